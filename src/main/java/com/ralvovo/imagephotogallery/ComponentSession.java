package com.ralvovo.imagephotogallery;

import android.content.ComponentName;

/**
 * Passes the service and component name to TabsClient and adds nothing else.
 */
public final class ComponentSession extends TabsClient {
    public ComponentSession(TabsService service, ComponentName componentName) {
        super(service,componentName);
    }

}
