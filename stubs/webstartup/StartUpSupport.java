// Stand-in for AndroidX WebKit internals: a marker interface of WebView start-up support.
package webstartup;

public interface StartUpSupport {
}
