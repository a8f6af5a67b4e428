/*
 * A Function whose behavior is picked by a kind fixed at construction. Kinds 5 to 28, and every
 * kind without its own case, pass a DynamicScheme to a MaterialDynamicColors method, a different
 * one per kind. Kinds 0 to 4 instead work on file and stream values from java.nio and Apache
 * Commons IO. Callers must pass an input whose type matches the kind; a non-null value of another
 * type fails its cast with ClassCastException.
 */
package com.ralvovo.imagephotogallery;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.nio.file.Path;
import java.util.Objects;
import java.util.function.Function;

import org.apache.commons.io.ByteOrderMark;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.output.BrokenOutputStream;

public final class SwitchFunction4 implements Function {
    /**
     * Set once in the constructor; it selects the branch that apply runs on every call.
     */
    public final int kind;

    public SwitchFunction4(int n) {
        this.kind = n;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            // Although listed first, default is taken only when no case matches, which means kinds
            // 29 and up or negative kinds.
            default: {
                return MaterialDynamicColors.OoooOo0((DynamicScheme)o);
            }
            // Each case from 28 down to 5 treats the input as a DynamicScheme and returns what its
            // MaterialDynamicColors method gives.
            case 28: {
                return MaterialDynamicColors.oo0o0Oo((DynamicScheme)o);
            }
            case 27: {
                return MaterialDynamicColors.Oooooo((com.google.android.material.color.utilities.DynamicScheme)o);
            }
            case 26: {
                return MaterialDynamicColors.o000o000((DynamicScheme)o);
            }
            case 25: {
                return MaterialDynamicColors.o000O0O((DynamicScheme)o);
            }
            case 24: {
                return MaterialDynamicColors.OooOOOO((DynamicScheme)o);
            }
            case 23: {
                return MaterialDynamicColors.o00oO0o((DynamicScheme)o);
            }
            case 22: {
                return MaterialDynamicColors.o000o0OO((DynamicScheme)o);
            }
            case 21: {
                return MaterialDynamicColors.o000oOoO((DynamicScheme)o);
            }
            case 20: {
                return MaterialDynamicColors.o000000((DynamicScheme)o);
            }
            case 19: {
                return MaterialDynamicColors.o000o0oO((DynamicScheme)o);
            }
            case 18: {
                return MaterialDynamicColors.o000000o((DynamicScheme)o);
            }
            case 17: {
                return MaterialDynamicColors.OooO((DynamicScheme)o);
            }
            case 16: {
                return MaterialDynamicColors.o00000((DynamicScheme)o);
            }
            case 15: {
                return MaterialDynamicColors.OooooOo((DynamicScheme)o);
            }
            case 14: {
                return MaterialDynamicColors.Ooooo0o((DynamicScheme)o);
            }
            case 13: {
                return MaterialDynamicColors.Oooo000((DynamicScheme)o);
            }
            case 12: {
                return MaterialDynamicColors.OooO0o0((DynamicScheme)o);
            }
            case 11: {
                return MaterialDynamicColors.OooOOo((DynamicScheme)o);
            }
            case 10: {
                return MaterialDynamicColors.o00Ooo((DynamicScheme)o);
            }
            case 9: {
                return MaterialDynamicColors.OooOOO0((DynamicScheme)o);
            }
            case 8: {
                return MaterialDynamicColors.OooOO0O((DynamicScheme)o);
            }
            case 7: {
                return MaterialDynamicColors.Oooo0o((DynamicScheme)o);
            }
            case 6: {
                return MaterialDynamicColors.o000o0Oo((DynamicScheme)o);
            }
            case 5: {
                return MaterialDynamicColors.o0000ooO((DynamicScheme)o);
            }
            case 4: {
                // Converts a java.nio Path to a java.io File; a Path from a non-default file
                // system makes toFile throw UnsupportedOperationException.
                return ((Path)o).toFile();
            }
            case 3: {
                // The input must be a String, and the FileUtils result is returned unchanged.
                return FileUtils.OooOO0o((String)o);
            }
            case 2: {
                // Returns the same filter, or throws NullPointerException on null, so this case
                // acts as a non-null check.
                return Objects.requireNonNull((IOFileFilter)o);
            }
            case 1: {
                // The input must be a String, and the stream helper's result is returned
                // unchanged.
                return BrokenOutputStream.OooO0OO((String)o);
            }
            case 0: {
                // Returns the number of bytes in the byte order mark, boxed as an Integer because
                // apply returns Object.
                return ((ByteOrderMark)o).length();
            }
        }
    }
}
