/*
 * Tells DiffUtil how two lists differ. mode chooses the element type: 0 means DuplicateGroup
 * items, and any other value means MediaItem items. Identity is judged by full equality of the
 * elements, and contents by comparing their ids.
 */
package com.ralvovo.imagephotogallery;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvovo.imagephotogallery.clean.data.model.DuplicateGroup;
import com.ralvovo.imagephotogallery.clean.data.model.MediaItem;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.Callback {
    /**
     * This mode must match the element type of both lists, because areContentsTheSame casts
     * elements by it and a mismatch throws ClassCastException.
     */
    public final int mode;
    public final List oldItems;
    public final List newItems;

    @Override
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        switch (this.mode) {
            case 0:
                return Intrinsics.areEqual(this.oldItems.get(oldPosition), this.newItems.get(newPosition));
            default:
                return Intrinsics.areEqual(this.oldItems.get(oldPosition), this.newItems.get(newPosition));
        }
    }

    @Override
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        switch (this.mode) {
            case 0:
                return Intrinsics.areEqual(((DuplicateGroup)this.oldItems.get(oldPosition)).getId(), ((DuplicateGroup)this.newItems.get(newPosition)).getId());
            default:
                return Intrinsics.areEqual(((MediaItem)this.oldItems.get(oldPosition)).getId(), ((MediaItem)this.newItems.get(newPosition)).getId());
        }
    }

    @Override
    public final int getOldListSize() {
        switch (this.mode) {
            case 0:
                return this.oldItems.size();
            default:
                return this.oldItems.size();
        }
    }

    @Override
    public final int getNewListSize() {
        switch (this.mode) {
            case 0:
                return this.newItems.size();
            default:
                return this.newItems.size();
        }
    }

    /**
     * The parameter order is old list, mode, new list, which differs from the field order.
     */
    public ItemDiffCallback(List oldItems, int mode, List newItems) {
        this.mode = mode;
        this.oldItems = oldItems;
        this.newItems = newItems;
    }
}
