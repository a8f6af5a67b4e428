package com.ralvovo.imagephotogallery;

/**
 * Aliases of PaletteColors values. Several constants repeat an earlier one, so one value can
 * appear under several names.
 */
public abstract class FieldIds {
    public static final long CONST_01 = PaletteColors.Palette24;
    public static final long CONST_02 = PaletteColors.Palette05;
    public static final long CONST_03 = PaletteColors.Palette07;
    public static final long CONST_04 = PaletteColors.Palette22;
    public static final long CONST_05 = PaletteColors.Palette35;
    public static final long CONST_06 = PaletteColors.Palette13;
    public static final long CONST_07 = PaletteColors.Palette09;
    public static final long CONST_08 = PaletteColors.Palette02;
    public static final long CONST_09 = PaletteColors.Palette01;
    public static final long CONST_10 = PaletteColors.Palette31;
    public static final long CONST_11 = PaletteColors.Palette30;
    /**
     * Each alias refers to a constant declared above it. Keep an alias below its target, because
     * static fields initialise in declaration order.
     */
    public static final long CONST_12 = CONST_11;
    public static final long CONST_13 = PaletteColors.Palette33;
    public static final long CONST_14 = PaletteColors.Palette38;
    public static final long CONST_15 = PaletteColors.Palette37;
    public static final long CONST_16 = CONST_15;
    public static final long CONST_17 = PaletteColors.Palette40;
    public static final long CONST_18 = CONST_07;
    public static final long CONST_19 = PaletteColors.Palette25;
    public static final long CONST_20 = PaletteColors.Palette45;
    public static final long CONST_21 = PaletteColors.Palette44;
    public static final long CONST_22 = CONST_21;
    public static final long CONST_23 = PaletteColors.Palette47;
    public static final long CONST_24 = PaletteColors.Palette26;
    public static final long CONST_25 = PaletteColors.Palette28;
    public static final long CONST_26 = PaletteColors.Palette34;
    public static final long CONST_27 = PaletteColors.Palette36;
    public static final long CONST_28 = CONST_27;
    public static final long CONST_29 = CONST_05;
    public static final long CONST_30 = PaletteColors.Palette08;
    public static final long CONST_31 = PaletteColors.Palette41;
    public static final long CONST_32 = PaletteColors.Palette43;
    public static final long CONST_33 = CONST_32;
    public static final long CONST_34 = PaletteColors.Palette42;
    /**
     * Follows a chain of aliases: CONST_36 equals CONST_35, which equals CONST_01.
     */
    public static final long CONST_35 = CONST_01;
    public static final long CONST_36 = CONST_35;
    public static final long CONST_37 = PaletteColors.Palette21;
    public static final long CONST_38 = PaletteColors.Palette20;
    public static final long CONST_39 = PaletteColors.Palette19;
    public static final long CONST_40 = PaletteColors.Palette23;
    public static final long CONST_41 = PaletteColors.Palette10;
    public static final long CONST_42 = PaletteColors.Palette18;
    public static final long CONST_43 = PaletteColors.Palette29;
    public static final long CONST_44 = PaletteColors.Palette48;
    public static final long CONST_45 = PaletteColors.Palette50;
    public static final long CONST_46 = CONST_45;
    public static final long CONST_47 = PaletteColors.Palette49;
}
