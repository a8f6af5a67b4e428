/*
 * Builds and shows the app's bottom-sheet style dialogs (confirm, text input, progress, and a
 * confirm variant that hides the navigation bar) through one shared instance from getInstance.
 * Each show method first reloads the saved theme, inflates its layout, stores the new dialog in
 * currentDialog and shows it only while the activity is alive. The progress dialog also keeps its
 * text views and bar in fields, so setNumber, setPercent, showMessage and setProgress can update
 * it until dismissDialog clears them and currentDialog. postToast hands a toast to the main
 * thread.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class DialogHelper {
    /**
     * Created lazily by getInstance, so code that reads this field directly sees null until the
     * first getInstance call.
     */
    public static DialogHelper instance = null;

    /**
     * Holds whichever dialog was shown last; every show method overwrites it, so dismissDialog
     * only closes the most recent one.
     */
    public Dialog currentDialog;
    /**
     * Static, so it is shared beyond any one helper instance; showEditDialog reassigns it on each
     * call.
     */
    public static Dialog editDialog;
    /**
     * Points at the input field of the last edit dialog; dismissDialog does not clear it.
     */
    public EditText inputEdit;
    public View.OnClickListener clickListener;
    /**
     * These three views and progressBar are set only by showProgressDialog and nulled by
     * dismissDialog, which turns the update methods into no-ops while they are null.
     */
    public TextView messageText;
    public TextView numberText;
    public TextView percentText;

    public ProgressBar progressBar;
    public ImageView backIcon;

    /**
     * True from showProgressDialog until dismissDialog; no other show method sets it.
     */
    public boolean showing;

    /**
     * Creates the shared helper on the first call and returns that same object on every later
     * call.
     */
    public static DialogHelper getInstance() {
        if (instance == null) {
            instance = new DialogHelper();
            instance.showing = false;
        }
        return instance;
    }

    /**
     * Posting to the main looper lets this be called from a background thread, because
     * ToastRunnable then runs on the UI thread.
     */
    public static void postToast(final Activity activity, final String message) {
        new Handler(Looper.getMainLooper()).post(new ToastRunnable(27, activity, message));
    }

    public final void showConfirmDialog(BaseActivity2 context, String msg, String title, View.OnClickListener listener) {

        // Reloads the saved theme, using 2 when the key is missing, and applies the bar style
        // before the dialog is built; when no preferences are available, the current theme is
        // kept.
        AppSettings2.initPreferences(context);
        SharedPreferences sharedPreferences = AppSettings2.preferences;
        if (sharedPreferences != null) {
            AppSettings2.theme = sharedPreferences.getInt("Theme_80", 2);
            LazyItemProvider.applyBarStyle(AppSettings2.theme);
        }
        Dialog dialog = new Dialog(context, R.style.BottomSheetDialog22);
        View inflate = View.inflate(context, R.layout.photo_fg_dialog, null);
        dialog.setContentView(inflate);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        TextView tv_msg = inflate.findViewById(R.id.tv_msg);
        ImageView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tv_done = inflate.findViewById(R.id.tv_done);
        tv_title.setText(title);
        tv_msg.setText((CharSequence) msg);
        tv_cancel.setOnClickListener(new DismissClickListener(context, dialog, 0));
        // The caller's listener is attached as is, so tapping done does not close this dialog
        // unless that listener does so, for example through dismissDialog.
        tv_done.setOnClickListener(listener);
        currentDialog = dialog;
        WindowUtils.setWindowColor(0, dialog.getWindow());
        currentDialog.getWindow().setLayout(-1, -2);
        currentDialog.setCancelable(true);
        currentDialog.setCanceledOnTouchOutside(true);


        // Showing a dialog from a finishing or destroyed activity fails, and the isShowing check
        // keeps the same dialog from being shown twice.
        if (!context.isFinishing() && !context.isDestroyed()) {
            if (currentDialog != null && !currentDialog.isShowing()) {
                currentDialog.show();
            }
        }

    }

    /**
     * Any exception from dismiss is swallowed, and the finally block still drops every progress
     * view reference and resets showing, so the helper is ready for the next dialog either way.
     */
    public final void dismissDialog() {
        try {
            if (currentDialog != null && currentDialog.isShowing()) {
                currentDialog.dismiss();
            }
        } catch (Exception ignored) {
        } finally {
            messageText = null;
            numberText = null;
            percentText = null;
            progressBar = null;
            currentDialog = null;
            showing = false;
        }
    }

    /**
     * Makes the view visible before setting the text; it does nothing when no progress dialog's
     * views are held.
     */
    public final void showMessage(String message) {
        if (messageText != null) {
            messageText.setVisibility(View.VISIBLE);
            messageText.setText(message);
        }
    }

    public final void setNumber(String number) {
        if (numberText != null) {
            numberText.setText((CharSequence) number);
        }
    }


    public final void showEditDialog(BaseActivity2 context, String msg, View.OnClickListener listener) {
        AppSettings2.initPreferences(context);
        SharedPreferences sharedPreferences = AppSettings2.preferences;
        if (sharedPreferences != null) {
            AppSettings2.theme = sharedPreferences.getInt("Theme_80", 2);
            LazyItemProvider.applyBarStyle(AppSettings2.theme);
        }
        // Stored both in the static editDialog and in currentDialog, so either dismissDialog or
        // the cancel listener can close it.
        editDialog = new Dialog(context, R.style.BottomSheetDialogTheme44);
        editDialog.setTitle(msg);
        View inflate = LayoutInflater.from(context).inflate(R.layout.photo_fgdialog_editext, null);
        editDialog.getWindow().setGravity(80);
        editDialog.setContentView(inflate);
        editDialog.setCancelable(true);
        editDialog.setCanceledOnTouchOutside(true);
        inputEdit = inflate.findViewById(R.id.etInput);
        backIcon = inflate.findViewById(R.id.backicon);
        // Focus is requested before the dialog is shown, so typing goes straight to this field.
        inputEdit.requestFocus();
        // plain text with sentence capitalization
        inputEdit.setInputType(16385);
        backIcon.setOnClickListener(new TaggedClickListener(this, 6));
        TextView tvno = inflate.findViewById(R.id.tvno);
        TextView tvdone = inflate.findViewById(R.id.tvdone);
        // Cancel closes the dialog through DismissClickListener, while done runs the caller's
        // listener directly and leaves closing to it.
        tvno.setOnClickListener(new DismissClickListener(context, editDialog, 1));
        tvdone.setOnClickListener(listener);
        currentDialog = editDialog;
        currentDialog.getWindow().setSoftInputMode(4);
        WindowUtils.setWindowColor(0, currentDialog.getWindow());
        currentDialog.getWindow().setLayout(-1, -2);


        if (!context.isFinishing() && !context.isDestroyed()) {
            if (currentDialog != null && !currentDialog.isShowing()) {
                currentDialog.show();
            }
        }
    }

    public final void setPercent(String percent) {
        if (percentText != null) {
            percentText.setText(percent);
        }
    }

    /**
     * The views are found and stored before the liveness check, so the update methods still target
     * them even if the dialog is never shown, and showing becomes true in both cases.
     */
    public final void showProgressDialog(Activity activity, String str) {
        AppSettings2.initPreferences(activity);
        SharedPreferences sharedPreferences = AppSettings2.preferences;
        if (sharedPreferences != null) {
            AppSettings2.theme = sharedPreferences.getInt("Theme_80", 2);
            LazyItemProvider.applyBarStyle(AppSettings2.theme);
        }
        View inflate = LayoutInflater.from(activity).inflate(R.layout.photo_fgdialog_prog, null);
        progressBar = inflate.findViewById(R.id.dprog);

        TextView tvTitle = inflate.findViewById(R.id.tv_title);

        numberText = inflate.findViewById(R.id.tvNum);
        percentText = inflate.findViewById(R.id.tvPer);
        messageText = inflate.findViewById(R.id.tvMsg);
        tvTitle.setText(str);

        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // Not cancelable, so back presses and outside taps cannot close it; dismissDialog must
            // be called to close it.
            Dialog bottomSheetDialog = new Dialog(activity, R.style.BottomSheetDialog22);
            bottomSheetDialog.setContentView(inflate);
            bottomSheetDialog.setCancelable(false);
            bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            bottomSheetDialog.getWindow().setLayout(-1, -2);
            currentDialog = bottomSheetDialog;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                if (currentDialog != null && !currentDialog.isShowing()) {
                    currentDialog.show();
                }
            }
        }

        showing = true;
    }

    /**
     * Uses the same layout and theme handling as showConfirmDialog, but done is wrapped in
     * ClickActionListener with this dialog, and cancel passes 1 instead of 0 to
     * DismissClickListener.
     */
    public final void showDialogWithNavBar(BaseActivity2 context, String msg, String title, View.OnClickListener listener) {
        AppSettings2.initPreferences(context);
        SharedPreferences sharedPreferences = AppSettings2.preferences;
        if (sharedPreferences != null) {
            AppSettings2.theme = sharedPreferences.getInt("Theme_80", 2);
            LazyItemProvider.applyBarStyle(AppSettings2.theme);
        }
        Dialog dialog = new Dialog(context, R.style.BottomSheetDialog22);
        View inflate = View.inflate(context, R.layout.photo_fg_dialog, null);
        dialog.setContentView(inflate);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        TextView tv_msg = inflate.findViewById(R.id.tv_msg);
        ImageView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tv_done = inflate.findViewById(R.id.tv_done);
        tv_title.setText(title);
        tv_msg.setText(msg);
        tv_cancel.setOnClickListener(new DismissClickListener(context, dialog, 1));
        tv_done.setOnClickListener(new ClickActionListener(context, dialog, listener));
        currentDialog = dialog;
        WindowUtils.setWindowColor(0, dialog.getWindow());
        currentDialog.getWindow().setLayout(-1, -2);
        currentDialog.setCancelable(true);
        currentDialog.setCanceledOnTouchOutside(true);
        // hide the navigation bar in sticky immersive mode
        currentDialog.getWindow().getDecorView().setSystemUiVisibility(4866);
        // Colour 0 makes the host activity's navigation bar fully transparent; this changes the
        // activity window, not the dialog's, and nothing here restores it.
        context.getWindow().setNavigationBarColor(0);


        if (!context.isFinishing() && !context.isDestroyed()) {
            if (currentDialog != null && !currentDialog.isShowing()) {
                currentDialog.show();
            }
        }
    }

    /**
     * Animates to the new value; calls are ignored before any progress dialog is shown and after
     * dismissDialog clears the bar.
     */
    public final void setProgress(int progress) {
        if (progressBar == null) {
            return;
        }
        progressBar.setProgress(progress, true);
    }

}
