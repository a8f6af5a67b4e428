/*
 * Does something only when the consent form closes with a FormError: it reads that error's message
 * and joins it to a description in a StringBuilder.
 */
package com.ralvovo.imagephotogallery;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    @Override
    public final void onConsentFormDismissed(FormError formError) {
        if (formError != null) {
            String message = formError.getMessage();
            new StringBuilder("consent form Getting error to show & error is : ").append(message);
        }
    }
}
