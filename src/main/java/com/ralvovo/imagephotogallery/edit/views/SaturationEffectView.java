package com.ralvovo.imagephotogallery.edit.views;

import android.content.Context;
import android.util.AttributeSet;

import com.ralvovo.imagephotogallery.BaseEffectView;
import com.ralvovo.imagephotogallery.ComposableFunctions;
import com.ralvovo.imagephotogallery.ComposedCallback;
import com.ralvovo.imagephotogallery.GalleryWrapper;
import com.ralvovo.imagephotogallery.MathUtils;
import com.ralvovo.imagephotogallery.ObservableBase;
import com.ralvovo.imagephotogallery.Scheduler2;
import com.ralvovo.imagephotogallery.SchedulerHolder;
import com.ralvovo.imagephotogallery.TaggedWrapper;
import com.ralvovo.imagephotogallery.TimerObservable;
import com.ralvovo.imagephotogallery.av2;
import com.ralvovo.imagephotogallery.dj3;
import com.ralvovo.imagephotogallery.jv2;
import com.ralvovo.imagephotogallery.ww3;

import java.util.concurrent.TimeUnit;

public class SaturationEffectView extends BaseEffectView {
    public static final int DEFAULT_TYPE = 0;
    public final dj3 saturationSubject = new dj3();
    public float saturationLevel;

    public SaturationEffectView(Context context, AttributeSet attrs) throws Exception {
        super(context, attrs, DEFAULT_TYPE);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Fails construction early, with a message, if the unit or scheduler is missing.
        Scheduler2 timerScheduler = ww3.OooO00o;
        MathUtils.requireNonNull(unit, "unit is null");
        MathUtils.requireNonNull(timerScheduler, "scheduler is null");
        ObservableBase v2Gallery3D =
        new av2(
                new TimerObservable(saturationSubject, unit, timerScheduler))
        .map(new TaggedWrapper(this, 18));
        // Work is subscribed on this scheduler, and results are handed to SchedulerHolder's
        // scheduler for GalleryWrapper.
        Scheduler2 subscribeScheduler = ww3.OooO0O0;
        MathUtils.requireNonNull(subscribeScheduler, "scheduler is null");
        ObservableBase v2Camera2D =
            new jv2(v2Gallery3D, subscribeScheduler).observeOn(SchedulerHolder.getScheduler());
            v2Camera2D.subscribe(new ComposedCallback(new GalleryWrapper(this, 17), ComposableFunctions.ERROR_HANDLER));
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
    }

    public float getSaturationLevel() {
        return saturationLevel;
    }

    public void setSaturationLevel(float val) {
        // Input is taken as a percentage, e.g. 50 is stored and pushed as 0.5. The getter returns
        // the scaled value, not the input.
        saturationLevel = val / 100.0f;
        saturationSubject.OooO0OO(saturationLevel);
    }
}
