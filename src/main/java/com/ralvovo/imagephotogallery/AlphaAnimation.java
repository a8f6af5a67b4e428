package com.ralvovo.imagephotogallery;

/** An animated alpha; animatedValue holds the current float value. */
public class AlphaAnimation {
    public androidx.compose.runtime.State animatedValue;
}
