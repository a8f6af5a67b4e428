package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the tag that LayoutListener's callbacks are given; nothing in the build reads
 * from it.
 */
public interface LayoutTag {
}
