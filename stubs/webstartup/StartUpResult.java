// Stand-in for AndroidX WebKit internals: the result of a WebView start-up.
package webstartup;

public interface StartUpResult {

    Long getTotalTimeInUiThreadMillis();
}
