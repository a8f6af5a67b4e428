package com.ralvovo.imagephotogallery;

import java.util.List;

/**
 * The key resolvers of an image loader, each a Pair of KeyResolver and the data class it takes.
 */
public final class ImageComponents {
    public final List keyers;

    public ImageComponents(List keyers) {
        this.keyers = keyers;
    }
}
