package com.ralvovo.imagephotogallery;

/**
 * Default text style constants.
 */
public abstract class DefaultStyles {

    /**
     * Static aliases for the FontWeightSpec constants.
     */
    public static final FontWeightSpec primaryStyle = FontWeightSpec.PRIMARY;

    public static final FontWeightSpec secondaryStyle = FontWeightSpec.SECONDARY;

    public static final FontWeightSpec tertiaryStyle = FontWeightSpec.TERTIARY;
}
