package com.ralvovo.imagephotogallery;

public final class SharedValues {

    /**
     * Created once at class initialization and shared by every caller.
     */
    public static final EmptyMarker9 sharedInstance = new EmptyMarker9(29);
}
