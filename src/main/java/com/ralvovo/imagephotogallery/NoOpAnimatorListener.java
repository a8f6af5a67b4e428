/*
 * AnimatorListenerAdapter subclass that overrides nothing, so every callback keeps the adapter's
 * empty default.
 */
package com.ralvovo.imagephotogallery;

import android.animation.AnimatorListenerAdapter;

public final class NoOpAnimatorListener extends AnimatorListenerAdapter {
}
