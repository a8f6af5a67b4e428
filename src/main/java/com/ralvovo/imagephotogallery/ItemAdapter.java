package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * The photo grid of an album. items is what is shown: the album's media (allItems) with a
 * SectionHeaderItem before each date group, as AlbumRepository.groupByDate builds it. With
 * showHeader the tool tiles come first, one position ahead of items. View types: 3 the tool tiles,
 * 2 a section header, 1 a media cell. Cells of selected media (keyed by id in selectionMap) show the
 * selection overlay; largeFilesMode only marks that the list holds the large files.
 */
public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    public MediaItem album;
    public boolean isPictureType;
    public int columnCount;
    public boolean showHeader;
    public boolean groupPending;
    public boolean largeFilesMode;
    public MediaItemHost listener;
    public LinkedHashMap selectionMap = new LinkedHashMap();
    public AppShareListener scannerListener;
    public ArrayList items = new ArrayList();
    public ArrayList allItems = new ArrayList();

    /** Positions taken by the tool tiles when they are shown. */
    public static int getHeaderCount() {
        return 1;
    }

    public boolean hasHeader() {
        return this.showHeader;
    }

    /** Shows the given media, grouped into date sections again. */
    public final void setItems(ArrayList media) {
        ArrayList copy = new ArrayList(media);
        this.allItems.clear();
        this.allItems.addAll(copy);
        this.items.clear();
        this.items.addAll(group(copy, this.isPictureType));
        notifyDataSetChanged();
    }

    /** Groups allItems again, by date taken for group mode 2 and by the saved media sort otherwise. */
    public final void regroup(int groupMode) {
        this.items.clear();
        this.items.addAll(group(new ArrayList(this.allItems), groupMode == 2));
        notifyDataSetChanged();
    }

    /** Takes the given media (matched by id) out of the grid. */
    public final void removeItems(List removed) {
        ArrayList<String> ids = new ArrayList<>();
        for (Object item : removed) {
            if (item instanceof MediaItem) {
                ids.add(((MediaItem) item).id);
            }
        }
        this.allItems.removeIf(item -> item instanceof MediaItem && ids.contains(((MediaItem) item).id));
        regroup(this.isPictureType ? 2 : AppSettings.getMediaSortType());
    }

    /**
     * Keeps only the media whose name contains the query (any case); an empty query shows all
     * again. The no-data view shows while nothing matches.
     */
    public final void filter(String query, LinearLayout noDataLayout, EditText searchView) {
        ArrayList source;
        if (TextUtils.isEmpty(query)) {
            source = new ArrayList(this.allItems);
        } else {
            String needle = query.toLowerCase(Locale.getDefault());
            source = new ArrayList();
            for (Object item : this.allItems) {
                String name = item instanceof MediaItem ? ((MediaItem) item).name : null;
                if (name != null && name.toLowerCase(Locale.getDefault()).contains(needle)) {
                    source.add(item);
                }
            }
        }
        this.items.clear();
        this.items.addAll(group(source, this.isPictureType));
        notifyDataSetChanged();
        if (noDataLayout != null) {
            noDataLayout.setVisibility(source.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    private ArrayList group(ArrayList media, boolean pictureType) {
        boolean wide = AppSettings.instance.getBaseColumns() > this.context.getResources().getInteger(R.integer.col1);
        return AlbumRepository.instance.groupByDate(media, wide, pictureType);
    }

    private Object itemAt(int position) {
        return this.items.get(this.showHeader ? position - 1 : position);
    }

    @Override
    public final int getItemCount() {
        return this.items.size() + (this.showHeader ? 1 : 0);
    }

    @Override
    public final int getItemViewType(int position) {
        if (this.showHeader && position == 0) {
            return 3;
        }
        return itemAt(position) instanceof MediaItem ? 1 : 2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = this.inflater != null ? this.inflater : LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 3:
                return new ToolsViewHolder(this, inflater.inflate(R.layout.photo_fgmain_header, parent, false));
            case 2: {
                TextView label = new TextView(parent.getContext());
                int pad = parent.getResources().getDimensionPixelSize(R.dimen.item_album_grid_radius);
                label.setPadding(pad * 2, pad * 2, pad * 2, pad);
                label.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(label) {
                };
            }
            default:
                return new PhotoGridViewHolder(this, inflater.inflate(R.layout.photo_fgalbumgrid_layout, parent, false));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ToolsViewHolder) {
            return;
        }
        Object item = itemAt(position);
        if (!(holder instanceof PhotoGridViewHolder)) {
            ((TextView) holder.itemView).setText(item instanceof SectionHeaderItem ? ((SectionHeaderItem) item).sectionLabel : "");
            return;
        }
        PhotoGridViewHolder cell = (PhotoGridViewHolder) holder;
        MediaItem media = (MediaItem) item;
        String path = media.description;
        Glide.with(this.context).load(path).centerCrop().into(cell.mediaImage);
        boolean video = media.mediaType == MediaType2.VIDEO;
        if (cell.durationLayout != null) {
            cell.durationLayout.setVisibility(video ? View.VISIBLE : View.GONE);
        }
        if (video && cell.durationText != null) {
            long seconds = media.duration / 1000;
            cell.durationText.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        }
        if (cell.gifLayout != null) {
            cell.gifLayout.setVisibility(path != null && path.toLowerCase(Locale.US).endsWith(".gif") ? View.VISIBLE : View.GONE);
        }
        if (cell.selectionView != null) {
            cell.selectionView.setVisibility(this.selectionMap != null && this.selectionMap.containsKey(media.id) ? View.VISIBLE : View.GONE);
        }
        cell.mediaImage.setTransitionName(media.id);
    }
}
