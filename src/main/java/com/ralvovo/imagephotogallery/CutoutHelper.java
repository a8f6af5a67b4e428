/*
 * Static helpers that create text classification and text selection request builders for a range
 * of text, set how a window's layout treats display cutouts, and read a cutout's top safe inset.
 */
package com.ralvovo.imagephotogallery;

import android.view.DisplayCutout;
import android.view.WindowManager;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextSelection;

public abstract class CutoutHelper {
    /**
     * The two ints are the start and end indices of the range within the text.
     */
    public static TextClassification.Request.Builder newTextClassificationRequestBuilder(CharSequence charSequence, int i, int i2) {
        return new TextClassification.Request.Builder(charSequence, i, i2);
    }

    public static TextSelection.Request.Builder newTextSelectionRequestBuilder(CharSequence charSequence, int i, int i2) {
        return new TextSelection.Request.Builder(charSequence, i, i2);
    }

    public static void noOpFirst() {
    }

    /**
     * 1 is the platform's short-edges mode: the window may extend into cutouts on the short edges.
     */
    public static void setCutoutModeShortEdges(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 1;
    }

    public static void getCutoutSafeInsetTop(DisplayCutout cutout) {
        cutout.getSafeInsetTop();
    }

    public static void noOpSecond() {
    }

    public static void setCutoutModeAlways(WindowManager.LayoutParams layoutParams) {
        // 3 is the platform's always mode: content may extend into cutouts on every edge.
        layoutParams.layoutInDisplayCutoutMode = 3;
    }
}
