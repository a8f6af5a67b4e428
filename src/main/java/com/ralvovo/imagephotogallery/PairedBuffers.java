/*
 * Holds two separate ItemList2 instances, created together in the constructor and never replaced.
 */
package com.ralvovo.imagephotogallery;

public final class PairedBuffers
{
    public final ItemList2 firstBuffer;

    public final ItemList2 secondBuffer;

    public PairedBuffers()
    {
        firstBuffer = new ItemList2();
        secondBuffer = new ItemList2();
    }
}
