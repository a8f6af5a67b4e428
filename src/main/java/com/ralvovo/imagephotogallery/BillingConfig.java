package com.ralvovo.imagephotogallery;

/**
 * The store's billing configuration: the country the user's store account is in.
 */
public final class BillingConfig {
    public final String countryCode;

    public BillingConfig(String countryCode) {
        this.countryCode = countryCode;
    }
}
