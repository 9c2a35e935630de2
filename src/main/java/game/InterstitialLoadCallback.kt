package game

import N1.a_2
import com.google.android.gms.internal.ads.pa
import com.zenvalor.truthordare.ui.game.GameActivity

/** Keeps the loaded interstitial until the game shows it. */
class InterstitialLoadCallback(private val activity: GameActivity) : a_2.LoadCallback() {

    override fun onAdLoaded(ad: pa) {
        activity.interstitialAd = ad
    }
}
