/*
 * Builds Settings, Purchases and Repository once per Application and hands them out through get,
 * so every screen shares the same instances.
 */
package com.zenvalor.truthordare

import android.content.Context
import com.zenvalor.truthordare.TruthOrDareApp
import com.zenvalor.truthordare.db.Purchases
import com.zenvalor.truthordare.db.Repository
import com.zenvalor.truthordare.db.Settings

/** The app-wide settings, purchases and store; one per running Application. */
class AppContainer(context: Context) {
    val settings = Settings(context)
    val purchases = Purchases(context)
    val repository = Repository(context)

    companion object {
        // @JvmStatic lets Java call AppContainer.get directly. The application must be
        // TruthOrDareApp, or the cast throws.
        @JvmStatic
        fun get(context: Context): AppContainer =
            (context.applicationContext as TruthOrDareApp).container
    }
}
