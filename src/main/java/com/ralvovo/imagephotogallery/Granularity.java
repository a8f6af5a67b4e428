/*
 * Wraps an int granularity level and compares, hashes and prints it by that value alone.
 */
package com.ralvovo.imagephotogallery;

final public class Granularity {
    public final int value;

    public  Granularity  (int value) {this.value = value;}
    public static final boolean isEqual(int left, int right) {
        return  left == right;
    }
    @Override
    public final boolean equals(Object p) {
        return p instanceof Granularity  && this.value == ((Granularity)p).value ;
    }

    @Override
    public final int hashCode()  {
        return ((Integer)this.value).hashCode();
    }


    public static String nameOf(int v) {
        // Maps -1 to 3 to their names and anything else to Invalid: nameOf(2) gives Words and
        // nameOf(7) gives Invalid.
        return isEqual(v, -1) ? "Unspecified" : (isEqual(v, 0) ? "None" : (isEqual(v, 1) ? "Characters" : (isEqual(v, 2) ? "Words" : (isEqual(v, 3) ? "Sentences" : "Invalid"))));
    }

    @Override
    public final String toString() {
        return  nameOf(value);
    }
}
