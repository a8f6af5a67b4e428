/*
 * Snapshot of one home category card: counts, total size, previews and loading flag.
 */
package com.ralvovo.imagephotogallery.clean.data.model

data class HomeCategoryCard(
    val type: CleanerCategoryType,
    val isLoading: Boolean = false,
    val itemCount: Int,
    val totalSizeMb: Double,
    val previews: List<MediaItem>,
    val extraCount: Int = 0
)
