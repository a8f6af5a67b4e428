/*
 * Registers an activity-result launcher for a fragment when the task executes, and publishes it
 * through a shared AtomicReference. The registry comes from applying the supplied Transformer2 to
 * null. The launcher is registered under a key generated by the fragment, together with the given
 * contract and callback. Code holding the same reference sees null until execute has run.
 */
package com.ralvovo.imagephotogallery;

import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicReference;

public final class ActivityResultLauncherInitializer extends AbstractTask {
    public final Fragment fragment;
    public final Transformer2 registryFactory;
    public final AtomicReference launcherRef;
    public final ActivityResultContract resultContract;
    public final ResultCallback resultCallback;

    public ActivityResultLauncherInitializer(Fragment fragment, Transformer2 registryFactory,
            AtomicReference launcherRef, ActivityResultContract resultContract,
            ResultCallback resultCallback) {
        this.fragment = fragment;
        this.registryFactory = registryFactory;
        this.launcherRef = launcherRef;
        this.resultContract = resultContract;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void execute() {
        Fragment fragment = this.fragment;
        // The fragment generates the key, so the registration is tied to that fragment's result
        // keys.
        String key = fragment.generateActivityResultKey();
        // The registry factory receives null, so whatever it returns must not depend on its
        // argument.
        ResultLauncher launcher = ((ResultRegistry) registryFactory.apply(null)).register(
                key, fragment, resultContract, resultCallback);
        // Storing the launcher last means any reader that sees a non-null value sees a fully
        // registered launcher.
        launcherRef.set(launcher);
    }
}
