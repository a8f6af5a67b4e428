package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's composition error context, so the flattened change-list code
 * compiles: given to operations so a failure can be traced back to its composition.
 */
public interface CompositionErrorContext {
}
