/*
 * Turns each viewer button tap into an intent, a toast or a dialog change on the activity it was
 * built for. The download dialog made by action 1 is kept in the activity's static dialog field.
 * Its close button is built here with action 5, which falls to the default branch and dismisses
 * whatever that field holds. Both share actions build their intent through shareIntent, so a
 * content URI string and a plain file path are handled alike.
 */
package com.ralvovo.imagephotogallery;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Wp_Pic_ACT;

import java.io.File;

/**
 * Buttons of the WhatsApp photo viewer, chosen by action: 0 goes back, 1 offers the download
 * dialog (its done button saves through MultiActionClickListener action 10), 2 shares the image,
 * 3 shares it to WhatsApp. Any other value dismisses the shared dialog.
 */
public final class PhotoClickListener implements View.OnClickListener {
    public final Photo_Gall_Wp_Pic_ACT activity;
    public final int action;

    public PhotoClickListener(Photo_Gall_Wp_Pic_ACT activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                activity.onBackPressed();
                return;
            case 1: {
                // The would-be download file is built from the activity's title, and its absolute
                // path is what the download table is checked against.
                File target = new File(FileUtils2.resolvePath(activity, activity.title));
                // A copy already recorded in the download table is not offered again.
                if (DatabaseProvider.getInstance(activity).database.getWpDlDao().existsByPath(target.getAbsolutePath())) {
                    FileUtils2.showToast(activity, activity.getString(R.string.photo_gel_fg_str_toast_fileexit));
                    return;
                }
                Dialog dialog = new Dialog(activity, R.style.BottomSheetDialog22);
                View content = View.inflate(activity, R.layout.photo_fgdialog_download, null);
                dialog.setContentView(content);
                content.findViewById(R.id.btn_close).setOnClickListener(new PhotoClickListener(activity, 5));
                content.findViewById(R.id.tv_done).setOnClickListener(new MultiActionClickListener(10, activity, new File(activity.imagePath)));
                // The dialog goes into the static field before it is shown, so the close button
                // can reach it through the default branch.
                Photo_Gall_Wp_Pic_ACT.dialog = dialog;
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                WindowUtils.setWindowColor(0, dialog.getWindow());
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the sheet spans the
                // window width and is only as tall as its content.
                dialog.getWindow().setLayout(-1, -2);
                // The show is skipped while the activity is finishing or destroyed, or if this
                // dialog is already up.
                if (!activity.isFinishing() && !activity.isDestroyed() && !dialog.isShowing()) {
                    dialog.show();
                }
                return;
            }
            case 2:
                activity.startActivity(Intent.createChooser(shareIntent(activity, activity.imagePath), "Share Image !!!"));
                return;
            case 3: {
                Intent intent = shareIntent(activity, activity.imagePath);
                // With the package fixed, startActivity throws ActivityNotFoundException when
                // WhatsApp is not installed, and the catch turns that into a toast.
                intent.setPackage("com.whatsapp");
                try {
                    activity.startActivity(intent);
                } catch (android.content.ActivityNotFoundException e) {
                    FileUtils2.showToast(activity, activity.getString(R.string.not_wp));
                }
                return;
            }
            default:
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    Dialog dialog = Photo_Gall_Wp_Pic_ACT.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
        }
    }

    /**
     * A send intent for the image: a content Uri path is shared as it is, a plain file through the
     * app's FileProvider.
     */
    private static Intent shareIntent(Photo_Gall_Wp_Pic_ACT activity, String path) {
        Uri uri = path.startsWith("content://") ? Uri.parse(path)
                : FileProvider.getUriForFile(activity, activity.getPackageName() + ".FileProvider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        // The read grant lets the receiving app open the shared Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
