/*
 * Deletes a selection of media items on a background thread, handling each item by its setType and
 * by the Android version, and then reports the outcome. onPreExecute clears the trash helper's
 * loaded flag and, for more than one item, shows a progress dialog. doInBackground walks the
 * items, publishes a running count, collects handled items in the static deletedItems list and
 * collects trash ids in trashIds. onPostExecute then picks a delete-access request, a trash notice
 * dialog, or a toast plus the result callback, guided by PhotoTrashHelper.lastMessage. The static
 * lists are shared with PhotoTrashHelper, and each new task clears them.
 */
package com.ralvovo.imagephotogallery;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class PhotoDeleteTask extends AsyncTask {
    public final TaggedClickListener cancelListener;
    public final BaseActivity2 activity;
    public Dialog progressDialog;
    /**
     * Only the values are read, and their count is the denominator for progress.
     */
    public final LinkedHashMap selectedItems;
    public final ContentFilter resultCallback;
    /**
     * Ids of setType 6 items, filled in doInBackground and handed to the trash dialog.
     */
    public ArrayList<Long> trashIds;
    /**
     * Static, so it is shared across instances; each constructor clears it before work starts.
     */
    public static final ArrayList<MediaItem2> deletedItems = new ArrayList<>();

    public PhotoDeleteTask(BaseActivity2 activity, LinkedHashMap linkedHashMap, ContentFilter resultCallback) {
        // Tag 9 picks the listener's branch, and onPreExecute installs this listener on the shared
        // progress dialog.
        this.cancelListener = new TaggedClickListener(this, 9);
        this.activity = activity;
        this.selectedItems = linkedHashMap;
        this.resultCallback = resultCallback;
        // Gives PhotoTrashHelper a fresh, empty pending-uri list; onPostExecute later passes that
        // list to requestDeleteAccess.
        ArrayList arrayList = new ArrayList();
        PhotoTrashHelper.pendingUris = arrayList;
        arrayList.clear();
        deletedItems.clear();
    }

    /**
     * Applies the saved theme ("Theme_80", default 2) before inflating. Its OK hands the trash ids
     * and deleted items to TrashConfirmClickListener.
     */
    public final void showTrashDialog(ArrayList<Long> arrayList, BaseActivity2 baseActivity, ContentFilter resultCallback, ArrayList<MediaItem2> arrayList2) {
        ThemePrefs.init(baseActivity);
        SharedPreferences sharedPreferences = ThemePrefs.preferences;
        if (sharedPreferences != null) {
            int i = sharedPreferences.getInt("Theme_80", 2);
            ThemePrefs.themeMode = i;
            LazyItemProvider.applyBarStyle(i);
        }
        this.progressDialog = new Dialog(baseActivity, R.style.BottomSheetDialog22);
        View inflate = LayoutInflater.from(baseActivity).inflate(R.layout.photo_fgdialog_delete, null);
        this.progressDialog.setContentView(inflate);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.btn_close);
        TextView textView = (TextView) inflate.findViewById(R.id.tv_done);
        // The trash copies are already gone: the dialog is a done notice, not the layout's question.
        ((TextView) inflate.findViewById(R.id.tv_msg)).setText(R.string.delete_ss);
        textView.setText(android.R.string.ok);
        imageView.setOnClickListener(new MultiActionClickListener(9, this, baseActivity));
        textView.setOnClickListener(new TrashConfirmClickListener(this, baseActivity, arrayList, resultCallback, arrayList2));
        this.progressDialog.setCancelable(true);
        this.progressDialog.setCanceledOnTouchOutside(true);
        WindowUtils.setWindowColor(0, this.progressDialog.getWindow());
        // Here -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        this.progressDialog.getWindow().setLayout(-1, -2);
        // A dialog is not shown on an activity that is finishing or destroyed, because showing it
        // on a dead window can throw.
        if (!baseActivity.isFinishing() && !baseActivity.isDestroyed()) {
            Dialog dialog = this.progressDialog;
            if (dialog != null && !dialog.isShowing()) {
                this.progressDialog.show();
            }
        }
    }

    public final void showDeleteToast() {
        ArrayList<MediaItem2> arrayList = deletedItems;
        BaseActivity2 baseActivity2 = this.activity;
        // Zero or one item uses the singular string; with 3 items, the plural string receives "3".
        if (arrayList.size() <= 1) {
            DialogHelper.getInstance();
            DialogHelper.postToast(baseActivity2, baseActivity2.getString(R.string.photo_gel_fg_toast_item_single, new Object[]{baseActivity2.getString(R.string.photo_gel_fg_deleted)}));
            return;
        }
        DialogHelper.getInstance();
        DialogHelper.postToast(baseActivity2, baseActivity2.getString(R.string.photo_gel_fg_toast_item_multi, new Object[]{String.valueOf(arrayList.size()), baseActivity2.getString(R.string.photo_gel_fg_deleted)}));
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] voidArr) {
        Void[] voidArr2 = (Void[]) voidArr;
        new ArrayList(this.selectedItems.values());
        // Iterates a copy of the values, so changes to the map during the loop do not affect the
        // iteration.
        Iterator it = new ArrayList(this.selectedItems.values()).iterator();
        this.trashIds = new ArrayList<>();
        int i2 = 0;
        while (it.hasNext()) {
            MediaItem2 mediaItem = (MediaItem2) it.next();
            // Counting happens before publishing, so the first item reports 1 and the last reports
            // the full size, which is 100%.
            i2++;
            publishProgress((Object[]) new Integer[]{i2});
            // Stops before handling the next item once the task is cancelled or the trash helper's
            // loaded flag is set; items already handled remain in deletedItems.
            if (isCancelled() || PhotoTrashHelper.getInstance().loaded) {
                return null;
            }
            int i3 = Build.VERSION.SDK_INT;
            // On API 30 and up, every item's path is passed to PhotoTrashHelper as a video or
            // image uri, before the setType branches below.
            if (i3 >= 30) {
                if (mediaItem.mediaType == MediaType2.VIDEO) {
                    PhotoTrashHelper.addVideoUriByPath(this.activity, mediaItem.description);
                } else {
                    PhotoTrashHelper.addImageUriByPath(this.activity, mediaItem.description);
                }
            }
            File file = new File(mediaItem.description);
            int i4 = mediaItem.setType;
            ArrayList<MediaItem2> arrayList = deletedItems;
            // setType 1: before API 30 the item is deleted through PhotoTrashHelper and, for a
            // video, its thumbnail is removed; from API 30 on it is only recorded here.
            if (i4 == 1) {
                if (i3 < 30) {
                    PhotoTrashHelper.getInstance().getClass();
                    PhotoTrashHelper.deleteMediaItem(this.activity, mediaItem);
                    arrayList.add(mediaItem);
                    if (mediaItem.mediaType == MediaType2.VIDEO) {
                        StorageFileUtils.deleteFile(this.activity, StorageFileUtils.getThumbFile(file.getAbsolutePath()));
                    }
                } else {
                    arrayList.add(mediaItem);
                }
                if (mediaItem.setType == 6) {
                    PhotoTrashHelper.lastMessage = "trash";
                    this.trashIds.add(Long.valueOf(mediaItem.id));
                }
            } else if (i3 >= 30) {
                if (mediaItem.mediaType == MediaType2.VIDEO) {
                    File thumbFile = StorageFileUtils.getThumbFile(file.getAbsolutePath());
                    File durationFile = StorageFileUtils.getDurationFile(file.getAbsolutePath());
                    StorageFileUtils.deleteFile(this.activity, thumbFile);
                    StorageFileUtils.deleteFile(this.activity, durationFile);
                }
                if (mediaItem.setType == 6) {
                    PhotoTrashHelper.lastMessage = "trash";
                    this.trashIds.add(Long.valueOf(mediaItem.id));
                    // The trash copy lies in the app's own folder, outside the media store.
                    StorageFileUtils.deleteFile(this.activity, file);
                }
                // setType 2 sets lastMessage to "privacy" and is recorded only if the file delete
                // succeeds; every other setType removes its info side file and is recorded
                // regardless.
                if (mediaItem.setType == 2) {
                    PhotoTrashHelper.lastMessage = "privacy";
                    if (StorageFileUtils.deleteFile(this.activity, file)) {
                        arrayList.add(mediaItem);
                    }
                } else {
                    StorageFileUtils.deleteFile(this.activity, StorageFileUtils.getInfoFile(file.getAbsolutePath()));
                    arrayList.add(mediaItem);
                }
            } else {
                if (mediaItem.mediaType == MediaType2.VIDEO) {
                    StorageFileUtils.deleteFile(this.activity, StorageFileUtils.getThumbFile(file.getAbsolutePath()));
                }
                if (mediaItem.setType == 2) {
                    if (StorageFileUtils.deleteFile(this.activity, file)) {
                        arrayList.add(mediaItem);
                    }
                } else {
                    PhotoTrashHelper.getInstance().getClass();
                    PhotoTrashHelper.deleteMediaItem(this.activity, mediaItem);
                    arrayList.add(mediaItem);
                }
                // setType 6 marks lastMessage as "trash", which makes onPostExecute show the trash
                // notice instead of a toast.
                if (mediaItem.setType == 6) {
                    PhotoTrashHelper.lastMessage = "trash";
                    this.trashIds.add(Long.valueOf(mediaItem.id));
                }
            }
        }
        return null;
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        super.onPostExecute((Void) obj);
        // Closes the shared progress dialog whether or not onPreExecute showed it.
        DialogHelper.getInstance().dismissDialog();
        // When DeleteMediaTask.isFinished is set, nothing is reported to the user or the callback.
        if (DeleteMediaTask.isFinished) {
            return;
        }
        DeleteMediaTask.isFinished = false;
        int i = Build.VERSION.SDK_INT;
        ArrayList<MediaItem2> arrayList = deletedItems;
        BaseActivity2 baseActivity2 = this.activity;
        ContentFilter resultCallback = this.resultCallback;
        // For example, one setType 6 item below API 30 leaves lastMessage as "trash", so the trash
        // dialog receives the callback and it is not called here.
        if (i < 30) {
            if (PhotoTrashHelper.lastMessage.equals("trash")) {
                showTrashDialog(this.trashIds, baseActivity2, resultCallback, arrayList);
                return;
            } else {
                showDeleteToast();
                resultCallback.onItemsRemoved((ArrayList) arrayList);
                return;
            }
        }
        // lastMessage is static and this task does not reset it, so a value set earlier still
        // picks the branch; "Detail" sends the pending uris to requestDeleteAccess without a toast
        // or callback.
        if (PhotoTrashHelper.lastMessage.equals("Detail")) {
            PhotoTrashHelper.requestDeleteAccess(baseActivity2, PhotoTrashHelper.pendingUris);
        } else if (PhotoTrashHelper.lastMessage.equals("trash")) {
            showTrashDialog(this.trashIds, baseActivity2, resultCallback, arrayList);
        } else {
            showDeleteToast();
            resultCallback.onItemsRemoved((ArrayList) arrayList);
        }
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        super.onPreExecute();
        PhotoTrashHelper.getInstance().loaded = false;
        // A single item shows no progress dialog, though progress updates still go to
        // DialogHelper.
        if (this.selectedItems.size() > 1) {
            DialogHelper.getInstance().clickListener = this.cancelListener;
            DialogHelper.getInstance().showProgressDialog(this.activity, this.activity.getString(R.string.photo_gel_fg_dlt_items, new Object[]{String.valueOf(this.selectedItems.size())}));
        }
    }

    @Override // android.os.AsyncTask
    public final void onProgressUpdate(Object[] objArr) {
        Integer[] numArr = (Integer[]) objArr;
        super.onProgressUpdate(numArr);
        int intValue = numArr[0].intValue();
        // For item 2 of 3, the percentage is 2 / 3 * 100 = 66.67, which rounds to 67 and displays
        // as "2/3" and "67%".
        int round = Math.round(((float) intValue / this.selectedItems.size()) * 100.0f);
        DialogHelper.getInstance().setProgress(Math.round(round));
        DialogHelper.getInstance().setNumber(intValue + "/" + this.selectedItems.size());
        DialogHelper.getInstance().setPercent(round + "%");
    }
}
