/*
 * Measures a string as a paragraph with the given density and font resolver, then packs its
 * rounded-up width and height into one long.
 */
package com.ralvovo.imagephotogallery;

public abstract class HashUtils {
    /**
     * Ten "H" characters, used as the text measured by computeDefaultHash.
     */
    public static final String SEED = StringExtensions.repeat(10, "H");

    public static final long computeHash(final Paragraph paragraph, final Density density, final FontFamilyResolver fontFamilyResolver, String str, int i) {
        final EmptyList emptyList = EmptyList.INSTANCE;
        MeasuredParagraph measured = DialogHolder.createParagraph(str, paragraph, ConstraintsFactory.fixedConstraints(0, 0, 15), density, fontFamilyResolver, emptyList, i, 64);
        // Width in the upper 32 bits, height in the lower 32 bits.
        return ((long) KeyCodec.ceilToInt(measured.intrinsics.getWidth()) << 32) | (KeyCodec.ceilToInt(measured.getHeight()) & 4294967295L);
    }

    public static final long computeDefaultHash(Paragraph paragraph, Density density, FontFamilyResolver fontFamilyResolver) {
        // Measures SEED with the last argument set to 1.
        return computeHash(paragraph, density, fontFamilyResolver, SEED, 1);
    }
}
