package com.ralvovo.imagephotogallery;

/** Whether a settle step is already posted; DispatchRunnable kind 27 clears it when it runs. */
public final class SettlingState {
    public boolean isSettling;
}
