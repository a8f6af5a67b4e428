package com.ralvovo.imagephotogallery;

public abstract class TimeConstants {
    public static final long duration;

    static {
        // duration is set once, when this class is first initialized.
        int i = Color.initMarker;
        duration = Color.Black;
    }
}
