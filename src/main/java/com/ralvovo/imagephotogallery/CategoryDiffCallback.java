package com.ralvovo.imagephotogallery;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvovo.imagephotogallery.clean.data.model.HomeCategoryCard;

/**
 * One card per category: cards are the same item when their category is, and unchanged when equal.
 */
public final class CategoryDiffCallback extends DiffUtil.ItemCallback {
    public static final CategoryDiffCallback INSTANCE = new CategoryDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((HomeCategoryCard) oldItem).getType() == ((HomeCategoryCard) newItem).getType();
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
