/*
 * Groups five fixed int arrays of attribute ids as static constants; the class is abstract and
 * holds no other state, so the arrays are reached through the class name.
 */
package com.ralvovo.imagephotogallery;

/**
 * Styleable attribute id arrays.
 */
public abstract class AttrIds {
    /**
     * Every array lists its ids in ascending order.
     */
    public static final int[] firstAttrIds = {16843173, 16843551, 16844359, 2130968631, 2130969402};
    public static final int[] fifthAttrIds = {16843173, 16844052};
    public static final int[] fourthAttrIds = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] secondAttrIds = {2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233};
    public static final int[] thirdAttrIds = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969223, 2130969234, 2130969235, 2130969236, 2130970216};
}
