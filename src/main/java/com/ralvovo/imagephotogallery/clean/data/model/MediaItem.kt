package com.ralvovo.imagephotogallery.clean.data.model

import android.net.Uri

/**
 * Items left at the default dateModifiedSeconds of zero sort last in allItems.
 */
data class MediaItem(
    val id: String,
    val label: String,
    val sizeMb: Double,
    val mediaKind: MediaKind,
    val tintColorRes: Int,
    val contentUri: Uri,
    val filePath: String = "",
    val durationMs: Long = 0L,
    val dateModifiedSeconds: Long = 0L,
    val isBestPick: Boolean = false
) {
    /** Whether the detail screen has this item selected; not part of equals. */
    var isSelect: Boolean = false
}
