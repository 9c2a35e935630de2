/*
 * The turn screen hosted by GameActivity. It hides the activity's progress bar once the pack has
 * loaded and forwards each of its four buttons to the activity. The pack type travels in the
 * arguments under EXTRA_PACK, the same key PlayersFragment reads.
 */
package fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zenvalor.truthordare.R
import com.zenvalor.truthordare.db.models.PackType
import com.zenvalor.truthordare.ui.game.GameActivity
import extensions.setOnClick
import utils.observeData

/** A player's turn: truth or dare; or leave the game. */
class ChooseFragment : Fragment(R.layout.fragment_choose) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws if this fragment is hosted by any other activity.
        val game = requireActivity() as GameActivity
        // Observed with the view lifecycle owner, so the observer stops once this fragment's view
        // is destroyed.
        game.viewModel.loaded.observeData(viewLifecycleOwner) { game.binding.progressBar.visibility = View.GONE }
        view.findViewById<View>(R.id.game_truth)!!.setOnClick { game.showInterstitialIfNeeded() }
        view.findViewById<View>(R.id.game_dare)!!.setOnClick { game.showCustomAdIfNeeded() }
        // Back always leaves through the activity's onBackPressed; end does so only when no rating
        // prompt opened.
        view.findViewById<View>(R.id.game_back)!!.setOnClick { game.onBackPressed() }
        view.findViewById<View>(R.id.game_end)!!.setOnClick {
            // showExitRating stores the time when it opens the rating prompt; with no prompt due the game closes here.
            val prefs = game.viewModel.getPrefs().prefs
            val shownAt = prefs.getLong("TIME_FROM_DIALOG_SHOWN", 0L)
            game.showExitRating()
            if (prefs.getLong("TIME_FROM_DIALOG_SHOWN", 0L) == shownAt) game.onBackPressed()
        }
    }

    companion object {
        fun newInstance(type: PackType) = ChooseFragment().apply {
            arguments = Bundle().apply { putSerializable("EXTRA_PACK", type) }
        }
    }
}
