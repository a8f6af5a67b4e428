package com.ralvovo.imagephotogallery;

import java.util.HashMap;

/**
 * Base of the MP4 media directories (UUID box, media handlers): the tags 101 to 104 that every
 * media directory shares. Subclasses add their own tags after these.
 */
public abstract class NamedDirectoryBase extends TagDirectory {

    public static void addCommonTags(HashMap hashMap) {
        hashMap.put(101, "Creation Time");
        hashMap.put(102, "Modification Time");
        hashMap.put(103, "Duration");
        hashMap.put(104, "ISO 639-2 Language Code");
    }
}
