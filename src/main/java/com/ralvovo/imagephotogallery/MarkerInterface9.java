package com.ralvovo.imagephotogallery;

public interface MarkerInterface9 extends androidx.compose.runtime.saveable.SaveableStateRegistry.Entry {
}
