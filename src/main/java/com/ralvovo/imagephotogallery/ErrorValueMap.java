package com.ralvovo.imagephotogallery;

import java.util.HashMap;

/**
 * Tag directory named Error whose string constructor records one error message. It has no tag
 * names, returns a fresh empty name map on each call, and rejects any attempt to store a value
 * with UnsupportedOperationException.
 */
public final class ErrorValueMap extends TagDirectory {
    public ErrorValueMap(String message) {
        addError(message);
    }

    @Override
    public final String getName() {
        return "Error";
    }

    @Override
    public final String getTagName(int index) {
        return "";
    }

    @Override
    public final HashMap getTagNameMap() {
        return new HashMap();
    }

    @Override
    public final void setObject(int tag, Object value) {
        throw new UnsupportedOperationException(GalleryHelpersKt.concatThree("Cannot add value to ", ErrorValueMap.class.getName(), "."));
    }

    public ErrorValueMap() {}
}
