/*
 * An id and title attached to one group's media items.
 */
package com.ralvovo.imagephotogallery.clean.data.model

data class DuplicateGroup(
    val id: String,
    val title: String,
    val items: List<MediaItem>
)
