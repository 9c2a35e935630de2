package members

import com.zenvalor.truthordare.AppContainer
import android.app.Application
import base.BaseViewModel
import com.zenvalor.truthordare.db.Settings

class MembersViewModel(application: Application) : BaseViewModel(application) {
    val settings: Settings = AppContainer.get(application).settings
}
