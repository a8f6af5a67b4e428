/*
 * An abstract subclass of ScratchBase that adds no members.
 */
package com.ralvovo.imagephotogallery;

public abstract class BaseGalleryAdapter extends ScratchBase {
}
