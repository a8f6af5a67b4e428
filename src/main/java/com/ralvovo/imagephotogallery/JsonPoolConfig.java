/*
 * Reads the JSON pool size once, at class load, from the kotlinx.serialization.json.pool.size
 * system property.
 */
package com.ralvovo.imagephotogallery;

public abstract class JsonPoolConfig {
    public static final int POOL_SIZE;

    static {
        Object runCatching;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            Preconditions2.checkNotNullExpressionValue(property, "getProperty(...)");
            runCatching = kotlin.text.StringsKt.toIntOrNull(property);
        } catch (Throwable th) {
            runCatching = kotlin.ResultKt.createFailure(th);
        }
        if (runCatching instanceof FailureMarker) {
            runCatching = null;
        }
        Integer num = (Integer) runCatching;
        // A null result, such as from non-numeric text, leaves the default 2097152; "4096" yields
        // 4096.
        POOL_SIZE = num != null ? num.intValue() : 2097152;
    }
}
