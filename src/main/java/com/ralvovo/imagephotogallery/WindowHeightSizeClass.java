/*
 * Value class with three shared instances, COMPACT 0, MEDIUM 1 and EXPANDED 2, which are compared
 * by value.
 */
package com.ralvovo.imagephotogallery;

public final class WindowHeightSizeClass
{
    public static final WindowHeightSizeClass COMPACT;
    public static final WindowHeightSizeClass EXPANDED;
    public static final WindowHeightSizeClass MEDIUM;
    public final int value;
    
    static {
        COMPACT = new WindowHeightSizeClass(0);
        MEDIUM = new WindowHeightSizeClass(1);
        EXPANDED = new WindowHeightSizeClass(2);
    }
    
    public WindowHeightSizeClass(final int value) {
        this.value = value;
    }
    
    @Override
    public boolean equals(final Object o) {
        // Equality needs the same class and value, so new WindowHeightSizeClass(1) equals MEDIUM;
        // hashCode returns value to stay consistent with this.
        return this == o || (o != null && this.getClass().equals(o.getClass()) && this.value == ((WindowHeightSizeClass)o).value);
    }
    
    @Override
    public int hashCode() {
        return this.value;
    }
    
    @Override
    public String toString() {
        String str;
        if (this.equals(WindowHeightSizeClass.COMPACT)) {
            str = "COMPACT";
        }
        else if (this.equals(WindowHeightSizeClass.MEDIUM)) {
            str = "MEDIUM";
        }
        else if (this.equals(WindowHeightSizeClass.EXPANDED)) {
            str = "EXPANDED";
        }
        else {
            // Any value outside 0 to 2, such as 5, prints as "WindowHeightSizeClass: UNKNOWN".
            str = "UNKNOWN";
        }
        return "WindowHeightSizeClass: ".concat(str);
    }
}
