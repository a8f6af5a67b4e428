/*
 * Binds one duplicate-group row: a title, a horizontal list of the group's media shown through
 * MediaGridAdapter, and an action button that reads "Clear all" or "Select all". Selection is a
 * set of item ids passed in on every bind. updateSelectAllButton derives the button text from that
 * set, rebinds the button's click handler to the current group and pushes the items and selection
 * into the adapter. Both full binds and selection-only refreshes go through it.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvovo.imagephotogallery.clean.data.model.DuplicateGroup;
import com.ralvovo.imagephotogallery.clean.data.model.MediaItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class DuplicateGroupViewHolder extends RecyclerView.ViewHolder {
    public final ItemDuplicateGroupBinding binding;
    public final MediaGridAdapter adapter;
    public final GalleryRecyclerAdapter host;

    public DuplicateGroupViewHolder(GalleryRecyclerAdapter host, ItemDuplicateGroupBinding binding) {
        super(binding.root);
        this.host = host;
        View view = binding.root;
        this.binding = binding;
        // The host's owner object doubles as the adapter's delete callback, so it must implement
        // Function1.
        Function1 deleteAction = (Function1) host.owner;
        this.adapter = new MediaGridAdapter(true, deleteAction);
        // Orientation 0 is horizontal, and the layout is not reversed.
        LinearLayoutManager thisManager = new LinearLayoutManager(view.getContext(), 0, false);
        RecyclerView recyclerView = binding.listView;
        recyclerView.setLayoutManager(thisManager);
        recyclerView.setAdapter(adapter);
        // With no item animator, selection refreshes redraw items without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new SpacingDecoration(14, 0));
    }

    public final void bind(DuplicateGroup group, Set selectedIds) {
        Preconditions2.checkNotNullParameter(group, "group");
        Preconditions2.checkNotNullParameter(selectedIds, "selectedIds");
        binding.titleView.setText(group.getTitle());
        updateSelectAllButton(group, selectedIds);
        adapter.updateItems(group.getItems(), selectedIds);
    }

    /**
     * A selection-only change: the select-all button and the items' checks are refreshed.
     */
    public final void bindSelection(DuplicateGroup group, Set selectedIds) {
        updateSelectAllButton(group, selectedIds);
    }

    public final void updateSelectAllButton(DuplicateGroup group, Set selectedIds) {
        Preconditions2.checkNotNullParameter(group, "group");
        Preconditions2.checkNotNullParameter(selectedIds, "selectedIds");

        Iterable items = group.getItems();
        ArrayList<Object> candidates = new ArrayList<Object>();

        // Best-pick items are left out, so the button state depends only on the non-best items.
        for (Object element : items) {
            if (!((MediaItem) element).isBestPick()) {
                candidates.add(element);
            }
        }

        ArrayList<Object> candidateIds = new ArrayList<Object>(IterablesKt.sizeOrDefault((Iterable) candidates, 10));

        Iterator iterator = candidates.iterator();
        while (iterator.hasNext()) {
            candidateIds.add(((MediaItem) iterator.next()).getId());
        }
        // As a set, repeated ids count once.
        Set groupIds = kotlin.collections.CollectionsKt.toSet(candidateIds);

        // "Clear all" once every non-best item is selected, "Select all" otherwise
        String str;
        TextView btn = binding.actionView;
        Iterable groupIdsIterable = groupIds;
        boolean allSelected = true;
        // A group with no non-best items keeps allSelected true and shows "Clear all". Example:
        // with items A (best pick), B and C, the selection {B} gives "Select all" because C is
        // missing, while the selection {B, C} gives "Clear all".
        if (!(groupIdsIterable instanceof Collection) || !((Collection) groupIdsIterable).isEmpty()) {
            Iterator iterator2 = groupIdsIterable.iterator();
            while (iterator2.hasNext()) {
                String id = (String) iterator2.next();
                if (!selectedIds.contains(id)) {
                    allSelected = false;
                    break;
                }
            }
        }
        if (allSelected) {
            str = binding.root.getContext().getString(R.string.clear_all);
        } else {
            str = binding.root.getContext().getString(R.string.photo_gel_fg_slt_all);
        }
        btn.setText(str);
        // The listener is rebuilt on every refresh, so a click acts on the group last bound to
        // this recycled holder.
        binding.actionView.setOnClickListener(new ActionClickListener3(3, host, group));
        adapter.updateItems(group.getItems(), selectedIds);
    }
}
