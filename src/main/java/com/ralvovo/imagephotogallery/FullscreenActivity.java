package com.ralvovo.imagephotogallery;

import androidx.fragment.app.FragmentManager;

/**
 * Base of the full-screen viewers. onCreate (from BaseActivity2) inflates getLayoutResId; then
 * setupViews puts the window in full-screen mode when shouldHideSystemUi says so and binds the
 * views in initViews, and setupData loads the content in setupGallery.
 */
public abstract class FullscreenActivity extends BaseActivity2 {
    /**
     * The screen itself, as the context its tasks, dialogs and toasts use.
     */
    public final BaseActivity2 appContext = this;

    public abstract void applyFullscreenFlags();

    public abstract boolean shouldHideSystemUi();

    public abstract void finishSafely();

    public abstract void initViews();

    public abstract void setupGallery();

    // Puts the shown page back in its resting state before the screen leaves.
    public abstract void onPageReset();

    @Override
    public void setupViews() {
        if (shouldHideSystemUi()) {
            applyFullscreenFlags();
        }
        initViews();
    }

    @Override
    public void setupData() {
        setupGallery();
    }

    // Called before the return transition starts.
    public void resetTransitionState() {
        onPageReset();
    }

    public final FragmentManager createFragmentManager() {
        return getSupportFragmentManager();
    }
}
