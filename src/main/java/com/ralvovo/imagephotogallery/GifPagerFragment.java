/*
 * Shows one GIF in a zoomable PhotoView inside the media pager, loads it with Glide, and switches
 * between immersive mode and visible overlays on each tap. onViewCreated finds the view and sets
 * its transition name and touch listener, and loadImage fills it. The lifecycle hooks stop the GIF
 * drawable on pause and call setVisible on it on resume or when prepared. These hooks read
 * photoView, so they rely on onViewCreated having run first.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;

public class GifPagerFragment extends MediaDetailFragment implements View.OnClickListener {
    public PhotoView photoView;
    public boolean imageVisibilityState = true;

    @Override // com.ralvovo.imagephotogallery.MediaDetailFragment
    public final void loadImage() {
        RequestBuilder<GifDrawable> load;
        RequestBuilder<GifDrawable> asGif = Glide.with(this.activity).asGif();
        // When mediaPosition is 2, the description is used as a local file path wrapped in a File;
        // otherwise the string itself is passed to Glide's load.
        if (this.mediaPosition == 2) {
            load = asGif.load((Object) new File(this.media.description));
        } else {
            load = asGif.load((Object) this.media.description);
        }
        load.listener(new GlideLoadListener(this, 0)).into(this.photoView);
    }

    @Override // com.ralvovo.imagephotogallery.MediaDetailFragment
    public final int getLayoutId() {
        // Besides returning the layout, this sets logTag and the app-wide analytics instance each
        // time it is called.
        logTag = "Gif";
        Photo_Gall_Gallery_App.analytics = FirebaseAnalytics.getInstance(this.activity);
        return R.layout.photo_frgmt_pager_gif;
    }

    @Override // com.ralvovo.imagephotogallery.MediaDetailFragment
    public final void onViewCreated(View view) {
        super.onViewCreated(view);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.photoGif);
        this.photoView = photoView;
        // The transition name is set to mediaName only while a shared-element transition is
        // pending.
        if (this.transitionPending) {
            photoView.setTransitionName(this.mediaName);
        }
        this.photoView.setOnTouchListener(new DispatchTouchListener(this, 4));
    }

    @Override // com.ralvovo.imagephotogallery.MediaDetailFragment
    public final View getSharedView() {
        return this.photoView;
    }

    @Override // com.ralvovo.imagephotogallery.MediaDetailFragment
    public final View getPlaceholderView() {
        return this.photoView;
    }

    @Override // com.ralvovo.imagephotogallery.MediaDetailFragment
    public final void onPrepared() {
        Drawable drawable = this.photoView.getDrawable();
        // Only a GifDrawable is touched; any other drawable type, or none, is left alone.
        if (drawable != null && (drawable instanceof GifDrawable)) {
            ((GifDrawable) drawable).setVisible(true, true);
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (view.getId() == R.id.photoGif) {
            // imageVisibilityState starts true, so the first tap enters immersive mode, the next
            // shows the overlays, and the flag flips after each tap on the GIF view.
            if (this.imageVisibilityState) {
                ((BaseImagePagerActivity) this.activity).enterImmersiveMode();
            } else {
                ((BaseImagePagerActivity) this.activity).showOverlays();
            }
            this.imageVisibilityState = !this.imageVisibilityState;
        }
    }

    @Override // com.ralvovo.imagephotogallery.MediaDetailFragment, androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        // Stopping here keeps the GIF from animating while the fragment is paused; onResume calls
        // setVisible(true, true) on it again.
        Drawable drawable = this.photoView.getDrawable();
        if (drawable != null && (drawable instanceof GifDrawable)) {
            ((GifDrawable) drawable).stop();
        }
    }

    @Override // com.ralvovo.imagephotogallery.MediaDetailFragment, androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        Drawable drawable = this.photoView.getDrawable();
        if (drawable != null && (drawable instanceof GifDrawable)) {
            ((GifDrawable) drawable).setVisible(true, true);
        }
    }
}
