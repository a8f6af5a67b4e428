package com.revenuecat.purchases.google;

import com.ralvovo.imagephotogallery.IntValueHolder;
import com.ralvovo.imagephotogallery.Supplier2;

public final class InAppMessageShower {
    public final Supplier2 listener;

    public InAppMessageShower(Supplier2 listener) {
        this.listener = listener;
    }

    /**
     * Passes the holder with the listener fixed at construction; nothing is kept between calls.
     */
    public final void showInAppMessages(IntValueHolder holder) {
        BillingWrapper$showInAppMessagesIfNeeded$2$2.onInAppMessageResponse(listener, holder);
    }
}
