/*
 * A retouch panel with two seek bars, smooth and skin, that reprocesses the activity's image after
 * each drag. onCreateView inflates the layout and finds the views, and onActivityCreated wires the
 * listeners, so it depends on onCreateView having run. Dragging only updates the labels. Releasing
 * a bar runs SmoothSkinTask on an io thread and delivers callbacks on the main thread, cancelling
 * any earlier run first. reset returns both bars to zero and restores the activity's main view,
 * and onDestroy disposes every subscription.
 */
package com.ralvovo.imagephotogallery;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ralvovo.imagephotogallery.edit.PhotoEditorActivity;

public class RetouchFragment extends ImageHolderBase implements SeekBar.OnSeekBarChangeListener {
    /**
     * Collects every processing subscription so onDestroy can dispose them all together.
     */
    public final CompositeDisposable disposables;
    public Bitmap originalBitmap;
    public SeekBar skinSeekBar;
    public TextView skinValueText;
    public int skinValue;
    /**
     * The latest processing run; it is disposed before a new one starts.
     */
    public Disposable subscription;
    public SeekBar smoothSeekBar;
    public TextView smoothValueText;
    public int smoothValue;
    public View rootView;
    public Dialog loadingDialog;

    public RetouchFragment() {
        super();
        this.disposables = new CompositeDisposable();
        this.smoothValue = 0;
        this.skinValue = 0;
    }

    /**
     * Requires onCreateView to have run, since the seek bars and labels are dereferenced. The
     * labels are refreshed from getProgress, so both show 0. The activity is then put back to edit
     * mode 0 and its current bitmap.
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
        // Relies on rootView and the seek bars assigned in onCreateView.
        this.rootView.findViewById(R.id.ivEditClose).setOnClickListener(new TaggedClickListener(this, 16));
        this.smoothSeekBar.setOnSeekBarChangeListener(this);
        this.skinSeekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout root's XML layout params are not applied.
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
        this.disposables.dispose();
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The bars are told apart by identity; programmatic setProgress calls also land here and
        // update the labels.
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
        // While the activity is busy, the new bar positions are neither stored nor processed until
        // the next release.
        if (activity.busy) {
            return;
        }

        // Cancelling the earlier run keeps a slower, older result from replacing the newer one.
        if (this.subscription != null && !this.subscription.isDisposed()) {
            this.subscription.dispose();
        }

        this.smoothValue = this.smoothSeekBar.getProgress();
        this.skinValue = this.skinSeekBar.getProgress();

        // With both values zero, the unmodified current bitmap is shown and no task is started.
        if (this.smoothValue == 0 && this.skinValue == 0) {
            activity.mainImageView.setImageBitmap(activity.currentBitmap);

            return;
        }

        // The callbacks are wired by position: the first runs on subscribe, the second in
        // doFinally, the third on success; Callback3 handles errors.
        SmoothSkinTask smoothSkinTask = new SmoothSkinTask(this, this.smoothValue, this.skinValue);
        ImageLoadCallback2 imageLoadCallback2 = new ImageLoadCallback2(this, 0);
        ImageLoadCallback2 imageLoadCallback22 = new ImageLoadCallback2(this, 1);
        ImageLoadCallback2 imageLoadCallback23 = new ImageLoadCallback2(this, 2);
        Callback3 onError = new Callback3(12);
        // doFinally runs after success, error or disposal, so it also runs when a newer release
        // cancels this run.
        Disposable callbackObserver = Single.fromCallable(smoothSkinTask).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(imageLoadCallback2)
                .doFinally(imageLoadCallback22).subscribe(imageLoadCallback23, onError::accept);
        this.subscription = callbackObserver;
        this.disposables.add(callbackObserver);
    }
}
