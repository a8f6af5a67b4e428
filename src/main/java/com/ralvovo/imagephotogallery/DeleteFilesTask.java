/*
 * Deletes the selected gallery entries in the background behind a progress dialog. Set entries
 * expand to their media files, either by a folder scan or by an album lookup; any other entry is a
 * single item. doInBackground first counts every file to fix totalCount, then deletes the files in
 * order and publishes a running index, which onProgressUpdate turns into dialog text.
 * PhotoTrashHelper.loaded works as a stop flag: onPreExecute clears it, and it is checked before
 * each entry and each file. onPostExecute reports the outcome.
 */
package com.ralvovo.imagephotogallery;

import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class DeleteFilesTask extends AsyncTask {
    public final LinkedHashMap itemsByPath;
    public final BaseActivity2 context;
    public final Albums_Activity_Pho activity;
    /**
     * Number of files to delete, summed in the first pass. It is the denominator for both the
     * progress display and the toast.
     */
    public int totalCount = 0;
    /**
     * Counts files whose direct deletion succeeded, plus each kind 1 file passed to
     * PhotoTrashHelper.deleteMediaItem.
     */
    public int deletedCount = 0;
    /**
     * Holds the deleted media items plus each processed folder set, and is passed to the activity
     * after the task.
     */
    public final ArrayList deletedItems = new ArrayList();
    public final TaggedClickListener updateHandler = new TaggedClickListener(this, 8);

    public DeleteFilesTask(BaseActivity2 context, LinkedHashMap itemsByPath, Albums_Activity_Pho activity) {
        this.context = context;
        this.itemsByPath = itemsByPath;
        this.activity = activity;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        // Clears the stop flag that doInBackground checks between files.
        PhotoTrashHelper.getInstance().loaded = false;
        DialogHelper.getInstance().clickListener = this.updateHandler;
        DialogHelper.getInstance().showProgressDialog(this.context, "");
    }

    @Override
    public final Object doInBackground(Object[] voidArr) {
        Void[] voidArr2 = (Void[]) voidArr;
        (PhotoTrashHelper.pendingUris = new ArrayList<>()).clear();
        // Snapshot of the selection, iterated twice so that both passes see the same order.
        ArrayList items = new ArrayList(this.itemsByPath.values());
        Iterator it = items.iterator();
        while (it.hasNext()) {
            GalleryItemSet galleryItemSet = (GalleryItemSet) it.next();
            if (galleryItemSet instanceof ParcelableItemList) {
                // Type 2 sets are folders scanned from their description path; other sets are
                // loaded by id from the album repository.
                ArrayList<MediaItem2> arrayList = galleryItemSet.setType == 2 ? FolderScanner.listMediaFiles(((ParcelableItemList) galleryItemSet).description) : AlbumRepository.instance.loadAlbumItems(galleryItemSet.id);
                if (arrayList != null) {
                    this.totalCount += arrayList.size();
                }
            } else {
                this.totalCount++;
            }
        }
        int i = 0;
        Iterator it2 = items.iterator();
        while (it2.hasNext()) {
            GalleryItemSet galleryItemSet2 = (GalleryItemSet) it2.next();
            if (!isCancelled() && !PhotoTrashHelper.getInstance().loaded) {
                ArrayList<MediaItem2> arrayList2 = galleryItemSet2 instanceof ParcelableItemList ? galleryItemSet2.setType == 2 ? FolderScanner.listMediaFiles(((ParcelableItemList) galleryItemSet2).description) : AlbumRepository.instance.loadAlbumItems(galleryItemSet2.id) : new ArrayList<>(Arrays.asList((MediaItem2) galleryItemSet2));
                // A null or empty set is skipped whole, so its folder, its .nomedia file and its
                // deletedItems entry are left untouched.
                if (arrayList2 == null || arrayList2.size() == 0) {
                    continue;
                } else {
                    for (int i2 = 0; i2 < arrayList2.size(); i2++) {
                        if (isCancelled() || PhotoTrashHelper.getInstance().loaded) {
                            return null;
                        }
                        // i is the file index across all sets, so progress runs from 1 to
                        // totalCount and does not restart for each set.
                        i++;
                        publishProgress(new Integer[]{i});
                        MediaItem2 mediaItem2 = arrayList2.get(i2);
                        File file = new File(mediaItem2.description);
                        // Kind 1 files below API 30 are deleted through PhotoTrashHelper; from API
                        // 30 their content uri is only queued.
                        if (mediaItem2.setType == 1) {
                            if (Build.VERSION.SDK_INT < 30) {
                                PhotoTrashHelper.getInstance().getClass();
                                PhotoTrashHelper.deleteMediaItem(this.context, mediaItem2);
                                this.deletedCount++;
                                this.deletedItems.add(mediaItem2);
                            } else if (mediaItem2.mediaType == MediaType2.VIDEO) {
                                PhotoTrashHelper.addVideoUriByPath(this.context, mediaItem2.description);
                            } else {
                                PhotoTrashHelper.addImageUriByPath(this.context, mediaItem2.description);
                            }
                        } else {
                            // Other files are deleted directly. A video also loses its thumbnail
                            // and duration files, and every such file loses its info file, whether
                            // or not the main delete succeeded.
                            if (StorageFileUtils.deleteFile(this.context, file)) {
                                this.deletedCount++;
                                this.deletedItems.add(mediaItem2);
                            }
                            if (mediaItem2.mediaType == MediaType2.VIDEO) {
                                File thumbFile = StorageFileUtils.getThumbFile(file.getAbsolutePath());
                                File durationFile = StorageFileUtils.getDurationFile(file.getAbsolutePath());
                                StorageFileUtils.deleteFile(this.context, thumbFile);
                                StorageFileUtils.deleteFile(this.context, durationFile);
                            }
                            StorageFileUtils.deleteFile(this.context, StorageFileUtils.getInfoFile(file.getAbsolutePath()));
                        }
                        // Subtitle cleanup applies to videos of any kind, and only below API 30.
                        if (mediaItem2.mediaType == MediaType2.VIDEO && Build.VERSION.SDK_INT < 30) {
                            StorageFileUtils.deleteFile(this.context, StorageFileUtils.findSubtitleFile(file.getAbsolutePath()));
                        }
                    }
                    // After its files, the set's own path is cleaned up: type 2 folders lose their
                    // .nomedia marker, and below API 30 the path itself is deleted.
                    File file2 = new File(galleryItemSet2.getDescription());
                    if (galleryItemSet2.setType == 2) {
                        StorageFileUtils.deleteFile(this.context, new File(file2, ".nomedia"));
                    }
                    if (Build.VERSION.SDK_INT < 30) {
                        StorageFileUtils.deleteFile(this.context, file2);
                    }
                    // Sets are reported as deleted once processed, whatever happened to their
                    // files.
                    if (galleryItemSet2 instanceof ParcelableItemList) {
                        this.deletedItems.add(galleryItemSet2);
                    }
                }
            } else {
                break;
            }
        }
        return null;
    }

    @Override
    public final void onProgressUpdate(Object[] objArr) {
        Integer[] numArr = (Integer[]) objArr;
        super.onProgressUpdate(numArr);
        int intValue = numArr[0].intValue();
        // For example, index 3 of totalCount 8 gives 3/8*100 = 37.5, which rounds to 38, so the
        // dialog shows 38, "3/8" and "38%".
        int round = Math.round((float) intValue / this.totalCount * 100.0f);
        DialogHelper.getInstance().setProgress(Math.round(round));
        DialogHelper.getInstance().setNumber(intValue + "/" + this.totalCount);
        DialogHelper.getInstance().setPercent(round + "%");
    }

    @Override
    public final void onPostExecute(Object obj) {
        super.onPostExecute((Void) obj);
        DialogHelper.getInstance().dismissDialog();
        // Nothing is reported while DeleteMediaTask is flagged as running.
        if (!DeleteMediaTask.isRunning) {
            DeleteMediaTask.isRunning = false;
            if (Build.VERSION.SDK_INT >= 30) {
                // From API 30, the queued uris go to a delete-access request only when the last
                // message is "Album". No toast or activity update follows.
                if (PhotoTrashHelper.lastMessage.equals("Album")) {
                    PhotoTrashHelper.requestDeleteAccess(this.context, PhotoTrashHelper.pendingUris);
                }
                this.totalCount = 0;
                return;
            }
            // The toast reads totalCount, so it must run before the reset.
            showResultToast();
            this.totalCount = 0;
            this.activity.deleteSelectedAlbums(this.deletedItems);
        }
    }

    public final void showResultToast() {
        String string = "";
        int i = this.deletedCount;
        BaseActivity2 baseActivity2 = this.context;
        // Zero or one deleted file uses the single-item text.
        if (i <= 1) {
            string = baseActivity2.getString(R.string.photo_gel_fg_toast_item_single, baseActivity2.getString(R.string.photo_gel_fg_deleted));
        } else if (i > 1) {
            int i2 = this.totalCount;
            // If every file went, only the total is shown; otherwise a fraction is shown. For
            // example, 5 of 7 gives "5/7" and 7 of 7 gives "7".
            String valueOf = (i >= i2) ? String.valueOf(i2) : this.deletedCount + "/" + this.totalCount;
            string = baseActivity2.getString(R.string.photo_gel_fg_toast_item_multi, valueOf, baseActivity2.getString(R.string.photo_gel_fg_deleted));
        }
        if (!TextUtils.isEmpty(string)) {
            DialogHelper.getInstance().getClass();
            DialogHelper.postToast(baseActivity2, string);
        }
    }
}
