/*
 * Turns paywall purchase and restore callbacks into analytics events and purchase-screen updates.
 * Each overridden callback first runs the PaywallListener default implementation; the purchase and
 * restore outcomes then log a named event through Photo_Gall_Gallery_App.analytics. Successful
 * purchases and restores pass the new CustomerInfo to the application instance. Errors and restore
 * results are handed to runnables posted with runOnUiThread, so that their UI work runs on the
 * activity's main thread.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.os.Bundle;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.ralvovo.imagephotogallery.premium.PurchaseActivity;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;
import com.revenuecat.purchases.models.StoreTransaction;
import com.revenuecat.purchases.ui.revenuecatui.PaywallListener;
import com.revenuecat.purchases.ui.revenuecatui.utils.Resumable;

import java.util.Map;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Routes [PaywallListener] callbacks to analytics and [PurchaseActivity] UI handlers. */
public final class PaywallPurchaseListener implements PaywallListener {
    /**
     * The activity whose logTag, setFirstLoad and runOnUiThread the callbacks use; the listener
     * holds it for its whole lifetime.
     */
    public final PurchaseActivity purchaseActivity;

    public PaywallPurchaseListener(PurchaseActivity purchaseActivity) {
        this.purchaseActivity = purchaseActivity;
    }

    @Override
    public final void onPurchaseCancelled() {
        PaywallListener.DefaultImpls.onPurchaseCancelled(this);
        boolean z = Splash_Activity_Pho.splashFirstLaunch;
        // A cancellation only produces one analytics event; no UI work or state change follows.
        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "PurchaseAct_purchaseCancelled");
    }

    @Override
    public final void onPurchaseCompleted(CustomerInfo customerInfo, StoreTransaction storeTransaction) {
        Intrinsics.checkNotNullParameter(customerInfo, "customerInfo");
        Intrinsics.checkNotNullParameter(storeTransaction, "storeTransaction");
        PaywallListener.DefaultImpls.onPurchaseCompleted(this, customerInfo, storeTransaction);
        // The first product id names the success event, so a product id "pro_yearly" logs
        // "PurchaseAct_success_pro_yearly". CollectionsKt.first throws NoSuchElementException if
        // the transaction lists no products.
        String str = (String) CollectionsKt.first(storeTransaction.getProductIds());
        String str2 = this.purchaseActivity.logTag;
        boolean z = Splash_Activity_Pho.splashFirstLaunch;
        String concatTwo2 = GalleryHelpersKt.concatTwo("PurchaseAct_success_", str);
        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, concatTwo2);
        // Marks the purchase screen for a first load before notifying the application; the
        // notification is skipped when no application instance is set.
        this.purchaseActivity.setFirstLoad(true);
        Photo_Gall_Gallery_App currentApplication = Photo_Gall_Gallery_App.applicationInstance;
        if (currentApplication != null) {
            currentApplication.onCustomerInfoUpdated(customerInfo);
        }
    }

    @Override
    public final void onPurchaseError(PurchasesError purchasesError) {
        Intrinsics.checkNotNullParameter(purchasesError, "error");
        PaywallListener.DefaultImpls.onPurchaseError(this, purchasesError);
        String logTag = this.purchaseActivity.logTag;
        PurchasesErrorCode code = purchasesError.getCode();
        purchasesError.getMessage();
        Objects.toString(code);
        boolean z = Splash_Activity_Pho.splashFirstLaunch;

        // The error event is sent with a new, empty Bundle; the code and message are not added to
        // it.
        Bundle bundle = new Bundle();
        Photo_Gall_Gallery_App.analytics.logEvent(bundle, "PurchaseAct_onPurchaseError");

        // Error handling moves to the UI thread; the final argument 1 marks a purchase error,
        // while onRestoreError passes 0 to the same task.
        this.purchaseActivity.runOnUiThread(new PurchaseErrorTask(this.purchaseActivity, purchasesError, 1));
    }

    @Override
    public final void onPurchasePackageInitiated(com.revenuecat.purchases.Package rcPackage, Resumable resumable) {
        // Only the default implementation runs; package initiation adds no logging.
        PaywallListener.DefaultImpls.onPurchasePackageInitiated(this, rcPackage, resumable);
    }

    @Override
    public final void onPurchaseStarted(com.revenuecat.purchases.Package rcPackage) {
        Intrinsics.checkNotNullParameter(rcPackage, "rcPackage");
        PaywallListener.DefaultImpls.onPurchaseStarted(this, rcPackage);
        String productId = rcPackage.getProduct().getId();
        boolean isFirstLaunch = Splash_Activity_Pho.splashFirstLaunch;
        String str = "PurchaseAct_onPurchaseStarted";
        // Two events are logged: a generic start event, then one named "PurchaseAct_prId_"
        // followed by the product id.
        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, str);
        String str3 = GalleryHelpersKt.concatTwo("PurchaseAct_prId_", productId);
        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, str3);
    }

    @Override
    public final void onRestoreCompleted(CustomerInfo customerInfo) {
        Intrinsics.checkNotNullParameter(customerInfo, "customerInfo");
        PaywallListener.DefaultImpls.onRestoreCompleted(this, customerInfo);
        String str = "PurchaseAct_onRestoreCompleted";
        boolean isFirstLaunch = Splash_Activity_Pho.splashFirstLaunch;
        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, str);
        Photo_Gall_Gallery_App.applicationInstance.onCustomerInfoUpdated(customerInfo);

        // Entitlements are looked up only when an application instance exists, so the toast
        // runnable may receive null.
        Map activeEntitlements = Photo_Gall_Gallery_App.applicationInstance != null
                ? Photo_Gall_Gallery_App.getActiveEntitlements(customerInfo)
                : null;
        Activity activity = this.purchaseActivity;
        // The ToastRunnable is posted to the UI thread with the entitlements map and the activity.
        activity.runOnUiThread(new ToastRunnable(28, activeEntitlements, activity));
    }

    @Override
    public final void onRestoreError(PurchasesError purchasesError) {
        Intrinsics.checkNotNullParameter(purchasesError, "error");
        PaywallListener.DefaultImpls.onRestoreError(this, purchasesError);
        String logTag = this.purchaseActivity.logTag;
        PurchasesErrorCode code = purchasesError.getCode();
        purchasesError.getMessage();
        Objects.toString(code);
        boolean z = Splash_Activity_Pho.splashFirstLaunch;

        Bundle bundle = new Bundle();
        Photo_Gall_Gallery_App.analytics.logEvent(bundle, "PurchaseAct_onRestoreError");

        this.purchaseActivity.runOnUiThread(new PurchaseErrorTask(this.purchaseActivity, purchasesError, 0));
    }

    @Override
    public final void onRestoreStarted() {
        // Restore start needs no event; only the default implementation runs.
        PaywallListener.DefaultImpls.onRestoreStarted(this);
    }
}
