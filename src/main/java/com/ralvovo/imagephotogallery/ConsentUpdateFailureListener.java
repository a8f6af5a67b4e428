/*
 * Handles a failed consent information update by reading the FormError's message and appending it
 * to a fixed label in a new StringBuilder.
 */
package com.ralvovo.imagephotogallery;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Listener for consent information update failures.
 */
public final class ConsentUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        final String errorMessage = formError.getMessage();
        new StringBuilder("Consent info Update Failure error: ").append(errorMessage);
    }
}
