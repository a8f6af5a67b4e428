package com.ralvovo.imagephotogallery;

/**
 * 作为标记使用
 */
public interface Marker10 {
}
