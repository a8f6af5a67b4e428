package com.ralvovo.imagephotogallery.clean.data.model

data class CleanerCategoryDetail(
    val type: CleanerCategoryType,
    val flatItems: List<MediaItem> = emptyList(),
    val duplicateGroups: List<DuplicateGroup> = emptyList()
) {
    // Items of the duplicate groups, or the flat items when there are none, newest first.
    val allItems: List<MediaItem>
        get() = (if (duplicateGroups.flatMap { it.items }.isEmpty()) flatItems else duplicateGroups.flatMap { it.items }).sortedByDescending { it.dateModifiedSeconds }
    /**
     * This is recomputed, sort included, on every read, and sums only the list that allItems
     * picked.
     */
    val totalSizeMb: Double
        get() = allItems.sumOf { it.sizeMb }
}
