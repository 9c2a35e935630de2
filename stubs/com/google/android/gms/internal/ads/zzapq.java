// Stand-in for Google Mobile Ads internals: a network request error.
package com.google.android.gms.internal.ads;

public class zzapq extends Exception {
}
