// Stand-in for Google Play Billing: no store is reachable here, so nothing is ever bought; only a test may mark a product as purchased.
package com.android.billingclient.api;

import java.util.HashSet;
import java.util.Set;

public final class BillingClient {
    public static final int OK = 0;
    public static final int BILLING_UNAVAILABLE = 3;

    private static final Set<String> purchased = new HashSet<>();

    private BillingClient() {
    }

    public static synchronized boolean isPurchased(String productId) {
        return purchased.contains(productId);
    }

    /** For tests only. */
    public static synchronized void setPurchased(String productId, boolean isPurchased) {
        if (isPurchased) {
            purchased.add(productId);
        } else {
            purchased.remove(productId);
        }
    }

    /** The purchase screen cannot open without the store. */
    public static int launchBillingFlow(String productId) {
        return BILLING_UNAVAILABLE;
    }
}
