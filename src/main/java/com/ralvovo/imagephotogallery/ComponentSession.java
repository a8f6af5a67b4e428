package com.ralvovo.imagephotogallery;

import android.content.ComponentName;

/**
 * Passes the service and component name to BaseComponentSession and adds nothing else.
 */
public final class ComponentSession extends BaseComponentSession {
    public ComponentSession(ServiceBinder service, ComponentName componentName) {
        super(service,componentName);
    }

}
