package com.ralvovo.imagephotogallery;

import java.util.HashMap;
import java.util.Map;

/**
 * Parse limits for XMP arrays: typeIndices maps an array node's name to the highest item index
 * the parser reads for it.
 */
public final class TypeIndexRegistry {
    public final Map<String, Integer> typeIndices = new HashMap<>();
}
