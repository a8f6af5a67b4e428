package com.ralvovo.imagephotogallery;

/**
 * This interface declares no members, so implementing it adds no methods.
 */
public interface Placeholder {
}
