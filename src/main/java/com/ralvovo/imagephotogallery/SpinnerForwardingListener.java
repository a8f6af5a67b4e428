/*
 * Connects a spinner's touch forwarding to its dropdown popup, opening the popup through the
 * spinner when it is not already showing.
 */
package com.ralvovo.imagephotogallery;

import androidx.appcompat.widget.AppCompatSpinner;

public final class SpinnerForwardingListener extends BaseForwardingListener {
    public final AppCompatSpinner spinner;
    public final DropDownPopup dropDownPopup;

    public SpinnerForwardingListener(
            AppCompatSpinner source, AppCompatSpinner target, DropDownPopup popup) {
        // The target view goes to the base listener; the source spinner is kept so its popup can
        // be opened.
        super(target);
        this.spinner = source;
        this.dropDownPopup = popup;
    }

    @Override
    public final PopupController getPopup() {
        return this.dropDownPopup;
    }

    @Override
    public final boolean forwardToPopup() {
        AppCompatSpinner spinner = this.spinner;
        // Opens the popup with the spinner's text direction and alignment when it is hidden; the
        // method returns true in both cases.
        if (!spinner.getInternalPopup().isShowing()) {
            int textDirection = spinner.getTextDirection();
            int textAlignment = spinner.getTextAlignment();
            spinner.mPopup.show(textDirection, textAlignment);
            return true;
        }
        return true;
    }
}
