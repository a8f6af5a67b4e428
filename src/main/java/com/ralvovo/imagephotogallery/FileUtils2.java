package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Helpers of the status saver: where saved statuses go, sharing a status image and short toasts.
 */
public abstract class FileUtils2 {
    /**
     * Folder under DCIM that saved statuses are copied into.
     */
    public static String mediaDir = "WhatsAppStatus";

    /** 1 once the viewers' swipe hint has been shown in this process. */
    public static int swipeHintShown;

    /** Set once a status has been saved; the Saved tab (GalleryState) reloads when it next resumes. */
    public static boolean mediaChanged;

    /** Makes sure the folder saved statuses go into exists. */
    public static void init(Context context) {
        new File(getSavedPath(context, "")).mkdirs();
    }

    /**
     * Path a status named name gets once saved: DCIM/mediaDir/name.
     */
    public static String getSavedPath(Context context, String name) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + mediaDir, name).getAbsolutePath();
    }

    /**
     * Saved path for the status at path (a file path or a content Uri string); only its last
     * segment is kept.
     */
    public static String resolvePath(Context context, String path) {
        String name = Uri.decode(path);
        name = name.substring(name.lastIndexOf('/') + 1);
        return getSavedPath(context, name);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shares an image whose stored path is already a content Uri.
     */
    public static void shareImageUri(Context context, String uriString) {
        Uri uri = Uri.parse(uriString);
        shareImage(context, uri);
    }

    /**
     * Shares a status stored as a plain file (an image or a video, with its own type) through
     * the app's FileProvider.
     */
    public static void shareImageFile(Context context, String filePath) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", new File(filePath));
        shareImage(context, uri);
    }

    /**
     * Shares a saved status (a file path or a content Uri string) through the chooser.
     */
    public static void performFileAction(Context context, String path) {
        if (path.startsWith("content://")) {
            shareImageUri(context, path);
        } else {
            shareImageFile(context, path);
        }
    }

    /**
     * Sends a saved status straight to WhatsApp; a toast when WhatsApp is missing.
     */
    public static void performSecondaryFileAction(Context context, String path) {
        Uri uri = path.startsWith("content://") ? Uri.parse(path)
                : FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setPackage("com.whatsapp");
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            showToast(context, context.getString(R.string.not_wp));
        }
    }

    private static void shareImage(Context context, Uri uri) {
        String type = context.getContentResolver().getType(uri);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type != null ? type : "image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "Share Image !!!"));
    }

    /** The rectangle at the packed top-left offset with the packed size (x/width in the high 32 bits). */
    public static Rect2 rectOf(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) (offset & 4294967295L));
        return new Rect2(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) (size & 4294967295L)));
    }
}
