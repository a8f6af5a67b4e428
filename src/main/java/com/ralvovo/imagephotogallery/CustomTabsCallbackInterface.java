/*
 * Binder interface whose descriptor string is built by replacing each '$' with '.'.
 */
package com.ralvovo.imagephotogallery;

import android.os.IInterface;

public interface CustomTabsCallbackInterface extends IInterface {
    public static final String DESCRIPTOR = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');
}
