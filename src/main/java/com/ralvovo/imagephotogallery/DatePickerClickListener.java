package com.ralvovo.imagephotogallery;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;

/**
 * One listener serves several picker buttons. buttonType 0 toggles the header input mode, 1
 * calls the positive handler, and any other value calls the negative handler.
 */
public final class DatePickerClickListener implements View.OnClickListener {

    public final MaterialDatePicker datePicker;
    public final int buttonType;

    public DatePickerClickListener(MaterialDatePicker picker, int buttonType) {
        this.buttonType = buttonType;
        this.datePicker = picker;
    }

    @Override
    public final void onClick(View v) {
        switch (buttonType) {
            case 0:
                // The header toggle handler is private in the library; the picker's own toggle button runs it.
                datePicker.requireView().findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
                break;
            case 1:
                datePicker.onPositiveButtonClick(v);
                break;
            default:
                datePicker.onNegativeButtonClick(v);
                break;
        }
    }
}
