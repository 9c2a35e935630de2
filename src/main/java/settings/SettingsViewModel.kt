package settings

import com.zenvalor.truthordare.AppContainer
import android.app.Application
import base.BaseViewModel
import com.zenvalor.truthordare.db.Purchases
import com.zenvalor.truthordare.db.Settings

class SettingsViewModel(application: Application) : BaseViewModel(application) {
    val purchases: Purchases = AppContainer.get(application).purchases

    fun getPreferences(): Settings = AppContainer.get(getApplication()).settings
}
