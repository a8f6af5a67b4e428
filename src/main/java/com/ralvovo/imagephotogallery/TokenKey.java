/*
 * Holds items, separator, weight, label and tag. Its hash combines only separator, tag and label,
 * so items and weight do not change it.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;

public final class TokenKey {
    public final ArrayList items;
    public final char separator;
    public final String label;
    public final String tag;
    public final double weight;

    public TokenKey(ArrayList arrayList, char c, double d, String str, String str2) {
        this.items = arrayList;
        this.separator = c;
        this.weight = d;
        this.label = str;
        this.tag = str2;
    }

    /**
     * The hash is str2's hashCode plus WindowUtils.hashString seeded with c * 31. hashCode passes
     * tag as str and label as str2, so with separator ',' the seed is 44 * 31 = 1364.
     */
    public static int computeHash(char c, String str, String str2) {
        return str2.hashCode() + WindowUtils.hashString(c * 31, 31, str);
    }

    @Override
    public final int hashCode() {
        return computeHash(separator, tag, label);
    }
}
