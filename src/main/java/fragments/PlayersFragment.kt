/*
 * Shows one question or task drawn from GameViewModel. Skip draws another item, and next hands the
 * turn on. The rule and the pack come from the arguments that newInstance sets, so the fragment
 * must be created through it.
 */
package fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zenvalor.truthordare.R
import com.zenvalor.truthordare.db.models.PackType
import com.zenvalor.truthordare.ui.game.GameActivity
import extensions.setOnClick

/** Shows a question (rule 1) or a task (rule 2) of the pack to the current player. */
class PlayersFragment : Fragment(R.layout.fragment_players) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val game = requireActivity() as GameActivity
        val rule = requireArguments().getInt("rule")
        val type = requireArguments().getSerializable("EXTRA_PACK") as PackType
        val item = view.findViewById<TextView>(R.id.game_item)!!
        view.findViewById<TextView>(R.id.game_rule)!!.setText(if (rule == 1) R.string.game_truth else R.string.game_dare)
        // Only a question that is actually shown counts toward the free limit. An empty pack shows
        // the no-questions or no-tasks text and counts nothing.
        val show = {
            val text = game.viewModel.nextItem(rule)
            if (text == null) {
                item.setText(if (rule == 1) R.string.custom_no_questions else R.string.custom_no_tasks)
            } else {
                item.text = text
                if (rule == 1) game.viewModel.countQuestion(type)
            }
        }
        show()
        view.findViewById<View>(R.id.game_skip)!!.apply {
            // When no skip_task value is stored, the skip button is shown.
            visibility = if (game.viewModel.getPrefs().prefs.getBoolean("skip_task", true)) View.VISIBLE else View.GONE
            // Every skip draws another item and, for questions, counts it as well.
            setOnClick { show() }
        }
        view.findViewById<View>(R.id.game_next)!!.setOnClick {
            // The ad shows only when one has loaded; FullScreenCallback clears it once it has
            // closed.
            if (game.interstitialAd != null) game.showAd()
            game.showPlayerName(type)
        }
    }

    companion object {
        fun newInstance(rule: Int, type: PackType) = PlayersFragment().apply {
            arguments = Bundle().apply {
                putInt("rule", rule)
                putSerializable("EXTRA_PACK", type)
            }
        }
    }
}
