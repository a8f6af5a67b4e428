/*
 * Implements a password transformation that wraps the source in a MaskedCharSequence using variant
 * 0 when kind is 0 and variant 1 otherwise.
 */
package com.ralvovo.imagephotogallery;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public final class PasswordMaskTransformation extends PasswordTransformationMethod {
   public final int kind;

   public PasswordMaskTransformation(int kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final CharSequence getTransformation(CharSequence source, View view) {
      int kind = this.kind;
      CharSequence masked;
      switch (kind) {
         case 0:
            // Each call builds a new wrapper; any nonzero kind maps to variant 1, so kind 5
            // behaves like kind 1.
            masked = new MaskedCharSequence(source, 0);
            break;
         default:
            masked = new MaskedCharSequence(source, 1);
      }

      return masked;
   }
}
