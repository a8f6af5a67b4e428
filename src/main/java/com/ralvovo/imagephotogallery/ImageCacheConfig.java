package com.ralvovo.imagephotogallery;

import android.content.Context;

/**
 * Plain stand-in of an image cache setting built from the composition (ConverterDispatch kind 7):
 * the context, the density and the SizeSpec2 value and provider.
 */
public final class ImageCacheConfig {
    public final Context context;
    public final Object density;
    public final Object value;
    public final Object provider;

    public ImageCacheConfig(Context context, Object density, Object value, Object provider) {
        this.context = context;
        this.density = density;
        this.value = value;
        this.provider = provider;
    }
}
