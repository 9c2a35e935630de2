/*
 * Answers purchase questions by asking BillingClient about fixed product ids. It opens the same
 * preferences file as Settings, so both read and write one store.
 */
package com.zenvalor.truthordare.db

import android.content.Context
import android.content.SharedPreferences
import com.android.billingclient.api.BillingClient

/** What the user has bought, as the store tells; the free-question counters live in [prefs]. */
class Purchases(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences(Settings.FILE, Context.MODE_PRIVATE)

    /**
     * Each check is a fresh BillingClient query, and nothing is cached here.
     */
    fun isPremium() = BillingClient.isPurchased(PREMIUM)

    fun isSpicyPurchased() = BillingClient.isPurchased(SPICY)

    fun isHardPurchased() = BillingClient.isPurchased(HARD)

    fun isExtremePurchased() = BillingClient.isPurchased(EXTREME)

    fun isCustomPurchased() = BillingClient.isPurchased(CUSTOM)

    /** Starts a purchase; true when the product is bought. */
    fun buy(productId: String): Boolean =
        BillingClient.launchBillingFlow(productId) == BillingClient.OK && BillingClient.isPurchased(productId)

    companion object {
        const val PREMIUM = "premium"
        const val SPICY = "spicy"
        const val HARD = "hard"
        const val EXTREME = "extreme"
        const val CUSTOM = "custom"
    }
}
