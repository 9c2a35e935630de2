/*
 * Mutable player name and gender, defaulting to an empty name and BOY.
 */
package com.zenvalor.truthordare.db.models

class PlayerModel(var name: String = "", var male: Male = Male.BOY)
