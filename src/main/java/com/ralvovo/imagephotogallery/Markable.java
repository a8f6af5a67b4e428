package com.ralvovo.imagephotogallery;

/**
 * Declares no members, so implementing it adds no behaviour.
 */
public interface Markable {
}
