package com.ralvovo.imagephotogallery;

/**
 * RFC 3066 language values as XMP stores them in xml:lang.
 */
public abstract class LanguageTags {

    /**
     * "x-default" stays as it is. Otherwise '_' becomes '-', spaces are dropped, the second
     * subtag is upper-cased and every other one lower-cased: "EN_us" gives "en-US".
     */
    public static String normalize(String value) {
        if ("x-default".equals(value)) {
            return value;
        }
        int subTag = 1;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '-':
                case '_':
                    builder.append('-');
                    subTag++;
                    break;
                case ' ':
                    break;
                default:
                    builder.append(subTag != 2 ? Character.toLowerCase(c) : Character.toUpperCase(c));
                    break;
            }
        }
        return builder.toString();
    }
}
