package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the marker texts that Compose foundation measures to find a text style's line
 * heights (private there): one line of ten "H" characters, as HashUtils' SEED, and two such lines.
 */
public final class MarkerTexts {
    public static final String MARKER_TEXT = "H".repeat(10);
    public static final String DOUBLE_MARKER_TEXT = MARKER_TEXT + "\n" + MARKER_TEXT;

    private MarkerTexts() {
    }
}
