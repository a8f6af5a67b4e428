package com.ralvovo.imagephotogallery;

/**
 * A rational tag value: numerator over denominator, as metadata stores them (the name is the one
 * TagDirectory gives it).
 */
public final class LatLng extends Number {
    public final long numerator;
    public final long denominator;

    public LatLng(long numerator, long denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    @Override
    public final double doubleValue() {
        return numerator == 0 ? 0.0 : numerator / (double) denominator;
    }

    @Override
    public final float floatValue() {
        return (float) doubleValue();
    }

    @Override
    public final int intValue() {
        return (int) doubleValue();
    }

    @Override
    public final long longValue() {
        return (long) doubleValue();
    }

    /**
     * Whole values print as integers and others as the reduced fraction; with allowDecimal a
     * decimal shorter than five characters is preferred ("0.5" for 1/2).
     */
    public final String toDisplayString(boolean allowDecimal) {
        if (denominator == 0 && numerator != 0) {
            return toString();
        }
        if (denominator == 0 || numerator % denominator == 0) {
            return Long.toString(denominator == 0 ? 0 : numerator / denominator);
        }
        long gcd = gcd(Math.abs(numerator), Math.abs(denominator));
        LatLng reduced = new LatLng(numerator / gcd, denominator / gcd);
        if (allowDecimal) {
            String decimal = Double.toString(reduced.doubleValue());
            if (decimal.length() < 5) {
                return decimal;
            }
        }
        return reduced.toString();
    }

    private static long gcd(long a, long b) {
        while (b != 0) {
            long t = a % b;
            a = b;
            b = t;
        }
        return a;
    }

    @Override
    public final String toString() {
        return numerator + "/" + denominator;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof LatLng && doubleValue() == ((LatLng) obj).doubleValue();
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(doubleValue());
    }
}
