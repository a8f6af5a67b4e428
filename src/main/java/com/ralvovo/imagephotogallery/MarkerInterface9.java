package com.ralvovo.imagephotogallery;

public interface MarkerInterface9 {
}
