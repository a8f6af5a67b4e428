package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/** Links a drag or scroll gesture to the float state it moves; the writer stores each new value. */
public final class ScrollBridge {
    public final Writer writer = new Writer();

    public static final class Writer {
        public final MutableFloatState state = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);

        public void update(float value) {
            state.setFloatValue(value);
        }
    }
}
