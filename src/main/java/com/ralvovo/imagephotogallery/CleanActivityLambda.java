/*
 * A no-argument function that exposes one piece of a CleanActivity's view-model setup. The kind
 * fixed at construction picks the result: kind 0 returns the activity's ViewModelStore.
 */
package com.ralvovo.imagephotogallery;

import com.ralvovo.imagephotogallery.clean.CleanActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CleanActivityLambda extends Lambda implements Function0 {
    public final int kind;
    public final CleanActivity activity;

    public CleanActivityLambda(CleanActivity cleanActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = cleanActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CleanActivity cleanActivity = this.activity;
                return cleanActivity.getViewModelStore();
            // Any kind other than 0 lands here and returns the default view-model creation extras.
            default:
                CleanActivity cleanActivity2 = this.activity;
                return cleanActivity2.getDefaultViewModelCreationExtras();
        }
    }
}
