/*
 * Calls MobileAds.initialize with the held context when load is called. Nothing runs at
 * construction.
 */
package chooser

import android.content.Context
import com.google.android.gms.ads.MobileAds

/** Starts the ads SDK early, so the game's ads are ready sooner. */
class AdsPreloader(private val context: Context) {

    fun load() = MobileAds.initialize(context)
}
