/*
 * Lazy color supplier: invoke builds a new Color2 on each call, the fixed packed color for type 0
 * and Color2.Black for any other type; ZERO and ONE are shared instances.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;

public final class LongFactory implements Function0 {
    public static final LongFactory ZERO = new LongFactory(0);
    public static final LongFactory ONE = new LongFactory(1);
    public final int type;

    public LongFactory(int i) {
        this.type = i;
    }

    @Override// Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return new Color2(androidx.compose.ui.graphics.ColorKt.Color(1308617531));
            default:
                return new Color2(Color2.Black);
        }
    }
}
