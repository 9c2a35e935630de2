/*
 * Custom page, for which PackPage shows an edit button that opens CustomTaskActivity.
 */
package chooser

import com.zenvalor.truthordare.R
import com.zenvalor.truthordare.db.models.PackType

class Page5 : PackPage(R.string.mode_custom_title, PackType.CUSTOM)
