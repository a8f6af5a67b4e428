/*
 * Compares two values in one of several ways, chosen by an int fixed at construction. The
 * delegate's type must match that choice, since each branch casts it without checking: variant 0
 * takes an array of key functions, 1 a button group, 2 a date format, and any other a two-argument
 * function.
 */
package com.ralvovo.imagephotogallery;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Map;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CompositeComparator implements Comparator {
    public final int variant;
    public final Object delegate;

    public CompositeComparator(Object delegate, int i) {
        this.variant = i;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.variant) {
            case 0:
                // Keys are compared in array order and the first non-zero result decides; when
                // every key ties, or the array is empty, the result is 0. compareValues orders
                // null before non-null.
                int result = 0;
                for (Function1 actionFunction : (Function1[]) this.delegate) {
                    result = ComparisonsKt.compareValues((Comparable) actionFunction.invoke(a), (Comparable) actionFunction.invoke(b));
                    if (result != 0) {
                        return result;
                    }
                }
                return result;
            case 1:
                MaterialButton materialButton = (MaterialButton) a;
                MaterialButton materialButton2 = (MaterialButton) b;
                // The group's child order: unchecked before checked, then unpressed before
                // pressed, then the order the buttons were added in.
                int checked = Boolean.compare(materialButton.isChecked(), materialButton2.isChecked());
                if (checked != 0) {
                    return checked;
                }
                int pressed = Boolean.compare(materialButton.isPressed(), materialButton2.isPressed());
                if (pressed != 0) {
                    return pressed;
                }
                MaterialButtonGroup group = (MaterialButtonGroup) this.delegate;
                return Integer.compare(group.indexOfChild(materialButton), group.indexOfChild(materialButton2));
            case 2:
                int iCompareTo = 0;
                // Map-entry keys are parsed as dates and b is compared with a, so later dates sort
                // first; if parsing or casting throws, the pair counts as equal.
                DateFormat dateFormat = (SimpleDateFormat) this.delegate;
                try {
                    iCompareTo = dateFormat.parse((String) ((Map.Entry) b).getKey()).compareTo(dateFormat.parse((String) ((Map.Entry) a).getKey()));
                } catch (Exception unused) {
                }
                return iCompareTo;
            default:
                // The function's result is taken as a Number and narrowed to int.
                return ((Number) ((Function2) this.delegate).invoke(a, b)).intValue();
        }
    }
}
