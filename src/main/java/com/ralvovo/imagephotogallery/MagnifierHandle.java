/*
 * Wraps a platform Magnifier behind the progress-listener interface, so callbacks can move,
 * refresh or dismiss it.
 */
package com.ralvovo.imagephotogallery;

import android.widget.Magnifier;

public class MagnifierHandle implements ProgressListener {

    public final Magnifier magnifier;

    public MagnifierHandle(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    @Override
    public void onPlaybackProgress(long j, long j2, float f) {
        // The first argument carries two floats packed as raw bits, x in the high 32 bits and y in
        // the low 32, unpacked with intBitsToFloat. The other two arguments are ignored.
        this.magnifier.show(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
    }

    public final void dismiss() {
        this.magnifier.dismiss();
    }

    // Packs width into the high 32 bits and height into the low 32 bits
    public final long getSize() {
        return (((long) this.magnifier.getWidth()) << 32) | (this.magnifier.getHeight() & 4294967295L);
    }

    public final void update() {
        this.magnifier.update();
    }
}
