/*
 * Contract for objects that register and later unregister androidx MenuProvider instances.
 */
package com.ralvovo.imagephotogallery;

import androidx.core.view.MenuProvider;

public interface MenuProviderHost {
   void addMenuProvider(MenuProvider provider);

   void removeMenuProvider(MenuProvider provider);
}
