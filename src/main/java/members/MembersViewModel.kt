package members

import Z3.AppContainer
import android.app.Application
import base.BaseViewModel
import com.zenvalor.truthordare.db.Settings

class MembersViewModel(application: Application) : BaseViewModel(application) {
    val settings: Settings = AppContainer.get(application).settings
}
