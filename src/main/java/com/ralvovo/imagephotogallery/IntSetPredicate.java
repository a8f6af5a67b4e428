/*
 * Integer test with two modes chosen by kind. Kind 0 checks whether a Set contains the boxed
 * Integer. Any other kind checks whether the value is one of an Apache Commons IO FileSystem's
 * illegal file-name code points, using binary search, which requires that array to be sorted.
 */
package com.ralvovo.imagephotogallery;

import java.util.Set;
import java.util.function.IntPredicate;

import org.apache.commons.io.FileSystem;
import org.apache.commons.io.input.CharacterSetFilterReader;

public final class IntSetPredicate implements IntPredicate {
    public final int kind;
    public final Object target;

    public IntSetPredicate(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.IntPredicate
    public final boolean test(int i) {
        switch (this.kind) {
            case 0:
                return ((Set) this.target).contains(Integer.valueOf(i));
            default:
                // binarySearch returns a non-negative index only when the value is found.
                return java.util.Arrays.binarySearch(((FileSystem) this.target).getIllegalFileNameCodePoints(), i) >= 0;
        }
    }
}
