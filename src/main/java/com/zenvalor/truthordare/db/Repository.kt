/*
 * Opens the realm file default.realm in app storage. AppContainer keeps one Repository, so all
 * screens share it.
 */
package com.zenvalor.truthordare.db

import android.content.Context
import io.realm.Realm
import java.io.File

/** The store of custom packs. */
class Repository(context: Context) {
    @JvmField
    val realm = Realm(File(context.filesDir, "default.realm"))
}
