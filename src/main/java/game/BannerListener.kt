/*
 * Makes the game's ad container visible when the banner reports it has loaded; nothing here hides
 * it again.
 */
package game

import android.view.View
import com.google.android.gms.ads.AdListener
import com.zenvalor.truthordare.ui.game.GameActivity

/** Shows the ad area once the banner has loaded. */
class BannerListener(private val activity: GameActivity) : AdListener() {

    override fun onAdLoaded() {
        activity.binding.adContainer.visibility = View.VISIBLE
    }
}
