/*
 * Writes a value to a ValueEncoderContext as a String when typeId is 0 and as a Boolean otherwise.
 */
package com.ralvovo.imagephotogallery;

import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class StringBooleanEncoder implements DescriptorMarker {
   public final int typeId;

   public StringBooleanEncoder(int typeId) {
      this.typeId = typeId;
   }

   @Override
   public final void encode(Object value, Object writer) throws IOException {
      // Any nonzero typeId takes the Boolean path, so the value must then be a Boolean or the cast
      // fails.
      switch (this.typeId) {
         case 0:
            String text = (String) value;
            ((ValueEncoderContext) writer).add(text);
            break;
         default:
            Boolean flag = (Boolean) value;
            ((ValueEncoderContext) writer).add(flag);
      }

   }
}
