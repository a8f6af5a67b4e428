package com.ralvovo.imagephotogallery;

/**
 * A modifier node that draws: Compose's DrawModifierNode, drawing into the in-tree SpecMarker scope.
 */
public interface DrawModifierNode extends IndicationInstance {
   void draw(SpecMarker scope);

   /**
    * Does nothing by default. Implementers override it only to react to new measure results.
    */
   default void onMeasureResultChanged() {}
}
