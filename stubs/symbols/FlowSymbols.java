// Stand-in for kotlinx.coroutines flow internals: the symbol stored in place of null.
package symbols;

public final class FlowSymbols {

    public static final Object NULL = new Object();
}
