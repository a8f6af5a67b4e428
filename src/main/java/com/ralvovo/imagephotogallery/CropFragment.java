/*
 * Crop panel of the photo editor. It reuses the editor activity's CropImageView and shows a
 * horizontal strip of aspect choices through a GalleryAdapter. onCreateView inflates the layout
 * and keeps its root. onActivityCreated then looks up the close button and recycler view in that
 * root, so it relies on onCreateView having run first. setAspectMode applies the chosen ratio to
 * the crop view and refreshes the strip. showMainPanel switches the activity back from cropping to
 * the main image.
 */
package com.ralvovo.imagephotogallery;

import io.reactivex.disposables.CompositeDisposable;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImageView;
import com.ralvovo.imagephotogallery.edit.PhotoEditorActivity;

public class CropFragment extends ImageHolderBase {
    public PhotoEditorActivity editorActivity;
    public GalleryAdapter cropAdapter;
    public CropImageView cropView;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Starts as FREE. It is updated on every setAspectMode call, even one made before the crop
     * view exists.
     */
    public CategoryItem aspectMode = CategoryItem.FREE;
    public View rootView;

    /**
     * Undoes the crop state: editMode goes back to 0, the crop view is hidden, the main image is
     * shown with zoom enabled, the pager goes to page 0 and the banner flipper steps back one
     * view.
     */
    public final void showMainPanel() {
        activity.editMode = 0;
        cropView.setVisibility(View.GONE);
        activity.mainImageView.setVisibility(View.VISIBLE);
        activity.mainImageView.setScaleEnabled(true);
        activity.galleryPager.setCurrentItem(0);
        activity.bannerFlipper.showPrevious();
    }

    /**
     * Locks or unlocks the crop frame's ratio according to the chosen item, then redraws the
     * choice strip.
     */
    public final void setAspectMode(CategoryItem nl) {
        aspectMode = nl;
        CropImageView cropImageView = cropView;
        // Before onActivityCreated has stored the crop view, only the chosen mode is kept, and the
        // adapter is not refreshed either.
        if (cropImageView == null) {
            return;
        }
        CategoryItem freeMode = CategoryItem.FREE;
        if (nl == freeMode) {
            cropImageView.setFixedAspectRatio(false);
        } else if (nl == CategoryItem.FIT_IMAGE) {
            PhotoEditorActivity editor = getEditorActivity();
            Bitmap currentBitmap = editor.currentBitmap;
            // If the bitmap is missing or recycled, the ratio already on the crop view stays as it
            // was, but the strip is still refreshed.
            if (currentBitmap != null && !currentBitmap.isRecycled()) {
                CropImageView cropImageView2 = cropView;
                int width = currentBitmap.getWidth();
                int height = currentBitmap.getHeight();
                cropImageView2.setAspectRatio(width, height);
            }
        } else {
            // Every mode other than FREE and FIT_IMAGE must carry a non-null aspectRatio, because
            // its x and y are read directly.
            AspectRatio aspectRatio = nl.aspectRatio;
            cropView.setAspectRatio(aspectRatio.x, aspectRatio.y);
        }
        // The refresh lets the strip show the new selection.
        GalleryAdapter galleryAdapter = cropAdapter;
        if (galleryAdapter != null) {
            galleryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.editorActivity = getEditorActivity();
        View closeButton = rootView.findViewById(R.id.ivEditClose);
        RecyclerView recyclerView = rootView.findViewById(R.id.crop_recycler);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and it is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), 0, false));
        recyclerView.setHasFixedSize(true);
        GalleryAdapter adapter = new GalleryAdapter(this);
        this.cropAdapter = adapter;
        recyclerView.setAdapter(adapter);
        // The crop view belongs to the editor activity and is not created here. Changes made to it
        // through this fragment show up in the activity's layout.
        this.cropView = getEditorActivity().cropView;
        closeButton.setOnClickListener(new TaggedClickListener(this, 3));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout root does not take layout parameters from
        // the container.
        View inflated = inflater.inflate(R.layout.fragment_cropping, null);
        this.rootView = inflated;
        return inflated;
    }

    @Override
    public final void onDestroy() {
        // dispose makes the CompositeDisposable unusable. Anything added later is disposed at
        // once.
        this.disposables.dispose();
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        // clear disposes the current subscriptions but keeps the container usable, so
        // subscriptions can be added again after a restart.
        this.disposables.clear();
        super.onStop();
    }
}
