/*
 * Mutable holder of one counter and three flags, all starting at 0 or false.
 */
package com.ralvovo.imagephotogallery;

public final class ToggleState {
    public int count;
    public boolean isSelected;
    public boolean isVisible;
    public boolean isEnabled;
}
