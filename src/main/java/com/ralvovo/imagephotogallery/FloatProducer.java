package com.ralvovo.imagephotogallery;

/**
 * Performs a fling: animates the scroll from the given velocity and gives back (through the
 * continuation) the velocity left over.
 */
public interface FloatProducer {
    Object produceValue(FlingDecayAnimation target, float velocity, kotlin.coroutines.Continuation continuation);
}
