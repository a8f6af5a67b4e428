/*
 * A LifecycleOwner that also provides an OnBackPressedDispatcher for back-press handling.
 */
package com.ralvovo.imagephotogallery;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

public interface OnBackPressedDispatcherOwner extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
