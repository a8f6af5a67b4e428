/*
 * Supplies one of two fixed default values, chosen by kind.
 */
package com.ralvovo.imagephotogallery;

public final class DefaultValueProvider implements ExtraMarker {
    public final int kind;

    public DefaultValueProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        // Kind 0 gives FirstDefaultValue; any other kind, negatives included, gives
        // SecondDefaultValue.
        switch (this.kind) {
            case 0:
                return FirstDefaultValue.INSTANCE;
            default:
                return SecondDefaultValue.INSTANCE;
        }
    }
}
