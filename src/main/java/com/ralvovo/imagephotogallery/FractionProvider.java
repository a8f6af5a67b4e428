package com.ralvovo.imagephotogallery;

public interface FractionProvider extends ContextElement {
   float getFraction();

   @Override
   default MarkerInterface8 getKey() {
      return Base64Encoder.FRACTION_KEY;
   }
}
