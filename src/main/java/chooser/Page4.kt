/*
 * Extreme page: the pair pack for exactly two players, otherwise the group pack.
 */
package chooser

import com.zenvalor.truthordare.R
import com.zenvalor.truthordare.db.models.PackType

class Page4 : PackPage(R.string.mode_extreme_title, PackType.EXTREME_PAIR, PackType.EXTREME_GROUP)
