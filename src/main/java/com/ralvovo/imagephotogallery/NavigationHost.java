package com.ralvovo.imagephotogallery;

/**
 * Declares no members and adds nothing beyond NavigationTarget.
 */
public interface NavigationHost extends NavigationTarget {
}
