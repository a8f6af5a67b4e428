package com.ralvovo.imagephotogallery;

/**
 * initialize receives the item data together with a menu type, and getItemData returns item data.
 */
public interface ItemDataInitializer
{
    void initialize(MenuItem2 itemData, int menuType);

    MenuItem2 getItemData();
}
