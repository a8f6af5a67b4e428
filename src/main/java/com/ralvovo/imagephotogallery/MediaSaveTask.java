/*
 * Background task that saves one media item into the app's saved folder and records it in the
 * download table, in one of two modes picked by the constructor. Mode 0 serves the image adapter:
 * onPreExecute shows a bottom-sheet dialog held in a static field, doInBackground decodes and
 * stores the image or copies the file, and onPostExecute dismisses the dialog and shows a toast.
 * Mode 1 serves the video viewer activity and keeps a ProgressDialog in payload. Both modes skip
 * saving when the destination path already exists in the database. Both report the outcome through
 * a boolean flag on the target that doInBackground sets and onPostExecute reads.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;

import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Whatsapp_ACT;
import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Wp_Pic_Video_ACT;

import java.io.File;
import java.io.IOException;

public final class MediaSaveTask extends AsyncTask {
    /**
     * 0 selects the image-adapter path and 1 the video-activity path. Every switch treats any
     * non-zero value like 1.
     */
    public final int mode;
    /**
     * Either the image adapter or the video activity, cast according to mode. It also carries the
     * success flag that is read after the background work.
     */
    public final Object target;
    /**
     * Position in the adapter's static image or video list. The entry is read when doInBackground
     * runs, not when the task is built.
     */
    public final int index;
    public final File sourceFile;
    /**
     * In mode 0 this holds the PhotoItem whose name sets the saved file. In mode 1 onPreExecute
     * puts the ProgressDialog here.
     */
    public Object payload;

    public MediaSaveTask(Photo_Gall_Wp_Pic_Video_ACT photoGalWpPicVideoAct, int i, File file) {
        this.mode = 1;
        this.target = photoGalWpPicVideoAct;
        // Clears the success flag up front, so a true left over from an earlier save cannot
        // produce a success toast.
        photoGalWpPicVideoAct.hasMedia = false;
        this.index = i;
        this.sourceFile = file;
    }

    public MediaSaveTask(WhatsAppMediaAdapter whatsAppMediaAdapter, int i, File file, PhotoItem photoItem) {
        this.mode = 0;
        this.target = whatsAppMediaAdapter;
        // Same reset for the image path, where the adapter's selectionEnabled serves as the
        // success flag.
        whatsAppMediaAdapter.selectionEnabled = false;
        this.index = i;
        this.sourceFile = file;
        this.payload = photoItem;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        Void[] voidArr;
        boolean z;
        int i = this.index;
        switch (this.mode) {
            case 0:
                voidArr = (Void[]) objArr;
                // The destination is the saved folder plus the item name. Its absolute path is the
                // key for both the duplicate check and the database row.
                final File file = new File(FileUtils2.getSavedPath(Photo_Gall_Whatsapp_ACT.instance, ((PhotoItem) this.payload).name));
                // An existing row with this path skips all work, so saving the same item twice
                // leaves one record and shows the file-exists toast.
                z = DatabaseProvider.getInstance(Photo_Gall_Whatsapp_ACT.instance).database.getWpDlDao().existsByPath(file.getAbsolutePath());
                final WhatsAppMediaAdapter adapter = (WhatsAppMediaAdapter) this.target;
                if (!z) {
                    // Above API 29 the item is read through its content URI and re-encoded by the
                    // adapter's cache. Otherwise the raw file is copied directly.
                    if (Build.VERSION.SDK_INT > 29) {
                        Uri uri = WhatsAppMediaAdapter.imageList.get(i).uri;
                        Bitmap bitmap;
                        // A null URI or any decode failure leaves bitmap null and hands it to
                        // saveBitmap, whose return value alone decides whether anything is
                        // recorded.
                        if (uri != null) {
                            ContentResolver contentResolver = Photo_Gall_Whatsapp_ACT.instance.getContentResolver();
                            try {
                                bitmap = Build.VERSION.SDK_INT < 28 ? MediaStore.Images.Media.getBitmap(contentResolver, uri)
                                        : ImageDecoder.decodeBitmap(ImageDecoder.createSource(contentResolver, uri));
                            } catch (IOException e) {
                                e.printStackTrace();
                                bitmap = null;
                            } catch (SecurityException e) {
                                e.printStackTrace();
                                bitmap = null;
                            } catch (Exception e) {
                                e.printStackTrace();
                                bitmap = null;
                            }
                        } else {
                            bitmap = null;
                        }
                        // Only a successful write sets the flag and inserts a row with type 0,
                        // which marks an image.
                        if (adapter.cache.saveBitmap(Photo_Gall_Whatsapp_ACT.instance, bitmap, ((PhotoItem) this.payload).name)) {
                            FileUtils2.mediaChanged = true;
                            adapter.selectionEnabled = true;
                            final com.ralvovo.imagephotogallery.ActionArgs actionArgs = new com.ralvovo.imagephotogallery.ActionArgs();
                            actionArgs.path = file.getAbsolutePath();
                            actionArgs.name = file.getName();
                            actionArgs.type = 0;
                            DatabaseProvider.getInstance(Photo_Gall_Whatsapp_ACT.instance).database.getWpDlDao().insert(actionArgs);
                        }
                    } else {
                        try {
                            // A file that already exists is not copied again, but the flag is
                            // still set and the row still inserted.
                            if (!file.exists()) {
                                WhatsAppMediaAdapter.copyAndScan(sourceFile, file, Photo_Gall_Whatsapp_ACT.instance);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A failed copy returns early with the flag still false, so
                            // onPostExecute shows the file-exists toast.
                            return null;
                        }
                        adapter.selectionEnabled = true;
                        // Asks the media scanner to index the saved file so it shows up in media
                        // queries.
                        MediaScannerConnection.scanFile(Photo_Gall_Whatsapp_ACT.instance, new String[]{file.getAbsolutePath()}, null, new ScanCompletionListener(1));
                        FileUtils2.mediaChanged = true;
                        final com.ralvovo.imagephotogallery.ActionArgs actionArgs = new com.ralvovo.imagephotogallery.ActionArgs();
                        actionArgs.path = file.getAbsolutePath();
                        actionArgs.name = file.getName();
                        actionArgs.type = 0;
                        DatabaseProvider.getInstance(Photo_Gall_Whatsapp_ACT.instance).database.getWpDlDao().insert(actionArgs);
                    }
                } else {
                    // Already recorded, so the flag stays false and the user gets the file-exists
                    // message.
                    adapter.selectionEnabled = false;
                }
                return null;
            default:
                voidArr = (Void[]) objArr;
                // Mode 1 names the destination after the video list entry at index, not after
                // payload.
                final File file2 = new File(FileUtils2.getSavedPath(Photo_Gall_Whatsapp_ACT.instance, WhatsAppMediaAdapter.videoList.get(i).name));
                z = DatabaseProvider.getInstance(Photo_Gall_Whatsapp_ACT.instance).database.getWpDlDao().existsByPath(file2.getAbsolutePath());
                final Photo_Gall_Wp_Pic_Video_ACT photoGalWpPicVideoAct = (Photo_Gall_Wp_Pic_Video_ACT) this.target;
                if (!z) {
                    if (Build.VERSION.SDK_INT > 29) {
                        // Above API 29 the stored URI string is parsed and saved through the
                        // activity's helper. A false return leaves the flag cleared, and no row is
                        // inserted.
                        if (photoGalWpPicVideoAct.onApplyWindowInsetsListener.saveVideo(Photo_Gall_Whatsapp_ACT.instance, Uri.parse(WhatsAppMediaAdapter.videoList.get(i).uri), WhatsAppMediaAdapter.videoList.get(i).name)) {
                            photoGalWpPicVideoAct.hasMedia = true;
                            final com.ralvovo.imagephotogallery.ActionArgs actionArgs2 = new com.ralvovo.imagephotogallery.ActionArgs();
                            actionArgs2.path = file2.getAbsolutePath();
                            actionArgs2.name = file2.getName();
                            // Type 1 marks the row as a video, against 0 for images.
                            actionArgs2.type = 1;
                            DatabaseProvider.getInstance(Photo_Gall_Whatsapp_ACT.instance).database.getWpDlDao().insert(actionArgs2);
                        }
                    } else {
                        File sourceFile2 = this.sourceFile;
                        try {
                            if (!file2.exists()) {
                                Photo_Gall_Wp_Pic_Video_ACT.copyFileAndScan(sourceFile2, file2, photoGalWpPicVideoAct);
                            }
                        } catch (IOException e2) {
                            e2.printStackTrace();
                            return null;
                        }
                        photoGalWpPicVideoAct.hasMedia = true;
                        final com.ralvovo.imagephotogallery.ActionArgs actionArgs2 = new com.ralvovo.imagephotogallery.ActionArgs();
                        actionArgs2.path = file2.getAbsolutePath();
                        actionArgs2.name = file2.getName();
                        actionArgs2.type = 1;
                        DatabaseProvider.getInstance(photoGalWpPicVideoAct).database.getWpDlDao().insert(actionArgs2);
                    }
                } else {
                    photoGalWpPicVideoAct.hasMedia = false;
                }
                return null;
        }
    }

    @Override
    public final void onPostExecute(Object o) {
        switch (this.mode) {
            case 0:
                super.onPostExecute((Void)o);
                final WhatsAppMediaAdapter adapter = (WhatsAppMediaAdapter) this.target;
                // The dialog lives in a static field, so it is dismissed only while it still shows
                // and the adapter's activity is neither finishing nor destroyed.
                if (!adapter.activity.isFinishing() && !adapter.activity.isDestroyed() && WhatsAppStatusFragment.secondaryDialog != null && WhatsAppStatusFragment.secondaryDialog.isShowing()) {
                    WhatsAppStatusFragment.secondaryDialog.dismiss();
                }
                // The flag set in doInBackground picks the message. On success the adapter is also
                // refreshed so its items redraw.
                if (adapter.selectionEnabled) {
                    FileUtils2.showToast(Photo_Gall_Whatsapp_ACT.instance, Photo_Gall_Whatsapp_ACT.instance.getString(R.string.photo_gel_fg_str_toast_picsave_s));
                    adapter.notifyDataSetChanged();
                } else {
                    FileUtils2.showToast(adapter.activity, adapter.activity.getString(R.string.photo_gel_fg_str_toast_fileexit));
                }
                return;
            default:
                super.onPostExecute((Void)o);
                final Photo_Gall_Wp_Pic_Video_ACT videoActivity = (Photo_Gall_Wp_Pic_Video_ACT) this.target;
                // payload holds the ProgressDialog from onPreExecute, and it is closed only while
                // the activity is still alive.
                if (!videoActivity.isFinishing() && !videoActivity.isDestroyed() && this.payload != null && ((ProgressDialog)this.payload).isShowing()) {
                    ((ProgressDialog)this.payload).dismiss();
                }
                if (videoActivity.hasMedia) {
                    FileUtils2.mediaChanged = true;
                    FileUtils2.showToast(Photo_Gall_Whatsapp_ACT.instance, Photo_Gall_Whatsapp_ACT.instance.getString(R.string.photo_gel_fg_str_toast_videosave_s));
                    // Checks the database again for the activity's current title. The download
                    // button is dimmed to 0.3 alpha when that title is already saved and set to
                    // 1.0 otherwise.
                    final File file = new File(FileUtils2.getSavedPath(videoActivity, videoActivity.title));
                    if (!DatabaseProvider.getInstance(videoActivity).database.getWpDlDao().existsByPath(file.getAbsolutePath())) {
                        videoActivity.downloadButton.setAlpha(1.0f);
                    } else {
                        videoActivity.downloadButton.setAlpha(0.3f);
                    }
                } else {
                    FileUtils2.showToast(videoActivity, videoActivity.getString(R.string.photo_gel_fg_str_toast_fileexit));
                }
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 0:
                super.onPreExecute();
                final Activity activity = ((WhatsAppMediaAdapter) this.target).activity;
                // Loads theme preferences before the dialog is built. The stored Theme_80 value,
                // default 2, sets both the cached theme mode and the bar style.
                ThemePrefs.init((Context)activity);
                if (ThemePrefs.preferences != null) {
                    LazyItemProvider.applyBarStyle(ThemePrefs.themeMode = ThemePrefs.preferences.getInt("Theme_80", 2));
                }
                final View inflate = LayoutInflater.from((Context)activity).inflate(R.layout.photo_fgdialog_pro, null);
                // Stored in the static field where onPostExecute looks for it, so a later task
                // replaces the reference.
                WhatsAppStatusFragment.secondaryDialog = new Dialog((Context)activity, R.style.BottomSheetDialog22);
                WhatsAppStatusFragment.secondaryDialog.setContentView(inflate);
                WhatsAppStatusFragment.secondaryDialog.setCancelable(true);
                WhatsAppStatusFragment.secondaryDialog.setCanceledOnTouchOutside(true);
                WindowUtils.setWindowColor(0, WhatsAppStatusFragment.secondaryDialog.getWindow());
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the sheet spans the width and
                // sizes to its content.
                WhatsAppStatusFragment.secondaryDialog.getWindow().setLayout(-1, -2);
                if (!activity.isFinishing() && !activity.isDestroyed() && WhatsAppStatusFragment.secondaryDialog != null && !WhatsAppStatusFragment.secondaryDialog.isShowing()) {
                    WhatsAppStatusFragment.secondaryDialog.show();
                }
                return;
            default:
                super.onPreExecute();
                final Photo_Gall_Wp_Pic_Video_ACT videoActivity = (Photo_Gall_Wp_Pic_Video_ACT) this.target;
                // ProgressDialog.show creates and shows the dialog at once. It is kept in payload
                // so onPostExecute can dismiss it.
                this.payload = ProgressDialog.show((Context)videoActivity, videoActivity.getString(R.string.photo_gel_fg_please_wait), videoActivity.getString(R.string.photo_gel_fg_str_prog_msg));
                return;
        }
    }
}
