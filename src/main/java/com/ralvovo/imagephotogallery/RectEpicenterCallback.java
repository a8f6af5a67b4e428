/*
 * Supplies a fixed rectangle as a transition's epicenter.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Rect;
import android.transition.Transition;

public final class RectEpicenterCallback extends Transition.EpicenterCallback {
    public final int kind;
    public final Rect rect;

    public RectEpicenterCallback(int i, Rect rect2) {
        this.kind = i;
        this.rect = rect2;
    }

    public final Rect onGetEpicenter(Transition transition) {
        // Kind 0 returns the rectangle as stored, even null or empty; any other kind returns null
        // for a null or empty rectangle.
        switch (this.kind) {
            case 0:
                return this.rect;
            default:
                Rect rec2 = this.rect;
                if (rec2 == null || rec2.isEmpty()) {
                    return null;
                }
                return rec2;
        }
    }
}
