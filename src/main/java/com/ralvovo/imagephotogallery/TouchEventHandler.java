/*
 * Contract for a touch handler: canHandle reports whether it applies, and dispatchTouch takes a
 * view with boolean, long and float arguments and a DensityScope, returning a ProgressListener.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;

public interface TouchEventHandler {
    public boolean canHandle();

    public com.ralvovo.imagephotogallery.ProgressListener dispatchTouch(View view, boolean bl, long j, float f, float f2, boolean bl2, DensityScope delegate, float f3);

}
