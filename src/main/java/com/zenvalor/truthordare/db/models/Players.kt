/*
 * Player list that Settings stores as Gson JSON under members.
 */
package com.zenvalor.truthordare.db.models

class Players(val members: List<PlayerModel>)
