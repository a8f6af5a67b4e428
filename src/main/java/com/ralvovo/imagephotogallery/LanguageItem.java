package com.ralvovo.imagephotogallery;

/**
 * One row of the language list: flag, display name and language code.
 */
public class LanguageItem {
    public final int flagResId;
    public final String name;
    public final String code;
    /** The code the app switches its locale to; the same as code. */
    public final String locale;
    public boolean selected;

    public LanguageItem(int flagResId, String name, String code) {
        this.flagResId = flagResId;
        this.name = name;
        this.code = code;
        this.locale = code;
    }
}
