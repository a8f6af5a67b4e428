/*
 * Maps font weight names to font asset paths in a static table that is filled once, when the class
 * loads.
 */
package com.ralvovo.imagephotogallery;

import java.util.HashMap;

public final class FontRegistry {
    public static FontRegistry instance;
    public static final HashMap fontPaths;

    static {
        HashMap hashMap = new HashMap();
        fontPaths = hashMap;
        new HashMap();
        // The regular and thin keys both point to the same Display Thin file.
        hashMap.put("regular", "fonts/SFProDisplay-Thin.ttf");
        hashMap.put("bold", "fonts/SFProText-Bold.ttf");
        hashMap.put("semibold", "fonts/SFProText-SemiBold.ttf");
        hashMap.put("light", "fonts/SFProText-Light.ttf");
        hashMap.put("medium", "fonts/SFProText-Medium.ttf");
        hashMap.put("thin", "fonts/SFProDisplay-Thin.ttf");
    }
}
