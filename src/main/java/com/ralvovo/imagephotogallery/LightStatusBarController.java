/*
 * Wraps the Api30WindowController base: it reports isLightStatusBars from one bit of the
 * controller's system bars appearance and hands appearance updates to WindowControllerHelper.
 */
package com.ralvovo.imagephotogallery;

import android.view.Window;
import android.view.WindowInsetsController;

public final class LightStatusBarController extends Api30WindowController {
    @Override
    public final boolean isLightStatusBars() {
        // True only when the bit with value 8 is set; for example an appearance of 24 (16 + 8)
        // gives true, while 16 gives false.
        return (this.controller.getSystemBarsAppearance() & 8) != 0;
    }

    @Override
    public final void updateStatusBarAppearance() {
        WindowControllerHelper.applyAppearance(controller);
    }

    public LightStatusBarController(final Window window, final PreferenceStore preferenceStore) {
        super(window, preferenceStore);
    }

    public LightStatusBarController(final WindowInsetsController windowInsetsController, final PreferenceStore preferenceStore) {
        super(windowInsetsController, preferenceStore);
    }
}
