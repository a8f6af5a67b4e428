package com.ralvovo.imagephotogallery;

import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Gives the page count stored at index 2 of a saved scroll-state list each time it is asked.
 */
public final class ListValueProvider implements Function0<Object> {
    public final List<?> values;
    public final int kind;

    public ListValueProvider(List<?> values, int kind) {
        this.values = values;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return values.get(2);
    }
}
