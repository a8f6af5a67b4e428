package com.ralvovo.imagephotogallery;

import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 invalidates the menu; any other value performs the back press.
 */
public final class HostActivityRunnable implements Runnable {
    public final int kind;
    public final ComponentActivity host;

    public HostActivityRunnable(ComponentActivity host, int i) {
        this.kind = i;
        this.host = host;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ComponentActivity hostActivity = this.host;
        switch (i) {
            case 0:
                hostActivity.invalidateMenu();
                return;
            default:
                // a back press after the state was saved or once the host is gone is ignored
                try {
                    // The platform Activity back handling: a platform fragment back stack entry is
                    // popped first; the screen finishes only when there is none.
                    if (!hostActivity.getFragmentManager().popBackStackImmediate()) {
                        hostActivity.finishAfterTransition();
                    }
                    return;
                } catch (IllegalStateException e) {
                    // Only this exact message is swallowed; any other IllegalStateException still
                    // propagates.
                    if (!Intrinsics.areEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                    return;
                } catch (NullPointerException e2) {
                    // Matched on the full message text, so a differently worded
                    // NullPointerException is rethrown.
                    if (!Intrinsics.areEqual(e2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e2;
                    }
                    return;
                }
        }
    }
}
