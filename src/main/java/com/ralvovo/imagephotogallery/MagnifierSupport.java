/*
 * Holds a shared DrawStyle key, and supportsApi28 reports whether the device runs SDK 28 or later.
 */
package com.ralvovo.imagephotogallery;

import android.os.Build;

public abstract class MagnifierSupport {

  public static final DrawStyle magnifierPositionInRoot =
      new DrawStyle("MagnifierPositionInRoot");

  public static boolean supportsApi28() {
    return Build.VERSION.SDK_INT >= 28;
  }

}
