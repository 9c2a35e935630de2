// Stand-in for AndroidX core internals: the input content info kept in fields, before API 25.
package compat;

import android.content.ClipDescription;
import android.net.Uri;

public final class BasicContentInfo {

    public final Uri             contentUri;
    public final ClipDescription description;
    public final Uri             linkUri;
    public final int             kind;

    public BasicContentInfo(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri  = contentUri;
        this.description = description;
        this.linkUri     = linkUri;
        this.kind        = kind;
    }
}
