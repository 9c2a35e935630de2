package insets;

import java.util.WeakHashMap;

/** Views that screens have registered, kept only while they live. */
public final class ViewRegistry {
    public static final WeakHashMap views = new WeakHashMap<>();

    private ViewRegistry() {
    }
}
