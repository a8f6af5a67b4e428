/*
 * One object serves as a two-argument consumer, a three-argument consumer, a function and a
 * predicate. Each call passes its arguments unchanged to a static method of Constants, and only
 * test depends on the kind given to the constructor.
 */
package org.apache.commons.io.function;

public final class OooO00o implements IOBiConsumer, IOFunction, IOPredicate, IOTriConsumer {

    /** Selects which predicate {@link #test(Object)} delegates to. */
    public final int OooOOO;

    @Override
    public void accept(final Object t, final Object u) {
        Constants.OooO0OO(t, u);
    }

    @Override
    public void accept(final Object t, final Object u, final Object v) {
        Constants.OooO0Oo(t, u, v);
    }

    public OooO00o(final int kind) {
        this.OooOOO = kind;
    }

    @Override
    public Object apply(final Object t) {
        return Constants.OooO0O0(t);
    }

    @Override
    public boolean test(final Object t) {
        boolean bar;
        // Kind 2 picks one helper. Every other value, including 0 or negative numbers, falls to
        // the default helper.
        switch (OooOOO) {
            case 2:
                bar = Constants.OooO0o(t);
                break;
            default:
                bar = Constants.OooO00o(t);
                break;
        }
        return bar;
    }

}
