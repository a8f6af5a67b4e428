/*
 * Implements MarkerInterface22 with no members, so its instances carry no state.
 */
package com.ralvovo.imagephotogallery;

public final class NoopMarker implements MarkerInterface22 {}
