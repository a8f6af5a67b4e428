package com.ralvovo.imagephotogallery;

import kotlin.LazyKt;
import kotlin.Lazy;

/**
 * Hidden SQLiteDatabase methods looked up once by reflection (DefaultValueSupplier kinds 11 and
 * 12); each Lazy holds the Method or null when it is not there.
 */
public final class SQLiteReflection {
    public static final Lazy threadSessionMethod = LazyKt.lazy(new DefaultValueSupplier(11));
    public static final Lazy beginTransactionMethod = LazyKt.lazy(new DefaultValueSupplier(12));

    private SQLiteReflection() {
    }
}
