/*
 * An effect view that pushes each saturation value through an RxJava pipeline. setSaturationLevel
 * scales the value, stores it and emits it on saturationSubject. The constructor chains that
 * subject through a zero debounce and a TaggedWrapper mapping, subscribes on io, and delivers on
 * the main thread to an AlbumRepository consumer.
 */
package com.ralvovo.imagephotogallery.edit.views;

import android.content.Context;
import android.util.AttributeSet;

import com.ralvovo.imagephotogallery.BaseEffectView;
import com.ralvovo.imagephotogallery.AlbumRepository;
import com.ralvovo.imagephotogallery.TaggedWrapper;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class SaturationEffectView extends BaseEffectView {
    public static final int DEFAULT_TYPE = 0;
    /**
     * A PublishSubject keeps no value, so only emissions made after the constructor subscribes
     * reach the pipeline.
     */
    public final PublishSubject saturationSubject = PublishSubject.create();
    public float saturationLevel;

    public SaturationEffectView(Context context, AttributeSet attrs) throws Exception {
        super(context, attrs, DEFAULT_TYPE);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler timerScheduler = Schedulers.computation();
        // The code gives the debounce no delay: each value is scheduled at once.
        Observable v2Gallery3D = saturationSubject.debounce(0, unit, timerScheduler)
                .map(new TaggedWrapper(this, 18)::apply);
        // Work is subscribed on this scheduler, and results are handed to the main thread for
        // AlbumRepository.
        Scheduler subscribeScheduler = Schedulers.io();
        Observable v2Camera2D =
            v2Gallery3D.subscribeOn(subscribeScheduler).observeOn(AndroidSchedulers.mainThread());
            v2Camera2D.subscribe(new AlbumRepository(this, 17)::accept);
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
    }

    public float getSaturationLevel() {
        return saturationLevel;
    }

    public void setSaturationLevel(float val) {
        // Example: 50 is stored and emitted as 0.5, and getSaturationLevel returns 0.5, not the
        // value passed in.
        saturationLevel = val / 100.0f;
        saturationSubject.onNext(saturationLevel);
    }
}
