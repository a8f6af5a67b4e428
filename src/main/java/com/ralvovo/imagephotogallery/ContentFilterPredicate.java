/*
 * Tests album items against a string. Kind 0 keeps items whose id equals the string exactly. Any
 * other kind returns true for items with a non-empty name that does not contain the string,
 * ignoring case. For example, query 'cam' gives false for 'Camera', true for 'Beach', and false
 * for an unnamed item.
 */
package com.ralvovo.imagephotogallery;

import android.text.TextUtils;

import java.util.function.Predicate;

public final class ContentFilterPredicate implements Predicate {
    public final int kind;
    public final String query;

    public ContentFilterPredicate(String str, int kind) {
        this.kind = kind;
        this.query = str;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int which = this.kind;
        String str = this.query;
        switch (which) {
            case 0:
                return ((ParcelableItemList) obj).id.equals(str);
            default:
                GalleryItemSet item = (ParcelableItemList) obj;
                return !TextUtils.isEmpty(item.name) && !item.name.toLowerCase().contains(str.toLowerCase());
        }
    }
}
