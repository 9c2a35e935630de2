/*
 * Exposes the app-wide Settings and Purchases from AppContainer, shared with every screen, plus an
 * AdsPreloader of its own.
 */
package chooser

import com.zenvalor.truthordare.AppContainer
import android.app.Application
import base.BaseViewModel

/** The chooser's settings, purchases and the ads it preloads for the game. */
class ChooserViewModel(application: Application) : BaseViewModel(application) {

    val settings = AppContainer.get(application).settings

    val billing = AppContainer.get(application).purchases

    val ads = AdsPreloader(application)
}
