/*
 * Marker interface that adds no members to Encoder2 and only gives it a distinct type.
 */
package com.ralvovo.imagephotogallery;

public interface DescriptorMarker extends Encoder2 {}
