/*
 * One click listener serves several adapters, and its mode picks both the action and the concrete
 * type the adapter is cast to. Mode 0 applies a photo filter in the editor, mode 1 smooth-scrolls
 * the slideshow carousel, mode 2 shares the selected images to a chosen app, and any other mode
 * toggles an image's selection on the share screen. The adapter and position are fixed when the
 * listener is built. A mode paired with the wrong adapter type fails with ClassCastException at
 * click time.
 */
package com.ralvovo.imagephotogallery;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.ralvovo.imagephotogallery.MemoriesClass.MemoryShareActivity;
import com.ralvovo.imagephotogallery.MemoriesClass.MemorySlideShowActivity;
import com.ralvovo.imagephotogallery.edit.PhotoEditorActivity;

import java.io.File;

import org.apache.commons.io.IOUtils;
import java.util.ArrayList;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick and so also which adapter and listener types the casts
     * expect.
     */
    public final int mode;
    public final RecyclerView.Adapter adapter;
    public final int position;

    /**
     * Note the argument order: position comes second and mode third.
     */
    public ItemClickListener(RecyclerView.Adapter share, int i, int i2) {
        this.mode = i2;
        this.adapter = share;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int clickedPosition = this.position;
        RecyclerView.Adapter share = this.adapter;
        switch (this.mode) {
            case 0:
                FilterListFragment emojiFragment = ((PhotoEditorAdapter) share).fragment;
                PhotoEditorActivity photoEditorActivity = emojiFragment.activity;
                // Clicks are dropped while the editor activity is missing or marked busy, so no
                // new filter starts during ongoing work.
                if (photoEditorActivity == null || photoEditorActivity.busy) {
                    return;
                }
                PhotoEditorAdapter filterAdapter = emojiFragment.filterAdapter;
                // The highlight moves only for an in-range position that differs from the current
                // one, and both old and new rows are rebound; for example, going from 2 to 5
                // refreshes rows 2 and 5.
                if (filterAdapter != null && clickedPosition >= 0 && clickedPosition < filterAdapter.filters.length) {
                    int previousPosition = filterAdapter.selectedPosition;
                    if (previousPosition != clickedPosition) {
                        filterAdapter.selectedPosition = clickedPosition;
                        filterAdapter.notifyItemChanged(previousPosition);
                        filterAdapter.notifyItemChanged(filterAdapter.selectedPosition);
                    }
                }
                // Position 0 is the unfiltered image: it shows currentBitmap directly and records
                // it as the filtered result without starting any background work, even when
                // filterAdapter is null.
                if (clickedPosition == 0) {
                    PhotoEditorActivity photoEditorActivity2 = emojiFragment.activity;
                    photoEditorActivity2.mainImageView.setImageBitmap(photoEditorActivity2.currentBitmap);
                    emojiFragment.filteredBitmap = emojiFragment.activity.currentBitmap;
                    return;
                }
                // A filter still running from an earlier click is disposed so its result is not
                // delivered after this newer one.
                CallbackObserver singleObserver = emojiFragment.filterObserver;
                if (singleObserver != null && !singleObserver.isDisposed()) {
                    CallbackObserver singleObserver2 = emojiFragment.filterObserver;
                    singleObserver2.dispose();
                }

                // The filter runs on the io scheduler and its result is delivered on the main
                // thread: callback 1 on subscribe, 2 when done, 3 with the bitmap, 4 on error.
                ImageTaskCallable singleOnSubscribe = new ImageTaskCallable(clickedPosition, 0, emojiFragment);
                GalleryDialogCallback emojiOnAttachStateChangeListener = new GalleryDialogCallback(emojiFragment, 1);
                GalleryDialogCallback emojiListener = new GalleryDialogCallback(emojiFragment, 2);
                GalleryDialogCallback drawableSelector = new GalleryDialogCallback(emojiFragment, 3);
                GalleryDialogCallback destroy = new GalleryDialogCallback(emojiFragment, 4);
                CallbackObserver callbackObserver = new CallbackObserver(0, drawableSelector, destroy);
                Single.fromCallable(singleOnSubscribe).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(emojiOnAttachStateChangeListener)
                        .doFinally(emojiListener).subscribe(callbackObserver);
                // Keeping the observer lets the next click cancel it, and adding it to the
                // fragment's disposables lets the fragment dispose it with its other
                // subscriptions.
                emojiFragment.filterObserver = callbackObserver;
                emojiFragment.disposables.add(callbackObserver);
                return;
            case 1:
                // The carousel animates to the tapped item rather than jumping; the listener must
                // be an AlbumRepository whose delegate is a MemorySlideShowActivity.
                RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(((MemorySlideShowActivity) ((AlbumRepository) ((GalleryItemAdapter) share).listener).delegate).imagesRecycler.getContext());
                smoothScroller.setTargetPosition(clickedPosition);
                ((MemorySlideShowActivity) ((AlbumRepository) ((GalleryItemAdapter) share).listener).delegate).carouselLayoutManager.startSmoothScroll(smoothScroller);
                return;
            case 2:
                AppShareListener appShareListener = (AppShareListener) ((GalleryItemAdapter) share).listener;
                boolean z = Splash_Activity_Pho.splashFirstLaunch;
                // The event is logged before the selection check, so taps with nothing selected
                // are still counted.
                AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "MemoryShareItemClickOption");
                MemoryShareActivity memoryShareActivity = (MemoryShareActivity) appShareListener.value;
                // With no image selected the user only gets a toast and no intent is sent.
                if (memoryShareActivity.selectedPaths.isEmpty()) {
                    Toast.makeText(memoryShareActivity, memoryShareActivity.getResources().getString(R.string.select_image_first), Toast.LENGTH_SHORT).show();
                    return;
                }

                // The position indexes the list of share targets; the model's label is passed as
                // the component's package and its packageName as the class name.
                AppItem shareAppModel = (AppItem) memoryShareActivity.selectionBuffer.get(clickedPosition);
                String str = shareAppModel.label;
                // The URI list is rebuilt on every click so URIs from an earlier share do not
                // carry over.
                memoryShareActivity.pendingPaths = new ArrayList<>();
                for (String imagePath : memoryShareActivity.selectedPaths) {
                    File file = new File(imagePath);
                    if (file.exists()) {
                        // The authority is the app's package name plus ".FileProvider", which has
                        // to match the provider declared for this app.
                        Uri uri = FileProvider.getUriForFile(memoryShareActivity.getApplicationContext(), memoryShareActivity.getApplicationContext().getPackageName() + ".FileProvider", file);
                        memoryShareActivity.pendingPaths.add(uri);
                    } else {
                        // A path with no file behind it is treated as a content URI and is kept
                        // only if a query for document_id returns at least one row.
                        Uri contentUri = Uri.parse(imagePath);
                        ContentResolver resolver = memoryShareActivity.getContentResolver();
                        Cursor cursor = null;
                        boolean exists = false;
                        try {
                            cursor = resolver.query(contentUri, new String[]{"document_id"}, null, null, null);
                            // If the query returns null, getCount throws and the catch leaves
                            // exists false, so that path is silently dropped, as with any other
                            // query failure.
                            exists = cursor.getCount() > 0;
                        } catch (Exception e) {
                            e.toString();
                        } finally {
                            // Runs on every path, including when the cursor is still null.
                            IOUtils.closeQuietly(cursor);
                        }

                        if (exists) {
                            memoryShareActivity.pendingPaths.add(Uri.parse(imagePath));
                        }
                    }
                }
                // SEND_MULTIPLE with a wildcard type covers a mix of file and content URIs; the
                // explicit component skips the chooser, and the intent is sent even if every path
                // was dropped.
                Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
                intent.setType("*/*");
                intent.setComponent(new ComponentName(str, shareAppModel.packageName));
                intent.putExtra("android.intent.extra.SUBJECT", memoryShareActivity.getResources().getString(R.string.app_name));
                intent.putParcelableArrayListExtra("android.intent.extra.STREAM", memoryShareActivity.pendingPaths);
                memoryShareActivity.startActivity(intent);
                return;
            default:
                // Selection toggles only when the screen holds other than exactly one image; with
                // a single image, taps change nothing.
                if (((MemoryShareActivity) ((PrefsProvider) ((GalleryRecyclerAdapter) share).items).activity).imagePaths.size() != 1) {
                    MemoryShareActivity memoryShareActivity2 = (MemoryShareActivity) ((PrefsProvider) ((GalleryRecyclerAdapter) share).items).activity;
                    ArrayList<String> selectedPaths = memoryShareActivity2.selectedPaths;
                    // The toggle matches by path string: a path already selected is removed,
                    // otherwise it is appended.
                    if (selectedPaths.contains(memoryShareActivity2.imagePaths.get(clickedPosition))) {
                        memoryShareActivity2.selectedPaths.remove(memoryShareActivity2.imagePaths.get(clickedPosition));
                    } else {
                        memoryShareActivity2.selectedPaths.add(memoryShareActivity2.imagePaths.get(clickedPosition));
                    }
                    GalleryRecyclerAdapter imageAdapter = memoryShareActivity2.imageAdapter;
                    ArrayList<String> updatedSelection = memoryShareActivity2.selectedPaths;
                    // The adapter gets the same list instance, and the TRUE payload asks for a
                    // partial rebind of just the tapped row before the selected-count display is
                    // refreshed.
                    imageAdapter.selectedIds = updatedSelection;
                    imageAdapter.notifyItemChanged(clickedPosition, Boolean.TRUE);
                    memoryShareActivity2.updateSelectedCount();
                    return;
                }
                return;
        }
    }
}
