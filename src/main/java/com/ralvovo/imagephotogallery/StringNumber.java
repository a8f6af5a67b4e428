/*
 * A Number backed by its text. Each conversion parses value again on demand, while equals,
 * hashCode and toString use the text itself, so "1.0" and "1" are unequal even though their
 * numeric values match.
 */
package com.ralvovo.imagephotogallery;

public final class StringNumber extends Number {
    public final String value;

    public StringNumber(String str) {
        this.value = str;
    }

    @Override // java.lang.Number
    public final double doubleValue() {
        return Double.parseDouble(this.value);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StringNumber) {
            return this.value.equals(((StringNumber) obj).value);
        }
        return false;
    }

    @Override // java.lang.Number
    public final float floatValue() {
        return Float.parseFloat(this.value);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override // java.lang.Number
    public final int intValue() {
        // Tries int first, then long cast down to int, then BigDecimal. For example, "3000000000"
        // fails as an int, parses as a long and wraps to -1294967296 when cast. "1.5" fails both
        // and the BigDecimal path gives 1.
        String str = this.value;
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException unused) {
            try {
                return (int) Long.parseLong(str);
            } catch (NumberFormatException unused2) {
                return com.google.gson.internal.NumberLimits.parseBigDecimal(str).intValue();
            }
        }
    }

    @Override // java.lang.Number
    public final long longValue() {
        String str = this.value;
        try {
            // Uses the same fallback for long; "2.9" fails Long.parseLong and becomes 2 through
            // the truncating BigDecimal longValue.
            return Long.parseLong(str);
        } catch (NumberFormatException unused) {
            return com.google.gson.internal.NumberLimits.parseBigDecimal(str).longValue();
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.value;
    }
}
