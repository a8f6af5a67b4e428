/*
 * Dispatches on actionId to one of several callbacks bound to a DetailActivity. Ids 0 and 2 toggle
 * one item's selection in the activity's view model, id 1 renders a DetailUiState into the
 * activity's views and list adapters, and any other id toggles every removable item of one
 * duplicate group. The render path re-reads activity.binding before each view update and throws
 * the Kotlin uninitialized-property error if it is null. It therefore needs the binding and the
 * adapter for the category's kind set before a state arrives. The group path reads the view
 * model's current uiState and writes back a new selection set through updateSelection.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvovo.imagephotogallery.clean.DetailActivity;
import com.ralvovo.imagephotogallery.clean.data.model.CleanerCategoryDetail;
import com.ralvovo.imagephotogallery.clean.data.model.CleanerCategoryType;
import com.ralvovo.imagephotogallery.clean.data.model.DuplicateGroup;
import com.ralvovo.imagephotogallery.clean.data.model.MediaItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * actionId is fixed at construction, so each instance behaves as exactly one of the callbacks
 * chosen by the switch in invoke.
 */
public final class DuplicateDeleteAction implements Function1 {
    /**
     * 0 and 2 expect a String item id, 1 a DetailUiState, and any other value a String group id;
     * an argument of another type fails with ClassCastException at the cast.
     */
    public final int actionId;
    public final DetailActivity activity;


    public DuplicateDeleteAction(DetailActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity =activity;
    }

    /**
     * Always returns Unit; all work is done as side effects on the view model or the activity's
     * views.
     */
    @Override
    public final Object invoke(Object obj) {
        String itemId;
        Unit unit = Unit.INSTANCE;
        final DetailActivity activity =  this.activity;
        switch(actionId){
            case 0:
                itemId = (String)obj;
                int unused0 = DetailActivity.defaultValue;
                Intrinsics.checkNotNullParameter(itemId, "itemId");
                // Toggling is left to the view model, which owns the selection; nothing in the
                // views is touched here.
                activity.getViewModel().toggleItemSelection(itemId);
                return unit;
            case 1:
                DetailUiState state = (DetailUiState) obj;
                int unused1 = DetailActivity.defaultValue;
                // A state without detail renders nothing and returns Unit, leaving the views as
                // they were.
                CleanerCategoryDetail detail = state.detail;
                if(detail != null){
                        // isEmpty counts every item, best picks included, so a category whose only
                        // items are best picks is still shown as non-empty while totalItems below
                        // can be 0.
                        boolean isEmpty = detail.getAllItems().isEmpty();
                   Iterable iterable = detail.getAllItems();
                    // For duplicate categories, items flagged isBestPick are left out of the
                    // selectable count; for other categories every item counts. For example, a
                    // duplicate category of 5 items with 2 best picks gives totalItems 3.
                    Collection collection1 = new ArrayList();
                    for (Object element : iterable) {
                        MediaItem mediaItem = (MediaItem) element;
                        if (!(detail.getType().isDuplicate()) || !mediaItem.isBestPick()) {
                            collection1.add(element);
                        }
                    }
                    int totalItems = collection1.size();
                    double totalSize = detail.getTotalSizeMb();
                    double cleanableSize = state.selectedSizeMb;
                    int percentage = 0;
                    // The guard keeps percentage at 0 when the total size is 0 or less, avoiding a
                    // division by zero. For example, 30 MB selected of 120 MB gives 30 * 100 / 120
                    // = 25, and the int cast truncates, so 0.9 MB of 100 MB gives 0.
                    if (totalSize > 0.0) {
                        percentage = (int) (cleanableSize * (float) 100 / (float) detail.getTotalSizeMb());
                    }
                    // The localized category title is reused for the header text and, lowercased,
                    // inside the selection percent text.
                    String titleRes = activity.getString(detail.getType().getTitleRes());
                    Intrinsics.checkNotNullExpressionValue(titleRes, "getString(...)");
                    String emptyMessage;
                    LayoutBindings layoutBinding = activity.binding;
                    if (layoutBinding != null) {
                        layoutBinding.dateText.setText(titleRes);
                        // The type's ordinal is mapped through the switch-map table to an index
                        // from 1 to 6 that picks the category-specific empty message; any other
                        // index throws ErrorCodeException.
                        int typeIndex = CleanerCategorySwitchMap.$SwitchMap$com$photomanager$imagephotogallery$clean$data$model$CleanerCategoryType[detail.getType().ordinal()];
                        if (typeIndex == 1) {
                            emptyMessage = activity.getString(R.string.no_duplicate_images_found);
                            Intrinsics.checkNotNullExpressionValue(emptyMessage, "getString(...)");
                        }else if (typeIndex == 2) {
                            emptyMessage = activity.getString(R.string.no_duplicate_videos_found);
                            Intrinsics.checkNotNullExpressionValue(emptyMessage, "getString(...)");
                        }else if (typeIndex == 3) {
                            emptyMessage = activity.getString(R.string.no_large_videos_found);
                            Intrinsics.checkNotNullExpressionValue(emptyMessage, "getString(...)");
                        }else if (typeIndex == 4) {
                            emptyMessage = activity.getString(R.string.no_camera_photos_found);
                            Intrinsics.checkNotNullExpressionValue(emptyMessage, "getString(...)");
                        }else if (typeIndex == 5) {
                            emptyMessage = activity.getString(R.string.no_camera_videos_found);
                            Intrinsics.checkNotNullExpressionValue(emptyMessage, "getString(...)");
                        }else if (typeIndex == 6) {
                            emptyMessage = activity.getString(R.string.no_screenshots_found);
                            Intrinsics.checkNotNullExpressionValue(emptyMessage, "getString(...)");
                        }else {
                            throw new ErrorCodeException(false);
                        }
                        // The empty message is always written, but the visibility calls below show
                        // it only when the category has no items at all.
                        layoutBinding.sizeText.setText(emptyMessage);
                        LayoutBindings layoutBinding5 = activity.binding;
                        if (layoutBinding5 != null) {

                            // These four visibility calls are paired: an empty category shows only
                            // the message, and a non-empty one hides it and shows the card, icon
                            // and title button.
                            layoutBinding5.sizeText.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                            LayoutBindings layoutBinding6 = activity.binding;
                            if (layoutBinding6 != null) {
                                layoutBinding6.cardView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                                LayoutBindings layoutBinding7 = activity.binding;
                                if (layoutBinding7 != null) {
                                    layoutBinding7.iconView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                                    LayoutBindings layoutBinding8 = activity.binding;
                                    if (layoutBinding8 != null) {
                                        layoutBinding8.titleText.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                                        LayoutBindings layoutBinding9 = activity.binding;
                                        if (layoutBinding9 != null) {
                                            // The summary uses the full item count, best picks
                                            // included, and the category's total size, not the
                                            // selectable subset.
                                            String string = activity.getString(R.string.content_summary, new Object[]{Integer.valueOf(detail.getAllItems().size()), DurationFormatter.formatSizeMb(detail.getTotalSizeMb())});
                                            layoutBinding9.subtitleText.setText(string);
                                            LayoutBindings layoutBinding10 = activity.binding;
                                            if (layoutBinding10 != null) {
                                                Set selectedIds = state.selectedIds;
                                                String string3;
                                                // With a selection, the count line shows the number
                                                // of selected ids and their size; otherwise it shows
                                                // a fixed zero-selection string.
                                                if (selectedIds.size() > 0) {
                                                    string3 = activity.getString(R.string.selected_items_with_size, new Object[]{Integer.valueOf(selectedIds.size()), DurationFormatter.formatSizeMb(cleanableSize)});
                                                } else {
                                                    string3 = activity.getString(R.string._0_selected_0_mb);
                                                }
                                                layoutBinding10.countText.setText(string3);
                                                LayoutBindings layoutBinding11 = activity.binding;
                                                if (layoutBinding11 != null) {

                                                    // The bar reuses the percentage computed above, so
                                                    // it stays at 0 for a zero-sized category.
                                                    layoutBinding11.progressBar.setProgress(percentage);
                                                    LayoutBindings layoutBinding12 = activity.binding;
                                                    if (layoutBinding12 != null) {
                                                        String s;
                                                        // Uses totalItems, not isEmpty, so a duplicate
                                                        // category holding only best picks shows the
                                                        // no-items message. Locale.ROOT keeps the
                                                        // lowercasing independent of the device locale.
                                                        if (totalItems > 0) {
                                                            String string4 = titleRes.toLowerCase(Locale.ROOT);
                                                            Intrinsics.checkNotNullExpressionValue(string4, "toLowerCase(...)");
                                                            s = activity.getString(R.string.selection_percent_text, new Object[]{Integer.valueOf(percentage), string4});
                                                        } else {
                                                            s = activity.getString(R.string.no_items_available_to_select);
                                                        }
                                                        layoutBinding12.emptyText.setText(s);
                                                        LayoutBindings layoutBinding13 = activity.binding;
                                                        if (layoutBinding13 != null) {
                                                            String string5;
                                                            // With a selection, the button shows the clean label
                                                            // with the selected size. Without one, duplicate
                                                            // categories (indexes 1 and 2) show
                                                            // Remove__Duplicate and the rest show clean; an
                                                            // unknown index throws ErrorCodeException.
                                                            if (selectedIds.size() > 0) {
                                                                string5 = activity.getString(R.string.clean_with_size, new Object[]{DurationFormatter.formatSizeMb(cleanableSize)});
                                                            } else {
                                                                switch(CleanerCategorySwitchMap.$SwitchMap$com$photomanager$imagephotogallery$clean$data$model$CleanerCategoryType[detail.getType().ordinal()]){
                                                                    case 1:
                                                                        string5 = activity.getString(R.string.Remove__Duplicate);
                                                                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                                                                        break;
                                                                    case 2:
                                                                        string5 = activity.getString(R.string.Remove__Duplicate);
                                                                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                                                                        break;
                                                                    case 3:
                                                                        string5 = activity.getString(R.string.clean);
                                                                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                                                                        break;
                                                                    case 4:
                                                                    case 5:
                                                                    case 6:
                                                                        string5 = activity.getString(R.string.clean);
                                                                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                                                                        break;
                                                                    default:
                                                                        throw new ErrorCodeException(false);
                                                                }
                                                            }
                                                            // Same map as the empty message, so a category type
                                                            // added to one lookup must be added to the other.
                                                            layoutBinding13.titleText.setText(string5);
                                                            // Only sizes are compared, not contents. With 3
                                                            // selectable items and 3 ids selected, the icon
                                                            // shows ic_selected2. With 0 selectable items and
                                                            // nothing selected, the sizes are also equal, so the
                                                            // selected icon appears too.
                                                            if (selectedIds.size() == totalItems) {
                                                                LayoutBindings layoutBinding14 = activity.binding;
                                                                if (layoutBinding14 != null) {
                                                                    layoutBinding14.iconView.setImageResource(R.drawable.ic_selected2);
                                                                }else {
                                                                    // throwUninitializedPropertyAccessException always
                                                                    // throws, so the throw null after it is never
                                                                    // reached; the same pattern ends every null-binding
                                                                    // branch in this method.
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                            }else {
                                                                LayoutBindings layoutBinding15 = activity.binding;
                                                                if (layoutBinding15 != null) {
                                                                    layoutBinding15.iconView.setImageResource(R.drawable.ic_unselected2);
                                                                }else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                            }
                                                            LayoutBindings layoutBinding16 = activity.binding;
                                                            if (layoutBinding16 != null) {
                                                                // Both flags reflect whether any id is selected:
                                                                // with nothing selected, the button is disabled and
                                                                // dimmed to 0.6 alpha, and with a selection it is
                                                                // enabled at full opacity.
                                                                boolean enabled = true;
                                                                boolean hasSelection = selectedIds.size() > 0;
                                                                layoutBinding16.titleText.setEnabled(hasSelection);
                                                                LayoutBindings layoutBinding17 = activity.binding;
                                                                if (layoutBinding17 != null) {
                                                                    if (selectedIds.size() <= 0) {
                                                                        enabled = false;
                                                                    }
                                                                    layoutBinding17.titleText.setAlpha(enabled ? 1.0f : 0.6f);
                                                                    LayoutBindings layoutBinding18 = activity.binding;
                                                                    if (layoutBinding18 != null) {
                                                                        // The header is shown for every state that has
                                                                        // detail, empty or not.
                                                                        layoutBinding18.headerLayout.setVisibility(View.VISIBLE);
                                                                        // Duplicate categories use a vertical list of groups
                                                                        // with duplicateAdapter; all others use a 3-column
                                                                        // grid of flat items with mediaAdapter.
                                                                        if (detail.getType().isDuplicate()) {
                                                                            LayoutBindings layoutBinding19 = activity.binding;
                                                                            if (layoutBinding19 != null) {
                                                                                // The layout manager is replaced only when its type
                                                                                // differs, so repeated state emissions keep the
                                                                                // existing manager and its position.
                                                                                if (!(layoutBinding19.recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
                                                                                    LayoutBindings layoutBinding20 = activity.binding;
                                                                                    if (layoutBinding20 != null) {
                                                                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, 1, false);
                                                                                        layoutBinding20.recyclerView.setLayoutManager(linearLayoutManager);
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                }
                                                                                LayoutBindings layoutBinding21 = activity.binding;
                                                                                if (layoutBinding21 != null) {
                                                                                    // The adapter is attached only when it is not
                                                                                    // already the current one, avoiding a full rebind of
                                                                                    // the list on each emission.
                                                                                    RecyclerView.Adapter currentAdapter = layoutBinding21.recyclerView.getAdapter();
                                                                                    GalleryRecyclerAdapter duplicateAdapter = activity.duplicateAdapter;
                                                                                    if (duplicateAdapter != null) {
                                                                                        if (currentAdapter != duplicateAdapter) {
                                                                                            LayoutBindings layoutBinding22 = activity.binding;
                                                                                            if (layoutBinding22 != null) {
                                                                                                layoutBinding22.recyclerView.setAdapter(duplicateAdapter);
                                                                                            } else {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                        }
                                                                                        GalleryRecyclerAdapter duplicateAdapter2 = activity.duplicateAdapter;
                                                                                        if (duplicateAdapter2 != null) {
                                                                                            // checkNotNullParameter throws if getDuplicateGroups
                                                                                            // returned null, before the adapter's fields are
                                                                                            // overwritten.
                                                                                            List<DuplicateGroup> newItems = detail.getDuplicateGroups();
                                                                                            Intrinsics.checkNotNullParameter(newItems, "newGroups");
                                                                                            // The old groups and selection are captured before
                                                                                            // being overwritten, because the diff and the
                                                                                            // selection comparison below need both the old and
                                                                                            // the new values.
                                                                                            List oldGroups = (List) duplicateAdapter2.items;
                                                                                            Set oldSelectedIds = (Set) duplicateAdapter2.selectedIds;
                                                                                            // areEqual uses list equals, so an equal new list
                                                                                            // skips the diff, though the adapter still switches
                                                                                            // to the new list instance.
                                                                                            boolean groupsEqual = Intrinsics.areEqual(oldGroups, newItems);
                                                                                            duplicateAdapter2.items = newItems;
                                                                                            duplicateAdapter2.selectedIds = selectedIds;
                                                                                            if (!groupsEqual) {
                                                                                                // The diff between the old and new group lists is
                                                                                                // calculated synchronously here on the calling
                                                                                                // thread. Its insert, remove, move and change events
                                                                                                // are dispatched to the AppShareListener built
                                                                                                // around this adapter.
                                                                                                ItemDiffCallback duplicateDiffCallback = new ItemDiffCallback(oldGroups, 0, newItems);
                                                                                                DiffUtil.calculateDiff(duplicateDiffCallback).dispatchUpdatesTo(new AppShareListener(duplicateAdapter2));
                                                                                            }
                                                                                            // A changed selection notifies every row with the
                                                                                            // payload_selection payload. The range uses the size
                                                                                            // of the already-assigned new list, so 4 groups give
                                                                                            // notifyItemRangeChanged(0, 4, ...). When both the
                                                                                            // groups and the selection change, both
                                                                                            // notifications are sent.
                                                                                            if (!Intrinsics.areEqual(oldSelectedIds, selectedIds)) {
                                                                                                duplicateAdapter2.notifyItemRangeChanged(0, ((List) duplicateAdapter2.items).size(), "payload_selection");
                                                                                            }
                                                                                        } else {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("duplicateAdapter");
                                                                                            throw null;
                                                                                        }
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("duplicateAdapter");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            LayoutBindings layoutBinding23 = activity.binding;
                                                                            if (layoutBinding23 != null) {
                                                                                // Same reuse rule as the list branch: the grid
                                                                                // manager is created only when the current one is
                                                                                // not a GridLayoutManager.
                                                                                if (!(layoutBinding23.recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
                                                                                    LayoutBindings layoutBinding24 = activity.binding;
                                                                                    if (layoutBinding24 != null) {
                                                                                        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
                                                                                        layoutBinding24.recyclerView.setLayoutManager(gridLayoutManager);
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                }
                                                                                LayoutBindings layoutBinding25 = activity.binding;
                                                                                if (layoutBinding25 != null) {
                                                                                    RecyclerView.Adapter currentAdapter2 = layoutBinding25.recyclerView.getAdapter();
                                                                                    MediaGridAdapter mediaListAdapter = activity.mediaAdapter;
                                                                                    if (mediaListAdapter != null) {
                                                                                        if (currentAdapter2 != mediaListAdapter) {
                                                                                            LayoutBindings layoutBinding26 = activity.binding;
                                                                                            if (layoutBinding26 != null) {
                                                                                                layoutBinding26.recyclerView.setAdapter(mediaListAdapter);
                                                                                            } else {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                        }
                                                                                        MediaGridAdapter mediaListAdapter2 = activity.mediaAdapter;
                                                                                        if (mediaListAdapter2 != null) {
                                                                                            // The grid receives the flat item list together with
                                                                                            // the current selection; any diffing for it happens
                                                                                            // inside updateItems.
                                                                                            mediaListAdapter2.updateItems(detail.getFlatItems(), selectedIds);
                                                                                        } else {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("mediaAdapter");
                                                                                            throw null;
                                                                                        }
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("mediaAdapter");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                    }else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Reached after a full render or when detail is null; every null binding or
                // adapter exits earlier by throwing.
                return unit;
            case 2:
                // Same action as id 0: a single item id is toggled through the view model.
                itemId = (String)obj;
                int unused2 = DetailActivity.defaultValue;
                Intrinsics.checkNotNullParameter(itemId, "itemId");
                activity.getViewModel().toggleItemSelection(itemId);
                return unit;
            default:
                // Here obj is a duplicate group's id, checked under the parameter name groupId.
                itemId = (String)obj;
                int unused3 = DetailActivity.defaultValue;
                Intrinsics.checkNotNullParameter(itemId, "groupId");
                CategoryViewModel viewModel = activity.getViewModel();
                // The getClass result is unused; the call only fails fast with a
                // NullPointerException if getViewModel returned null.
                viewModel.getClass();
                // Reads the current state once; when there is none, the selection is left
                // unchanged.
                DetailUiState detailUiState2 = viewModel.uiState.getValue();
                if (detailUiState2 != null){
                    CleanerCategoryDetail detail2 = detailUiState2.detail;
                    Iterable groupItems;
                    // A missing detail, a null group list or no group with a matching id all leave
                    // groupItems null, which becomes an empty list below.
                    if (detail2 != null){
                        groupItems = detail2.getDuplicateGroups();
                        if(groupItems != null){
                            Iterator iterator = groupItems.iterator();

                            // Linear search for the first group whose id equals the given id; if
                            // ids repeat, the first match wins.
                            while(true){
                                if (!iterator.hasNext()) {
                                    // obj is reused as the search result and ends as null when no
                                    // group matches.
                                    obj = null;
                                    break;
                                }

                                obj = iterator.next();
                                if (Intrinsics.areEqual(((DuplicateGroup)obj).getId(), itemId)) {
                                    break;
                                }
                            }

                            DuplicateGroup duplicateGroup = (DuplicateGroup)obj;
                            if (duplicateGroup != null){
                                groupItems = duplicateGroup.getItems();
                            }else {
                                groupItems = null;
                            }
                        }
                    }else {
                        groupItems = null;
                    }
                    Iterable items;
                    if (groupItems == null){
                        items = kotlin.collections.EmptyList.INSTANCE;
                    }else {
                        items = groupItems;
                    }

                    // Best picks are dropped, so toggling a group never selects the items the
                    // group keeps.
                    Collection destination = new ArrayList();
                    Iterator iterator2 = items.iterator();
                    while (iterator2.hasNext()) {
                        Object next = iterator2.next();
                        if (!((MediaItem) next).isBestPick()) {
                            destination.add(next);
                        }
                    }

                    Iterable candidates = destination;
                    // The constructor argument is only a capacity hint; the loop adds one id for
                    // each remaining candidate.
                    Collection destination2 = new ArrayList(IterablesKt.sizeOrDefault(candidates, 10));
                    Iterator iterator3 = candidates.iterator();
                    while (iterator3.hasNext()) {
                        destination2.add(((MediaItem) iterator3.next()).getId());
                    }

                    // toSet collapses repeated ids, so each id is checked and toggled once.
                    Set groupIds = CollectionsKt.toSet((List) destination2);
                    // 1 when every removable item of the group is already selected
                    int allSelected = 0;
                    // An empty id set counts as all selected, so the removal branch runs and
                    // removes nothing. For a group whose only item is a best pick, the selection
                    // stays the same but updateSelection is still called.
                    if (groupIds instanceof Collection && groupIds.isEmpty()) {
                        allSelected = 1;
                    } else {
                        allSelected = 1;
                        Iterator idIterator = groupIds.iterator();
                        while (idIterator.hasNext()) {
                            if (!detailUiState2.selectedIds.contains(idIterator.next())) {
                                allSelected = 0;
                                break;
                            }
                        }
                    }
                    // The selection is copied into a new mutable set, so the state's own set is
                    // not modified and updateSelection receives a separate instance.
                    Set mutable = CollectionsKt.toMutableSet(detailUiState2.selectedIds);
                    Collection idCollection = (Collection) groupIds;
                    // Example: group [A best pick, B, C] with selection {B, X} gives groupIds {B,
                    // C}. C is missing, so addAll produces {B, X, C}. A second toggle finds both
                    // present and removeAll leaves {X}. Ids from other groups, such as X, are kept
                    // either way.
                    if (allSelected != 0) {
                        mutable.removeAll(idCollection);
                    } else {
                        mutable.addAll(idCollection);
                    }
                    viewModel.updateSelection(mutable);
                }
                return unit;
        }
    }
}
