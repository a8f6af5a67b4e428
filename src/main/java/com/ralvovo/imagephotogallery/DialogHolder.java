/*
 * Shows a non-cancellable permission dialog whose two buttons both dismiss it and log an analytics
 * event, the second also opening the app's system details page for a result. It also maps an
 * Object array onto a binder's typed bind calls by each element's runtime type. Both methods are
 * static, and the dialog lives in a shared static field that each show call overwrites.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Holds the "open settings" permission dialog and binds query arguments.
 */
public class DialogHolder {
    public static Dialog dialog;

    /** Shows the dialog that sends the user to the app's settings page (request code 1011). */
    public static void showSettingsDialog(Context context, Activity activity) {
        // Each call replaces the static dialog reference with a new dialog.
        dialog = new Dialog(context, R.style.BottomSheetDialogTheme);
        dialog.setContentView(R.layout.dailog_perm);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        dialog.getWindow().setLayout(-1, -2);
        WindowUtils.setWindowColor(0, dialog.getWindow());
        dialog.setCancelable(false);
        // 17 is Gravity.CENTER.
        dialog.getWindow().setGravity(17);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.animation;
        // A dialog is shown only while its activity is still alive; otherwise it is built but
        // never displayed.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
        // The listeners capture this local copy, not the static field, so if a later call replaces
        // dialog these buttons still dismiss only their own dialog.
        final Dialog current = dialog;
        dialog.findViewById(R.id.closesetting).setOnClickListener(v -> {
            if (!activity.isFinishing() && !activity.isDestroyed() && current.isShowing()) {
                current.dismiss();
            }
            AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "permissionOpenSettingClose");
        });
        dialog.findViewById(R.id.opensetting).setOnClickListener(v -> {
            if (!activity.isFinishing() && !activity.isDestroyed() && current.isShowing()) {
                current.dismiss();
            }
            AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "permissionOpenSettingSetting");
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A package URI for this app's own name makes the settings screen open on this app;
            // the result returns to the activity with code 1011.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivityForResult(intent, 1011);
        });
    }

    /** Binds each argument at its 1-based index by its type. */
    public static void bindArgs(SqlBinder binder, Object[] args) {
        // A null array binds nothing; an empty array likewise makes no calls.
        if (args == null) {
            return;
        }
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            // Bind indexes start at 1, so args[0] binds at index 1.
            int index = i + 1;
            if (arg == null) {
                binder.bindNull(index);
            } else if (arg instanceof byte[]) {
                binder.bindBlob(index, (byte[]) arg);
            } else if (arg instanceof Float || arg instanceof Double) {
                // Float and Double are widened to double; the integral boxed types below are
                // widened to long.
                binder.bindDouble(index, ((Number) arg).doubleValue());
            } else if (arg instanceof Long || arg instanceof Integer || arg instanceof Short || arg instanceof Byte) {
                binder.bindLong(index, ((Number) arg).longValue());
            } else if (arg instanceof String) {
                binder.bindString(index, (String) arg);
            } else if (arg instanceof Boolean) {
                // Booleans are stored as the integers 1 and 0.
                binder.bindLong(index, ((Boolean) arg) ? 1L : 0L);
            } else {
                // Any other type, such as Character, stops binding with an exception; earlier
                // arguments stay bound.
                throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index);
            }
        }
    }
}
