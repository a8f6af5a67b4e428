/*
 * Feeds a RecyclerView of album entries held in items, with an optional header entry (setType 5)
 * kept at position 0. Mode 0 lays entries out as a grid whose span count follows the column
 * setting and orientation. Any other mode uses one column and the list layout. Binding an entry
 * asks MediaLoadDispatcher to load its media when MediaListCache holds none, and detaching a
 * holder cancels those loads. setItems must come first, since filter, sortItems and clearCacheFor
 * all return early on a null list.
 */
package com.ralvovo.imagephotogallery;

import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;

public class GalleryAdapter2 extends RecyclerView.Adapter {
    public final RequestManager requestManager;
    /**
     * Entries are cast to ParcelableItemList wherever they are read. The list is null until
     * setItems, and getItemCount reports null as zero.
     */
    public ArrayList items;
    public final BaseActivity2 context;
    public final RequestBuilder thumbnailRequest;
    /**
     * Asks Glide for the video frame at time zero, so video entries show their first frame.
     */
    public final RequestOptions requestOptions = new RequestOptions().frame(0L);
    public int spanCount;
    public final boolean hasHeader;
    public ProgressBar progressBar;
    public TextView emptyView;
    public final PhotoHost host;
    /**
     * Unfiltered snapshot taken by the first filter call after setItems. Null means no snapshot
     * has been taken yet.
     */
    public ArrayList filteredItems;
    public LinkedHashMap sectionIndex;
    /**
     * 0 selects the grid layout and a computed span count, any other value the single-column list.
     * shouldCache, updateSpanCount and onCreateViewHolder branch on it.
     */
    public int mode;

    /**
     * Grid-mode constructor. The shared constructor already computed spanCount while mode held its
     * default 0, so no recompute is needed here.
     */
    public GalleryAdapter2(BaseActivity2 context, RequestManager requestManager, Configuration configuration, boolean hasHeader, ResultListener host, ProgressBar progressBar, TextView emptyView) {
       this(context, requestManager, configuration, hasHeader, host, (byte) 0);
        this.mode = 0;
       this.progressBar = progressBar;
       this.emptyView = emptyView;
    }

    /**
     * List-mode constructor. It leaves progressBar and emptyView null.
     */
    public GalleryAdapter2(BaseActivity2 context, RequestManager requestManager, Configuration configuration, boolean hasHeader, ResultListener host) {
        this(context, requestManager, configuration, hasHeader, host, (byte) 0);
        this.mode = 1;
        // the span count depends on the mode, which is only set after the shared constructor
        updateSpanCount(configuration);
    }

    /**
     * Shared setup, where the byte parameter only selects this overload. host must be a PhotoHost,
     * or the cast throws ClassCastException.
     */
    public GalleryAdapter2(BaseActivity2 context, RequestManager requestManager, Configuration configuration, boolean hasHeader, ResultListener host, byte b) {
        this.hasHeader = hasHeader;
        this.host = (PhotoHost) host;
        this.requestManager = requestManager;
        this.context = context;
        context.getResources().getDimensionPixelSize(R.dimen.default_padding);
        // thumbnailRequest stays null when no RequestManager is given.
        if (requestManager != null) {
            this.thumbnailRequest = (RequestBuilder) requestManager.asDrawable().centerCrop();
        } else {
            this.thumbnailRequest = null;
        }
        updateSpanCount(configuration);
    }

    /**
     * View type 0 gets a header, type 2 (an ads entry) an empty row, and anything else gets a
     * media item holder.
     */
    public GestureState createHolder(ViewGroup parent, int viewType) {
        if (viewType == 0 || viewType == 2) {
            LayoutInflater inflater = LayoutInflater.from(context);
            if (viewType == 0) {
                return new HeaderViewHolder(this, context, inflater.inflate(R.layout.photo_fgmain_header, parent, false));
            }
            return new HeaderViewHolder(this, context, new View(context));
        }
        // Picks the picker layout when the configured column count exceeds the col_album1 integer
        // resource, otherwise the grid layout.
        int i = AppSettings.instance.getColumnCount() > context.getResources().getInteger(R.integer.col_album1)
                ? R.layout.photo_fgalbumpicker_layout : R.layout.photo_fgalbumgrid_layout;
        MediaItemViewHolder holder = new MediaItemViewHolder(this, context, LayoutInflater.from(context)
                .inflate(i, parent, false));
        return holder;
    }

    /**
     * The first call after setItems takes an unfiltered snapshot in filteredItems. An empty
     * query puts that snapshot object back as items. A non-empty query filters a clone, so the
     * snapshot keeps every entry. The LinearLayout parameter is toggled here, not the emptyView
     * field.
     */
    public final void filter(String query, LinearLayout emptyView) {
        if (items != null) {
            // The snapshot is taken only once, so every later query filters the full list rather
            // than the previous result.
            if (filteredItems == null) {
                filteredItems = (ArrayList) items.clone();
            }
            if (TextUtils.isEmpty(query)) {
                // Restores the snapshot object itself. It stays in filteredItems too, so later
                // in-place changes to items, such as sorting, also reach the snapshot.
                items = filteredItems;
            } else {
                items = (ArrayList) filteredItems.clone();
                if (items.size() > 0) {
                   // A first entry with an empty id is removed before filtering, so it never
                   // appears in results.
                   if (TextUtils.isEmpty(((ParcelableItemList) items.get(0)).id)) {
                        items.remove(0);
                    }
                    items.removeIf(new ContentFilterPredicate(query, 1));
                }
            }
            notifyDataSetChanged();
        }
        ArrayList arrayList2 = items;
        if (arrayList2 == null) {
            return;
        }
        // Shows the passed view only when the list is empty and the view was GONE. An INVISIBLE
        // view is left as it is.
        if (arrayList2.size() == 0) {
            if (emptyView == null || emptyView.getVisibility() != View.GONE) {
                return;
            }
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Needs more than two entries. Position 0 is always pinned, and the next entry is pinned too
     * when its description equals StorageFileUtils.cameraPath. The rest are sorted and the pinned
     * entries are put back in front. For [H, Camera, B, A] with a matching camera path, [B, A] is
     * sorted and the result starts with H, Camera.
     */
    public final void sortItems(int i) {
        ArrayList arrayList = items;
        if (arrayList != null && arrayList.size() > 2) {
            ArrayList arrayList2 = new ArrayList();
            arrayList2.add(items.get(0));
            // After this removal, index 0 holds the original second entry.
            items.remove(0);
            String str = ((ParcelableItemList) items.get(0)).description;
            if (!TextUtils.isEmpty(StorageFileUtils.cameraPath) && StorageFileUtils.cameraPath.equals(str)) {
                arrayList2.add(items.get(0));
            }
            // Removes the pinned camera entry by equality. The first entry was already removed
            // above.
            items.removeAll(arrayList2);
            // 1 sorts with PhotoGalleryUtilsKt.sortSafely, and any other value uses
            // SortComparator(16).
            if (i == 1) {
                PhotoGalleryUtilsKt.sortSafely(items);
            } else {
                ArrayList arrayList3 = items;
                if (arrayList3 != null) {
                    if (arrayList3.size() != 0) {
                        Collections.sort(arrayList3, new SortComparator(16));
                    }
                }
            }
            items.addAll(0, arrayList2);
            notifyDataSetChanged();
        }
    }

    /**
     * For each entry whose non-empty id is in hashSet, clears extras, sets position to -1, evicts
     * its cache entry and refreshes that row. Folder sets (setType 2) leave folderMediaCache.
     * Other entries leave the main cache along with the albumPictureID, videoID and favoriteID
     * keys.
     */
    public final void clearCacheFor(HashSet hashSet) {
        ArrayList arrayList = items;
        if (arrayList != null && arrayList.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                ParcelableItemList parcelableItemList = (ParcelableItemList) items.get(i);
                if (!TextUtils.isEmpty(parcelableItemList.id) && hashSet.contains(parcelableItemList.id)) {
                    parcelableItemList.extras = null;
                    parcelableItemList.position = -1;
                    if (parcelableItemList.setType == 2) {
                        MediaListCache.getInstance().folderMediaCache.remove(parcelableItemList.id);
                    } else {
                        MediaListCache.getInstance().remove(parcelableItemList.id);
                        MediaListCache.getInstance().remove("albumPictureID");
                        MediaListCache.getInstance().remove("videoID");
                        MediaListCache.getInstance().remove("favoriteID");
                    }
                    notifyItemChanged(i);
                }
            }
            AppSettings.instance.getClass();
           // With album type 2, the list is re-sorted through the comparator branch of sortItems.
           if (AppSettings.getAlbumType() == 2) {
                sortItems(2);
            }
        }
    }

    /**
     * Clearing filteredItems makes the next filter call snapshot this new list. With hasHeader,
     * the passed list itself gains a header at 0 unless its first entry already has setType 5, so
     * repeated calls do not stack headers.
     */
    public final void setItems(ArrayList items) {
        this.items = items;
        this.filteredItems = null;
        if (hasHeader) {
            if (items != null) {
                createHeaderItem();
               if (this.items.size() == 0) {
                   this.items.add(0, createHeaderItem());
                } else if (this.items.size() > 0 && ((ParcelableItemList) this.items.get(0)).setType != 5) {
                   this.items.add(0, createHeaderItem());
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The header's id is albumPictureID, one of the keys clearCacheFor evicts.
     */
    public ParcelableItemList createHeaderItem() {
        ParcelableItemList parcelableItemList = new ParcelableItemList();
        parcelableItemList.setType = 5;
        parcelableItemList.id = "albumPictureID";
        parcelableItemList.name = context.getString(R.string.photo_gel_fg_pictures);
        return parcelableItemList;
    }

    public final void updateSpanCount(Configuration configuration) {
        switch (mode) {
            case 0:
               this.spanCount = calculateSpanCount(configuration);
                break;
            default:
               this.spanCount = 1;
        }

    }

    /**
     * Orientation 2 is landscape, which doubles the column setting: 3 columns give a span of 6.
     */
    public int calculateSpanCount(Configuration configuration) {
        return configuration.orientation == 2 ? AppSettings.instance.getColumnCount() * 2
                : AppSettings.instance.getColumnCount();
    }

    /**
     * Only mode 0 inside an AlbumAdapter turns caching off. Every other case returns true.
     */
    public boolean shouldCache() {
        switch (mode) {
            case 0:
                return !(this instanceof AlbumAdapter);
            case 1:
                return true;
        }
        return true;
    }

    /**
     * Delegates to onHolderDetached without the position-based observer cleanup that
     * onViewDetachedFromWindow adds.
     */
    public void detachHolder(GestureState viewHolder) {
        onHolderDetached(viewHolder);
    }

    /**
     * Cancels the loads keyed by the id and by id_name, such as 42 and 42_Camera. Cache entries
     * are evicted only on API 27 and below; later versions keep them.
     */
    public final void onHolderDetached(GestureState viewHolder) {
        super.onViewDetachedFromWindow(viewHolder);
        if (viewHolder instanceof MediaItemViewHolder) {
            MediaItemViewHolder holder = (MediaItemViewHolder) viewHolder;
            if (shouldCache()) {
                GalleryItemSet parcelableItemList = holder.currentItem;
                String str = parcelableItemList.id;
                MediaLoadDispatcher.INSTANCE.cancel(str);
                MediaLoadDispatcher.INSTANCE.cancel(holder.currentItem.id + "_" + holder.currentItem.name);
                if (Build.VERSION.SDK_INT > 27) {
                    return;
                }
                if (parcelableItemList.setType == 2) {
                    MediaListCache.getInstance().folderMediaCache.remove(str);
                } else {
                    MediaListCache.getInstance().remove(str);
                }
            }
        }
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public final long getItemId(int i) {
        ArrayList arrayList = this.items;
        if (arrayList == null) {
            return 1L;
        }
       ParcelableItemList parcelableItemList = (ParcelableItemList) arrayList.get(i);
        int i2 = parcelableItemList.setType;
        if (i2 == 2) {
            return parcelableItemList.id.hashCode();
        }
        return i2 == 1 ? Long.valueOf(parcelableItemList.id).longValue() : 1L;
    }

    @Override
    public final int getItemViewType(int i) {
        // Returns 0 for a header only when hasHeader is set, 2 for setType 4, and 1 otherwise,
        // including for a null list.
        ArrayList arrayList = this.items;
        if (arrayList != null) {
            ParcelableItemList parcelableItemList = (ParcelableItemList) arrayList.get(i);
            if (this.hasHeader && parcelableItemList.setType == 5) {
                return 0;
            }
            if (parcelableItemList.setType == 4) {
                return 2;
            }
        }
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        GestureState viewHolder = (GestureState) holder;
        ParcelableItemList parcelableItemList = (ParcelableItemList) items.get(i);
        // An entry without extras first has its cache entry evicted, so the lookup below misses
        // and a fresh load is dispatched.
        if (shouldCache()) {
            if (parcelableItemList.extras == null) {
                if (parcelableItemList.setType == 2) {
                    MediaListCache.getInstance().folderMediaCache.remove(parcelableItemList.id);
                } else {
                    MediaListCache.getInstance().remove(parcelableItemList.id);
                }
            }
            if (parcelableItemList.setType == 2) {
                MediaLoadDispatcher actionContext = MediaLoadDispatcher.INSTANCE;
                String str = parcelableItemList.id;
                if (MediaListCache.getInstance().getCachedItems(str) == null) {
                    actionContext.dispatch(str, parcelableItemList, 0, 5, new ListCallbackHandler(1));
                }
            } else {
                MediaLoadDispatcher actionContext2 = MediaLoadDispatcher.INSTANCE;
                String str2 = parcelableItemList.id;
                if (MediaListCache.getInstance().loadCachedItems(str2) == null) {
                    actionContext2.dispatch(str2, parcelableItemList, 0, 4, new ListCallbackHandler(0));
                }
            }
        }
        viewHolder.bind(parcelableItemList);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Both branches run the same cleanup. A holder with no adapter position reports -1, which
        // passes the size check and then throws on get; the empty catch absorbs that.
        switch (mode) {
            case 0:
                GestureState viewHolder = (GestureState) holder;
                onHolderDetached(viewHolder);
                try {
                    if (items != null && viewHolder.getAdapterPosition() < items.size()) {
                        AlbumObserverRegistry.getInstance().removeEntry(((ParcelableItemList) items.get(viewHolder.getAdapterPosition())).id);
                    }
                } catch (Exception e) {
                }
                return;
            default:
                GestureState viewHolder2 = (GestureState) holder;
                onHolderDetached(viewHolder2);
                try {
                    if (items != null && viewHolder2.getAdapterPosition() < items.size()) {
                        AlbumObserverRegistry.getInstance().removeEntry(((ParcelableItemList) items.get(viewHolder2.getAdapterPosition())).id);
                    }
                } catch (Exception e2) {
                }

                return;

        }

    }


    /**
     * Outside mode 0, items use the list layout and view type 2 gets an empty row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Mode 0 goes through createHolder, which can also pick the picker layout.
        switch (mode) {
            case 0:
                return createHolder(parent, viewType);

            default:
                GestureState result = null;
                if (viewType == 0 || viewType == 2) {
                    LayoutInflater inflater = LayoutInflater.from(context);
                    if (viewType == 0) {
                        result = new HeaderViewHolder(this, context,inflater.inflate(R.layout.photo_fgmain_header, parent, false));
                    } else {
                        result = new HeaderViewHolder(this, context, new View(context));
                    }
                } else {
                    result = new MediaItemViewHolder(this, context,
                            LayoutInflater.from(context).inflate( R.layout.photo_fgalbumlist_layout, parent, false),
                            (byte) 0);
                }
                return result;
        }
    }
}
