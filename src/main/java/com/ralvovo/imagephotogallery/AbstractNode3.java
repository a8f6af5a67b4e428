/*
 * An empty abstract base type that declares no fields or methods of its own.
 */
package com.ralvovo.imagephotogallery;

public abstract class AbstractNode3 {
}
