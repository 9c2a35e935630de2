/*
 * Stores the interstitial that finished loading on GameActivity, where PlayersFragment checks for
 * it before showing an ad.
 */
package game

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.internal.ads.pa
import com.zenvalor.truthordare.ui.game.GameActivity

/** Keeps the loaded interstitial until the game shows it. */
class InterstitialLoadCallback(private val activity: GameActivity) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(ad: InterstitialAd) {
        // An ad of any other runtime class makes this cast throw.
        activity.interstitialAd = ad as pa
    }
}
