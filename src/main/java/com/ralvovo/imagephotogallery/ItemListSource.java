package com.ralvovo.imagephotogallery;

import java.util.List;

/**
 * Gives the items recorded for a position.
 */
public interface ItemListSource {
    List getItems(Integer position);
}
