/*
 * Callback for the two outcomes of an offerings request, chosen by index: index 0 handles a
 * PurchasesError and any other index handles Offerings. Either way, the next step is posted to the
 * PaywallHost's activity through runOnUiThread, together with the flag given at construction. The
 * success path also writes the static PaywallHost.cachedOffering and, when a usable discount
 * exists, PaywallHost.defaultOffering.
 */
package com.ralvovo.imagephotogallery;

import android.content.SharedPreferences;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.ralvovo.imagephotogallery.Adds.Glob_Gallery;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.PurchasesError;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PaywallCallback implements Function1 {
    public final PaywallHost state;
    public final boolean flag;
    public final int index;

    public PaywallCallback(PaywallHost paywallController, boolean z, int i) {
        this.index = i;
        this.state = paywallController;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                PurchasesError error = (PurchasesError) obj;
                PaywallHost paywallController = this.state;
                error.getMessage();
                paywallController.context.runOnUiThread(new PaywallErrorTask(paywallController, this.flag, error));
                return Unit.INSTANCE;
            default:
                PaywallHost paywallController2 = this.state;
                boolean z = this.flag;
                Offerings offerings = (Offerings) obj;
                // A null Offerings result is handled like a missing current offering and leads to
                // the unavailable task.
                Offering current = offerings != null ? offerings.getCurrent() : null;
                // The discount ID comes from shared preferences under KEY_DISCOUNT_ID and falls
                // back to Glob_Gallery.discount_id; checkNotNull throws if both give null.
                String discountId = ((SharedPreferences) NetworkUtils.getInstance(paywallController2.context).target).getString("KEY_DISCOUNT_ID", Glob_Gallery.discount_id);
                Offering offering = null;
                if (offerings != null) {
                    Intrinsics.checkNotNull(discountId);
                    offering = offerings.getOffering(discountId);
                }
                // A current offering with no packages also counts as unavailable, so
                // PaywallShowTask is only posted when current has packages.
                if (current == null || current.getAvailablePackages().isEmpty()) {
                    paywallController2.context.runOnUiThread(new PaywallUnavailableTask(paywallController2, z, 0));
                } else {
                    // The field is static, so the cached offering is shared by all PaywallHost
                    // users and is overwritten on each successful fetch.
                    PaywallHost.cachedOffering = current;
                    boolean firstLaunch = Splash_Activity_Pho.splashFirstLaunch;
                    Offering offering2 = PaywallHost.cachedOffering;
                    if (offering2 != null) {
                        offering2.getIdentifier();
                    }
                    Offering offering3 = PaywallHost.cachedOffering;
                    AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics,
                            GalleryHelpersKt.concatTwo("Paywall_offerID_", offering3 != null ? offering3.getIdentifier() : null));
                    // The discount offering replaces defaultOffering only when it exists and has
                    // packages; otherwise the previous value stays.
                    if (offering != null && !offering.getAvailablePackages().isEmpty()) {
                        PaywallHost.defaultOffering = offering;
                        offering.getIdentifier();
                        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics,
                                GalleryHelpersKt.concatTwo("discountID_", offering.getIdentifier()));
                    }
                    // The current offering, not the discount one, is passed to the show task.
                    paywallController2.context.runOnUiThread(new PaywallShowTask(z, paywallController2, current));
                }
                return Unit.INSTANCE;
        }
    }
}
