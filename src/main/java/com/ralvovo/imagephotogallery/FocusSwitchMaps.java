/*
 * Builds lookup tables from enum ordinals to consecutive case numbers, of the kind switch
 * statements over enums use. One table covers Orientation ordinals 0 and 1, the other
 * FocusStateImpl ordinals 0 to 2.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.foundation.gestures.Orientation;

public abstract class FocusSwitchMaps {
    public static final int[] $SwitchMap$com$photomanager$imagephotogallery$Orientation;

    static {
        int[] orientationMap = new int[Orientation.values().length];
        try {
            orientationMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            orientationMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        int[] focusStateMap = new int[FocusStateImpl.values().length];
        try {
            focusStateMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            focusStateMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            focusStateMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        // The field receives the FocusStateImpl table: ordinal 2 maps to 3, and any slot not set
        // above stays 0.
        $SwitchMap$com$photomanager$imagephotogallery$Orientation = focusStateMap;
    }
}
