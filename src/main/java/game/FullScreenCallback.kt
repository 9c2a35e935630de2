package game

import I1.t_2
import com.zenvalor.truthordare.ui.game.GameActivity

/** Drops the interstitial once it has been shown and closed. */
class FullScreenCallback(private val activity: GameActivity) : t_2.Callback() {

    override fun onAdDismissedFullScreenContent() {
        activity.interstitialAd = null
    }
}
