/*
 * Handles the save action for a WhatsApp video item in two steps, selected by mode. Mode 0
 * resolves the item's path from the static WhatsAppMediaAdapter.videoList. It then looks that
 * absolute path up in the download table, and either shows a toast or opens a bottom-sheet dialog.
 * That dialog is kept in the static StatusMediaViewer.dialog, and its done button gets a mode-1
 * copy of this listener. Mode 1 starts SaveVideoTask for the same position and file, then
 * dismisses whatever dialog that static field holds.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Whatsapp_ACT;

import java.io.File;
import java.util.ArrayList;

public final class DownloadClickListener implements View.OnClickListener {
    /**
     * 0 runs the check and opens the dialog; any other value saves and closes it.
     */
    public final int mode;
    public final WhatsAppMediaAdapter host;
    /**
     * Indexes the static videoList, so the list must still contain this position at click time or
     * get throws.
     */
    public final int position;
    /**
     * Only handed to SaveVideoTask. The existence check uses the path resolved from the list, not
     * this file.
     */
    public final File file;

    public DownloadClickListener(WhatsAppMediaAdapter host, int position, File file, int mode) {
        this.mode = mode;
        this.host = host;
        this.position = position;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    Photo_Gall_Whatsapp_ACT act = Photo_Gall_Whatsapp_ACT.instance;
                    ArrayList list = WhatsAppMediaAdapter.videoList;
                    int pos = position;
                    // Needs Photo_Gall_Whatsapp_ACT.instance to be set, since it supplies the
                    // context for path resolution and the database.
                    String path = FileUtils2.resolvePath(act, ((VideoItem) list.get(pos)).path);
                    File file = new File(path);
                    // The lookup matches the absolute path string exactly, so a differently formed
                    // path for the same file would not be found.
                    boolean exists = DatabaseProvider.getInstance(Photo_Gall_Whatsapp_ACT.instance).database.getWpDlDao()
                            .existsByPath(file.getAbsolutePath());
                    WhatsAppMediaAdapter adapter = host;
                    if (!exists) {
                        Activity activity = adapter.activity;
                        // Theme is reapplied first. The bar style is updated from "Theme_80"
                        // (default 2) only when preferences have been loaded.
                        AppSettings2.applyTheme(activity);
                        SharedPreferences preferences = AppSettings2.sharedPreferences;
                        if (preferences != null) {
                            LazyItemProvider.applyBarStyle(AppSettings2.theme = preferences.getInt("Theme_80", 2));
                        }
                        // A new dialog is built on every click and replaces the previous reference
                        // in the shared static field.
                        StatusMediaViewer.dialog = new Dialog(activity, R.style.BottomSheetDialog22);
                        View dialogView = View.inflate(activity, R.layout.photo_fgdialog_download, null);
                        StatusMediaViewer.dialog.setContentView(dialogView);
                        dialogView.findViewById(R.id.btn_close).setOnClickListener(new TaggedClickListener(adapter, 15));
                        View doneView = dialogView.findViewById(R.id.tv_done);
                        File targetFile = this.file;
                        // The done button carries the same position and file with mode 1, so
                        // confirming runs the save branch below.
                        doneView.setOnClickListener(new DownloadClickListener(adapter, pos, targetFile, 1));
                        StatusMediaViewer.dialog.setCanceledOnTouchOutside(true);
                        StatusMediaViewer.dialog.setCancelable(true);
                        WindowUtils.setWindowColor(0, StatusMediaViewer.dialog.getWindow());
                        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, making the sheet
                        // span the screen width.
                        StatusMediaViewer.dialog.getWindow().setLayout(-1, -2);
                        // The dialog is shown only for a live activity and when it is not already
                        // showing, because showing on a finishing or destroyed activity fails.
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            Dialog dialog = StatusMediaViewer.dialog;
                            if (dialog != null && !dialog.isShowing()) {
                                StatusMediaViewer.dialog.show();
                            }
                        }
                    } else {
                        // Already saved: tell the user instead of offering the download dialog.
                        Context context = adapter.activity;
                        FileUtils2.showToast(context, context.getString(R.string.photo_gel_fg_str_toast_fileexit));
                    }
                    return;
                }
            default:
                {
                    // Confirmed in the dialog: save the file and close the dialog.
                    WhatsAppMediaAdapter adapter = host;
                    int pos = position;
                    // The task is started before the dismissal, so closing the dialog does not
                    // wait on the save.
                    new SaveVideoTask(adapter, pos, file).execute(new Void[0]);
                    // Dismissal runs only while the activity is alive and the dialog is actually
                    // showing.
                    if (!adapter.activity.isFinishing() && !adapter.activity.isDestroyed()) {
                        Dialog dialog = StatusMediaViewer.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            StatusMediaViewer.dialog.dismiss();
                        }
                    }
                    return;
                }
        }
    }
}
