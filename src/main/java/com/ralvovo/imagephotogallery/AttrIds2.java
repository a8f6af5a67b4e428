/*
 * Holds one shared static array of integer attribute identifiers, kept in a fixed order.
 */
package com.ralvovo.imagephotogallery;

public abstract class AttrIds2 {
    public static final int[] attrIds = {16842948, 16842987, 16842993, 2130969177, 2130969178, 2130969179, 2130969180,
            2130969181, 2130969415, 2130969782, 2130969884, 2130969950};
}
