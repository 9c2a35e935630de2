package game

import C1.j
import android.view.View
import com.zenvalor.truthordare.ui.game.GameActivity

/** Shows the ad area once the banner has loaded. */
class BannerListener(private val activity: GameActivity) : j.AdListener() {

    override fun onAdLoaded() {
        activity.binding.adContainer.visibility = View.VISIBLE
    }
}
