/*
 * Static pass-throughs to View methods for inset dispatch, the state description and the window
 * insets controller. They may only be called on platform versions that define those methods.
 */
package com.ralvovo.imagephotogallery;

import androidx.core.view.WindowInsetsControllerCompat;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class ViewCompatHelper2 {
  public static WindowInsets applyWindowInsets(View v, WindowInsets insets) {
    return v.dispatchApplyWindowInsets(insets);
  }

  public static CharSequence getStateDescription(View view) {
    return view.getStateDescription();
  }

  public static WindowInsetsControllerCompat getWindowInsetsController(View v) {
    WindowInsetsController imp = v.getWindowInsetsController();
    // A null platform controller is returned as null instead of being wrapped in the compat type.
    return imp != null ? WindowInsetsControllerCompat.toWindowInsetsControllerCompat(imp) : null;
  }

  public static void setStateDescription(View view, CharSequence stateDescription) {
    view.setStateDescription(stateDescription);
  }
}
