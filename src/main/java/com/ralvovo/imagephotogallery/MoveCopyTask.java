/*
 * Runs a copy, move, move-into-private-storage or rename of gallery items on a background thread,
 * then clears the sources out of MediaStore or off disk. onPreExecute resolves the destination for
 * operation 4, shows the progress dialog and creates the completion callback. doInBackground
 * checks that paths are writable, expands folder and album sets into one flat media list, checks
 * free space, transfers each file with its companion files, and publishes an index and a file name
 * for the dialog. onPostExecute then asks for storage access, asks for delete or trash consent on
 * pendingUris, or shows a toast and passes selectedItems to resultCallback. The constructor forces
 * the static operationType to 2 and clears the shared lists, so any other operation must be set
 * after construction and before execute.
 */
package com.ralvovo.imagephotogallery;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Img_Pager;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

public final class MoveCopyTask extends AsyncTask<Void, Object, Void> {

    // 1 = copy, 2 = move, 4 = move into the app's private folder; any other value means rename
    public static int operationType;
    /**
     * Items whose transfer succeeded. It is static, so every task shares it; the constructor
     * clears it, and it is handed to resultCallback.onItemsRemoved.
     */
    public static final ArrayList selectedItems = new ArrayList();
    /**
     * Bytes the destination can still take after the reserve. Each successful transfer lowers it
     * by the item's fileSize (for moves only when externalStorage holds), and onPostExecute resets
     * it to 0.
     */
    public long availableSpace;
    /**
     * A non-empty value means checkWritablePath rejected a path. Background work stops at once,
     * and onPostExecute asks for storage access to that path instead of reporting results.
     */
    public String inaccessiblePath;
    /**
     * Set just before doInBackground returns early for lack of space; showResultMessage then adds
     * the storage-full text to the toast.
     */
    public boolean storageFull = false;
    /**
     * onPreExecute installs this as the progress dialog's click listener.
     */
    public final TaggedClickListener dialogClickListener = new TaggedClickListener(this, 11);
    /**
     * Number of media files after folder and album sets are expanded; it is the denominator of the
     * percentage in onProgressUpdate.
     */
    public int totalCount = 0;
    public final BaseActivity2 hostContext;
    /**
     * Values are single MediaItem2 entries or ParcelableItemList sets. The cleanup loop casts the
     * keys to String and reads the values back through them.
     */
    public final LinkedHashMap itemsByPath;
    public final String source;
    /**
     * Not final, because onPreExecute replaces it with the app's private data folder for operation
     * 4.
     */
    public String destinationPath;
    public final ContentFilter resultCallback;
    /**
     * Created in onPreExecute with tag 17 unless a caller set one first. Only the main file copies
     * receive it; companion files get null.
     */
    public CancelCallback completionCallback;

    /**
     * Clearing the nine All_Main_Activity lists and selectedItems here discards any records left
     * by an earlier task. This is why showResultMessage only sees records added by addTrashRecord
     * during this run.
     */
    public MoveCopyTask(BaseActivity2 context, LinkedHashMap itemsByPath, String source, String destinationPath, ContentFilter resultCallback) {
        this.hostContext = context;
        operationType = 2;
        this.itemsByPath = itemsByPath;
        this.source = source;
        this.destinationPath = destinationPath;
        this.resultCallback = resultCallback;
        All_Main_Activity.pathList.clear();
        All_Main_Activity.nameList.clear();
        All_Main_Activity.mimeTypeList.clear();
        All_Main_Activity.mediaItemList.clear();
        All_Main_Activity.mediaTypeList.clear();
        All_Main_Activity.dateModifiedList.clear();
        All_Main_Activity.mediaFlagList.clear();
        All_Main_Activity.albumNameList.clear();
        All_Main_Activity.sizeList.clear();
        selectedItems.clear();
    }

    /**
     * Lets code outside the task reach the protected publishProgress. onProgressUpdate shows a
     * value only when the first one is an Integer or a String.
     */
    public static void postProgress(MoveCopyTask task, Object[] params) {
        task.publishProgress(params);
    }

    public final void showResultMessage() {
        // Any operationType other than 1, 2 or 4 picks the renamed wording; 3, for example, reads
        // as renamed.
        String operation = operationType == 1 ? hostContext.getString(R.string.photo_gel_fg_copied) :
                (operationType == 2 || operationType == 4) ? hostContext.getString(R.string.photo_gel_fg_moved) :
                hostContext.getString(R.string.photo_gel_fg_renamed);

        String message = "";
        // Trash records are written only when trash is enabled, at least one item succeeded and
        // all nine lists have the same length. If any length differs, no record is inserted at
        // all.
        if (!selectedItems.isEmpty()) {
            if (AppSettings.isTrashEnabled()) {
                int pathListSize = All_Main_Activity.pathList.size();
                if (All_Main_Activity.nameList.size() == pathListSize &&
                        All_Main_Activity.dateModifiedList.size() == pathListSize &&
                        All_Main_Activity.mimeTypeList.size() == pathListSize &&
                        All_Main_Activity.mediaItemList.size() == pathListSize &&
                        All_Main_Activity.mediaTypeList.size() == pathListSize &&
                        All_Main_Activity.mediaFlagList.size() == pathListSize &&
                        All_Main_Activity.sizeList.size() == pathListSize &&
                        All_Main_Activity.albumNameList.size() == pathListSize) {
                    for (int i = 0; i < pathListSize; i++) {
                        MediaDatabase.sInstance.insertTrash(
                                All_Main_Activity.pathList.get(i),
                                All_Main_Activity.nameList.get(i),
                                All_Main_Activity.dateModifiedList.get(i),
                                All_Main_Activity.mimeTypeList.get(i),
                                All_Main_Activity.mediaItemList.get(i),
                                All_Main_Activity.mediaTypeList.get(i),
                                All_Main_Activity.mediaFlagList.get(i),
                                All_Main_Activity.sizeList.get(i),
                                All_Main_Activity.albumNameList.get(i));
                    }
                }
                // The single-item message is set only inside the trash-enabled branch. With trash
                // off, one successful item gives no toast unless storage also ran out.
                if (selectedItems.size() == 1) message = hostContext.getString(R.string.photo_gel_fg_toast_item_single, operation);
            }
        }
        if (selectedItems.size() > 1) {
            // With 3 of 5 requested entries succeeding the count reads "3/5", with 5 of 5 it reads
            // "5". itemsByPath counts folder sets as one entry each, so an expanded folder can
            // make the success count exceed it, and then the plain number is shown.
            message = hostContext.getString(R.string.photo_gel_fg_toast_item_multi,
                    selectedItems.size() < itemsByPath.size() ? selectedItems.size() + "/" + itemsByPath.size() : String.valueOf(selectedItems.size()),
                    operation);
        }

        if (storageFull) {
            // The storage-full text either stands alone or follows the item message after ". ".
            message = TextUtils.isEmpty(message)
                    ? hostContext.getString(R.string.photo_gel_fg_storage_full_msg, hostContext.getString(R.string.photo_gel_fg_internal_storage))
                    : message + ". " + hostContext.getString(R.string.photo_gel_fg_storage_full_msg, hostContext.getString(R.string.photo_gel_fg_internal_storage));
        }

        if (!TextUtils.isEmpty(message)) {
            FileUtils2.showToast(hostContext, message);
        }
        // The dialog is dismissed whether or not a toast was shown.
        DialogHelper.getInstance().dismissDialog();
    }

    @Override
    public final Void doInBackground(Void[] voids) {
        // A fresh list on each run. Items whose deletion needs user consent on Android 11+ collect
        // here for onPostExecute.
        PhotoTrashHelper.pendingUris = new ArrayList();
        PhotoTrashHelper.pendingUris.clear();
        // The destination is checked before anything else, so a rejected destination stops the
        // task with nothing transferred and totalCount still 0.
        inaccessiblePath = PhotoTrashHelper.checkWritablePath(hostContext, destinationPath);
        if (!TextUtils.isEmpty(inaccessiblePath)) return null;

        ArrayList<GalleryItemSet> itemsList = new ArrayList<GalleryItemSet>(itemsByPath.values());
        ArrayList<MediaItem2> mediaItems = new ArrayList<MediaItem2>();
        // An empty map returns here, so onPostExecute runs with nothing selected.
        if (itemsList.size() == 0) return null;

        // The first pass only builds the flat list and validates it; no file is touched until
        // every source has passed the checks below.
        for (GalleryItemSet item : itemsList) {
            if (!(item instanceof ParcelableItemList)) {
                totalCount++;
                MediaItem2 mediaItem = (MediaItem2) item;
                mediaItems.add(mediaItem);
                // Cancellation or the helper's loaded flag ends the task early. onPreExecute
                // clears that flag so a stop from an earlier run does not carry over.
                if (isCancelled() || PhotoTrashHelper.getInstance().loaded) return null;
                long fileSize = mediaItem.fileSize;
                // A copy leaves its source in place, so only the other operations need the source
                // path to be writable.
                if (operationType != 1) {
                    inaccessiblePath = PhotoTrashHelper.checkWritablePath(hostContext, mediaItem.description);
                    if (!TextUtils.isEmpty(inaccessiblePath)) return null;
                }
            } else {
                // setType 1 is read from AlbumRepository by id; any other set is listed from its
                // folder path.
                ArrayList albumItems = item.setType == 1
                        ? AlbumRepository.instance.loadAlbumItems(item.id)
                        : FolderScanner.listMediaFiles(((ParcelableItemList) item).description);

                // A null result from the repository or scanner adds nothing, and the loop moves on
                // to the next entry.
                if (albumItems != null) {
                    totalCount += albumItems.size();
                    mediaItems.addAll(albumItems);
                    for (Object obj : albumItems) {
                        MediaItem2 media = (MediaItem2) obj;
                        if (isCancelled() || PhotoTrashHelper.getInstance().loaded) return null;
                        long size = media.fileSize;
                        if (operationType != 1) {
                            inaccessiblePath = PhotoTrashHelper.checkWritablePath(hostContext, media.description);
                            if (!TextUtils.isEmpty(inaccessiblePath)) return null;
                        }
                    }
                }
            }
        }

        // Keep 10 MB of the destination free
        availableSpace = StorageFileUtils.getAvailableSpace(destinationPath) - 10485760L;
        // Only the first media item's path decides whether the source side counts as external
        // storage; the other items are not checked.
        boolean onExternal = StorageFileUtils.isOnExternalStorage(hostContext, new File(destinationPath));
        // Free space is only tracked for moves when the source or destination is on external storage
        boolean externalStorage = onExternal || (!mediaItems.isEmpty() && StorageFileUtils.isOnExternalStorage(hostContext, new File(((MediaItem2) mediaItems.get(0)).description)));

        // index is raised before publishing, so the dialog shows 1/N while the first file is being
        // transferred.
        int index = 0;
        for (MediaItem2 mediaItem : mediaItems) {
            index++;
            publishProgress(index);
            publishProgress(new File(mediaItem.description).getName());

            // This break, unlike the returns below, still lets the cleanup loop run for the items
            // that were already transferred.
            if (isCancelled() || PhotoTrashHelper.getInstance().loaded) break;
            // The destination folder is recreated before each item if it has gone missing.
            if (!new File(destinationPath).exists()) new File(destinationPath).mkdirs();

            File sourceFile = new File(mediaItem.description);

            if (operationType == 1) {
                // A copy stops the whole task once one file exceeds the remaining space, and
                // earlier copies stay in place. With 50 MB free and two 30 MB files, the second
                // one sets storageFull.
                if (mediaItem.fileSize > availableSpace) {
                    storageFull = true;
                    return null;
                }
                // For setType 2 items the companion files (thumbnail and duration for videos, and
                // the info file) are copied only after the main copy succeeds. Their results are
                // not checked.
                if (mediaItem.setType == 2) {
                    if (PhotoTrashHelper.getInstance().copyFile(hostContext, sourceFile, destinationPath, completionCallback) != null) {
                        if (mediaItem.mediaType == MediaType2.VIDEO) {
                            PhotoTrashHelper.getInstance().copyFile(hostContext, StorageFileUtils.getThumbFile(sourceFile.getAbsolutePath()), destinationPath, null);
                            PhotoTrashHelper.getInstance().copyFile(hostContext, StorageFileUtils.getDurationFile(sourceFile.getAbsolutePath()), destinationPath, null);
                        }
                        PhotoTrashHelper.getInstance().copyFile(hostContext, StorageFileUtils.getInfoFile(sourceFile.getAbsolutePath()), destinationPath, null);
                        availableSpace -= mediaItem.fileSize;
                        selectedItems.add(mediaItem);
                    }
                } else {
                    // Other items are registered with the media scanner through the returned Uri.
                    Uri uri = PhotoTrashHelper.getInstance().copyFile(hostContext, sourceFile, destinationPath, completionCallback);
                    if (uri != null) {
                        StorageFileUtils.scanMediaFile(hostContext, uri);
                        availableSpace -= mediaItem.fileSize;
                        selectedItems.add(mediaItem);
                    }
                }
                // The subtitle copy is attempted for every video, even when the main copy failed.
                if (mediaItem.mediaType == MediaType2.VIDEO) {
                    PhotoTrashHelper.getInstance().copyFile(hostContext, StorageFileUtils.findSubtitleFile(sourceFile.getAbsolutePath()), destinationPath, null);
                }
            } else {
                // Moves check space only when source or destination is external storage; otherwise
                // an oversized file is still attempted.
                if (externalStorage && mediaItem.fileSize > availableSpace) {
                    storageFull = true;
                    return null;
                }
                if (mediaItem.setType == 2) {
                    Uri movedUri = PhotoTrashHelper.getInstance().copyFileAndScan(hostContext, sourceFile, destinationPath, completionCallback);
                    if (movedUri != null) {
                        if (mediaItem.mediaType == MediaType2.VIDEO) {
                            PhotoTrashHelper.getInstance().copyFileAndScan(hostContext, StorageFileUtils.getThumbFile(sourceFile.getAbsolutePath()), destinationPath, null);
                            PhotoTrashHelper.getInstance().copyFileAndScan(hostContext, StorageFileUtils.getDurationFile(sourceFile.getAbsolutePath()), destinationPath, null);
                        }
                        PhotoTrashHelper.getInstance().copyFileAndScan(hostContext, StorageFileUtils.getInfoFile(sourceFile.getAbsolutePath()), destinationPath, null);
                        // Operation 4 records this item in the nine lists too.
                        if (operationType == 4) {
                            // The record stores the new path from the returned Uri, not the old
                            // description.
                            All_Main_Activity.addTrashRecord(movedUri.getPath(), mediaItem);
                        }
                        // Folder-listed files are not in the media store; below API 30
                        // copyFileAndScan already deleted the source, from 30 on it is deleted by
                        // path here.
                        if (Build.VERSION.SDK_INT >= 30) {
                            // The source's deletion result is ignored, and the item counts as
                            // moved either way.
                            StorageFileUtils.deleteFile(hostContext, sourceFile);
                        }
                        if (externalStorage) availableSpace -= mediaItem.fileSize;
                        selectedItems.add(mediaItem);
                    }
                } else {
                    Uri uri = PhotoTrashHelper.getInstance().copyFileAndScan(hostContext, sourceFile, destinationPath, completionCallback);
                    if (uri != null) {
                        if (operationType == 4) {
                            All_Main_Activity.addTrashRecord(uri.getPath(), mediaItem);
                        }

                        // Below API 30 the source is deleted directly. From 30 on, only files
                        // under galleryDirAlt are deleted here; any other source is passed by path
                        // to addVideoUriByPath or addImageUriByPath instead.
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (sdkInt < 30) {
                            PhotoTrashHelper.getInstance();
                            PhotoTrashHelper.deleteMediaItem(hostContext, mediaItem);
                        } else if (sdkInt >= 30) {
                            if (mediaItem.description.contains(StorageConfig.galleryDirAlt.getAbsolutePath())) {
                                PhotoTrashHelper.getInstance();
                                PhotoTrashHelper.deleteMediaItem(hostContext, mediaItem);
                            } else if (mediaItem.mediaType == MediaType2.VIDEO) {
                                PhotoTrashHelper.addVideoUriByPath(hostContext, mediaItem.description);
                            } else {
                                PhotoTrashHelper.addImageUriByPath(hostContext, mediaItem.description);
                            }
                        }
                        // The new copy is scanned after the source has been dealt with.
                        StorageFileUtils.scanMediaFile(hostContext, uri);
                        if (externalStorage) availableSpace -= mediaItem.fileSize;
                        selectedItems.add(mediaItem);
                    }
                }
                // As with copies, the subtitle is moved whether or not the main move succeeded.
                if (mediaItem.mediaType == MediaType2.VIDEO) {
                    PhotoTrashHelper.getInstance().copyFileAndScan(hostContext, StorageFileUtils.findSubtitleFile(sourceFile.getAbsolutePath()), destinationPath, null);
                }
            }
        }

        // Clean up the source entries: MediaStore rows on Android 11+, leftover files below it
        for (String key : (Set<String>) itemsByPath.keySet()) {
            // Copies keep their sources, so no entry is cleaned up.
            if (operationType == 1) continue;
            // Single items that failed to transfer keep their sources. Folder sets are always
            // processed.
            if (itemsByPath.get(key) instanceof MediaItem2 && !selectedItems.contains(itemsByPath.get(key))) continue;
            String description = ((GalleryItemSet) itemsByPath.get(key)).getDescription();
            Uri uri = null;
            ContentResolver resolver = hostContext.getContentResolver();
            // Paths the pager takes for videos (any letter case) are looked up in the video table;
            // every other path is looked up in the images table.
            Uri contentUri = Pho_Gall_ACT_Img_Pager.isVideoFile(description)
                    ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

            Cursor cursor = null;
            try {
                // The MediaStore row is found by its exact _data path; only the first match is
                // used.
                cursor = resolver.query(contentUri, new String[]{"_id"}, "_data=? ", new String[]{description}, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int idIndex = cursor.getColumnIndexOrThrow("_id");
                    // The id is read with getInt, so the content Uri is built from an int value.
                    uri = Uri.withAppendedPath(contentUri, String.valueOf(cursor.getInt(idIndex)));
                }
            } finally {
                if (cursor != null) cursor.close();
            }

            if (uri != null) {
                if (Build.VERSION.SDK_INT >= 30) {
                    try {
                        // The delete also requires _id to equal the entry's stored id, so nothing
                        // is removed when the two differ. Any exception, such as a missing
                        // permission, is ignored.
                        hostContext.getContentResolver().delete(uri, "_id = ?", new String[]{String.valueOf(((GalleryItemSet) itemsByPath.get(key)).id)});
                    } catch (Exception ignored) {}
                }
            } else if (Build.VERSION.SDK_INT < 30) {
                // Below API 30, a path with no MediaStore row is removed straight from disk if it
                // still exists.
                File file = new File(description);
                if (file.exists()) file.delete();
            }
        }

        return null;
    }

    @Override
    public final void onPostExecute(Void result) {
        super.onPostExecute(result);
        // The progress dialog is dismissed before any result message or permission request
        // appears.
        DialogHelper.getInstance().dismissDialog();
        availableSpace = 0;
        // Copies and rejected paths take this branch; a non-empty inaccessiblePath wins over
        // reporting results.
        if (operationType == 1 || !TextUtils.isEmpty(inaccessiblePath)) {
            if (!TextUtils.isEmpty(inaccessiblePath)) {
                FolderScanner.requestStorageAccess(hostContext, inaccessiblePath);
            } else {
                showResultMessage();
                resultCallback.onItemsRemoved(selectedItems);
            }
        } else if (Build.VERSION.SDK_INT >= 30) {
            // On Android 11+, moves that left sources needing consent are reported directly only
            // for operation 2. For the others, lastMessage "Detail" chooses a trash request over a
            // delete request, and no result is reported here.
            if (!PhotoTrashHelper.pendingUris.isEmpty()) {
                if (operationType == 2) {
                    if (PhotoTrashHelper.pendingUris != null) {
                        showResultMessage();
                        resultCallback.onItemsRemoved(selectedItems);
                    }
                } else if (PhotoTrashHelper.lastMessage.equals("Detail")) {
                    PhotoTrashHelper.requestTrashAccess(hostContext, PhotoTrashHelper.pendingUris);
                } else {
                    PhotoTrashHelper.requestDeleteAccess(hostContext, PhotoTrashHelper.pendingUris);
                }
            } else {
                // This branch calls the callback before the toast, the reverse of the other
                // branches.
                resultCallback.onItemsRemoved(selectedItems);
                showResultMessage();
            }
        } else {
            // Below API 30, moves and renames report their results unless a path was rejected.
            if (!TextUtils.isEmpty(inaccessiblePath)) {
                FolderScanner.requestStorageAccess(hostContext, inaccessiblePath);
            } else {
                showResultMessage();
                resultCallback.onItemsRemoved(selectedItems);
            }
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        // Clearing the stop flag lets a new run proceed after an earlier one was halted.
        PhotoTrashHelper.getInstance().loaded = false;
        DialogHelper.getInstance().clickListener = dialogClickListener;

        // Operation 4 always targets the app's external files subfolder, or an equally named
        // folder under internal files when external storage is unavailable. A .nomedia file is
        // created there.
        if (operationType == 4) {
            File rawDir = hostContext.getExternalFilesDir(StorageFileUtils.dataDirectoryPath);
            destinationPath = rawDir != null
                    ? rawDir.getAbsolutePath()
                    : hostContext.getFilesDir().getAbsolutePath() + File.separator + StorageFileUtils.dataDirectoryPath;
            StorageConfig.instance.createNoMediaFile(destinationPath);
        }

        String size = String.valueOf(itemsByPath.size());
        // The singular or plural string is chosen by the number of map entries, not by the number
        // of expanded files.
        if (itemsByPath.size() == 1) {
            DialogHelper.getInstance().showProgressDialog(hostContext, hostContext.getString(R.string.photo_gel_fg_move_item, size, source));
        } else {
            DialogHelper.getInstance().showProgressDialog(hostContext, hostContext.getString(R.string.photo_gel_fg_move_items, size, source));
        }

        if (completionCallback == null) {
            completionCallback = new CancelCallback(this, 17);
        }

    }

    @Override
    public final void onProgressUpdate(Object... values) {
        super.onProgressUpdate(values);
        // Only the first value is read; the task always publishes one value at a time.
        Object param = values[0];
        if (param instanceof Integer) {
            int val = (Integer) param;
            DialogHelper.getInstance().setNumber(val + "/" + totalCount);
            // With val 3 and totalCount 8 this gives 37.5, which rounds to 38 percent.
            int percent = Math.round((val / (float) totalCount) * 100);
            DialogHelper.getInstance().setPercent(percent + "%");
            DialogHelper.getInstance().setProgress(percent);
        } else if (param instanceof String) {
            // The file name is wrapped in double quotes before it goes into the message.
            String name = GalleryHelpersKt.concatThree("\"", (String) param, "\"");
            if (operationType == 1) {
                DialogHelper.getInstance().showMessage(hostContext.getString(R.string.photo_gel_fg_copying, name));
            } else if (operationType == 2 || operationType == 4) {
                DialogHelper.getInstance().showMessage(hostContext.getString(R.string.photo_gel_fg_moving, name));
            } else {
                // The rename message takes no file name.
                DialogHelper.getInstance().showMessage(hostContext.getString(R.string.photo_gel_fg_renameing));
            }
        }
    }
}
