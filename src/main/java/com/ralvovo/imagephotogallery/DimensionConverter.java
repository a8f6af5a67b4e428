/*
 * Contract for four int-to-int mappings, each computed by the implementation.
 */
package com.ralvovo.imagephotogallery;

public interface DimensionConverter {
    int mapFirst(int i);

    int mapFourth(int i);

    int mapSecond(int i);

    int mapThird(int i);
}
