/*
 * Sets up a bitmask with one bit per element of a serial descriptor. Elements 0 to 63 use
 * lastWord, and each further 64 elements take one entry of words.
 */
package com.ralvovo.imagephotogallery;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class BitmaskState {
    public static final long[] EMPTY_WORDS = new long[0];
    public final SerialDescriptor descriptor;
    public final ElementCallback callback;
    public long lastWord;
    public final long[] words;

    public BitmaskState(SerialDescriptor descriptorRef, ElementCallback callback) {
        Intrinsics.checkNotNullParameter(descriptorRef, "descriptor");
        this.descriptor = descriptorRef;
        this.callback = callback;
        int elementCount = descriptorRef.getElementsCount();
        // bits past the last element start out set
        if (elementCount <= 64) {
            // In Java a long shifted by 64 is shifted by 0, so -1L << 64 would set every bit, and
            // 64 elements need an explicit 0. With 10 elements, bits 10 to 63 are set.
            this.lastWord = elementCount == 64 ? 0L : -1L << elementCount;
            this.words = EMPTY_WORDS;
        } else {
            this.lastWord = 0L;
            // For 100 elements, (99 >>> 6) = 1 extra word covers elements 64 to 127, and 100 & 63
            // = 36 sets bits 36 onward in it.
            long[] extraWords = new long[elementCount - 1 >>> 6];
            int i = elementCount & 63;
            if (i != 0) {
                extraWords[extraWords.length - 1] = -1L << i;
            }
            this.words = extraWords;
        }
    }
}
