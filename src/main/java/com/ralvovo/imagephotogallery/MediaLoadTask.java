/*
 * Loads gallery data off the main thread and hands it to a MediaLoadDispatcher, with the mode
 * field choosing what to load. Mode 0 groups MediaStore image and video rows into albums by
 * bucket. Mode 1 scans a hidden gallery directory for sub-folders. Modes 2 to 5 load the items of
 * one album, from MediaStore through loadAlbumMedia and queryMedia, from a folder through
 * listFolderMedia, or from the favorites and trash tables of MediaDatabase. doInBackground writes
 * the result field, and onPostExecute passes it with requestTag to the callback; several branches
 * also refresh MediaListCache entries. Cancellation is checked inside the scanning loops and
 * usually turns the result into null.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Alb_Picker;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.WeakHashMap;

public final class MediaLoadTask extends AsyncTask<Void, Void, Void> {
    /**
     * Written by doInBackground and read by onPostExecute; it can be null after cancellation, when
     * no cursor had rows in mode 0, or when listFolderMedia finds nothing.
     */
    public ArrayList result;
    /**
     * Its appContext supplies the ContentResolver for the queries, and its onMediaLoaded receives
     * the result.
     */
    public final MediaLoadDispatcher callback;
    /**
     * Passed back unchanged to onMediaLoaded so the receiver can tell which request answered.
     */
    public final String requestTag;
    /**
     * Chooses the branch in doInBackground; any value other than 0 to 5 leaves result null.
     */
    public final int mode;
    /**
     * Only modes 2 to 5 read this album; modes 0 and 1 ignore it.
     */
    public final ParcelableItemList album;
    /**
     * Item cap used by modes 2 and 3; zero or less means no cap.
     */
    public final int limit;

    /**
     * The argument order differs from the field order: the fourth argument is the limit and the
     * fifth is the mode.
     */
    public MediaLoadTask(MediaLoadDispatcher actionContext, String str, ParcelableItemList albumInfo, int i, int i2) {
        this.callback = actionContext;
        this.requestTag = str;
        this.mode = i2;
        this.album = albumInfo;
        this.limit = i;
    }

    /**
     * Collects the media of an album and of any bucket ids merged into it. Without merged ids,
     * queryMedia sorts its own output; with merged ids, every bucket is queried unsorted,
     * appended, and the combined list is sorted once.
     */
    public final ArrayList loadAlbumMedia(ParcelableItemList albumInfo, int i) {
        ArrayList arrayList;
        ArrayList mergedIds = albumInfo.items;
        // A null or empty items list means a plain album, so sorting is left to queryMedia through
        // z = true.
        if (mergedIds == null || mergedIds.size() <= 0) {
            arrayList = queryMedia(albumInfo.id, i, true);
        } else {
            arrayList = queryMedia(albumInfo.id, i, false);
            // queryMedia returns null only for an empty id, and in that case the merged buckets
            // are skipped too.
            if (arrayList != null) {
                for (int i2 = 0; i2 < albumInfo.items.size(); i2++) {
                    ArrayList mergedMedia = queryMedia((String) albumInfo.items.get(i2), i, false);
                    if (mergedMedia != null) {
                        arrayList.addAll(mergedMedia);
                    }
                }
                // One sort after all appends interleaves the merged buckets into a single order.
                PhotoGalleryUtilsKt.sortSafely(arrayList);
            }
        }
        // The stored language code is applied again whenever it is non-empty; an empty code leaves
        // the locale unchanged.
        String language = Photo_Gall_Gallery_App.preferenceStore.getLanguageCode();
        if (language.length() != 0) {
            Photo_Gall_Gallery_App app = Photo_Gall_Gallery_App.instance;
            AlbumRepository.applyLocale(app, language);
        }
        // Only a list loaded with limit 0 is cached, so a capped list never replaces a full one
        // under the album id.
        if (arrayList != null && i == 0) {
            MediaListCache albumCache = MediaListCache.getInstance();
            String albumId = albumInfo.id;
            // The old entry is evicted before the new list is stored under the same album id.
            albumCache.evict(albumId);
            albumCache.albumMediaCache.put(albumId, arrayList);
        }
        return arrayList;
    }

    /**
     * Returns the images and videos of bucket str, or of all buckets for the ids "albumPictureID"
     * and "videoID". It returns null for an empty id and otherwise a list, possibly empty, with
     * photos before videos unless z asks for sorting. The cap i is applied only to videos.
     */
    public final ArrayList queryMedia(String str, int i, boolean z) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String[] imageColumns = {"_id", "_data", "date_modified", "datetaken", "_display_name", "_size", "bucket_id", "width",
                "height", "mime_type", "orientation"};
        ArrayList photos;
        // If the task is already cancelled, the image query is skipped and photos stays null, so
        // no images are added later.
        if (!isCancelled()) {
            Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            photos = new ArrayList();
            Cursor cursor = null;
            try {
                // Both special ids query every image with no selection; any other id filters on
                // bucket_id.
                if ("albumPictureID".equals(str) || "videoID".equals(str)) {
                    cursor = ((Photo_Gall_Gallery_App) this.callback.appContext).getContentResolver().query(imageUri, imageColumns, null, null, null);
                } else {
                    cursor = ((Photo_Gall_Gallery_App) this.callback.appContext).getContentResolver().query(imageUri, imageColumns, "bucket_id =?", new String[]{str}, null);
                }
                if (cursor != null && cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        // Cancelling mid-scan throws away every image gathered so far, not just
                        // the remaining rows.
                        if (isCancelled()) {
                            photos = null;
                            break;
                        }
                        // Any exception while reading one row drops only that row; the scan
                        // continues with the next one.
                        try {
                            MediaItem2 mediaItem2 = new MediaItem2();
                            mediaItem2.id = String.valueOf(cursor.getLong(cursor.getColumnIndex("_id")));
                            mediaItem2.description = cursor.getString(cursor.getColumnIndex("_data"));
                            mediaItem2.dateModified = cursor.getLong(cursor.getColumnIndex("date_modified"));
                            mediaItem2.dateTaken = cursor.getLong(cursor.getColumnIndex("datetaken"));
                            mediaItem2.name = cursor.getString(cursor.getColumnIndex("_display_name"));
                            mediaItem2.fileSize = cursor.getLong(cursor.getColumnIndex("_size"));
                            mediaItem2.bucketId = cursor.getString(cursor.getColumnIndex("bucket_id"));
                            mediaItem2.rotation = cursor.getInt(cursor.getColumnIndex("width"));
                            mediaItem2.mediaWidth = cursor.getInt(cursor.getColumnIndex("height"));
                            mediaItem2.mimeType = cursor.getString(cursor.getColumnIndex("mime_type"));
                            mediaItem2.orientation = cursor.getInt(cursor.getColumnIndex("orientation"));
                            mediaItem2.mediaType = MediaType2.PHOTO;
                            photos.add(mediaItem2);
                        } catch (Exception unused) {
                        }
                    }
                }
            } catch (IllegalArgumentException unused) {
            } finally {
                AlbumRepository.closeCursor(cursor);
            }
        } else {
            photos = null;
        }
        ArrayList videoColumns = new ArrayList(Arrays.asList("_id", "_data", "date_modified", "datetaken", "_display_name", "_size", "duration", "bucket_id", "width", "height", "mime_type"));
        Uri contentUri;
        // From API 29 the "external" volume is asked for first; if that throws
        // IllegalArgumentException, "external_primary" is used.
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                contentUri = MediaStore.Video.Media.getContentUri("external");
            } catch (IllegalArgumentException unused2) {
                contentUri = MediaStore.Video.Media.getContentUri("external_primary");
            }
        } else {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }
        ArrayList videos;
        // With no content URI the video part is an empty list, so only images can be returned.
        if (contentUri == null) {
            videos = new ArrayList();
        } else {
            int i2 = 0;
            Cursor query;
            try {
                // Rows come newest first by date_modified, so a positive cap keeps the most recent
                // videos.
                if ("albumPictureID".equals(str) || "videoID".equals(str)) {
                    query = ((Photo_Gall_Gallery_App) this.callback.appContext).getContentResolver().query(contentUri, (String[]) videoColumns.toArray(new String[0]), null, null, "date_modified DESC");
                } else {
                    query = ((Photo_Gall_Gallery_App) this.callback.appContext).getContentResolver().query(contentUri, (String[]) videoColumns.toArray(new String[0]), "bucket_id=?", new String[]{str}, "date_modified DESC");
                }
            } catch (IllegalArgumentException unused3) {
                query = null;
            }
            videos = new ArrayList();
            if (query != null) {
                // A limit of zero or less means no limit
                while (query.moveToNext() && (i <= 0 || i2 < i)) {
                    MediaItem2 mediaItem22 = new MediaItem2();
                    mediaItem22.id = String.valueOf(query.getLong(query.getColumnIndex("_id")));
                    mediaItem22.description = query.getString(query.getColumnIndex("_data"));
                    mediaItem22.dateModified = query.getLong(query.getColumnIndex("date_modified"));
                    mediaItem22.fileSize = query.getLong(query.getColumnIndex("_size"));
                    mediaItem22.duration = query.getLong(query.getColumnIndex("duration"));
                    mediaItem22.bucketId = query.getString(query.getColumnIndex("bucket_id"));
                    mediaItem22.rotation = query.getInt(query.getColumnIndex("width"));
                    mediaItem22.mediaWidth = query.getInt(query.getColumnIndex("height"));
                    mediaItem22.mimeType = query.getString(query.getColumnIndex("mime_type"));
                    // Guarded so that a cursor without a datetaken column leaves dateTaken at its
                    // default instead of failing.
                    int columnIndex = query.getColumnIndex("datetaken");
                    if (columnIndex != -1) {
                        mediaItem22.dateTaken = query.getLong(columnIndex);
                    }
                    mediaItem22.name = query.getString(query.getColumnIndex("_display_name"));
                    mediaItem22.mediaType = MediaType2.VIDEO;
                    videos.add(mediaItem22);
                    // i2 counts the videos added, so with i = 3 the loop stops after the third
                    // row.
                    i2++;
                }
                query.close();
            }
        }
        // The special ids select the media kind: "videoID" keeps only videos, "albumPictureID"
        // only photos, and any other bucket id keeps both.
        ArrayList arrayList4 = new ArrayList();
        if (!"videoID".equals(str) && photos != null) {
            arrayList4.addAll(photos);
        }
        if (!"albumPictureID".equals(str)) {
            arrayList4.addAll(videos);
        }
        // loadAlbumMedia passes false when it will merge several buckets and sort them once
        // afterwards.
        if (z) {
            PhotoGalleryUtilsKt.sortSafely(arrayList4);
        }
        return arrayList4;
    }

    /**
     * Lists the image and video files directly inside folder str, in SortComparator(19) order,
     * stopping after i items when i is not 0. It returns null when the folder can't be listed, has
     * no entries, or the task is cancelled; a folder holding only non-media files gives an empty
     * list.
     */
    public final ArrayList listFolderMedia(int i, String str) {
        File file = new File(str);
        ArrayList arrayList2 = new ArrayList();
        if (file.listFiles() == null || file.listFiles().length <= 0) {
            return null;
        }
        File[] listFiles = file.listFiles();
        if (listFiles != null && listFiles.length != 0) {
            // Sorting comes before the cap, so the cap keeps the first media files in this order.
            Arrays.sort(listFiles, new SortComparator(19));
        }
        for (int i2 = 0; i2 < listFiles.length; i2++) {
            if (isCancelled()) {
                return null;
            }
            File file2 = listFiles[i2];
            boolean isImage = false;
            try {
                // The type is guessed from the file name alone, not from the contents; an unknown
                // extension gives null and does not count as an image.
                String contentTypeFromName = URLConnection.guessContentTypeFromName(file2.getAbsolutePath());
                if (contentTypeFromName != null && contentTypeFromName.startsWith("image")) {
                    isImage = true;
                }
            } catch (Exception unused) {
            }
            // A file that isn't an image is kept only if its name maps to a video type; a null
            // type or an exception skips it.
            if (!isImage) {
                try {
                    String contentTypeFromName2 = URLConnection.guessContentTypeFromName(file2.getAbsolutePath());
                    if (contentTypeFromName2 == null || !contentTypeFromName2.startsWith("video")) {
                        continue;
                    }
                } catch (Exception unused) {
                    continue;
                }
            }
            arrayList2.add(FolderScanner.createMediaItem(file2));
            // The limit is matched against the number of items added. With a limit of 1, the early
            // return happens at the first media file. A limit of 0 reads the whole folder.
            if (i != 0 && arrayList2.size() == i) {
                return arrayList2;
            }
        }
        return arrayList2;
    }

    @Override
    public final Void doInBackground(Void... voids) {
        int i = this.mode;
        if (i == 0) {
            // Mode 0 builds the album list from MediaStore rows, with one album per bucket id.
            Context context = (Photo_Gall_Gallery_App) AlbumRepository.instance.delegate;
            ArrayList<Cursor> cursors = new ArrayList<>();
            // The image columns have no duration, so the presence of that column later tells video
            // rows from photo rows.
            String[] imageColumns = {"bucket_id", "bucket_display_name", "_data", "_id", "date_modified", "_size"};
            String[] videoColumns = {"bucket_id", "bucket_display_name", "_data", "_id", "date_modified", "_size", "duration"};
            try {
                Uri videoUri;
                Uri imageUri;
                // From API 30 the content URIs come from getContentUri("external"); earlier
                // versions use EXTERNAL_CONTENT_URI.
                if (Build.VERSION.SDK_INT >= 30) {
                    imageUri = MediaStore.Images.Media.getContentUri("external");
                    videoUri = MediaStore.Video.Media.getContentUri("external");
                } else {
                    imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                }
                // Rows are ordered by bucket name and then newest first, so the first row of a
                // bucket is normally its newest item.
                Cursor imageCursor = context.getContentResolver()
                        .query(imageUri, imageColumns, null, null, "bucket_display_name ASC, date_modified DESC");
                // A null or empty cursor is closed at once and never scanned.
                if (imageCursor != null && imageCursor.getCount() > 0) {
                    cursors.add(imageCursor);
                } else {
                    AlbumRepository.closeCursor(imageCursor);
                }
                Cursor videoCursor = context.getContentResolver()
                        .query(videoUri, videoColumns, null, null, "bucket_display_name ASC, date_modified DESC");
                if (videoCursor != null && videoCursor.getCount() > 0) {
                    cursors.add(videoCursor);
                } else {
                    AlbumRepository.closeCursor(videoCursor);
                }
            } catch (Exception unused) {
            }
            ArrayList arrayList = null;
            // If neither cursor had rows, arrayList stays null and so does result.
            if (cursors.size() > 0) {
                arrayList = new ArrayList();
                // Maps bucket id to its album; it is shared by both cursors, so a bucket holding
                // images and videos becomes a single album.
                HashMap albumMap = new HashMap();
                // Albums below the camera folder, merged into the camera album
                ArrayList albums = new ArrayList();
                scan:
                for (Cursor cursor : cursors) {
                    while (cursor.moveToNext()) {
                        // On cancel, the current cursor and every cursor after it are closed and
                        // the whole album list is discarded.
                        if (isCancelled()) {
                            for (int k = cursors.indexOf(cursor); k < cursors.size(); k++) {
                                AlbumRepository.closeCursor(cursors.get(k));
                            }
                            arrayList = null;
                            break scan;
                        }
                        try {
                            int columnIndex = cursor.getColumnIndex("bucket_id");
                            int columnIndex2 = cursor.getColumnIndex("bucket_display_name");
                            int columnIndex3 = cursor.getColumnIndex("_data");
                            int columnIndex4 = cursor.getColumnIndex("_id");
                            int columnIndex5 = cursor.getColumnIndex("date_modified");
                            int columnIndex6 = cursor.getColumnIndex("_size");
                            // A row without any one of the six needed columns is skipped.
                            if (columnIndex == -1 || columnIndex2 == -1 || columnIndex3 == -1 || columnIndex4 == -1 || columnIndex5 == -1 || columnIndex6 == -1) {
                                continue;
                            }
                            String valueOf = String.valueOf(cursor.getLong(columnIndex));
                            String string = cursor.getString(columnIndex2);
                            String string2 = cursor.getString(columnIndex3);
                            String valueOf2 = String.valueOf(cursor.getLong(columnIndex4));
                            long j = cursor.getLong(columnIndex5);
                            long j2 = cursor.getLong(columnIndex6);
                            // An empty bucket name falls back to the parent folder name, so
                            // "/a/b/c.jpg" gives "b".
                            if (TextUtils.isEmpty(string)) {
                                string = new File(new File(string2).getParent()).getName();
                            }
                            // The album's date from getDateModifiedMillis, divided by 1000, is
                            // compared with the row's date_modified. For example, 5000 gives 5,
                            // and a row dated 6 is newer: it becomes the album's only extras item,
                            // the date moves to 6 and the count grows by one.
                            if (albumMap.containsKey(valueOf)
                                    && ((ParcelableItemList) albumMap.get(valueOf)).getDateModifiedMillis() / 1000L < j) {
                                ArrayList arrayList3 = new ArrayList();
                                MediaItem2 mediafiles = new MediaItem2();
                                mediafiles.id = valueOf2;
                                mediafiles.description = string2;
                                mediafiles.dateModified = j;
                                mediafiles.fileSize = j2;
                                int columnIndex7 = cursor.getColumnIndex("duration");
                                if (columnIndex7 != -1) {
                                    mediafiles.duration = cursor.getLong(columnIndex7);
                                    mediafiles.mediaType = MediaType2.VIDEO;
                                } else {
                                    mediafiles.mediaType = MediaType2.PHOTO;
                                }
                                String language = Photo_Gall_Gallery_App.preferenceStore.getLanguageCode();
                                if (language.length() != 0) {
                                    Photo_Gall_Gallery_App app2 = Photo_Gall_Gallery_App.instance;
                                    AlbumRepository.applyLocale(app2, language);
                                }
                                arrayList3.add(mediafiles);
                                ParcelableItemList albumInfo2 = (ParcelableItemList) albumMap.get(valueOf);
                                albumInfo2.dateModified = j;
                                // position serves as the album's item count.
                                albumInfo2.position = ((ParcelableItemList) albumMap.get(valueOf)).position + 1;
                                albumInfo2.extras = arrayList3;
                                continue;
                            }
                            // An older or equal row for a known bucket only raises the count.
                            if (albumMap.containsKey(valueOf)) {
                                ((ParcelableItemList) albumMap.get(valueOf)).position = ((ParcelableItemList) albumMap.get(valueOf)).position + 1;
                                continue;
                            }
                            // A new bucket becomes an album with count 1 and this row as its only
                            // extras item.
                            ParcelableItemList albumInfo3 = new ParcelableItemList();
                            albumInfo3.id = valueOf;
                            albumInfo3.name = string;
                            ArrayList arrayList4 = new ArrayList();
                            MediaItem2 mediaItem2 = new MediaItem2();
                            mediaItem2.id = valueOf2;
                            mediaItem2.description = string2;
                            mediaItem2.dateModified = j;
                            mediaItem2.fileSize = j2;
                            int columnIndex8 = cursor.getColumnIndex("duration");
                            if (columnIndex8 != -1) {
                                mediaItem2.duration = cursor.getLong(columnIndex8);
                                mediaItem2.mediaType = MediaType2.VIDEO;
                            } else {
                                mediaItem2.mediaType = MediaType2.PHOTO;
                            }
                            arrayList4.add(mediaItem2);
                            albumInfo3.dateModified = j;
                            albumInfo3.extras = arrayList4;
                            albumInfo3.position = 1;
                            // The album's description holds the folder path of its first row.
                            String parent = new File(string2).getParent();
                            albumInfo3.description = parent;
                            Photo_Gall_Gallery_App app3 = Photo_Gall_Gallery_App.instance;
                            File folder = new File(parent);
                            long lastModified;
                            // The timestamp comes from the folder's lastModified; if the folder
                            // doesn't exist the document file is tried, and 0 is used when neither
                            // is found.
                            if (folder.exists()) {
                                lastModified = folder.lastModified();
                            } else {
                                DocumentFileWrapper2 documentFile = StorageFileUtils.getDocumentFile(app3, folder, false);
                                if (documentFile == null) {
                                    lastModified = 0L;
                                } else {
                                    lastModified = documentFile.getLastModified();
                                }
                            }
                            albumInfo3.timestamp = lastModified;
                            // The album is registered before the empty-parent check, so such an
                            // album still collects counts but never enters the list.
                            albumMap.put(valueOf, albumInfo3);
                            if (TextUtils.isEmpty(parent)) {
                                continue;
                            }
                            // A path not containing the camera path is appended; the exact camera
                            // path goes to the front; any other path containing it is held in
                            // albums for merging.
                            String cameraPath = StorageFileUtils.cameraPath;
                            if (!parent.contains(cameraPath)) {
                                arrayList.add(albumInfo3);
                            } else if (parent.equals(cameraPath)) {
                                arrayList.add(0, albumInfo3);
                            } else {
                                albums.add(albumInfo3);
                            }
                        } catch (Exception unused) {
                        }
                    }
                    // After each cursor is drained, if the first album is the camera album, the
                    // ids of all held camera sub-albums become its items, and loadAlbumMedia later
                    // queries those too. A sub-album newer than the camera album hands over its
                    // date, cover and timestamp.
                    try {
                        ParcelableItemList albumInfo4 = (ParcelableItemList) arrayList.get(0);
                        if (arrayList.size() > 0 && StorageFileUtils.cameraPath.equals(albumInfo4.description) && albums.size() > 0) {
                            ArrayList arrayList5 = new ArrayList();
                            for (int i2 = 0; i2 < albums.size(); i2++) {
                                ParcelableItemList albumInfo5 = (ParcelableItemList) albums.get(i2);
                                arrayList5.add(albumInfo5.id);
                                if (albumInfo5.getDateModifiedMillis() > albumInfo4.getDateModifiedMillis()) {
                                    // The date is stored back in seconds, the same unit as the
                                    // date_modified values compared above.
                                    albumInfo4.dateModified = albumInfo5.getDateModifiedMillis() / 1000L;
                                    albumInfo4.extras = albumInfo5.extras;
                                    albumInfo4.timestamp = albumInfo5.timestamp;
                                }
                            }
                            albumInfo4.items = arrayList5;
                        }
                    } catch (Exception unused) {
                    }
                    // Each cursor is closed once its rows are consumed.
                    AlbumRepository.closeCursor(cursor);
                }
                albumMap.clear();
            }
            // Sort type 2 orders the albums with SortComparator(16); every other type uses
            // sortSafely.
            int sortType = AppSettings.getSortType();
            if (arrayList != null && arrayList.size() > 0) {
                if (sortType == 2) {
                    if (arrayList.size() != 0) {
                        Collections.sort(arrayList, new SortComparator(16));
                    }
                } else {
                    PhotoGalleryUtilsKt.sortSafely(arrayList);
                }
            }
            if (Build.VERSION.SDK_INT >= 30) {
                int pickerAction = Pho_Gall_ACT_Alb_Picker.currentPickerAction;
                // On API 30 and later, for picker actions 1, 2, 7 and 8, only albums whose folder
                // path contains "storage/emulated/0/" are kept, since each other listed substring
                // contains it too. "/storage/emulated/0/Foo" stays and "/storage/ABCD-1234/DCIM"
                // is dropped.
                if (arrayList != null && (pickerAction == 1 || pickerAction == 2 || pickerAction == 7 || pickerAction == 8)) {
                    ArrayList arrayList6 = new ArrayList();
                    for (int i3 = 0; i3 < arrayList.size(); i3++) {
                        if (((ParcelableItemList) arrayList.get(i3)).description.contains("storage/emulated/0/Download/")
                                || ((ParcelableItemList) arrayList.get(i3)).description.contains("storage/emulated/0/")
                                || ((ParcelableItemList) arrayList.get(i3)).description.contains("storage/emulated/0/DCIM/")
                                || ((ParcelableItemList) arrayList.get(i3)).description.contains("storage/emulated/0/Movies/")
                                || ((ParcelableItemList) arrayList.get(i3)).description.contains("storage/emulated/0/Pictures/")) {
                            arrayList6.add((ParcelableItemList) arrayList.get(i3));
                        }
                    }
                    // The picker action is reset to 0 on every path, so the filter applies to a
                    // single load.
                    Pho_Gall_ACT_Alb_Picker.currentPickerAction = 0;
                    arrayList = arrayList6;
                } else {
                    Pho_Gall_ACT_Alb_Picker.currentPickerAction = 0;
                }
            } else {
                Pho_Gall_ACT_Alb_Picker.currentPickerAction = 0;
            }
            this.result = arrayList;
        } else if (i == 1) {
            // Mode 1 turns each sub-folder of the hidden gallery directory into an album, if the
            // sub-folder holds media.
            ArrayList arrayList7 = new ArrayList();
            Context context = (Photo_Gall_Gallery_App) this.callback.appContext;
            ArrayList storageRoots = new ArrayList();
            for (File file : context.getExternalFilesDirs("external")) {
                if (file != null) {
                    // The storage root is the path before "/Android/data", so
                    // "/storage/emulated/0/Android/data/x/files" gives "/storage/emulated/0"; if
                    // canonicalising fails, the raw prefix is kept.
                    int lastIndexOf = file.getAbsolutePath().lastIndexOf("/Android/data");
                    if (lastIndexOf >= 0) {
                        String root = file.getAbsolutePath().substring(0, lastIndexOf);
                        try {
                            root = new File(root).getCanonicalPath();
                        } catch (IOException unused) {
                        }
                        storageRoots.add(root);
                    }
                }
            }
            // If no root could be found, one fixed path is used so the loop below still runs.
            if (storageRoots.isEmpty()) {
                storageRoots.add("/storage/sdcard1");
            }
            String[] roots = (String[]) storageRoots.toArray(new String[0]);
            ArrayList arrayList8 = new ArrayList();
            if (roots != null) {
                for (String root : roots) {
                    File galleryDir = new File(Environment.getExternalStorageDirectory() + File.separator
                            + Environment.DIRECTORY_DOWNLOADS, ".1Gallery");
                    // The contains check keeps the directory list free of duplicates.
                    if (!arrayList8.contains(galleryDir)) {
                        arrayList8.add(galleryDir);
                    }
                }
            } else {
                arrayList8.add(StorageConfig.galleryDir);
            }
            for (int i4 = 0; i4 < arrayList8.size(); i4++) {
                File[] listFiles = ((File) arrayList8.get(i4)).listFiles();
                if (listFiles != null && listFiles.length > 0) {
                    // Sort type 1 orders folders with SortComparator(21); every other type uses
                    // SortComparator(19).
                    if (AppSettings.getSortType() == 1) {
                        if (listFiles.length != 0) {
                            Arrays.sort(listFiles, new SortComparator(21));
                        }
                    } else if (listFiles.length != 0) {
                        Arrays.sort(listFiles, new SortComparator(19));
                    }
                    for (int i5 = 0; i5 < listFiles.length; i5++) {
                        // Cancelling here clears result and stops the scan at once.
                        if (isCancelled()) {
                            this.result = null;
                            return null;
                        }
                        // Only directories become albums; the id joins the name and the
                        // last-modified time, and setType is 2.
                        if (listFiles[i5].isDirectory()) {
                            File file = listFiles[i5];
                            ParcelableItemList albumInfo6 = new ParcelableItemList();
                            albumInfo6.name = file.getName();
                            albumInfo6.description = file.getAbsolutePath();
                            albumInfo6.dateModified = file.lastModified();
                            albumInfo6.extras = new ArrayList();
                            albumInfo6.timestamp = file.lastModified();
                            albumInfo6.id = albumInfo6.name + "_" + file.lastModified();
                            albumInfo6.setType = 2;
                            // A no-media marker is created in the folder before it is scanned.
                            StorageConfig.instance.createNoMediaFile(albumInfo6.description);
                            // A cap of 1 is enough to tell whether the folder holds media and
                            // gives the album one cover item.
                            ArrayList folderMedia = listFolderMedia(1, albumInfo6.description);
                            if (folderMedia != null && folderMedia.size() > 0) {
                                albumInfo6.extras = folderMedia;
                                arrayList7.add(albumInfo6);
                            } else if (!isCancelled()) {
                                // A folder where no image or video is found is deleted from
                                // storage, not just left out of the result.
                                StorageFileUtils.deleteFile((Photo_Gall_Gallery_App) this.callback.appContext, file);
                            }
                        }
                    }
                }
            }
            this.result = arrayList7;
            return null;
        } else if (i == 2) {
            ParcelableItemList albumInfo7 = this.album;
            // Mode 2 sets the album's count from AlbumRepository, then loads its media with the
            // caller's cap.
            albumInfo7.position = AlbumRepository.instance.countItemsInAlbum(albumInfo7);
            this.result = loadAlbumMedia(albumInfo7, this.limit);
        } else if (i == 3) {
            ParcelableItemList albumInfo8 = this.album;
            String cursorFilePath = albumInfo8.description;
            int i6;
            File file2;
            // Mode 3 counts the folder entries whose names contain none of ".thumb", ".info" or
            // ".duration", and subtracts one. With x.jpg, y.mp4, z.png and x.thumb, three count
            // and position becomes 2; an empty folder gives -1, and a missing folder or empty path
            // gives 0.
            if (!TextUtils.isEmpty(cursorFilePath) && (file2 = new File(cursorFilePath)).exists()) {
                File[] listFiles2 = file2.listFiles();
                int i7 = 0;
                for (File file3 : listFiles2 != null ? listFiles2 : new File[0]) {
                    String name = file3.getName();
                    if (!name.contains(".thumb") && !name.contains(".info") && !name.contains(".duration")) {
                        i7++;
                    }
                }
                i6 = i7 - 1;
            } else {
                i6 = 0;
            }
            albumInfo8.position = i6;
            this.result = listFolderMedia(this.limit, albumInfo8.description);
        } else if (i == 4) {
            // Mode 4 loads favorites from the database table newest first, skipping rows that
            // cursorToFavoriteItem turns into null; the finally block closes the cursor.
            if ("favoriteID".equals(album.id)) {
                MediaDatabase helper = MediaDatabase.sInstance;
                ArrayList favorites = new ArrayList();
                Cursor cursor = null;
                try {
                    cursor = helper.database.query("favoriteTb", MediaDatabase.FAVORITE_PROJECTION, null, null, null, null,
                            "date_modified DESC ");
                    if (cursor != null && cursor.getCount() > 0) {
                        while (cursor.moveToNext()) {
                            MediaItem2 mediaItem = (MediaItem2) helper.cursorToFavoriteItem(cursor);
                            if (mediaItem != null) {
                                favorites.add(mediaItem);
                            }
                        }
                    }
                } finally {
                    MediaDatabase.closeCursor(cursor);
                }
                this.result = favorites;
            } else if ("trashID".equals(album.id)) {
                // Trash items are returned and also stored in the cache under "trashID".
                ArrayList trashItems = MediaDatabase.sInstance.getTrashItems();
                this.result = trashItems;
                trashItems.size();
                MediaListCache albumCache = MediaListCache.getInstance();
                albumCache.evict("trashID");
                albumCache.albumMediaCache.put("trashID", trashItems);
            } else {
                // Any other album is loaded without a cap, which also caches the list through
                // loadAlbumMedia.
                this.result = loadAlbumMedia(album, 0);
            }
        } else if (i == 5) {
            // Mode 5 lists the whole folder and caches the list, even a null one, under the album
            // id in folderMediaCache.
            this.result = listFolderMedia(0, this.album.description);
            MediaListCache albumCache2 = MediaListCache.getInstance();
            String tag = this.album.id;
            ArrayList mediaFilesList = this.result;
            albumCache2.evict(tag);
            albumCache2.folderMediaCache.put(tag, mediaFilesList);
        }
        return null;
    }

    @Override
    public final void onPostExecute(Void obj) {
        super.onPostExecute(obj);
        String language = Photo_Gall_Gallery_App.preferenceStore.getLanguageCode();
        if (language.length() != 0) {
            Photo_Gall_Gallery_App app = Photo_Gall_Gallery_App.instance;
            AlbumRepository.applyLocale(app, language);
        }
        this.callback.onMediaLoaded(this.requestTag, this.result);
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }
}
