/*
 * Keeps the back icon and the WebView of the privacy policy and terms screen with their root
 * LinearLayout, and returns that root from getRoot for display.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** The views of the privacy policy and terms screen. */
public final class PrivacyBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final WebView webView;

    public PrivacyBinding(LinearLayout root, ImageView backButton, WebView webView) {
        this.root = root;
        this.backButton = backButton;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
