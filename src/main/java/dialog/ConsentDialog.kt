/*
 * A dialog with no title whose title, message and positive label are picked by needRate. Each of
 * its two buttons runs one DialogCallback action and then closes the dialog.
 */
package dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import com.zenvalor.truthordare.R
import extensions.setOnClick

/**
 * Asks the user's consent: to rate the app on the store (needRate = false) or to turn on
 * notifications. Either button closes the dialog after calling the callback.
 */
class ConsentDialog(
    activity: Activity,
    private val callback: DialogCallback,
    private val needRate: Boolean = true
) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because requesting a window feature after the content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.chooser_dialog)
        // The !! assertions fail at once if the layout lacks one of these ids, rather than later
        // on a null view.
        findViewById<TextView>(R.id.chooser_dialog_title)!!
            .setText(if (needRate) R.string.chooser_notifications_title else R.string.chooser_rate_title)
        findViewById<TextView>(R.id.chooser_dialog_message)!!
            .setText(if (needRate) R.string.chooser_notifications_message else R.string.chooser_rate_message)
        findViewById<TextView>(R.id.chooser_dialog_positive)!!.apply {
            setText(if (needRate) R.string.chooser_notifications_positive else R.string.chooser_rate_positive)
            // The callback runs before dismiss. With the default needRate of true, the dialog
            // shows the notifications texts.
            setOnClick {
                callback.positiveAction()
                dismiss()
            }
        }
        findViewById<TextView>(R.id.chooser_dialog_negative)!!.setOnClick {
            callback.negativeAction()
            dismiss()
        }
    }
}
