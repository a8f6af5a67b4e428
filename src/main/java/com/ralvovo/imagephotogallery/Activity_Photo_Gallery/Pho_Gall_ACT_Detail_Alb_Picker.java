/*
 * Runs an album grid as a picker whose mode comes from the launching intent. In mode 0 a tap
 * returns that file as the result; other modes let the user build a selection and act on it from
 * the toolbar menu. With a destination album path, the menu copies or moves the selection there.
 * Without one, the menu hides the selection; on Android 11 and later this first asks the system
 * for write access, and the answer comes back through onActivityResult with request code 1043. The
 * selection map, loading dialog and single-thread executor are shared across these steps, and
 * static helpers classify, copy and delete media by path.
 */
package com.ralvovo.imagephotogallery.Activity_Photo_Gallery;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvovo.imagephotogallery.LazyItemProvider;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.PhotoDetailAlbumActivity;
import com.ralvovo.imagephotogallery.AlbumPickerCallback;
import com.ralvovo.imagephotogallery.WindowUtils;
import com.ralvovo.imagephotogallery.PickerHideDialogClickListener;
import com.ralvovo.imagephotogallery.GalleryItemSet;
import com.ralvovo.imagephotogallery.HideMediaTask;
import com.ralvovo.imagephotogallery.MediaAsyncTask;
import com.ralvovo.imagephotogallery.MediaItem2;
import com.ralvovo.imagephotogallery.MoveCopyTask;
import com.ralvovo.imagephotogallery.Photo_Gall_Gallery_App;
import com.ralvovo.imagephotogallery.PhotoTrashHelper;
import com.ralvovo.imagephotogallery.PrefsProvider;
import com.ralvovo.imagephotogallery.R;
import com.ralvovo.imagephotogallery.TaskRunner;
import com.ralvovo.imagephotogallery.ThemePrefs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Pho_Gall_ACT_Detail_Alb_Picker extends All_Main_Activity {
    /**
     * Mode 0 makes a tap finish the picker with the tapped file, instead of toggling selection.
     */
    public static final int ACTION_NONE = 0;
    /**
     * Read from the "extra_action_picker" extra, defaulting to 0, so an intent without it acts as
     * ACTION_NONE.
     */
    public int pickerAction2;
    /**
     * Read from "extra_path_dst_album"; null sends onMenuItemClick to the hide branch, and
     * non-null to copy and move.
     */
    public String dstAlbumPath;
    /**
     * One worker thread, so move jobs queued from the menu run one after another; shut down in
     * onDestroy.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Built once by showLoadingDialog and shown only before a move on Android 11 and later.
     */
    public Dialog loadingDialog2;
    /**
     * Rebuilt on each hide request while no "reset_ans" preference exists.
     */
    public Dialog hideDialog;
    public Vibrator vibrator2;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After shutdown, jobs already queued still run but new ones are rejected, so nothing may
        // be submitted past this point.
        executor.shutdown();
    }


    @Override
    public final void setupViews() {
        super.setupViews();
        ThemePrefs.init(this);
        // The theme mode comes from "Theme_80" (default 2) and is stored in ThemePrefs.themeMode
        // before the bar style is applied.
        SharedPreferences preferences = ThemePrefs.preferences;
        if (preferences != null) {
            LazyItemProvider.applyBarStyle(ThemePrefs.themeMode = preferences.getInt("Theme_80", 2));
        }
        vibrator2 = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // This only builds the dialog; nothing is shown yet.
        showLoadingDialog();
        clearSelection(true);
        // Inherited menu items are removed so that only the menu chosen by the mode below appears;
        // mode 0 gets no menu at all.
        toolbar.getMenu().clear();
        toolbar.setTitle(R.string.select_iteems);
        // The mode must be read before onItemClick runs, because it decides between returning a
        // file and selecting.
        pickerAction2 = getIntent().getIntExtra("extra_action_picker", 0);
        dstAlbumPath = getIntent().getStringExtra("extra_path_dst_album");
        int action = this.pickerAction2;
        // Modes 6 and 102 also hide PhotoDetailAlbumActivity's static bottom bar; mode 5 only
        // inflates the privacy menu.
        if (action == 6) {
            if (PhotoDetailAlbumActivity.bottomLongBar.getVisibility() == View.VISIBLE) {
                PhotoDetailAlbumActivity.bottomLongBar.setVisibility(View.GONE);
            }
            toolbar.inflateMenu(R.menu.photo_fgam_detail_album_picker);
        }
        if (action == 102) {
            if (PhotoDetailAlbumActivity.bottomLongBar.getVisibility() == View.VISIBLE) {
                PhotoDetailAlbumActivity.bottomLongBar.setVisibility(View.GONE);
            }
            toolbar.inflateMenu(R.menu.photo_fgam_hide);
        } else if (action == 5) {
            toolbar.inflateMenu(R.menu.photo_fgam_detail_album_picker_privacy);
        }
        toolbar.setOnMenuItemClickListener(this);
        Photo_Gall_Gallery_App.analytics = FirebaseAnalytics.getInstance(this);
    }
    @Override
    public final void exitSelectionMode() {
        clearSelection(false);
        finish();
    }
    @Override
    public final void showLoadingDialog() {
        // Later calls reuse the first dialog. A transparent background without a title shows only
        // the loading layout, and it cannot be cancelled, so back does not dismiss it.
        if (loadingDialog2 == null) {
            loadingDialog2 = new Dialog(this);
            Window window = loadingDialog2.getWindow();
            if (window != null) {
                window.requestFeature(Window.FEATURE_NO_TITLE);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            loadingDialog2.setContentView(R.layout.dialog_loading);
            loadingDialog2.setCancelable(false);
        }
    }

    @Override
    public final int getColumnCount(Configuration configuration) {
        // Four columns in portrait and seven in landscape.
        return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ? 7 : 4;
    }

    @Override
    public final void onItemClick(int position, View view) {
        ArrayList list = adapter.items;
        // Positions outside the adapter's current count are dropped before any lookup.
        if (position < 0 || position >= adapter.getItemCount()) return;
        if (pickerAction2 == ACTION_NONE) {
            Intent intent2 = new Intent();
            intent2.setData(Uri.fromFile(new File(((MediaItem2) adapter.items.get(position)).description)));
            setResult(Activity.RESULT_OK, intent2);
            finish();
        } else {
            onPositionSelected(position);
        }
    }
    @Override
    public final void onItemLongClick(int position, View view) {
        // A 200 ms pulse at the default amplitude (-1) marks the start of a long-press selection.
        vibrator2.vibrate(VibrationEffect.createOneShot(200, -1));
        setGestureThresholds(position);
        onPositionSelected(position);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Each branch returns early on an empty selection, because the tasks act on this map.
        LinkedHashMap set = selectedItems;
        if (resultCode == RESULT_OK) {
            // 1043 is the code the hide branch passes to startIntentSenderForResult; RESULT_OK
            // means the user granted write access, so hiding can go ahead.
            if (requestCode == 1043) {
                if (set == null || set.isEmpty()) return;
                new HideMediaTask(this, 1).execute();
            }
        }
        if (resultCode == RESULT_OK) {
            // A 1050 result moves or copies the selection through MoveCopyTask. The destination
            // folder's name serves as the album name and its path as the target.
            if (requestCode == 1050) {
                if (set == null || set.isEmpty()) return;
                File file = new File(dstAlbumPath);
                PhotoTrashHelper.getInstance();
                new MoveCopyTask(activity, set, file.getName(), file.getPath(),
                        new AlbumPickerCallback(this, 2)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();

    }
    @Override
    public final boolean onMenuItemClick(MenuItem mItem) {
        File file;
        String str = dstAlbumPath;
        LinkedHashMap selectedItems = this.selectedItems;
        // A destination path means copy and move; without one, only the hide item is handled.
        if (str != null) {
            file = new File(dstAlbumPath);
            int itemId = mItem.getItemId();
            if (itemId == R.id.m_copy) {
                // An empty selection shows a toast and still consumes the click.
                if (selectedItems.size() <= 0) {
                    String s = getResources().getString(R.string.photo_gel_fg_str_select_file);
                    Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
                    return true;
                }
                PhotoTrashHelper.getInstance().startTask(activity, 1, selectedItems,
                        file.getName(), file.getPath(),
                        new AlbumPickerCallback(this, 0));
                return true;
            }
            if (itemId == R.id.m_move) {
                if (selectedItems.size() <= 0) {
                    String s = getResources().getString(R.string.photo_gel_fg_str_select_file);
                    Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
                    return true;
                }
                // On Android 11 and later, the loading dialog is shown and TaskRunner runs on the
                // single-thread executor. The dialog is skipped if the activity is closing, and a
                // BadTokenException from a dead window is swallowed so it cannot crash. Older
                // versions run MoveCopyTask on AsyncTask's pool.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (!isFinishing() && !isDestroyed()) {
                        if (loadingDialog2 != null && !loadingDialog2.isShowing()) {
                            try {
                                loadingDialog2.show();
                            } catch (WindowManager.BadTokenException ignored) {
                            }
                        }
                    }
                    TaskRunner task = new TaskRunner(this, 2);
                    executor.execute(task);
                } else {
                    PhotoTrashHelper.getInstance();
                    new MoveCopyTask(activity, selectedItems, file.getName(), file.getPath(),
                            new AlbumPickerCallback(this, 1)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                return true;
            }
            // Any other item reports handled, except m_move_to_secure, which returns false.
            if (itemId != R.id.m_move_to_secure) return true;
            return false;
        } else if (mItem.getItemId() != R.id.m_hide) return false;
        else {
            // Hiding accepts 1 to 100 items. With 0 selected the select-file toast shows; with 101
            // the maximum toast shows and nothing is hidden.
            if (selectedItems.size() > 0) {
                if (selectedItems.size() <= 100) {
                    SharedPreferences prefs = (SharedPreferences) PrefsProvider.getInstance(this).preferences;
                    String ans = prefs.getString("reset_ans", null);
                    // With no "reset_ans" answer stored, a first-time dialog is shown instead of
                    // hiding. Its close and OK views get listener modes 0 and 1.
                    if (ans == null) {
                        hideDialog = new Dialog(this, R.style.BottomSheetDialogTheme);
                        hideDialog.setContentView(R.layout.set_first_dialogtheme);
                        hideDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        WindowUtils.setWindowColor(0, hideDialog.getWindow());
                        hideDialog.setCancelable(true);
                        hideDialog.setCanceledOnTouchOutside(true);
                        hideDialog.getWindow().setGravity(Gravity.CENTER);
                        if (!isFinishing() && !isDestroyed()) {
                            if (hideDialog != null && !hideDialog.isShowing()) {
                                try {
                                    hideDialog.show();
                                } catch (WindowManager.BadTokenException ignored) {
                                }
                            }
                        }
                        // The views come from the content set above, so they can be found whether
                        // or not show() succeeded.
                        ImageView close_vault = hideDialog.findViewById(R.id.img_cancel);
                        TextView txtOk = hideDialog.findViewById(R.id.txt_ok);
                        close_vault.setOnClickListener(new PickerHideDialogClickListener(this, 0));
                        txtOk.setOnClickListener(new PickerHideDialogClickListener(this, 1));

                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // Resolve each selected file to its MediaStore uri so write access can be requested
                            ArrayList<Uri> arrayList = new ArrayList<>();
                            Iterator<Map.Entry<Object, GalleryItemSet>> it = selectedItems.entrySet().iterator();
                            while (it.hasNext()) {
                                String path = it.next().getValue().getDescription();
                                file = new File(path);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    String mediaType;
                                    // The extension picks the video or image table, and the row is
                                    // matched on its DATA column equal to the full path.
                                    if (isVideoFile(path)) {
                                        mediaType = "video";
                                    } else {
                                        mediaType = "image";
                                    }
                                    // Images._ID serves both tables, since both use the same "_id"
                                    // column.
                                    String[] projection = {MediaStore.Images.Media._ID};
                                    Cursor cursor = null;
                                    if ("video".equalsIgnoreCase(mediaType)) {
                                        cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                                                MediaStore.Video.Media.DATA + "= ?", new String[]{String.valueOf(file)},
                                                MediaStore.Video.Media.DATE_ADDED + " DESC");
                                    } else {
                                        cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                                                MediaStore.Images.Media.DATA + "= ?", new String[]{String.valueOf(file)},
                                                MediaStore.Images.Media.DATE_ADDED + " DESC");
                                    }

                                    // Every matching row is collected, newest DATE_ADDED first,
                                    // but only the first is kept.
                                    ArrayList<Uri> list = new ArrayList<>();
                                    if (cursor != null) {
                                        int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID);
                                        if (cursor.moveToFirst()) {
                                            Uri parse;
                                            do {
                                                String valueOf = String.valueOf(cursor.getInt(columnIndex));
                                                if (mediaType.equalsIgnoreCase("video")) {
                                                    parse = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, valueOf);
                                                } else {
                                                    parse = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, valueOf);
                                                }

                                                list.add(parse);
                                            } while (cursor.moveToNext());
                                        }
                                        cursor.close();
                                    }
                                    // Null stands in for a path with no row, so the list keeps one
                                    // entry per selected item; nulls are dropped below.
                                    arrayList.add(list.isEmpty() ? null : list.get(0));
                                }
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                if (!arrayList.isEmpty()) {
                                    ArrayList<Uri> uriList = new ArrayList<>();
                                    for (Uri uri : arrayList) {
                                        if (uri != null && uri.getPath() != null) {
                                            uriList.add(uri);
                                        }
                                    }
                                    // If no path matched any row, no request is launched and the
                                    // user sees nothing.
                                    if (!uriList.isEmpty()) {
                                        IntentSender intentSender = null;
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                            // The system dialog asks the user to allow changes to
                                            // these uris, and its answer reaches onActivityResult
                                            // as 1043.
                                            intentSender = MediaStore.createWriteRequest(getContentResolver(), uriList).getIntentSender();
                                        }
                                        try {
                                            startIntentSenderForResult(intentSender, 1043, null, 0, 0, 0);
                                        } catch (IntentSender.SendIntentException e) {
                                            // A failed launch is only logged, so the selection
                                            // stays as it was.
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        } else {
                            // Below Android 11, MediaAsyncTask hides the selection directly,
                            // without asking for access.
                            new MediaAsyncTask(this, selectedItems).execute();
                        }
                    }

                } else {
                    String s = getResources().getString(R.string.delete_maximum_video);
                    Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
                }

            } else {
                String s = getResources().getString(R.string.photo_gel_fg_str_select_file);
                Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
            }
            return true;
        }
    }

    /**
     * Takes the text after the last dot, ignoring case, and checks it against nine video
     * extensions. "clip.MKV" gives true, while "photo.jpg", a name without a dot, or ".mp4" with
     * its dot at index 0 give false.
     */
    public static boolean isVideoFile(String filename) {
        boolean isVideo;
        String substring;
        if (!filename.contains(".") || filename.lastIndexOf(".") == 0) {
            substring = null;
        } else {
            substring = filename.substring(filename.lastIndexOf(".") + 1);
        }
        if (substring != null && (substring.equalsIgnoreCase("mp4") || substring.equalsIgnoreCase("3gp") || substring.equalsIgnoreCase("mkv")
                || substring.equalsIgnoreCase("mov") || substring.equalsIgnoreCase("avi") || substring.equalsIgnoreCase("flv")
                || substring.equalsIgnoreCase("mpeg") || substring.equalsIgnoreCase("webm") || substring.equalsIgnoreCase("wmv"))) {
            isVideo = true;
        } else {
            isVideo = false;
        }
        return isVideo;
    }

    /**
     * Copies the file into the folder under its own name. An existing file of that name is
     * truncated and overwritten. It returns true only for a whole copy: a missing source, a folder
     * that cannot be created or a failed copy, whose partial file is deleted, give false.
     */
    public static boolean copyFile(String sourceFilePath, String destinationFolderPath) {
        File sourceFile = new File(sourceFilePath);
        // The copy keeps the source's name; for example "/x/a.jpg" into "/y" becomes "/y/a.jpg".
        File destinationFile = new File(destinationFolderPath, sourceFile.getName());

        if (sourceFile.exists()) {
            if (!destinationFile.getParentFile().exists()) {
                // mkdirs also creates missing parent folders; false here ends the copy before any
                // file is opened.
                if (!destinationFile.getParentFile().mkdirs()) {
                    return false;
                }
            }
            try (FileInputStream inputStream = new FileInputStream(sourceFile);
                 FileOutputStream outputStream = new FileOutputStream(destinationFile)) {

                // Copies in 1 KB chunks until read returns -1 at end of stream.
                byte[] buffer = new byte[1024];
                int length;
                while ((length = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                // try-with-resources has already closed both streams before this catch runs, so
                // the partial file is no longer open when it is deleted.
                destinationFile.delete();
            }
        }
        return false;
    }

    /**
     * Finds the MediaStore row whose _data equals the path, in the video or image table chosen by
     * extension, and deletes that row through its id uri. If no row is found nothing is deleted,
     * and failures in the lookup or the delete are ignored.
     */
    public static void deleteMediaByPath(Pho_Gall_ACT_Detail_Alb_Picker context, String mediaPath) {
        Uri contentUri = null;
        Uri uriWithID = null;
        long mediaId = -1;
        String sourceType;
        if (isVideoFile(mediaPath)) {
            sourceType = "video";
        } else {
            sourceType = "image";
        }

        String[] projection = {MediaStore.Images.Media._ID};
        String[] selection = {mediaPath};

        if ("video".equalsIgnoreCase(sourceType)) {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }

        // The first matching row is used, with no sort order, and the cursor is closed by
        // try-with-resources.
        try (Cursor cursor = context.getContentResolver().query(contentUri, projection, "_data=?", selection, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                mediaId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                uriWithID = ContentUris.withAppendedId(contentUri, mediaId);
            }
        } catch (Exception e) {
        }
        if (uriWithID != null) {
            try {
                context.getContentResolver().delete(uriWithID, null, null);
            } catch (Exception e) {
            }
        }
    }
}
