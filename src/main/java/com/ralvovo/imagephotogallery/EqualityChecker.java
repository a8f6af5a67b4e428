/*
 * Two-argument comparison that reports whether two objects count as equal.
 */
package com.ralvovo.imagephotogallery;

public interface EqualityChecker {
    boolean areEqual(Object obj, Object obj2);
}
