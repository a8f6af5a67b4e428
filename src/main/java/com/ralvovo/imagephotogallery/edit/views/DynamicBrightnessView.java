package com.ralvovo.imagephotogallery.edit.views;

import android.content.Context;
import android.util.AttributeSet;

import com.ralvovo.imagephotogallery.AppShareListener;
import com.ralvovo.imagephotogallery.BaseEffectView;
import com.ralvovo.imagephotogallery.CancelCallback;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class DynamicBrightnessView extends BaseEffectView {
    public static final int DEFAULT_TYPE = 0;
    public final PublishSubject brightnessSubject = PublishSubject.create();
    public float brightness;

    /**
     * Builds the pipeline once. Values pushed through brightnessSubject flow through it, and the
     * result is delivered to AppShareListener on SchedulerHolder's scheduler.
     */
    public DynamicBrightnessView(Context context, AttributeSet attrs) throws Exception {
        super(context, attrs, DEFAULT_TYPE);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler timerScheduler = Schedulers.computation();
        // Fails construction early, with a message, if the unit or scheduler is missing.
        // The code gives the debounce no delay: each value is scheduled at once.
        Observable lAppShareUtil = brightnessSubject.debounce(0, unit, timerScheduler)
                .map(new CancelCallback(this, 9)::apply);
        // Work is subscribed on this scheduler. Results are then handed to the main thread by
        // observeOn.
        Scheduler subscribeScheduler = Schedulers.io();
        Observable lGLSurfaceView3D =
            lAppShareUtil.subscribeOn(subscribeScheduler).observeOn(AndroidSchedulers.mainThread());
            lGLSurfaceView3D.subscribe(new AppShareListener(this)::accept);
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
    }

    public float getBright() {
        return brightness;
    }

    public void setBright(float brightness) {
        // The field is stored before the value is pushed, so getBright returns the new value even
        // before the pipeline emits.
        this.brightness = brightness;
        brightnessSubject.onNext(brightness);
    }
}
