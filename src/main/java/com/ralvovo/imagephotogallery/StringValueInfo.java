/*
 * Passes 6 as the first RangeBase argument for every instance, so only the text id varies.
 */
package com.ralvovo.imagephotogallery;

public final class StringValueInfo extends RangeBase {
    public StringValueInfo(int textId) {
        super(6, textId);
    }
}
