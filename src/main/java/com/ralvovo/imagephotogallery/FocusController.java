package com.ralvovo.imagephotogallery;

/**
 * Moves input focus in a direction (1 next, 2 previous, 3 left, 4 right, 5 up, 6 down, 7 enter,
 * 8 exit) and tells whether focus moved.
 */
public interface FocusController {
    boolean moveFocus(int focusDirection, boolean force);
}
