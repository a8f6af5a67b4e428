package com.ralvovo.imagephotogallery;

/**
 * Implementations report whether they are active and whether a given Size2 counts as favorite.
 */
public interface Matcher2 {
    boolean isActive();

    boolean isFavorite(Size2 size);
}
