package com.ralvovo.imagephotogallery;

import android.graphics.Rect;
import android.view.View;

/**
 * Plain stand-in of Compose's Android autofill manager (a Compose internal) so the code compiles:
 * the view autofill is requested for, the platform manager, and the bounds reused for each request.
 */
public class AutofillController {
    public final Rect autofillBounds = new Rect();
    public final AutofillPlatform platform;
    public final View hostView;

    public AutofillController(AutofillPlatform platform, View hostView) {
        this.platform = platform;
        this.hostView = hostView;
    }
}
