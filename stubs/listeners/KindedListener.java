// Stand-in for Google Play services internals: a listener whose kind selects what it does with target.
package listeners;

public final class KindedListener {

    public final int    kind;
    public final Object target;

    public KindedListener(int kind, Object target) {
        this.kind   = kind;
        this.target = target;
    }
}
