/*
 * Opens the in-app purchase screen for a RevenueCat offering, fetching offerings first when none
 * is cached. The constructor makes sure the shared PurchaseStore exists and observes its purchase
 * live data for the host activity's lifecycle. showPaywall uses the cached offering straight away;
 * otherwise, only when the Purchases SDK is configured, it logs an analytics event and requests
 * offerings, handing the outcome to PaywallCallback with the same openScreen flag.
 */
package com.ralvovo.imagephotogallery;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.ralvovo.imagephotogallery.premium.PurchaseActivity;
import com.revenuecat.purchases.ListenerConversionsCommonKt;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Purchases;
import kotlin.jvm.internal.Intrinsics;

public final class PaywallHost {
    /**
     * Shared across all instances and written from other threads, hence volatile; a non-null value
     * lets showPaywall skip the network fetch.
     */
    public static volatile Offering cachedOffering;
    public static volatile Offering defaultOffering;
    public static TapListener purchaseState;
    public final AppCompatActivity context;

    public PaywallHost(AppCompatActivity appCompatActivity) {
        this.context = appCompatActivity;
        // PurchaseStore is created on first use and then reused by every later PaywallHost.
        if (PurchaseStore.instance == null) {
            PurchaseStore.instance = new PurchaseStore();
        }
        PurchaseStore purchaseStore = PurchaseStore.instance;
        Intrinsics.checkNotNull(purchaseStore);
        ((MutableLiveData) purchaseStore.purchaseLiveData.getValue()).observe(appCompatActivity, new ObserverDelegate(2, new OfferingListener(this, 2)));
    }

    public final void showPaywall(final boolean openScreen) {
        final Offering offering = cachedOffering;
        if (offering != null) {
            offering.getIdentifier();
            // With openScreen false a cached offering leads to no action at all.
            if (openScreen) {
                AppCompatActivity appCompatHost = this.context;
                appCompatHost.startActivity(new Intent(appCompatHost, PurchaseActivity.class).putExtra("offering_id", offering.getIdentifier()));
            }
            return;
        }
        final Purchases.Companion companion = Purchases.Companion;
        // If the SDK is not configured, the call returns without fetching or opening anything.
        if (companion.isConfigured()) {
            boolean firstLaunch = Splash_Activity_Pho.splashFirstLaunch;
            Photo_Gall_Gallery_App.analytics.logEvent(new Bundle(), "Paywall_fetching_RevenueCat");
            // The first callback, index 0, receives fetch errors and the second, index 1, receives
            // the offerings, matching getOfferingsWith's error-then-success order.
            ListenerConversionsCommonKt.getOfferingsWith(companion.getSharedInstance(), new PaywallCallback(this, openScreen, 0),
                    new PaywallCallback(this, openScreen, 1));
        }
    }
}
