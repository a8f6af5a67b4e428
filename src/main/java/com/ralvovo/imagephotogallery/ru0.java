package com.ralvovo.imagephotogallery;

public interface ru0 extends IndicationInstance {
   void draw(SpecMarker scope);

   /**
    * Does nothing by default. Implementers override it only to react to new measure results.
    */
   default void onMeasureResultChanged() {}
}
