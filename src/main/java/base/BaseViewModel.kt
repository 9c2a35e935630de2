/*
 * Gives every view model a coroutine scope tied to its lifetime: launches run on the main
 * dispatcher, and all of them are cancelled when the model is cleared.
 */
package base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/** A view model whose coroutines run on the main thread and end with it. */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application), CoroutineScope {

    /**
     * SupervisorJob keeps one failed coroutine from cancelling its siblings.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    override fun onCleared() {
        cancel()
        super.onCleared()
    }
}
