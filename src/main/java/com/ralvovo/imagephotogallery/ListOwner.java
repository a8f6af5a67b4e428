package com.ralvovo.imagephotogallery;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A list replaced by diffing off the main thread (see ListLoadRunnable): the current list and its
 * read-only view, the number of the latest request, the item comparison, where the updates go,
 * and the listeners told after each swap.
 */
public final class ListOwner {
    public Executor mainExecutor;
    public DiffUtil.ItemCallback itemCallback;
    public ListUpdateCallback key;
    public final ArrayList<Runnable> listeners = new ArrayList<>();
    public int currentIndex;
    public List backing;
    public List view = Collections.emptyList();

    public final void notifyChanged() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
