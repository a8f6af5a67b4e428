/*
 * Decodes packed 64-bit colors. Static helpers read the channels, alpha and color space straight
 * out of a long, and instances only wrap one packed value for equality, hashing and printing. Each
 * channel reader branches on the low 6 bits, reading 8-bit fields for color space 0 and half
 * floats for any other space. convertTo and toArgb go through ColorConvertKt, and withAlpha
 * rebuilds a color through ColorKt.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import kotlin.UnsignedKt;

/**
 * Immutable packed color value.
 *
 * The low 6 bits hold the color space id. Colors in color space 0 keep 8-bit channels
 * in the high bits (alpha, red, green, blue); other color spaces keep red, green and blue
 * as half floats and alpha as a 10-bit value.
 */
public final class Color2 {
    public static final int defaultIndex;
    public static final long Black;
    public static final long DarkGray;
    public static final long Gray;
    public static final long LightGray;
    public static final long White;
    public static final long Red;
    public static final long Green;
    public static final long Blue;
    public static final long Yellow;
    public static final long Cyan;
    public static final long Transparent;
    public static final long Unspecified;
    /**
     * The whole color in one long; equals and hashCode read only this field, so two instances are
     * equal exactly when their bits match.
     */
    public final long packedValue;

    static {
        defaultIndex = 0;
        // Each constant is built from a 32-bit ARGB literal, so these colors are stored in color
        // space 0 with 8-bit channels.
        Black = ColorKt.Color(0xFF000000L);
        DarkGray = ColorKt.Color(0xFF444444L);
        Gray = ColorKt.Color(0xFF888888L);
        LightGray = ColorKt.Color(0xFFCCCCCCL);
        White = ColorKt.Color(0xFFFFFFFFL);
        Red = ColorKt.Color(0xFFFF0000L);
        Green = ColorKt.Color(0xFF00FF00L);
        Blue = ColorKt.Color(0xFF0000FFL);
        Yellow = ColorKt.Color(0xFFFFFF00L);
        Cyan = ColorKt.Color(0xFF00FFFFL);
        // magenta is built but not kept
        ColorKt.Color(0xFFFF00FFL);
        Transparent = ColorKt.Color(0);
        Unspecified = ColorKt.UnspecifiedColor;
    }

    public Color2(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Builds text such as "Color(r, g, b, a, " from the float channel values, then passes the
     * color space name and ')' to ViewStateUtils.appendStringChar to finish the string.
     */
    public static String colorToString(long color) {
        return ViewStateUtils.appendStringChar(new StringBuilder("Color(").append(getRed(color)).append(", ")
                .append(getGreen(color)).append(", ").append(getBlue(color)).append(", ")
                .append(getAlpha(color)).append(", "), getColorSpace(color).getName(), ')');
    }

    /**
     * Transforms a packed color into colorSpace; connectors between known color spaces are cached
     * by both ids.
     */
    public static final long convertTo(long color, ColorSpace colorSpace) {
        return ColorConvertKt.convertPackedColor(color, colorSpace);
    }

    /** The color as an ARGB int: converted to sRGB, whose packed form keeps ARGB in the high 32 bits. */
    public static int toArgb(long color) {
        // The unsigned shift moves the top 32 bits down without sign extension, and the int cast
        // keeps exactly those bits.
        return (int) (convertTo(color, ColorSpaces.INSTANCE.getSrgb()) >>> 32);
    }

    public static long withAlpha(float alpha, long color) {
        // Red, green, blue and the color space are kept and only alpha is replaced; channels pass
        // through as floats, so 8-bit values arrive scaled to 0..1.
        return ColorKt.Color(getRed(color), getGreen(color), getBlue(color), alpha, getColorSpace(color));
    }

    public static final boolean equalsValue(long color, long other) {
        // Compares raw bits, so the same visible color packed in two different color spaces counts
        // as different.
        return color == other;
    }

    public static final float getAlpha(long color) {
        float value;
        float max;
        // Color space 0 keeps alpha in the top byte, while other spaces keep a 10-bit alpha at
        // bits 6 to 15. For example, a top byte of 0x80 gives 128 / 255 ≈ 0.502, and a 10-bit
        // field of 1023 gives 1.0.
        if ((0x3fL & color) == 0L) {
            value = (float) UnsignedKt.ulongToDouble(color >>> 56 & 0xffL);
            max = 255.0F;
        } else {
            value = (float) UnsignedKt.ulongToDouble(color >>> 6 & 0x3ffL);
            max = 1023.0F;
        }
        return value / max;
    }

    public static final ColorSpace getColorSpace(long color) {
        // The low 6 bits index the color-space array, so ids run from 0 to 63.
        return ColorSpaces.INSTANCE.getColorSpacesArray$ui_graphics_release()[(int) (color & 0x3fL)];
    }

    public static final float getBlue(long color) {
        float value;
        if ((0x3fL & color) == 0L) {
            // In color space 0, blue is the byte at bits 32 to 39 scaled to 0..1, so 0xFF gives
            // 1.0.
            value = (float) UnsignedKt.ulongToDouble(color >>> 32 & 0xffL) / 255.0F;
        } else {
            // half float to float
            short half = (short) (int) (color >>> 16 & 0xffffL);
            // Blue's half float sits at bits 16 to 31. Within it, bit 15 is the sign, bits 10 to
            // 14 hold the exponent and bits 0 to 9 hold the mantissa.
            int sign = 0x8000 & half;
            int exponent = (0xffff & half) >>> 10 & 0x1f;
            int mantissa = half & 0x3ff;
            int outMantissa;
            // A zero exponent with a nonzero mantissa is a subnormal half. It is built from the
            // mantissa added to a fixed float bit pattern, minus Float16Utils.denormalOffset, and
            // negated when the sign bit is set. A zero exponent with a zero mantissa falls through
            // to the general path and gives a signed zero.
            if (exponent == 0) {
                if (mantissa != 0) {
                    value = Float.intBitsToFloat(mantissa + 1056964608) - Float16Utils.denormalOffset;
                    if (sign == 0) {
                        return value;
                    }
                    return -value;
                }
                exponent = 0;
                outMantissa = 0;
            } else {
                // Shifting by 13 moves the 10-bit mantissa to the top of the float's 23-bit
                // mantissa field.
                outMantissa = mantissa << 13;
                // An exponent of 31 marks infinity or NaN in a half float and maps to the float's
                // 255; setting bit 0x400000 keeps a NaN quiet.
                if (exponent == 31) {
                    exponent = 255;
                    if (outMantissa != 0) {
                        outMantissa |= 0x400000;
                    }
                } else {
                    // Adding 112 rebiases the exponent from the half bias of 15 to the float bias
                    // of 127. For example, half 0x3C00 has exponent 15, which becomes 127 with a
                    // zero mantissa and yields 1.0.
                    exponent += 112;
                }
            }
            // Shifting the sign by 16 moves half bit 15 to the float sign bit 31.
            value = Float.intBitsToFloat(exponent << 23 | sign << 16 | outMantissa);
        }
        return value;
    }

    public static final float getGreen(long color) {
        float value;
        if ((0x3fL & color) == 0L) {
            // Green is the byte at bits 40 to 47 in color space 0; other spaces store it as a half
            // float at bits 32 to 47, decoded the same way as blue.
            value = (float) UnsignedKt.ulongToDouble(color >>> 40 & 0xffL) / 255.0F;
        } else {
            // half float to float
            short half = (short) (int) (color >>> 32 & 0xffffL);
            int sign = 0x8000 & half;
            int exponent = (0xffff & half) >>> 10 & 0x1f;
            int mantissa = half & 0x3ff;
            int outMantissa;
            if (exponent == 0) {
                if (mantissa != 0) {
                    value = Float.intBitsToFloat(mantissa + 1056964608) - Float16Utils.denormalOffset;
                    if (sign == 0) {
                        return value;
                    }
                    return -value;
                }
                exponent = 0;
                outMantissa = 0;
            } else {
                outMantissa = mantissa << 13;
                if (exponent == 31) {
                    exponent = 255;
                    if (outMantissa != 0) {
                        outMantissa |= 0x400000;
                    }
                } else {
                    exponent += 112;
                }
            }
            value = Float.intBitsToFloat(exponent << 23 | sign << 16 | outMantissa);
        }
        return value;
    }

    public static final float getRed(long color) {
        float value;
        if ((0x3fL & color) == 0L) {
            // Red is the byte at bits 48 to 55 in color space 0; otherwise it is a half float in
            // the top 16 bits, decoded the same way as blue.
            value = (float) UnsignedKt.ulongToDouble(color >>> 48 & 0xffL) / 255.0F;
        } else {
            // half float to float
            short half = (short) (int) (color >>> 48 & 0xffffL);
            int sign = 0x8000 & half;
            int exponent = (0xffff & half) >>> 10 & 0x1f;
            int mantissa = half & 0x3ff;
            int outMantissa;
            if (exponent == 0) {
                if (mantissa != 0) {
                    value = Float.intBitsToFloat(mantissa + 1056964608) - Float16Utils.denormalOffset;
                    if (sign == 0) {
                        return value;
                    }
                    return -value;
                }
                exponent = 0;
                outMantissa = 0;
            } else {
                outMantissa = mantissa << 13;
                if (exponent == 31) {
                    exponent = 255;
                    if (outMantissa != 0) {
                        outMantissa |= 0x400000;
                    }
                } else {
                    exponent += 112;
                }
            }
            value = Float.intBitsToFloat(exponent << 23 | sign << 16 | outMantissa);
        }
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Color2 && packedValue == ((Color2) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        // Delegates to colorToString, so an instance and its raw long print the same way.
        return colorToString(packedValue);
    }
}
