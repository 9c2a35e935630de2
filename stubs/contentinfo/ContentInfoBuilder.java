// Stand-in for AndroidX core internals: the builder of compat content info.
package contentinfo;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {

    ContentPayload build();

    void setContentUri(Uri uri);

    void setFlags(int flags);

    void setExtras(Bundle bundle);
}
