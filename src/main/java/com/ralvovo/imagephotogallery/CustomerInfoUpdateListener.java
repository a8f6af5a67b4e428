/*
 * Forwards each customer info update from the RevenueCat purchases library to the application
 * object given at construction, through its onCustomerInfoUpdated method. The static app instance
 * is read but not used.
 */
package com.ralvovo.imagephotogallery;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener;

public final class CustomerInfoUpdateListener implements UpdatedCustomerInfoListener {
    public final Photo_Gall_Gallery_App app;

    public CustomerInfoUpdateListener(Photo_Gall_Gallery_App photo_Gall_Gallery_App) {
        this.app = photo_Gall_Gallery_App;
    }

    @Override // com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
    public final void onReceived(CustomerInfo customerInfo) {
        Photo_Gall_Gallery_App photo_Gall_Gallery_App = Photo_Gall_Gallery_App.instance;
        app.onCustomerInfoUpdated(customerInfo);
    }
}
