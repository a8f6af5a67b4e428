/*
 * Receives consent-form load failures from Google's User Messaging Platform and reads the
 * failure's message into a string prefixed with a fixed label.
 */
package com.ralvovo.imagephotogallery;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public  final class ConsentFormErrorListener implements  UserMessagingPlatform.OnConsentFormLoadFailureListener {
    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        String str = formError.getMessage();
        new StringBuilder().append("Form load Fail error: ").append(str).toString();


    }
}
