// Stand-in for RevenueCat's listener conversions (purchases SDK, not served by any registry): the
// callback form of getOfferings, with the app's function types.
package com.revenuecat.purchases;

import com.ralvovo.imagephotogallery.ActionFunction;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;

public final class ListenerConversionsCommonKt {
    private ListenerConversionsCommonKt() {
    }

    /** Fetches the offerings; onSuccess gets the Offerings, onError the PurchasesError. */
    public static void getOfferingsWith(Purchases purchases, final ActionFunction onError, final ActionFunction onSuccess) {
        purchases.getOfferings(new ReceiveOfferingsCallback() {
            @Override
            public void onReceived(Offerings offerings) {
                onSuccess.invoke(offerings);
            }

            @Override
            public void onError(PurchasesError error) {
                onError.invoke(error);
            }
        });
    }
}
