/*
 * Builds a chooser page from a title resource and one or two pack types; each subclass only passes
 * those. Play reads the saved players and the turn setting through the activity's ChooserViewModel
 * and starts GameActivity with both as extras. The card view is held only between onViewCreated
 * and onDestroyView, so the AnimationInterface calls do nothing while no view exists.
 */
package chooser

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenvalor.truthordare.R
import com.zenvalor.truthordare.db.models.PackType
import com.zenvalor.truthordare.ui.AnimationInterface
import com.zenvalor.truthordare.ui.customTaskCreation.CustomTaskActivity
import com.zenvalor.truthordare.ui.game.GameActivity
import com.zenvalor.truthordare.ui.settings.SettingsActivity
import extensions.setOnClick

/**
 * One page of the chooser: the pack's title, its card, Play and the settings entry. Packs with a
 * pair and a group version take the pair one when exactly two players are saved.
 */
abstract class PackPage(
    private val title: Int,
    private val pair: PackType,
    private val group: PackType = pair
) : Fragment(), AnimationInterface {

    /**
     * Null outside the view's lifetime. Every use goes through ?., so late animation calls do
     * nothing.
     */
    private var card: View? = null

    /**
     * Scoped to the activity, so all pages share one ChooserViewModel. It is looked up again on
     * each access.
     */
    private val settings get() = ViewModelProvider(requireActivity())[ChooserViewModel::class.java].settings

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
        inflater.inflate(R.layout.chooser_page, container, false)

    override fun onViewCreated(view: View, state: Bundle?) {
        view.findViewById<TextView>(R.id.chooser_title)!!.setText(title)
        card = view.findViewById(R.id.chooser_card)
        view.findViewById<View>(R.id.chooser_play)!!.setOnClick {
            // Page2 with 2 saved players sends SPICY_PAIR, and with 3 players or none it sends
            // SPICY_GROUP; pages built with one type send that type either way. EXTRA_RANDOM is
            // true when turns are random.
            startActivity(
                Intent(requireContext(), GameActivity::class.java)
                    .putExtra("EXTRA_PACK", if (settings.getData().members.size == 2) pair else group)
                    .putExtra("EXTRA_RANDOM", !settings.isFirstPointSelected)
            )
        }
        view.findViewById<View>(R.id.chooser_settings)!!.setOnClick {
            startActivity(Intent(requireContext(), SettingsActivity::class.java))
            // The chooser is finished, so it is no longer on the back stack behind settings.
            requireActivity().finish()
        }
        // Only the custom page shows the edit button. On other pages it keeps the layout's
        // visibility.
        if (pair == PackType.CUSTOM) {
            view.findViewById<View>(R.id.chooser_edit)!!.apply {
                visibility = View.VISIBLE
                setOnClick { startActivity(Intent(requireContext(), CustomTaskActivity::class.java)) }
            }
        }
    }

    override fun onDestroyView() {
        // Dropped so the fragment holds no reference to a destroyed view.
        card = null
        super.onDestroyView()
    }

    /** Starts the card's pulse, unless it already runs. */
    override fun startAnimation() {
        // card.animation stays set while the endless pulse runs, so repeated calls as pages are
        // swiped do not restart it.
        if (card?.animation == null) resetAnimation()
    }

    override fun stopAnimation() {
        card?.clearAnimation()
    }

    /** Starts the card's pulse from its beginning. */
    override fun resetAnimation() {
        // Scales about the centre between 100% and 105%, taking 800 ms each way, and reverses
        // until stopAnimation clears it.
        card?.startAnimation(
            ScaleAnimation(1f, 1.05f, 1f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                .apply {
                    duration = 800
                    repeatCount = Animation.INFINITE
                    repeatMode = Animation.REVERSE
                }
        )
    }
}
