/*
 * A dialog with no title and two buttons, rate and later. Both dismiss it and then run onLeave, so
 * the caller carries on the same way either way.
 */
package dialogs

import com.zenvalor.truthordare.AppContainer
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import com.zenvalor.truthordare.R
import extensions.setOnClick
import extensions.openStorePage

/** Asks for a rating on the store before leaving; either button then calls [onLeave]. */
class RateDialog(private val activity: Activity, private val onLeave: () -> Unit) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_rate)
        findViewById<TextView>(R.id.game_rate)!!.setOnClick {
            // The WAS_RATED flag is saved before the store opens, so it stays set even if the user
            // backs out of the store.
            AppContainer.get(activity).settings.put("WAS_RATED", true)
            activity.openStorePage()
            dismiss()
            onLeave()
        }
        findViewById<TextView>(R.id.game_later)!!.setOnClick {
            dismiss()
            onLeave()
        }
    }
}
