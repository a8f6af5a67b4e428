package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's slot table writer, so the flattened change-list code compiles: the
 * cursor that pending operations write the composition's slots through.
 */
public class SlotTableWriter {
}
