/*
 * Builds one dashboard card's holder from its binding: the card becomes the item view, a new
 * PreviewListAdapter fills a sideways preview list, and one click listener with action 2 is shared
 * by the card and its button.
 */
package com.ralvovo.imagephotogallery;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One dashboard card. Its previews scroll sideways; a click on the card or its call-to-action
 * opens the category (ActionClickListener3 action 2).
 */
public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final DashboardCategoryAdapter adapter;
    public final CategoryCardBinding binding;
    public final PreviewListAdapter previewAdapter;

    public CategoryViewHolder(DashboardCategoryAdapter adapter, CategoryCardBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        this.previewAdapter = new PreviewListAdapter();
        // A RecyclerView keeps one layout manager, and a layout manager can serve only one
        // RecyclerView, so each holder makes its own.
        binding.previewRecyclerView.setLayoutManager(new LinearLayoutManager(binding.root.getContext(), RecyclerView.HORIZONTAL, false));
        binding.previewRecyclerView.setAdapter(previewAdapter);
        // The listener receives this holder and the adapter, and the same object is set on both
        // views below.
        ActionClickListener3 openCategory = new ActionClickListener3(2, this, adapter);
        binding.root.setOnClickListener(openCategory);
        binding.ctaButton.setOnClickListener(openCategory);
    }
}
