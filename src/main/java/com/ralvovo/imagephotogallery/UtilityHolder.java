/*
 * Abstract class with no members; it declares nothing and cannot be instantiated directly.
 */
package com.ralvovo.imagephotogallery;

public abstract class UtilityHolder {
}
