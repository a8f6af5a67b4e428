/*
 * Runs a batch copy, move, move-to-trash or other file operation on gallery items off the UI
 * thread, with a progress dialog. onPreExecute picks the trash folder for type 4 and shows the
 * dialog. doInBackground expands albums and folders into files, checks writability and free space,
 * then transfers each file with its companion files and adds each success to selectedItems.
 * onProgressUpdate drives the dialog. onPostExecute either asks for storage or delete access, or
 * shows a summary toast and hands selectedItems to the callback. Static fields and the
 * All_Main_Activity lists hold the latest task's state, so the constructor resets them.
 */
package com.ralvovo.imagephotogallery;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class DeleteMediaTask extends AsyncTask<Void, Object, Void> {
    public final BaseActivity2 context;
    public final LinkedHashMap<String, GalleryItemSet> entries;
    public final String sourceName;
    /**
     * Not final because onPreExecute replaces it with the app's trash folder when taskType is 4.
     */
    public String destDir;
    public final ContentFilter callback;
    /**
     * Created in onPreExecute when null and passed only with each main file copy; companion files
     * are copied with null instead.
     */
    public com.ralvovo.imagephotogallery.AppShareListener scanner;
    /**
     * Total number of files after albums and folders are expanded in doInBackground; it is the
     * denominator for dialog progress and for the partial count in the toast.
     */
    public int processedCount = 0;
    /**
     * Files that were copied or moved successfully, handed to the callback at the end; it is
     * static, so every new task's constructor empties it.
     */
    public static final ArrayList<GalleryItemSet> selectedItems = new ArrayList<>();
    /**
     * 1 is copy, 2 is move, 4 is move to trash; any other value uses the rename strings in the
     * dialog and toast.
     */
    public static int taskType;
    public static com.ralvovo.imagephotogallery.DeleteMediaTask instance;
    /**
     * When true, onPostExecute returns for every non-copy type before any access request or toast.
     */
    public static boolean isFinished = false;
    public static boolean isRunning = false;
    /**
     * Despite its name, holds the bytes this run may still write: 500 MB free gives 490 MB, and
     * each transferred file lowers it by its size.
     */
    public long spaceNeeded = 0L;
    /**
     * Set when a file is larger than the remaining budget; the run stops there and the toast gets
     * the storage-full note.
     */
    public boolean storageFull = false;
    /**
     * A non-empty value from checkWritablePath stops the run and makes onPostExecute request
     * storage access instead of showing the toast.
     */
    public String errorMessage;
    /**
     * Installed as the dialog's click listener in onPreExecute, before the progress dialog is
     * shown.
     */
    public final TaggedClickListener throttler =
            new TaggedClickListener(this, 10);

    public DeleteMediaTask(BaseActivity2 context, int type,
                            LinkedHashMap<String, GalleryItemSet> entries,
                            String sourceName, String destDir,
                            ContentFilter callback) {
        // Overwrites the static instance and taskType, then empties the shared lists, so the
        // static state describes the newest task.
        instance = this;
        this.context = context;
        taskType = type;
        this.entries = entries;
        this.sourceName = sourceName;
        this.destDir = destDir;
        this.callback = callback;

        // These parallel lists are read index by index in showResultToast; clearing them keeps
        // records left by an earlier task out of this one.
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

    // Lets helpers outside the AsyncTask hierarchy post progress updates.
    public static void postProgress(DeleteMediaTask task, Object[] values) {
        task.publishProgress(values);
    }

    /**
     * Picks the action word from taskType, stores trash records, builds a count summary, appends
     * any storage-full note, then toasts and dismisses the dialog.
     */
    public void showResultToast() {
        String actionLabel;
        if (taskType == 1) {
            actionLabel = context.getString(R.string.photo_gel_fg_copied);
        } else if (taskType == 2 || taskType == 4) {
            actionLabel = context.getString(R.string.photo_gel_fg_moved);
        } else {
            actionLabel = context.getString(R.string.photo_gel_fg_renamed);
        }

        // Index i across all nine lists forms one trash record, so rows are inserted only when
        // every list has the same non-zero size; any mismatch skips all of them.
        if (AppSettings.isTrashEnabled()) {
            int count = All_Main_Activity.pathList.size();
            if (count > 0 && All_Main_Activity.nameList.size() == count
                    && All_Main_Activity.dateModifiedList.size() == count
                    && All_Main_Activity.mimeTypeList.size() == count
                    && All_Main_Activity.mediaItemList.size() == count
                    && All_Main_Activity.mediaTypeList.size() == count
                    && All_Main_Activity.mediaFlagList.size() == count
                    && All_Main_Activity.sizeList.size() == count
                    && All_Main_Activity.albumNameList.size() == count) {
                for (int i = 0; i < count; i++) {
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
        }

        String summary = "";
        // With no successes the summary stays empty, and no toast appears unless storage filled
        // up.
        if (selectedItems.size() == 1) {
            summary = context.getString(R.string.photo_gel_fg_toast_item_single, actionLabel);
        } else if (selectedItems.size() > 1) {
            // A partial run shows done/selected, e.g. 3 of 5 gives "3/5"; a full run of 5 gives
            // "5". Selected counts files after expansion, so an album adds every file it holds,
            // as it does to selectedItems.
            String countStr = selectedItems.size() < processedCount
                    ? selectedItems.size() + "/" + processedCount
                    : String.valueOf(selectedItems.size());
            summary = context.getString(R.string.photo_gel_fg_toast_item_multi, countStr, actionLabel);
        }

        // After two copies and a full disk the toast reads the two-item summary, then ". ", then
        // the storage-full message.
        if (storageFull) {
            String storageLabel = context.getString(R.string.photo_gel_fg_internal_storage);
            String fullMsg = context.getString(R.string.photo_gel_fg_storage_full_msg, storageLabel);
            summary = TextUtils.isEmpty(summary) ? fullMsg
                    : AnalyticsLogger.joinThreeParts(summary, ". ", fullMsg);
        }

        if (!TextUtils.isEmpty(summary)) {
            DialogHelper.postToast(context, summary);
        }
        // The dialog is dismissed even when no toast is posted.
        DialogHelper.getInstance().dismissDialog();
    }

    /**
     * Works in two passes: first it expands and validates every entry, then it transfers the
     * files. An early null return leaves errorMessage or storageFull set for onPostExecute to act
     * on.
     */
    @Override
    public Void doInBackground(Void... params) {
        // Reset each run so onPostExecute sees only the URIs gathered by this run.
        PhotoTrashHelper.pendingUris = new ArrayList<>();
        PhotoTrashHelper.pendingUris.clear();
        // The destination is checked first; a non-empty message skips all work.
        errorMessage = PhotoTrashHelper.checkWritablePath(context, destDir);
        if (TextUtils.isEmpty(errorMessage)) {
            ArrayList<GalleryItemSet> flatItems = new ArrayList<>(entries.values());
            ArrayList<MediaItem2> expanded = new ArrayList<>();

            if (flatItems.size() != 0) {
                for (GalleryItemSet entry : flatItems) {
                    // Album entries (setType 1) are loaded by id and other list entries are read
                    // as folders from their description path; any non-list entry is cast to a
                    // single MediaItem2.
                    if (entry instanceof ParcelableItemList) {
                        ArrayList<MediaItem2> children;
                        children = entry.setType == 1
                                ? AlbumRepository.instance.loadAlbumItems(entry.id)
                                : FolderScanner.listMediaFiles(((ParcelableItemList) entry).description);
                        if (children != null) {
                            // A null child list adds nothing to the count or to the files to
                            // process.
                            processedCount += children.size();
                            expanded.addAll(children);
                            for (MediaItem2 child : children) {
                                // Either a task cancel or the helper's loaded flag aborts the run
                                // mid-scan.
                                if (isCancelled() || PhotoTrashHelper.getInstance().loaded) {
                                    return null;
                                }
                                long childSize = child.fileSize;
                                // Non-copy runs delete the source afterwards, so every source must
                                // be writable too; copies need only the destination.
                                if (taskType != 1) {
                                    errorMessage = PhotoTrashHelper.checkWritablePath(context, child.description);
                                    if (!TextUtils.isEmpty(errorMessage)) {
                                        return null;
                                    }
                                }
                            }
                        }
                    } else {
                        processedCount++;
                        MediaItem2 single = (MediaItem2) entry;
                        expanded.add(single);
                        if (isCancelled() || PhotoTrashHelper.getInstance().loaded) {
                            return null;
                        }
                        long singleSize = single.fileSize;
                        if (taskType != 1) {
                            errorMessage = PhotoTrashHelper.checkWritablePath(context, single.description);
                            if (!TextUtils.isEmpty(errorMessage)) {
                                return null;
                            }
                        }
                    }
                }

                // An empty result, such as a run with only empty folders, ends the run before any
                // dialog progress is posted.
                if (expanded.isEmpty()) {
                    return null;
                }
                int index = 0;
                // keeps a 10 MB margin on the destination
                spaceNeeded = StorageFileUtils.getAvailableSpace(destDir) - (10 * 1024 * 1024);
                // True when either the destination or the first expanded file is on external
                // storage; moves check space only then, while copies always do.
                boolean destOnSd = StorageFileUtils.isOnExternalStorage(context, new File(destDir))
                        || StorageFileUtils.isOnExternalStorage(context, new File(expanded.get(0).description));
                for (MediaItem2 item : expanded) {
                    // Two updates per file: the index drives the count and percent, then the name
                    // drives the message; onProgressUpdate tells them apart by type.
                    publishProgress(++index);
                    publishProgress(new File(item.description).getName());
                    if (isCancelled() || PhotoTrashHelper.getInstance().loaded) {
                        return null;
                    }
                    // The destination folder is recreated if it is missing before each file.
                    if (!new File(destDir).exists()) {
                        new File(destDir).mkdirs();
                    }
                    File sourceFile = new File(item.description);
                    if (taskType == 1) {
                        // The copy stops at the first file larger than the budget; files copied
                        // before it stay copied and stay in selectedItems.
                        if (item.fileSize > spaceNeeded) {
                            storageFull = true;
                            return null;
                        }
                        // For setType 2 items, the companion files follow only a successful main
                        // copy: thumbnail and duration files for videos, and an info file for
                        // every item.
                        if (item.setType == 2) {
                            Uri copyResult = PhotoTrashHelper.getInstance().copyFile(context, sourceFile, destDir, scanner);
                            if (copyResult != null) {
                                if (item.mediaType == MediaType2.VIDEO) {
                                    PhotoTrashHelper.getInstance().copyFile(context, StorageFileUtils.getThumbFile(sourceFile.getAbsolutePath()), destDir,null);
                                    PhotoTrashHelper.getInstance().copyFile(context, StorageFileUtils.getDurationFile(sourceFile.getAbsolutePath()), destDir,null);
                                }
                                PhotoTrashHelper.getInstance().copyFile(context, StorageFileUtils.getInfoFile(sourceFile.getAbsolutePath()), destDir,null);
                                spaceNeeded -= item.fileSize;
                                selectedItems.add(item);
                            }
                        } else {
                            // The new copy's URI is passed to scanMediaFile before the item counts
                            // as done.
                            Uri copyResult = PhotoTrashHelper.getInstance().copyFile(context, sourceFile, destDir, scanner);
                            if (copyResult != null) {
                                StorageFileUtils.scanMediaFile(context, copyResult);
                                spaceNeeded -= item.fileSize;
                                selectedItems.add(item);
                            }
                        }
                        // A video's subtitle file is copied whether or not the main copy
                        // succeeded.
                        if (item.mediaType == MediaType2.VIDEO) {
                            PhotoTrashHelper.getInstance().copyFile(context, StorageFileUtils.findSubtitleFile(sourceFile.getAbsolutePath()), destDir,null);
                        }
                    } else {
                        // Moves check the budget only when destOnSd is set.
                        if (destOnSd && item.fileSize > spaceNeeded) {
                            storageFull = true;
                            return null;
                        }
                        if (item.setType == 2) {
                            Uri shareUri = PhotoTrashHelper.getInstance().copyFileAndScan(context, sourceFile, destDir, scanner);
                            if (shareUri != null) {
                                if (item.mediaType == MediaType2.VIDEO) {
                                    PhotoTrashHelper.getInstance().copyFileAndScan(context, StorageFileUtils.getThumbFile(sourceFile.getAbsolutePath()), destDir,null);
                                    PhotoTrashHelper.getInstance().copyFileAndScan(context, StorageFileUtils.getDurationFile(sourceFile.getAbsolutePath()), destDir,null);
                                }
                                PhotoTrashHelper.getInstance().copyFileAndScan(context, StorageFileUtils.getInfoFile(sourceFile.getAbsolutePath()), destDir,null);
                                // Trash moves record the new path and the item's fields here too.
                                if (taskType == 4) {
                                    All_Main_Activity.addTrashRecord(shareUri.getPath(), item);
                                }
                                // Folder-listed files are not in the media store; below Android 11
                                // (R) copyFileAndScan already deleted the source, from R on it is
                                // deleted by path here.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    StorageFileUtils.deleteFile(context, sourceFile);
                                }
                                // Budget is consumed only when destOnSd, matching the check above.
                                if (destOnSd) {
                                    spaceNeeded -= item.fileSize;
                                }
                                selectedItems.add(item);
                            }
                        } else {
                            sourceFile.toString();
                            // Moves the item into destDir; the copy's URI is used for the trash
                            // record and the media scan.
                            Uri copiedUri = PhotoTrashHelper.getInstance().copyFileAndScan(context, sourceFile, destDir, scanner);
                            if (copiedUri != null) {
                                if (taskType == 4) {
                                    All_Main_Activity.addTrashRecord(copiedUri.getPath(), item);
                                }
                                // Below R, deleteMediaItem removes the source. From R on, only
                                // files under galleryDirAlt are deleted that way; others are
                                // passed by path to addVideoUriByPath or addImageUriByPath.
                                // onPostExecute asks for delete access whenever pendingUris is
                                // non-empty.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                    PhotoTrashHelper.getInstance().deleteMediaItem(context, item);
                                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    if (item.description.contains(StorageConfig.galleryDirAlt.getAbsolutePath())) {
                                        PhotoTrashHelper.getInstance().deleteMediaItem(context, item);
                                    } else if (item.mediaType == MediaType2.VIDEO) {
                                        PhotoTrashHelper.addVideoUriByPath(context, item.description);
                                    } else {
                                        PhotoTrashHelper.addImageUriByPath(context, item.description);
                                    }
                                }
                                StorageFileUtils.scanMediaFile(context, copiedUri);
                                if (destOnSd) {
                                    spaceNeeded -= item.fileSize;
                                }
                                selectedItems.add(item);
                            }
                        }
                        // A video's subtitle file is moved whether or not the main move succeeded.
                        if (item.mediaType == MediaType2.VIDEO) {
                            PhotoTrashHelper.getInstance().copyFileAndScan(context, StorageFileUtils.findSubtitleFile(sourceFile.getAbsolutePath()), destDir,null);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Clears the loaded flag so a stop from an earlier run does not cancel this one. It sets the
     * trash destination, shows the dialog and creates the scanner before doInBackground uses it.
     */
    @Override
    public void onPreExecute() {
        super.onPreExecute();
        PhotoTrashHelper.getInstance().loaded = false;
        DialogHelper.getInstance().clickListener = throttler;

        if (taskType == 4) {
            // Trash moves ignore the destDir they were given. They use the app-specific external
            // folder named by dataDirectoryPath, or, when that is null, the internal files dir
            // plus a separator and that path.
            File dataDir = context.getExternalFilesDir(StorageFileUtils.dataDirectoryPath);
            if (dataDir != null) {
                destDir = dataDir.getAbsolutePath();
            } else {
                destDir = AnalyticsLogger.joinBuilderParts(
                        new StringBuilder(context.getFilesDir().getAbsolutePath()),
                        File.separator,
                        StorageFileUtils.dataDirectoryPath);
            }
            File trashDir = context.getExternalFilesDir(StorageFileUtils.dataDirectoryPath);
            destDir = trashDir != null ? trashDir.getAbsolutePath()
                    : AnalyticsLogger.joinBuilderParts(
                            new StringBuilder(context.getFilesDir().getAbsolutePath()),
                            File.separator,
                            StorageFileUtils.dataDirectoryPath);
            // createNoMediaFile is called on the trash folder once it is chosen.
            StorageConfig.instance.createNoMediaFile(destDir);
        }

        // Counts top-level entries, so an album appears as 1 here while processedCount counts each
        // of its files.
        String countStr = String.valueOf(entries.size());
        if (entries.size() == 1) {
            if (taskType == 1) {
                DialogHelper.getInstance().showProgressDialog(context,
                        context.getString(R.string.photo_gel_fg_copy_item, countStr, sourceName));
            } else if (taskType == 2) {
                DialogHelper.getInstance().showProgressDialog(context,
                        context.getString(R.string.photo_gel_fg_move_item, countStr, sourceName));
            } else if (taskType == 4) {
                DialogHelper.getInstance().showProgressDialog(context,
                        context.getString(R.string.photo_gel_fg_move_item, countStr,
                                context.getString(R.string.photo_gel_fg_trash)));
            } else {
                DialogHelper.getInstance().showProgressDialog(context, "");
            }
        } else {
            if (taskType == 1) {
                DialogHelper.getInstance().showProgressDialog(context,
                        context.getString(R.string.photo_gel_fg_copy_items, countStr, sourceName));
            } else if (taskType == 2) {
                DialogHelper.getInstance().showProgressDialog(context,
                        context.getString(R.string.photo_gel_fg_move_items, countStr, sourceName));
            } else if (taskType == 4) {
                DialogHelper.getInstance().showProgressDialog(context,
                        context.getString(R.string.photo_gel_fg_move_items, countStr,
                                context.getString(R.string.photo_gel_fg_trash)));
            } else {
                DialogHelper.getInstance().showProgressDialog(context, "");
            }
        }
        // Kept from an earlier setup if already present; otherwise it is created on the UI thread
        // before the background work starts.
        if (scanner == null) {
            scanner = new AppShareListener(this);
        }
    }

    @Override
    public void onProgressUpdate(java.lang.Object... values) {
        super.onProgressUpdate(values);
        Object update = values[0];
        if (update instanceof Integer) {
            // Current 3 of processedCount 8 shows "3/8"; the float division gives 37.5, which
            // rounds to 38%, where integer division would give 0.
            int current = (int) update;
            DialogHelper dialog = DialogHelper.getInstance();
            dialog.setNumber(current + "/" + processedCount);
            int pct = Math.round((float) current / processedCount * 100);
            dialog.setPercent(pct + "%");
            dialog.setProgress(pct);
        } else if (update instanceof String) {
            // The file name is wrapped in double quotes before it goes into the message.
            String quoted = GalleryHelpersKt.concatThree("\"", (String) update, "\"");
            if (taskType == 1) {
                DialogHelper.getInstance().showMessage(context.getString(R.string.photo_gel_fg_copying, quoted));
            } else if (taskType == 2 || taskType == 4) {
                DialogHelper.getInstance().showMessage(context.getString(R.string.photo_gel_fg_moving, quoted));
            } else {
                DialogHelper.getInstance().showMessage(context.getString(R.string.photo_gel_fg_renameing));
            }
        }
    }

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);
        // The dialog is dismissed and the budget reset before any result handling.
        DialogHelper.getInstance().dismissDialog();
        spaceNeeded = 0L;

        // Copies never need delete access, so they end in either a storage-access request or the
        // toast plus callback.
        if (taskType == 1) {
            if (!TextUtils.isEmpty(errorMessage)) {
                FolderScanner.requestStorageAccess(context, errorMessage);
            } else {
                showResultToast();
                callback.onItemsRemoved(selectedItems);
            }
        } else {
            if (isFinished) {
                return;
            }
            isFinished = false;
            // From R on, pending URIs come before both error and success. A non-plain move whose
            // lastMessage is "Detail" requests trash access; every other case requests delete
            // access, and no toast or callback runs here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!PhotoTrashHelper.pendingUris.isEmpty()) {
                    if (taskType != 2) {
                        if (PhotoTrashHelper.lastMessage.equals("Detail")) {
                            PhotoTrashHelper.requestTrashAccess(context, PhotoTrashHelper.pendingUris);
                        } else if (taskType == 3) {
                            PhotoTrashHelper.requestDeleteAccess(context, PhotoTrashHelper.pendingUris);
                        } else {
                            PhotoTrashHelper.requestDeleteAccess(context, PhotoTrashHelper.pendingUris);
                        }
                    } else {
                        PhotoTrashHelper.requestDeleteAccess(context, PhotoTrashHelper.pendingUris);
                    }
                } else if (!TextUtils.isEmpty(errorMessage)) {
                    FolderScanner.requestStorageAccess(context, errorMessage);
                } else {
                    showResultToast();
                    callback.onItemsRemoved(selectedItems);
                }
            } else if (!TextUtils.isEmpty(errorMessage)) {
                FolderScanner.requestStorageAccess(context, errorMessage);
            } else {
                showResultToast();
                callback.onItemsRemoved(selectedItems);
            }
        }
    }

}
