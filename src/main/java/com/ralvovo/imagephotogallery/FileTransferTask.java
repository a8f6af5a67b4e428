/*
 * Copies or moves a selection of single media items and whole albums or folders into a destination
 * directory on a background thread, behind a progress dialog. onPreExecute resolves the
 * destination (for operation 4, the app's data directory with a no-media marker), opens the dialog
 * and installs a byte-progress callback. doInBackground checks write access, expands albums and
 * folders, checks free space and transfers each file with its side files. onProgressUpdate routes
 * Integer counts and String file names to the dialog, and onPostExecute turns the results into a
 * toast, an album refresh or an access request. processedItems, storageFull, errorMessage and
 * availableBytes carry the state from the background step to the UI steps.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.PhotoDetailAlbumActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class FileTransferTask extends AsyncTask<Void, Object, Void> {
    public final Albums_Activity_Pho albumsActivity;
    /**
     * Receives byte counts during each copy. onPreExecute installs a default that publishes them
     * as Long progress, which onProgressUpdate matches neither as Integer nor as String, so it
     * changes nothing on screen.
     */
    public CopyProgressListener completionCallback;
    public final BaseActivity2 context;
    /**
     * Null until onPreExecute sets it for operation 4; doInBackground checks it for writability,
     * creates it when missing and copies every file into it.
     */
    public String destinationPath;
    /**
     * Holds the latest result of checkWritablePath. A non-empty value ends the background work
     * early and, below API 30, makes onPostExecute ask for storage access instead of showing the
     * toast.
     */
    public String errorMessage;
    /**
     * Values are AlbumInfo entries, either a single MediaItem2 or a ParcelableItemList album or
     * folder. The map's size counts selection entries, not expanded files, and is the denominator
     * in the multi-item toast.
     */
    public final LinkedHashMap itemsByPath;
    /**
     * Chooses the wording and the branch: 1 copies, 2 and 4 move (4 also writes trash records),
     * and any other value uses the rename strings.
     */
    public final int operation;
    /**
     * Installed as the progress dialog's click listener in onPreExecute.
     */
    public final TaggedClickListener notifier = new TaggedClickListener(this, 7);
    /**
     * Free bytes at the destination minus a 10 MiB reserve, lowered as files land. Copies always
     * compare against it; moves only do so when checkSpace is true. onPostExecute resets it to 0.
     */
    public long availableBytes = 0;
    /**
     * Set when the next file would not fit. The loop stops at that file, and showResultToast adds
     * the storage-full message.
     */
    public boolean storageFull = false;
    /**
     * Files transferred successfully, in processing order. A failed copy is left out, and the list
     * goes to deleteSelectedAlbums once the run ends.
     */
    public final ArrayList<MediaItem2> processedItems = new ArrayList<>();
    /**
     * Caller-supplied count used in the dialog title and as the progress denominator; for example,
     * with 4 it shows "2/4" and 50% after the second file.
     */
    public final int totalCount;

    /**
     * Keeps the selection count, the albums screen to refresh, the context for strings and
     * storage, and the selection map. operation is set to 4 and destinationPath is left for
     * onPreExecute.
     */
    public FileTransferTask(int i, Albums_Activity_Pho albums_Activity_Pho, BaseActivity2 baseContext, LinkedHashMap linkedHashMap) {
        this.context = baseContext;
        this.operation = 4;
        this.itemsByPath = linkedHashMap;
        this.destinationPath = null;
        this.albumsActivity = albums_Activity_Pho;
        this.totalCount = i;
    }

    // Lets callbacks outside the task publish progress, since publishProgress is protected.
    public static void dispatchProgress(FileTransferTask task, Object[] values) {
        task.publishProgress(values);
    }

    public void showResultToast() {
        int i = this.operation;
        // The verb slots into the toast: "copied" for 1, "moved" for 2 or 4, "renamed" for
        // anything else.
        String string = i == 1 ? context.getString(R.string.photo_gel_fg_copied) : (i == 2 || i == 4) ? context.getString(R.string.photo_gel_fg_moved) : context.getString(R.string.photo_gel_fg_renamed);
        ArrayList<MediaItem2> arrayList = this.processedItems;
        int size = arrayList.size();
        String strConcat2 = "";
        // With exactly one processed file, a message appears only when trash is enabled; otherwise
        // strConcat2 stays empty and no count toast is shown.
        if (size == 1) {
            AppSettings.instance.getClass();
            if (AppSettings.isTrashEnabled()) {
                int size2 = PhotoDetailAlbumActivity.pathListA.size();
                // The nine static lists hold one trash record per index, so rows are inserted only
                // when all nine lengths match; any mismatch skips every insert without notice.
                if (PhotoDetailAlbumActivity.pathListB.size() == size2 && PhotoDetailAlbumActivity.pathListC.size() == size2 && PhotoDetailAlbumActivity.pathListD.size() == size2 && PhotoDetailAlbumActivity.pathListE.size() == size2 && PhotoDetailAlbumActivity.pathListF.size() == size2 && PhotoDetailAlbumActivity.pathListG.size() == size2 && PhotoDetailAlbumActivity.pathListH.size() == size2 && PhotoDetailAlbumActivity.pathListI.size() == size2) {
                    for (int i2 = 0; i2 < size2; i2++) {
                        String str = (String) PhotoDetailAlbumActivity.pathListA.get(i2);
                        String str2 = (String) PhotoDetailAlbumActivity.pathListB.get(i2);
                        Long lValueOf = (Long) PhotoDetailAlbumActivity.pathListC.get(i2);
                        String str3 = (String) PhotoDetailAlbumActivity.pathListD.get(i2);
                        MediaType2 mediaType = (MediaType2) PhotoDetailAlbumActivity.pathListE.get(i2);
                        Integer numValueOf = (Integer) PhotoDetailAlbumActivity.pathListF.get(i2);
                        Integer numValueOf2 = (Integer) PhotoDetailAlbumActivity.pathListG.get(i2);
                        Long lValueOf2 = (Long) PhotoDetailAlbumActivity.pathListH.get(i2);
                        String str4 = (String) PhotoDetailAlbumActivity.pathListI.get(i2);
                        MediaDatabase.sInstance.insertTrash(str, str2, lValueOf, str3, mediaType, numValueOf, numValueOf2, lValueOf2, str4);
                    }
                }
                strConcat2 = context.getString(R.string.photo_gel_fg_toast_item_single, string);
            }
        } else if (arrayList.size() > 1) {
            LinkedHashMap linkedHashMap = this.itemsByPath;
            // With 5 selected entries and 3 processed files the count reads "3/5". Because an
            // album counts once in the map but adds many files, a processed count at or above the
            // map size is shown alone, e.g. "12".
            strConcat2 = context.getString(R.string.photo_gel_fg_toast_item_multi, linkedHashMap.size() > arrayList.size() ? arrayList.size() + "/" + linkedHashMap.size() : String.valueOf(arrayList.size()), string);
        }
        // A storage-full note stands alone when there is no count message and is otherwise
        // appended after ". ".
        if (this.storageFull) {
            if (TextUtils.isEmpty(strConcat2)) {
                strConcat2 = context.getString(R.string.photo_gel_fg_storage_full_msg, context.getString(R.string.photo_gel_fg_internal_storage));
            } else {
                strConcat2 = strConcat2 + ". " + context.getString(R.string.photo_gel_fg_storage_full_msg, context.getString(R.string.photo_gel_fg_internal_storage));
            }
        }
        if (!TextUtils.isEmpty(strConcat2)) {
            DialogHelper.getInstance().getClass();
            DialogHelper.postToast(context, strConcat2);
        }
        // The dialog is dismissed whether or not a toast was posted.
        DialogHelper.getInstance().dismissDialog();
    }

    @Override // android.os.AsyncTask
    public Void doInBackground(Void... voidArr) {
        // A fresh list each run, so the access request in onPostExecute covers only URIs added
        // during this run.
        PhotoTrashHelper.pendingUris = new ArrayList<>();
        PhotoTrashHelper.pendingUris.clear();
        String str = this.destinationPath;
        // The destination is checked before any source; a non-empty message stops the run with
        // nothing transferred.
        String strCheckWritablePath = PhotoTrashHelper.checkWritablePath(context, str);
        this.errorMessage = strCheckWritablePath;
        if (TextUtils.isEmpty(strCheckWritablePath)) {
            LinkedHashMap linkedHashMap = this.itemsByPath;
            if (linkedHashMap != null) {
                ArrayList arrayList = new ArrayList(linkedHashMap.values());
                ArrayList arrayList2 = new ArrayList();
                // An empty selection returns before free space is measured.
                if (arrayList.size() == 0) {
                    return null;
                }
                // Collects all media items, expanding albums and folders; sources must be writable unless copying.
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    AlbumInfo albumInfo = (AlbumInfo) it2.next();
                    // Any entry that is not a ParcelableItemList is cast to MediaItem2 and taken
                    // as one file.
                    if (!(albumInfo instanceof ParcelableItemList)) {
                        MediaItem2 mediaItem2 = (MediaItem2) albumInfo;
                        arrayList2.add(mediaItem2);
                        // Either cancellation or the shared loaded flag (cleared in onPreExecute)
                        // stops the scan before any transfer starts.
                        if (isCancelled() || PhotoTrashHelper.getInstance().loaded) {
                            return null;
                        }
                        long j = mediaItem2.fileSize;
                        // Copies only read their sources, so only moves require each source to be
                        // writable; the first failing path ends the whole run.
                        if (this.operation != 1) {
                            String str2 = mediaItem2.description;
                            String strCheckWritablePath2 = PhotoTrashHelper.checkWritablePath(context, str2);
                            this.errorMessage = strCheckWritablePath2;
                            if (!TextUtils.isEmpty(strCheckWritablePath2)) {
                                return null;
                            }
                        }
                    } else {
                        ParcelableItemList albumInfoImpl = (ParcelableItemList) albumInfo;
                        // setType 1 loads the album's items by id from the repository; any other
                        // value lists the media files under the folder path held in description. A
                        // null result skips the entry.
                        ArrayList albumMedia = albumInfoImpl.setType == 1 ? AlbumRepository.instance.loadAlbumItems(albumInfoImpl.id) : FolderScanner.listMediaFiles(albumInfoImpl.description);
                        if (albumMedia != null) {
                            arrayList2.addAll(albumMedia);
                            Iterator it3 = albumMedia.iterator();
                            while (it3.hasNext()) {
                                MediaItem2 mediaItem22 = (MediaItem2) it3.next();
                                if (isCancelled() || PhotoTrashHelper.getInstance().loaded) {
                                    return null;
                                }
                                long j2 = mediaItem22.fileSize;
                                if (this.operation != 1) {
                                    String str3 = mediaItem22.description;
                                    String strCheckWritablePath3 = PhotoTrashHelper.checkWritablePath(context, str3);
                                    this.errorMessage = strCheckWritablePath3;
                                    if (!TextUtils.isEmpty(strCheckWritablePath3)) {
                                        return null;
                                    }
                                }
                            }
                        }
                    }
                }
                // 10485760 bytes is 10 MiB kept in reserve; with less free space than that the
                // value goes negative and the first file with a positive size trips the full
                // check.
                this.availableBytes = StorageFileUtils.getAvailableSpace(this.destinationPath) - 10485760;
                // Reached when every album or folder expanded to nothing.
                if (arrayList2.isEmpty()) {
                    return null;
                }
                // Free space is only tracked for moves when the destination or the first source is on external storage.
                boolean checkSpace = StorageFileUtils.isOnExternalStorage(context, new File(this.destinationPath))
                        || StorageFileUtils.isOnExternalStorage(context, new File(((MediaItem2) arrayList2.get(0)).description));
                int i = 0;
                Iterator it4 = arrayList2.iterator();
                while (it4.hasNext()) {
                    MediaItem2 mediaItem23 = (MediaItem2) it4.next();
                    // Index and name go out in two separate calls because onProgressUpdate reads
                    // only the first value of each call.
                    i++;
                    publishProgress(Integer.valueOf(i));
                    publishProgress(new File(mediaItem23.description).getName());
                    if (isCancelled() || PhotoTrashHelper.getInstance().loaded) {
                        return null;
                    }
                    // Checked on each file, so the directory is recreated if it disappears during
                    // the run.
                    if (!new File(this.destinationPath).exists()) {
                        new File(this.destinationPath).mkdirs();
                    }
                    File file2 = new File(mediaItem23.description);
                    if (this.operation == 1) {
                        // Copies always check space: with 50 MB available, a 60 MB file sets
                        // storageFull and ends the run, while files copied earlier stay in
                        // processedItems.
                        if (mediaItem23.fileSize > this.availableBytes) {
                            this.storageFull = true;
                            return null;
                        }
                        // setType 2 files come from folder listings. After the main copy succeeds,
                        // their info file is copied too, plus the thumbnail and duration files for
                        // videos; none of these copies is scanned.
                        if (mediaItem23.setType == 2) {
                            PhotoTrashHelper fileOperations = PhotoTrashHelper.getInstance();
                            String str4 = this.destinationPath;
                            CopyProgressListener prefsProvider = this.completionCallback;
                            fileOperations.getClass();
                            if (PhotoTrashHelper.copyFile(context, file2, str4, prefsProvider) != null) {
                                if (mediaItem23.mediaType == MediaType2.VIDEO) {
                                    PhotoTrashHelper fileOperations2 = PhotoTrashHelper.getInstance();
                                    File thumbFile = StorageFileUtils.getThumbFile(file2.getAbsolutePath());
                                    String str5 = this.destinationPath;
                                    fileOperations2.getClass();
                                    PhotoTrashHelper.copyFile(context, thumbFile, str5, null);
                                    PhotoTrashHelper fileOperations3 = PhotoTrashHelper.getInstance();
                                    File durationFile = StorageFileUtils.getDurationFile(file2.getAbsolutePath());
                                    String str6 = this.destinationPath;
                                    fileOperations3.getClass();
                                    PhotoTrashHelper.copyFile(context, durationFile, str6, null);
                                }
                                PhotoTrashHelper fileOperations4 = PhotoTrashHelper.getInstance();
                                File infoFile = StorageFileUtils.getInfoFile(file2.getAbsolutePath());
                                String str7 = this.destinationPath;
                                fileOperations4.getClass();
                                PhotoTrashHelper.copyFile(context, infoFile, str7, null);
                                // Space is charged and the file recorded only after a successful
                                // copy; a failed copy is skipped and the loop goes on.
                                this.availableBytes -= mediaItem23.fileSize;
                                this.processedItems.add(mediaItem23);
                            }
                        } else {
                            PhotoTrashHelper fileOperations5 = PhotoTrashHelper.getInstance();
                            String str8 = this.destinationPath;
                            CopyProgressListener prefsProvider2 = this.completionCallback;
                            fileOperations5.getClass();
                            // Other files are copied, and the new URI is scanned so the media
                            // store picks up the copy.
                            Uri uriCopyFile = PhotoTrashHelper.copyFile(context, file2, str8, prefsProvider2);
                            if (uriCopyFile != null) {
                                StorageFileUtils.scanMediaFile(context, uriCopyFile);
                                this.availableBytes -= mediaItem23.fileSize;
                                this.processedItems.add(mediaItem23);
                            }
                        }
                        // The subtitle file is copied for every video, even when the main copy
                        // failed.
                        if (mediaItem23.mediaType == MediaType2.VIDEO) {
                            PhotoTrashHelper fileOperations6 = PhotoTrashHelper.getInstance();
                            File subtitleFile = StorageFileUtils.findSubtitleFile(file2.getAbsolutePath());
                            String str9 = this.destinationPath;
                            fileOperations6.getClass();
                            PhotoTrashHelper.copyFile(context, subtitleFile, str9, null);
                        }
                    } else {
                        // Moves charge space only when checkSpace is true, which keeps this
                        // comparison in step with the decrements further down.
                        if (checkSpace && mediaItem23.fileSize > this.availableBytes) {
                            this.storageFull = true;
                            return null;
                        }
                        if (mediaItem23.setType == 2) {
                            PhotoTrashHelper fileOperations7 = PhotoTrashHelper.getInstance();
                            String str10 = this.destinationPath;
                            CopyProgressListener prefsProvider3 = this.completionCallback;
                            fileOperations7.getClass();
                            Uri uriCopyFileAndScan2 = PhotoTrashHelper.copyFileAndScan(context, file2, str10, prefsProvider3);
                            if (uriCopyFileAndScan2 != null) {
                                if (mediaItem23.mediaType == MediaType2.VIDEO) {
                                    PhotoTrashHelper fileOperations8 = PhotoTrashHelper.getInstance();
                                    File thumbFile2 = StorageFileUtils.getThumbFile(file2.getAbsolutePath());
                                    String str11 = this.destinationPath;
                                    fileOperations8.getClass();
                                    PhotoTrashHelper.copyFileAndScan(context, thumbFile2, str11, null);
                                    PhotoTrashHelper fileOperations9 = PhotoTrashHelper.getInstance();
                                    File durationFile2 = StorageFileUtils.getDurationFile(file2.getAbsolutePath());
                                    String str12 = this.destinationPath;
                                    fileOperations9.getClass();
                                    PhotoTrashHelper.copyFileAndScan(context, durationFile2, str12, null);
                                }
                                PhotoTrashHelper fileOperations10 = PhotoTrashHelper.getInstance();
                                File infoFile2 = StorageFileUtils.getInfoFile(file2.getAbsolutePath());
                                String str13 = this.destinationPath;
                                fileOperations10.getClass();
                                PhotoTrashHelper.copyFileAndScan(context, infoFile2, str13, null);
                                // For trash moves, the nine lists get this item as well.
                                if (this.operation == 4) {
                                    PhotoDetailAlbumActivity.addTrashRecord(uriCopyFileAndScan2.getPath(), mediaItem23);
                                }
                                // Folder-listed files are not in the media store; below API 30
                                // copyFileAndScan already deleted the source, from 30 on it is
                                // deleted by path here.
                                if (Build.VERSION.SDK_INT >= 30) {
                                    StorageFileUtils.deleteFile(context, file2);
                                }
                                // Charged under the same checkSpace condition as the check at the
                                // top of this branch.
                                if (checkSpace) {
                                    this.availableBytes -= mediaItem23.fileSize;
                                }
                                this.processedItems.add(mediaItem23);
                            }
                        } else {
                            PhotoTrashHelper fileOperations11 = PhotoTrashHelper.getInstance();
                            String str14 = this.destinationPath;
                            CopyProgressListener prefsProvider4 = this.completionCallback;
                            fileOperations11.getClass();
                            Uri uriCopyFileAndScan = PhotoTrashHelper.copyFileAndScan(context, file2, str14, prefsProvider4);
                            if (uriCopyFileAndScan != null) {
                                if (this.operation == 4) {
                                    PhotoDetailAlbumActivity.addTrashRecord(uriCopyFileAndScan.getPath(), mediaItem23);
                                }
                                // Below API 30 the source is deleted through deleteMediaItem. From
                                // API 30, sources under galleryDirAlt are still deleted that way,
                                // while the rest go by path to addVideoUriByPath or
                                // addImageUriByPath, chosen by media type, instead of being
                                // deleted here.
                                if (Build.VERSION.SDK_INT < 30) {
                                    PhotoTrashHelper.getInstance().getClass();
                                    PhotoTrashHelper.deleteMediaItem(context, mediaItem23);
                                } else if (Build.VERSION.SDK_INT >= 30) {
                                    if (mediaItem23.description.contains(StorageConfig.galleryDirAlt.getAbsolutePath())) {
                                        PhotoTrashHelper.getInstance().getClass();
                                        PhotoTrashHelper.deleteMediaItem(context, mediaItem23);
                                    } else if (mediaItem23.mediaType == MediaType2.VIDEO) {
                                        PhotoTrashHelper.addVideoUriByPath(context, mediaItem23.description);
                                    } else {
                                        PhotoTrashHelper.addImageUriByPath(context, mediaItem23.description);
                                    }
                                }
                                // The copy is scanned after the source has been handled, so the
                                // media store learns of the new file.
                                StorageFileUtils.scanMediaFile(context, uriCopyFileAndScan);
                                if (checkSpace) {
                                    this.availableBytes -= mediaItem23.fileSize;
                                }
                                this.processedItems.add(mediaItem23);
                            }
                        }
                        if (mediaItem23.mediaType == MediaType2.VIDEO) {
                            PhotoTrashHelper fileOperations12 = PhotoTrashHelper.getInstance();
                            File subtitleFile2 = StorageFileUtils.findSubtitleFile(file2.getAbsolutePath());
                            String str15 = this.destinationPath;
                            fileOperations12.getClass();
                            PhotoTrashHelper.copyFileAndScan(context, subtitleFile2, str15, null);
                        }
                    }
                }
                // All results reach the UI thread through fields, not through the return value.
                return null;
            }
        }
        return null;
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(Void result) {
        super.onPostExecute(result);
        // The dialog is closed before any early return.
        DialogHelper.getInstance().dismissDialog();
        // While a DeleteMediaTask is running, everything below is skipped, including the toast,
        // the album refresh and the reset of availableBytes.
        if (DeleteMediaTask.isRunning) {
            return;
        }
        DeleteMediaTask.isRunning = false;
        // Only below API 30 does this step report: an error leads to a storage-access request with
        // the message, and otherwise the toast is shown and processed files are removed from the
        // albums screen.
        if (Build.VERSION.SDK_INT < 30) {
            if (!TextUtils.isEmpty(this.errorMessage)) {
                FolderScanner.requestStorageAccess(this.context, this.errorMessage);
            } else {
                showResultToast();
                this.albumsActivity.deleteSelectedAlbums(this.processedItems);
            }
        }
        this.availableBytes = 0L;
        // From API 30, moves ask for access to the collected pendingUris, but only when
        // lastMessage equals "Album".
        if (this.operation != 1 && Build.VERSION.SDK_INT >= 30 && PhotoTrashHelper.lastMessage.equals("Album")) {
            PhotoTrashHelper.requestTrashAccess(this.context, PhotoTrashHelper.pendingUris);
        }
    }

    @Override // android.os.AsyncTask
    public void onPreExecute() {
        super.onPreExecute();
        // Clears the shared stop flag so a stop left over from an earlier run does not end this
        // one at its first check.
        PhotoTrashHelper.getInstance().loaded = false;
        DialogHelper.getInstance().clickListener = this.notifier;
        int i = this.operation;
        // Trash moves target a subdirectory of app-specific external storage; when
        // getExternalFilesDir returns null (storage unavailable), the same subpath under the
        // internal files directory is used. A no-media marker is then written into that directory.
        if (i == 4) {
            File externalFilesDir = context.getExternalFilesDir(StorageFileUtils.dataDirectoryPath);
            if (externalFilesDir != null) {
                this.destinationPath = externalFilesDir.getAbsolutePath();
            } else {
                this.destinationPath = context.getFilesDir().getAbsolutePath() + File.separator + StorageFileUtils.dataDirectoryPath;
            }
            StorageConfig.instance.createNoMediaFile(this.destinationPath);
        }
        // Any count other than 1, including 0, uses the plural title strings. The trash variant
        // passes the trash label as the second argument, and other operations get an empty title.
        if (this.totalCount != 1) {
            int i3 = this.operation;
            if (i3 == 1) {
                DialogHelper.getInstance().showProgressDialog(context, context.getString(R.string.photo_gel_fg_copy_items, String.valueOf(this.totalCount), null));
            } else if (i3 == 2) {
                DialogHelper.getInstance().showProgressDialog(context, context.getString(R.string.photo_gel_fg_move_items, String.valueOf(this.totalCount), null));
            } else if (i3 == 4) {
                String string2 = context.getString(R.string.photo_gel_fg_move_items, String.valueOf(this.totalCount), context.getString(R.string.photo_gel_fg_trash));
                DialogHelper.getInstance().showProgressDialog(context, string2);
            } else {
                DialogHelper.getInstance().showProgressDialog(context, "");
            }
        } else {
            int i5 = this.operation;
            if (i5 == 1) {
                DialogHelper.getInstance().showProgressDialog(context, context.getString(R.string.photo_gel_fg_copy_item, String.valueOf(this.totalCount), null));
            } else if (i5 == 2) {
                DialogHelper.getInstance().showProgressDialog(context, context.getString(R.string.photo_gel_fg_move_item, String.valueOf(this.totalCount), null));
            } else if (i5 == 4) {
                String string3 = context.getString(R.string.photo_gel_fg_move_item, String.valueOf(this.totalCount), context.getString(R.string.photo_gel_fg_trash));
                DialogHelper.getInstance().showProgressDialog(context, string3);
            } else {
                DialogHelper.getInstance().showProgressDialog(context, "");
            }
        }
        // A caller-set callback is kept; only when none is set does the default publish byte
        // counts.
        if (this.completionCallback == null) {
            this.completionCallback = bytes -> publishProgress(Long.valueOf(bytes));
        }
    }

    @Override // android.os.AsyncTask
    public void onProgressUpdate(Object... objArr) {
        super.onProgressUpdate(objArr);
        // Only the first value is inspected: an Integer moves the counter and bar, and a String
        // names the current file.
        Object obj = objArr[0];
        if (obj instanceof Integer) {
            Integer num = (Integer) obj;
            num.getClass();
            int iIntValue = num.intValue();
            DialogHelper dialogHelper = DialogHelper.getInstance();
            int i = this.totalCount;
            dialogHelper.setNumber(iIntValue + "/" + i);
            // For the 3rd of 8 files: 3/8 = 0.375, times 100 is 37.5, which rounds to 38, so the
            // dialog shows "3/8" and "38%".
            int iRound = Math.round((((float) iIntValue) / i) * 100.0f);
            dialogHelper.setPercent(iRound + "%");
            dialogHelper.setProgress(iRound);
            return;
        }
        if (obj instanceof String) {
            // The file name is wrapped in double quotes before it goes into the message.
            String strConcatThree = CanvasRestorer.concatThree("\"", (String) obj, "\"");
            int i2 = this.operation;
            Context context = this.context;
            if (i2 == 1) {
                DialogHelper.getInstance().showMessage(context.getString(R.string.photo_gel_fg_copying, strConcatThree));
            } else if (i2 == 2 || i2 == 4) {
                DialogHelper.getInstance().showMessage(context.getString(R.string.photo_gel_fg_moving, strConcatThree));
            } else {
                // Other operations show the renaming text without the file name.
                DialogHelper.getInstance().showMessage(context.getString(R.string.photo_gel_fg_renameing));
            }
        }
    }
}
