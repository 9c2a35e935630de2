/*
 * Player gender, toggled by MembersAdapter; BOY is PlayerModel's default.
 */
package com.zenvalor.truthordare.db.models

enum class Male { BOY, GIRL }
