/*
 * Hands the custom-task screen the app-wide Repository. @JvmField lets Java read it as a plain
 * field.
 */
package customtask

import com.zenvalor.truthordare.AppContainer
import android.app.Application
import base.BaseViewModel
import com.zenvalor.truthordare.db.Repository

class CustomTaskViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    val repository: Repository = AppContainer.get(application).repository
}
