/*
 * Wraps one non-null String, Number or Boolean and offers conversions to Number, BigInteger and
 * String. Equality is based on value, so numbers of different types compare by their numeric
 * value. equals and hashCode both use isIntegral to separate integral types from other numbers.
 * toBigInteger returns the value itself, widens its long value, or parses its string form, in that
 * order of preference.
 */
package com.ralvovo.imagephotogallery;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

public final class JsonPrimitiveValue extends JsonStringable {
    public final Serializable value;

    public JsonPrimitiveValue(String str) {
        // Each constructor rejects null with NullPointerException, so value is always a non-null
        // String, Number or Boolean.
        Objects.requireNonNull(str);
        this.value = str;
    }

    public JsonPrimitiveValue(Number number) {
        Objects.requireNonNull(number);
        this.value = number;
    }

    /**
     * True only for BigInteger, Long, Integer, Short and Byte; Double, Float, BigDecimal,
     * StringNumber, strings and booleans give false.
     */
    public static boolean isIntegral(JsonPrimitiveValue value) {
        Serializable bool = value.value;
        return (bool instanceof Number) && (((Number) bool) instanceof BigInteger
                || ((Number) bool) instanceof Long
                || ((Number) bool) instanceof Integer
                || ((Number) bool) instanceof Short
                || ((Number) bool) instanceof Byte);
    }

    public final BigInteger toBigInteger() {
        Serializable serializable = this.value;
        if (serializable instanceof BigInteger) {
            return (BigInteger) serializable;
        }
        if (isIntegral(this)) {
            // Long, Integer, Short and Byte widen to long with no loss of value.
            return BigInteger.valueOf(toNumber().longValue());
        }

        // Other values go through their text: the string "42" gives 42, while "1.5", a Double such
        // as 2.0 (text "2.0") or "true" throws NumberFormatException.
        String stringValue = toStringValue();
        Objects.requireNonNull(stringValue);
        return new BigInteger(stringValue);
    }

    public final Number toNumber() {
        Serializable serializable = this.value;
        if (serializable instanceof Number) {
            return (Number) serializable;
        }
        if (serializable instanceof String) {
            // Strings are wrapped in StringNumber rather than parsed here, and Booleans reach the
            // exception below.
            return new StringNumber((String) this.value);
        }
        throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }

    public final String toStringValue() {
        Serializable serializable = this.value;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        if (serializable instanceof Number) {
            return toNumber().toString();
        }
        if (serializable instanceof Boolean) {
            return ((Boolean) this.value).toString();
        }
        throw new AssertionError("Unexpected value type: " + serializable.getClass());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        JsonPrimitiveValue elements = (JsonPrimitiveValue) obj;
        Serializable serializable = this.value;
        Serializable serializable2 = elements.value;
        if (serializable == null) {
            if (serializable2 == null) {
                return true;
            }
            return false;
        }
        // Integral pairs compare exactly: as BigInteger if either side is one, otherwise as longs,
        // so Integer 5 equals Long 5.
        if (isIntegral(this) && isIntegral(elements)) {
            if ((serializable instanceof BigInteger) || (serializable2 instanceof BigInteger)) {
                return toBigInteger().equals(elements.toBigInteger());
            }
            return toNumber().longValue() == elements.toNumber().longValue();
        }
        if ((serializable instanceof Number) && (serializable2 instanceof Number)) {
            // Two BigDecimals compare with compareTo, which ignores scale, so 1.0 equals 1.00.
            if ((serializable instanceof BigDecimal) && (serializable2 instanceof BigDecimal)) {
                BigDecimal bigDecimal;
                if (serializable instanceof BigDecimal) {
                    bigDecimal = (BigDecimal) serializable;
                } else {
                    bigDecimal = com.google.gson.internal.NumberLimits.parseBigDecimal(toStringValue());
                }
                BigDecimal bigDecimal2;
                if (serializable2 instanceof BigDecimal) {
                    bigDecimal2 = (BigDecimal) serializable2;
                } else {
                    bigDecimal2 = com.google.gson.internal.NumberLimits.parseBigDecimal(elements.toStringValue());
                }
                return bigDecimal.compareTo(bigDecimal2) == 0;
            }
            double doubleValue;
            // Any other pair of numbers compares as doubles, so Integer 1 equals Double 1.0, while
            // Float 0.1f differs from Double 0.1 because the float widens to 0.10000000149...
            if (serializable instanceof Number) {
                doubleValue = toNumber().doubleValue();
            } else {
                doubleValue = Double.parseDouble(toStringValue());
            }
            double doubleValue2 = serializable2 instanceof Number ? elements.toNumber().doubleValue() : Double.parseDouble(elements.toStringValue());
            // Two NaN values are treated as equal
            if (doubleValue != doubleValue2 && (!Double.isNaN(doubleValue) || !Double.isNaN(doubleValue2))) {
                return false;
            }
            return true;
        }
        // The remaining cases use the wrapped object's own equals, so the string "1" never equals
        // the number 1, and a Boolean equals only a Boolean.
        return serializable.equals(serializable2);
    }

    @Override
    public final int hashCode() {
        long longBits;
        Serializable serializable = this.value;
        // 31 is returned only for a null value, which no constructor stores.
        if (serializable == null) {
            return 31;
        }
        // Integral values hash their long value and other numbers hash their double bits, each
        // folded to 32 bits by XOR of the two halves; for example, Long 5 hashes to 5.
        if (isIntegral(this)) {
            longBits = toNumber().longValue();
        } else {
            if (!(serializable instanceof Number)) {
                return serializable.hashCode();
            }
            longBits = Double.doubleToLongBits(toNumber().doubleValue());
        }
        return (int) (longBits ^ (longBits >>> 32));
    }

    public JsonPrimitiveValue(Boolean bool) {
        Objects.requireNonNull(bool);
        this.value = bool;
    }
}
