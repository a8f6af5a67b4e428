/*
 * Receives values keyed by DrawStyle, as the semantics callbacks do when filling accessibility
 * entries.
 */
package com.ralvovo.imagephotogallery;

public interface PropertySetter {
    void set(DrawStyle key, Object value);
}
