// Stand-in for AndroidX WebKit internals: a place where WebView start-up blocked the UI thread.
package webstartupimpl;

public final class BlockingLocation {
}
