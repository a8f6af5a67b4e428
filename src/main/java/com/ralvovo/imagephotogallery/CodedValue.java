/*
 * Pairs an arbitrary value with an int code, both fixed at construction.
 */
package com.ralvovo.imagephotogallery;

public final class CodedValue {

    public final int code;
    public final Object value;

    /**
     * The value comes first and the code second, the reverse of the field order.
     */
    public CodedValue(Object obj, int i) {
        this.code=i;
        this.value=obj;
    }
}
