/*
 * Reads image and video rows from the Android MediaStore and sorts them into cleaner categories,
 * building each one fresh on every call with no cached state. loadCategoryDetail queries both
 * collections into MediaRecord rows. It then either filters a category's rows into a flat list or
 * groups them into duplicate sets, and converts each row to a MediaItem. Home cards are derived
 * from those details, so each card costs one image query and one video query. Paths are normalized
 * to lowercase with a leading slash before any folder matching, and any query failure collapses to
 * an empty list.
 */
package com.ralvovo.imagephotogallery.clean.data

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.ralvovo.imagephotogallery.clean.data.model.CleanerCategoryDetail
import com.ralvovo.imagephotogallery.clean.data.model.CleanerCategoryType
import com.ralvovo.imagephotogallery.clean.data.model.DemoPalette
import com.ralvovo.imagephotogallery.clean.data.model.DuplicateGroup
import com.ralvovo.imagephotogallery.clean.data.model.HomeCategoryCard
import com.ralvovo.imagephotogallery.clean.data.model.MediaItem
import com.ralvovo.imagephotogallery.clean.data.model.MediaKind
import java.util.Locale

class MediaStoreCleanerRepository(private val context: Context) : CleanerRepository {


    /**
     * Builds one card per category in the enum's declaration order, and each card goes through a
     * full category load, so every category costs its own image query and video query.
     */
    override suspend fun loadHomeCards(): List<HomeCategoryCard> = CleanerCategoryType.entries.map { loadHomeCard(it) }

    /**
     * Derives the card from the full detail, so its counts and sizes match what loadCategoryDetail
     * returns for the same name.
     */
    override suspend fun loadHomeCard(type: CleanerCategoryType): HomeCategoryCard = loadCategoryDetail(type.name).toHomeCard()

    /**
     * Both collections are queried on every call, even for categories that use only one of them.
     * Flat categories filter, sort newest first and use the position as the palette index, while
     * duplicate categories fill duplicateGroups instead of flatItems.
     */
    override suspend fun loadCategoryDetail(key: String): CleanerCategoryDetail {
        val type = CleanerCategoryType.fromKey(key)
        val images = queryImages()
        val videos = queryVideos()
        return when (type) {
            // Works on the normalized path: "DCIM/Camera/" becomes "/dcim/camera/", which contains
            // "/dcim/", and a pre-Q folder such as "/storage/emulated/0/DCIM/Camera/" matches the
            // same way.
            CleanerCategoryType.CAMERA_PHOTOS ->
                CleanerCategoryDetail(
                    type = type,
                    flatItems = images.filter { it.relativePath.contains("/dcim/") }
                        .sortedByDescending(MediaRecord::dateModifiedSeconds)
                        .mapIndexed { index, item -> item.toMediaItem(index, MediaKind.IMAGE) }
                )

            CleanerCategoryType.CAMERA_VIDEOS ->
                CleanerCategoryDetail(
                    type = type,
                    flatItems = videos.filter { it.relativePath.contains("/dcim/") }
                        .sortedByDescending(MediaRecord::dateModifiedSeconds)
                        .mapIndexed { index, item -> item.toMediaItem(index, MediaKind.VIDEO) }
                )

            // Matches any folder whose path holds "screenshot", such as "/pictures/screenshots/";
            // the file name itself is not checked.
            CleanerCategoryType.SCREENSHOTS ->
                CleanerCategoryDetail(
                    type = type,
                    flatItems = images.filter { it.relativePath.contains("screenshot", ignoreCase = true) }
                        .sortedByDescending(MediaRecord::dateModifiedSeconds)
                        .mapIndexed { index, item -> item.toMediaItem(index, MediaKind.IMAGE) }
                )

            // The limit is inclusive: a video of exactly 104,857,600 bytes counts as large.
            CleanerCategoryType.LARGE_VIDEOS ->
                CleanerCategoryDetail(
                    type = type,
                    flatItems = videos.filter { it.sizeBytes >= LARGE_VIDEO_BYTES }
                        .sortedByDescending(MediaRecord::dateModifiedSeconds)
                        .mapIndexed { index, item -> item.toMediaItem(index, MediaKind.VIDEO) }
                )

            // Images fall into one group only when size, width and height are all equal, so a
            // re-encoded or resized copy is not grouped with its source.
            CleanerCategoryType.DUPLICATE_IMAGES ->
                CleanerCategoryDetail(
                    type = type,
                    duplicateGroups = buildDuplicateGroups(images, type, MediaKind.IMAGE) { record ->
                        similaritySizeKey(record)
                    }
                )

            // Videos must also match in duration to the millisecond.
            CleanerCategoryType.DUPLICATE_VIDEOS ->
                CleanerCategoryDetail(
                    type = type,
                    duplicateGroups = buildDuplicateGroups(videos, type, MediaKind.VIDEO) { record ->
                        similaritySecondaryKey(record)
                    }
                )
        }
    }

    /**
     * The item count covers every item, but in duplicate categories the best pick of each group is
     * left out of the size total, so the figure counts only the other copies. With ten items, six
     * are previews and extraCount is 4; with four items, all four are previews and extraCount is
     * 0.
     */
    private fun CleanerCategoryDetail.toHomeCard(): HomeCategoryCard {
        val selectableItems = if (type.isDuplicate) allItems.filterNot(MediaItem::isBestPick) else allItems
        val previewItems = allItems.take(HOME_PREVIEW_COUNT)
        val extraCount = (allItems.size - previewItems.size).coerceAtLeast(0)
        return HomeCategoryCard(
            type = type, itemCount = allItems.size,
            totalSizeMb = selectableItems.sumOf(MediaItem::sizeMb),
            previews = previewItems, extraCount = extraCount
        )
    }

    /**
     * Reads every non-empty image row; the relative path column is requested only from Android Q
     * on, while the absolute path column is always requested.
     */
    private fun queryImages(): List<MediaRecord> {
        val projection = buildList {
            add(MediaStore.Images.Media._ID)
            add(MediaStore.Images.Media.DISPLAY_NAME)
            add(MediaStore.Images.Media.SIZE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) add(MediaStore.Images.Media.RELATIVE_PATH)
            add(MediaStore.Images.Media.DATA)
            add(MediaStore.Images.Media.DATE_MODIFIED)
            add(MediaStore.Images.Media.WIDTH)
            add(MediaStore.Images.Media.HEIGHT)
        }.toTypedArray()
        // Any exception thrown by the query or the cursor reads, including a missing required
        // column, turns the whole result into an empty list rather than a partial one.
        return runCatching {
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                "${MediaStore.Images.Media.SIZE} > 0",
                null,
                "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
            ).use { cursor ->
                if (cursor == null) return emptyList()
                // Required columns throw when absent, and the runCatching above turns that into an
                // empty list.
                val idCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val nameCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                val sizeCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
                // Below Android Q no relative path is read, so the folder of the absolute path
                // stands in for it when the camera and screenshot categories are matched.
                val relCol = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) cursor.getColumnIndex(MediaStore.Images.Media.RELATIVE_PATH) else -1
                val pathCol = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                val dateCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)
                val widthCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH)
                val heightCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT)
                buildList {
                    while (cursor.moveToNext()) {
                        // The relative path is normalized. On Q and later, "DCIM/Camera/" gives
                        // "/dcim/camera/". Earlier, "/storage/emulated/0/DCIM/Camera/a.jpg" is cut
                        // after its last slash and gives "/storage/emulated/0/dcim/camera/". A
                        // null path gives "/". Images carry a duration of zero, and the content
                        // URI is the collection URI with the row id appended.
                        val id = cursor.getLong(idCol)
                        add(
                            MediaRecord(
                                id = id,
                                displayName = cursor.getString(nameCol).orEmpty(),
                                sizeBytes = cursor.getLong(sizeCol),
                                // relative path column only exists from Android Q on
                                relativePath = normalizePath(if (relCol >= 0) (if (cursor.isNull(relCol)) "" else cursor.getString(relCol).orEmpty()) else if (pathCol < 0 || cursor.isNull(pathCol)) "" else cursor.getString(pathCol).orEmpty().substringBeforeLast('/') + "/"),
                                absolutePath = if (cursor.isNull(pathCol)) "" else cursor.getString(pathCol).orEmpty(),
                                dateModifiedSeconds = cursor.getLong(dateCol),
                                width = cursor.getInt(widthCol),
                                height = cursor.getInt(heightCol),
                                durationMs = 0L,
                                contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                            )
                        )
                    }
                }
            } ?: emptyList()
        }.getOrDefault(emptyList())
    }

    /**
     * Mirrors the image query and also reads each video's duration, so the duplicate key for
     * videos can include it.
     */
    private fun queryVideos(): List<MediaRecord> {
        val projection = buildList {
            add(MediaStore.Video.Media._ID)
            add(MediaStore.Video.Media.DISPLAY_NAME)
            add(MediaStore.Video.Media.SIZE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) add(MediaStore.Video.Media.RELATIVE_PATH)
            add(MediaStore.Video.Media.DATA)
            add(MediaStore.Video.Media.DATE_MODIFIED)
            add(MediaStore.Video.Media.WIDTH)
            add(MediaStore.Video.Media.HEIGHT)
            add(MediaStore.Video.Media.DURATION)
        }.toTypedArray()
        return runCatching {
            context.contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection,
                "${MediaStore.Video.Media.SIZE} > 0",
                null,
                "${MediaStore.Video.Media.DATE_MODIFIED} DESC"
            ).use { cursor ->
                if (cursor == null) return emptyList()
                val idCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                val nameCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
                val sizeCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
                val relCol = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) cursor.getColumnIndex(MediaStore.Video.Media.RELATIVE_PATH) else -1
                val pathCol = cursor.getColumnIndex(MediaStore.Video.Media.DATA)
                val dateCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED)
                val widthCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.WIDTH)
                val heightCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.HEIGHT)
                // Duration is required, so a provider without that column yields no videos at all.
                val durationCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
                buildList {
                    while (cursor.moveToNext()) {
                        val id = cursor.getLong(idCol)
                        add(
                            MediaRecord(
                                id = id,
                                displayName = cursor.getString(nameCol).orEmpty(),
                                sizeBytes = cursor.getLong(sizeCol),
                                // relative path column only exists from Android Q on
                                relativePath = normalizePath(if (relCol >= 0) (if (cursor.isNull(relCol)) "" else cursor.getString(relCol).orEmpty()) else if (pathCol < 0 || cursor.isNull(pathCol)) "" else cursor.getString(pathCol).orEmpty().substringBeforeLast('/') + "/"),
                                absolutePath = if (cursor.isNull(pathCol)) "" else cursor.getString(pathCol).orEmpty(),
                                dateModifiedSeconds = cursor.getLong(dateCol),
                                width = cursor.getInt(widthCol),
                                height = cursor.getInt(heightCol),
                                durationMs = cursor.getLong(durationCol),
                                contentUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
                            )
                        )
                    }
                }
            } ?: emptyList()
        }.getOrDefault(emptyList())
    }

    /**
     * Groups records by the key, drops keys seen only once, and orders groups by their newest
     * member, breaking ties by larger total size. Inside a group the newest record comes first,
     * then the larger, and that first record is marked as best pick. Example: records with key
     * "2048_100_100" modified at 50, 40 and 40 seconds form one group; the one at 50 is the best
     * pick, and the two at 40 keep their input order because their sizes are equal.
     */
    private fun buildDuplicateGroups(
        records: List<MediaRecord>,
        type: CleanerCategoryType,
        mediaKind: MediaKind,
        keyOf: (MediaRecord) -> String,
    ): List<DuplicateGroup> {
        return records.groupBy(keyOf).values
            .filter { it.size > 1 }
            .sortedWith(compareByDescending<List<MediaRecord>> { group -> group.maxOf(MediaRecord::dateModifiedSeconds) }
                .thenByDescending { group -> group.sumOf(MediaRecord::sizeBytes) })
            .mapIndexed { groupIndex, group ->
                val sortedGroup = group.sortedWith(
                    compareByDescending<MediaRecord> { it.dateModifiedSeconds }
                        .thenByDescending { it.sizeBytes }
                )
                // Group ids follow the output order, e.g. "duplicate_images_0" for the first
                // group, and the title carries the count, e.g. "3 Duplicate". The color index is
                // groupIndex plus itemIndex, so the palette start shifts by one per group.
                DuplicateGroup(
                    id = "${type.name.lowercase(Locale.US)}_$groupIndex",
                    title = "${sortedGroup.size} Duplicate",
                    items = sortedGroup.mapIndexed { itemIndex, record ->
                        record.toMediaItem(groupIndex + itemIndex, mediaKind, isBestPick = itemIndex == 0)
                    }
                )
            }
    }

    /**
     * The id is prefixed by kind, so row 42 as an image gives "image_42" and an image and a video
     * with the same row id stay distinct. A blank name falls back to "Image 42" or "Video 42".
     * Size is in binary megabytes as a Double, so 1,572,864 bytes gives 1.5. The color index wraps
     * by modulo, so any non-negative index picks a palette entry.
     */
    private fun MediaRecord.toMediaItem(colorIndex: Int, mediaKind: MediaKind, isBestPick: Boolean = false): MediaItem {
        return MediaItem(
            id = "${mediaKind.name.lowercase(Locale.US)}_$id",
            label = displayName.ifBlank { if (mediaKind == MediaKind.IMAGE) "Image $id" else "Video $id" },
            sizeMb = sizeBytes / BYTES_IN_MB,
            mediaKind = mediaKind,
            tintColorRes = DemoPalette.colors[colorIndex % DemoPalette.colors.size],
            contentUri = contentUri,
            filePath = absolutePath,
            durationMs = durationMs,
            dateModifiedSeconds = dateModifiedSeconds,
            isBestPick = isBestPick
        )
    }

    /**
     * Backslashes become slashes, everything is lowercased with the US locale, and a leading slash
     * is added when missing, so an empty string becomes "/".
     */
    private fun normalizePath(path: String): String = path.replace('\\', '/').lowercase(Locale.US).let { if (it.startsWith("/")) it else "/$it" }

    companion object {
        private const val HOME_PREVIEW_COUNT = 6
        /**
         * 100 MiB, that is 104,857,600 bytes; the trailing L makes the product a Long, matching
         * sizeBytes.
         */
        private const val LARGE_VIDEO_BYTES = 100 * 1024 * 1024L
        /**
         * A Double, so dividing a Long byte count by it keeps the fraction.
         */
        private const val BYTES_IN_MB = 1024.0 * 1024.0

        /** Duplicate key of images: size and dimensions. */
        @JvmStatic
        fun similaritySizeKey(record: MediaRecord): String = "${record.sizeBytes}_${record.width}_${record.height}"

        /** Duplicate key of videos: size, duration and dimensions. */
        @JvmStatic
        fun similaritySecondaryKey(record: MediaRecord): String =
            "${record.sizeBytes}_${record.durationMs}_${record.width}_${record.height}"
    }

    /**
     * Holds one cursor row in plain form for both queries: relativePath is already normalized,
     * absolutePath may be empty, and durationMs is zero for images.
     */
    data class MediaRecord(
        val id: Long,
        val displayName: String,
        val sizeBytes: Long,
        val relativePath: String,
        val absolutePath: String,
        val dateModifiedSeconds: Long,
        val width: Int,
        val height: Int,
        val durationMs: Long,
        val contentUri: Uri,
    )
}
