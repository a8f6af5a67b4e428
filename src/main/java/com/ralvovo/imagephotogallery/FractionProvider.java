package com.ralvovo.imagephotogallery;

public interface FractionProvider extends ContextElement {
   /** The one key all fraction providers share in a context. */
   MarkerInterface8 FRACTION_KEY = new MarkerInterface8() {
   };

   float getFraction();

   @Override
   default MarkerInterface8 getKey() {
      return FRACTION_KEY;
   }
}
