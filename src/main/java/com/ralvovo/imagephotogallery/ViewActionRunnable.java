package com.ralvovo.imagephotogallery;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Action 0 runs BottomAppBar's posted layout action on the view; any other action asks for the soft keyboard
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
                // BottomAppBar's posted layout action: it only asks the view for a new layout.
                view.requestLayout();
                return;
            default:
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
        }
    }
}
