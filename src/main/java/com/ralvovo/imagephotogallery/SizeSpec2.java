package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the value held by the composition local SizeSpecKey.key: a size value and the
 * provider that goes with it (both may be unset).
 */
public final class SizeSpec2 {
    public final Object value;
    public final Object provider;

    public SizeSpec2() {
        this(null, null);
    }

    public SizeSpec2(Object value, Object provider) {
        this.value = value;
        this.provider = provider;
    }
}
