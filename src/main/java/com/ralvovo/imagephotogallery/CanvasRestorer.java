/*
 * Static helpers that build strings, combine hash values, do small arithmetic and map small int
 * codes to names. Most string helpers append to a caller's StringBuilder and then return its whole
 * text, so any earlier content in that builder is part of the result. The other helpers serve
 * callers elsewhere: a null-parameter exception that reads the call stack, a canvas restore
 * followed by a size update, and switch tables that name JSON tokens and constraint sides.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.input.key.Key_androidKt;
import androidx.recyclerview.widget.RecyclerView;

import com.revenuecat.purchases.LogLevel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class CanvasRestorer {
    /**
     * Returns the builder's full text, not just the appended name, and the builder keeps the name
     * afterwards.
     */
    public static String appendLogLevelName(LogLevel logLevel, StringBuilder sb) {
        sb.append(logLevel.name());
        return sb.toString();
    }

    /**
     * Returns 1 through 4 unchanged; any other value reaches throw null, which raises
     * NullPointerException.
     */
    public static int checkIndexRange(int i) {
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return 2;
        }
        if (i == 3) {
            return 3;
        }
        if (i == 4) {
            return 4;
        }
        throw null;
    }

    /**
     * Subtracts f2 from f, scales by f3, then adds f4; for example f=5, f2=1, f3=2, f4=3 gives
     * (4*2)+3 = 11.
     */
    public static float scaleAndOffset(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    /**
     * One step of a running hash: adds the float's hash to i and multiplies by i2, so callers can
     * chain it field by field.
     */
    public static int hashFloatCombine(float f, int i, int i2) {
        return (Float.hashCode(f) + i) * i2;
    }

    /**
     * Same step for an int; Integer.hashCode(i) is i itself, so this is (i2 + i) * i3, e.g. i=4,
     * i2=10, i3=31 gives 434.
     */
    public static int hashIntCombine(int i, int i2, int i3) {
        return (i2 + Integer.hashCode(i)) * i3;
    }

    /**
     * i counts back from the end: 1 is the last element, 2 the one before it; 0 or a value above
     * the size falls outside the list and get throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int i, ArrayList arrayList) {
        return arrayList.get(arrayList.size() - i);
    }

    /**
     * Adds two offsets to the string's length, e.g. "abc" with 2 and 5 gives 10.
     */
    public static int lengthPlusOffsets(int i, int i2, String str) {
        return str.length() + i + i2;
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        // The list's own exception label: itself, its adapter, layout manager and context.
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        // Any text already in sb comes before the label in the returned string.
        return sb.toString();
    }

    public static String concatWithValue(okio.Path canonicalPath, String str) {
        return new StringBuilder(str).append(canonicalPath).toString();
    }

    public static String concatFragment(String str, androidx.fragment.app.Fragment item, String str2) {
        return new StringBuilder(str).append(item).append(str2).toString();
    }

    public static String concatTwo(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static String concatThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static String joinFourStrings(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    public static String concatBuilder(StringBuilder sb, String str) {
        // Puts str first and the builder's current text after it; sb itself is left unchanged.
        return new StringBuilder(str).append((Object) sb).toString();
    }

    public static String appendListAndChar(StringBuilder sb, List list, char c) {
        sb.append(list);
        sb.append(c);
        return sb.toString();
    }

    public static String appendBooleanAndChar(StringBuilder sb, boolean z, char c) {
        sb.append(z);
        sb.append(c);
        return sb.toString();
    }

    public static StringBuilder newBuilderWith(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static String formatInto(Object[] objArr, int i, String str, StringBuilder sb) {
        // Only the first i arguments are used: Arrays.copyOf truncates when i is below the array
        // length, pads with nulls when above it, and throws NegativeArraySizeException for a
        // negative i.
        sb.append(String.format(str, Arrays.copyOf(objArr, i)));
        return sb.toString();
    }

    public static void appendFloatText(float f, StringBuilder sb, String str) {
        // A dp value's text: "Dp.Unspecified" for NaN, else the number followed by ".dp".
        sb.append((Object) (Float.isNaN(f) ? "Dp.Unspecified" : f + ".dp"));
        sb.append(str);
    }

    public static void appendFourStringsTo(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    public static void throwParameterNull(int i, String str) {
        // Only i == 0 throws; any other value returns with no effect. The first loop skips frames
        // up to the first Preconditions2 frame and the second skips every consecutive
        // Preconditions2 frame, so the frame left is the caller that received null, and its class
        // and method go into the message. A Preconditions2 frame must be on the stack, since
        // neither loop checks the array bound.
        if (i == 0) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            String name = Preconditions2.class.getName();
            int i2 = 0;
            while (!stackTrace[i2].getClassName().equals(name)) {
                i2++;
            }
            while (stackTrace[i2].getClassName().equals(name)) {
                i2++;
            }
            StackTraceElement stackTraceElement = stackTrace[i2];
            String str2 = "Parameter specified as non-null is null: method " + stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName() + ", parameter " + str;
            NullPointerException nullPointerException = new NullPointerException(str2);
            Preconditions2.sanitizeStackTrace(nullPointerException, Preconditions2.class.getName());
            throw nullPointerException;
        }
    }

    public static void validateIndices(int i, int i2, int i3, int i4, int i5) {
        Key_androidKt.Key(i);
        Key_androidKt.Key(i2);
        Key_androidKt.Key(i3);
        Key_androidKt.Key(i4);
        Key_androidKt.Key(i5);
    }

    public static void clearAndSetValue(DrawContext actionContext, long j) {
        // Pops the saved canvas state first, then stores j as the new size.
        actionContext.getCanvas().restore();
        actionContext.setSize(j);
    }

    public static void appendStringLongString(StringBuilder sb, String str, long j, String str2) {
        sb.append(str);
        sb.append(j);
        sb.append(str2);
    }

    /**
     * Maps token codes 1 to 10 to their names; any other code yields the four-letter text "null",
     * not a null reference.
     */
    public static String jsonTokenName(int i) {
        switch (i) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 to 9 map to side names; any other code throws NullPointerException through throw
     * null, unlike jsonTokenName, which returns text.
     */
    public static String constraintSideName(int i) {
        switch (i) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }
}
