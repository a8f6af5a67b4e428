/*
 * One Function0 class covering three HostView actions chosen by kind: 0 returns
 * Dimension2.fromView, 1 may repost the last hover event and returns Unit, and any other value
 * returns HostView.refreshState.
 */
package com.ralvovo.imagephotogallery;

import android.os.SystemClock;
import android.view.MotionEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ViewCallback extends Lambda implements Function0 {
    public final int kind;
    public final HostView view;

    public ViewCallback(HostView view, int kind) {
        super(0);
        this.kind = kind;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        HostView holder = this.view;
        switch (i) {
            case 0:
                return Dimension2.fromView(holder);
            case 1:
                // Nothing is posted when there is no previous event or when it is not a hover.
                MotionEvent motionEvent = holder.previousMotionEvent;
                if (motionEvent != null) {
                    int action = motionEvent.getActionMasked();
                    // Hover move or hover enter
                    if (action == 7 || action == 9) {
                        // Stamped with the uptime clock, the time base MotionEvent uses, before
                        // resendEventRunnable is queued.
                        holder.lastEventTime = SystemClock.uptimeMillis();
                        holder.post(holder.resendEventRunnable);
                    }
                }
                return Unit.INSTANCE;
            default:
                return HostView.refreshState(holder);
        }
    }
}
