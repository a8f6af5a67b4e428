/*
 * Click handler for the photo and video viewer screen. The action code picks one step, each step
 * working on the activity's videoPath and title. The download dialog is kept in the static
 * Photo_Gall_Wp_Pic_Video_ACT.dialog field: action 1 creates and shows it, and the default branch
 * dismisses it, which is why the dialog's close button gets a listener with action 5.
 */
package com.ralvovo.imagephotogallery;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import com.ralvovo.imagephotogallery.VideoPlay.VideoPlayerActivity;
import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Wp_Pic_Video_ACT;

import java.io.File;
import java.util.ArrayList;

public final class PhotoActionClickListener implements View.OnClickListener {

    public final Photo_Gall_Wp_Pic_Video_ACT activity;

    public final int action;

    public PhotoActionClickListener(Photo_Gall_Wp_Pic_Video_ACT activity, int type) {
        this.action = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Actions: 0 goes back, 1 offers the download dialog, 2 shares, 3 shares to WhatsApp and
        // 4 opens the player in trash mode. Any other value dismisses the shared dialog.
        switch (this.action) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                ArrayList arrayList = Photo_Gall_Wp_Pic_Video_ACT.videoList;
                File file12 = new File(activity.videoPath);
                File file22 = new File(FileUtils2.resolvePath(activity, activity.title));
                // The dialog is offered only when no stored row has the resolved file's absolute
                // path; otherwise a toast is shown.
                if (!DatabaseProvider.getInstance(activity).database.getWpDlDao().existsByPath(file22.getAbsolutePath())) {
                    Dialog dialog2 = new Dialog(activity, R.style.BottomSheetDialog22);
                    View inflate2 = View.inflate(activity, R.layout.photo_fgdialog_download, null);
                    dialog2.setContentView(inflate2);
                    // Action 5 is not a named case, so this close button reaches the default
                    // branch and dismisses the static dialog built here.
                    inflate2.findViewById(R.id.btn_close).setOnClickListener(new PhotoActionClickListener(activity, 5));
                    inflate2.findViewById(R.id.tv_done).setOnClickListener(new MultiActionClickListener(11, activity, file12));
                    // Stored statically so the close listener can reach it, replacing any dialog
                    // an earlier click created.
                    Photo_Gall_Wp_Pic_Video_ACT.dialog = dialog2;
                    dialog2.setCanceledOnTouchOutside(true);
                    Photo_Gall_Wp_Pic_Video_ACT.dialog.setCancelable(true);
                    WindowUtils.setWindowColor(0, Photo_Gall_Wp_Pic_Video_ACT.dialog.getWindow());
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the sheet spans
                    // the screen width.
                    Photo_Gall_Wp_Pic_Video_ACT.dialog.getWindow().setLayout(-1, -2);
                    // Showing is skipped while the activity is going away or when the dialog is
                    // already visible.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        Dialog dialog3 = Photo_Gall_Wp_Pic_Video_ACT.dialog;
                        if (dialog3 != null && !dialog3.isShowing()) {
                            Photo_Gall_Wp_Pic_Video_ACT.dialog.show();
                            return;
                        }
                        return;
                    }
                    return;
                }
                FileUtils2.showToast(activity, activity.getString(R.string.photo_gel_fg_str_toast_fileexit));
                return;
            case 2:
                // Above API 29, videoPath is parsed as a Uri string. At 29 and below it is read as
                // a file path and wrapped in a FileProvider Uri.
                if (Build.VERSION.SDK_INT > 29) {
                    shareVideo(activity, Uri.parse(activity.videoPath), null);
                    return;
                } else {
                    shareVideo(activity, fileUri(activity, activity.videoPath), null);
                    return;
                }
            case 3:
                if (Build.VERSION.SDK_INT > 29) {
                    ArrayList arrayList2 = Photo_Gall_Wp_Pic_Video_ACT.videoList;
                    shareVideo(activity, Uri.parse(activity.videoPath), "com.whatsapp");
                    return;
                } else {
                    ArrayList arrayList3 = Photo_Gall_Wp_Pic_Video_ACT.videoList;
                    shareVideo(activity, fileUri(activity, activity.videoPath), "com.whatsapp");
                    return;
                }
            case 4:
                // String.valueOf turns a null path into the text "null" rather than failing here.
                String path2 = String.valueOf(activity.videoPath);
                Intent intent2 = new Intent(activity, VideoPlayerActivity.class);
                intent2.putExtra("videopath", path2);
                intent2.putExtra("isTrash", true);
                activity.startActivity(intent2);
                return;
            default:
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    Dialog dialog = Photo_Gall_Wp_Pic_Video_ACT.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Photo_Gall_Wp_Pic_Video_ACT.dialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /** The app's FileProvider Uri of a plain video file. */
    private static Uri fileUri(Photo_Gall_Wp_Pic_Video_ACT activity, String path) {
        // The authority is the package name plus ".FileProvider", so it must match the provider
        // declared for the app. getUriForFile throws an IllegalArgumentException for a path
        // outside the provider's configured folders.
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".FileProvider", new File(path));
    }

    /**
     * Sends the video: through the chooser, or straight to the app named by targetPackage (a toast
     * when that app is missing).
     */
    private static void shareVideo(Photo_Gall_Wp_Pic_Video_ACT activity, Uri uri, String targetPackage) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        // Lets the receiving app read the content Uri it is handed.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (targetPackage == null) {
            activity.startActivity(Intent.createChooser(intent, "Share Video !!!"));
            return;
        }
        intent.setPackage(targetPackage);
        try {
            activity.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            FileUtils2.showToast(activity, activity.getString(R.string.not_wp));
        }
    }
}
