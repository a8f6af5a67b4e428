/*
 * Tests a Size2 for a match and separately reports whether matching is enabled.
 */
package com.ralvovo.imagephotogallery;

public interface Matcher2 {
    boolean isEnabled();

    boolean matches(Size2 size);
}
