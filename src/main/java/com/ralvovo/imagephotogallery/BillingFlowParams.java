package com.ralvovo.imagephotogallery;

/**
 * What launchBillingFlow starts the purchase flow for
 * (plain stand-in of the billing library's type, which no served library has).
 */
public final class BillingFlowParams {
}
