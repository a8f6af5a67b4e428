/*
 * Declares a memberless interface, so implementing it requires no methods.
 */
package com.ralvovo.imagephotogallery;

public interface EmptyTag {
}
