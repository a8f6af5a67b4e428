package com.ralvovo.imagephotogallery;

/**
 * Default settings handed to a LanguageManager when a locale-aware screen builds it.
 */
public final class LanguageDefaults {
    public static final LanguageDefaults DEFAULT = new LanguageDefaults();
}
