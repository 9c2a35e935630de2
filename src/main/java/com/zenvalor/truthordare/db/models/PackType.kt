/*
 * Pack kinds; Serializable so PackPage can send one as an Intent extra.
 */
package com.zenvalor.truthordare.db.models

import java.io.Serializable

enum class PackType : Serializable {
    EASY, SPICY_PAIR, SPICY_GROUP, HARD_PAIR, HARD_GROUP, EXTREME_PAIR, EXTREME_GROUP, CUSTOM, UNDER_18, NY
}
