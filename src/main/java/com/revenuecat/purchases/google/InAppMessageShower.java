/*
 * Holds a listener and passes it, with each holder given to showInAppMessages, to the static
 * in-app message response handler.
 */
package com.revenuecat.purchases.google;

import com.ralvovo.imagephotogallery.IntValueHolder;
import kotlin.jvm.functions.Function0;

public final class InAppMessageShower {
    public final Function0 listener;

    public InAppMessageShower(Function0 listener) {
        this.listener = listener;
    }

    public final void showInAppMessages(IntValueHolder holder) {
        BillingWrapper$showInAppMessagesIfNeeded$2$2.onInAppMessageResponse(listener, holder);
    }
}
