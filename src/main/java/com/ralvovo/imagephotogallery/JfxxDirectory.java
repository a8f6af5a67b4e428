/*
 * A tag directory named JFXX whose single static name map, shared by all instances, maps tag 5 to
 * "Extension Code".
 */
package com.ralvovo.imagephotogallery;

import java.util.HashMap;

public final class JfxxDirectory extends TagDirectory {
    public static final HashMap TAG_NAMES = new HashMap();

    @Override
    public final String getName() {
        return "JFXX";
    }

    @Override
    public final HashMap getTagNameMap() {
        return TAG_NAMES;
    }

    static
    {
        TAG_NAMES.put(5, "Extension Code");
    }
}
