/*
 * Filter panel of the photo editor: a horizontal list of filter names read from a string array,
 * each with a slot for a preview bitmap, backed by a PhotoEditorAdapter that refers back to this
 * fragment. The fragment frees its bitmaps itself: releaseBitmaps recycles the filter previews,
 * restoreEditorImage puts the activity's current bitmap back on screen and returns the editor to
 * mode 0, and onDestroy recycles the original bitmap, releases the previews and disposes the
 * subscriptions.
 */
package com.ralvovo.imagephotogallery;

import io.reactivex.disposables.CompositeDisposable;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvovo.imagephotogallery.edit.PhotoEditorActivity;

public class FilterListFragment extends ImageHolderBase
{
	/**
	 * Subscriptions owned by this fragment, disposed in onDestroy.
	 */
	public final CompositeDisposable disposables;
	public Bitmap originalBitmap;
	public Bitmap previewBitmap;
	public PhotoEditorAdapter filterAdapter;
	public Bitmap[] filterBitmaps;
	public Bitmap filteredBitmap;
	public RecyclerView filterRecycler;
	public Dialog loadingDialog;
	public CallbackObserver filterObserver;
	public CallbackObserver previewObserver;
	public LinearLayoutManager layoutManager;
	public View rootView;

	public FilterListFragment()
	{
		this.disposables = new CompositeDisposable();
	}

	public final void releaseBitmaps() {
		if (filterAdapter != null) {
			// Clears the adapter's array first so the list no longer refers to bitmaps about to be
			// recycled.
			filterAdapter.setBitmaps(null);
		}
		Bitmap[] filterBitmaps;
		if ((filterBitmaps = this.filterBitmaps) == null) {
			return;
		}
		for (final Bitmap bitmap : filterBitmaps) {
			// Skips nulls, bitmaps already recycled and the one also held as previewBitmap.
			if (bitmap != null && !bitmap.isRecycled() && bitmap != this.previewBitmap) {
				bitmap.recycle();
			}
		}
		// Both references are dropped, though the preview bitmap itself is not recycled here.
		this.filterBitmaps = null;
		this.previewBitmap = null;
	}

	public final void restoreEditorImage() {
		PhotoEditorActivity activity = this.activity;
		final Bitmap filteredBitmap = this.filteredBitmap = activity.currentBitmap;
		// Drops the reference without recycling the bitmap.
		this.originalBitmap = null;
		activity.mainImageView.setImageBitmap(filteredBitmap);
		activity = this.activity;
		activity.editMode = 0;
		activity.galleryPager.setCurrentItem(0);
		this.activity.mainImageView.setScaleEnabled(true);
		this.activity.bannerFlipper.showPrevious();
	}

	@Override
	public final void onActivityCreated(final Bundle bundle) {
		super.onActivityCreated(bundle);
		this.filterRecycler = (RecyclerView)this.rootView.findViewById(R.id.filter_recycler);
		final Context context = this.getContext();
		final PhotoEditorAdapter filterAdapter = new PhotoEditorAdapter();
		filterAdapter.selectedPosition = 0;
		filterAdapter.fragment = this;
		filterAdapter.filters = this.getResources().getStringArray(R.array.edit_filter_list);
		// One bitmap slot per filter name, all null until filled.
		filterAdapter.bitmaps = new Bitmap[filterAdapter.filters.length];
		context.getResources().getDisplayMetrics();
		this.filterAdapter = filterAdapter;
		// Orientation 0 is horizontal, not reversed.
		this.layoutManager = new LinearLayoutManager(this.getContext(), 0, false);
		this.filterRecycler.setLayoutManager(this.layoutManager);
		this.filterRecycler.setAdapter(this.filterAdapter);
		this.rootView.findViewById(R.id.ivEditClose).setOnClickListener(new ClickHandler2(this, 7));
	}

	@Override
	public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
		this.rootView = layoutInflater.inflate(R.layout.fragment_filter_list, null);
		this.loadingDialog = PhotoEditorActivity.createLoadingDialog(this.getActivity(), R.string.edit_loading);
		return this.rootView;
	}

	@Override
	public final void onDestroy() {
		// Recycled here because releaseBitmaps only covers the preview array.
		if (originalBitmap != null && !originalBitmap.isRecycled()) {
			this.originalBitmap.recycle();
		}
		this.releaseBitmaps();
		this.disposables.dispose();
		super.onDestroy();
	}
}
