package com.ralvovo.imagephotogallery;

/**
 * Something whose data a suspend block reloads by calling refresh.
 */
public interface RefreshTarget {
    void refresh();
}
