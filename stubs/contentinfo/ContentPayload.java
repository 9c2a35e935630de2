// Stand-in for AndroidX core internals: the compat content info returned by a builder.
package contentinfo;

import contentimpl.PlatformContentInfo;

public final class ContentPayload {

    public final PlatformContentInfo compat;

    public ContentPayload(PlatformContentInfo compat) {
        this.compat = compat;
    }
}
