/*
 * Tells image media items apart from video ones.
 */
package com.ralvovo.imagephotogallery.clean.data.model

enum class MediaKind {
    IMAGE,
    VIDEO
}
