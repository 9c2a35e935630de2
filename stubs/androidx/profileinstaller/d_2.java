// Stand-in for AndroidX ProfileInstaller internals: the callback for diagnostics and results.
package androidx.profileinstaller;

public interface d_2 {

    void k();

    void l(int code, Object data);
}
