/*
 * Feeds one RecyclerView.Adapter to four unrelated lists, chosen by the constructor's type: color
 * swatches (0), slideshow image paths loaded with Glide (1), share-target apps with icon and label
 * (2), and sticker images (3). getItemCount, onCreateViewHolder and onBindViewHolder each switch
 * on type and cast items, context and the holder to what that type expects. A mismatch raises a
 * ClassCastException, for example a type 2 adapter holding String items. The RecyclerView calls
 * onCreateViewHolder before onBindViewHolder, and types 1 and 2 depend on that order, because
 * creation replaces context with the parent's Context that binding then uses for Glide.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.ralvovo.imagephotogallery.MemoriesClass.MemoryShareActivity;
import com.ralvovo.imagephotogallery.MemoriesClass.MemorySlideShowActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryItemAdapter extends RecyclerView.Adapter {
    /**
     * Type 0 reads this as a LayoutInflater. Types 1 and 2 read it as a Context, overwritten on
     * each onCreateViewHolder. Type 3 stores the EditorFragment but never reads it here.
     */
    public Object context;
    /**
     * Elements are Integer colors for type 0, String paths for type 1, AppItem for type 2 and
     * ResourceHolder for type 3. Position i in bind indexes straight into this list.
     */
    public ArrayList items;
    /**
     * Type 1 stores the AlbumRepository, type 2 the AppShareListener, and type 3 the
     * TaggedClickListener it attaches to every sticker. Type 0 leaves it null.
     */
    public Object listener;
    /**
     * Fixed per constructor and read by every overridden method to choose its branch.
     */
    public final int type;

    /**
     * Type 0 leaves context and items null. Callers must assign both before the RecyclerView
     * counts or creates views, because those paths use them without a null check.
     */
    public GalleryItemAdapter() {
        this.type = 0;
    }

    public GalleryItemAdapter(MemorySlideShowActivity context, ArrayList items, AlbumRepository galleryWrapper) {
        this.type = 1;
        this.context = context;
        this.items = items;
        this.listener = galleryWrapper;
    }

    public GalleryItemAdapter(MemoryShareActivity context, AppShareListener appShareListener) {
        this.type = 2;
        // Starts with an empty list, so the adapter shows nothing until items is refilled.
        this.items = new ArrayList<>();
        this.context = context;
        this.listener = appShareListener;
    }

    public GalleryItemAdapter(EditorFragment editorFragment) {
        this.type = 3;
        // A single listener is built here and shared by all bound sticker views, so binding never
        // allocates one per row.
        this.listener = new TaggedClickListener(this, 19);
        this.items = new ArrayList();
        this.context = editorFragment;
    }

    @Override
    public final int getItemCount() {
        // Types 1 and 2 report 0 for a null list. Types 0 and 3 call size() directly and throw if
        // items is null.
        switch (this.type) {
            case 0:
                return this.items.size();
            case 1:
                ArrayList arrayList = this.items;
                if (arrayList != null) {
                    return arrayList.size();
                }
                return 0;
            case 2:
                ArrayList arrayList2 = this.items;
                if (arrayList2 != null) {
                    return arrayList2.size();
                }
                return 0;
            default:
                return this.items.size();
        }
    }

    @Override
    public int getItemViewType(int i) {
        // Only type 3 changes the view type, giving 1 for every position. The other types keep the
        // RecyclerView default.
        switch (this.type) {
            case 3:
                return 1;
            default:
                return super.getItemViewType(i);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.type) {
            case 0:
                ((ColorViewHolder) holder).colorSelectView.setBackgroundColor(((Integer) this.items.get(i)).intValue());
                return;
            case 1:
                GalleryItemViewHolder galleryItemViewHolder = (GalleryItemViewHolder) holder;
                // Loads the String path through the application context and cross-fades it into
                // the thumbnail.
                Glide.with(((Context) this.context).getApplicationContext()).load((String) this.items.get(i)).transition(DrawableTransitionOptions.withCrossFade()).into(galleryItemViewHolder.thumbnail);
                // The click listener captures position i together with tag 1, so a rebound view
                // gets a new listener for its new position.
                galleryItemViewHolder.itemView.setOnClickListener(new ItemClickListener(this, i, 1));
                return;
            case 2:
                PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
                AppItem appItem = (AppItem) this.items.get(i);
                // The AppItem's icon goes into the image and its category into the title.
                Glide.with((Context) this.context).load(appItem.icon).into(photoViewHolder.imageView);
                photoViewHolder.titleView.setText(appItem.category);
                photoViewHolder.itemView.setOnClickListener(new ItemClickListener(this, i, 2));
                return;
            default:
                StickerViewHolder stickerViewHolder = (StickerViewHolder) holder;
                ResourceHolder resourceHolder = (ResourceHolder) this.items.get(i);
                ImageView imageView = stickerViewHolder.imageView;
                // Tagging the view with its ResourceHolder lets the one shared listener receive
                // the item through the clicked view.
                imageView.setTag(resourceHolder);
                imageView.setContentDescription(resourceHolder.description);
                imageView.setImageResource(resourceHolder.resourceId);
                // Alpha is reset to fully opaque because a recycled view may still carry an alpha
                // value from an earlier binding.
                imageView.setAlpha(1.0f);
                imageView.setOnClickListener((TaggedClickListener) this.listener);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.type) {
            case 0:
                // Type 0 needs context to already hold a LayoutInflater. Rows inflate without
                // attaching to the parent.
                ColorViewHolder colorViewHolder = new ColorViewHolder(this, ((LayoutInflater) this.context).inflate(R.layout.color_selector_list, viewGroup, false));
                return colorViewHolder;
            case 1:
                Context context = viewGroup.getContext();
                // The stored Context is replaced by the parent's, and later binds load images with
                // it.
                this.context = context;
                View inflate = LayoutInflater.from(context).inflate(R.layout._bottom_image, viewGroup, false);
                GalleryItemViewHolder galleryItemViewHolder = new GalleryItemViewHolder(inflate);
                CardView cardView = (CardView) inflate.findViewById(R.id.cardview);
                galleryItemViewHolder.thumbnail = (ImageView) inflate.findViewById(R.id.mIv_Thumb);
                return galleryItemViewHolder;
            case 2:
                Context context2 = viewGroup.getContext();
                this.context = context2;
                View inflate2 = LayoutInflater.from(context2).inflate(R.layout._share_app, viewGroup, false);
                PhotoViewHolder photoViewHolder = new PhotoViewHolder(inflate2);
                photoViewHolder.imageView = (ImageView) inflate2.findViewById(R.id.mIv_AppIcon);
                photoViewHolder.titleView = (TextView) inflate2.findViewById(R.id.mTxt_AppTitle);
                return photoViewHolder;
            default:
                View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sticker_item, viewGroup, false);
                // Kotlin null checks on the inflated view and on the looked-up image fail fast
                // with an exception that names the value.
                Intrinsics.checkNotNullParameter(inflate3, "itemView");
                StickerViewHolder stickerViewHolder = new StickerViewHolder(inflate3);
                View findViewById = inflate3.findViewById(R.id.imgSticker);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                stickerViewHolder.imageView = (ImageView) findViewById;
                return stickerViewHolder;
        }
    }
}
