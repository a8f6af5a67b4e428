/*
 * One click listener class serves many unrelated buttons: actionType picks a branch of onClick,
 * and target and payload carry the objects that branch casts and uses. Each constructor call must
 * therefore pair the type with objects of the matching classes, or the casts throw
 * ClassCastException. Branches dismiss dialogs, request system deletion of media, launch
 * wallpaper, settings or store screens, save or delete downloaded media along with its database
 * record, switch subtitle tracks, and forward the toolbar home item to the window callback. Many
 * branches read static dialogs and lists held on other classes rather than state on this instance.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.ImageDecoder;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Only_Image_Open_With_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Only_Video_Open_With_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Img_Pager;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.SetWallpaperActivity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.ralvovo.imagephotogallery.Private_Gallery.EnterPassword_Activty;
import com.ralvovo.imagephotogallery.VideoPlay.SubtitleTrackView;
import com.ralvovo.imagephotogallery.VideoPlay.VideoPlayerActivity;
import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Wp_Pic_ACT;
import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Wp_Pic_Video_ACT;

import java.io.File;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * 0 to 14 select specific branches; 15, set by the ToolbarHelper constructor, and any other
     * value reach the default branch.
     */
    public final int actionType;
    /**
     * Main object of the branch, usually the activity or adapter that owns the dialog; its runtime
     * type must match the class the selected case casts to.
     */
    public final Object target;
    /**
     * Secondary object, such as a dialog, file, path, view holder or menu item, cast per branch.
     */
    public final Object payload;

    public MultiActionClickListener(int actionType, Object target, Object payload) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Type 13: payload is the activity that starts the settings screen, and target supplies the
     * package name for the settings URI.
     */
    public MultiActionClickListener(PhotoHost activity, PhotoHost server) {
        this.actionType = 13;
        this.payload = activity;
        this.target = server;
    }

    // Builds the menu item that is forwarded to the window callback when clicked.
    public MultiActionClickListener(ToolbarHelper toolbarHelper) {
        this.actionType = 15;
        this.target = toolbarHelper;
        Context context = toolbarHelper.toolbar.getContext();
        CharSequence title = toolbarHelper.title;
        // appcompat's own item for the toolbar's home button: enabled, not checkable, no icon.
        this.payload = new androidx.appcompat.view.menu.ActionMenuItem(context, 0, android.R.id.home, 0, 0, title);
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0: {
                All_Main_Activity activity = (All_Main_Activity) target;

                // Dismissing a dialog whose activity is finishing or destroyed can throw because
                // its window is gone, so dialog dismissal throughout is guarded by both checks.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    Dialog dlg = (Dialog) payload;
                    if (dlg.isShowing()) dlg.dismiss();
                }

                // On Android 11+ the system has to confirm deleting the pending media.
                java.util.ArrayList<android.net.Uri> deleteList = PhotoTrashHelper.pendingUris;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R && !deleteList.isEmpty()) {
                    // The system confirmation covers every URI in the list, and its outcome
                    // returns to the activity with request code 1001; on older versions, or with
                    // an empty list, this branch requests nothing.
                    android.app.PendingIntent karaError = android.provider.MediaStore.createDeleteRequest(activity.getContentResolver(), deleteList);
                    try {
                        activity.startIntentSenderForResult(karaError.getIntentSender(), 1001, null, 0, 0, 0);
                    } catch (android.content.IntentSender.SendIntentException e) {
                        // A failed send is only logged; the URIs are not removed from the list
                        // here.
                        e.printStackTrace();
                    }
                }

                return;
            }
            case 1: {
                EnterPassword_Activty activity = (EnterPassword_Activty) target;

                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    android.app.AlertDialog dlg = (android.app.AlertDialog) payload;
                    // The dialog is dismissed only when it exists and is showing.
                    if (dlg != null && dlg.isShowing()) dlg.dismiss();
                }

                return;
            }
            case 2: {
                Only_Image_Open_With_Activity_Pho activity = (Only_Image_Open_With_Activity_Pho) target;

                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    android.app.Dialog dlg = Only_Image_Open_With_Activity_Pho.dialog1;
                    // After the static dialog is handled, the payload activity is finished whether
                    // or not the state check passed.
                    if (dlg != null && dlg.isShowing()) Only_Image_Open_With_Activity_Pho.dialog1.dismiss();
                }

                ((Only_Image_Open_With_Activity_Pho) payload).finish();
                return;
            }
            case 3: {
                Only_Video_Open_With_Activity_Pho activity = (Only_Video_Open_With_Activity_Pho) target;

                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    android.app.Dialog dlg = Only_Video_Open_With_Activity_Pho.settingsDialog;
                    // Same as case 2, but with the video activity's static settings dialog, then
                    // finishes the payload activity.
                    if (dlg != null && dlg.isShowing()) Only_Video_Open_With_Activity_Pho.settingsDialog.dismiss();
                }

                ((Only_Video_Open_With_Activity_Pho) payload).finish();
                return;
            }
            case 4: {
                Pho_Gall_ACT_Img_Pager activity = (Pho_Gall_ACT_Img_Pager) target;

                // The pager position is saved per album under "viewPagerPos_" plus the album id in
                // the "ImagePagerPrefs" file; for example, album "42" on page 7 stores
                // viewPagerPos_42 = 7. Albums with no id skip the save.
                if (activity.currentAlbum != null && !TextUtils.isEmpty(activity.currentAlbum.id)) {
                    String key = "viewPagerPos_" + activity.currentAlbum.id;
                    SharedPreferences prefs = activity.getSharedPreferences("ImagePagerPrefs", Context.MODE_PRIVATE);
                    prefs.edit().putInt(key, activity.viewPager.getCurrentItem()).apply();
                }

                String mediaId = Pho_Gall_ACT_Img_Pager.pendingAction;
                int galleryIndex = activity.unusedIndex;
                String path = (String) payload;

                // unusedIndex 0, 1 and 2 launch SetWallpaperActivity with setFlag 1, 2 and 3 for
                // the path in payload, using request code 1050; any other value launches nothing
                // but still closes the dialog.
                if (galleryIndex == 0) {
                    Intent intent = new Intent(activity, SetWallpaperActivity.class);
                    intent.putExtra("setPath", path);
                    intent.putExtra("setFlag", 1);
                    activity.startActivityForResult(intent, 1050);
                } else if (galleryIndex == 1) {
                    Intent intent = new Intent(activity, SetWallpaperActivity.class);
                    intent.putExtra("setPath", path);
                    intent.putExtra("setFlag", 2);
                    activity.startActivityForResult(intent, 1050);
                } else if (galleryIndex == 2) {
                    Intent intent = new Intent(activity, SetWallpaperActivity.class);
                    intent.putExtra("setPath", path);
                    intent.putExtra("setFlag", 3);
                    activity.startActivityForResult(intent, 1050);
                }

                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    android.app.Dialog dlg = activity.dialog;
                    if (dlg != null && dlg.isShowing()) activity.dialog.dismiss();
                }

                return;
            }
            case 5: {
                Pho_Gall_ACT_Img_Pager activity = (Pho_Gall_ACT_Img_Pager) target;

                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    android.app.Dialog dlg = Pho_Gall_ACT_Img_Pager.bottomDialog;
                    // Closes the shared bottom dialog before the keyboard is hidden.
                    if (dlg != null && dlg.isShowing()) Pho_Gall_ACT_Img_Pager.bottomDialog.dismiss();
                }

                android.widget.EditText edtNewName = (android.widget.EditText) payload;
                // Clearing focus and hiding the soft input by the field's window token closes the
                // keyboard opened for the name field; getSystemService may return null, hence the
                // check.
                edtNewName.clearFocus();
                String mediaId = Pho_Gall_ACT_Img_Pager.pendingAction;
                android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(edtNewName.getWindowToken(), 0);
                }

                return;
            }
            case 6: {
                Pho_Gall_ACT_Img_Pager activity = (Pho_Gall_ACT_Img_Pager) target;

                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    android.app.Dialog dlg = (android.app.Dialog) payload;
                    if (dlg.isShowing()) dlg.dismiss();
                }

                java.util.ArrayList<android.net.Uri> deleteList = PhotoTrashHelper.pendingUris;
                // Same deletion request as case 0, issued from the image pager activity; before
                // Android 11, or with no pending URIs, only the dialog is closed.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R && !deleteList.isEmpty()) {
                    android.app.PendingIntent karaError = android.provider.MediaStore.createDeleteRequest(activity.getContentResolver(), deleteList);
                    try {
                        activity.startIntentSenderForResult(karaError.getIntentSender(), 1001, null, 0, 0, 0);
                    } catch (android.content.IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }

                return;
            }
            case 7: {
                GalleryAdapter adapter = (GalleryAdapter) target;

                // adapter.data is the hosting FragmentActivity, used here for the toast, the
                // database and the media scan.
                android.widget.Toast.makeText(
                        (androidx.fragment.app.FragmentActivity) adapter.data,
                        ((androidx.fragment.app.FragmentActivity) adapter.data).getResources().getString(R.string.delete_ss),
                        android.widget.Toast.LENGTH_SHORT
                ).show();

                ActionContext dao = DatabaseProvider.getInstance((androidx.fragment.app.FragmentActivity) adapter.data).database.getWpDlDao();
                ActionArgs item = (ActionArgs) payload;
                // Deletion runs in this order: database row, then the file on disk, then the
                // shared list; the result of delete() is not checked, so a missing file still
                // loses its record.
                dao.delete(item);

                java.io.File fDelete = new java.io.File(item.path);
                fDelete.delete();

                // mediaItems is static, so this removal is seen by every user of the list; once
                // the last item is gone, the secondaryData layout is made visible.
                GalleryAdapter.mediaItems.remove(item);
                int size = GalleryAdapter.mediaItems.size();
                if (size == 0) {
                    ((android.widget.LinearLayout) adapter.secondaryData).setVisibility(View.VISIBLE);
                }

                GalleryState.adapter.notifyDataSetChanged();
                // Rescanning the deleted path lets the media store drop its entry for the
                // now-missing file.
                MediaScannerConnection.scanFile(
                        (androidx.fragment.app.FragmentActivity) adapter.data,
                        new String[]{fDelete.getAbsolutePath()},
                        null,
                        null
                );

                if (!((androidx.fragment.app.FragmentActivity) adapter.data).isFinishing()
                        && !((androidx.fragment.app.FragmentActivity) adapter.data).isDestroyed()) {
                    android.app.Dialog dlg = GalleryState.bottomDialog;
                    if (dlg != null && dlg.isShowing()) GalleryState.bottomDialog.dismiss();
                }

                return;
            }
            case 8: {
                // Generic dismissal: target is any Activity and payload is its dialog.
                Activity activity = (Activity) target;

                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    android.app.Dialog dlg = (android.app.Dialog) payload;
                    if (dlg.isShowing()) dlg.dismiss();
                }

                return;
            }
            case 9: {
                BaseActivity2 activity = (BaseActivity2) payload;

                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    // Closes the progress dialog of the PhotoDeleteTask in target, checking the
                    // activity taken from payload.
                    PhotoDeleteTask task = (PhotoDeleteTask) target;
                    if (task.progressDialog != null && task.progressDialog.isShowing()) {
                        task.progressDialog.dismiss();
                    }
                }

                return;
            }
            case 10: {
                Photo_Gall_Wp_Pic_ACT activity = (Photo_Gall_Wp_Pic_ACT) target;

                // The destination path comes from the activity's title; if a database record
                // already exists for that path, the file-exists toast is shown instead of saving.
                String filePath = FileUtils2.resolvePath(activity, activity.title);
                java.io.File destFile = new java.io.File(filePath);

                if (!DatabaseProvider.getInstance(activity)
                        .database
                        .getWpDlDao()
                        .existsByPath(destFile.getAbsolutePath())) {

                    // Above Android 10 the image is decoded from the source Uri and written
                    // through ImageSaver; otherwise the source file in payload is copied directly.
                    if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.Q) {
                        ImageSaver saver = activity.onApplyWindowInsetsListener;
                        android.net.Uri sourceUri = activity.uri;
                        android.content.ContentResolver resolver = activity.getContentResolver();
                        android.graphics.Bitmap bitmap = null;

                        try {
                            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.P) {
                                bitmap = android.provider.MediaStore.Images.Media.getBitmap(resolver, sourceUri);
                            } else {
                                ImageDecoder.Source src = ImageDecoder.createSource(resolver, sourceUri);
                                bitmap = ImageDecoder.decodeBitmap(src);
                            }
                        } catch (Exception e) {
                            // A decoding failure is only logged, so bitmap stays null when it
                            // reaches saveBitmap.
                            e.printStackTrace();
                        }

                        boolean saved = saver.saveBitmap(activity, bitmap, activity.title);
                        if (saved) {
                            FileUtils2.showToast(activity, activity.getString(R.string.photo_gel_fg_str_toast_picsave_s));
                            // Sets the shared mediaChanged flag, then records the new file with
                            // mediaType 0.
                            FileUtils2.mediaChanged = true;

                            ActionArgs mediaItem = new ActionArgs();
                            mediaItem.path = destFile.getAbsolutePath();
                            mediaItem.name = destFile.getName();
                            mediaItem.mediaType = 0;

                            DatabaseProvider.getInstance(activity)
                                    .database
                                    .getWpDlDao()
                                    .insert(mediaItem);

                            String updatedFilePath = FileUtils2.resolvePath(activity, activity.title);
                            java.io.File updatedFile = new java.io.File(updatedFilePath);

                            // Re-checks the database right after the insert: a present record dims
                            // the download button to 0.3 alpha, and an absent one leaves it at
                            // 1.0.
                            if (!DatabaseProvider.getInstance(activity)
                                    .database
                                    .getWpDlDao()
                                    .existsByPath(updatedFile.getAbsolutePath())) {
                                activity.downloadButton.setAlpha(1.0F);
                            } else {
                                activity.downloadButton.setAlpha(0.3F);
                            }
                        }

                    } else {
                        java.io.File srcFile = (java.io.File) payload;
                        boolean copyFailed = false;

                        try {
                            // An existing destination file skips the copy but still counts as
                            // success, so the toast, scan and database insert still follow.
                            if (!destFile.exists()) {
                                Photo_Gall_Wp_Pic_ACT.copyFileAndScan(srcFile, destFile, activity);
                            }
                        } catch (java.io.IOException e) {
                            e.printStackTrace();
                            // Any IOException from the copy skips the toast, scan and insert.
                            copyFailed = true;
                        }

                        if (!copyFailed) {
                            FileUtils2.showToast(activity, activity.getString(R.string.photo_gel_fg_str_toast_picsave_s));
                            MediaScannerConnection.scanFile(
                                    activity,
                                    new String[]{destFile.getAbsolutePath()},
                                    null,
                                    new ScanCompletionListener(0)
                            );

                            FileUtils2.mediaChanged = true;

                            ActionArgs mediaItem = new ActionArgs();
                            mediaItem.path = destFile.getAbsolutePath();
                            mediaItem.name = destFile.getName();
                            mediaItem.mediaType = 0;

                            DatabaseProvider.getInstance(activity)
                                    .database
                                    .getWpDlDao()
                                    .insert(mediaItem);
                        }
                    }
                } else {
                    FileUtils2.showToast(activity, activity.getString(R.string.photo_gel_fg_str_toast_fileexit));
                }

                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    // The static dialog closes in every outcome: saved, failed or already present.
                    android.app.Dialog dlg = Photo_Gall_Wp_Pic_ACT.dialog;
                    if (dlg != null && dlg.isShowing()) {
                        Photo_Gall_Wp_Pic_ACT.dialog.dismiss();
                    }
                }

                return;
            }
            case 11: {
                Photo_Gall_Wp_Pic_Video_ACT activity = (Photo_Gall_Wp_Pic_Video_ACT) target;

                // MediaSaveTask does the save using the activity's current position and the file
                // in payload; the dialog closes right after the task starts, without waiting for
                // it.
                new MediaSaveTask(activity, activity.position, (File) payload).execute(new Void[0]);

                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    android.app.Dialog dlg = Photo_Gall_Wp_Pic_Video_ACT.dialog;
                    if (dlg != null && dlg.isShowing()) Photo_Gall_Wp_Pic_Video_ACT.dialog.dismiss();
                }

                return;
            }
            case 12: {
                // Opens the store listing with ACTION_VIEW from the Context in target, then
                // dismisses the dialog in payload.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp"));
                ((Context) target).startActivity(intent);

                ((Dialog) payload).dismiss();
                return;
            }
            case 13: {
                PhotoHost activity = (PhotoHost) payload;

                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    android.app.Dialog dlg = DialogHolder.dialog;
                    if (dlg != null && dlg.isShowing()) DialogHolder.dialog.dismiss();
                }

                boolean flag = Splash_Activity_Pho.splashFirstLaunch;
                // Logs the permissionOpenSettingSetting event before the app details screen opens.
                Photo_Gall_Gallery_App.analytics.logEvent(new Bundle(), "permissionOpenSettingSetting");
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Builds a "package:" URI from target's package name so the details page for that
                // package opens; the result returns with request code 1011.
                intent.setData(Uri.fromParts("package", ((PhotoHost) target).getPackageName(), null));
                activity.startActivityForResult(intent, 1011);

                return;
            }
            case 14: {
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder =
                        (androidx.recyclerview.widget.RecyclerView.ViewHolder) payload;

                com.ralvovo.imagephotogallery.GalleryAdapter adapter =
                        (com.ralvovo.imagephotogallery.GalleryAdapter) target;

                // The adapter position selects the entry from VideoPlayerActivity.pendingPlaylist
                // and becomes the static selectedPosition.
                int pos = holder.getAdapterPosition();
                com.ralvovo.imagephotogallery.GalleryAdapter.selectedPosition = pos;

                String label = ((SubtitleItem) VideoPlayerActivity.pendingPlaylist.get(pos)).name;

                // An entry named exactly "Disable" hides the subtitle view and leaves its loaded
                // subtitles as they were.
                if (label.equals("Disable")) {
                    VideoPlayerActivity.subtitleView.setVisibility(android.view.View.GONE);
                } else {
                    VideoPlayerActivity.subtitleView.setVisibility(android.view.View.VISIBLE);

                    // Binds the subtitle view to the shared video view before loading the chosen
                    // track.
                    VideoPlayerActivity.subtitleView.setMediaPlayer(VideoPlayerActivity.sharedVideoView);

                    String subPath = ((SubtitleItem) VideoPlayerActivity.pendingPlaylist
                            .get(holder.getAdapterPosition()))
                            .path;
                    com.ralvovo.imagephotogallery.VideoPlay.SubtitleTrackView view = VideoPlayerActivity.subtitleView;
                    java.io.FileInputStream fis = null;
                    java.util.TreeMap<Integer, String> map = null;
                    try {
                        fis = new java.io.FileInputStream(subPath);
                        // parseSubtitles reads the file into a TreeMap with integer keys; the
                        // finally block closes the stream on success and on failure.
                        java.util.TreeMap<Integer, String> parsed = SubtitleTrackView.parseSubtitles(fis);
                        map = parsed;
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (fis != null) {
                            try {
                                fis.close();
                            } catch (java.io.IOException ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                    // If opening or parsing throws, map stays null, and that null replaces the
                    // view's previous subtitles.
                    view.subtitles = map;
                }

                // Dismisses the track dialog and refreshes the adapter so its rows rebind with the
                // new selectedPosition.
                VideoPlayerActivity.sharedDialog.dismiss();
                adapter.notifyDataSetChanged();
                return;
            }
            default: {
                ToolbarHelper helper = (ToolbarHelper) target;

                // Forwards the home ActionMenuItem built in the constructor to the window callback
                // with feature id 0, but only when a callback is set and the menu has been
                // prepared; otherwise the click does nothing.
                android.view.Window.Callback callback = helper.windowCallback;
                boolean prepared = helper.menuPrepared;
                androidx.appcompat.view.menu.ActionMenuItem item =
                        (androidx.appcompat.view.menu.ActionMenuItem) payload;

                if (callback != null && prepared) {
                    callback.onMenuItemSelected(0, item);
                    return;
                }

                return;
            }
        }
    }
}
