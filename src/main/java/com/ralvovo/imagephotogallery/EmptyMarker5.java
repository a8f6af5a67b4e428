package com.ralvovo.imagephotogallery;

// Marker interface without members.
public interface EmptyMarker5 {
}
