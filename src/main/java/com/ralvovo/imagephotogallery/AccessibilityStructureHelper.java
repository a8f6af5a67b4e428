/*
 * Sets a ViewStructure's class name to the string form of the view's accessibility class name,
 * through one shared instance.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.view.ViewStructure;

public final class AccessibilityStructureHelper {
    public static final AccessibilityStructureHelper INSTANCE = new AccessibilityStructureHelper();

    public final void applyClassName(ViewStructure viewStructure, View view) {
        viewStructure.setClassName(view.getAccessibilityClassName().toString());
    }
}
