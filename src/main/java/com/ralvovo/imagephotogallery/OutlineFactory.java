package com.ralvovo.imagephotogallery;

public interface OutlineFactory {
    /**
     * Builds an outline for the given size, layout direction and density.
     */
    ProviderHolder createOutline_Pq9zytI(long size, r42 layoutDirection, jo0 density);
}
