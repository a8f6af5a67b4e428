/*
 * DoubleFunction that raises an input, clamped at zero, to a power: mode 0 uses 1/exponent, and
 * any other mode uses exponent directly.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class PowerInterpolator implements DoubleFunction {
  public final int mode;
  public final double exponent;
  
  public PowerInterpolator(double exponent, int mode) {
    this.mode = mode;
    this.exponent = exponent;
  }
  
  @Override
  public final double invoke(double x) {
    switch(mode) {
    case 0:
      // Negative inputs become 0, so with exponent 2 and mode 0, an input of 4 maps to 2 and -4
      // maps to 0.
      if (x < 0) x = 0;  
      return Math.pow(x, 1 / exponent);
    default:
      if (x < 0) x = 0;  
      return Math.pow(x, exponent);
    }
  }

}
