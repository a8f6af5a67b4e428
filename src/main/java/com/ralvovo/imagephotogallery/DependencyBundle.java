package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the bundle that DependencyBundleProvider builds, a part of Firebase's sessions
 * code, which no registry serves: it keeps the seven parts it is built from.
 */
public final class DependencyBundle {
    public final SettingsHolder settings;
    public final StateSource stateSource;
    public final StateRecorder stateRecorder;
    public final TimeSource timeSource;
    public final DataTask dataTask;
    public final EventScheduler eventScheduler;
    public final CoroutineContext context;

    public DependencyBundle(SettingsHolder settings, StateSource stateSource, StateRecorder stateRecorder, TimeSource timeSource, DataTask dataTask, EventScheduler eventScheduler, CoroutineContext context) {
        this.settings = settings;
        this.stateSource = stateSource;
        this.stateRecorder = stateRecorder;
        this.timeSource = timeSource;
        this.dataTask = dataTask;
        this.eventScheduler = eventScheduler;
        this.context = context;
    }
}
