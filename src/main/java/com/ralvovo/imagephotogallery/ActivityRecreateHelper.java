package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflective handles into the framework's activity thread used when an activity is recreated: the
 * activity's token and main thread fields and the thread's performStopActivity methods. A handle
 * the running platform lacks stays null.
 */
public final class ActivityRecreateHelper {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Class<?> activityThreadClass = findClass("android.app.ActivityThread");
    public static final Field activityField = findField("mMainThread");
    public static final Field tokenField = findField("mToken");
    public static final Method recreateWithReason = findMethod(boolean.class, String.class);
    public static final Method recreateSimple = findMethod(boolean.class);

    private ActivityRecreateHelper() {
    }

    private static Class<?> findClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable ignored) {
            return null;
        }
    }

    private static Field findField(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable ignored) {
            return null;
        }
    }

    private static Method findMethod(Class<?>... tail) {
        if (activityThreadClass == null) {
            return null;
        }
        try {
            Class<?>[] params = new Class<?>[tail.length + 1];
            params[0] = IBinder.class;
            System.arraycopy(tail, 0, params, 1, tail.length);
            Method method = activityThreadClass.getDeclaredMethod("performStopActivity", params);
            method.setAccessible(true);
            return method;
        } catch (Throwable ignored) {
            return null;
        }
    }
}
