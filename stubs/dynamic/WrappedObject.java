// Stand-in for Google Play services internals: an object wrapped to cross a remote call.
package dynamic;

public final class WrappedObject {

    public final Object wrapped;

    public WrappedObject(Object wrapped) {
        this.wrapped = wrapped;
    }
}
