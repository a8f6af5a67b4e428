package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of ConstraintLayout's constraint facade (core.state.helpers.Facade) so the code
 * compiles: a helper that applies its constraints and hands out the widget they act on.
 */
public interface ConstraintSink {
    void apply();

    ConstraintHolder getConstraintHolder();
}
