/*
 * One RecyclerView adapter serves three lists, selected by viewType, which is fixed by the
 * constructor used. Mode 0 comes from the two-callback constructor and shows duplicate groups with
 * a selection set. Mode 1 comes from the Language_Activity_Pho constructor and shows language
 * rows. Mode 2 comes from the MemoryShareActivity constructor and shows shareable media paths. The
 * fields owner, dataSource, items and selectedIds are shared and hold different types in each
 * mode, so every access casts to the type that mode stored there. Reading a field under the wrong
 * mode throws ClassCastException.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Language_Activity_Pho;
import com.ralvovo.imagephotogallery.MemoriesClass.MemoryShareActivity;
import com.ralvovo.imagephotogallery.clean.data.model.DuplicateGroup;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryRecyclerAdapter extends RecyclerView.Adapter {

    /**
     * Holds a callback in mode 0 and the language activity in mode 1. In mode 2 it starts as the
     * activity and is replaced by the parent's Context in onCreateViewHolder.
     */
    public Object owner;
    /**
     * Holds the second callback in mode 0, the activity used for inflation in mode 1, and the
     * ArrayList of media paths in mode 2.
     */
    public final Object dataSource;
    /**
     * Holds a List of DuplicateGroup in mode 0 (initially empty), an ArrayList of LanguageItem in
     * mode 1, and the PrefsProvider in mode 2.
     */
    public Object items;
    public final int viewType;
    /**
     * Holds a Set of selected ids in mode 0, the activity used for resources and colors in mode 1,
     * and an ArrayList of selected paths in mode 2.
     */
    public Object selectedIds;

    /**
     * Mode 0 starts with an empty list and an empty set, so getItemCount is 0 until items is
     * replaced.
     */
    public GalleryRecyclerAdapter(Function1 firstCallback, Function1 secondCallback) {
        this.viewType = 0;
        this.owner = firstCallback;
        this.dataSource = secondCallback;
        this.items = kotlin.collections.EmptyList.INSTANCE;
        this.selectedIds = kotlin.collections.EmptySet.INSTANCE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        switch (viewType) {
            case 0:
                DuplicateGroupViewHolder duplicateGroupViewHolder = (DuplicateGroupViewHolder) holder;
                Intrinsics.checkNotNullParameter(duplicateGroupViewHolder, "holder");
                Intrinsics.checkNotNullParameter(payloads, "payloads");
                if (payloads.contains("payload_selection")) {
                    duplicateGroupViewHolder.bindSelection((DuplicateGroup) ((List) items).get(position), (Set) selectedIds);
                } else {
                    duplicateGroupViewHolder.bind((DuplicateGroup) ((List) items).get(position), (Set) selectedIds);
                }
                return;
            default:
                super.onBindViewHolder(holder, position, payloads);
                return;
        }
    }

    /**
     * Mode 2 starts with an empty selection list, so every select icon begins unselected.
     */
    public GalleryRecyclerAdapter(MemoryShareActivity context, ArrayList<String> dataSource, PrefsProvider prefsProvider) {

        this.viewType = 2;
        selectedIds = new ArrayList();
        this.owner = context;
        this.dataSource = dataSource;
        this.items = prefsProvider;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0:
                DuplicateGroupViewHolder duplicateGroupViewHolder = (DuplicateGroupViewHolder) holder;
                Intrinsics.checkNotNullParameter(duplicateGroupViewHolder, "holder");
                DuplicateGroup duplicateGroup = (DuplicateGroup) ((List) items).get(position);
                Set set = (Set) selectedIds;
                duplicateGroupViewHolder.bind(duplicateGroup, set);
                return;
            case 1:

                LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
                LanguageItem languageItem = (LanguageItem) ((ArrayList) items).get(position);
                languageViewHolder.getClass();
                TextView textView = languageViewHolder.label;
                textView.setText(languageItem.name);
                languageViewHolder.flagImage.setImageResource(languageItem.flagResId);
                // The selected row gets the highlighted border from the activity's resources and
                // hides the unselected icon. The unselected row gets the plain border, black2 text
                // and the unselected icon.
                boolean z = languageItem.selected;
                ImageView imageView = languageViewHolder.selectImage;
                ImageView imageView2 = languageViewHolder.unselectImage;
                GalleryRecyclerAdapter galleryRecyclerAdapter = languageViewHolder.selectionHandler;
                View view = languageViewHolder.selectContainer;
                if (z) {
                    imageView.setVisibility(View.VISIBLE);
                    view.setBackground(((Language_Activity_Pho) galleryRecyclerAdapter.selectedIds).getResources().getDrawable(R.drawable.boderlgckick2));
                    imageView2.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.GONE);
                    view.setBackgroundResource(R.drawable.boderlgckick);
                    textView.setTextColor(((Language_Activity_Pho) galleryRecyclerAdapter.selectedIds).getColor(R.color.black2));
                    imageView2.setVisibility(View.VISIBLE);
                }
                // The listener captures this row's item and position at bind time.
                view.setOnClickListener(new DeleteClickListener2(languageViewHolder, languageItem, position));
                return;
            default:
                ShareImageViewHolder shareImageViewHolder = (ShareImageViewHolder) holder;
                Object selectedIds = this.selectedIds;
                // The select icon shows as ticked when the path at this position is in the
                // selected-path list.
                if (((ArrayList<String>) selectedIds).contains(((ArrayList<String>) dataSource).get(position))) {
                    shareImageViewHolder.selectIcon.setImageResource(R.drawable.ic_selected);
                } else {
                    shareImageViewHolder.selectIcon.setImageResource(R.drawable.round_transperent);
                }
                ImageView imageView3 = shareImageViewHolder.videoIcon;
                String str = ((ArrayList<String>) dataSource).get(position);
                // The video icon starts GONE (8). For a usable path it becomes VISIBLE (0) unless
                // the guessed MIME type starts with "image". For example, "a.jpg" gives image/jpeg
                // and stays GONE, "a.mp4" gives video/mp4 and becomes VISIBLE, an unknown
                // extension gives null and becomes VISIBLE, and null, "" or "null" stay GONE.
                int i = 8;
                int i2 = 0;
                if (str != null && !str.isEmpty() && !str.equalsIgnoreCase("null")) {
                    try {

                        String guessContentTypeFromName = URLConnection.guessContentTypeFromName(str);
                        if (guessContentTypeFromName == null || !guessContentTypeFromName.startsWith("image")) {
                        } else {
                            i2 = 8;
                        }
                        i = i2;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                imageView3.setVisibility(i);
                // A single-item list fills its parent (-1 is MATCH_PARENT), centers the thumbnail
                // and hides the select icon.
                if (((ArrayList<String>) dataSource).size() == 1) {
                    ImageView imageView4 = shareImageViewHolder.thumbnail;
                    imageView4.setScaleType(ImageView.ScaleType.CENTER);
                    imageView4.setAdjustViewBounds(true);
                    shareImageViewHolder.selectIcon.setVisibility(View.GONE);
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
                    shareImageViewHolder.container.setLayoutParams(layoutParams);
                }
                // Glide needs owner to be a Context here, which onCreateViewHolder ensures in this
                // mode.
                Glide.with((Context) owner)
                        .load(((ArrayList<String>) dataSource).get(position))
                        .into(shareImageViewHolder.thumbnail);
                shareImageViewHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 3));
                return;
        }
    }

    /**
     * Mode 1 stores the activity three times: for resources and colors, for inflation, and as
     * owner. items is not assigned here.
     */
    public GalleryRecyclerAdapter(Language_Activity_Pho context, Language_Activity_Pho inflaterActivity, Language_Activity_Pho languageActivityPho) {
        this.viewType = 1;
        this.selectedIds = context;
        this.dataSource = inflaterActivity;
        this.owner = languageActivityPho;
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return ((List) this.items).size();
            case 1:
                ArrayList arrayList = (ArrayList) this.items;
                if (arrayList != null) {
                    return arrayList.size();
                }
                return 0;
            default:
                return ((ArrayList) this.dataSource).size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_duplicate_group, parent, false);
                // i tracks the id being looked up, so the exception names the first required view
                // that is missing.
                int i = R.id.groupAction;
                TextView textView = (TextView) PhotoGalleryUtilsKt.findViewByIdRecursive(R.id.groupAction, view);
                if (textView != null) {
                    i = R.id.groupTitle;
                    TextView textView2 = (TextView) PhotoGalleryUtilsKt.findViewByIdRecursive(R.id.groupTitle, view);
                    if (textView2 != null) {
                        i = R.id.itemsRecyclerView;
                        RecyclerView recyclerView = (RecyclerView) PhotoGalleryUtilsKt.findViewByIdRecursive(R.id.itemsRecyclerView, view);
                        if (recyclerView != null) {
                            ItemDuplicateGroupBinding countdownDialogHelper = new ItemDuplicateGroupBinding((LinearLayout) view, textView, textView2, recyclerView);
                            return new DuplicateGroupViewHolder(this, countdownDialogHelper);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            case 1:
                LayoutInflater from2 = LayoutInflater.from((Language_Activity_Pho) this.dataSource);
                View inflate2 = from2.inflate(R.layout.photo_fgitem_single_check1, parent, false);
                return new LanguageViewHolder(this, inflate2);
            default:
                // The owner is replaced with the parent's Context, which onBindViewHolder later
                // passes to Glide.
                this.owner = parent.getContext();
                View inflate3 = LayoutInflater.from((Context) this.owner).inflate(R.layout.m_row_share_image, parent, false);
                ShareImageViewHolder shareImageViewHolder = new ShareImageViewHolder(inflate3);
                shareImageViewHolder.selectIcon = (ImageView) inflate3.findViewById(R.id.mIv_Select);
                shareImageViewHolder.videoIcon = (ImageView) inflate3.findViewById(R.id.mIv_VideoIcon);
                shareImageViewHolder.thumbnail = (ImageView) inflate3.findViewById(R.id.mIv_Thumb);
                shareImageViewHolder.container = (ViewGroup) inflate3.findViewById(R.id.main);
                return shareImageViewHolder;
        }
    }
}
