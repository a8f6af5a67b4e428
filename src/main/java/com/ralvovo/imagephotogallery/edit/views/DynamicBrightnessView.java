package com.ralvovo.imagephotogallery.edit.views;

import android.content.Context;
import android.util.AttributeSet;

import com.ralvovo.imagephotogallery.AppShareListener;
import com.ralvovo.imagephotogallery.BaseEffectView;
import com.ralvovo.imagephotogallery.ComposableFunctions;
import com.ralvovo.imagephotogallery.ComposedCallback;
import com.ralvovo.imagephotogallery.MathUtils;
import com.ralvovo.imagephotogallery.ObservableBase;
import com.ralvovo.imagephotogallery.Scheduler2;
import com.ralvovo.imagephotogallery.SchedulerHolder;
import com.ralvovo.imagephotogallery.TimerObservable;
import com.ralvovo.imagephotogallery.ValueHolder2;
import com.ralvovo.imagephotogallery.av2;
import com.ralvovo.imagephotogallery.dj3;
import com.ralvovo.imagephotogallery.jv2;
import com.ralvovo.imagephotogallery.ww3;

import java.util.concurrent.TimeUnit;

public class DynamicBrightnessView extends BaseEffectView {
    public static final int DEFAULT_TYPE = 0;
    public final dj3 brightnessSubject = new dj3();
    public float brightness;

    /**
     * Builds the pipeline once. Values pushed through brightnessSubject flow through it, and the
     * result is delivered to AppShareListener on SchedulerHolder's scheduler.
     */
    public DynamicBrightnessView(Context context, AttributeSet attrs) throws Exception {
        super(context, attrs, DEFAULT_TYPE);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler2 timerScheduler = ww3.OooO00o;
        // Fails construction early, with a message, if the unit or scheduler is missing.
        MathUtils.requireNonNull(unit, "unit is null");
        MathUtils.requireNonNull(timerScheduler, "scheduler is null");
        ObservableBase lAppShareUtil =
        new av2(
                new TimerObservable(brightnessSubject, unit, timerScheduler))
        .map(new ValueHolder2(this, 9));
        // Work is subscribed on this scheduler. Results are then handed to SchedulerHolder's
        // scheduler by observeOn.
        Scheduler2 subscribeScheduler = ww3.OooO0O0;
        MathUtils.requireNonNull(subscribeScheduler, "scheduler is null");
        ObservableBase lGLSurfaceView3D =
            new jv2(lAppShareUtil, subscribeScheduler).observeOn(SchedulerHolder.getScheduler());
            lGLSurfaceView3D.subscribe(new ComposedCallback(new AppShareListener(this), ComposableFunctions.ERROR_HANDLER));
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
        brightnessSubject.OooO0OO(brightness);
    }
}
