/*
 * Loads one image from a path given in the launching intent, shows it in a zoomable view, and lets
 * a set of tool fragments change it, each change replacing currentBitmap through setCurrentBitmap.
 * When asked to, setCurrentBitmap records the old and new bitmaps in an edit history that drives
 * the undo and redo buttons, and it counts edits. Heavy work runs as RxJava Singles or Observables
 * off the main thread and reports back on the main thread through numbered callback objects. The
 * busy flag, set through setBusy, makes every entry point return early while work runs.
 * dispatchEditMode runs the step of whichever tool editMode selects, runSaveTask starts a
 * background task on the current bitmap, and finishWithResult hands the paths and an edited flag
 * back to the caller.
 */
package com.ralvovo.imagephotogallery.edit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.activity.EdgeToEdge;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.canhub.cropper.CropImageView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvovo.imagephotogallery.Photo_Gall_Gallery_App;
import com.ralvovo.imagephotogallery.R;
import com.ralvovo.imagephotogallery.ContainerHolder;
import com.ralvovo.imagephotogallery.EditHistory;
import com.ralvovo.imagephotogallery.FilterTask;
import com.ralvovo.imagephotogallery.ImageLoadCallback;
import com.ralvovo.imagephotogallery.PhotoNavigationListener;
import com.ralvovo.imagephotogallery.WindowUtils;
import com.ralvovo.imagephotogallery.RotateToolFragment;
import com.ralvovo.imagephotogallery.AnalyticsLogger;
import com.ralvovo.imagephotogallery.edit.views.DynamicBrightnessView;
import com.ralvovo.imagephotogallery.edit.views.ResizingViewPager;
import com.ralvovo.imagephotogallery.edit.views.RotatableImageView;
import com.ralvovo.imagephotogallery.edit.views.SaturationEffectView;
import com.ralvovo.imagephotogallery.edit.views.SketchView;
import com.ralvovo.imagephotogallery.edit.views.StickerOverlay;
import com.ralvovo.imagephotogallery.edit.views.TextStickerView;
import com.ralvovo.imagephotogallery.edit.views.ZoomableImageView;
import com.ralvovo.imagephotogallery.ToolboxFragment;
import com.ralvovo.imagephotogallery.CropFragment;
import com.ralvovo.imagephotogallery.BackPressHandler;
import com.ralvovo.imagephotogallery.SketchCallback;
import com.ralvovo.imagephotogallery.FilterListFragment;
import com.ralvovo.imagephotogallery.PaintEditorFragment;
import com.ralvovo.imagephotogallery.BaseActivity;
import com.ralvovo.imagephotogallery.SaveResultHandler;
import com.ralvovo.imagephotogallery.StickerFragment;
import com.ralvovo.imagephotogallery.BrightnessToolFragment;
import com.ralvovo.imagephotogallery.ClickHandler2;
import com.ralvovo.imagephotogallery.StickerLoadCallback;
import com.ralvovo.imagephotogallery.Callback3;
import com.ralvovo.imagephotogallery.AppState;
import com.ralvovo.imagephotogallery.EditorFragment;
import com.ralvovo.imagephotogallery.SaturationEditor;
import com.ralvovo.imagephotogallery.PaywallHost;
import com.ralvovo.imagephotogallery.BackgroundTask;
import com.ralvovo.imagephotogallery.BackgroundTask2;
import com.ralvovo.imagephotogallery.RetouchFragment;
import com.ralvovo.imagephotogallery.EditorCallback;
import com.ralvovo.imagephotogallery.ScaleMode;
import com.ralvovo.imagephotogallery.PhotoEditorClickListener;
import com.ralvovo.imagephotogallery.EditorPagerAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Locale;

/**
 * Holds the shared editing state that every tool fragment reaches through its activity field: the
 * current bitmap, the busy flag, the edit counter and the undo/redo manager.
 */
public class PhotoEditorActivity extends BaseActivity {

    /**
     * An editMode of 0 selects no tool, and dispatchEditMode falls through to its default case and
     * does nothing.
     */
    public static final int MODE_NONE = 0;

    /**
     * Selects the branch dispatchEditMode takes, values 1 to 9 mapping to the tool fields below;
     * setCurrentBitmap also checks it for value 5 to refresh the text sticker panel.
     */
    public int editMode = MODE_NONE;
    /**
     * Activity-level subscriptions for the initial load and the save task, disposed in onDestroy;
     * each tool fragment keeps its own container.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public ResizingViewPager galleryPager;
    public ToolboxFragment editorFragment;
    public EditorFragment filterEditor;
    public FilterListFragment previewEditor;
    public CropFragment stickerEditor;
    public RotateToolFragment rotationEditor;
    public PaintEditorFragment blurEditor;
    public RetouchFragment cropEditor;
    public BrightnessToolFragment brightnessEditor;
    public SaturationEditor saturationEditor;
    public StickerFragment textEditor;
    public StickerFragment stickerTextEditor;
    /**
     * While true, runSaveTask, dispatchEditMode and each tool branch return at once, so a second
     * job cannot start over a running one.
     */
    public boolean busy = false;
    /**
     * The image on screen and the input to every tool; only setCurrentBitmap replaces it, and it
     * never takes a null or recycled bitmap.
     */
    public Bitmap currentBitmap;
    public Dialog loadingDialog;
    public View applyButton;
    public PaywallHost paywallController;
    /**
     * Cleared each time setCurrentBitmap records an edit.
     */
    public boolean historyDirty = false;
    /**
     * Read from the force_portrait intent extra; when false, onDestroy asks for full-sensor
     * orientation.
     */
    public boolean forcePortrait = false;
    public boolean showActionBar = false;

    public PhotoNavigationListener undoRedoManager;
    /**
     * Incremented once per recorded edit; 0 makes runSaveTask finish without saving, and
     * finishWithResult reports is_image_edited as editCount > 0.
     */
    public int editCount = 0;
    public ZoomableImageView mainImageView;
    public StickerOverlay stickerOverlay;
    public CropImageView cropView;
    public RotatableImageView rotationView;
    public DynamicBrightnessView brightnessView;
    public SaturationEffectView saturationView;
    public String sourcePath, outputPath, editorTitle;
    public View saveButton;
    public ViewFlipper bannerFlipper;
    /**
     * Half the display size in pixels, filled in onCreate; a 1080 by 2400 screen gives 540 and
     * 1200.
     */
    public int halfScreenWidth;
    public int halfScreenHeight;

    /**
     * Builds a dialog from the dialog_loading layout that back presses and outside taps cannot
     * dismiss, and passes 0 as the window color when the dialog has a window.
     */
    public static Dialog createLoadingDialog(FragmentActivity fragmentActivity, int i) {
        fragmentActivity.getString(i);
        Dialog dialog = new Dialog(fragmentActivity);
        dialog.setContentView(LayoutInflater.from(fragmentActivity).inflate(R.layout.dialog_loading, null));
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            WindowUtils.setWindowColor(0, dialog.getWindow());
        }
        return dialog;
    }

    /**
     * With no recorded edits there is nothing to write, so the activity returns its result at
     * once; otherwise the task runs on the io scheduler and its callbacks on the main thread.
     */
    public final void runSaveTask() {
        if (busy) {
            return;
        }
        if (editCount == 0) {
            finishWithResult();
            return;
        }
        if (busy || editCount <= 0) {
            return;
        }
        // The task is built with the bitmap reference held at this moment, so a later
        // setCurrentBitmap does not change its input.
        Bitmap bitmap = currentBitmap;
        BackgroundTask2 task = new BackgroundTask2(4, this, bitmap);
        EditorCallback startCallback = new EditorCallback(this, 9);
        EditorCallback subscribeCallback = new EditorCallback(this, 0);
        EditorCallback onNextCallback = new EditorCallback(this, 1);
        EditorCallback onErrorCallback = new EditorCallback(this, 2);
        // doOnSubscribe runs startCallback when work begins and doFinally runs subscribeCallback
        // after either outcome; the last two callbacks take the success value and the error.
        Disposable callbackObserver = Single.fromCallable(task).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(startCallback)
                .doFinally(subscribeCallback).subscribe(onNextCallback, onErrorCallback);
        // Kept in disposables so onDestroy cancels the save if the activity goes away first.
        this.disposables.add(callbackObserver);
    }

    /**
     * Each branch checks its fragment's view of busy again and works on that fragment's own fields
     * and disposables.
     */
    public final void dispatchEditMode() {
        if (busy) {
            return;
        }
        switch (editMode) {
            case 1:
                EditorFragment pe = filterEditor;
                if (pe.activity.busy) {
                    return;
                }
                // Clearing disposes any earlier job of this editor before the new one is added, so
                // at most one of its tasks is live.
                CompositeDisposable f = pe.disposables;
                f.clear();
                Bitmap bitmap = pe.activity.currentBitmap;
                BackgroundTask2 task = new BackgroundTask2(8, pe, bitmap);
                StickerLoadCallback onNext = new StickerLoadCallback(pe, 0);
                StickerLoadCallback onSubscribe = new StickerLoadCallback(pe, 2);
                StickerLoadCallback onError = new StickerLoadCallback(pe, 3);
                StickerLoadCallback onComplete = new StickerLoadCallback(pe, 4);
                // The computation scheduler suits this CPU-bound work; results come back on the
                // main thread.
                f.add(Single.fromCallable(task).subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(onNext)
                        .doFinally(onSubscribe).subscribe(onError, onComplete));
                return;
            case 2:
                FilterListFragment j = previewEditor;
                if (j.activity.busy) {
                    return;
                }
                // If the shown bitmap is not the fragment's filtered one and a usable original is
                // kept, the original is put back as a recorded edit before the editor image is
                // restored; otherwise only the restore runs.
                if (j.filteredBitmap != j.activity.currentBitmap) {
                    Bitmap bitmap2 = j.originalBitmap;
                    if (bitmap2 != null && !bitmap2.isRecycled()) {
                        j.activity.setCurrentBitmap(j.originalBitmap, true);
                        j.restoreEditorImage();
                        return;
                    }
                }
                j.restoreEditorImage();
                return;
            case 3:
                CropFragment fg = stickerEditor;
                if (fg.activity.busy) {
                    return;
                }
                BackgroundTask task2 = new BackgroundTask(fg, 2);
                FilterTask filterA = new FilterTask(fg, 0);
                FilterTask filterB = new FilterTask(fg, 1);
                FilterTask filterC = new FilterTask(fg, 2);
                FilterTask filterD = new FilterTask(fg, 3);
                // Both subscribeOn and observeOn use the main thread, so this callable runs on the
                // main thread.
                fg.disposables.add(Single.fromCallable(task2).subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(filterA)
                        .doFinally(filterB).subscribe(filterC, filterD));
                return;
            case 4:
                RotateToolFragment dt = rotationEditor;
                if (dt.activity.busy) {
                    return;
                }
                // nothing to apply when the angle is a full turn and the image is not flipped
                if (dt.imageView.getRotateAngle() == 0 || dt.imageView.getRotateAngle() % 360 == 0) {
                    RotatableImageView view2 = dt.imageView;
                    if (!view2.flipVertical && !view2.flipHorizontal) {
                        dt.closeRotationPanel();
                        return;
                    }
                }
                // A rotation of, say, 720 degrees with no flip closes the panel above; 90 degrees,
                // or any flip, reaches this point and runs task 6 on the current bitmap.
                Bitmap bitmap3 = dt.activity.currentBitmap;
                BackgroundTask2 task3 = new BackgroundTask2(6, dt, bitmap3);
                ImageLoadCallback onNext2 = new ImageLoadCallback(dt, 0);
                ImageLoadCallback onSubscribe2 = new ImageLoadCallback(dt, 1);
                ImageLoadCallback onError2 = new ImageLoadCallback(dt, 2);
                Callback3 action = new Callback3(12);
                dt.disposables.add(Single.fromCallable(task3).subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(onNext2)
                        .doFinally(onSubscribe2).subscribe(onError2, action::accept));
                return;
            case 5:
                StickerFragment lo = textEditor;
                if (lo.activity.busy) {
                    return;
                }
                // These two calls run on the main thread before the task is created, so they
                // happen before any background work starts.
                lo.addTextSticker();
                lo.selectSticker(null);
                BackgroundTask task4 = new BackgroundTask(lo, 8);
                SaveResultHandler saveOnNext = new SaveResultHandler(lo, 0);
                SaveResultHandler saveOnSubscribe = new SaveResultHandler(lo, 1);
                SaveResultHandler saveOnError = new SaveResultHandler(lo, 2);
                SaveResultHandler saveOnComplete = new SaveResultHandler(lo, 3);
                // Unlike the other branches this uses an Observable on the io scheduler, with the
                // same four-callback shape.
                Disposable composed = Observable.fromCallable(task4).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(saveOnNext)
                        .doFinally(saveOnSubscribe).subscribe(saveOnError, saveOnComplete);
                lo.disposables.add(composed);
                return;
            case 6:
                PaintEditorFragment j2 = blurEditor;
                if (j2.activity.busy) {
                    return;
                }
                Bitmap bitmap4 = j2.activity.currentBitmap;
                BackgroundTask2 task5 = new BackgroundTask2(7, j2, bitmap4);
                // fromCallable already turns a null bitmap into an error, which is all the
                // flatMap step of Callback3(20) did.
                SketchCallback sketchOnNext = new SketchCallback(j2, 0);
                SketchCallback sketchOnSubscribe = new SketchCallback(j2, 1);
                SketchCallback sketchOnError = new SketchCallback(j2, 2);
                Callback3 sketchAction = new Callback3(12);
                j2.disposables.add(Single.fromCallable(task5).subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(sketchOnNext)
                        .doFinally(sketchOnSubscribe).subscribe(sketchOnError, sketchAction::accept));
                return;
            case 7:
                RetouchFragment ur = cropEditor;
                if (ur.activity.busy) {
                    return;
                }
                // The original is restored, as a recorded edit, only when one is kept and a
                // smoothing or skin slider is off zero; reset runs in every case that passes the
                // busy check.
                Bitmap bitmap5 = ur.originalBitmap;
                if (bitmap5 != null && (ur.smoothValue != 0 || ur.skinValue != 0)) {
                    ur.activity.setCurrentBitmap(bitmap5, true);
                }
                ur.reset();
                return;
            case 8:
                BrightnessToolFragment lr1 = brightnessEditor;
                if (lr1.activity.busy) {
                    return;
                }
                // A slider at its midpoint means no change; with a max of 200 and progress 100 the
                // panel resets without creating a bitmap, and integer division makes a max of 201
                // also use 100.
                if (lr1.seekBar.getProgress() == lr1.seekBar.getMax() / 2) {
                    lr1.resetBrightness();
                    return;
                }
                // Takes the bitmap the brightness preview is showing, falling back to
                // currentBitmap when the drawable is not a BitmapDrawable.
                Drawable drawable = lr1.brightnessView.getDrawable();
                Bitmap bitmap6 = null;
                if (drawable instanceof BitmapDrawable) {
                    bitmap6 = ((BitmapDrawable) drawable).getBitmap();
                } else {
                    bitmap6 = lr1.activity.currentBitmap;
                }
                if (bitmap6 == null || bitmap6.isRecycled()) {
                    lr1.resetBrightness();
                    return;
                }
                PhotoEditorActivity activity = lr1.activity;
                float bright = lr1.brightnessView.getBright();
                Bitmap result = null;
                if (!bitmap6.isRecycled()) {
                    // Keeps each channel and alpha and adds bright to the red, green and blue
                    // offsets; with bright 20, a pixel of 100, 150, 250 becomes 120, 170, 255,
                    // because ColorMatrix clamps channels to 0 to 255.
                    float[] matrix = new float[]{
                            1.0f, 0.0f, 0.0f, 0.0f, bright,
                            0.0f, 1.0f, 0.0f, 0.0f, bright,
                            0.0f, 0.0f, 1.0f, 0.0f, bright,
                            0.0f, 0.0f, 0.0f, 1.0f, 0.0f
                    };
                    ColorMatrix colorMatrix = new ColorMatrix();
                    colorMatrix.setSaturation(0.0f);
                    colorMatrix.set(matrix);
                    ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
                    Paint paint = new Paint();
                    paint.setColorFilter(filter);
                    // copy returns a new mutable ARGB_8888 bitmap, so the source stays untouched
                    // and a Canvas can draw into the result.
                    result = bitmap6.copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas = new Canvas(result);
                    // Drawing through the filtered paint is what applies the color matrix to the
                    // pixels of the copy.
                    canvas.drawBitmap(result, 0.0f, 0.0f, paint);
                }
                // A null result is ignored by setCurrentBitmap; the panel is reset either way.
                activity.setCurrentBitmap(result, true);
                lr1.resetBrightness();
                return;
            case 9:
                SaturationEditor pu = saturationEditor;
                if (pu.activity.busy) {
                    return;
                }
                // Same midpoint rule as brightness: an unmoved slider resets the panel and keeps
                // the current bitmap.
                if (pu.seekBar.getProgress() == pu.seekBar.getMax() / 2) {
                    pu.resetSaturation();
                    return;
                }
                Drawable drawable2 = pu.saturationView.getDrawable();
                Bitmap bitmap7 = null;
                if (drawable2 instanceof BitmapDrawable) {
                    bitmap7 = ((BitmapDrawable) drawable2).getBitmap();
                } else {
                    bitmap7 = pu.activity.currentBitmap;
                }
                if (bitmap7 == null || bitmap7.isRecycled()) {
                    pu.resetSaturation();
                    return;
                }
                PhotoEditorActivity activity2 = pu.activity;
                float saturationLevel = pu.saturationView.getSaturationLevel();
                Bitmap result2 = null;
                if (!bitmap7.isRecycled()) {
                    ColorMatrix colorMatrix = new ColorMatrix();
                    // A saturation of 0 gives grayscale and 1 leaves colors as they are; the level
                    // comes from the preview view.
                    colorMatrix.setSaturation(saturationLevel);
                    ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
                    Paint paint = new Paint();
                    paint.setColorFilter(filter);
                    result2 = bitmap7.copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas = new Canvas(result2);
                    canvas.drawBitmap(result2, 0.0f, 0.0f, paint);
                }
                activity2.setCurrentBitmap(result2, true);
                pu.resetSaturation();
                return;
            default:
                return;
        }
    }

    /**
     * Calls super.onCreate, so onCreate must call this first and never call super.onCreate itself.
     * The stored language is applied only when the preference store exists and the code is
     * non-empty.
     */
    public final void setupLocale(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        AppState preferences = Photo_Gall_Gallery_App.preferenceStore;
        if (preferences != null) {
            String code = preferences.getLanguageCode();
            if (code != null && !code.isEmpty()) {
                Locale locale = AnalyticsLogger.toLocale(code);
                Resources resources = getResources();
                Configuration config = resources.getConfiguration();
                AnalyticsLogger.updateLocale(config, locale, resources, config);
            }
        }
    }

    /**
     * Logs the close event when analytics is set, then returns RESULT_OK with both paths; after
     * two recorded edits is_image_edited is true, with none it is false.
     */
    public final void finishWithResult() {
        FirebaseAnalytics firebaseAnalytics = Photo_Gall_Gallery_App.analytics;
        if (firebaseAnalytics != null) {
            AnalyticsLogger.logEvent(firebaseAnalytics, "PhotoEditorAct_onBackPress");
        }

        Intent resultIntent = new Intent();
        resultIntent.putExtra("source_path", sourcePath);
        resultIntent.putExtra("output_path", outputPath);
        resultIntent.putExtra("is_image_edited", editCount > 0);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Keeps the apply and save buttons and the toolbox fragment in step with busy; each is
     * disabled exactly while work runs, and null views are skipped.
     */
    public final void setBusy(boolean isBusy) {
        busy = isBusy;

        if (applyButton != null) {
            applyButton.setEnabled(!busy);
        }
        if (saveButton != null) {
            saveButton.setEnabled(!busy);
        }
        if (editorFragment != null) {
            editorFragment.postState(!busy);
        }
    }

    /**
     * Null or recycled input is ignored, and so is the bitmap already shown, so repeated calls do
     * not inflate editCount. With recordHistory, the old and new bitmaps go into the history only
     * if the old one exists and is not recycled, but editCount still rises. Replacing A with B
     * records A then B and moves editCount from 0 to 1.
     */
    public final void setCurrentBitmap(Bitmap bitmap, boolean recordHistory) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        if (currentBitmap != null && currentBitmap == bitmap) {
            return;
        }

        if (recordHistory) {
            PhotoNavigationListener manager = undoRedoManager;
            Bitmap oldBitmap = currentBitmap;
            if (oldBitmap != null && !oldBitmap.isRecycled()) {
                EditHistory history = manager.pager;
                history.recordBitmap(oldBitmap);
                history.recordBitmap(bitmap);
            }
            editCount++;
            historyDirty = false;
        }

        currentBitmap = bitmap;
        // Each new bitmap is shown fitted to the screen, which drops any zoom the user had.
        mainImageView.setImageBitmap(bitmap);
        mainImageView.setDisplayType(ScaleMode.FIT_TO_SCREEN);

        // In text mode the sticker panel is given the new bitmap so its background matches the
        // main view.
        if (editMode == 5) {
            StickerFragment editor = stickerTextEditor;
            TextStickerView view = editor.stickerPanel;
            if (view != null) {
                view.setBitmap(editor.activity.currentBitmap);
            }
        }
    }

    /**
     * Reads the preference store and its language code with no null checks, so both must exist
     * before the activity is created; an empty code keeps the default locale.
     */
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        String code = Photo_Gall_Gallery_App.preferenceStore.getLanguageCode();
        if (code.length() != 0) {
            Locale locale = AnalyticsLogger.toLocale(code);
            Resources res = getResources();
            Configuration config = res.getConfiguration();
            AnalyticsLogger.updateLocale(config, locale, res, config);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Must run first: it calls super.onCreate and sets the locale before the layout is
        // inflated with localized strings.
        setupLocale(bundle);
        setContentView(R.layout.activity_photo_editor);
        View toolbar = findViewById(R.id.main);
        // With edge-to-edge enabled, this listener on the root view handles the system bar insets.
        Callback3 action = new Callback3(8);
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, action);

        paywallController = new PaywallHost(this);
        // Launch options come from intent extras; missing booleans default to false and missing
        // strings stay null.
        forcePortrait = getIntent().getBooleanExtra("force_portrait", false);
        showActionBar = getIntent().getBooleanExtra("support_action_bar_visibility", false);
        sourcePath = getIntent().getStringExtra("source_path");
        outputPath = getIntent().getStringExtra("output_path");
        editorTitle = getIntent().getStringExtra("editor_title");
        getWindow().setStatusBarColor(Color.BLACK);
        getWindow().setNavigationBarColor(Color.BLACK);

        TextView title = findViewById(R.id.title);
        String tt = editorTitle;
        // The layout's title is kept when no editor_title extra was sent.
        if (tt != null) {
            title.setText(tt);
        }

        loadingDialog = createLoadingDialog(this, R.string.edit_loading);

        if (getSupportActionBar() != null) {
            if (showActionBar) {
                getSupportActionBar().show();
            } else {
                getSupportActionBar().hide();
            }
        }

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Integer division, so an odd width of 1081 gives 540.
        halfScreenWidth = metrics.widthPixels / 2;
        halfScreenHeight = metrics.heightPixels / 2;
        bannerFlipper = (ViewFlipper) findViewById(R.id.banner_flipper);
        bannerFlipper.setInAnimation(this, R.anim.in_bottom_to_top);
        bannerFlipper.setOutAnimation(this, R.anim.out_bottom_to_top);
        applyButton = findViewById(R.id.apply);
        applyButton.setOnClickListener(new PhotoEditorClickListener(this, 2));
        saveButton = findViewById(R.id.save_btn);
        saveButton.setOnClickListener(new PhotoEditorClickListener(this, 0));
        mainImageView = findViewById(R.id.zoomMainImage);
        findViewById(R.id.back_btn).setOnClickListener(new ClickHandler2(this, 10));
        stickerOverlay = findViewById(R.id.stickerPanel);
        cropView = findViewById(R.id.cropPanel);
        rotationView = findViewById(R.id.rotationPanel);
        TextStickerView textView = findViewById(R.id.textStickerPanel);
        SketchView sketchView = findViewById(R.id.customPaintPanel);
        brightnessView = findViewById(R.id.brightnessPanel);
        saturationView = findViewById(R.id.contrastPanel);
        galleryPager = findViewById(R.id.vpGallery);
        editorFragment = new ToolboxFragment();
        // The toolbox fragment receives the full intent extras as its arguments.
        editorFragment.setArguments(getIntent().getExtras());

        FragmentManager fm = getSupportFragmentManager();
        EditorPagerAdapter adapter = new EditorPagerAdapter(this, fm);
        filterEditor = new EditorFragment();
        previewEditor = new FilterListFragment();
        stickerEditor = new CropFragment();
        rotationEditor = new RotateToolFragment();
        blurEditor = new PaintEditorFragment();
        cropEditor = new RetouchFragment();
        brightnessEditor = new BrightnessToolFragment();
        saturationEditor = new SaturationEditor();
        textEditor = new StickerFragment();
        // Both fields point at the same fragment, so setCurrentBitmap's text-mode refresh acts on
        // the text tool.
        stickerTextEditor = textEditor;

        // The adapter is attached only after every tool field is assigned.
        galleryPager.setAdapter(adapter);
        EditorCallback flingCb = new EditorCallback(this, 3);
        mainImageView.setFlingListener(flingCb);
        View nav = findViewById(R.id.redoUndoPanel);
        // The listener owns the history and its observer; the observer is added only if absent, so
        // it is never registered twice, and onDestroy removes it.
        PhotoNavigationListener listener = new PhotoNavigationListener();
        EditHistory pager = new EditHistory(1);
        listener.pager = pager;
        ContainerHolder cb = new ContainerHolder(listener);
        listener.callback = cb;
        listener.editor = this;
        listener.notificationView = nav;
        listener.previousButton = nav.findViewById(R.id.undo_btn);
        listener.nextButton = nav.findViewById(R.id.redo_btn);
        listener.previousButton.setOnClickListener(listener);
        listener.nextButton.setOnClickListener(listener);
        // Sets the undo and redo buttons from the empty history before any image is loaded.
        listener.updateNavigationButtons();
        ArrayList observers = pager.observers;
        if (!observers.contains(cb)) {
            observers.add(cb);
        }
        undoRedoManager = listener;
        // A null or empty source path shows a message and closes the activity without starting a
        // load.
        if (TextUtils.isEmpty(sourcePath)) {
            Toast.makeText(this, R.string.image_not_selected, Toast.LENGTH_SHORT).show();
            finish();
        } else {
            // load the source image in the background and hand it to the editor on the main thread
            String path = sourcePath;
            // Task 5 reads the path on the io scheduler; doOnSuccess runs only on success, while
            // doFinally runs after either outcome.
            BackgroundTask2 task = new BackgroundTask2(5, this, path);
            EditorCallback startCallback = new EditorCallback(this, 4);
            EditorCallback subscribeCallback = new EditorCallback(this, 5);
            EditorCallback onNextCallback = new EditorCallback(this, 6);
            EditorCallback onErrorCallback = new EditorCallback(this, 7);
            EditorCallback onCompleteCallback = new EditorCallback(this, 8);
            Disposable callbackObserver = Single.fromCallable(task).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(startCallback)
                    .doOnSuccess(subscribeCallback).doFinally(onNextCallback)
                    .subscribe(onErrorCallback, onCompleteCallback);
            disposables.add(callbackObserver);
        }
        // Registered with this activity as lifecycle owner, so the handler is dropped when the
        // activity is destroyed.
        BackPressHandler backPressCallback = new BackPressHandler(this, 6);
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);
        FirebaseAnalytics firebaseAnalytics = Photo_Gall_Gallery_App.analytics;
        if (firebaseAnalytics != null) {
            AnalyticsLogger.logEvent(firebaseAnalytics, "PhotoEditorAct_onCreate");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing first stops pending load, save and dialog callbacks from touching the activity
        // after destruction.
        disposables.dispose();
        PhotoNavigationListener manager = undoRedoManager;
        if (manager != null) {
            EditHistory pager = manager.pager;
            if (pager != null) {
                ContainerHolder callback = manager.callback;
                if (callback != null) {
                    ArrayList observers = pager.observers;
                    if (observers.contains(callback)) {
                        observers.remove(callback);
                    }
                }
                EditHistory history = manager.pager;
                // Locks the history while every stored non-null, unrecycled bitmap is recycled and
                // the list and history are emptied, so other code that locks on it cannot read
                // half-cleared state.
                synchronized (history) {
                    for (Bitmap bitmap : history.bitmaps) {
                        if (bitmap != null && !bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                    }
                    ((LinkedList) history.bitmaps).clear();
                    history.clearHistory();
                }
            }
        }
        if (!forcePortrait) {
            // Only when portrait was not forced is the orientation request reset to follow the
            // full sensor.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        }
    }

    @Override
    public final void onPointerCaptureChanged(boolean isCapture) {

    }

    @Override
    public final void onResume() {
        // Reapplied on every resume so the bar setup holds after returning from other screens.
        super.onResume();
        Window window = getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        View decorView = window.getDecorView();
        // WindowInsetsControllerCompat picks its own implementation for API 35+, 30 to 34 and older.
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
        // False selects light bar icons, which stay readable on the dark colors set below.
        controller.setAppearanceLightStatusBars(false);
        controller.setAppearanceLightNavigationBars(false);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        // The navigation bar takes the editor panel color so it blends with the tool area.
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.editor_panel));
    }
}
