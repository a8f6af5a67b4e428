// Stand-in for RevenueCat's Purchases (purchases SDK, not served by any registry). There is no store
// and no backend here: configure works, customer info never has an active entitlement (unpaid),
// offerings are empty, and callbacks arrive on the main thread as with the real SDK.
package com.revenuecat.purchases;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener;

import java.util.Collections;

import kotlin.UninitializedPropertyAccessException;

public final class Purchases {
    public static final Companion Companion = new Companion();

    private static volatile Purchases sharedInstance;
    private static volatile LogLevel logLevel = LogLevel.INFO;

    private final PurchasesConfiguration configuration;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile UpdatedCustomerInfoListener updatedCustomerInfoListener;
    private volatile String firebaseAppInstanceId;

    private Purchases(PurchasesConfiguration configuration) {
        this.configuration = configuration;
    }

    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    public static synchronized Purchases configure(PurchasesConfiguration configuration) {
        sharedInstance = new Purchases(configuration);
        log("Purchases configured");
        return sharedInstance;
    }

    public static Purchases getSharedInstance() {
        return Companion.getSharedInstance();
    }

    /** The customer info this stand-in knows: no active entitlement. */
    private static CustomerInfo unpaidCustomerInfo() {
        return new CustomerInfo(new EntitlementInfos(Collections.emptyMap()));
    }

    private static void log(String message) {
        if (logLevel.ordinal() <= LogLevel.DEBUG.ordinal()) {
            Log.d("Purchases", message);
        }
    }

    /** Sets the listener and hands it the current customer info, as the SDK does once it has it. */
    public void setUpdatedCustomerInfoListener(UpdatedCustomerInfoListener listener) {
        this.updatedCustomerInfoListener = listener;
        if (listener != null) {
            mainHandler.post(() -> listener.onReceived(unpaidCustomerInfo()));
        }
    }

    public void getCustomerInfo(ReceiveCustomerInfoCallback callback) {
        mainHandler.post(() -> callback.onReceived(unpaidCustomerInfo()));
    }

    /** There is no store to offer products from: the offerings are empty. */
    public void getOfferings(ReceiveOfferingsCallback callback) {
        mainHandler.post(() -> callback.onReceived(new Offerings(null, Collections.emptyMap())));
    }

    public void setFirebaseAppInstanceID(String firebaseAppInstanceID) {
        this.firebaseAppInstanceId = firebaseAppInstanceID;
        log("Firebase app instance id set");
    }

    public static final class Companion {
        private Companion() {
        }

        public boolean isConfigured() {
            return sharedInstance != null;
        }

        public Purchases getSharedInstance() {
            Purchases instance = sharedInstance;
            if (instance == null) {
                throw new UninitializedPropertyAccessException("There is no singleton instance. Make sure you configure Purchases before trying to get the default instance.");
            }
            return instance;
        }
    }
}
