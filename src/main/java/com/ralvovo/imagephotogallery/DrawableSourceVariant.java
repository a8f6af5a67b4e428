package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in, written from its one caller (DrawableResultHandler): the image-load result kind
 * other than DrawableCategoryItem. The caller reads nothing of it.
 */
public abstract class DrawableSourceVariant extends DrawableSource {
}
