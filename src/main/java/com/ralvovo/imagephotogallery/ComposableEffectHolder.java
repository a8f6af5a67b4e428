/*
 * Holds a composable block and sends every invoke, render and renderContent call, whatever its
 * parameter count, into one varargs call. That call picks the block's function type by argument
 * count. The composer and the change flags always travel as the last two arguments, so a block
 * with two real parameters receives four. For two and three arguments, the app's own
 * TwoArgFunction and ThreeArgFunction interfaces are tried before Kotlin's Function2 and
 * Function3.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;

/**
 * Plain stand-in of Compose's composable-lambda holder (ComposableLambdaImpl), so the flattened
 * engine code compiles: it keeps the block with its key and tracking flag and, when invoked,
 * passes the arguments (the composer and change flags last) on to the block.
 */
public final class ComposableEffectHolder implements TwoArgFunction, ThreeArgFunction {
    public final Object block;
    public final boolean tracked;
    public final int key;

    public ComposableEffectHolder(Object block, boolean tracked, int key) {
        this.block = block;
        this.tracked = tracked;
        this.key = key;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return call(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return call(p1, composer, changed);
    }

    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return call(p1, p2, composer, changed);
    }

    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return call(p1, p2, p3, composer, changed);
    }

    /**
     * The int flag is boxed, so this call gives three arguments and takes the same path as the
     * three-argument invoke.
     */
    public Object renderContent(Object p1, Object composer, int changed) {
        return call(p1, composer, changed);
    }

    public Object invokeContent(Object p1, Object p2, Object p3, Object composer, int changed) {
        return call(p1, p2, p3, composer, changed);
    }

    public Object render(Object p1, Object p2, Object p3, Object p4, Object composer, int changed) {
        return call(p1, p2, p3, p4, composer, changed);
    }

    public Object render(Object p1, Object p2, Object p3, Object p4, Object p5, Object composer, int changed) {
        return call(p1, p2, p3, p4, p5, composer, changed);
    }

    /**
     * args.length counts the composer and the flags too. A block whose function type does not
     * match that count fails with a ClassCastException.
     */
    private Object call(Object... args) {
        Object b = this.block;
        switch (args.length) {
            case 2:
                if (b instanceof TwoArgFunction) return ((TwoArgFunction) b).invoke(args[0], args[1]);
                // Reached only when the block does not implement TwoArgFunction, so a block that
                // implements both interfaces runs through TwoArgFunction.
                return ((Function2) b).invoke(args[0], args[1]);
            case 3:
                if (b instanceof ThreeArgFunction) return ((ThreeArgFunction) b).invoke(args[0], args[1], args[2]);
                return ((Function3) b).invoke(args[0], args[1], args[2]);
            case 4:
                return ((Function4) b).invoke(args[0], args[1], args[2], args[3]);
            case 5:
                return ((Function5) b).invoke(args[0], args[1], args[2], args[3], args[4]);
            case 6:
                return ((Function6) b).invoke(args[0], args[1], args[2], args[3], args[4], args[5]);
            // Only the five-parameter render reaches this branch, always with seven arguments.
            default:
                return ((Function7) b).invoke(args[0], args[1], args[2], args[3], args[4], args[5], args[6]);
        }
    }
}
