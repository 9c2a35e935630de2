/*
 * Gives the players editing screen the AppContainer through the application context.
 */
package members

import com.zenvalor.truthordare.AppContainer
import android.app.Application
import base.BaseViewModel

class EditMembersViewModel(application: Application) : BaseViewModel(application) {
    fun getStorage(): AppContainer = AppContainer.get(getApplication())
}
