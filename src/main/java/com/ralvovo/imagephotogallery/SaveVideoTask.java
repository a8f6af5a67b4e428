/*
 * Saves the video at one position of the adapter's video list into app storage and records it in
 * the download table, while a loading dialog is shown. onPreExecute builds and shows the dialog,
 * doInBackground saves on a worker thread, and onPostExecute closes the dialog and reports the
 * outcome. adapter.selectionEnabled is the success flag across these steps: it is cleared on
 * construction and set true only when a save is recorded.
 */
package com.ralvovo.imagephotogallery;

import android.app.Dialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Whatsapp_ACT;

import java.io.File;
import java.io.IOException;

public final class SaveVideoTask extends AsyncTask<Void, Void, Void> {

    public final WhatsAppMediaAdapter adapter;
    public final int position;
    public final File source;

    public SaveVideoTask(WhatsAppMediaAdapter adapter, int position, File source) {
        this.adapter = adapter;
        adapter.selectionEnabled = false;
        this.position = position;
        this.source = source;
    }

    @Override
    public final Void doInBackground(Void[] voids) {
        // The destination path comes from FileUtils2.resolvePath applied to the item's path. It is
        // the key that is checked against the download table and written to it.
        File destinationFile = new File(FileUtils2.resolvePath(Photo_Gall_Whatsapp_ACT.instance, ((VideoItem)
                WhatsAppMediaAdapter.videoList.get(position)).path));

        // If the destination is already recorded, the save is skipped and the flag stays false, so
        // the user sees the file-exists toast.
        if (!DatabaseProvider.getInstance(Photo_Gall_Whatsapp_ACT.instance).database.getWpDlDao()
                .existsByPath(destinationFile.getAbsolutePath())) {

            // Above API 29 the video is written through the adapter cache from its content Uri. If
            // saveVideo returns false, nothing is recorded and the user again sees the file-exists
            // toast.
            if (Build.VERSION.SDK_INT > 29) {
                if (adapter.cache.saveVideo(Photo_Gall_Whatsapp_ACT.instance, Uri.parse(((VideoItem)
                                WhatsAppMediaAdapter.videoList.get(position)).uri),
                        WhatsAppMediaAdapter.videoList.get(position).path)) {
                    adapter.selectionEnabled = true;

                    ActionArgs actionArgs = new ActionArgs();
                    actionArgs.path = destinationFile.getAbsolutePath();
                    actionArgs.name = destinationFile.getName();
                    actionArgs.type = 1;

                    DatabaseProvider.getInstance(Photo_Gall_Whatsapp_ACT.instance).database.getWpDlDao().insert(actionArgs);
                }
            } else {
                try {
                    // On older versions the file is copied only when the destination is missing,
                    // but the entry is recorded either way, so an unrecorded existing file still
                    // counts as saved.
                    if (!destinationFile.exists()) {
                        WhatsAppMediaAdapter.copyFileAndScan(source, destinationFile, adapter.activity);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed copy returns with the flag still false and skips the database
                    // insert.
                    return null;
                }

                adapter.selectionEnabled = true;

                ActionArgs actionArgs = new ActionArgs();
                actionArgs.path = destinationFile.getAbsolutePath();
                actionArgs.name = destinationFile.getName();
                actionArgs.type = 1;

                DatabaseProvider.getInstance(adapter.activity).database.getWpDlDao().insert(actionArgs);
            }
        } else {
            adapter.selectionEnabled = false;
        }

        return null;
    }

    @Override
    public final void onPostExecute(Void result) {
        super.onPostExecute(result);

        // The dialog lives in a static field of StatusMediaViewer, so it is dismissed only while
        // the activity is alive and that dialog is showing.
        boolean activityDead = adapter.activity.isFinishing() || adapter.activity.isDestroyed();
        if (!activityDead &&
                StatusMediaViewer.loadingDialog != null &&
                StatusMediaViewer.loadingDialog.isShowing()) {
            StatusMediaViewer.loadingDialog.dismiss();
        }

        if (adapter.selectionEnabled) {
            FileUtils2.mediaChanged = true;
            FileUtils2.showToast(Photo_Gall_Whatsapp_ACT.instance,
                    Photo_Gall_Whatsapp_ACT.instance.getString(R.string.photo_gel_fg_str_toast_videosave_s));
            // Rebinds every row after a successful save.
            adapter.notifyDataSetChanged();
        } else {
            FileUtils2.showToast(adapter.activity,
                    adapter.activity.getString(R.string.photo_gel_fg_str_toast_fileexit));
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();

        // Theme preferences are loaded before the dialog is built. "Theme_80" defaults to 2, and
        // its value is passed to LazyItemProvider.applyBarStyle.
        ThemePrefs.init(adapter.activity);
        if (ThemePrefs.preferences != null) {
            ThemePrefs.themeMode = ThemePrefs.preferences.getInt("Theme_80", 2);
            LazyItemProvider.applyBarStyle(ThemePrefs.themeMode);
        }

        // A new dialog replaces any earlier one in the static field, so onPostExecute dismisses
        // only the most recent dialog.
        StatusMediaViewer.loadingDialog = new Dialog(adapter.activity,
                R.style.BottomSheetDialog22);

        LayoutInflater inflater = LayoutInflater.from(adapter.activity);
        View loaderView = inflater.inflate(R.layout.photo_fgdialog_pro, null);

        StatusMediaViewer.loadingDialog.setContentView(loaderView);
        StatusMediaViewer.loadingDialog.setCancelable(true);
        StatusMediaViewer.loadingDialog.setCanceledOnTouchOutside(true);

        WindowUtils.setWindowColor(0, StatusMediaViewer.loadingDialog.getWindow());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the dialog takes the full width and a
        // height that fits its content.
        StatusMediaViewer.loadingDialog.getWindow().setLayout(-1, -2);

        boolean activityDead = adapter.activity.isFinishing() || adapter.activity.isDestroyed();
        if (!activityDead &&
                StatusMediaViewer.loadingDialog != null &&
                !StatusMediaViewer.loadingDialog.isShowing()) {
            StatusMediaViewer.loadingDialog.show();
        }
    }
}
