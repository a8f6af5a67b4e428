/*
 * Wraps System.currentTimeMillis as a shared, argument-free Kotlin Function0, so code that needs
 * the clock can take it as a function value.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeMillisFunction extends FunctionReferenceImpl implements Function0 {
    /**
     * Arity 0 and the JVM signature ()J describe a method with no parameters that returns a long,
     * which matches the wrapped call.
     */
    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        // Boxes the long because Function0.invoke returns Object.
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisFunction (int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
