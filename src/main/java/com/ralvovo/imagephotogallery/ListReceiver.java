package com.ralvovo.imagephotogallery;

import java.util.List;

/** Receives a loaded list together with the source it came from. */
public interface ListReceiver {
    void onListLoaded(Object source, List list);
}
