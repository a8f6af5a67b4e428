/*
 * Drives an Android Magnifier from packed coordinates. The float argument sets the zoom, and the
 * magnifier is then shown at the source center, with a second coordinate pair when the size
 * argument is not the sentinel.
 */
package com.ralvovo.imagephotogallery;

import android.widget.Magnifier;

public final class MagnifierWrapper extends MagnifierHandle {
    public MagnifierWrapper(Magnifier magnifier) {
        super(magnifier);
    }

    @Override
    public final void onPlaybackProgress(long sourceCenter, long magnifierSize, float cornerRadius) {

        Magnifier magnifier = this.magnifier;
        // NaN leaves the current zoom unchanged.
        boolean isNaN = Float.isNaN(cornerRadius);

        if (!isNaN) {
            magnifier.setZoom(cornerRadius);
        }

        long zePackedValue = magnifierSize;
        // Each long packs two floats as raw bits: the first in the high 32 bits and the second in
        // the low 32. The masked comparison checks the size against one sentinel value.
        if ((9223372034707292159L & zePackedValue) == 9205357640488583168L) {

            // Case 2: no size specified — only source center
            long zePackedValue2 = sourceCenter;

            float xAsFloat = Float.intBitsToFloat((int) (zePackedValue2 >> 32));
            float yAsFloat = Float.intBitsToFloat((int) (zePackedValue2 & 4294967295L));

            Magnifier magnifier2 = this.magnifier;

            magnifier2.show(xAsFloat, yAsFloat);
            return;

        }

        // Case 1: full source center + magnifier size provided
        long zePackedValue3 = sourceCenter;

        float xAsFloat2 = Float.intBitsToFloat((int) (zePackedValue3 >> 32));
        float yAsFloat2 = Float.intBitsToFloat((int) (zePackedValue3 & 4294967295L));

        long zePackedValue4 = magnifierSize;

        float widthAsFloat = Float.intBitsToFloat((int) (zePackedValue4 >> 32));
        float heightAsFloat = Float.intBitsToFloat((int) (zePackedValue4 & 4294967295L));

        Magnifier magnifier3 = this.magnifier;

        // Android's four-argument show uses the second pair as the point where the magnifier
        // itself is centered.
        magnifier3.show(xAsFloat2, yAsFloat2, widthAsFloat, heightAsFloat);
    }
}
