package com.ralvovo.imagephotogallery;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ralvovo.imagephotogallery.edit.PhotoEditorActivity;

/**
 * Seek bar labels update live while dragging; the retouch task runs only when a drag ends.
 */
public class RetouchFragment extends ImageHolderBase implements SeekBar.OnSeekBarChangeListener {
    public final CompositeDisposable disposables;
    public Bitmap originalBitmap;
    public SeekBar skinSeekBar;
    public TextView skinValueText;
    public int skinValue;
    public CallbackObserver subscription;
    public SeekBar smoothSeekBar;
    public TextView smoothValueText;
    public int smoothValue;
    public View rootView;
    public Dialog loadingDialog;

    public RetouchFragment() {
        super();
        this.disposables = new CompositeDisposable(0);
        this.smoothValue = 0;
        this.skinValue = 0;
    }

    /**
     * Call only after onCreateView, because it touches the seek bars and labels. It drops the
     * stored original, shows the activity's current bitmap again and returns the activity to edit
     * mode 0 and pager page 0.
     */
    public final void reset() {
        this.smoothValue = 0;
        this.skinValue = 0;
        this.originalBitmap = null;
        this.smoothSeekBar.setProgress(0);
        this.skinSeekBar.setProgress(0);
        this.smoothValueText.setText(String.valueOf(this.smoothSeekBar.getProgress()));
        this.skinValueText.setText(String.valueOf(this.skinSeekBar.getProgress()));

        activity.editMode = 0;
        activity.galleryPager.setCurrentItem(0);
        activity.mainImageView.setImageBitmap(activity.currentBitmap);
        activity.mainImageView.setVisibility(View.VISIBLE);
        activity.mainImageView.setScaleEnabled(true);
        activity.bannerFlipper.showPrevious();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners are attached here because the views are only assigned in onCreateView.
        this.rootView.findViewById(R.id.ivEditClose).setOnClickListener(new BackClickListener(this, 16));
        this.smoothSeekBar.setOnSeekBarChangeListener(this);
        this.skinSeekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_retouch, null);
        this.smoothSeekBar = this.rootView.findViewById(R.id.seekSmooth);
        this.skinSeekBar = this.rootView.findViewById(R.id.seekWhiteSkin);
        this.smoothValueText = this.rootView.findViewById(R.id.tvSeekSmooth);
        this.skinValueText = this.rootView.findViewById(R.id.tvSeekSkin);
        this.loadingDialog = PhotoEditorActivity.createLoadingDialog(getActivity(), R.string.edit_loading);
        return this.rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposes every retouch subscription added in onStopTrackingTouch, so none delivers after
        // destruction.
        this.disposables.dispose();
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar == this.smoothSeekBar) {
            this.smoothValueText.setText(String.valueOf(progress));
        } else if (seekBar == this.skinSeekBar) {
            this.skinValueText.setText(String.valueOf(progress));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // While the activity is busy the bars keep their new position but no task starts.
        if (activity.busy) {
            return;
        }

        // Cancels the previous retouch so that only the latest settings can deliver a result.
        if (this.subscription != null && !this.subscription.isDisposed()) {
            AtomicDisposableState.disposeCurrent(this.subscription);
        }

        this.smoothValue = this.smoothSeekBar.getProgress();
        this.skinValue = this.skinSeekBar.getProgress();

        // With both values at zero there is nothing to apply, so the unretouched current bitmap is
        // shown and no task runs.
        if (this.smoothValue == 0 && this.skinValue == 0) {
            activity.mainImageView.setImageBitmap(activity.currentBitmap);

            return;
        }

        SmoothSkinTask smoothSkinTask = new SmoothSkinTask(this, this.smoothValue, this.skinValue);
        Observable observe = new ObservableCreate(smoothSkinTask, 1)
                .observeOn(Schedulers.IO);
        Scheduler scheduler = SchedulerHolder.getScheduler();
        ImageLoadCallback2 imageLoadCallback2 = new ImageLoadCallback2(this, 0);
        ImageLoadCallback2 imageLoadCallback22 = new ImageLoadCallback2(this, 1);
        ImageLoadCallback2 imageLoadCallback23 = new ImageLoadCallback2(this, 2);
        CallbackObserver callbackObserver = new CallbackObserver(0, imageLoadCallback23, new Callback3(12));

        // Each layer passes a NullPointerException through unchanged. Any other throwable is
        // checked with throwIfFatal, then wrapped as a NullPointerException with the cause
        // attached, so the outer layers only rethrow it.
        try {
            try {
                RunOnceSingleObserver runOnceSingleObserver = new RunOnceSingleObserver(callbackObserver, imageLoadCallback22);
                try {
                    MotionEventHolder motionEventHolder = new MotionEventHolder(1, runOnceSingleObserver, imageLoadCallback2);
                    try {
                        observe.subscribe(new DelayedSingleObserver(motionEventHolder, scheduler));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        BitmapLoader.throwIfFatal(th);
                        NullPointerException exception = new NullPointerException("subscribeActual failed");
                        exception.initCause(th);
                        throw exception;
                    }
                } catch (NullPointerException e2) {
                    throw e2;
                } catch (Throwable th2) {
                    BitmapLoader.throwIfFatal(th2);
                    NullPointerException exception2 = new NullPointerException("subscribeActual failed");
                    exception2.initCause(th2);
                    throw exception2;
                }
            } catch (NullPointerException e3) {
                throw e3;
            } catch (Throwable th3) {
                BitmapLoader.throwIfFatal(th3);
                NullPointerException exception3 = new NullPointerException("subscribeActual failed");
                exception3.initCause(th3);
                throw exception3;
            }
        } catch (NullPointerException e4) {
            throw e4;
        } catch (Throwable th4) {
            BitmapLoader.throwIfFatal(th4);
            NullPointerException exception4 = new NullPointerException("subscribeActual failed");
            exception4.initCause(th4);
            throw exception4;
        }
        // Recorded only if subscribe returned normally; kept so the next drag can cancel it and so
        // onDestroy disposes it.
        this.subscription = callbackObserver;
        this.disposables.add(callbackObserver);
    }
}
