package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a library-internal receiver so the code compiles: it takes an int value or
 * goes back to its default.
 */
public interface NodeReceiver {
    void setIntValue(int value);

    void applyDefault();
}
