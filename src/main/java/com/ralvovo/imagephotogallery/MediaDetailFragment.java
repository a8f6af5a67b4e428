/*
 * Abstract base for a media detail page that restores its media and album from a Bundle. It
 * decides whether the page takes part in a postponed shared-element enter transition, and resumes
 * that transition on request. Subclasses supply the placeholder and shared views, and onPrepared
 * is an empty hook.
 */
package com.ralvovo.imagephotogallery;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class MediaDetailFragment extends BaseMediaFragment {
    public ParcelableItemList album;
    public MediaItem2 media;
    public String mediaName;
    public int mediaPosition;
    public boolean transitionEnabled = true;
    public boolean transitionPending = false;

    public abstract View getPlaceholderView();

    public abstract View getSharedView();

    public void onPrepared() {
    }

    @Override // com.ralvovo.imagephotogallery.BaseMediaFragment
    public final void restoreState(Bundle bundle) {
        if (bundle != null) {
            this.media = (MediaItem2) bundle.getParcelable("arg_media");
            this.album = (ParcelableItemList) bundle.getParcelable("arg_album");
            // The transition is pending only when this media's id matches the host's
            // pendingImageName and the host still flags a shared element.
            this.transitionPending = this.media.id.equals(((BaseImagePagerActivity) this.host).pendingImageName) && ((BaseImagePagerActivity) this.host).sharedElementPending;
            GalleryItemSet galleryItem = this.media;
            this.mediaName = galleryItem.id;
            // The position is read from the media's setType field.
            this.mediaPosition = galleryItem.setType;
        }
        BaseActivity baseActivity = this.host;
        // This runs even with a null bundle, and it overwrites the field's default of true with
        // the host's flag.
        this.transitionEnabled = ((BaseImagePagerActivity) baseActivity).sharedElementsOverlay;
        // Assigns a static field on the application class, so the analytics instance is shared
        // app-wide.
        Photo_Gall_Gallery_App.analytics = FirebaseAnalytics.getInstance(baseActivity);
    }

    @Override // com.ralvovo.imagephotogallery.BaseMediaFragment
    public final boolean isMediaDetail() {
        return true;
    }

    public final void startTransitionIfNeeded() {
        // Only a page restored as pending resumes the host's postponed enter transition.
        if (this.transitionPending) {
            this.host.startPostponedEnterTransition();
        }
    }
}
