/*
 * Holds a one-entry attribute id array, built once at class load.
 */
package com.ralvovo.imagephotogallery;

public abstract class ThemeAttributes {
    public static final int[] attrs;
    static {
        attrs = new int[] { 2130969101 };
    }
}
