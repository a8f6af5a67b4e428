/*
 * Adapts a list of MediaItem values to a RecyclerView grid, with a set of selected ids that marks
 * which cells show as selected. onCreateViewHolder inflates the cell layout, checks that each
 * required child view exists, and wraps them in a binding for MediaGridViewHolder. updateItems
 * swaps in the new list and selection: a diff is dispatched when the list changed, then only the
 * cells whose selection flipped are notified with the "payload_selection" payload. Binding with
 * that payload calls updateSelection instead of a full bind.
 */
package com.ralvovo.imagephotogallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.imagephotogallery.clean.data.model.MediaItem;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MediaGridAdapter extends RecyclerView.Adapter {

    /**
     * Passed to every view holder at creation.
     */
    public final boolean selectionEnabled;
    public final Function1 onClick;
    public List items;
    /**
     * Ids of the selected items, compared against each item's getId.
     */
    public Set selectedIds;

    public MediaGridAdapter(boolean selectionEnabled, Function1 onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClick = onClick;
        this.selectionEnabled = selectionEnabled;
        this.items = EmptyList.INSTANCE;
        this.selectedIds = EmptySet.INSTANCE;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(com.ralvovo.imagephotogallery.R.layout.item_media_grid, viewGroup, false);
        // missingId always holds the id being looked up, so the exception names the first required
        // view that the inflated layout lacks.
        int missingId = R.id.bestBadge;
        TextView bestBadge = (TextView) ViewBindings.findChildViewById(inflate, R.id.bestBadge);
        if (bestBadge != null) {
            missingId = R.id.ivVideos;
            ImageView ivVideos = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivVideos);
            if (ivVideos != null) {
                missingId = R.id.llPhotoView;
                LinearLayout llPhotoView = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llPhotoView);
                if (llPhotoView != null) {
                    missingId = R.id.llVideoView;
                    LinearLayout llVideoView = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llVideoView);
                    if (llVideoView != null) {
                        missingId = R.id.mediaSurface;
                        CardView mediaSurface = (CardView) ViewBindings.findChildViewById(inflate, R.id.mediaSurface);
                        if (mediaSurface != null) {
                            missingId = R.id.previewImage;
                            ImageView previewImage = (ImageView) ViewBindings.findChildViewById(inflate, R.id.previewImage);
                            if (previewImage != null) {
                                missingId = R.id.selectionIndicator;
                                TextView selectionIndicator = (TextView) ViewBindings.findChildViewById(inflate, R.id.selectionIndicator);
                                if (selectionIndicator != null) {
                                    missingId = R.id.sizeBadge;
                                    TextView sizeBadge = (TextView) ViewBindings.findChildViewById(inflate, R.id.sizeBadge);
                                    if (sizeBadge != null) {
                                        missingId = R.id.tvDuration;
                                        TextView tvDuration = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDuration);
                                        if (tvDuration != null) {
                                            missingId = R.id.tvSize;
                                            TextView tvSize = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSize);
                                            if (tvSize != null) {
                                                missingId = R.id.views;
                                                View views = ViewBindings.findChildViewById(inflate, R.id.views);
                                                if (views != null) {
                                                    // The view type argument is ignored, so every cell
                                                    // uses the same layout and holder.
                                                    return new MediaGridViewHolder(this, new ItemMediaGridBinding((FrameLayout) inflate, bestBadge, ivVideos, llPhotoView, llVideoView, mediaSurface, previewImage, selectionIndicator, sizeBadge, tvDuration, tvSize, views), this.selectionEnabled);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MediaGridViewHolder holder = (MediaGridViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        MediaItem item = (MediaItem) this.items.get(i);
        // A full bind gets the item together with whether its id is in the current selection.
        holder.bind(item, this.selectedIds.contains(item.getId()));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List payloads) {
        MediaGridViewHolder holder = (MediaGridViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        MediaItem item = (MediaItem) this.items.get(i);
        boolean contains = this.selectedIds.contains(item.getId());
        // A partial rebind from notifySelectionChanged carries "payload_selection" and updates
        // only the selection UI; an empty payload list or any other payload falls back to a full
        // bind.
        if (payloads.contains("payload_selection")) {
            holder.updateSelection(item, contains);
        } else {
            holder.bind(item, contains);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final void updateItems(List newItems, Set newSelectedIds) {
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        Intrinsics.checkNotNullParameter(newSelectedIds, "newSelectedIds");
        List oldItems = this.items;
        Set oldSelectedIds = this.selectedIds;
        // The lists are compared with equals before the fields are replaced, so an equal list
        // skips the diff but still refreshes selection.
        boolean areEqual = Intrinsics.areEqual(oldItems, newItems);
        this.items = newItems;
        this.selectedIds = newSelectedIds;
        if (!areEqual) {
            // The fields already hold the new data when the diff's updates are dispatched, so the
            // adapter reports the new count and items as they are notified. The selection pass
            // then uses positions in the new list.
            ComposerUtils.calculateDiff(new ItemDiffCallback(oldItems, 1, newItems)).dispatchUpdatesTo(new AppShareListener(this));
            notifySelectionChanged(oldSelectedIds, newSelectedIds);
            return;
        }
        notifySelectionChanged(oldSelectedIds, newSelectedIds);
    }

    // Rebinds only the items whose selection state differs between the two sets.
    public final void notifySelectionChanged(Set oldIds, Set newIds) {
        if (!Intrinsics.areEqual(oldIds, newIds)) {
            Intrinsics.checkNotNullParameter(oldIds, "<this>");
            Intrinsics.checkNotNullParameter(newIds, "other");
            Set removed = CollectionsKt.toMutableSet(oldIds);
            removed.removeAll(newIds);
            Intrinsics.checkNotNullParameter(newIds, "<this>");
            Intrinsics.checkNotNullParameter(oldIds, "other");
            Collection added = CollectionsKt.toMutableSet(newIds);
            added.removeAll(oldIds);
            Set changedIds = CollectionsKt.union(removed, added);
            if (!changedIds.isEmpty()) {
                int i = 0;
                for (Object obj : this.items) {
                    int i2 = i + 1;
                    // Guards against the position counter overflowing past Integer.MAX_VALUE.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    } else if (changedIds.contains(((MediaItem) obj).getId())) {
                        notifyItemChanged(i, "payload_selection");
                    }
                    i = i2;
                }
            }
        }
    }
}
