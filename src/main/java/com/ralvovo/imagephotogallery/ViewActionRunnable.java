package com.ralvovo.imagephotogallery;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Action 0 passes the view to BottomAppBar.OooOOOo; any other action asks for the soft keyboard
 * for the view.
 */
public final class ViewActionRunnable implements Runnable {
    public final int action;

    public final View view;

    public ViewActionRunnable(int i, View view) {
        this.action = i;
        this.view = view;
    }

    @Override
    public final void run() {
        int i = this.action;
        View view = this.view;
        switch (i) {
            case 0:
                BottomAppBar.OooOOOo(view);
                return;
            default:
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
        }
    }
}
