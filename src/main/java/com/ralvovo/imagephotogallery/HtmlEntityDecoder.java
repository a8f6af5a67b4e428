package com.ralvovo.imagephotogallery;

import android.text.Html;

/**
 * Turns one matched character reference ("&#42;", "&#x2A;" or "&amp;") into its text. Numeric
 * references out of range or zero become U+FFFD. Named references are looked up through
 * android.text.Html (a plain stand-in for a full HTML5 entity table); an unknown name stays as
 * written.
 */
public final class HtmlEntityDecoder {
    private HtmlEntityDecoder() {
    }

    public static String decode(String entity) {
        if (entity.startsWith("&#")) {
            boolean hex = entity.length() > 2 && (entity.charAt(2) == 'x' || entity.charAt(2) == 'X');
            String digits = entity.substring(hex ? 3 : 2, entity.length() - 1);
            try {
                int codePoint = Integer.parseInt(digits, hex ? 16 : 10);
                if (codePoint == 0 || !Character.isValidCodePoint(codePoint)) {
                    return "\uFFFD";
                }
                return new String(Character.toChars(codePoint));
            } catch (NumberFormatException e) {
                return "\uFFFD";
            }
        }
        String text = Html.fromHtml(entity, Html.FROM_HTML_MODE_LEGACY).toString();
        return text.isEmpty() ? entity : text;
    }
}
