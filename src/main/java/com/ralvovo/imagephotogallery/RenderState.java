/*
 * Holds mutable render and input state whose fields callers read and write directly. Two methods
 * interpret the fields to decide whether drawing may go ahead.
 */
package com.ralvovo.imagephotogallery;

public final class RenderState {
    public int state;
    public int mode;
    public int depth;
    public int flags;
    public int index;
    public int count;
    public int lastIndex;
    public int maxCount;
    public int lockCount;
    public int pendingCount;

    public float alpha;
    public float scale;
    public float offsetX;
    public float offsetY;
    public float width;
    public float height;

    public int color;
    public long timestamp;
    public int pointerId;

    public boolean enabled;
    public boolean pressed;
    public boolean selected;
    public boolean focused;
    public boolean active;
    public boolean dirty;
    public boolean expanded;
    public boolean visible;

    public final boolean isUnlocked() {
        // Zero and negative counts both count as unlocked.
        return this.pendingCount <= 0;
    }

    /**
     * Drawable only when unlocked and at least one of focused, active, dirty or expanded is set.
     * For example, pendingCount 0 with only dirty true gives true, while pendingCount 1 gives
     * false whatever the flags.
     */
    public final boolean isDrawable() {
        if (!this.isUnlocked()) {
            return false;
        } else {
            boolean focusedCond = this.focused || this.active || this.dirty || this.expanded;
            return focusedCond;
        }
    }
}
