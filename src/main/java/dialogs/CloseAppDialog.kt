/*
 * A dialog with no title, shown by GameActivity, that either offers the pack purchase or asks
 * whether to leave, and reports the outcome through the callback. The buy button is visible only
 * for kind 1. It maps the current pack type to a product through productOf and buys it via the
 * view model's purchases. A failed purchase keeps the dialog open and shows a short toast.
 */
package dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import com.zenvalor.truthordare.R
import com.zenvalor.truthordare.db.Purchases
import com.zenvalor.truthordare.db.models.PackType
import com.zenvalor.truthordare.ui.game.GameActivity
import extensions.setOnClick

/**
 * Kind 1: the free questions of the pack are used up; offers to buy the pack. Other kinds ask
 * whether to leave. The callback gets true when the user closes the game, false after a purchase.
 */
class CloseAppDialog(
    private val activity: GameActivity,
    private val callback: (Boolean) -> Unit,
    private val kind: Int
) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_close_app)
        findViewById<TextView>(R.id.game_dialog_message)!!
            .setText(if (kind == 1) R.string.game_limit_message else R.string.game_leave_message)
        findViewById<View>(R.id.game_buy)!!.apply {
            visibility = if (kind == 1) View.VISIBLE else View.GONE
            setOnClick {
                // Example: a HARD_GROUP pack buys Purchases.HARD, and the dialog closes and calls
                // back only when buy returns true.
                if (activity.viewModel.getPurchases().buy(productOf(activity.packType))) {
                    dismiss()
                    callback(false)
                } else {
                    Toast.makeText(activity, R.string.game_purchase_failed, Toast.LENGTH_SHORT).show()
                }
            }
        }
        findViewById<View>(R.id.game_close)!!.setOnClick {
            dismiss()
            callback(true)
        }
    }

    /**
     * The pair and group packs of one level share a product; any other pack type falls to PREMIUM.
     */
    private fun productOf(type: PackType) = when (type) {
        PackType.SPICY_PAIR, PackType.SPICY_GROUP -> Purchases.SPICY
        PackType.HARD_PAIR, PackType.HARD_GROUP -> Purchases.HARD
        PackType.EXTREME_PAIR, PackType.EXTREME_GROUP -> Purchases.EXTREME
        else -> Purchases.PREMIUM
    }
}
