package com.ralvovo.imagephotogallery;

/**
 * Runs its callbacks over a text state, each seeing the state the ones before it left; the result
 * is kept as the new state.
 */
public final class TextTransformer {
    public final CallbackList callbacks = new CallbackList();
    public TextState state;
}
