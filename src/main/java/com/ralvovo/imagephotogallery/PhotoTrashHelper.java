/*
 * Removes, trashes and copies gallery media through MediaStore, the file system or document URIs.
 * The trash and delete entry points read AppSettings.isTrashEnabled and the API level: below 30
 * most of them show a confirm dialog whose listener does the work, while on 30 and above they
 * start an AsyncTask straight away. Shared state lives in statics: DeleteMediaTask.instance is
 * cancelled before a replacement task starts, pendingUris gathers content URIs looked up by file
 * path, and deleteSelected clears the path lists on PhotoDetailAlbumActivity.instance.
 * requestDeleteAccess and requestTrashAccess hand URI lists to the system MediaStore consent
 * screens under request code 1001.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.PhotoDetailAlbumActivity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Img_Pager;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;

public final class PhotoTrashHelper {
    public static String lastMessage = "";
    /**
     * Created lazily by getInstance on its first call.
     */
    public static PhotoTrashHelper instance;
    /**
     * Content URIs appended by addVideoUriByPath and addImageUriByPath; nothing in this class
     * removes entries, so lookups accumulate across calls.
     */
    public static ArrayList<Uri> pendingUris = new ArrayList<>();
    public boolean loaded;

    /**
     * Any DeleteMediaTask still held in its static instance is cancelled with interruption before
     * the new one starts on the thread-pool executor, so two of these tasks are not started side
     * by side from here.
     */
    public static void startTask(BaseActivity2 baseContext, int i, LinkedHashMap<String, GalleryItemSet> linkedHashMap, String str, String str2, ContentFilter contentFilter) {
        AsyncTask task = DeleteMediaTask.instance;
        if (task != null) {
            task.cancel(true);
        }
        new DeleteMediaTask(baseContext, i, linkedHashMap, str, str2, contentFilter).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Streams source into a file with the same name under destPath and returns a file URI or a
     * document URI for the copy, or null when source is null, no document can be obtained, or any
     * exception is thrown.
     */
    public static Uri copyFile(Context context, File source, String destPath, CopyProgressListener listener) {
        boolean z = Splash_Activity_Pho.splashFirstLaunch;
        if (source == null) {
            return null;
        }
        FileInputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(source);
            File file = new File(destPath, source.getName());
            // When StorageFileUtils.canAccessFile accepts the target, it is replaced by the File
            // that createUniqueFile returns.
            if (StorageFileUtils.canAccessFile(context, file)) {
                file = StorageFileUtils.createUniqueFile(file);
            }
            // Probe write access by opening the target in append mode, removing it again if it was created.
            boolean exists = file.exists();
            try {
                new FileOutputStream(file, true).close();
            } catch (IOException e) {
            }
            boolean canWrite = file.canWrite();
            if (!exists) {
                file.delete();
            }
            Uri fromFile;
            if (canWrite) {
                outputStream = new FileOutputStream(file);
                fromFile = Uri.fromFile(file);
            } else {
                DocumentFileWrapper2 documentFile = StorageFileUtils.getDocumentFile(context, file, true);
                if (documentFile == null) {
                    return null;
                }
                outputStream = context.getContentResolver().openOutputStream(documentFile.uri);
                fromFile = documentFile.uri;
            }
            // The listener only hears about whole chunks of at least 1 MiB: with 8096-byte reads
            // the running total first reaches 1048576 on the 130th read, so onBytesCopied receives
            // 1052480 and the count restarts from zero. Bytes left over at the end, below 1 MiB,
            // are never reported.
            byte[] bArr = new byte[8096];
            long j = 0;
            while (true) {
                int read = inputStream.read(bArr);
                // At end of stream both streams are closed and the URI is returned; the finally
                // block closes them a second time through closeQuietly.
                if (read == -1) {
                    inputStream.close();
                    outputStream.close();
                    return fromFile;
                }
                outputStream.write(bArr, 0, read);
                if (listener != null) {
                    j += read;
                    if (j >= 1048576) {
                        listener.onBytesCopied(j);
                        j = 0;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            ComposerUtils.closeQuietly(inputStream);
            ComposerUtils.closeQuietly(outputStream);
        }
    }

    /**
     * Wraps a single item in an insertion-ordered map keyed by its id, the shape the map-based
     * trash and delete methods expect.
     */
    public static LinkedHashMap<String, GalleryItemSet> toItemMap(MediaItem2 item) {
        LinkedHashMap<String, GalleryItemSet> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put(item.id, item);
        return linkedHashMap;
    }

    /**
     * With trash turned off this becomes deleteItems, which deletes permanently. Below API 30 the
     * user confirms first, and ContentFilterClickListener receives mode 0, where deleteItems
     * passes 1. On API 30 and above a DeleteMediaTask with mode 4 and null strings starts at once,
     * with no app dialog.
     */
    public static void moveToTrash(BaseActivity2 baseContext, LinkedHashMap<String, GalleryItemSet> linkedHashMap, ContentFilter contentFilter) {
        AppSettings.instance.getClass();
        if (!AppSettings.isTrashEnabled()) {
            deleteItems(baseContext, linkedHashMap, contentFilter);
            return;
        }
        // One entry uses the plain trash message; larger maps use the formatted one, so 3 entries
        // yield the string filled with "3".
        String string = linkedHashMap.size() == 1 ? baseContext.getString(R.string.photo_gel_fg_m_photototrash) : baseContext.getString(R.string.photo_gel_fg_m_photo_to_trash, String.valueOf(linkedHashMap.size()));
        if (Build.VERSION.SDK_INT < 30) {
            DialogHelper.getInstance().showConfirmDialog(baseContext, string, baseContext.getString(R.string.photo_gel_fg_move_to_trash), new ContentFilterClickListener(baseContext, linkedHashMap, contentFilter, 0));
        } else {
            AsyncTask task = DeleteMediaTask.instance;
            if (task != null) {
                task.cancel(true);
            }
            new DeleteMediaTask(baseContext, 4, linkedHashMap, null, null, contentFilter).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    /**
     * Tries MediaStore first, using the video or images table by mediaType and the numeric id.
     * When that delete reports zero rows, it deletes the file at the path held in item.description
     * and asks for a media scan of it. An empty id skips both steps, and a non-numeric id makes
     * Long.valueOf throw, which the catch absorbs.
     */
    public static void deleteMediaItem(Context context, MediaItem2 item) {
        try {
            if (TextUtils.isEmpty(item.id) || context.getContentResolver().delete(ContentUris.withAppendedId(item.mediaType == MediaType2.VIDEO ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.valueOf(item.id).longValue()), null, null) != 0) {
                return;
            }
            File file = new File(item.description);
            StorageFileUtils.deleteFile(context, file);
            StorageFileUtils.scanMediaFile(context, Uri.fromFile(file));
        } catch (Exception e) {
            e.getMessage();
            String str = StorageFileUtils.cameraPath;
        }
    }

    /**
     * Looks up the video row whose _data column equals path and, if one matches, appends its
     * content URI to pendingUris. For example a row with _id 42 gives the video
     * EXTERNAL_CONTENT_URI with "/42" appended. No match adds nothing, and errors are printed and
     * swallowed.
     */
    public static void addVideoUriByPath(BaseActivity2 baseContext, String path) {
        String[] projection = {"_id"};
        Cursor cursor = null;
        try {
            ContentResolver contentResolver = baseContext.getContentResolver();
            Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            cursor = contentResolver.query(uri, projection, "_data= ?", new String[]{path}, null);
            int columnIndex = cursor.getColumnIndex("_id");
            if (cursor.moveToFirst()) {
                Uri withAppendedPath = Uri.withAppendedPath(uri, String.valueOf(cursor.getInt(columnIndex)));
                pendingUris.add(withAppendedPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Same lookup as addVideoUriByPath, but against the images table.
     */
    public static void addImageUriByPath(BaseActivity2 baseContext, String path) {
        String[] projection = {"_id"};
        Cursor cursor = null;
        try {
            ContentResolver contentResolver = baseContext.getContentResolver();
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            cursor = contentResolver.query(uri, projection, "_data= ?", new String[]{path}, null);
            int columnIndex = cursor.getColumnIndex("_id");
            if (cursor.moveToFirst()) {
                Uri withAppendedPath = Uri.withAppendedPath(uri, String.valueOf(cursor.getInt(columnIndex)));
                pendingUris.add(withAppendedPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Single-item counterpart of moveToTrash for the image pager: the same trash-enabled and
     * API-level split, but it uses GalleryClickListener and the dialog variant with a navigation
     * bar.
     */
    public static void moveToTrashFromPager(BaseActivity2 baseContext, MediaItem2 item, Pho_Gall_ACT_Img_Pager pho_Gall_ACT_Img_Pager) {
        LinkedHashMap<String, GalleryItemSet> linkedHashMap = toItemMap(item);
        AppSettings.instance.getClass();
        if (!AppSettings.isTrashEnabled()) {
            deleteItemsFromPager(baseContext, linkedHashMap, pho_Gall_ACT_Img_Pager);
            return;
        }
        // toItemMap always returns exactly one entry, so the singular message is the one used
        // here.
        String string = linkedHashMap.size() == 1 ? baseContext.getString(R.string.photo_gel_fg_m_photototrash) : baseContext.getString(R.string.photo_gel_fg_m_photo_to_trash, String.valueOf(linkedHashMap.size()));
        if (Build.VERSION.SDK_INT < 30) {
            GalleryClickListener action = new GalleryClickListener(baseContext, linkedHashMap, pho_Gall_ACT_Img_Pager, 0);
            DialogHelper.getInstance().showDialogWithNavBar(baseContext, string, baseContext.getString(R.string.photo_gel_fg_move_to_trash), action);
        } else {
            AsyncTask task = DeleteMediaTask.instance;
            if (task != null) {
                task.cancel(true);
            }
            new DeleteMediaTask(baseContext, 4, linkedHashMap, null, null, pho_Gall_ACT_Img_Pager).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    /**
     * Works out a count, then picks one of four routes: no trash with API 30 or above, no trash
     * below 30, trash below 30, and trash with API 30 or above. The count comes from the albums'
     * position fields plus each loose MediaItem2 that lies outside the selected albums. It is
     * shown in the dialogs and passed to the listeners and FileTransferTask.
     */
    public static void deleteSelected(BaseActivity2 baseContext, LinkedHashMap<String, GalleryItemSet> linkedHashMap, Albums_Activity_Pho albums_Activity_Pho) {
        String message;
        ArrayList<String> keys = new ArrayList<>(linkedHashMap.keySet());
        ArrayList<GalleryItemSet> looseItems = new ArrayList<>();
        HashSet<String> albumIds = new HashSet<>();
        int i = 0;
        // Keys are visited from last to first. For example, albums with position 3 and 4 plus one
        // loose item whose folderName matches neither album give a count of 8.
        for (int size = keys.size() - 1; size >= 0; size--) {
            if (linkedHashMap.get(keys.get(size)) instanceof ParcelableItemList) {
                ParcelableItemList album = (ParcelableItemList) linkedHashMap.get(keys.get(size));
                albumIds.add(album.id);
                i += album.position;
            } else {
                looseItems.add(linkedHashMap.get(keys.get(size)));
            }
        }
        // Items inside a selected album are already counted with that album.
        for (GalleryItemSet item : looseItems) {
            if ((item instanceof MediaItem2) && !albumIds.contains(((MediaItem2) item).folderName)) {
                i++;
            }
        }
        AppSettings.instance.getClass();
        if (!AppSettings.isTrashEnabled()) {
            int sdkInt = Build.VERSION.SDK_INT;
            // Without trash on API 30 and above, DeleteFilesTask starts straight away and no count
            // is passed to it.
            if (sdkInt >= 30) {
                new DeleteFilesTask(baseContext, linkedHashMap, albums_Activity_Pho).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                return;
            }
            String title = baseContext.getString(R.string.photo_gel_fg_dlt_sum);
            // The item count is appended to the message only above 5, so a count of 8 adds the
            // formatted multi-item text in parentheses and a count of 5 does not.
            if (i > 5) {
                message = baseContext.getString(R.string.photo_gel_fg_dlt) + " (" + baseContext.getString(R.string.photo_gel_fg_multi_items, String.valueOf(i)) + ")";
            } else {
                message = baseContext.getString(R.string.photo_gel_fg_dlt);
            }
            DialogHelper.getInstance().showConfirmDialog(baseContext, title, message, new ClickActionListener(i, albums_Activity_Pho, baseContext, linkedHashMap));
            return;
        }
        if (Build.VERSION.SDK_INT < 30) {
            String moveLabel = baseContext.getString(R.string.photo_gel_fg_move);
            // A count of 0 or 1 uses the plain move-to-trash title, and anything larger uses the
            // formatted title with the number.
            String trashTitle = i <= 1 ? baseContext.getString(R.string.photo_gel_fg_move_to_trash) : baseContext.getString(R.string.photo_gel_fg_m_photo_to_trash, String.valueOf(i));
            DialogHelper.getInstance().showConfirmDialog(baseContext, trashTitle, moveLabel, new DialogClickListener3(i, albums_Activity_Pho, baseContext, linkedHashMap));
            return;
        }
        // API 30+ trash path: these lists are emptied before FileTransferTask starts.
        // PhotoDetailAlbumActivity.instance must be non-null here.
        PhotoDetailAlbumActivity.instance.pathListA.clear();
        PhotoDetailAlbumActivity.instance.pathListB.clear();
        PhotoDetailAlbumActivity.instance.pathListD.clear();
        PhotoDetailAlbumActivity.instance.pathListE.clear();
        PhotoDetailAlbumActivity.instance.pathListF.clear();
        PhotoDetailAlbumActivity.instance.pathListC.clear();
        PhotoDetailAlbumActivity.instance.pathListG.clear();
        PhotoDetailAlbumActivity.instance.pathListI.clear();
        PhotoDetailAlbumActivity.instance.pathListH.clear();
        new FileTransferTask(i, albums_Activity_Pho, baseContext, linkedHashMap).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Below API 30, PhotoGalleryUtilsKt.isPreviewMode skips the confirm dialog once: the flag is
     * reset, any open dialog is closed, and deletion starts at once. On API 30+ deletion always starts
     * without an app dialog.
     */
    public static void deleteItems(BaseActivity2 baseContext, LinkedHashMap<String, GalleryItemSet> linkedHashMap, ContentFilter contentFilter) {
        if (linkedHashMap.size() != 1) {
            baseContext.getString(R.string.photo_gel_fg_dlt_title, String.valueOf(linkedHashMap.size()));
        }
        if (Build.VERSION.SDK_INT < 30) {
            if (!PhotoGalleryUtilsKt.isPreviewMode) {
                DialogHelper.getInstance().showConfirmDialog(baseContext, baseContext.getString(R.string.photo_gel_fg_dlt_sum), baseContext.getString(R.string.photo_gel_fg_dlt), new ContentFilterClickListener(baseContext, linkedHashMap, contentFilter, 1));
                return;
            }
            PhotoGalleryUtilsKt.isPreviewMode = false;
            if (!baseContext.isFinishing() && !baseContext.isDestroyed() && DialogHelper.getInstance().currentDialog != null && DialogHelper.getInstance().currentDialog.isShowing()) {
                DialogHelper.getInstance().currentDialog.dismiss();
            }
            new PhotoDeleteTask(baseContext, linkedHashMap, contentFilter).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            return;
        }
        new PhotoDeleteTask(baseContext, linkedHashMap, contentFilter).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Pager counterpart of deleteItems with the same flow, but with GalleryClickListener in mode
     * 1, the navigation-bar dialog, and a PhotoDeleteTask built around the pager activity.
     */
    public static void deleteItemsFromPager(BaseActivity2 baseContext, LinkedHashMap<String, GalleryItemSet> linkedHashMap, Pho_Gall_ACT_Img_Pager pho_Gall_ACT_Img_Pager) {
        if (linkedHashMap.size() != 1) {
            baseContext.getString(R.string.photo_gel_fg_dlt_title, String.valueOf(linkedHashMap.size()));
        }
        if (Build.VERSION.SDK_INT < 30) {
            if (!PhotoGalleryUtilsKt.isPreviewMode) {
                GalleryClickListener action = new GalleryClickListener(baseContext, linkedHashMap, pho_Gall_ACT_Img_Pager, 1);
                DialogHelper.getInstance().showDialogWithNavBar(baseContext, baseContext.getString(R.string.photo_gel_fg_dlt_sum), baseContext.getString(R.string.photo_gel_fg_dlt), action);
                return;
            }
            PhotoGalleryUtilsKt.isPreviewMode = false;
            if (!baseContext.isFinishing() && !baseContext.isDestroyed() && DialogHelper.getInstance().currentDialog != null && DialogHelper.getInstance().currentDialog.isShowing()) {
                DialogHelper.getInstance().currentDialog.dismiss();
            }
            new PhotoDeleteTask(baseContext, linkedHashMap, pho_Gall_ACT_Img_Pager).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            return;
        }
        new PhotoDeleteTask(baseContext, linkedHashMap, pho_Gall_ACT_Img_Pager).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    public static PhotoTrashHelper getInstance() {
        if (instance == null) {
            instance = new PhotoTrashHelper();
        }
        return instance;
    }

    /**
     * Returns str only when StorageFileUtils reports it as an external path and FolderScanner
     * finds no persisted permission for that folder; every other case returns null.
     */
    public static String checkWritablePath(Activity activity, String str) {
        if (StorageFileUtils.isExternalPath(activity, str) && FolderScanner.findPersistedPermission(activity, new File(str)) == null) {
            return str;
        }
        return null;
    }

    /**
     * True whenever ".gif" occurs anywhere in the description string, not only at its end, so
     * "a.gif.jpg" also counts.
     */
    public static boolean isGif(MediaItem2 item) {
        String str = item.description;
        return str.lastIndexOf(".gif") != -1;
    }

    /**
     * Copies through copyFile and returns its URI or null. Below API 30 a successful copy is
     * followed by deleting the source, so the file is moved. On API 30 and above the source is
     * left in place.
     */
    public static Uri copyFileAndScan(Context context, File source, String destPath, CopyProgressListener listener) {
        if (source != null) {
            Uri copyFile = copyFile(context, source, destPath, listener);
            if (copyFile != null) {
                if (Build.VERSION.SDK_INT < 30) {
                    StorageFileUtils.deleteFile(context, source);
                }
                return copyFile;
            }
            return null;
        }
        return null;
    }

    /**
     * Does nothing below API 30 or for a null or empty list. Null entries are dropped first, so a
     * list holding only nulls also returns without asking.
     */
    public static void requestDeleteAccess(BaseActivity2 baseContext, ArrayList<Uri> list) {
        if (Build.VERSION.SDK_INT < 30 || list == null || list.isEmpty()) {
            return;
        }
        ArrayList<Uri> arrayList = new ArrayList<>();
        for (Uri uri : list) {
            if (uri != null) {
                arrayList.add(uri);
            }
        }
        if (arrayList.isEmpty()) {
            return;
        }
        try {
            // The system consent screen is launched for result under request code 1001, so the
            // outcome arrives in the activity's onActivityResult.
            PendingIntent deleteRequest = MediaStore.createDeleteRequest(baseContext.getContentResolver(), arrayList);
            baseContext.startIntentSenderForResult(deleteRequest.getIntentSender(), 1001, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps only content URIs whose authority is "media" or the media documents provider, then
     * asks the system to move them to trash, since the last argument is true. This uses the same
     * request code 1001 as requestDeleteAccess, so the result code alone does not say which
     * request finished. A null PendingIntent or any exception ends the call silently.
     */
    public static void requestTrashAccess(BaseActivity2 baseContext, ArrayList<Uri> list) {
        if (baseContext == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 30 && list != null && !list.isEmpty()) {
            ArrayList<Uri> arrayList = new ArrayList<>();
            for (Uri uri : list) {
                if (uri != null && "content".equals(uri.getScheme())) {
                    String authority = uri.getAuthority();
                    if ("media".equals(authority) || "com.android.providers.media.documents".equals(authority)) {
                        arrayList.add(uri);
                    }
                }
            }
            if (arrayList.isEmpty()) {
                return;
            }
            try {
                PendingIntent trashRequest = MediaStore.createTrashRequest(baseContext.getContentResolver(), arrayList, true);
                if (trashRequest != null) {
                    baseContext.startIntentSenderForResult(trashRequest.getIntentSender(), 1001, null, 0, 0, 0);
                }
            } catch (Exception e) {
            }
        }
    }
}
