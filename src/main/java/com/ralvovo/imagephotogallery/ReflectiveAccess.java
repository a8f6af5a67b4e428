/*
 * Answers whether a member may be reached by calling, through a Method supplied by the caller,
 * canAccess on that member.
 */
package com.ralvovo.imagephotogallery;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

/**
 * Asks the runtime through AccessibleObject.canAccess whether a member may be reached.
 */
public final class ReflectiveAccess extends AccessibilityBridge {
    public final Method canAccessMethod;

    public ReflectiveAccess(Method canAccessMethod) {
        this.canAccessMethod = canAccessMethod;
    }

    @Override
    public final boolean canAccess(Object obj, AccessibleObject accessibleObject) {
        try {
            // accessibleObject is the receiver and obj the single argument; any exception,
            // including one raised inside canAccess, is rethrown wrapped in a RuntimeException.
            return (Boolean) this.canAccessMethod.invoke(accessibleObject, obj);
        } catch (Exception e) {
            throw new RuntimeException("Failed invoking canAccess", e);
        }
    }
}
