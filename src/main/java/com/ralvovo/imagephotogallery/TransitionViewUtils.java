package com.ralvovo.imagephotogallery;

import android.view.View;
import java.lang.reflect.Field;

/**
 * Base of the per-API view helpers used by transitions (ViewCompatImpl, ViewTransitionAdapter):
 * transition alpha and the transition visibility ("layer type") of a view.
 */
public abstract class TransitionViewUtils {
    private static final int VISIBILITY_MASK = 0x0C;
    private static Field viewFlagsField;
    private static boolean viewFlagsFieldFetched;

    public float getAlpha(View view) {
        return view.getAlpha();
    }

    public void setAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    /** Sets the view's visibility bits without the side effects of View.setVisibility. */
    public void setLayerType(int visibility, View view) {
        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException ignored) {
            }
            viewFlagsFieldFetched = true;
        }
        if (viewFlagsField != null) {
            try {
                int flags = viewFlagsField.getInt(view);
                viewFlagsField.setInt(view, visibility | (flags & ~VISIBILITY_MASK));
            } catch (IllegalAccessException ignored) {
            }
        }
    }
}
