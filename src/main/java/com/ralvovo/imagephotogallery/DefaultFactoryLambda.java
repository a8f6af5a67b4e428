/*
 * Returns the default view-model provider factory of the CleanActivity it was built with, read
 * anew on each invoke call; super(0) declares a lambda that takes no arguments.
 */
package com.ralvovo.imagephotogallery;

import com.ralvovo.imagephotogallery.clean.CleanActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryLambda extends Lambda implements Function0 {
    public final CleanActivity activity;

    public DefaultFactoryLambda(CleanActivity cleanActivity) {
        super(0);
        this.activity = cleanActivity;
    }

    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
