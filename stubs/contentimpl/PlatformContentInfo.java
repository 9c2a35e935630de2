// Stand-in for AndroidX core internals: content info backed by the platform's ContentInfo, API 31+.
package contentimpl;

import android.view.ContentInfo;

public final class PlatformContentInfo {

    public final ContentInfo info;

    public PlatformContentInfo(ContentInfo info) {
        this.info = info;
    }
}
