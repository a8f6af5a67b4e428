/*
 * Value type for an accessibility widget role held as an int code. Equality and hashing use only
 * the code, and toString maps codes 0 to 8 to role names, with "Unknown" for anything else.
 */
package com.ralvovo.imagephotogallery;

public final class WidgetType {
    public final int type;

    public WidgetType(int i) {
        this.type = i;
    }

    /**
     * Returns a new instance on each call, but all of them are equal because only the code 3 is
     * compared.
     */
    public static final WidgetType radioButton() {
        return new WidgetType(3);
    }

    public static final boolean typeEquals(int i, int i2) {
        return i == i2;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof WidgetType) && this.type == ((WidgetType) obj).type;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.type);
    }

    @Override
    public final String toString() {
        int i = this.type;
        return typeEquals(i, 0) ? "Button" : typeEquals(i, 1) ? "Checkbox" : typeEquals(i, 2) ? "Switch" : typeEquals(i, 3) ? "RadioButton" : typeEquals(i, 4) ? "Tab" : typeEquals(i, 5) ? "Image" : typeEquals(i, 6) ? "DropdownList" : typeEquals(i, 7) ? "Picker" : typeEquals(i, 8) ? "Carousel" : "Unknown";
    }
}
