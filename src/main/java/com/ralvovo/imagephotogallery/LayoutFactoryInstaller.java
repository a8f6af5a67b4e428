package com.ralvovo.imagephotogallery;

import android.view.LayoutInflater;

/**
 * Sets the AppCompat delegate as the layout inflater's factory once the activity's context is
 * available.
 */
public final class LayoutFactoryInstaller implements androidx.activity.contextaware.OnContextAvailableListener {
    public final BaseActivity host;

    public LayoutFactoryInstaller(BaseActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(android.content.Context hostActivity) {
        BaseActivity activity = host;
        androidx.appcompat.app.AppCompatDelegate delegate = activity.getDelegate();
        // The delegate must be a LayoutInflater.Factory2 (AppCompat's delegate is one); any other
        // type throws ClassCastException here. Its context is the activity.
        LayoutInflater.Factory2 delegateImpl = (LayoutInflater.Factory2) delegate;
        LayoutInflater from = LayoutInflater.from(activity);

        // Only install the factory when the inflater has none yet
        if (from.getFactory() == null) {
            from.setFactory2(delegateImpl);
        } else {
            boolean instanceOf = delegateImpl.getClass().isInstance(from.getFactory2());
        }

        // Takes the restored state under "androidx:appcompat" before installViewFactory runs.
        android.os.Bundle restored = activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
        delegate.installViewFactory();
        delegate.onCreate(restored);
    }
}
