/*
 * Holds an unreduced numerator/denominator pair printed as "n/d"; a zero denominator becomes 0/1,
 * so new Fraction(3, 0) prints "0/1".
 */
package com.ralvovo.imagephotogallery;

public final class Fraction {
    public final long numerator;
    public final long denominator;

    public Fraction(long num, long denom) {
        if (denom == 0) {
            this.numerator = 0;
            this.denominator = 1;
        } else {
            this.numerator = num;
            this.denominator = denom;
        }
    }

    @Override
    public final String toString() {
        return this.numerator + "/" + this.denominator;
    }
}
