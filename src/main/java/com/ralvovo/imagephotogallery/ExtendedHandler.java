/*
 * Marker interface adding nothing beyond what ValueProvider2 already declares.
 */
package com.ralvovo.imagephotogallery;

public interface ExtendedHandler extends ValueProvider2 {
}
