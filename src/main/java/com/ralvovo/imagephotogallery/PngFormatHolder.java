/*
 * Defines a FormatEncoder with no members; loading the class reads Bitmap.CompressFormat.PNG in
 * its static initializer.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Bitmap;

public final class PngFormatHolder implements FormatEncoder {
   static {
      Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
   }
}
