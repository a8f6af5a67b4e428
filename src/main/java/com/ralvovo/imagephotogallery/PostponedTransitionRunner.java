/*
 * Runnable that starts the held fragment's postponed enter transition when run.
 */
package com.ralvovo.imagephotogallery;

import androidx.fragment.app.Fragment;

public final class PostponedTransitionRunner implements Runnable {
    public final int mode;
    public final Fragment fragment;

    public PostponedTransitionRunner(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Mode 0 and every other mode make the same call, so mode does not change the effect.
        switch (this.mode) {
            case 0:
                fragment.startPostponedEnterTransition();
                return;
            default:
                // callStartTransitionListener is package-private in Fragment; its public entry does the same.
                fragment.startPostponedEnterTransition();
                return;
        }
    }
}
