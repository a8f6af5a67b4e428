package com.ralvovo.imagephotogallery;

import android.view.WindowInsets;

/**
 * Maps the library's inset type bits (1 status bars, 2 navigation bars, 4 caption bar, 8 IME,
 * 16 system gestures, 32 mandatory system gestures, 64 tappable element, 128 display cutout)
 * to the platform's WindowInsets.Type mask (API 30 and later).
 */
public final class InsetsTypes {
    private InsetsTypes() {
    }

    /** The slot of a single type bit in per-type arrays: 1 is slot 0, 2 slot 1, ... 512 slot 9. */
    public static int indexOf(int type) {
        return Integer.numberOfTrailingZeros(type);
    }

    public static int toPlatformType(int typeMask) {
        int result = 0;
        for (int i = 1; i <= 128; i <<= 1) {
            if ((typeMask & i) != 0) {
                switch (i) {
                    case 1:
                        result |= WindowInsets.Type.statusBars();
                        break;
                    case 2:
                        result |= WindowInsets.Type.navigationBars();
                        break;
                    case 4:
                        result |= WindowInsets.Type.captionBar();
                        break;
                    case 8:
                        result |= WindowInsets.Type.ime();
                        break;
                    case 16:
                        result |= WindowInsets.Type.systemGestures();
                        break;
                    case 32:
                        result |= WindowInsets.Type.mandatorySystemGestures();
                        break;
                    case 64:
                        result |= WindowInsets.Type.tappableElement();
                        break;
                    default:
                        result |= WindowInsets.Type.displayCutout();
                        break;
                }
            }
        }
        return result;
    }
}
