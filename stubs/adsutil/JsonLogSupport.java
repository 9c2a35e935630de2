// Stand-in for Google Mobile Ads internals: the shared object of the JSON request logger.
package adsutil;

public final class JsonLogSupport {

    public static final Object SHARED = new Object();
}
