/*
 * Turns EmojiCompat's initialization result into two hooks: success runs run2, and failure calls
 * onEnter, which does nothing unless overridden and never receives the throwable.
 */
package com.ralvovo.imagephotogallery;

import androidx.emoji2.text.EmojiCompat;

public abstract class Callback4 extends EmojiCompat.InitCallback {
    public void onEnter() {
    }

    public abstract void run2();

    @Override
    public void onInitialized() {
        run2();
    }

    @Override
    public void onFailed(Throwable throwable) {
        onEnter();
    }
}
