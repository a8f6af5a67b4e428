package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;

public final class SharedValues {

    /**
     * Compose's "nothing remembered yet" sentinel, shared by every caller.
     */
    public static final Object sharedInstance = Composer.Companion.getEmpty();
}
