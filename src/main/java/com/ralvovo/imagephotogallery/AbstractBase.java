/*
 * Empty abstract class with no members, so it adds nothing beyond Object.
 */
package com.ralvovo.imagephotogallery;

public abstract class AbstractBase {
}
