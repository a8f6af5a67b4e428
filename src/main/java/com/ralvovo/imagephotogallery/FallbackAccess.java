package com.ralvovo.imagephotogallery;

import java.lang.reflect.AccessibleObject;

/**
 * Used where the runtime cannot say whether a member is accessible: every member counts as
 * accessible.
 */
public final class FallbackAccess extends AccessibilityBridge {
    @Override
    public final boolean canAccess(Object obj, AccessibleObject accessibleObject) {
        return true;
    }
}
