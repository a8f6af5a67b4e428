/*
 * Holds a dirty flag, a pending cancellable update and one AlbumRepository shared by both item
 * fields.
 */
package com.ralvovo.imagephotogallery;

public final class ItemBuffer {
    public boolean dirty;
    public Cancellable2 pendingUpdate;
    public final AlbumRepository sharedItems = new AlbumRepository(10);
    public final AlbumRepository activeItems = sharedItems;
}
