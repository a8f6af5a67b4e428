package com.ralvovo.imagephotogallery;

/**
 * Holds the animated value (a Compose Animatable) that ResetProgressCoroutine animates back to 0.
 */
public class FloatSource {
    public Object animatedValue;
}
