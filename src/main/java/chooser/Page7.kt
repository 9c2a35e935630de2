/*
 * Page titled mode_ny_title, playing the NY pack for any player count.
 */
package chooser

import com.zenvalor.truthordare.R
import com.zenvalor.truthordare.db.models.PackType

class Page7 : PackPage(R.string.mode_ny_title, PackType.NY)
