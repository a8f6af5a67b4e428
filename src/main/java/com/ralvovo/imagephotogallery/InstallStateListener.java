/*
 * Listens for Play in-app update install-state changes and asks the main activity to show its
 * update snackbar once the state reports the downloaded status; every other state is ignored.
 */
package com.ralvovo.imagephotogallery;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final All_Main_Activity activity;

    public InstallStateListener(All_Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        String pendingOperation = All_Main_Activity.pendingAction;
        activity.getClass();
        state.installStatus();
        // 11: update downloaded and ready to install
        if (state.installStatus() == 11) {
            activity.showUpdateSnackbar();
        }
    }
}
