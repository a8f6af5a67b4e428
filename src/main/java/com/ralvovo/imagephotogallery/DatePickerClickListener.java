package com.ralvovo.imagephotogallery;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;

/**
 * One listener serves several picker buttons. buttonType 0 calls MaterialDatePicker.OooO0oo, 1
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
                // The header toggle handler is private in the library; call it as the library's own listener does.
                try {
                    java.lang.reflect.Method toggle = MaterialDatePicker.class.getDeclaredMethod("lambda$initHeaderToggle$0", View.class);
                    toggle.setAccessible(true);
                    toggle.invoke(datePicker, v);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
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
