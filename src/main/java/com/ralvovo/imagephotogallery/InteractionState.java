package com.ralvovo.imagephotogallery;

import java.util.LinkedHashMap;

/**
 * Plain stand-in of a Compose semantics configuration so the code compiles: the settings a layout
 * node's semantics entry carries; an empty one is used when the node has none.
 */
public final class InteractionState implements PropertySetter {
    /** Set when a node clears the semantics of its descendants. */
    public boolean active;
    /** Set when a node merges the semantics of its descendants into its own. */
    public boolean sticky;
    public final LinkedHashMap<DrawStyle, Object> values = new LinkedHashMap<>();

    @Override
    public void set(DrawStyle key, Object value) {
        values.put(key, value);
    }
}
