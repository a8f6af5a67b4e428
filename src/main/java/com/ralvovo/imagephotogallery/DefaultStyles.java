package com.ralvovo.imagephotogallery;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Default text style constants.
 */
public abstract class DefaultStyles {

    /**
     * Static aliases for the FontWeight constants: bold, medium and regular (W700, W500, W400).
     */
    public static final FontWeight primaryStyle = FontWeight.Companion.getBold();

    public static final FontWeight secondaryStyle = FontWeight.Companion.getMedium();

    public static final FontWeight tertiaryStyle = FontWeight.Companion.getNormal();
}
