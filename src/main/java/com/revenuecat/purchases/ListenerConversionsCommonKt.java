// Stand-in for RevenueCat's listener conversions (purchases SDK, not served by any registry): the
// callback form of getOfferings, with the app's function types.
package com.revenuecat.purchases;

import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import kotlin.jvm.functions.Function1;

public final class ListenerConversionsCommonKt {
    private ListenerConversionsCommonKt() {
    }

    /** Fetches the offerings; onSuccess gets the Offerings, onError the PurchasesError. */
    public static void getOfferingsWith(Purchases purchases, final Function1 onError, final Function1 onSuccess) {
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
