package com.ralvovo.imagephotogallery;

import com.google.android.gms.internal.play_billing.zzc;

public final class BillingResult
{
    public int responseCode;
    public String debugMessage;
    public int subresponseCode;

    /**
     * Returns a BillingResult with response code 0 and an empty debug message. subresponseCode is not
     * set.
     */
    public static BillingResult defaultResult() {
        final BillingResult appPrefs = new BillingResult();
        appPrefs.responseCode = 0;
        appPrefs.debugMessage = "";
        return appPrefs;
    }

    @Override
    public String toString()
    {
        // Only the mapped response code and the debug message are printed.
        return "Response Code: " + zzc.zzk(this.responseCode) + ", Debug Message: " + this.debugMessage;
    }
}
