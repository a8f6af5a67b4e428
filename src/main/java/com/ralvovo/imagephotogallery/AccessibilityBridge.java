/*
 * Picks, once at class load, how to ask whether a reflected member is accessible. On Java 9 or
 * later it looks up AccessibleObject.canAccess(Object) and wraps it in ReflectiveAccess; on older
 * runtimes, or when that lookup fails, it uses FallbackAccess.
 */
package com.ralvovo.imagephotogallery;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public abstract class AccessibilityBridge {
    public static final AccessibilityBridge INSTANCE;

    public abstract boolean canAccess(Object obj, AccessibleObject accessibleObject);

    static {
        AccessibilityBridge accessibilityBridge;
        if (com.google.gson.internal.JavaVersion.getMajorJavaVersion() >= 9) {
            try {
                Method declaredMethod = AccessibleObject.class.getDeclaredMethod("canAccess", Object.class);
                accessibilityBridge = new ReflectiveAccess(declaredMethod);
            } catch (NoSuchMethodException unused) {
                accessibilityBridge = null;
            }
        } else {
            accessibilityBridge = null;
        }
        // INSTANCE is never null: both branches that leave the local null fall back to
        // FallbackAccess here.
        INSTANCE = accessibilityBridge == null ? new FallbackAccess() : accessibilityBridge;
    }
}
