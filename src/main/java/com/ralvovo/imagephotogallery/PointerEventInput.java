package com.ralvovo.imagephotogallery;

import android.view.MotionEvent;

import java.util.List;

/**
 * One platform touch event as a list of PointerData, one per pointer.
 */
public final class PointerEventInput {
    public final long uptime;
    public final Object pointers;
    public final MotionEvent motionEvent;

    public PointerEventInput(long uptime, List pointers, MotionEvent motionEvent) {
        this.uptime = uptime;
        this.pointers = pointers;
        this.motionEvent = motionEvent;
    }
}
