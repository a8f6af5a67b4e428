/*
 * Holds an insertion-ordered map, either empty or seeded with a copy of a Parameters object's
 * entries.
 */
package com.ralvovo.imagephotogallery;

import java.util.LinkedHashMap;

public final class ParameterMap {
    public final LinkedHashMap map;

    public ParameterMap() {
        this.map = new LinkedHashMap();
    }

    public ParameterMap(Parameters parameters) {
        this.map = new LinkedHashMap(parameters.entries);
    }
}
