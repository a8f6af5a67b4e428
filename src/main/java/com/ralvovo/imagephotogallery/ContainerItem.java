package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of an item of an ItemContainer, the type ItemIterator hands out.
 */
public interface ContainerItem {
}
