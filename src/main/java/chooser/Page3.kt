/*
 * Hard page: the pair pack for exactly two saved players, otherwise the group pack.
 */
package chooser

import com.zenvalor.truthordare.R
import com.zenvalor.truthordare.db.models.PackType

class Page3 : PackPage(R.string.mode_hard_title, PackType.HARD_PAIR, PackType.HARD_GROUP)
