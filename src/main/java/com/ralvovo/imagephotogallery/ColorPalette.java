package com.ralvovo.imagephotogallery;

/**
 * Every rgba entry has alpha 255, so each colour is fully opaque.
 */
public abstract class ColorPalette {
    /**
     * Palette01 to 07 form a run: a dark entry, white, then five entries that get lighter in every
     * channel. Red goes 96, 140, 179, 242, 249.
     */
    public static final long Palette01 = AlbumCache2.rgba(65, 14, 11, 255);
    /**
     * Several entries share the same white value (02, 10, 31, 38, 45). They are separate
     * constants, so changing one leaves the others unchanged.
     */
    public static final long Palette02 = AlbumCache2.rgba(255, 255, 255, 255);
    public static final long Palette03 = AlbumCache2.rgba(96, 20, 16, 255);
    public static final long Palette04 = AlbumCache2.rgba(140, 29, 24, 255);
    public static final long Palette05 = AlbumCache2.rgba(179, 38, 30, 255);
    public static final long Palette06 = AlbumCache2.rgba(242, 184, 181, 255);
    public static final long Palette07 = AlbumCache2.rgba(249, 222, 220, 255);
    /**
     * Palette08 is pure black.
     */
    public static final long Palette08 = AlbumCache2.rgba(0, 0, 0, 255);
    /**
     * Palette09 to 24 are near-neutral; within each entry the channels differ by only a few units,
     * for example 43, 41, 48.
     */
    public static final long Palette09 = AlbumCache2.rgba(29, 27, 32, 255);
    public static final long Palette10 = AlbumCache2.rgba(255, 255, 255, 255);
    public static final long Palette11 = AlbumCache2.rgba(33, 31, 38, 255);
    public static final long Palette12 = AlbumCache2.rgba(43, 41, 48, 255);
    public static final long Palette13 = AlbumCache2.rgba(50, 47, 53, 255);
    public static final long Palette14 = AlbumCache2.rgba(54, 52, 59, 255);
    public static final long Palette15 = AlbumCache2.rgba(59, 56, 62, 255);
    public static final long Palette16 = AlbumCache2.rgba(15, 13, 19, 255);
    public static final long Palette17 = AlbumCache2.rgba(20, 18, 24, 255);
    public static final long Palette18 = AlbumCache2.rgba(222, 216, 225, 255);
    public static final long Palette19 = AlbumCache2.rgba(230, 224, 233, 255);
    public static final long Palette20 = AlbumCache2.rgba(236, 230, 240, 255);
    public static final long Palette21 = AlbumCache2.rgba(243, 237, 247, 255);
    public static final long Palette22 = AlbumCache2.rgba(245, 239, 247, 255);
    public static final long Palette23 = AlbumCache2.rgba(247, 242, 250, 255);
    public static final long Palette24 = AlbumCache2.rgba(254, 247, 255, 255);
    /**
     * Palette25 to 29 lighten step by step, from red 73 up to red 231.
     */
    public static final long Palette25 = AlbumCache2.rgba(73, 69, 79, 255);
    public static final long Palette26 = AlbumCache2.rgba(121, 116, 126, 255);
    public static final long Palette27 = AlbumCache2.rgba(147, 143, 153, 255);
    public static final long Palette28 = AlbumCache2.rgba(202, 196, 208, 255);
    public static final long Palette29 = AlbumCache2.rgba(231, 224, 236, 255);
    /**
     * Palette30 to 36, 37 to 43 and 44 to 50 follow the same pattern as 01 to 07: dark, white,
     * then five entries that never get darker in any channel.
     */
    public static final long Palette30 = AlbumCache2.rgba(33, 0, 93, 255);
    public static final long Palette31 = AlbumCache2.rgba(255, 255, 255, 255);
    public static final long Palette32 = AlbumCache2.rgba(56, 30, 114, 255);
    public static final long Palette33 = AlbumCache2.rgba(79, 55, 139, 255);
    public static final long Palette34 = AlbumCache2.rgba(103, 80, 164, 255);
    public static final long Palette35 = AlbumCache2.rgba(208, 188, 255, 255);
    public static final long Palette36 = AlbumCache2.rgba(234, 221, 255, 255);
    public static final long Palette37 = AlbumCache2.rgba(29, 25, 43, 255);
    public static final long Palette38 = AlbumCache2.rgba(255, 255, 255, 255);
    public static final long Palette39 = AlbumCache2.rgba(51, 45, 65, 255);
    public static final long Palette40 = AlbumCache2.rgba(74, 68, 88, 255);
    public static final long Palette41 = AlbumCache2.rgba(98, 91, 113, 255);
    public static final long Palette42 = AlbumCache2.rgba(204, 194, 220, 255);
    public static final long Palette43 = AlbumCache2.rgba(232, 222, 248, 255);
    public static final long Palette44 = AlbumCache2.rgba(49, 17, 29, 255);
    public static final long Palette45 = AlbumCache2.rgba(255, 255, 255, 255);
    public static final long Palette46 = AlbumCache2.rgba(73, 37, 50, 255);
    public static final long Palette47 = AlbumCache2.rgba(99, 59, 72, 255);
    public static final long Palette48 = AlbumCache2.rgba(125, 82, 96, 255);
    public static final long Palette49 = AlbumCache2.rgba(239, 184, 200, 255);
    public static final long Palette50 = AlbumCache2.rgba(255, 216, 228, 255);
    static {
        AlbumCache2.rgb(0, 0, 0);
        AlbumCache2.rgb(0, 0, 0);
        AlbumCache2.rgb(220, 54, 46);
        AlbumCache2.rgb(228, 105, 98);
        AlbumCache2.rgb(236, 146, 142);
        AlbumCache2.rgb(252, 238, 238);
        AlbumCache2.rgb(255, 251, 249);
        AlbumCache2.rgb(72, 70, 76);
        AlbumCache2.rgb(96, 93, 100);
        AlbumCache2.rgb(121, 118, 125);
        AlbumCache2.rgb(147, 143, 150);
        AlbumCache2.rgb(174, 169, 177);
        AlbumCache2.rgb(202, 197, 205);
        AlbumCache2.rgb(255, 251, 255);
        AlbumCache2.rgb(0, 0, 0);
        AlbumCache2.rgb(29, 26, 34);
        AlbumCache2.rgb(255, 255, 255);
        AlbumCache2.rgb(50, 47, 55);
        AlbumCache2.rgb(96, 93, 102);
        AlbumCache2.rgb(174, 169, 180);
        AlbumCache2.rgb(245, 238, 250);
        AlbumCache2.rgb(255, 251, 254);
        AlbumCache2.rgb(0, 0, 0);
        AlbumCache2.rgb(127, 103, 190);
        AlbumCache2.rgb(154, 130, 219);
        AlbumCache2.rgb(182, 157, 248);
        AlbumCache2.rgb(246, 237, 255);
        AlbumCache2.rgb(255, 251, 254);
        AlbumCache2.rgb(0, 0, 0);
        AlbumCache2.rgb(122, 114, 137);
        AlbumCache2.rgb(149, 141, 165);
        AlbumCache2.rgb(176, 167, 192);
        AlbumCache2.rgb(246, 237, 255);
        AlbumCache2.rgb(255, 251, 254);
        AlbumCache2.rgb(0, 0, 0);
        AlbumCache2.rgb(152, 105, 119);
        AlbumCache2.rgb(181, 131, 146);
        AlbumCache2.rgb(210, 157, 172);
        AlbumCache2.rgb(255, 236, 241);
        AlbumCache2.rgb(255, 251, 250);
        AlbumCache2.rgb(255, 255, 255);
    }
}
