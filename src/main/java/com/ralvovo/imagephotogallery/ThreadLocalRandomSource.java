/*
 * Supplies the Random stored in a ThreadLocalHolder.
 */
package com.ralvovo.imagephotogallery;

import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomSource extends PlatformRandom {
    public final ThreadLocalHolder randomHolder = new ThreadLocalHolder(1);

    @Override
    public final Random getRandom() {
        Object obj = this.randomHolder.get();
        // Throws here rather than handing a null Random to callers.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
