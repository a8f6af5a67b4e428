/*
 * One RecyclerView adapter serves several unrelated lists, chosen by a viewType fixed at
 * construction: 0 shows crop aspect-ratio chips, 1 info rows, 2 memory cards, 3 saved media from
 * the static mediaItems list, 4 a private gallery grid with multi-select, and any other value a
 * single-choice list of named rows. The fields data and secondaryData change meaning per type, so
 * onCreateViewHolder, onBindViewHolder and getItemCount must agree on the same casts. Selection
 * state is static and shared by every instance, and type 4 binding and the selection methods drive
 * static views on Private_Actvity directly.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralvovo.imagephotogallery.Private_Gallery.Private_Actvity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class GalleryAdapter extends RecyclerView.Adapter {
    /**
     * Static, so one flag is shared across all adapters; toggleSelection flips it, and type 4
     * binding reads it to show checkmarks and swap the toolbars.
     */
    public static boolean selectionMode = false;
    /**
     * Row index drawn as chosen in the fallback single-choice list; shared by all instances.
     */
    public static int selectedPosition = 0;
    /**
     * Source list for type 3, read by both getItemCount and binding, so it must be assigned before
     * such an adapter is attached.
     */
    public static ArrayList<ActionArgs> mediaItems;
    public final int viewType;
    /**
     * Meaning depends on viewType: the ratio array for 0, a BaseActivity2 for 1, a
     * FragmentActivity for 3, the parent context for 2, the TrashBinFile list for 4, and a Context
     * for the fallback type.
     */
    public Object data;
    /**
     * Row list for types 1, 2 and the fallback type, or the CropFragment for type 0.
     */
    public Object secondaryData;

    public GalleryAdapter(int viewType) {
        this.viewType = viewType;
    }

    public GalleryAdapter(int viewType, Object data, Object extra) {
        super();
        this.viewType = viewType;
        this.data = data;
        this.secondaryData = extra;
    }

    /**
     * Ratio mode: data holds every CategoryItem value, and the CropFragment's aspectMode marks
     * the selected one.
     */
    public GalleryAdapter(CropFragment cardPresenter) {
        this.viewType = 0;
        this.secondaryData = cardPresenter;
        this.data = CategoryItem.values();
    }

    /**
     * Only valid when data is the type 4 TrashBinFile list; each file's isHidden flag serves as
     * its selected mark, and this resets every one.
     */
    public void clearSelection() {
        for (TrashBinFile trashBinFile : (ArrayList<TrashBinFile>) data) {
            trashBinFile.isHidden = false;
        }
    }

    /**
     * Collects the files whose isHidden flag is set into a fresh list, keeping list order.
     */
    public ArrayList getSelectedItems() {
        ArrayList arrayList = new ArrayList();
        for (TrashBinFile trashBinFile : (ArrayList<TrashBinFile>) data) {
            if (trashBinFile.isHidden) {
                arrayList.add(trashBinFile);
            }
        }
        return arrayList;
    }

    /**
     * Turning selection on marks or unmarks item i and refreshes the header count; turning it off
     * clears every mark. Example: with the mode off, i = 2 turns the mode on, marks item 2 and
     * shows a count of 1. An out-of-range i still switches the mode on, with nothing marked.
     */
    public void toggleSelection(int i) {
        selectionMode = !selectionMode;
        if (!selectionMode) {
            clearSelection();
        } else if (i >= 0 && i < ((ArrayList) data).size()) {
            ((TrashBinFile) ((ArrayList) data).get(i)).isHidden ^= true;
            notifyDataSetChanged();
            updateSelectionHeader();
        }
        notifyDataSetChanged();
    }

    /**
     * Shows the select-all icon only when every file is marked; an empty list counts as all
     * marked, since 0 equals 0. Needs Private_Actvity's static views to exist.
     */
    public void updateSelectionHeader() {
        int size = getSelectedItems().size();
        if (size == ((ArrayList) data).size()) {
            Private_Actvity.selectAllImage.setImageResource(R.drawable.ic_select_all);
        } else {
            Private_Actvity.selectAllImage.setImageResource(R.drawable.ic_unselected);
        }
        Private_Actvity.countText.setText("" + size);
    }

    /**
     * Chooses the layout from the adapter's viewType field, not the type argument, so every row of
     * one adapter gets the same kind of holder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // data must be a BaseActivity2 for this type.
        if (viewType == 1) {
            return new InfoViewHolder(this,
                    (BaseActivity2) data,
                    LayoutInflater.from((BaseActivity2) data).inflate(R.layout.photo_fginfo_layout, parent, false));
        } else if (viewType == 3) {
            // Holder fields map to IDs unlike their names: overlayView is the thumbnail view,
            // thumbnailView the save view, selectionView the delete view, badgeView the share
            // view, iconView the play view.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_fgitem_save, parent, false);
            ImageViewHolder holder = new ImageViewHolder(view);
            holder.overlayView = view.findViewById(R.id.thumbnail);
            holder.thumbnailView = view.findViewById(R.id.save);
            holder.selectionView = view.findViewById(R.id.delete);
            holder.badgeView = view.findViewById(R.id.iv_share);
            holder.iconView = view.findViewById(R.id.bt_play);
            return holder;
        } else if (viewType == 2) {
            // Replaces data with the parent's context, which type 2 binding later hands to Glide.
            data = parent.getContext();
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.w_memory, parent, false);
            MemoryViewHolder holder = new MemoryViewHolder(view);
            holder.titleView = view.findViewById(R.id.mTxt_Title);
            holder.countView = view.findViewById(R.id.mTxt_SubTitle);
            holder.thumbnailView = view.findViewById(R.id.mIv_MemoryCover);
            return holder;
        } else if (viewType == 4) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo, parent, false);
            PhotoViewHolder photoViewHolder = new PhotoViewHolder(view);
            photoViewHolder.imageView = view.findViewById(R.id.round_img);
            photoViewHolder.playIcon = view.findViewById(R.id.img_play);
            photoViewHolder.checkIcon = view.findViewById(R.id.checkbuttton);
            return photoViewHolder;
        } else if (viewType != 0) {
            // Inflates with data cast to Context, so the fallback type needs a Context in data.
            View view = LayoutInflater.from((Context) data).inflate(R.layout.item_audio, parent, false);
            ThumbnailViewHolder thumbnailViewHolder = new ThumbnailViewHolder(view);
            thumbnailViewHolder.titleView = view.findViewById(R.id.sub_trackname);
            thumbnailViewHolder.thumbnailView = view.findViewById(R.id.radio_button);
            return thumbnailViewHolder;
        }
        // Type 0 falls through to the aspect-ratio chip layout.
        View leftOf = LayoutInflater.from(parent.getContext()).inflate(R.layout.cropping_item, parent, false);
        return new RatioViewHolder(leftOf);
    }

    /**
     * Fills a holder through the same viewType branches; each branch casts data or secondaryData
     * to the type its create branch assumed.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (viewType == 1) {
            InfoViewHolder infoViewHolder = (InfoViewHolder) holder;
            infoViewHolder.bind((InfoRow) ((ArrayList) secondaryData).get(i));
            return;
        } else if (viewType == 3) {
            ImageViewHolder aVar = (ImageViewHolder) holder;
            ActionArgs mediaItem = mediaItems.get(i);
            aVar.thumbnailView.setVisibility(View.GONE);
            aVar.selectionView.setVisibility(View.VISIBLE);
            // data must be a FragmentActivity here so Glide can tie the load to it.
            Glide.with((Activity) (FragmentActivity) data).load(mediaItem.path).into(aVar.overlayView);
            // Any path containing .mp4 shows the play badge.
            if (mediaItems.get(i).path.contains(".mp4")) {
                aVar.iconView.setVisibility(View.VISIBLE);
            } else {
                aVar.iconView.setVisibility(View.GONE);
            }
            // The three listeners share index i and differ only by the code 0, 1 or 2 passed to
            // PhotoItemClickListener.
            aVar.overlayView.setOnClickListener(new PhotoItemClickListener(this, i, 0));
            aVar.badgeView.setOnClickListener(new PhotoItemClickListener(this, i, 1));
            aVar.selectionView.setOnClickListener(new PhotoItemClickListener(this, i, 2));
            return;
        } else if (viewType == 2) {
            MemoryViewHolder memoryViewHolder = (MemoryViewHolder) holder;
            ConfigRecord memory = ((List<ConfigRecord>) secondaryData).get(i);
            // The title is parsed as HTML; the subtitle row is hidden when its text is null or
            // empty.
            memoryViewHolder.titleView.setText(Html.fromHtml(memory.title));
            memoryViewHolder.countView.setText(memory.subtitle);
            memoryViewHolder.countView.setVisibility(TextUtils.isEmpty(memory.subtitle) ? View.GONE : View.VISIBLE);
            memoryViewHolder.titleView.setSelected(true);
            Glide.with((Context) data)
                    .load(memory.memoryThumb)
                    .placeholder(R.drawable.photo_fg_grid_place_holder)
                    .into(memoryViewHolder.thumbnailView);
            memoryViewHolder.itemView.setOnClickListener(new ActionClickListener3(5, this, memory));
            return;
        } else if (viewType == 4) {
            PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
            TrashBinFile category = ((ArrayList<TrashBinFile>) data).get(i);
            String path = String.valueOf(category.path);
            // Only these three extensions, checked at the end of the path, count as video and show
            // the play icon.
            if (path.endsWith(".mp4") || path.endsWith(".avi") || path.endsWith(".mkv")) {
                photoViewHolder.playIcon.setVisibility(View.VISIBLE);
            } else {
                photoViewHolder.playIcon.setVisibility(View.GONE);
            }
            // From API 30 the path is parsed as a Uri string; earlier it is read as a file path.
            // Glide's frame takes microseconds, so 1000000 picks the frame one second into a
            // video.
            if (Build.VERSION.SDK_INT >= 30) {
                Glide.with(photoViewHolder.imageView.getContext())
                        .load(Uri.parse(category.path))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .frame(1000000)
                        .error(R.drawable.photo_fg_bg_error)
                        .placeholder(R.drawable.photo_fg_m_place_holder)
                        .into(photoViewHolder.imageView);
            } else {
                Glide.with(photoViewHolder.imageView.getContext())
                        .load(new File(category.path))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.photo_fg_bg_error)
                        .placeholder(R.drawable.photo_fg_m_place_holder)
                        .into(photoViewHolder.imageView);
            }
            photoViewHolder.itemView.setOnClickListener(new ActionClickListener6(i, 4, this));
            photoViewHolder.itemView.setOnLongClickListener(new LongPressListener(this, i));
            // Every bound tile re-applies the shared selection mode, so a notifyDataSetChanged
            // after toggling updates all checkmarks and the Private_Actvity bars together.
            int visibility = selectionMode ? View.VISIBLE : View.GONE;
            photoViewHolder.checkIcon.setVisibility(visibility);

            if (Private_Actvity.selectItemLayout != null) {
                Private_Actvity.selectItemLayout.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
            }
            if (Private_Actvity.addImage != null) {
                Private_Actvity.addImage.setVisibility(selectionMode ? View.GONE : View.VISIBLE);
            }
            if (Private_Actvity.multiSelectToolbar != null) {
                Private_Actvity.multiSelectToolbar.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
            }
            Private_Actvity.topBarLayout.setVisibility(selectionMode ? View.GONE : View.VISIBLE);
            if (category.isHidden) {
                photoViewHolder.checkIcon.setImageResource(R.drawable.ic_selected);
            } else {
                photoViewHolder.checkIcon.setImageResource(R.drawable.round_transperent);
            }
            return;
        } else if (viewType != 0) {
            ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) holder;
            // secondaryData holds SubtitleItem rows; the row equal to the static selectedPosition
            // gets the selected icon.
            SubtitleItem info = ((ArrayList<SubtitleItem>) secondaryData).get(i);
            thumbnailViewHolder.titleView.setText(info.name);
            if (selectedPosition == i) {
                thumbnailViewHolder.thumbnailView.setImageResource(R.drawable.ic_selected);
            } else {
                thumbnailViewHolder.thumbnailView.setImageResource(R.drawable.ic_unselected);
            }
            thumbnailViewHolder.itemView.setOnClickListener(new MultiActionClickListener(14, this, holder));
            return;
        }
        RatioViewHolder ratioViewHolder = (RatioViewHolder) holder;
        CategoryItem currentRatio = ((CategoryItem[]) data)[i];
        // Highlights the chip whose ratio is the CropFragment's current aspectMode, compared by
        // identity.
        boolean isSelected = currentRatio == ((CropFragment) secondaryData).aspectMode;
        ImageView thumbnail = ratioViewHolder.icon;
        // Each listed ratio maps to its icon; any value not matched earlier falls to the 16:9
        // icon.
        int res = currentRatio == CategoryItem.FREE ? R.drawable.ic_crop_free :
                currentRatio == CategoryItem.FIT_IMAGE ? R.drawable.ic_original :
                        currentRatio == CategoryItem.SQUARE ? R.drawable.ic_square :
                                currentRatio == CategoryItem.RATIO_3_4 ? R.drawable.ic_3_4 :
                                        currentRatio == CategoryItem.RATIO_4_3 ? R.drawable.ic_4_3 :
                                                currentRatio == CategoryItem.RATIO_9_16 ? R.drawable.ic_9_16 : R.drawable.ic_16_9;
        thumbnail.setImageResource(res);
        TextView title = ratioViewHolder.label;
        int labelRes = currentRatio.labelRes;
        title.setText(labelRes);
        View container = ratioViewHolder.container;
        int bgRes = isSelected ? R.drawable.editor_tool_circle_selected : R.drawable.editor_tool_circle;
        container.setBackgroundResource(bgRes);
        ratioViewHolder.itemView.setOnClickListener(new ActionClickListener3(1, this, currentRatio));
    }

    /**
     * Counts the list each type binds from; only type 2 tolerates a null list, returning 0.
     */
    @Override
    public final int getItemCount() {
        if (viewType == 1) {
            return ((ArrayList) secondaryData).size();
        } else if (viewType == 3) {
            return mediaItems.size();
        } else if (viewType == 2) {
            List list = (List) secondaryData;
            return list != null ? list.size() : 0;
        } else if (viewType == 4) {
            return ((ArrayList) data).size();
        } else if (viewType != 0) {
            return ((ArrayList) secondaryData).size();
        }
        return ((CategoryItem[]) data).length;
    }
}
