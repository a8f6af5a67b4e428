package com.ralvovo.imagephotogallery;

import android.view.View;
import android.widget.ListView;

/**
 * Scrolls a list while a drag rests near its edge: DispatchRunnable kind 7 is its frame loop. fade
 * holds the ramp timing and the per-ms offset.
 */
public final class EdgeScrollController {
    public final View targetView;
    public final ListView recyclerView;
    public final FadeState fade = new FadeState();
    public boolean running;
    public boolean startPending;
    public boolean cancelPending;

    public EdgeScrollController(ListView listView) {
        this.targetView = listView;
        this.recyclerView = listView;
    }

    /** Whether the list can still move in the direction of the current offset. */
    public boolean canScrollFurther() {
        int direction = (int) Math.signum(fade.offset);
        return direction != 0 && recyclerView.canScrollList(direction);
    }
}
