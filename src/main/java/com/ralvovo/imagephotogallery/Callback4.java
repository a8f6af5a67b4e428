package com.ralvovo.imagephotogallery;

public abstract class Callback4 {
    /**
     * Does nothing by default. Only run2 must be implemented.
     */
    public void onEnter() {
    }

    public abstract void run2();

}
