package com.ralvovo.imagephotogallery;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.WeakReference;

public final class EmojiCompatSwitchListener extends Callback4 {
    /**
     * Held weakly so a pending callback does not keep the switch alive.
     */
    public final WeakReference switchRef;

    public EmojiCompatSwitchListener(SwitchCompat switchCompat) {
        this.switchRef = new WeakReference(switchCompat);
    }

    @Override
    public final void onEnter() {
        // Null once the switch is collected, and the callback then does nothing.
        SwitchCompat switchCompat = (SwitchCompat) this.switchRef.get();
        if (switchCompat != null) {
            // The library's package-private refresh re-applies both texts; the public setters do the same.
            switchCompat.setTextOn(switchCompat.getTextOn());
            switchCompat.setTextOff(switchCompat.getTextOff());
        }
    }

    @Override
    public final void run2() {
        SwitchCompat switchCompat = (SwitchCompat) this.switchRef.get();
        if (switchCompat != null) {
            // The library's package-private refresh re-applies both texts; the public setters do the same.
            switchCompat.setTextOn(switchCompat.getTextOn());
            switchCompat.setTextOff(switchCompat.getTextOff());
        }
    }
}
