package com.ralvovo.imagephotogallery;

import android.view.LayoutInflater;

/**
 * Sets the AppCompat delegate as the layout inflater's factory once the activity's context is
 * available.
 */
public final class LayoutFactoryInstaller implements OnContextAvailableListener {
    public final BaseActivity host;

    public LayoutFactoryInstaller(BaseActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(HostActivity hostActivity) {
        BaseActivity activity = host;
        AppCompatDelegate delegate = activity.getDelegate();
        // The delegate must be an AppCompatLayoutFactory; any other type throws ClassCastException
        // here.
        AppCompatLayoutFactory delegateImpl = (AppCompatLayoutFactory) delegate;
        LayoutInflater from = LayoutInflater.from(delegateImpl.context);

        // Only install the factory when the inflater has none yet
        if (from.getFactory() == null) {
            from.setFactory2(delegateImpl);
        } else {
            boolean instanceOf = from.getFactory2() instanceof AppCompatLayoutFactory;
        }

        // Takes the restored state under "androidx:appcompat" before installViewFactory runs.
        activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
        delegate.installViewFactory();
    }
}
