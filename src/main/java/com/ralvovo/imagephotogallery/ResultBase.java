/*
 * Abstract base with no members; subclasses share only this type.
 */
package com.ralvovo.imagephotogallery;

public abstract class ResultBase {
}
