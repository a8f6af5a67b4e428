/*
 * Normalizes labels and resolves backslash escapes and character references in text, using
 * precompiled patterns shared by every call.
 */
package com.ralvovo.imagephotogallery;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class MarkdownTextUtils {

    public static final Pattern escapeCharPattern;
    public static final Pattern escapeSequencePattern;
    public static final Pattern whitespacePattern;
    public static final ImageSaver labelCache;

    static {
        Pattern.compile("(%[a-fA-F0-9]{0,2}|[^:/?#@!$&'()*+,;=a-zA-Z0-9\\-._~])");
        escapeCharPattern = Pattern.compile("[\\\\&]");
        // Flag 2 is Pattern.CASE_INSENSITIVE; a match is a backslash before ASCII punctuation, or
        // a named, decimal or hex entity ending in a semicolon.
        escapeSequencePattern = Pattern.compile("\\\\[!\"#$%&'()*+,./:;<=>?@\\[\\\\\\]^_`{|}~-]|&(?:#x[a-f0-9]{1,6}|#[0-9]{1,7}|[a-z][a-z0-9]{1,31});", 2);
        whitespacePattern = Pattern.compile("[ \t\r\n]+");
        labelCache = new ImageSaver(9);
    }

    public static String normalizeLabel(String label) {
        // Lowercasing then uppercasing with Locale.ROOT folds case independently of the device
        // locale. With whitespace runs collapsed, "  Foo\n bar " becomes "FOO BAR".
        String s = label.trim();
        Locale formatLocale = Locale.ROOT;
        String lowercase = s.toLowerCase(formatLocale);
        String uppercase = lowercase.toUpperCase(formatLocale);
        String replace = whitespacePattern.matcher(uppercase).replaceAll(" ");
        return replace;
    }

    public static String unescapeString(String text) {
        String result;
        // A quick scan for a backslash or ampersand. Text with neither, or with no full escape, is
        // returned as the same instance without copying.
        if (escapeCharPattern.matcher(text).find()) {
            Matcher matcher = escapeSequencePattern.matcher(text);
            if (matcher.find()) {
                StringBuilder sb = new StringBuilder(text.length() + 16);
                int i = 0;
                do {
                    sb.append(text, i, matcher.start());
                    String group = matcher.group();
                    labelCache.getClass();
                    // A backslash escape keeps only the character after it, so "a\*b" gives "a*b";
                    // entities go to HtmlEntityDecoder.
                    if (group.charAt(0) == '\\') {
                        sb.append(group, 1, group.length());
                    } else {
                        sb.append(HtmlEntityDecoder.decode(group));
                    }
                    i = matcher.end();
                } while (matcher.find());
                // Copies any text left after the last match.
                if (i != text.length()) {
                    sb.append(text, i, text.length());
                }
                result = sb.toString();
                return result;
            }
        }
        result = text;
        return result;
    }
}
