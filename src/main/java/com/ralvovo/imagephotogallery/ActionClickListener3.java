/*
 * Routes click events for many screens through a single View.OnClickListener, choosing the
 * behaviour by an integer action code fixed at construction. The two payload objects are cast to
 * whatever types the chosen branch expects, so the creator must pair each code with matching
 * objects or the cast fails at click time. Three branches handle a star-rating dialog: they read a
 * stored rating, send 1–3 stars to FeedBackActivity, start the in-app review flow for 4 or more,
 * and reset the rating to 0. Other branches launch screens, forward ids to adapter callbacks, open
 * colour pickers, remove stickers or apply a video playback speed.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.FeedBackActivity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.PhotoDetailAlbumActivity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Detail_Alb_Full;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Img_Pager;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.StartActivity;
import com.ralvovo.imagephotogallery.Adds.Glob_Gallery;
import com.ralvovo.imagephotogallery.MemoriesClass.MemorySlideShowActivity;
import com.ralvovo.imagephotogallery.VideoPlay.IndicatorSeekBar;
import com.ralvovo.imagephotogallery.VideoPlay.SubtitleTrackView;
import com.ralvovo.imagephotogallery.VideoPlay.VideoPlayerActivity;
import com.ralvovo.imagephotogallery.clean.data.model.CleanerCategoryType;
import com.ralvovo.imagephotogallery.clean.data.model.DuplicateGroup;
import com.ralvovo.imagephotogallery.clean.data.model.HomeCategoryCard;
import com.ralvovo.imagephotogallery.clean.data.model.MediaItem;
import com.ralvovo.imagephotogallery.edit.views.TextStickerView;

import java.util.ArrayList;

/**
 * A single class serves every action code. The creator passes the code and both payloads, and
 * nothing here checks that they fit each other.
 */
public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Codes 0–14 have their own branches and any other value
     * falls through to the playback-speed branch.
     */
    public final int action;
    /**
     * Main payload; its runtime type depends on action, for example All_Main_Activity for 0 and
     * StickerFragment for 13 and 14.
     */
    public final Object primary;
    /**
     * Second payload; its runtime type also depends on action. For codes 7, 8 and 9 it may be
     * null, and those branches test for that.
     */
    public final Object secondary;

    public ActionClickListener3(int n, Object object, Object object2) {
        this.action = n;
        this.primary = object;
        this.secondary = object2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Rating dialog on the main screen. Zero stars only shows a toast and leaves the
            // dialog open, 1–3 stars open the feedback form and 4–5 start the in-app review flow.
            case 0: {
                All_Main_Activity mainActivity = (All_Main_Activity) this.primary;
                int stars = mainActivity.selectedRating;
                Activity hostActivity = (All_Main_Activity) this.secondary;
                if (stars == 0) {
                    Toast.makeText(hostActivity, R.string.please_select_a_star_to_rate, Toast.LENGTH_SHORT).show();
                } else if (stars >= 1 && stars <= 3) {
                    // The flag is set before the dismiss because DialogDismissListener2 action 0
                    // only runs its exit-dialog logic while isExitDialogShown is false. A dismiss
                    // that comes from rating therefore does not also offer the exit flow.
                    All_Main_Activity.isExitDialogShown = true;
                    mainActivity.rateDialog.dismiss();
                    All_Main_Activity.isRateDialogShown = true;
                    Intent intent = new Intent(hostActivity, FeedBackActivity.class);
                    // Passes the chosen star count to the feedback screen under the "star" key,
                    // for example 2 for a two-star rating.
                    intent.putExtra("star", mainActivity.selectedRating);
                    hostActivity.startActivity(intent);
                } else {
                    All_Main_Activity.isExitDialogShown = true;
                    mainActivity.rateDialog.dismiss();
                    (mainActivity.reviewManager = ReviewManagerFactory.create(mainActivity)).requestReviewFlow()
                            .addOnCompleteListener(new AppUpdateCallback(mainActivity, 1));
                }
                // The reset runs on every path, including the zero-star toast, so the next rating
                // starts with nothing selected.
                mainActivity.selectedRating = 0;
                return;
            }
            case 1:
                ((CropFragment) ((GalleryAdapter) this.primary).secondaryData).setAspectMode((CategoryItem) this.secondary);
                return;
            case 2: {
                CategoryViewHolder holder = (CategoryViewHolder) this.primary;
                // -1 is RecyclerView.NO_POSITION, which means the holder is no longer bound, for
                // example during a removal animation. Such clicks are ignored.
                int adapterPosition = holder.getBindingAdapterPosition();
                if (adapterPosition != -1) {
                    DashboardCategoryAdapter adapter = (DashboardCategoryAdapter) this.secondary;
                    HomeCategoryCard card = (HomeCategoryCard) adapter.getItemAt(adapterPosition);
                    // A card opens only when it has finished loading and holds at least one item.
                    // A card still loading, or one with a count of 0, shows a per-type empty
                    // message instead.
                    if (!card.isLoading() && card.getItemCount() > 0) {
                        ((kotlin.jvm.functions.Function1) adapter.clickCallback).invoke(card);
                    } else {
                        CleanerCategoryType type = card.getType();
                        CategoryCardBinding binding = holder.binding;
                        Context context = binding.root.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        // The message text comes from the adapter and depends on the card's
                        // category type. The context comes from the bound view's root.
                        String message = DashboardCategoryAdapter.getEmptyMessage(adapter, type, context);
                        Toast.makeText(binding.root.getContext(), message, Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            case 3: {
                ((kotlin.jvm.functions.Function1) ((GalleryRecyclerAdapter) this.primary).dataSource)
                        .invoke(((DuplicateGroup) this.secondary).getId());
                return;
            }
            case 4: {
                // A holder that is no longer bound reports -1, and such clicks are ignored.
                int adapterPosition = ((MediaGridViewHolder) this.primary).getBindingAdapterPosition();
                if (adapterPosition != -1) {
                    MediaGridAdapter mediaListAdapter = (MediaGridAdapter) this.secondary;
                    MediaItem mediaItem = (MediaItem) mediaListAdapter.items.get(adapterPosition);
                    // Clicks on the item marked as best pick do nothing; every other item passes
                    // its id to the adapter's onClick callback.
                    if (!mediaItem.isBestPick()) {
                        String id = mediaItem.getId();
                        mediaListAdapter.onClick.invoke(id);
                    }
                }
                return;
            }
            case 5: {
                GalleryAdapter viewHolderMemories = (GalleryAdapter) this.primary;
                boolean firstLaunch = Splash_Activity_Pho.splashFirstLaunch;
                // The event is logged before the slideshow activity is started.
                AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "MemoriesItemClick");
                Intent intent = new Intent((Context) viewHolderMemories.data, MemorySlideShowActivity.class);
                ConfigRecord mModelMemoryItem = (ConfigRecord) this.secondary;
                // The slideshow gets the memory's image paths under "images" and its title under
                // "title".
                intent.putExtra("images", mModelMemoryItem.memoryPaths);
                intent.putExtra("title", mModelMemoryItem.title);
                ((Context) viewHolderMemories.data).startActivity(intent);
                return;
            }
            case 6: {
                // Same rating logic as action 0, for the image pager. Here the dialog is a static
                // field, and isExitDialogShown is not set.
                Pho_Gall_ACT_Img_Pager pager = (Pho_Gall_ACT_Img_Pager) this.primary;
                int stars = pager.ratingStars;
                Activity activity = (Pho_Gall_ACT_Img_Pager) this.secondary;
                if (stars == 0) {
                    Toast.makeText(activity, R.string.please_select_a_star_to_rate, Toast.LENGTH_SHORT).show();
                } else if (stars >= 1 && stars <= 3) {
                    Pho_Gall_ACT_Img_Pager.rateDialog.dismiss();
                    All_Main_Activity.isRateDialogShown = true;
                    Intent intent = new Intent(activity, FeedBackActivity.class);
                    intent.putExtra("star", pager.ratingStars);
                    activity.startActivity(intent);
                } else {
                    Pho_Gall_ACT_Img_Pager.rateDialog.dismiss();
                    (pager.reviewManager = ReviewManagerFactory.create(activity)).requestReviewFlow()
                            .addOnCompleteListener(new MultiListenerAdapter(22, pager, activity));
                }
                // Cleared on every path, like selectedRating in action 0.
                pager.ratingStars = 0;
                return;
            }
            case 7: {
                // Premium dialog button. The dialog is dismissed first, and the paywall is then
                // shown only if a host was supplied.
                PremiumDialogHelper premiumDialog = (PremiumDialogHelper) this.primary;
                boolean firstLaunch = Splash_Activity_Pho.splashFirstLaunch;
                FirebaseAnalytics analytics = Photo_Gall_Gallery_App.analytics;
                // Analytics may not be set up yet, so each logEvent in these dialog branches is
                // guarded by a null check.
                if (analytics != null) {
                    AnalyticsLogger.logEvent(analytics, "PremiumDialog_button_click");
                }
                premiumDialog.dismissDialog();
                PaywallHost paywallHost = (PaywallHost) this.secondary;
                if (paywallHost != null) {
                    FirebaseAnalytics paywallAnalytics = Photo_Gall_Gallery_App.analytics;
                    if (paywallAnalytics != null) {
                        AnalyticsLogger.logEvent(paywallAnalytics, "PaywallShow_PremiumDialog_click");
                    }
                    paywallHost.showPaywall(true);
                }
                return;
            }
            case 8: {
                // Cancel button of the purchase error dialog. If a result handler was given, it
                // navigates onward and finishes the current activity; the dialog is dismissed
                // either way.
                PurchaseDialogController errorDialog = (PurchaseDialogController) this.primary;
                boolean firstLaunch = Splash_Activity_Pho.splashFirstLaunch;
                FirebaseAnalytics analytics = Photo_Gall_Gallery_App.analytics;
                if (analytics != null) {
                    AnalyticsLogger.logEvent(analytics, "dlg_error_cancel_click");
                }
                ActivityResultHandler holder = (ActivityResultHandler) this.secondary;
                if (holder != null) {
                    AppCompatActivity host = ((PaywallHost) holder.context).context;
                    if (Glob_Gallery.getInstance() != null) {
                        // A false "language_screen_firsttime_fast" flag routes to StartActivity. A
                        // true flag opens the full album view for all pictures.
                        if (!Glob_Gallery.getInstance().GetBoolean(host, "language_screen_firsttime_fast")) {
                            if (host != null) {
                                host.startActivity(new Intent(host, StartActivity.class));
                            }
                            if (host != null) {
                                host.finish();
                            }
                        } else {
                            Intent intent = new Intent(host, Pho_Gall_ACT_Detail_Alb_Full.class);
                            // The static source is set before the intent is started so that the
                            // album screen knows it is showing all pictures.
                            Albums_Activity_Pho.currentSource = "AllPicture";
                            // Builds an album record with the fixed id "albumPictureID" and the
                            // localized Photos title, and sends it as "extra_album".
                            AlbumInfo album = new ParcelableItemList();
                            album.id = "albumPictureID";
                            album.name = host != null ? host.getString(R.string.Photos__) : null;
                            intent.putExtra("extra_album", album);
                            if (host != null) {
                                host.startActivity(intent);
                            }
                            if (host != null) {
                                host.finish();
                            }
                        }
                    }
                }
                // This runs even when the handler is null or Glob_Gallery has no instance, so the
                // dialog always closes.
                errorDialog.dismissDialog();
                return;
            }
            case 9: {
                PurchaseDialogController errorDialog = (PurchaseDialogController) this.primary;
                boolean firstLaunch = Splash_Activity_Pho.splashFirstLaunch;
                FirebaseAnalytics analytics = Photo_Gall_Gallery_App.analytics;
                if (analytics != null) {
                    AnalyticsLogger.logEvent(analytics, "dlg_restart_click");
                }
                // The dialog is dismissed before the optional restart action runs, so the runnable
                // never runs while this dialog is still showing.
                errorDialog.dismissDialog();
                Runnable runnable = (Runnable) this.secondary;
                if (runnable != null) {
                    runnable.run();
                }
                return;
            }
            case 10: {
                // Rating dialog on the album detail screen. It follows action 0 but keeps the star
                // count in registrationStatus.
                RatingState ratingState = (RatingState) this.primary;
                int stars = ratingState.registrationStatus;
                Activity activity = (PhotoDetailAlbumActivity) this.secondary;
                if (stars == 0) {
                    Toast.makeText(activity, R.string.please_select_a_star_to_rate, Toast.LENGTH_SHORT).show();
                } else if (stars >= 1 && stars <= 3) {
                    RatingState.rateDialog.dismiss();
                    All_Main_Activity.isRateDialogShown = true;
                    Intent intent = new Intent(activity, FeedBackActivity.class);
                    intent.putExtra("star", ratingState.registrationStatus);
                    activity.startActivity(intent);
                } else {
                    RatingState.rateDialog.dismiss();
                    ReviewManager manager = ReviewManagerFactory.create(activity);
                    // The ReviewManager is kept on ratingState before the flow is requested.
                    // Completion is handled by MultiListenerAdapter mode 25.
                    ratingState.tokenCreationEpochInSecs = manager;
                    manager.requestReviewFlow().addOnCompleteListener(new MultiListenerAdapter(25, ratingState, activity));
                }
                ratingState.registrationStatus = 0;
                return;
            }
            case 11: {
                PaintEditorFragment fragment = (PaintEditorFragment) this.primary;
                if (fragment.getActivity() != null) {
                    // The picker starts from the red, green and blue parts of the current colour;
                    // alpha is not passed.
                    ColorPickerDialog colorPickerDialog = new ColorPickerDialog(fragment.getActivity(),
                            Color.red(fragment.selectedColor), Color.green(fragment.selectedColor),
                            Color.blue(fragment.selectedColor));
                    // When the colour changes, MultiListenerAdapter mode 27 gets the fragment and
                    // the TextView taken from secondary.
                    colorPickerDialog.colorChangeCallback = new MultiListenerAdapter(27, fragment, (TextView) this.secondary);
                    colorPickerDialog.show();
                }
                return;
            }
            case 12:
                ((View.OnClickListener) this.secondary).onClick(view);
                ((Snackbar) this.primary).dismiss();
                return;
            case 13: {
                StickerFragment stickerFragment = (StickerFragment) this.primary;
                if (stickerFragment.getActivity() != null) {
                    // Same colour-picker setup as action 11, but for the sticker fragment, with
                    // callback mode 28.
                    ColorPickerDialog colorPickerDialog = new ColorPickerDialog(stickerFragment.getActivity(),
                            Color.red(stickerFragment.selectedColor), Color.green(stickerFragment.selectedColor),
                            Color.blue(stickerFragment.selectedColor));
                    colorPickerDialog.colorChangeCallback = new MultiListenerAdapter(28, stickerFragment, (TextView) this.secondary);
                    colorPickerDialog.show();
                }
                return;
            }
            case 14: {
                // Deletes one sticker view from the panel, from the fragment's list and from the
                // selection, then redraws the panel.
                StickerFragment stickerFragment = (StickerFragment) this.primary;
                TextStickerView container = stickerFragment.stickerPanel;
                View stickerView = (View) this.secondary;
                if (container != null) {
                    ViewParent parent = stickerView.getParent();
                    ViewGroup group = stickerFragment.stickerPanel;
                    // The view is removed only if the panel is its direct parent, which avoids
                    // touching a view that belongs to another container.
                    if (parent == group) {
                        group.removeView(stickerView);
                    }
                }
                ArrayList list = stickerFragment.stickers;
                if (list != null) {
                    list.remove(stickerView);
                }
                // The selection is cleared when the deleted sticker was the selected one, so no
                // stale reference remains.
                if (stickerFragment.selectedSticker == stickerView) {
                    stickerFragment.selectedSticker = null;
                }
                View containerView = stickerFragment.stickerPanel;
                if (containerView != null) {
                    containerView.invalidate();
                }
                stickerFragment.selectSticker(null);
                return;
            }
            default: {
                // Any unlisted action code applies the speed from the seek bar to the video
                // player.
                SubtitleTrackView subtitleView = VideoPlayerActivity.subtitleView;
                VideoPlayerActivity playerActivity = (VideoPlayerActivity) this.primary;
                float speed = ((IndicatorSeekBar) this.secondary).getProgressFloat();
                // Accepts 0.1 to 4.0 inclusive; any other value only shows a toast, and the speed
                // dialog stays open.
                if (!(speed < 0.1F) && !(speed > 4.0F)) {
                    // The label always shows the accepted value, even when the player is given a
                    // different speed below.
                    playerActivity.maxSpeed = speed;
                    MediaPlayer mediaPlayer = playerActivity.mediaPlayer;
                    applySpeed: {
                        if (mediaPlayer != null) {
                            // the player itself only gets speeds up to 2.5x
                            if (speed <= 0.0F || speed > 2.5F) {
                                // Example: 3.0 passes the range check, so maxSpeed becomes 3.0 and
                                // the label shows 3.0, but the player is set to 1.0.
                                speed = 1.0F;
                            }
                            try {
                                // A player that is stopped at position 0 has not started, so it
                                // gets no params. The break also skips the pause check below.
                                if (!mediaPlayer.isPlaying() && playerActivity.mediaPlayer.getCurrentPosition() == 0) {
                                    break applySpeed;
                                }
                                PlaybackParams params = new PlaybackParams();
                                params.setSpeed(speed);
                                // Any IllegalArgumentException or IllegalStateException from the
                                // player is swallowed, and the dialog is still dismissed.
                                playerActivity.mediaPlayer.setPlaybackParams(params);
                            } catch (IllegalArgumentException | IllegalStateException e) {}
                        }
                        // Keeps the video paused if the activity's own state says it was not
                        // playing.
                        if (!playerActivity.isPlaying) {
                            playerActivity.viewHolder.videoView.pause();
                        }
                    }
                    playerActivity.speedDialog.dismiss();
                    String speedText = Float.toString(playerActivity.maxSpeed);
                    playerActivity.viewHolder.speedBtn.setText(new StringBuilder(speedText)
                            .append(playerActivity.getString(R.string.x_name)).toString());
                } else {
                    Toast.makeText(playerActivity, "Invalid playback speed", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
