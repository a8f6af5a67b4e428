package com.ralvovo.imagephotogallery;

/**
 * A request that a ResultLoader loads; its users only pass it on, so it declares no members.
 */
public interface LoadRequest {
}
