/*
 * Declares an abstract base whose subclasses build a Rect2 and return it from createProvider.
 */
package com.ralvovo.imagephotogallery;

public abstract class ProviderHolder {
   public abstract Rect2 createProvider();
}
