/*
 * Holds an activity together with the switch listener given at construction; the window layout
 * info field starts null until assigned.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;

public final class ActivityLayoutHolder {
    public final Activity activity;
    public DisplayFeatureList windowLayoutInfo;

    public ActivityLayoutHolder(Activity activity, NoOpFunction noOp, SwitchConsumer switchConsumer) {
        this.activity = activity;
        this.listener = switchConsumer;
    }

    public final SwitchConsumer listener;
}
