/*
 * Click listener that closes the given dialog. It does nothing while the activity is finishing or
 * destroyed, or when the dialog is already hidden.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Click listener that dismisses a {@link Dialog} when triggered, unless the host activity
 * is finishing or destroyed.
 */
public final class DismissClickListener implements View.OnClickListener {

    public final BaseActivity2 activity;

    public final Dialog dialog;

    /**
     * Selects a switch branch, but both branches run the same steps, so any value gives the same
     * behaviour.
     */
    public final int kind;

    public DismissClickListener(BaseActivity2 activity, Dialog dialog, int type) {
        this.kind = type;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                Activity activity = this.activity;
                // Dismissing a dialog whose activity is going away is skipped, and the isShowing
                // check makes a second click do nothing.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    Dialog dialog = this.dialog;
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                break;
            }
            default: {
                Activity activity = this.activity;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    Dialog dialog = this.dialog;
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                break;
            }
        }
    }
}
