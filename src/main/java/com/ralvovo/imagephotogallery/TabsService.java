package com.ralvovo.imagephotogallery;

import android.os.IInterface;

/**
 * The remote Custom Tabs service as seen over Binder: ServiceProxy talks to it by transaction code,
 * and a binder in this process answers it under DESCRIPTOR directly.
 * Plain stand-in of androidx.browser's ICustomTabsService (a library internal).
 */
public interface TabsService extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";
}
