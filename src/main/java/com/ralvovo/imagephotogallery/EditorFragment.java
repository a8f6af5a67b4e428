/*
 * Runs the sticker panel through its fragment lifecycle. onCreateView inflates the layout.
 * onActivityCreated wires the close button and a horizontal sticker list, then starts a background
 * load whose callbacks run on the main thread. Every subscription goes into disposables, which
 * cancelLoading empties and onDestroy disposes. Both onImageLoaded and cancelLoading end in
 * closePanel, which returns the activity's editor to its normal state.
 */
package com.ralvovo.imagephotogallery;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import com.ralvovo.imagephotogallery.edit.PhotoEditorActivity;
import com.ralvovo.imagephotogallery.edit.views.StickerOverlay;

/**
 * Image sticker panel of the photo editor. The list of stickers is loaded in the background into
 * galleryAdapter; a picked sticker is placed on the activity's StickerOverlay, and applying draws
 * the overlay onto the current bitmap.
 */
public class EditorFragment extends ImageHolderBase {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public View rootView;
    public Dialog progressDialog;
    public GalleryItemAdapter galleryAdapter;
    public StickerOverlay stickerOverlay;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the caller attaches it; kept in rootView because
        // onActivityCreated finds its children through it.
        rootView = inflater.inflate(R.layout.fragment_sticker, null);
        return rootView;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Taken from the activity once it is attached; until then the field is null, which
        // cancelLoading checks for.
        stickerOverlay = activity.stickerOverlay;
        progressDialog = PhotoEditorActivity.createLoadingDialog(activity, R.string.edit_loading);
        rootView.findViewById(R.id.ivEditClose).setOnClickListener(new TaggedClickListener(this, 20));
        RecyclerView recyclerView = rootView.findViewById(R.id.sticker_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        galleryAdapter = new GalleryItemAdapter(this);
        recyclerView.setAdapter(galleryAdapter);
        // The callable runs on the io scheduler; StickerLoadCallback kind 5 gets the result and
        // kind 6 any error, both on the main thread.
        disposables.add(Single.fromCallable(new BackgroundTask(this, 7)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StickerLoadCallback(this, 5), new StickerLoadCallback(this, 6)));
    }

    /**
     * The stickers were drawn into the current bitmap: the panel closes.
     */
    public final void onImageLoaded() {
        closePanel();
    }

    /**
     * Drops pending work and every placed sticker, then closes the panel.
     */
    public final void cancelLoading() {
        // clear disposes the pending load but leaves the container usable for later subscriptions.
        disposables.clear();
        if (stickerOverlay != null) {
            stickerOverlay.stickers.clear();
            stickerOverlay.invalidate();
        }
        closePanel();
    }

    public final void closePanel() {
        activity.editMode = 0;
        activity.galleryPager.setCurrentItem(0);
        activity.stickerOverlay.setVisibility(View.GONE);
        activity.mainImageView.setScaleEnabled(true);
        activity.bannerFlipper.showPrevious();
    }

    @Override
    public final void onDestroy() {
        // Unlike clear, dispose also makes any later add dispose its item at once, so nothing
        // starts after destruction.
        disposables.dispose();
        super.onDestroy();
    }
}
