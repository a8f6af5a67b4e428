/*
 * A pager page that shows one photo from a file path and switches between immersive viewing and
 * visible controls. loadImage hands media.description to Glide with a cache signature built from
 * album name, modification date and height, then calls startTransitionIfNeeded. onViewCreated
 * shows the play button only for VIDEO media and attaches click, gesture and touch listeners.
 * restoreSystemUi and enterImmersiveMode both change the views held in BaseImagePagerActivity's
 * static fields as well as the host window, so every page shares one toolbar, overlay and back
 * button.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvovo.imagephotogallery.Photo_View_Gallery.Photo_Gall_PullBack_Frame;

import java.io.File;

public class PhotoPageFragment extends MediaDetailFragment {
    public GestureImageView photoView;
    public GestureDetector gestureDetector;
    public ImageView playButton;
    public boolean showControls = true;

    /**
     * Makes the shared toolbar, overlay and back button visible while keeping navigation hidden
     * through sticky immersive flags, and clears FLAG_FULLSCREEN. Null views are skipped, and only
     * a null activity skips the window changes; a finishing or destroyed activity still has its
     * window changed here.
     */
    public static void restoreSystemUi(PhotoPageFragment fragment) {
        int uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        if (BaseImagePagerActivity.toolbarLayout != null) {
            BaseImagePagerActivity.toolbarLayout.setVisibility(View.VISIBLE);
        }
        if (BaseImagePagerActivity.topOverlayLayout != null) {
            BaseImagePagerActivity.topOverlayLayout.setVisibility(View.VISIBLE);
        }
        if (BaseImagePagerActivity.backButtonImage != null) {
            BaseImagePagerActivity.backButtonImage.setVisibility(View.VISIBLE);
        }

        Activity activity = fragment.getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            window.getDecorView().setSystemUiVisibility(uiFlags);
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.setNavigationBarColor(
                    ColorCompat.getColor(fragment.getContext(), R.color.colorGradientStart_2)
            );
            window.setStatusBarColor(
                    ColorCompat.getColor(fragment.getContext(), R.color.transparent)
            );
        }
    }

    /**
     * Hides the shared toolbar, overlay and back button and puts the window in immersive mode; a
     * missing, finishing or destroyed activity keeps its window as it is.
     */
    public final void enterImmersiveMode() {
        if (BaseImagePagerActivity.toolbarLayout != null) {
            BaseImagePagerActivity.toolbarLayout.setVisibility(View.GONE);
        }
        if (BaseImagePagerActivity.topOverlayLayout != null) {
            BaseImagePagerActivity.topOverlayLayout.setVisibility(View.GONE);
        }
        if (BaseImagePagerActivity.backButtonImage != null) {
            BaseImagePagerActivity.backButtonImage.setVisibility(View.GONE);
        }
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            Window window = activity.getWindow();
            // setSystemUiVisibility replaces the whole flag set on each call, so the decor view
            // ends with the second value; status bar color 0 is fully transparent.
            window.getDecorView().setSystemUiVisibility(4611);
            window.setStatusBarColor(0);
            window.getDecorView().setSystemUiVisibility(5895);
        }
    }

    public final void showOverlays() {
        // Same as restoreSystemUi applied to this page.
        restoreSystemUi(this);
    }

    @Override
    public final void loadImage() {
        // The description field is read as the image's file path.
        File file = new File(this.media.description);
        // skipMemoryCache makes Glide decode again on each load. The signature changes the cache
        // key whenever album name, modification date or height changes, so an edited file is not
        // served from an older cached copy.
        Glide.with(this.activity)
                .load(file)
                .signature(new GlideCacheKey(media.albumName, media.dateModified, media.mediaHeight))
                .error(R.drawable.photo_fg_bg_error)
                .skipMemoryCache(true)
                .dontTransform()
                .fitCenter()
                .listener(new GlideLoadListener(this, 1))
                .into(this.photoView);
        startTransitionIfNeeded();
    }

    @Override
    public final int getLayoutId() {
        // Besides returning the layout, this sets the log tag and the app-wide analytics instance
        // as side effects.
        logTag = "Image";
        Photo_Gall_Gallery_App.analytics = FirebaseAnalytics.getInstance(activity);
        return R.layout.photo_frgmt_pager_image;
    }

    @Override
    public final void onViewCreated(View view) {
        super.onViewCreated(view);

        this.photoView = view.findViewById(R.id.ivPhoto);
        Photo_Gall_PullBack_Frame pullBackFrame = view.findViewById(R.id.pullBackFram);
        this.playButton = view.findViewById(R.id.by_play_video);

        // The play button appears only for VIDEO; any other media type hides it.
        if (this.media.mediaType == MediaType2.VIDEO) {
            this.playButton.setVisibility(View.VISIBLE);
        } else {
            this.playButton.setVisibility(View.GONE);
        }

        this.playButton.setOnClickListener(new VideoOpenClickListener(this, 0));
        this.photoView.setOnClickListener(new VideoOpenClickListener(this, 1));
        this.gestureDetector = new GestureDetector(
                this.activity,
                new TargetGestureListener(this, 1)
        );
        this.photoView.setOnTouchListener(new DispatchTouchListener(this, 5));
    }

    @Override
    public final View getPlaceholderView() {
        // Both view getters return null, so this page provides no view for either hook.
        return null;
    }

    @Override
    public final View getSharedView() {
        return null;
    }
}
