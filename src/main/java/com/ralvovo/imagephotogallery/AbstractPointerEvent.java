/*
 * Declares an empty abstract base class that has no members.
 */
package com.ralvovo.imagephotogallery;

public abstract class AbstractPointerEvent {
}
