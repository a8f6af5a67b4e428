// Stand-in for RevenueCat UI's PaywallListener (purchases-ui SDK, not served by any registry), with
// the Kotlin default bodies in DefaultImpls.
package com.revenuecat.purchases.ui.revenuecatui;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.models.StoreTransaction;
import com.revenuecat.purchases.ui.revenuecatui.utils.Resumable;

public interface PaywallListener {
    void onPurchasePackageInitiated(Package rcPackage, Resumable resume);

    void onPurchaseStarted(Package rcPackage);

    void onPurchaseCompleted(CustomerInfo customerInfo, StoreTransaction storeTransaction);

    void onPurchaseError(PurchasesError error);

    void onPurchaseCancelled();

    void onRestoreStarted();

    void onRestoreCompleted(CustomerInfo customerInfo);

    void onRestoreError(PurchasesError error);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** Lets the purchase go ahead. */
        public static void onPurchasePackageInitiated(PaywallListener listener, Package rcPackage, Resumable resume) {
            resume.invoke(true);
        }

        public static void onPurchaseStarted(PaywallListener listener, Package rcPackage) {
        }

        public static void onPurchaseCompleted(PaywallListener listener, CustomerInfo customerInfo, StoreTransaction storeTransaction) {
        }

        public static void onPurchaseError(PaywallListener listener, PurchasesError error) {
        }

        public static void onPurchaseCancelled(PaywallListener listener) {
        }

        public static void onRestoreStarted(PaywallListener listener) {
        }

        public static void onRestoreCompleted(PaywallListener listener, CustomerInfo customerInfo) {
        }

        public static void onRestoreError(PaywallListener listener, PurchasesError error) {
        }
    }
}
