/*
 * Metadata directory named "PrintIM". Its tag-name map is shared by all instances, filled once
 * statically, and has one entry: tag 0, the version.
 */
package com.ralvovo.imagephotogallery;

import java.util.HashMap;

public final class PrintImMetadata extends TagDirectory
{
    public static final HashMap tagNameMap;
    
    @Override
    public String getName() {
        return "PrintIM";
    }
    
    @Override
    public final HashMap getTagNameMap() {
        return PrintImMetadata.tagNameMap;
    }
    
    static {
        tagNameMap = new HashMap();
        PrintImMetadata.tagNameMap.put(0, "PrintIM Version");
    }
}
