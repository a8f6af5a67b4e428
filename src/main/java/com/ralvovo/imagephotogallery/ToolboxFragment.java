/*
 * Shows a toolbox of image edit tools and, on a tap, switches the host editor into the chosen
 * tool. onCreateView inflates the layout and keeps the arguments. onActivityCreated then finds the
 * nine tool buttons, reveals and wires only those whose feature flag is true, and subscribes to a
 * subject of Boolean states delivered on the main thread. onClick matches the tapped view against
 * the stored buttons, moves the pager to that tool's page (1 to 9), sets editMode on the editor's
 * activity to the same number and prepares that tool's views. postState feeds the subject, and
 * onDestroyView clears the subscriptions.
 */
package com.ralvovo.imagephotogallery;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvovo.imagephotogallery.edit.PhotoEditorActivity;
import com.ralvovo.imagephotogallery.edit.views.RotatableImageView;
import com.ralvovo.imagephotogallery.edit.views.SketchView;

public class ToolboxFragment extends ImageHolderBase implements View.OnClickListener {
    /**
     * Set in onCreateView and read in onActivityCreated to look up the buttons, so it must be
     * inflated first.
     */
    public View rootView;
    /**
     * May be null when the fragment was created without arguments; onActivityCreated swaps a null
     * for an empty Bundle.
     */
    public Bundle args;
    public View stickersButton;
    public View filterButton;
    public View cropButton;
    /**
     * A PublishSubject keeps no values, so states posted before onActivityCreated subscribes are
     * lost.
     */
    public final PublishSubject subject = PublishSubject.create();
    public View rotateButton;
    /**
     * Holds the subject subscription; clear in onDestroyView disposes it but keeps the container
     * usable for a later view.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public View textButton;
    public View paintButton;
    public View beautyButton;
    public View brightnessButton;
    public View contrastButton;

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.stickersButton = rootView.findViewById(R.id.llStickers);
        this.filterButton = rootView.findViewById(R.id.llFilter);
        this.cropButton = rootView.findViewById(R.id.llCrop);
        this.rotateButton = rootView.findViewById(R.id.llRotate);
        this.textButton = rootView.findViewById(R.id.llText);
        this.paintButton = rootView.findViewById(R.id.llPaint);
        this.beautyButton = rootView.findViewById(R.id.llBeauty);
        this.brightnessButton = rootView.findViewById(R.id.llBrightness);
        this.contrastButton = rootView.findViewById(R.id.llContrast);
        // With an empty Bundle every feature flag reads false, so no tool button is revealed or
        // wired.
        if(args == null){
            args = new Bundle();
        }
        // Buttons whose flag is false keep their layout visibility and get no click listener from
        // this fragment.
        if (args.getBoolean("sticker_feature", false)) {
            stickersButton.setVisibility(View.VISIBLE);
            stickersButton.setOnClickListener(this);
        }
        if (args.getBoolean("filter_feature", false)) {
            filterButton.setVisibility(View.VISIBLE);
            filterButton.setOnClickListener(this);
        }
        if (args.getBoolean("crop_feature", false)) {
            cropButton.setVisibility(View.VISIBLE);
            cropButton.setOnClickListener(this);
        }
        if (args.getBoolean("rotate_feature", false)) {
            rotateButton.setVisibility(View.VISIBLE);
            rotateButton.setOnClickListener(this);
        }
        if (args.getBoolean("add_text_feature", false)) {
            textButton.setVisibility(View.VISIBLE);
            textButton.setOnClickListener(this);
        }
        if (args.getBoolean("paint_feature", false)) {
            paintButton.setVisibility(View.VISIBLE);
            paintButton.setOnClickListener(this);
        }
        if (args.getBoolean("beauty_feature", false)) {
            beautyButton.setVisibility(View.VISIBLE);
            beautyButton.setOnClickListener(this);
        }
        if (args.getBoolean("brightness_feature", false)) {
            brightnessButton.setVisibility(View.VISIBLE);
            brightnessButton.setOnClickListener(this);
        }
        // The saturation_feature key controls contrastButton, whose branch in onClick opens the
        // saturation editor.
        if (args.getBoolean("saturation_feature", false)) {
            contrastButton.setVisibility(View.VISIBLE);
            contrastButton.setOnClickListener(this);
        }
        // Deliver state updates on the main thread.
        Scheduler scheduler = AndroidSchedulers.mainThread();
        // Each posted Boolean reaches onNext on the main thread, and errors go to onError.
        DelegatingAction onNext = new DelegatingAction(this, 6);
        Callback3 onError = new Callback3(12);
        Disposable observer = subject.observeOn(scheduler).subscribe(onNext, onError);
        // Added to disposables so that onDestroyView stops delivery to a view that no longer
        // exists.
        disposables.add(observer);
    }

    @Override
    public final void onClick(View view2) {
        if (view2 == stickersButton) {
            // Page index and editMode share the same number in every branch: stickers 1, filter 2,
            // crop 3, rotate 4, text 5, paint 6, beauty 7, brightness 8, saturation 9.
            activity.galleryPager.setCurrentItem(1);
            ImageHolderBase stickerEditor = activity.filterEditor;
            PhotoEditorActivity activity = stickerEditor.activity;
            activity.editMode = 1;
            activity.filterEditor.stickerOverlay.setVisibility(View.VISIBLE);
            stickerEditor.activity.bannerFlipper.showNext();
        } else if (view2 == filterButton) {
            activity.galleryPager.setCurrentItem(2);
            FilterListFragment filterEditor = activity.previewEditor;
            PhotoEditorActivity activity = filterEditor.activity;
            activity.editMode = 2;
            // The filter editor's filteredBitmap and the main image both start from the current
            // unfiltered bitmap.
            Bitmap bitmap = activity.previewEditor.filteredBitmap = activity.currentBitmap;
            activity.mainImageView.setImageBitmap(bitmap);
            filterEditor.activity.mainImageView.setDisplayType(ScaleMode.FIT_TO_SCREEN);
            filterEditor.activity.mainImageView.setScaleEnabled(false);
            filterEditor.activity.bannerFlipper.showNext();
            PhotoEditorAdapter adapter = filterEditor.filterAdapter;
            // Moves the selection back to the first filter and notifies both the old and the new
            // row so each redraws; selection 3 notifies rows 3 and 0. Nothing happens when the
            // selection is already 0 or the list is empty.
            if (adapter != null && adapter.filters.length > 0) {
                int previous = adapter.selectedPosition;
                if (previous != 0) {
                    adapter.selectedPosition = 0;
                    adapter.notifyItemChanged(previous);
                    adapter.notifyItemChanged(adapter.selectedPosition);
                }
            }
            RecyclerView filterList = filterEditor.filterRecycler;
            if (filterList != null) {
                // With a layout manager, row 0 is aligned to the top with zero offset; without
                // one, the RecyclerView only scrolls row 0 into view.
                LinearLayoutManager layoutManager = filterEditor.layoutManager;
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(0, 0);
                } else {
                    filterList.scrollToPosition(0);
                }
                // Posted, so the invalidate runs on a later main-thread pass after the scroll
                // request.
                filterEditor.filterRecycler.post(filterEditor.filterRecycler::invalidate);
            }
            Bitmap source = filterEditor.activity.currentBitmap;
            // Thumbnails are produced only when there is an adapter and a source bitmap that has
            // not been recycled.
            if (filterEditor.filterAdapter != null && source != null && !source.isRecycled()) {
                // Reuse cached thumbnails when the source bitmap is unchanged.
                if (source == filterEditor.previewBitmap) {
                    // If previewBitmap matches but no cached array exists, control falls through
                    // to regenerate.
                    Bitmap[] cached = filterEditor.filterBitmaps;
                    if (cached != null) {
                        filterEditor.filterAdapter.setBitmaps(cached);
                        return;
                    }
                }
                Disposable running = filterEditor.previewObserver;
                // An unfinished earlier generation is disposed so its result cannot land on top of
                // the new thumbnails.
                if (running != null && !running.isDisposed()) {
                    Disposable previousTask = filterEditor.previewObserver;
                    previousTask.dispose();
                }
                filterEditor.releaseBitmaps();
                PhotoEditorAdapter thumbnailAdapter = filterEditor.filterAdapter;
                int count = thumbnailAdapter.filters.length;
                // One empty slot per filter, so the adapter holds no stale thumbnails while
                // generation runs.
                thumbnailAdapter.setBitmaps(new Bitmap[count]);
                // The task runs on the computation scheduler and hands its result to onSuccess on
                // the main thread, while failures go to onError.
                FilterThumbnailTask generator = new FilterThumbnailTask(filterEditor, count, source);
                MultiListenerAdapter onSuccess = new MultiListenerAdapter(11, filterEditor, source);
                GalleryDialogCallback onError = new GalleryDialogCallback(filterEditor, 0);
                CallbackObserver observer = new CallbackObserver(0, onSuccess, onError);
                Single.fromCallable(generator).subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
                // Kept so the next filter tap can dispose it, and also tracked in the editor's own
                // disposables.
                filterEditor.previewObserver = observer;
                filterEditor.disposables.add(observer);
            }
        } else if (view2 == cropButton) {
            activity.galleryPager.setCurrentItem(3);
            CropFragment cropEditor = activity.stickerEditor;
            PhotoEditorActivity activity = cropEditor.activity;
            activity.editMode = 3;
            // The main image is hidden, and cropView shows the current bitmap in its place.
            activity.mainImageView.setVisibility(View.GONE);
            cropEditor.cropView.setVisibility(View.VISIBLE);
            PhotoEditorActivity cropActivity = cropEditor.activity;
            cropActivity.mainImageView.setImageBitmap(cropActivity.currentBitmap);
            cropEditor.activity.mainImageView.setDisplayType(ScaleMode.FIT_TO_SCREEN);
            cropEditor.activity.mainImageView.setScaleEnabled(false);
            cropEditor.activity.bannerFlipper.showNext();
            cropEditor.cropView.setImageBitmap(cropEditor.activity.currentBitmap);
            // Each crop session starts with a free aspect ratio.
            cropEditor.setAspectMode(CategoryItem.FREE);
        } else if (view2 == rotateButton) {
            activity.galleryPager.setCurrentItem(4);
            RotateToolFragment rotateEditor = activity.rotationEditor;
            PhotoEditorActivity activity = rotateEditor.activity;
            activity.editMode = 4;
            activity.mainImageView.setImageBitmap(activity.currentBitmap);
            rotateEditor.activity.mainImageView.setDisplayType(ScaleMode.FIT_TO_SCREEN);
            rotateEditor.activity.mainImageView.setVisibility(View.GONE);
            PhotoEditorActivity rotateActivity = rotateEditor.activity;
            RotatableImageView rotatableView = rotateActivity.rotationView;
            Bitmap bitmap = rotateActivity.currentBitmap;
            // dstRect copies this on-screen rect so the rotatable view draws where the main image
            // showed the bitmap.
            RectF bitmapRect = rotateActivity.mainImageView.getBitmapRect();
            // If either the bitmap or the rect is missing, the rotatable view keeps its previous
            // content.
            if (bitmap != null && bitmapRect != null) {
                rotatableView.bitmap = bitmap;
                // The source rect covers the whole bitmap.
                rotatableView.srcRect.set(0, 0, bitmap.getWidth(), rotatableView.bitmap.getHeight());
                rotatableView.dstRect.set(bitmapRect);
                rotatableView.bounds.set(0.0F, 0.0F, bitmap.getWidth(), bitmap.getHeight());
                rotatableView.invalidate();
            }
            RotatableImageView resetView = rotateEditor.activity.rotationView;
            // Every visit starts at angle 0, scale 1 and no flips, and setRotationAngle(0) brings
            // the editor's own state in line.
            resetView.rotateAngle = 0;
            resetView.scale = 1.0F;
            resetView.flipHorizontal = false;
            resetView.flipVertical = false;
            resetView.invalidate();
            rotateEditor.setRotationAngle(0);
            rotateEditor.activity.rotationView.setVisibility(View.VISIBLE);
            rotateEditor.activity.bannerFlipper.showNext();
        } else if (view2 == textButton) {
            activity.galleryPager.setCurrentItem(5);
            StickerFragment textEditor = activity.textEditor;
            PhotoEditorActivity activity = textEditor.activity;
            activity.editMode = 5;
            activity.mainImageView.setVisibility(View.GONE);
            textEditor.stickerPanel.setBitmap(textEditor.activity.currentBitmap);
            textEditor.activity.bannerFlipper.showNext();
            textEditor.stickerPanel.setVisibility(View.VISIBLE);
            // Clears any sticker selection left from a previous visit.
            textEditor.selectedSticker = null;
            // -1 is the ARGB int for opaque white, matching the textColorWhite view.
            textEditor.applyTextColor((TextView) textEditor.rootView.findViewById(R.id.textColorWhite), -1, false);
            textEditor.showEditorControls();
            textEditor.stickerPanel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                // One-shot: once the panel holding the new image is laid out it is redrawn.
                @Override
                public void onGlobalLayout() {
                    textEditor.stickerPanel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    textEditor.stickerPanel.invalidate();
                }
            });
        } else if (view2 == paintButton) {
            activity.galleryPager.setCurrentItem(6);
            PaintEditorFragment paintEditor = activity.blurEditor;
            PhotoEditorActivity activity = paintEditor.activity;
            activity.editMode = 6;
            activity.mainImageView.setImageBitmap(activity.currentBitmap);
            paintEditor.activity.bannerFlipper.showNext();
            // Resets the brush to this fixed colour with the eraser off; the tvColorBlue swatch is
            // then marked as selected.
            paintEditor.selectedColor = -14776091;
            paintEditor.isEraser = false;
            // The check mark is removed from the previously chosen swatch before the new one gets
            // it.
            TextView previousColor = paintEditor.selectedColorView;
            if (previousColor != null) {
                previousColor.setText("");
            }
            TextView blueColor = (TextView) paintEditor.rootView.findViewById(R.id.tvColorBlue);
            paintEditor.selectedColorView = blueColor;
            if (blueColor != null) {
                blueColor.setText("\u2713");
                blueColor.setTextColor(androidx.core.content.ContextCompat.getColor(paintEditor.requireContext(), R.color.white));
            }
            SketchView sketchView = paintEditor.sketchView;
            // Brush colour, width, alpha, eraser width and eraser mode are pushed to the sketch
            // view only when it exists.
            if (sketchView != null) {
                sketchView.setColor(paintEditor.selectedColor);
                paintEditor.sketchView.setWidth(paintEditor.brushWidth);
                paintEditor.sketchView.setStrokeAlpha(paintEditor.strokeAlpha);
                paintEditor.sketchView.setEraserStrokeWidth(paintEditor.eraserWidth);
                paintEditor.sketchView.setEraser(paintEditor.isEraser);
                paintEditor.refreshPaintControls();
            }
            paintEditor.sketchView.setVisibility(View.VISIBLE);
        } else if (view2 == beautyButton) {
            activity.galleryPager.setCurrentItem(7);
            RetouchFragment beautyEditor = activity.cropEditor;
            // Clears originalBitmap, and both value labels are refreshed from their sliders'
            // current progress.
            beautyEditor.originalBitmap = null;
            beautyEditor.smoothValueText.setText(String.valueOf(beautyEditor.smoothSeekBar.getProgress()));
            beautyEditor.skinValueText.setText(String.valueOf(beautyEditor.skinSeekBar.getProgress()));
            PhotoEditorActivity activity = beautyEditor.activity;
            activity.editMode = 7;
            activity.mainImageView.setImageBitmap(activity.currentBitmap);
            beautyEditor.activity.mainImageView.setDisplayType(ScaleMode.FIT_TO_SCREEN);
            beautyEditor.activity.mainImageView.setScaleEnabled(false);
            beautyEditor.activity.bannerFlipper.showNext();
        } else if (view2 == brightnessButton) {
            activity.galleryPager.setCurrentItem(8);
            BrightnessToolFragment brightnessEditor = activity.brightnessEditor;
            PhotoEditorActivity activity = brightnessEditor.activity;
            activity.editMode = 8;
            activity.mainImageView.setImageBitmap(activity.currentBitmap);
            brightnessEditor.activity.mainImageView.setDisplayType(ScaleMode.FIT_TO_SCREEN);
            brightnessEditor.activity.mainImageView.setVisibility(View.GONE);
            PhotoEditorActivity brightnessActivity = brightnessEditor.activity;
            brightnessActivity.brightnessView.setImageBitmap(brightnessActivity.currentBitmap);
            brightnessEditor.activity.brightnessView.setVisibility(View.VISIBLE);
            ProgressBar seekBar = brightnessEditor.seekBar;
            // The slider starts at its midpoint by integer division, so a max of 200 gives 100 and
            // a max of 101 gives 50; the label is then refreshed from that value.
            seekBar.setProgress(seekBar.getMax() / 2);
            brightnessEditor.updateValueLabel(brightnessEditor.seekBar.getProgress());
            brightnessEditor.activity.bannerFlipper.showNext();
        } else if (view2 == contrastButton) {
            activity.galleryPager.setCurrentItem(9);
            SaturationEditor saturationEditor = activity.saturationEditor;
            PhotoEditorActivity activity = saturationEditor.activity;
            activity.editMode = 9;
            activity.mainImageView.setImageBitmap(activity.currentBitmap);
            saturationEditor.activity.mainImageView.setDisplayType(ScaleMode.FIT_TO_SCREEN);
            saturationEditor.activity.mainImageView.setVisibility(View.GONE);
            PhotoEditorActivity saturationActivity = saturationEditor.activity;
            saturationActivity.saturationView.setImageBitmap(saturationActivity.currentBitmap);
            saturationEditor.activity.saturationView.setVisibility(View.VISIBLE);
            ProgressBar seekBar = saturationEditor.seekBar;
            // Same midpoint reset as the brightness tool; a max of 100 starts at 50.
            seekBar.setProgress(seekBar.getMax() / 2);
            saturationEditor.updateValueLabel(saturationEditor.seekBar.getProgress());
            saturationEditor.activity.bannerFlipper.showNext();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // With a null parent, the layout root's LayoutParams from XML are not applied.
        this.rootView = layoutInflater.inflate(R.layout.fragment_toolbox, null);
        // Captured here because onActivityCreated reads the feature flags from it.
        this.args = getArguments();
        return this.rootView;
    }

    @Override
    public final void onDestroyView() {
        // Runs before the superclass call so that no state reaches the views after they are torn
        // down.
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * Each value is handed to onNext on the main thread once onActivityCreated has subscribed.
     */
    public final void postState(boolean enabled) {
        Boolean value = enabled;
        this.subject.onNext(value);
    }
}
