/*
 * Extends IndicationInstance with one method that turns a value into a result using a screen
 * Density.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.unit.Density;

public interface CoroutineTransform extends IndicationInstance {
    Object transform(Density density, Object value);
}
