// Stand-in for Play Billing's internal helpers (billing library internals, not served by any
// registry): logging, response-code names, and the Bundles and BillingResults the app's
// flattened billing client reads. It lives with the app's sources because it works on the app's
// BillingResult.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.ralvovo.imagephotogallery.BillingResult;

public final class zzc {
    private zzc() {
    }

    /** A Bundle carrying the result and the log reason. */
    public static Bundle zzd(BillingResult billingResult, zzie reason) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", billingResult.responseCode);
        bundle.putString("DEBUG_MESSAGE", billingResult.debugMessage);
        bundle.putInt("INTERNAL_LOG_ERROR_REASON", reason.zza());
        return bundle;
    }

    /** As zzd, with details for the log. */
    public static Bundle zze(BillingResult billingResult, zzie reason, String details) {
        Bundle bundle = zzd(billingResult, reason);
        bundle.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", details);
        return bundle;
    }

    /**
     * The result carried by an activity's result intent: its RESPONSE_CODE (OK when absent) and
     * DEBUG_MESSAGE extras; a missing intent or extras gives ERROR (6).
     */
    public static BillingResult zzh(Intent intent, String tag) {
        BillingResult result = new BillingResult();
        if (intent == null || intent.getExtras() == null) {
            zzn(tag, "Got null intent!");
            result.responseCode = 6;
            result.debugMessage = "An internal error occurred.";
            return result;
        }
        Bundle extras = intent.getExtras();
        Object code = extras.get("RESPONSE_CODE");
        if (code == null) {
            result.responseCode = 0;
        } else if (code instanceof Integer) {
            result.responseCode = (Integer) code;
        } else if (code instanceof Long) {
            result.responseCode = ((Long) code).intValue();
        } else {
            zzn(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
            result.responseCode = 6;
        }
        Object message = extras.get("DEBUG_MESSAGE");
        result.debugMessage = message instanceof String ? (String) message : "";
        return result;
    }

    /** The name of a billing response code. */
    public static String zzk(int responseCode) {
        switch (responseCode) {
            case -3:
                return "SERVICE_TIMEOUT";
            case -2:
                return "FEATURE_NOT_SUPPORTED";
            case -1:
                return "SERVICE_DISCONNECTED";
            case 0:
                return "OK";
            case 1:
                return "USER_CANCELED";
            case 2:
                return "SERVICE_UNAVAILABLE";
            case 3:
                return "BILLING_UNAVAILABLE";
            case 4:
                return "ITEM_UNAVAILABLE";
            case 5:
                return "DEVELOPER_ERROR";
            case 6:
                return "ERROR";
            case 7:
                return "ITEM_ALREADY_OWNED";
            case 8:
                return "ITEM_NOT_OWNED";
            case 12:
                return "NETWORK_ERROR";
            default:
                return "RESPONSE_CODE_UNSPECIFIED";
        }
    }

    public static void zzn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void zzo(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
