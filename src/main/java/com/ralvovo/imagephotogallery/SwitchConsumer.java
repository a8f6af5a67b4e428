/*
 * Routes a consumed value by selector: 0 and 1 cast it to Configuration or Intent and call
 * onStateNotSaved on the BaseActivity target, and any other selector offers a DisplayFeatureList
 * to the CombinedSource target.
 */
package com.ralvovo.imagephotogallery;

import android.content.Intent;
import android.content.res.Configuration;

public final class SwitchConsumer implements androidx.core.util.Consumer {
    public final int selector;
    public final Object target;

    public SwitchConsumer(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // com.ralvovo.imagephotogallery.Consumer3
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                // The cast still runs, so a value of another type throws ClassCastException even
                // though only the target is used.
                Configuration it = (Configuration) obj;
                ((BaseActivity) this.target).onStateNotSaved();
                return;
            case 1:
                Intent it2 = (Intent) obj;
                ((BaseActivity) this.target).onStateNotSaved();
                return;
            default:
                DisplayFeatureList it3 = (DisplayFeatureList) obj;
                ((CombinedSource) this.target).offer(it3);
                return;
        }
    }
}
