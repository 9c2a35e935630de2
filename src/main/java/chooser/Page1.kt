/*
 * Chooser page for the easy pack, with one type for any player count.
 */
package chooser

import com.zenvalor.truthordare.R
import com.zenvalor.truthordare.db.models.PackType

class Page1 : PackPage(R.string.mode_easy_title, PackType.EASY)
