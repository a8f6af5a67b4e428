/*
 * Inflates the dialog_delete_progress layout without a parent and looks up its four required child
 * views, bundling them with the root into one binding. inflate checks the views in a fixed order
 * and stops at the first one missing, while the constructor only stores the references it is
 * given.
 */
package com.ralvovo.imagephotogallery;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

/**
 * The views of one inflated dialog_delete_progress layout.
 */
public final class DialogDeleteProgressBinding {
    public final LinearLayout root;
    public final TextView dialogMessage;
    public final TextView dialogTitle;
    public final TextView progressCount;
    public final ProgressBar progressIndicator;

    public DialogDeleteProgressBinding(LinearLayout root, TextView dialogMessage, TextView dialogTitle, TextView progressCount, ProgressBar progressIndicator) {
        this.root = root;
        this.dialogMessage = dialogMessage;
        this.dialogTitle = dialogTitle;
        this.progressCount = progressCount;
        this.progressIndicator = progressIndicator;
    }

    public static DialogDeleteProgressBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_delete_progress, null, false);
        // id always holds the view currently being looked up, so when a lookup returns null the
        // exception below can name exactly that view.
        int id = R.id.dialogMessage;
        TextView dialogMessage = ViewBindings.findChildViewById(view, id);
        if (dialogMessage != null) {
            id = R.id.dialogTitle;
            TextView dialogTitle = ViewBindings.findChildViewById(view, id);
            if (dialogTitle != null) {
                id = R.id.progressCount;
                TextView progressCount = ViewBindings.findChildViewById(view, id);
                if (progressCount != null) {
                    id = R.id.progressIndicator;
                    ProgressBar progressIndicator = ViewBindings.findChildViewById(view, id);
                    if (progressIndicator != null) {
                        // The cast requires the layout's root to be a LinearLayout; any other root
                        // type would throw ClassCastException here.
                        return new DialogDeleteProgressBinding((LinearLayout) view, dialogMessage, dialogTitle, progressCount, progressIndicator);
                    }
                }
            }
        }
        // Reached only when a lookup failed; for example, if progressCount is absent, id still
        // equals R.id.progressCount and the message carries that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
