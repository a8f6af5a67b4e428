/*
 * Each of the forty-seven constants resolves, directly or through a chain of earlier constants, to
 * a single ColorPalette value, and the numbering follows no order of palette indices. A constant
 * that names an earlier one must stay below it, since Java rejects a forward reference by simple
 * name in a static initializer.
 */
package com.ralvovo.imagephotogallery;

/**
 * Aliases of ColorPalette values. Several constants repeat an earlier one, so one value can
 * appear under several names.
 */
public abstract class FieldIds {
    public static final long CONST_01 = ColorPalette.Palette24;
    public static final long CONST_02 = ColorPalette.Palette05;
    public static final long CONST_03 = ColorPalette.Palette07;
    public static final long CONST_04 = ColorPalette.Palette22;
    public static final long CONST_05 = ColorPalette.Palette35;
    public static final long CONST_06 = ColorPalette.Palette13;
    public static final long CONST_07 = ColorPalette.Palette09;
    public static final long CONST_08 = ColorPalette.Palette02;
    public static final long CONST_09 = ColorPalette.Palette01;
    public static final long CONST_10 = ColorPalette.Palette31;
    public static final long CONST_11 = ColorPalette.Palette30;
    /**
     * Same value as CONST_11, that is Palette30.
     */
    public static final long CONST_12 = CONST_11;
    public static final long CONST_13 = ColorPalette.Palette33;
    public static final long CONST_14 = ColorPalette.Palette38;
    public static final long CONST_15 = ColorPalette.Palette37;
    /**
     * Same value as CONST_15, that is Palette37.
     */
    public static final long CONST_16 = CONST_15;
    public static final long CONST_17 = ColorPalette.Palette40;
    /**
     * Reaches back to CONST_07, so it equals Palette09.
     */
    public static final long CONST_18 = CONST_07;
    public static final long CONST_19 = ColorPalette.Palette25;
    public static final long CONST_20 = ColorPalette.Palette45;
    public static final long CONST_21 = ColorPalette.Palette44;
    /**
     * Same value as CONST_21, that is Palette44.
     */
    public static final long CONST_22 = CONST_21;
    public static final long CONST_23 = ColorPalette.Palette47;
    public static final long CONST_24 = ColorPalette.Palette26;
    public static final long CONST_25 = ColorPalette.Palette28;
    public static final long CONST_26 = ColorPalette.Palette34;
    public static final long CONST_27 = ColorPalette.Palette36;
    /**
     * Same value as CONST_27, that is Palette36.
     */
    public static final long CONST_28 = CONST_27;
    /**
     * Equals CONST_05, that is Palette35.
     */
    public static final long CONST_29 = CONST_05;
    public static final long CONST_30 = ColorPalette.Palette08;
    public static final long CONST_31 = ColorPalette.Palette41;
    public static final long CONST_32 = ColorPalette.Palette43;
    /**
     * Same value as CONST_32, that is Palette43.
     */
    public static final long CONST_33 = CONST_32;
    public static final long CONST_34 = ColorPalette.Palette42;
    /**
     * CONST_35 and CONST_36 both chain back to CONST_01, so both equal Palette24 and follow any
     * change to it.
     */
    public static final long CONST_35 = CONST_01;
    public static final long CONST_36 = CONST_35;
    public static final long CONST_37 = ColorPalette.Palette21;
    public static final long CONST_38 = ColorPalette.Palette20;
    public static final long CONST_39 = ColorPalette.Palette19;
    public static final long CONST_40 = ColorPalette.Palette23;
    public static final long CONST_41 = ColorPalette.Palette10;
    public static final long CONST_42 = ColorPalette.Palette18;
    public static final long CONST_43 = ColorPalette.Palette29;
    public static final long CONST_44 = ColorPalette.Palette48;
    public static final long CONST_45 = ColorPalette.Palette50;
    /**
     * Same value as CONST_45, that is Palette50.
     */
    public static final long CONST_46 = CONST_45;
    public static final long CONST_47 = ColorPalette.Palette49;
}
