/*
 * Under-18 page, using one pack type for any number of players.
 */
package chooser

import com.zenvalor.truthordare.R
import com.zenvalor.truthordare.db.models.PackType

class Page6 : PackPage(R.string.mode_under_18_title, PackType.UNDER_18)
