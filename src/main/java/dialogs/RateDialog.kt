package dialogs

import Z3.AppContainer
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import com.zenvalor.truthordare.R
import extensions.onClick

/** Asks for a rating on the store before leaving; either button then calls [onLeave]. */
class RateDialog(private val activity: Activity, private val onLeave: () -> Unit) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_rate)
        findViewById<TextView>(R.id.game_rate)!!.onClick {
            AppContainer.get(activity).settings.put("WAS_RATED", true)
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName))
                )
            }
            dismiss()
            onLeave()
        }
        findViewById<TextView>(R.id.game_later)!!.onClick {
            dismiss()
            onLeave()
        }
    }
}
