/*
 * An empty interface that extends BaseResource and declares no members of its own.
 */
package com.ralvovo.imagephotogallery;

public interface AppResource extends BaseResource {
}
