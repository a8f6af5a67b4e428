/*
 * Callback that receives a menu builder to set up its entries.
 */
package com.ralvovo.imagephotogallery;

import androidx.appcompat.view.menu.MenuBuilder;

public interface Initializer {
    void initialize(MenuBuilder menuBuilder);
}
