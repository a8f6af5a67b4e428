package com.ralvovo.imagephotogallery;

import kotlin.Lazy;

/**
 * The parts of the image loader the request pipeline reads: its memory cache (built on first
 * use, may hold null) and its components.
 */
public final class ImageLoaderImpl {
    public final Lazy memoryCacheLazy;
    public final ImageComponents components;

    public ImageLoaderImpl(Lazy memoryCacheLazy, ImageComponents components) {
        this.memoryCacheLazy = memoryCacheLazy;
        this.components = components;
    }
}
