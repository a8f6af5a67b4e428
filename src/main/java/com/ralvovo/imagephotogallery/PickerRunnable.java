/*
 * Runnable for the album picker activity that performs one of four UI actions chosen by actionId.
 * These are finishing the activity unless it is already finishing, focusing and clearing the
 * search field, hiding the soft keyboard, and toggling the keyboard.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Alb_Picker;

public final class PickerRunnable implements Runnable
{
    public final int actionId;
    public final Pho_Gall_ACT_Alb_Picker target;

    public PickerRunnable(Pho_Gall_ACT_Alb_Picker target, int i) {
        this.actionId = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.actionId;
        Pho_Gall_ACT_Alb_Picker picker = this.target;
        switch (i) {
            case 0:
                if (!picker.isFinishing()) {
                    picker.finish();
                }
                break;
            case 1:
                picker.searchView.requestFocus();
                picker.searchView.setText("");
                break;
            case 2:
                Activity activity = (Activity) picker;
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
                if (inputMethodManager != null) {
                    View currentFocus = activity.getCurrentFocus();
                    if (currentFocus != null) {
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        // Hides the keyboard using the focused view's window token, then clears
                        // that view's focus.
                        currentFocus.clearFocus();
                    } else {
                        // With no focused view, the token of a newly created View is passed
                        // instead.
                        inputMethodManager.hideSoftInputFromWindow(new View(activity).getWindowToken(), 0);
                    }
                }
                if (activity.getWindow() != null) {
                    // Mode 3 is SOFT_INPUT_STATE_ALWAYS_HIDDEN, which keeps the keyboard hidden
                    // when the window gets focus again.
                    activity.getWindow().setSoftInputMode(3);
                }
                break;
            default:
                InputMethodManager inputMethodManager2 = (InputMethodManager) picker.getSystemService("input_method");
                if (inputMethodManager2 != null) {
                    // A flag of 2 is SHOW_FORCED; toggleSoftInput shows the keyboard if it is
                    // hidden and hides it if it is shown.
                    inputMethodManager2.toggleSoftInput(2, 0);
                }
                break;
        }
    }
}
