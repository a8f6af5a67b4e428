package com.ralvovo.imagephotogallery;

import android.text.StaticLayout;
import android.widget.TextView;

/**
 * Per-platform text direction and scrolling queries used while laying out auto-sized text. Plain
 * stand-in of a library internal so the code compiles; each subclass answers both queries itself.
 */
public abstract class TextDirectionDelegate {
    public abstract void applyTextDirection(StaticLayout.Builder builder, TextView textView);

    public abstract boolean isHorizontallyScrollable(TextView textView);

    /**
     * Calls the text view's no-argument method of that name (hidden before API 29) and returns its
     * result, or defaultValue when the call fails.
     */
    public static Object invokeAndReturnWithDefault(Object target, String methodName, Object defaultValue) {
        try {
            java.lang.reflect.Method method = TextView.class.getDeclaredMethod(methodName);
            method.setAccessible(true);
            return method.invoke(target);
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
