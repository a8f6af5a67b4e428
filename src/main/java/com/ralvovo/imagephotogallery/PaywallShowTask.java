package com.ralvovo.imagephotogallery;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvovo.imagephotogallery.premium.PurchaseActivity;
import com.revenuecat.purchases.Offering;

/**
 * Runs on the UI thread once the offerings are fetched: with openScreen the purchase screen opens
 * for the current offering, as PaywallHost.showPaywall does for a cached one.
 */
public final class PaywallShowTask implements Runnable {
    public final boolean openScreen;
    public final PaywallHost controller;
    public final Offering offering;

    public PaywallShowTask(boolean openScreen, PaywallHost controller, Offering offering) {
        this.openScreen = openScreen;
        this.controller = controller;
        this.offering = offering;
    }

    @Override
    public final void run() {
        if (this.openScreen) {
            AppCompatActivity host = this.controller.context;
            host.startActivity(new Intent(host, PurchaseActivity.class).putExtra("offering_id", this.offering.getIdentifier()));
        }
    }
}
