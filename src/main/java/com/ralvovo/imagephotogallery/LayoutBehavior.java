package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * Plain stand-in of CoordinatorLayout's Behavior for CoordinatorLayoutParams, so the code compiles:
 * a behavior is told when it is attached to or detached from a child's layout params.
 */
public abstract class LayoutBehavior {

    public LayoutBehavior() {
    }

    public LayoutBehavior(Context context, AttributeSet attributeSet) {
    }

    public void onAttachedToLayoutParams(CoordinatorLayoutParams params) {
    }

    public void onDetachedFromLayoutParams() {
    }

    /**
     * Builds the behavior named in XML through its (Context, AttributeSet) constructor, as
     * CoordinatorLayout does: a leading dot is relative to the app package, a bare name to
     * CoordinatorLayout's own package.
     */
    public static LayoutBehavior parseBehavior(Context context, AttributeSet attributeSet, String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        String fullName;
        if (name.startsWith(".")) {
            fullName = context.getPackageName() + name;
        } else if (name.indexOf('.') >= 0) {
            fullName = name;
        } else {
            fullName = "androidx.coordinatorlayout.widget." + name;
        }
        try {
            java.lang.reflect.Constructor constructor = Class.forName(fullName, false, context.getClassLoader()).getConstructor(Context.class, AttributeSet.class);
            constructor.setAccessible(true);
            return (LayoutBehavior) constructor.newInstance(context, attributeSet);
        } catch (Exception e) {
            throw new RuntimeException("Could not inflate Behavior subclass " + fullName, e);
        }
    }
}
