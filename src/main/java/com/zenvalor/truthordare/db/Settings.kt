/*
 * Reads and writes the app's preferences, using Gson for the saved player list. Writes use apply,
 * so later reads see the values at once while the disk write happens in the background.
 */
package com.zenvalor.truthordare.db

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.zenvalor.truthordare.db.models.Players

/** The app's settings, all in one preferences file. */
class Settings(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    /** Whether players take turns in order (true) or at random (false). */
    var isFirstPointSelected: Boolean
        get() = prefs.getBoolean("first_point_selected", true)
        set(value) = put("first_point_selected", value)

    /**
     * "en" covers both a missing key and a stored null.
     */
    fun getLanguage(): String = prefs.getString("language", "en") ?: "en"

    fun setLanguage(code: String) = prefs.edit().putString("language", code).apply()

    fun put(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    /**
     * Takes the value before the key, the reverse of put.
     */
    fun putLong(value: Long, key: String) = prefs.edit().putLong(key, value).apply()

    /** The saved players; none when nothing was saved. */
    fun getData(): Players {
        val json = prefs.getString("members", null)
        // A missing or empty entry gives an empty list without calling Gson.
        return if (json.isNullOrEmpty()) Players(emptyList()) else Gson().fromJson(json, Players::class.java)
    }

    fun setData(players: Players) = prefs.edit().putString("members", Gson().toJson(players)).apply()

    companion object {
        const val FILE = "settings"
    }
}
