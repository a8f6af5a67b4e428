/*
 * Single-method contract returning a float dimension resolved against a Context.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;

public interface DimensionProvider {
   float getDimension(Context context);
}
