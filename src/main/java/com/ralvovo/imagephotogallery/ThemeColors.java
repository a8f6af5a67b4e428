/*
 * Provides static helpers that read colors from a Context's theme for a single attribute id.
 * resolveColorInt and resolveColorStateList write that id into a shared one-slot array, obtain
 * styled attributes for it, and recycle them in finally. resolveDisabledColor builds on both: it
 * prefers a stateful list's color for the disabled state. Otherwise it scales the plain color's
 * alpha by a float resolved from the theme.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.ColorUtils;

public abstract class ThemeColors {
    /**
     * Holds one TypedValue per thread, created lazily in resolveDisabledColor and reused on later
     * calls from that thread.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal();
    public static final int[] disabledStateSet = {-16842910};
    public static final int[] focusedStateSet = {16842908};
    public static final int[] pressedStateSet = {16842919};
    public static final int[] checkedStateSet = {16842912};
    public static final int[] emptyStateSet = new int[0];
    /**
     * Overwritten with the requested attribute id at the start of each resolve call and passed as
     * the attrs array, so it always holds exactly one id.
     */
    public static final int[] singleStateBuffer = new int[1];

    /**
     * Obtains the AppCompatTheme attributes from the context, tests one index for a value, and
     * recycles the array in finally even if the test throws.
     */
    public static void checkStyledAttrs(View view, Context context) {
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(StyleableIds.AppCompatTheme);
        try {
            if (!typedArrayObtainStyledAttributes.hasValue(117)) {
                view.getClass().toString();
            }
        } finally {
            typedArrayObtainStyledAttributes.recycle();
        }
    }

    /**
     * Returns the color an attribute takes when disabled. A stateful ColorStateList answers
     * through getColorForState with disabledStateSet, falling back to its default color. A null or
     * stateless list instead takes the alpha-scaling path below.
     */
    public static int resolveDisabledColor(Context context, int i) {
        ColorStateList colorStateListResolveColorStateList = resolveColorStateList(context, i);
        if (colorStateListResolveColorStateList != null && colorStateListResolveColorStateList.isStateful()) {
            return colorStateListResolveColorStateList.getColorForState(disabledStateSet, colorStateListResolveColorStateList.getDefaultColor());
        }
        ThreadLocal threadLocal = typedValueCache;
        TypedValue typedValue = (TypedValue) threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        // resolveAttribute fills the per-thread TypedValue and getFloat reads it as a factor. For
        // example, 0.5 turns an alpha of 255 into Math.round(127.5) = 128.
        context.getTheme().resolveAttribute(16842803, typedValue, true);
        float f = typedValue.getFloat();
        int colorInt = resolveColorInt(context, i);
        // setAlphaComponent keeps the red, green and blue bits and replaces only the alpha byte.
        return ColorUtils.setAlphaComponent(colorInt, Math.round(Color.alpha(colorInt) * f));
    }

    public static int resolveColorInt(Context context, int i) {
        int[] iArr = singleStateBuffer;
        iArr[0] = i;
        TintTypedArray styledAttributes = TintTypedArray.obtainStyledAttributes(context, null, iArr);
        try {
            // getColor at index 0 returns the default 0, fully transparent black, when the
            // attribute holds no color.
            return styledAttributes.getWrappedTypeArray().getColor(0, 0);
        } finally {
            styledAttributes.recycle();
        }
    }

    public static ColorStateList resolveColorStateList(Context context, int i) {
        int[] iArr = singleStateBuffer;
        iArr[0] = i;
        TintTypedArray styledAttributes = TintTypedArray.obtainStyledAttributes(context, null, iArr);
        try {
            // This may be null when the attribute has no value; resolveDisabledColor treats null
            // as the non-stateful case.
            return styledAttributes.getColorStateList(0);
        } finally {
            styledAttributes.recycle();
        }
    }
}
