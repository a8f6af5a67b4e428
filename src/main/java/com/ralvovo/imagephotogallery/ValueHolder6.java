/*
 * Single-method interface for anything that can hand back a value as a plain Object.
 */
package com.ralvovo.imagephotogallery;

public interface ValueHolder6 {
    Object getValue();
}
