package com.ralvovo.imagephotogallery;

import android.content.ComponentName;

/**
 * A connected Custom Tabs client: the bound service and the component it was bound to.
 * Plain stand-in of androidx.browser's CustomTabsClient (a library internal).
 */
public abstract class TabsClient {
    public final TabsService service;
    public final ComponentName componentName;

    public TabsClient(TabsService service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }
}
