package com.ralvovo.imagephotogallery;

import android.content.res.TypedArray;

/**
 * Reads an id attribute that may be given either as a reference or as a plain integer.
 */
public abstract class AttributeLookup {
    /**
     * The resource id at index, else the integer written there, else def. -1 means unset.
     */
    public static int lookupId(TypedArray typedArray, int index, int def) {
        int id = typedArray.getResourceId(index, def);
        if (id == -1) {
            id = typedArray.getInt(index, -1);
        }
        return id;
    }
}
