/*
 * Clears GameActivity's interstitial when it is dismissed, so PlayersFragment's null check skips
 * showing it again.
 */
package game

import com.google.android.gms.ads.FullScreenContentCallback
import com.zenvalor.truthordare.ui.game.GameActivity

/** Drops the interstitial once it has been shown and closed. */
class FullScreenCallback(private val activity: GameActivity) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        activity.interstitialAd = null
    }
}
