/*
 * Value holder for one int autofill type: two instances are equal exactly when their ints match,
 * and the hash and the text form are both taken from that int, so it can serve as a map or set
 * key.
 */
package com.ralvovo.imagephotogallery;

public final class AndroidContentDataType {
    public final int androidAutofillType;

    public AndroidContentDataType(int i) {
        this.androidAutofillType = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AndroidContentDataType)) {
            return false;
        }
        int i = ((AndroidContentDataType) obj).androidAutofillType;
        return this.androidAutofillType == i;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.androidAutofillType);
    }

    @Override
    public final String toString() {
        return AnalyticsLogger.appendAndBuild(new StringBuilder("AndroidContentDataType(androidAutofillType="), this.androidAutofillType, ')');
    }
}
