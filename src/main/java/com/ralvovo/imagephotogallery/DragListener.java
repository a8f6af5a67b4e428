/*
 * Suspending callback that receives a fling animation, two floats and a subtract action.
 */
package com.ralvovo.imagephotogallery;

public interface DragListener {
    Object onDrag(FlingDecayAnimation animation, Float f, Float f2, SubtractFloatAction action, kotlin.coroutines.Continuation continuation);
}
