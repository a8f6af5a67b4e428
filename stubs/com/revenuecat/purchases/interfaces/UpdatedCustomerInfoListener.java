// Stand-in for RevenueCat's UpdatedCustomerInfoListener (purchases SDK, not served by any registry).
package com.revenuecat.purchases.interfaces;

import com.revenuecat.purchases.CustomerInfo;

public interface UpdatedCustomerInfoListener {
    void onReceived(CustomerInfo customerInfo);
}
