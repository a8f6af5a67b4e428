package com.ralvovo.imagephotogallery;

import java.util.ArrayList;

/**
 * Told which items a move, copy, restore or delete took out of the current list, once the task
 * has finished.
 */
public interface ContentFilter {
    void onItemsRemoved(ArrayList<GalleryItemSet> items);
}
