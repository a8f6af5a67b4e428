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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvovo.imagephotogallery.edit.PhotoEditorActivity;
import com.ralvovo.imagephotogallery.edit.views.RotatableImageView;
import com.ralvovo.imagephotogallery.edit.views.SketchView;

/**
 * Toolbar of editor tools. Each button is shown and wired only when its feature flag in the
 * fragment arguments is true; a click switches the editor into that tool's mode.
 */
public class ToolboxFragment extends ImageHolderBase implements View.OnClickListener {
    public View rootView;
    public Bundle args;
    public View stickersButton;
    public View filterButton;
    public View cropButton;
    public final PublishSubject subject = PublishSubject.create();
    public View rotateButton;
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
        // With no arguments, an empty bundle makes every flag read false, so no button becomes
        // visible here or gets a click listener.
        if(args == null){
            args = new Bundle();
        }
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
        // The "saturation_feature" flag controls contrastButton, whose click opens the saturation
        // editor.
        if (args.getBoolean("saturation_feature", false)) {
            contrastButton.setVisibility(View.VISIBLE);
            contrastButton.setOnClickListener(this);
        }
        // Deliver state updates on the main thread.
        Scheduler scheduler = AndroidSchedulers.mainThread();
        // Subscribes to values sent through postState. The observer joins disposables so
        // onDestroyView ends the subscription.
        BoundConsumer onNext = new BoundConsumer(this, 6);
        PlainConsumer onError = new PlainConsumer(12);
        Disposable observer = subject.observeOn(scheduler).subscribe(onNext, onError);
        disposables.add(observer);
    }

    /**
     * Every branch sets the gallery page and currentMode to the same number (1 to 9) and advances
     * toolFlipper once. Views that are not buttons are ignored.
     */
    @Override
    public final void onClick(View view2) {
        if (view2 == stickersButton) {
            editorActivity.galleryPager.setCurrentItem(1);
            ImageHolderBase stickerEditor = editorActivity.stickerEditor;
            PhotoEditorActivity activity = stickerEditor.editorActivity;
            activity.currentMode = 1;
            activity.stickerEditor.stickerView.setVisibility(View.VISIBLE);
            stickerEditor.editorActivity.toolFlipper.showNext();
        } else if (view2 == filterButton) {
            editorActivity.galleryPager.setCurrentItem(2);
            FilterEditorFragment filterEditor = editorActivity.filterEditor;
            PhotoEditorActivity activity = filterEditor.editorActivity;
            activity.currentMode = 2;
            Bitmap bitmap = activity.filterEditor.currentBitmap = activity.mainBitmap;
            activity.mainImageView.setImageBitmap(bitmap);
            // Filter previews are shown fitted to the screen with zooming turned off.
            filterEditor.editorActivity.mainImageView.setDisplayType(DisplayType.FIT_TO_SCREEN);
            filterEditor.editorActivity.mainImageView.setScaleEnabled(false);
            filterEditor.editorActivity.toolFlipper.showNext();
            FilterThumbnailAdapter adapter = filterEditor.filterAdapter;
            // Resets the selection to the first filter. Both the old row and the new row are
            // notified so both redraw. Nothing happens if the first filter is already selected or
            // there are no thumbnails.
            if (adapter != null && adapter.thumbnails.length > 0) {
                int previous = adapter.selectedIndex;
                if (previous != 0) {
                    adapter.selectedIndex = 0;
                    adapter.notifyItemChanged(previous);
                    adapter.notifyItemChanged(adapter.selectedIndex);
                }
            }
            RecyclerView filterList = filterEditor.filterList;
            if (filterList != null) {
                // Scroll the list back to the start, through the layout manager when one exists.
                LinearLayoutManager layoutManager = filterEditor.layoutManager;
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(0, 0);
                } else {
                    filterList.scrollToPosition(0);
                }
                // Posted so it runs after the list has handled the scroll above.
                filterEditor.filterList.post(new TaskRunnable(filterEditor, 21));
            }
            Bitmap source = filterEditor.editorActivity.mainBitmap;
            // Thumbnails are built only from a live, non-recycled bitmap and only when an adapter
            // exists.
            if (filterEditor.filterAdapter != null && source != null && !source.isRecycled()) {
                // Reuse cached thumbnails when the source bitmap is unchanged.
                if (source == filterEditor.thumbnailSource) {
                    Bitmap[] cached = filterEditor.cachedThumbnails;
                    if (cached != null) {
                        filterEditor.filterAdapter.setThumbnails(cached);
                        // The cache hit skips starting a new thumbnail task.
                        return;
                    }
                }
                Disposable running = filterEditor.thumbnailTask;
                // Cancel a thumbnail load that is still running before starting another one.
                if (running != null && !running.isDisposed()) {
                    Disposable previousTask = filterEditor.thumbnailTask;
                    previousTask.dispose();
                }
                filterEditor.beginThumbnailLoad();
                FilterThumbnailAdapter thumbnailAdapter = filterEditor.filterAdapter;
                int count = thumbnailAdapter.thumbnails.length;
                // Give the adapter an empty array of the same length, which clears the old
                // thumbnails while the row count stays the same.
                thumbnailAdapter.setThumbnails(new Bitmap[count]);
                ThumbnailGenerator generator = new ThumbnailGenerator(filterEditor, count, source);
                // Thumbnails are generated on the shared background scheduler, and the result is
                // delivered on the main thread.
                PairedCallback onSuccess = new PairedCallback(11, filterEditor, source);
                FilterCallback onError = new FilterCallback(filterEditor, 0);
                Disposable observer = Single.fromCallable(generator).subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(onSuccess, onError);
                // Kept so the next click can cancel this task, and also added to disposables for
                // teardown.
                filterEditor.thumbnailTask = observer;
                filterEditor.disposables.add(observer);
            }
        } else if (view2 == cropButton) {
            editorActivity.galleryPager.setCurrentItem(3);
            CropEditorFragment cropEditor = editorActivity.cropEditor;
            PhotoEditorActivity activity = cropEditor.editorActivity;
            activity.currentMode = 3;
            // Crop works on cropView, so the main image is hidden. The ratio restarts as FREE on
            // every entry.
            activity.mainImageView.setVisibility(View.GONE);
            cropEditor.cropView.setVisibility(View.VISIBLE);
            PhotoEditorActivity cropActivity = cropEditor.editorActivity;
            cropActivity.mainImageView.setImageBitmap(cropActivity.mainBitmap);
            cropEditor.editorActivity.mainImageView.setDisplayType(DisplayType.FIT_TO_SCREEN);
            cropEditor.editorActivity.mainImageView.setScaleEnabled(false);
            cropEditor.editorActivity.toolFlipper.showNext();
            cropEditor.cropView.setImageBitmap(cropEditor.editorActivity.mainBitmap);
            cropEditor.setCropRatio(CropRatio.FREE);
        } else if (view2 == rotateButton) {
            editorActivity.galleryPager.setCurrentItem(4);
            RotateEditorFragment rotateEditor = editorActivity.rotateEditor;
            PhotoEditorActivity activity = rotateEditor.editorActivity;
            activity.currentMode = 4;
            activity.mainImageView.setImageBitmap(activity.mainBitmap);
            rotateEditor.editorActivity.mainImageView.setDisplayType(DisplayType.FIT_TO_SCREEN);
            rotateEditor.editorActivity.mainImageView.setVisibility(View.GONE);
            PhotoEditorActivity rotateActivity = rotateEditor.editorActivity;
            RotatableImageView rotatableView = rotateActivity.rotateImageView;
            Bitmap bitmap = rotateActivity.mainBitmap;
            RectF bitmapRect = rotateActivity.mainImageView.getBitmapRect();
            // The rotate view is loaded only when both the bitmap and its on-screen rect exist.
            // srcRect covers the whole bitmap and dstRect is where the main image was drawn.
            if (bitmap != null && bitmapRect != null) {
                rotatableView.bitmap = bitmap;
                rotatableView.srcRect.set(0, 0, bitmap.getWidth(), rotatableView.bitmap.getHeight());
                rotatableView.dstRect.set(bitmapRect);
                rotatableView.bitmapBounds.set(0.0F, 0.0F, bitmap.getWidth(), bitmap.getHeight());
                rotatableView.invalidate();
            }
            RotatableImageView resetView = rotateEditor.editorActivity.rotateImageView;
            // Every entry into rotate starts at angle 0, scale 1, with no flips.
            resetView.rotateAngle = 0;
            resetView.scale = 1.0F;
            resetView.flipHorizontal = false;
            resetView.flipVertical = false;
            resetView.invalidate();
            rotateEditor.updateAngle(0);
            rotateEditor.editorActivity.rotateImageView.setVisibility(View.VISIBLE);
            rotateEditor.editorActivity.toolFlipper.showNext();
        } else if (view2 == textButton) {
            editorActivity.galleryPager.setCurrentItem(5);
            TextEditorFragment textEditor = editorActivity.textEditor;
            PhotoEditorActivity activity = textEditor.editorActivity;
            activity.currentMode = 5;
            activity.mainImageView.setVisibility(View.GONE);
            textEditor.textOverlay.setBackgroundBitmap(textEditor.editorActivity.mainBitmap);
            textEditor.editorActivity.toolFlipper.showNext();
            textEditor.textOverlay.setVisibility(View.VISIBLE);
            // Text mode starts with no text selected and the white swatch chosen.
            textEditor.selectedText = null;
            textEditor.selectColor((TextView) textEditor.rootView.findViewById(R.id.textColorWhite), -1, false);
            textEditor.refreshControls();
            textEditor.textOverlay.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutCallback(textEditor, 4));
        } else if (view2 == paintButton) {
            editorActivity.galleryPager.setCurrentItem(6);
            PaintEditorFragment paintEditor = editorActivity.paintEditor;
            PhotoEditorActivity activity = paintEditor.editorActivity;
            activity.currentMode = 6;
            activity.mainImageView.setImageBitmap(activity.mainBitmap);
            paintEditor.editorActivity.toolFlipper.showNext();
            // Paint mode always restarts in draw mode, not eraser mode, with this colour.
            paintEditor.paintColor = -14776091;
            paintEditor.eraserMode = false;
            TextView previousColor = paintEditor.selectedColorView;
            // Removes the check mark from the swatch chosen earlier.
            if (previousColor != null) {
                previousColor.setText("");
            }
            TextView blueColor = (TextView) paintEditor.rootView.findViewById(R.id.tvColorBlue);
            paintEditor.selectedColorView = blueColor;
            if (blueColor != null) {
                blueColor.setText("\u2713");
                blueColor.setTextColor(ContextColors.getColor(paintEditor.requireContext(), R.color.white));
            }
            SketchView sketchView = paintEditor.sketchView;
            // Pushes the current colour, width, alpha and eraser settings into the sketch view.
            if (sketchView != null) {
                sketchView.setColor(paintEditor.paintColor);
                paintEditor.sketchView.setWidth(paintEditor.strokeWidth);
                paintEditor.sketchView.setStrokeAlpha(paintEditor.strokeAlpha);
                paintEditor.sketchView.setEraserStrokeWidth(paintEditor.eraserWidth);
                paintEditor.sketchView.setEraser(paintEditor.eraserMode);
                paintEditor.updateToolState();
            }
            paintEditor.sketchView.setVisibility(View.VISIBLE);
        } else if (view2 == beautyButton) {
            editorActivity.galleryPager.setCurrentItem(7);
            BeautyEditorFragment beautyEditor = editorActivity.beautyEditor;
            // Clears any earlier result and syncs the value labels with the current seek bar
            // positions.
            beautyEditor.pendingResult = null;
            beautyEditor.firstValueText.setText(String.valueOf(beautyEditor.firstSeekBar.getProgress()));
            beautyEditor.secondValueText.setText(String.valueOf(beautyEditor.secondSeekBar.getProgress()));
            PhotoEditorActivity activity = beautyEditor.editorActivity;
            activity.currentMode = 7;
            activity.mainImageView.setImageBitmap(activity.mainBitmap);
            beautyEditor.editorActivity.mainImageView.setDisplayType(DisplayType.FIT_TO_SCREEN);
            beautyEditor.editorActivity.mainImageView.setScaleEnabled(false);
            beautyEditor.editorActivity.toolFlipper.showNext();
        } else if (view2 == brightnessButton) {
            editorActivity.galleryPager.setCurrentItem(8);
            BrightnessEditorFragment brightnessEditor = editorActivity.brightnessEditor;
            PhotoEditorActivity activity = brightnessEditor.editorActivity;
            activity.currentMode = 8;
            activity.mainImageView.setImageBitmap(activity.mainBitmap);
            brightnessEditor.editorActivity.mainImageView.setDisplayType(DisplayType.FIT_TO_SCREEN);
            brightnessEditor.editorActivity.mainImageView.setVisibility(View.GONE);
            PhotoEditorActivity brightnessActivity = brightnessEditor.editorActivity;
            brightnessActivity.brightnessView.setImageBitmap(brightnessActivity.mainBitmap);
            brightnessEditor.editorActivity.brightnessView.setVisibility(View.VISIBLE);
            ProgressBar seekBar = brightnessEditor.seekBar;
            // Starts at the midpoint, for example 100 when max is 200, and applies that value
            // right away so the preview matches the bar.
            seekBar.setProgress(seekBar.getMax() / 2);
            brightnessEditor.applyBrightness(brightnessEditor.seekBar.getProgress());
            brightnessEditor.editorActivity.toolFlipper.showNext();
        } else if (view2 == contrastButton) {
            editorActivity.galleryPager.setCurrentItem(9);
            SaturationEditorFragment saturationEditor = editorActivity.saturationEditor;
            PhotoEditorActivity activity = saturationEditor.editorActivity;
            activity.currentMode = 9;
            activity.mainImageView.setImageBitmap(activity.mainBitmap);
            saturationEditor.editorActivity.mainImageView.setDisplayType(DisplayType.FIT_TO_SCREEN);
            saturationEditor.editorActivity.mainImageView.setVisibility(View.GONE);
            PhotoEditorActivity saturationActivity = saturationEditor.editorActivity;
            saturationActivity.saturationView.setImageBitmap(saturationActivity.mainBitmap);
            saturationEditor.editorActivity.saturationView.setVisibility(View.VISIBLE);
            ProgressBar seekBar = saturationEditor.seekBar;
            // Starts at the midpoint, for example 50 when max is 100, and applies that value right
            // away.
            seekBar.setProgress(seekBar.getMax() / 2);
            saturationEditor.applySaturation(saturationEditor.seekBar.getProgress());
            saturationEditor.editorActivity.toolFlipper.showNext();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Arguments are captured here and read later in onActivityCreated.
        this.rootView = layoutInflater.inflate(R.layout.fragment_toolbox, null);
        this.args = getArguments();
        return this.rootView;
    }

    @Override
    public final void onDestroyView() {
        // Ends the state subscription before the view is torn down.
        disposables.dispose();
        super.onDestroyView();
    }

    /**
     * Emits the flag to subscribers, which receive it on the main thread.
     */
    public final void postState(boolean enabled) {
        Boolean value = enabled;
        this.subject.onNext(value);
    }
}
