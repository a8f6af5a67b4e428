/*
 * Static helpers of three kinds. String builders append values either to a caller's StringBuilder
 * or to a new one seeded with a prefix. Hash steps add a value's hash to a running total and
 * multiply. Converters map small int codes to layout-mode and sort-order names and back.
 * applyVisibilityState turns a state code into a view action.
 */
package com.ralvovo.imagephotogallery;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.ui.text.Paragraph;

import com.revenuecat.purchases.ui.revenuecatui.helpers.NonEmptyList;
import com.revenuecat.purchases.ui.revenuecatui.helpers.NonEmptyListKt;
import com.revenuecat.purchases.ui.revenuecatui.helpers.Result;
import com.revenuecat.purchases.ui.revenuecatui.helpers.ResultKt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewStateUtils {
    /**
     * Appends to the caller's builder and returns its whole content, including whatever it held
     * before; the builder keeps the additions. appendStringInt, appendStringChar,
     * appendMixedValues and appendStrings follow the same rule.
     */
    public static String appendLongAndString(long value, String str, StringBuilder sb) {
        sb.append(value);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Ordinal 0 removes the view from its parent; ordinals 1, 2 and 3 set VISIBLE, GONE and
     * INVISIBLE. Any other ordinal leaves the view untouched.
     */
    public static final void applyVisibilityState(int i, View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int ordinal = AnalyticsLogger.ordinalOf(i);
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        if (Log.isLoggable("FragmentManager", 2)) {
                            view.toString();
                        }
                        view.setVisibility(View.INVISIBLE);
                    }
                    return;
                }
                if (Log.isLoggable("FragmentManager", 2)) {
                    view.toString();
                }
                view.setVisibility(View.GONE);
                return;
            }
            if (Log.isLoggable("FragmentManager", 2)) {
                view.toString();
            }
            view.setVisibility(View.VISIBLE);
            return;
        }
        // A view whose parent is not a ViewGroup, or that has no parent, is left as it is.
        ViewParent parent = view.getParent();
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            if (Log.isLoggable("FragmentManager", 2)) {
                view.toString();
                viewGroup.toString();
            }
            viewGroup.removeView(view);
        }
    }

    /**
     * One step of a combined hash: (hash(value) + i) * multiplier. For example, value 5, i 0 and
     * multiplier 31 give 155. Overflow wraps around, as int arithmetic does.
     */
    public static int hashLongWith(int i, int multiplier, long value) {
        return (Long.hashCode(value) + i) * multiplier;
    }

    /**
     * Same step using the paragraph's hashCode; a null paragraph throws NullPointerException.
     */
    public static int hashObjectWith(int i, int multiplier, Paragraph paragraph) {
        return (paragraph.hashCode() + i) * multiplier;
    }

    /**
     * Same step using the map's hashCode, which is built from its entries.
     */
    public static int hashMapWith(Map map, int i, int multiplier) {
        int hashCode = map.hashCode();
        return (hashCode + i) * multiplier;
    }

    /**
     * Produces str, i, separator, second in that order. For example, (3, 4, "x=", ",") gives
     * "x=3,4".
     */
    public static String buildIntString(int i, int second, String str, String separator) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(separator);
        sb.append(second);
        String result = sb.toString();
        return result;
    }

    /**
     * The array is wrapped as a list view without copying before the errors are collected.
     */
    public static NonEmptyList toNonEmptyErrorList(Result[] resultArr) {
        return NonEmptyListKt.toNonEmptyListOrNull(ResultKt.collectErrors((List) ArraysKt.asList(resultArr)));
    }

    public static String concatIntStrings(int i, String str, String suffix) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Same layout as buildIntString, built with string concatenation.
     */
    public static String concatTwoIntStrings(int i, int j, String str, String middle) {
        return str + i + middle + j;
    }

    public static String appendStringInt(int i, String str, StringBuilder sb) {
        sb.append(str);
        sb.append(i);
        return sb.toString();
    }

    public static String appendStringChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static String appendMixedValues(StringBuilder sb, String str, int i, String separator, int second) {
        sb.append(str);
        sb.append(i);
        sb.append(separator);
        sb.append(second);
        return sb.toString();
    }

    public static String appendStrings(StringBuilder sb, String str, String middle, String last) {
        sb.append(str);
        sb.append(middle);
        sb.append(last);
        return sb.toString();
    }

    /**
     * Returns the builder itself rather than a string, so the caller can keep appending.
     * newBuilderMixed and newBuilderFrom do the same.
     */
    public static StringBuilder newBuilderIntStrings(int i, String str, String suffix) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder newBuilderMixed(int i, int second, String str, String separator, String suffix) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(separator);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder newBuilderFrom(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        return sb;
    }

    public static void putTwoEntries(int i, HashMap hashMap, String key, int secondValue, String secondKey) {
        hashMap.put(key, Integer.valueOf(i));
        hashMap.put(secondKey, Integer.valueOf(secondValue));
    }

    /**
     * Any non-null argument throws ClassCastException; null returns normally.
     */
    public static void throwIfNotNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Appends the text of the Color that value encodes, then str. Nothing is returned; the caller
     * reads sb afterwards.
     */
    public static void appendLongKey(long value, String str, StringBuilder sb) {
        sb.append((Object) android.graphics.Color.valueOf(value).toString());
        sb.append(str);
    }

    /**
     * Codes 1 and 2 give LIST and GRID. Any other code throws NullPointerException, because the
     * code throws null.
     */
    public static String layoutModeName(int i) {
        switch (i) {
            case 1:
                return "LIST";
            case 2:
                return "GRID";
            default:
                throw null;
        }
    }

    /**
     * Inverse of sortNameFromOrdinal: NAME, DATE and DATE_TAKEN give 1, 2 and 3. A null name
     * throws NullPointerException, and any other name throws IllegalArgumentException with an
     * enum-style message. Matching is case-sensitive.
     */
    public static int sortOrdinalFromName(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("NAME")) {
            return 1;
        }
        if (name.equals("DATE")) {
            return 2;
        }
        if (!name.equals("DATE_TAKEN")) {
            throw new IllegalArgumentException("No enum constant com.ralvovo.imagephotogallery.Resource_Photo_Gallery.Photo_Gall_Sort_Set.".concat(name));
        }
        return 3;
    }

    /**
     * Codes 1 to 3 give the names sortOrdinalFromName accepts, so a round trip returns the input.
     * Any other code throws NullPointerException.
     */
    public static String sortNameFromOrdinal(int i) {
        switch (i) {
            case 1:
                return "NAME";
            case 2:
                return "DATE";
            case 3:
                return "DATE_TAKEN";
            default:
                throw null;
        }
    }
}
