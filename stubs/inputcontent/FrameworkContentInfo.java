// Stand-in for AndroidX core internals: the input content info backed by the framework's, API 25+.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class FrameworkContentInfo {

    public final InputContentInfo info;

    public FrameworkContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
        info = new InputContentInfo(contentUri, description, linkUri);
    }
}
