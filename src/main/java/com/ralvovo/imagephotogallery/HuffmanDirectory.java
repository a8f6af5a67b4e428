/*
 * Metadata directory named "Huffman" whose only named tag is 1, "Number of Tables".
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import java.util.HashMap;

public final class HuffmanDirectory extends TagDirectory {
    /**
     * Static, so every instance shares one name map, filled once at class load.
     */
    public static final HashMap TAG_NAMES = new HashMap();

    public final ArrayList pendingEntries = new ArrayList(4);

    public HuffmanDirectory() {
        // Each instance gets its own DirectoryDescriptor built with 12 and this directory.
        this.descriptor = new DirectoryDescriptor(12, this);
    }

    @Override
    public final String getName() {
        return "Huffman";
    }

    @Override
    public final HashMap getTagNameMap() {
        return TAG_NAMES;
    }

    static {
        TAG_NAMES.put(1, "Number of Tables");
    }
}
