package com.ralvovo.imagephotogallery;

/**
 * Providers are added and removed through the host in matching pairs.
 */
public interface MenuProviderHost {
   void addMenuProvider(MenuProvider provider);

   void removeMenuProvider(MenuProvider provider);
}
