package binding;

import android.view.View;

/** A screen's views, looked up once after inflation. */
public interface Binding {
    View getRoot();
}
