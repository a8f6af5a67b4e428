/*
 * Gives DiffUtil the sizes of the load's old list (list) and new list (newList), and answers each
 * per-position question by fetching both items and handing any non-null pair to the owner's
 * itemCallback. DiffUtil's positions index these two lists directly.
 */
package com.ralvovo.imagephotogallery;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Compares the old and new lists of a ListLoadRunnable with its owner's item comparison; two null
 * items count as the same item with the same contents.
 */
public final class ListDiffCallback extends DiffUtil.Callback {
    public final ListLoadRunnable load;

    public ListDiffCallback(ListLoadRunnable load) {
        this.load = load;
    }

    @Override
    public int getOldListSize() {
        return load.list.size();
    }

    @Override
    public int getNewListSize() {
        return load.newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        Object oldItem = load.list.get(oldPosition);
        Object newItem = load.newList.get(newPosition);
        if (oldItem != null && newItem != null) {
            return load.owner.itemCallback.areItemsTheSame(oldItem, newItem);
        }
        // If only one item is null, this gives false, so a null item never matches a non-null one.
        return oldItem == null && newItem == null;
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        Object oldItem = load.list.get(oldPosition);
        Object newItem = load.newList.get(newPosition);
        if (oldItem != null && newItem != null) {
            return load.owner.itemCallback.areContentsTheSame(oldItem, newItem);
        }
        // This repeats the null rule of areItemsTheSame, so a pair of nulls counts as unchanged.
        return oldItem == null && newItem == null;
    }

    @Override
    public Object getChangePayload(int oldPosition, int newPosition) {
        Object oldItem = load.list.get(oldPosition);
        Object newItem = load.newList.get(newPosition);
        if (oldItem != null && newItem != null) {
            return load.owner.itemCallback.getChangePayload(oldItem, newItem);
        }
        // If either item is null, no partial-change payload is given for the pair.
        return null;
    }
}
