package com.ralvovo.imagephotogallery;

/**
 * Single-method listener that receives the owner after recreation.
 */
public interface RecreateListener {

    /**
     * Called when {@link SavedStateOwner} is recreated.
     *
     * @param owner the recreated {@link SavedStateOwner}
     */
    void onRecreated(SavedStateOwner owner);
}
