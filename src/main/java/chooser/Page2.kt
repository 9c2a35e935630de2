/*
 * Spicy page: the pair pack for exactly two saved players, otherwise the group pack.
 */
package chooser

import com.zenvalor.truthordare.R
import com.zenvalor.truthordare.db.models.PackType

class Page2 : PackPage(R.string.mode_spicy_title, PackType.SPICY_PAIR, PackType.SPICY_GROUP)
