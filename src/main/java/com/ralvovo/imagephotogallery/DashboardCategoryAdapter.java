/*
 * Binds home-dashboard category cards into a RecyclerView. onCreateViewHolder inflates
 * item_dashboard_category and gathers its child views into a CategoryCardBinding. onBindViewHolder
 * then fills that binding from the HomeCategoryCard at the position: for each of the six category
 * types it picks an icon and color, an empty-state text and a fallback subtitle, and decides which
 * of the progress bar, preview strip and empty text is shown. The preview strip gets its own list,
 * in which an overflow count can replace the last thumbnail with a more tile. The list of cards
 * reaches the adapter through ListAdapter and is diffed by CategoryDiffCallback.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.imagephotogallery.clean.data.model.CleanerCategoryType;
import com.ralvovo.imagephotogallery.clean.data.model.HomeCategoryCard;
import com.ralvovo.imagephotogallery.clean.data.model.MediaItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardCategoryAdapter extends ListAdapter {

    public final ItemsCallback clickCallback;

    public DashboardCategoryAdapter(ItemsCallback clickCallback) {
        // CategoryDiffCallback.INSTANCE decides which cards changed when a new list is submitted,
        // so ListAdapter rebinds only those positions.
        super(CategoryDiffCallback.INSTANCE);
        this.clickCallback = clickCallback;
    }

    /**
     * The card at position, for the click handlers outside the adapter.
     */
    public final Object getItemAt(int position) {
        // Reads from the list submitted last; a position outside it throws
        // IndexOutOfBoundsException.
        return getItem(position);
    }

    /**
     * Localized empty-state text per category.
     */
    public static final String getEmptyMessage(DashboardCategoryAdapter adapter, CleanerCategoryType type, Context context) {
        // Dereferences adapter only so that a null argument throws NullPointerException; the
        // adapter takes no other part in choosing the text.
        adapter.getClass();
        // Each of the six types maps to its own string resource, and any other value falls to
        // default and throws ErrorCodeException.
        switch (type) {
            case DUPLICATE_IMAGES:
                String string = context.getString(R.string.no_duplicate_images_found);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            case DUPLICATE_VIDEOS:
                String string2 = context.getString(R.string.no_duplicate_videos_found);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                return string2;
            case LARGE_VIDEOS:
                String string3 = context.getString(R.string.no_large_videos_found);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                return string3;
            case CAMERA_PHOTOS:
                String string4 = context.getString(R.string.no_camera_photos_found);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                return string4;
            case CAMERA_VIDEOS:
                String string5 = context.getString(R.string.no_camera_videos_found);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                return string5;
            case SCREENSHOTS:
                String string6 = context.getString(R.string.no_screenshots_found);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                return string6;
            default:
                throw new ErrorCodeException(false);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder is the only place holders are made, and it
        // creates only CategoryViewHolder.
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object homeCategoryCard = getItemAt(position);
        Intrinsics.checkNotNullExpressionValue(homeCategoryCard, "getItem(...)");
        HomeCategoryCard card = (HomeCategoryCard) homeCategoryCard;
        CategoryCardBinding binding = holder.binding;
        // This root context resolves the title, the unit labels and the button color below.
        Context cardContext = binding.root.getContext();
        CleanerCategoryType paletteType = card.getType();
        CategoryPalette iconRes;
        // Chooses the icon drawable and the CTA button color resource for the type;
        // CategoryPalette keeps them as iconRes and iconBackground, and an unknown type throws
        // ErrorCodeException.
        switch (paletteType) {
            case DUPLICATE_IMAGES:
                iconRes = new CategoryPalette(R.drawable.ic_duplicate_images, R.color.cat_blue);
                break;
            case DUPLICATE_VIDEOS:
                iconRes = new CategoryPalette(R.drawable.ic_duplicate_videos, R.color.cat_orange);
                break;
            case LARGE_VIDEOS:
                iconRes = new CategoryPalette(R.drawable.ic_large_videos, R.color.cat_purple);
                break;
            case CAMERA_PHOTOS:
                iconRes = new CategoryPalette(R.drawable.ic_camera_photos, R.color.cat_cyan);
                break;
            case CAMERA_VIDEOS:
                iconRes = new CategoryPalette(R.drawable.ic_camera_videos, R.color.cat_green);
                break;
            case SCREENSHOTS:
                iconRes = new CategoryPalette(R.drawable.ic_screenshot, R.color.cat_red);
                break;
            default:
                throw new ErrorCodeException(false);
        }
        CleanerCategoryType categoryType = card.getType();
        View view = binding.root;
        Context context = ((CardView) view).getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The empty text is computed on every bind and set even when it ends up hidden, so
        // switching visibility never shows a stale message.
        String emptyMessage = getEmptyMessage(holder.adapter, categoryType, context);
        CleanerCategoryType type = card.getType();
        Context context2 = ((CardView) view).getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        String successMessage;
        // successMessage becomes the subtitle only when the card is loaded and has zero items; the
        // loading text or the count summary replaces it below.
        switch (type) {
            case DUPLICATE_IMAGES:
                successMessage = context2.getString(R.string.your_gallery_is_spotless);
                Intrinsics.checkNotNullExpressionValue(successMessage, "getString(...)");
                break;
            case DUPLICATE_VIDEOS:
                successMessage = context2.getString(R.string.all_unique_all_yours);
                Intrinsics.checkNotNullExpressionValue(successMessage, "getString(...)");
                break;
            case LARGE_VIDEOS:
                successMessage = context2.getString(R.string.feeling_light);
                Intrinsics.checkNotNullExpressionValue(successMessage, "getString(...)");
                break;
            case CAMERA_PHOTOS:
                successMessage = context2.getString(R.string.nothing_here_yet);
                Intrinsics.checkNotNullExpressionValue(successMessage, "getString(...)");
                break;
            case CAMERA_VIDEOS:
                successMessage = context2.getString(R.string.no_recordings_found);
                Intrinsics.checkNotNullExpressionValue(successMessage, "getString(...)");
                break;
            case SCREENSHOTS:
                successMessage = context2.getString(R.string.all_unique_snaps);
                Intrinsics.checkNotNullExpressionValue(successMessage, "getString(...)");
                break;
            default:
                throw new ErrorCodeException(false);
        }
        binding.iconView.setImageResource(iconRes.iconRes);
        String string = cardContext.getString(card.getType().getTitleRes());
        binding.titleText.setText(string);
        // iconBackground is a color resource id, so it is resolved to a color int before it tints
        // the CTA button.
        int color = ColorCompat.getColor(((CardView) view).getContext(), iconRes.iconBackground);
        binding.ctaButton.setCardBackgroundColor(color);
        // Exactly one of the three views is visible. Loading shows only the progress bar, loaded
        // with previews shows only the strip, and loaded without previews shows only the empty
        // text.
        binding.progressBar.setVisibility(card.isLoading() ? View.VISIBLE : View.GONE);
        binding.previewRecyclerView.setVisibility((card.isLoading() || card.getPreviews().isEmpty()) ? View.GONE : View.VISIBLE);
        TextView textView = binding.emptyText;
        textView.setVisibility((card.isLoading() || !card.getPreviews().isEmpty()) ? View.GONE : View.VISIBLE);
        textView.setText(emptyMessage);
        // Subtitle priority is the loading text first, then a count and size summary when
        // itemCount is non-zero, and otherwise the category's success message chosen above.
        if (card.isLoading()) {
            successMessage = ((CardView) view).getContext().getString(R.string.loading_media);
        } else if (card.getItemCount() != 0) {
            // itemCount goes into the text, and itemCount2, read the same way, decides below
            // whether the label is made singular.
            int itemCount = card.getItemCount();
            CleanerCategoryType categoryType2 = card.getType();
            int itemCount2 = card.getItemCount();
            String unitLabel = null;
            // Picks the unit label per type; duplicate videos and camera videos share the same
            // string, and an unknown type throws ErrorCodeException.
            switch (categoryType2) {
                case DUPLICATE_IMAGES:
                    unitLabel = cardContext.getString(R.string.images);
                    break;
                case DUPLICATE_VIDEOS:
                    unitLabel = cardContext.getString(R.string.photo_gel_fg_videos);
                    break;
                case LARGE_VIDEOS:
                    unitLabel = cardContext.getString(R.string.category_large_videos);
                    break;
                case CAMERA_PHOTOS:
                    unitLabel = cardContext.getString(R.string.Photos__);
                    break;
                case CAMERA_VIDEOS:
                    unitLabel = cardContext.getString(R.string.photo_gel_fg_videos);
                    break;
                case SCREENSHOTS:
                    unitLabel = cardContext.getString(R.string.category_screenshots);
                    break;
                default:
                    throw new ErrorCodeException(false);
            }
            Intrinsics.checkNotNull(unitLabel);
            // With exactly one item, the label loses one trailing lowercase "s" if it has one; a
            // label without it is left unchanged.
            if (itemCount2 == 1) {
                unitLabel = kotlin.text.StringsKt.removeSuffix(unitLabel, "s");
            }
            double totalSizeMb = card.getTotalSizeMb();
            // Sizes of 1024.0 MB and up are shown in GB with two decimals, smaller ones in MB with
            // one: 1536.0 gives "1.50 GB", 1024.0 gives "1.00 GB" and 512.0 gives "512.0 MB".
            // Locale.US keeps the decimal separator a dot whatever the device locale.
            String str = totalSizeMb >= 1024.0 ? String.format(Locale.US, "%.2f GB", Arrays.copyOf(new Object[]{Double.valueOf(totalSizeMb / 1024.0)}, 1)) : String.format(Locale.US, "%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(totalSizeMb)}, 1));
            // For example, 3 items totalling 1536.0 MB give "3 ", then the label, then " | 1.50
            // GB".
            successMessage = itemCount + " " + unitLabel + " | " + str;
        }
        binding.subtitleText.setText(successMessage);
        ArrayList list;
        // The tile is built only when the card is not loading, extraCount is positive and at least
        // one preview exists; the emptiness check matters because last on an empty list throws
        // NoSuchElementException. Example: 4 previews and extraCount 7 give 3 MediaPreviewItem
        // entries followed by MorePreviewItem(7, fourth preview).
        if (!card.isLoading() && card.getExtraCount() > 0 && !card.getPreviews().isEmpty()) {
            // The last preview slot becomes a tile showing the remaining item count.
            Iterable<MediaItem> iterable = kotlin.collections.CollectionsKt.dropLast(card.getPreviews(), 1);
            ArrayList arrayList = new ArrayList(IterablesKt.sizeOrDefault(iterable, 10));
            for (MediaItem mediaItem : iterable) {
                arrayList.add(new MediaPreviewItem(mediaItem));
            }
            // The tile carries both the overflow count and the preview it replaces.
            list = new ArrayList(kotlin.collections.CollectionsKt.plus(arrayList, new MorePreviewItem(card.getExtraCount(), kotlin.collections.CollectionsKt.last(card.getPreviews()))));
        } else {
            // Otherwise each preview becomes one MediaPreviewItem in the same order, and an empty
            // preview list submits an empty list.
            Iterable<MediaItem> previews = card.getPreviews();
            list = new ArrayList(IterablesKt.sizeOrDefault(previews, 10));
            for (MediaItem mediaItem : previews) {
                list.add(new MediaPreviewItem(mediaItem));
            }
        }
        // The preview strip's adapter receives a new list on every bind of this card.
        holder.previewAdapter.submitList(list);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // passed only so that layout params are resolved.
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_category, parent, false);
        // i always holds the id currently being looked up, so when a lookup returns null the
        // exception below names that view.
        int i = R.id.ctaButton;
        CardView cardView = (CardView) ViewBindings.findChildViewById(viewInflate, R.id.ctaButton);
        if (cardView != null) {
            i = R.id.ctaText;
            // ctaText must exist in the layout, but it is not kept in the binding.
            if ((TextView) ViewBindings.findChildViewById(viewInflate, R.id.ctaText) != null) {
                i = R.id.emptyText;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.emptyText);
                if (textView2 != null) {
                    i = R.id.iconView;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.iconView);
                    if (imageView != null) {
                        i = R.id.previewRecyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.previewRecyclerView);
                        if (recyclerView != null) {
                            i = R.id.progressBar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(viewInflate, R.id.progressBar);
                            if (progressBar != null) {
                                i = R.id.subtitleText;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.subtitleText);
                                if (textView3 != null) {
                                    i = R.id.titleText;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.titleText);
                                    if (textView4 != null) {
                                        // The inflated root is cast to CardView, so the layout's
                                        // root element must be one.
                                        return new CategoryViewHolder(this, new CategoryCardBinding((CardView) viewInflate, cardView, textView2, imageView, recyclerView, progressBar, textView3, textView4));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; the message ends with the resource name
        // of the id held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }
}
