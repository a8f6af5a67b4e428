/*
 * Moves trashed media back to their original folders on a background thread while a progress
 * dialog shows a count, a percentage and the current file name. onPreExecute clears the shared
 * PhotoTrashHelper abort flag and opens the dialog. doInBackground first counts the items, then
 * restores each one, publishing an Integer counter and a String file name that onProgressUpdate
 * turns into dialog updates. On Android 10 and later each file is copied into a new MediaStore
 * entry; on older versions it is renamed or copied into place. onPostExecute then either reports
 * the restored items to the callback or, when a destination path check failed, asks for storage
 * access.
 */
package com.ralvovo.imagephotogallery;

import android.content.ContentValues;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class RestoreMediaTask extends AsyncTask<Void, Object, Void> {
    /**
     * Values are the MediaItem2 entries to restore; its size is the denominator in the result
     * toast, so skipped items show up as a fraction.
     */
    public final LinkedHashMap pendingItems;
    public final BaseActivity2 context;
    public final ContentFilter resultCallback;
    public AlbumRepository progressListener;
    /**
     * Filled on the background thread with each restored item, then read in onPostExecute and
     * showResultToast once the background work has ended.
     */
    public final ArrayList restoredItems = new ArrayList();
    public final TaggedClickListener cancelListener = new TaggedClickListener(this, 12);
    /**
     * Counted in the first pass of doInBackground and used as the denominator of the dialog's
     * n/total and percentage.
     */
    public int totalCount = 0;
    /**
     * Holds the result of the latest destination path check; it is non-empty only when the loop
     * stopped at that check, which sends onPostExecute to the storage access request.
     */
    public String errorMessage;

    public RestoreMediaTask(BaseActivity2 context, LinkedHashMap pendingItems, ContentFilter resultCallback) {
        this.context = context;
        this.pendingItems = pendingItems;
        this.resultCallback = resultCallback;
    }

    /**
     * publishProgress is protected in AsyncTask, so this static wrapper lets other classes push
     * Integer or String updates through onProgressUpdate.
     */
    public static void postProgress(RestoreMediaTask task, Object[] values) {
        task.publishProgress(values);
    }

    @Override
    public final Void doInBackground(Void[] params) {
        ArrayList<MediaItem2> allItems = new ArrayList<>(this.pendingItems.values());
        ArrayList<MediaItem2> mediaItemsToRestore = new ArrayList<>();
        // An empty map ends the work before anything is published, so totalCount stays 0 and
        // onProgressUpdate never divides by it.
        if (allItems.size() == 0) return null;

        // The first pass only counts and collects, and it stops early if the task is cancelled or
        // the shared loaded flag is set.
        for (MediaItem2 item : allItems) {
            totalCount++;
            mediaItemsToRestore.add(item);
            if (isCancelled() || PhotoTrashHelper.getInstance().loaded) return null;
            long itemSize = item.size;
        }

        int currentCount = 0;
        for (MediaItem2 item : mediaItemsToRestore) {
            // The item's description is used as the trashed file's path, and the parent of
            // thumbnailPath is used as the folder to restore into.
            File originalFile = new File(item.description);
            File parentDir = new File(item.thumbnailPath);
            String targetPath = parentDir.getParent();

            originalFile.toString();
            originalFile.exists();
            
            // A non-empty result stops the whole restore, and items already restored stay in
            // restoredItems.
            String pathError = PhotoTrashHelper.checkWritablePath(context, targetPath);
            errorMessage = pathError;
            if (!TextUtils.isEmpty(pathError)) return null;

            // These are two separate publishes: the Integer updates the counter and percentage,
            // and the String updates the message line.
            publishProgress(++currentCount);
            publishProgress(originalFile.getName());

            if (isCancelled() || PhotoTrashHelper.getInstance().loaded) return null;

            boolean restored = false;
            if (Build.VERSION.SDK_INT >= 29) {
                Uri uri = null;
                try {
                    // A missing source skips the item without marking it restored, after the
                    // counter has already advanced.
                    if (!originalFile.exists()) continue;
                    String fileName = originalFile.getName();
                    String extension = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase() : "";
                    
                    String mimeType = item.mediaType == MediaType2.VIDEO ?
                            "video/" + (extension.isEmpty() ? "*" : extension) :
                            "image/" + (extension.isEmpty() ? "*" : extension);
                    if (item.mediaType != MediaType2.VIDEO && extension.equals("jpg")) mimeType = "image/jpeg";

                    String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                    String relativePath = targetPath;
                    // Strips the external storage root so the path becomes relative, e.g.
                    // /storage/emulated/0/DCIM/Camera becomes DCIM/Camera/ once the trailing slash
                    // is added.
                    if (relativePath.startsWith(absolutePath)) {
                        relativePath = relativePath.substring(absolutePath.length());
                        if (relativePath.startsWith("/")) relativePath = relativePath.substring(1);
                    }
                    if (!relativePath.endsWith("/")) relativePath = relativePath + "/";

                    String[] defaultRoots;
                    if (item.mediaType == MediaType2.VIDEO) {
                        defaultRoots = new String[]{"DCIM", "Movies"};
                    } else {
                        defaultRoots = new String[]{"DCIM", "Pictures"};
                    }

                    // Checks whether the folder lies under DCIM, or under Movies for video or
                    // Pictures for images.
                    boolean inDefaultRoot = false;
                    for (String root : defaultRoots) {
                        if (relativePath.startsWith(root + "/") || relativePath.equals(root + "/")) {
                            inDefaultRoot = true;
                            break;
                        }
                    }

                    // Folders outside the standard roots are recreated by name under Movies or Pictures
                    String fullRelativePath;
                    if (!inDefaultRoot) {
                        // Only the last folder name is kept, e.g. /storage/emulated/0/Backup/Trips
                        // becomes Pictures/Trips/ for an image.
                        String dirName = new File(targetPath).getName();
                        if (item.mediaType  == MediaType2.VIDEO) {
                            fullRelativePath = "Movies/" + dirName + "/";
                        } else {
                            fullRelativePath = "Pictures/" + dirName + "/";
                        }
                    } else {
                        fullRelativePath = relativePath;
                    }

                    ContentValues values = new ContentValues();
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                    values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, fullRelativePath);
                    // With IS_PENDING set to 1, the new entry stays hidden from other apps while
                    // its bytes are written.
                    values.put(MediaStore.MediaColumns.IS_PENDING, 1);

                    // Images go to the image collection and everything else goes to the video
                    // collection of the primary external volume.
                    Uri collection = item.mediaType != MediaType2.VIDEO ?
                            MediaStore.Images.Media.getContentUri("external_primary") :
                            MediaStore.Video.Media.getContentUri("external_primary");

                    uri = context.getContentResolver().insert(collection, values);
                    if (uri == null) continue;

                    try (FileInputStream input = new FileInputStream(originalFile);
                         OutputStream output = context.getContentResolver().openOutputStream(uri)) {
                        // A null stream would leave an empty pending row, so the row is deleted
                        // before the item is skipped.
                        if (output == null) {
                            context.getContentResolver().delete(uri, null, null);
                            continue;
                        }
                        byte[] buffer = new byte[8192];
                        int bytesRead;

                        // Copies in 8 KB chunks and reports each chunk's size to progressListener.
                        while ((bytesRead = input.read(buffer)) > 0) {
                            output.write(buffer, 0, bytesRead);
                            if (progressListener != null) {
                                progressListener.onBytesCopied(bytesRead);
                            }
                        }
                    }

                    // Publish the entry only after both streams are closed
                    ContentValues clearValues = new ContentValues();
                    clearValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
                    context.getContentResolver().update(uri, clearValues, null, null);

                    // The trashed source is removed only after the entry is published, so a failed
                    // copy leaves it in the trash.
                    originalFile.delete();
                    uri.toString();
                    restored = true;
                } catch (Exception e) {
                    e.getMessage();
                    // Any failure removes the half-written entry; the source file stays in place
                    // and the item is not marked restored.
                    if (uri != null) context.getContentResolver().delete(uri, null, null);
                }
            } else {
                // Before Android 10 this uses plain file access: create the folder, try a rename,
                // and fall back to copying when the rename fails.
                File targetDir = new File(targetPath);
                if (!targetDir.exists()) targetDir.mkdirs();

                File targetFile = new File(targetPath, originalFile.getName());
                if (!originalFile.renameTo(targetFile)) {
                    // The copy counts as restored only when a Uri comes back, and that Uri is then
                    // passed to the media scanner.
                    Uri copiedUri = PhotoTrashHelper.getInstance().copyFileAndScan(this.context, originalFile, targetPath, this.progressListener);
                    if (copiedUri != null) {
                        StorageFileUtils.scanMediaFile(this.context, copiedUri);
                        restored = true;
                    }
                } else {
                    restored = true;
                }
            }

            // Restored items are removed from the trash database, and for videos a matching
            // subtitle file is also copied into the same folder without progress reporting.
            if (restored) {
                restoredItems.add(item);
                MediaDatabase.sInstance.deleteTrash(item.id);
                if (item.mediaType == MediaType2.VIDEO) {
                    File matchedFile = StorageFileUtils.findSubtitleFile(originalFile.getAbsolutePath());
                    PhotoTrashHelper.getInstance().copyFileAndScan(this.context, matchedFile, targetPath, null);
                }
            }
        }
        return null;
    }

    public final void showResultToast() {
        String action = context.getString(R.string.photo_gel_fg_restored);
        String message = "";

        // One restored item uses the single-item text. With more, the count shows as
        // restored/requested when some were missed, e.g. 3/5, and otherwise just the number. Zero
        // restored gives no toast.
        if (restoredItems.size() == 1) {
            message = this.context.getString(R.string.photo_gel_fg_toast_item_single, action);
        } else if (restoredItems.size() > 1) {
            String count = restoredItems.size() < this.pendingItems.size() ?
                    restoredItems.size() + "/" + this.pendingItems.size() :
                    String.valueOf(restoredItems.size());
            message = this.context.getString(R.string.photo_gel_fg_toast_item_multi, count, action);
        }

        if (!TextUtils.isEmpty(message)) {
            DialogHelper.getInstance().getClass();
            DialogHelper.postToast(this.context, message);
        }
        // The dialog is dismissed whether or not a toast was shown.
        DialogHelper.getInstance().dismissDialog();
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        // Resets the shared abort flag that doInBackground polls, so a value left over from an
        // earlier run can't stop this one at once.
        PhotoTrashHelper.getInstance().loaded = false;
        DialogHelper.getInstance().clickListener = this.cancelListener;

        if (this.pendingItems.size() == 1) {
            DialogHelper.getInstance().showProgressDialog(this.context,
                    this.context.getString(R.string.photo_gel_fg_restore_single, String.valueOf(this.pendingItems.size())));
        } else {
            DialogHelper.getInstance().showProgressDialog(this.context,
                    this.context.getString(R.string.photo_gel_fg_restore_single, String.valueOf(this.pendingItems.size())));
        }
        // A listener that the caller set before execute is kept.
        if (this.progressListener == null) this.progressListener = new AlbumRepository(this, 14);
    }

    @Override
    public final void onProgressUpdate(Object... values) {
        super.onProgressUpdate(values);
        Object update = values[0];
        // For the counter update, 3 of 8 gives 3/8 and Math.round(37.5) = 38 percent, and the same
        // value drives the bar.
        if (update instanceof Integer) {
            int current = (Integer) update;
            DialogHelper.getInstance().setNumber(current + "/" + totalCount);
            int perc = Math.round((float) current / (float) totalCount * 100.0f);
            DialogHelper.getInstance().setPercent(perc + "%");
            DialogHelper.getInstance().setProgress(perc);
        } else if (update instanceof String) {
            DialogHelper.getInstance().showMessage(this.context.getString(R.string.photo_gel_fg_restoring, new Object[]{"\"" + values[0] + "\""}));
        }
    }

    @Override
    public final void onPostExecute(Void result) {
        super.onPostExecute(result);
        restoredItems.size();
        // An empty error means the loop finished or stopped on the abort flag, and restored items
        // are reported in either case. Otherwise the path check's message goes to the storage
        // access request.
        if (TextUtils.isEmpty(this.errorMessage)) {
            showResultToast();
            this.resultCallback.onItemsRemoved(this.restoredItems);
        } else {
            FolderScanner.requestStorageAccess(this.context, this.errorMessage);
        }
        DialogHelper.getInstance().dismissDialog();
    }
}
