/*
 * Declares no methods, so implementing it adds only this type to a class.
 */
package com.ralvovo.imagephotogallery;

public interface FragmentPlugin {
}
