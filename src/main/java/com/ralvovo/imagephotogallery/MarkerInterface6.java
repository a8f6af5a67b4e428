/*
 * Empty interface that declares no members and only marks its implementing types.
 */
package com.ralvovo.imagephotogallery;

public interface MarkerInterface6 {
}
