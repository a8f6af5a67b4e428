/*
 * Fixed set of opaque Compose colors, each stored as the packed long that ColorKt.Color returns
 * from red, green, blue and alpha components in the 0 to 255 range. Every field is computed once
 * when the class initializes, and callers read the constants directly since the abstract class has
 * no instances. Colors come in ramps from dark to light, with white repeated inside several ramps.
 * The static block builds further colors through the same call.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorPalette {
    /**
     * Palette01 to Palette07 form a red ramp from the darkest, red 65 green 14 blue 11, up to the
     * palest, 249, 222, 220, with Palette02 pure white; every alpha here and below is 255, so each
     * color is fully opaque.
     */
    public static final long Palette01 = ColorKt.Color(65, 14, 11, 255);
    /**
     * Palette02, Palette10, Palette31, Palette38 and Palette45 hold identical white values, so
     * comparing any two of them with == yields true, and editing one leaves the others unchanged.
     */
    public static final long Palette02 = ColorKt.Color(255, 255, 255, 255);
    public static final long Palette03 = ColorKt.Color(96, 20, 16, 255);
    public static final long Palette04 = ColorKt.Color(140, 29, 24, 255);
    public static final long Palette05 = ColorKt.Color(179, 38, 30, 255);
    public static final long Palette06 = ColorKt.Color(242, 184, 181, 255);
    public static final long Palette07 = ColorKt.Color(249, 222, 220, 255);
    /**
     * Palette08 is pure black; Palette09 to Palette29 are greys with a slight violet cast, blue a
     * few units above red and green as in 29, 27, 32, apart from the pure white Palette10.
     */
    public static final long Palette08 = ColorKt.Color(0, 0, 0, 255);
    public static final long Palette09 = ColorKt.Color(29, 27, 32, 255);
    public static final long Palette10 = ColorKt.Color(255, 255, 255, 255);
    /**
     * Palette11 to Palette15 step up from 33, 31, 38 to 59, 56, 62, while Palette16 and Palette17
     * below are darker than Palette09, so the numbering does not follow brightness.
     */
    public static final long Palette11 = ColorKt.Color(33, 31, 38, 255);
    public static final long Palette12 = ColorKt.Color(43, 41, 48, 255);
    public static final long Palette13 = ColorKt.Color(50, 47, 53, 255);
    public static final long Palette14 = ColorKt.Color(54, 52, 59, 255);
    public static final long Palette15 = ColorKt.Color(59, 56, 62, 255);
    public static final long Palette16 = ColorKt.Color(15, 13, 19, 255);
    public static final long Palette17 = ColorKt.Color(20, 18, 24, 255);
    public static final long Palette18 = ColorKt.Color(222, 216, 225, 255);
    public static final long Palette19 = ColorKt.Color(230, 224, 233, 255);
    public static final long Palette20 = ColorKt.Color(236, 230, 240, 255);
    public static final long Palette21 = ColorKt.Color(243, 237, 247, 255);
    public static final long Palette22 = ColorKt.Color(245, 239, 247, 255);
    public static final long Palette23 = ColorKt.Color(247, 242, 250, 255);
    public static final long Palette24 = ColorKt.Color(254, 247, 255, 255);
    public static final long Palette25 = ColorKt.Color(73, 69, 79, 255);
    public static final long Palette26 = ColorKt.Color(121, 116, 126, 255);
    public static final long Palette27 = ColorKt.Color(147, 143, 153, 255);
    public static final long Palette28 = ColorKt.Color(202, 196, 208, 255);
    public static final long Palette29 = ColorKt.Color(231, 224, 236, 255);
    /**
     * Palette30 to Palette36 run from deep violet 33, 0, 93 to pale lavender 234, 221, 255, with
     * white at Palette31.
     */
    public static final long Palette30 = ColorKt.Color(33, 0, 93, 255);
    public static final long Palette31 = ColorKt.Color(255, 255, 255, 255);
    public static final long Palette32 = ColorKt.Color(56, 30, 114, 255);
    public static final long Palette33 = ColorKt.Color(79, 55, 139, 255);
    public static final long Palette34 = ColorKt.Color(103, 80, 164, 255);
    public static final long Palette35 = ColorKt.Color(208, 188, 255, 255);
    public static final long Palette36 = ColorKt.Color(234, 221, 255, 255);
    /**
     * Palette37 to Palette43 repeat that pattern in a greyer violet, from 29, 25, 43 to 232, 222,
     * 248, with white at Palette38.
     */
    public static final long Palette37 = ColorKt.Color(29, 25, 43, 255);
    public static final long Palette38 = ColorKt.Color(255, 255, 255, 255);
    public static final long Palette39 = ColorKt.Color(51, 45, 65, 255);
    public static final long Palette40 = ColorKt.Color(74, 68, 88, 255);
    public static final long Palette41 = ColorKt.Color(98, 91, 113, 255);
    public static final long Palette42 = ColorKt.Color(204, 194, 220, 255);
    public static final long Palette43 = ColorKt.Color(232, 222, 248, 255);
    /**
     * Palette44 to Palette50 do the same for a muted rose, from 49, 17, 29 to 255, 216, 228, with
     * white at Palette45.
     */
    public static final long Palette44 = ColorKt.Color(49, 17, 29, 255);
    public static final long Palette45 = ColorKt.Color(255, 255, 255, 255);
    public static final long Palette46 = ColorKt.Color(73, 37, 50, 255);
    public static final long Palette47 = ColorKt.Color(99, 59, 72, 255);
    public static final long Palette48 = ColorKt.Color(125, 82, 96, 255);
    public static final long Palette49 = ColorKt.Color(239, 184, 200, 255);
    public static final long Palette50 = ColorKt.Color(255, 216, 228, 255);
    static {
        ColorKt.Color(0, 0, 0, 255);
        ColorKt.Color(0, 0, 0, 255);
        ColorKt.Color(220, 54, 46, 255);
        ColorKt.Color(228, 105, 98, 255);
        ColorKt.Color(236, 146, 142, 255);
        ColorKt.Color(252, 238, 238, 255);
        ColorKt.Color(255, 251, 249, 255);
        ColorKt.Color(72, 70, 76, 255);
        ColorKt.Color(96, 93, 100, 255);
        ColorKt.Color(121, 118, 125, 255);
        ColorKt.Color(147, 143, 150, 255);
        ColorKt.Color(174, 169, 177, 255);
        ColorKt.Color(202, 197, 205, 255);
        ColorKt.Color(255, 251, 255, 255);
        ColorKt.Color(0, 0, 0, 255);
        ColorKt.Color(29, 26, 34, 255);
        ColorKt.Color(255, 255, 255, 255);
        ColorKt.Color(50, 47, 55, 255);
        ColorKt.Color(96, 93, 102, 255);
        ColorKt.Color(174, 169, 180, 255);
        ColorKt.Color(245, 238, 250, 255);
        ColorKt.Color(255, 251, 254, 255);
        ColorKt.Color(0, 0, 0, 255);
        ColorKt.Color(127, 103, 190, 255);
        ColorKt.Color(154, 130, 219, 255);
        ColorKt.Color(182, 157, 248, 255);
        ColorKt.Color(246, 237, 255, 255);
        ColorKt.Color(255, 251, 254, 255);
        ColorKt.Color(0, 0, 0, 255);
        ColorKt.Color(122, 114, 137, 255);
        ColorKt.Color(149, 141, 165, 255);
        ColorKt.Color(176, 167, 192, 255);
        ColorKt.Color(246, 237, 255, 255);
        ColorKt.Color(255, 251, 254, 255);
        ColorKt.Color(0, 0, 0, 255);
        ColorKt.Color(152, 105, 119, 255);
        ColorKt.Color(181, 131, 146, 255);
        ColorKt.Color(210, 157, 172, 255);
        ColorKt.Color(255, 236, 241, 255);
        ColorKt.Color(255, 251, 250, 255);
        ColorKt.Color(255, 255, 255, 255);
    }
}
