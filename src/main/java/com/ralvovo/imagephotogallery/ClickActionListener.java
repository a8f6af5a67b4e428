/*
 * Routes a click to one of three actions chosen by kind, which each constructor fixes. Kind 0
 * checks a new album name typed into an EditText and starts a PhotoTrashHelper task with operation
 * code 3. Kind 1 closes a dialog and passes the click on to a wrapped listener. Kind 2 closes the
 * shared DialogHelper dialog and runs DeleteFilesTask on the thread pool. The three Object fields
 * are untyped slots that onClick casts back, so each slot must only be read in the branch matching
 * the constructor that filled it.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    /**
     * Slot contents per kind: kind 0 holds the album item in first, the EditText in second and the
     * activity in third; kind 1 holds activity, dialog and listener; kind 2 holds the activity,
     * the selection map and the albums activity.
     */
    public final Object second;
    public final Object first;
    public final Object third;

    public ClickActionListener(BaseActivity2 baseActivity2, Dialog dialog, View.OnClickListener listener) {
        this.kind = 1;
        this.first = baseActivity2;
        this.second = dialog;
        this.third = listener;
    }

    public ClickActionListener(Albums_Activity_Pho albums_Activity_Pho, ParcelableItemList item, EditText editText) {
        this.kind = 0;
        this.third = albums_Activity_Pho;
        this.first = item;
        this.second = editText;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = this.kind;
        switch (which) {
            case 0:
                // The static pendingAction is set before any check, so it reads rename even when
                // the input is rejected below.
                Albums_Activity_Pho.pendingAction = "rename";
                GalleryItemSet item = (ParcelableItemList) first;
                String str = item.name;
                EditText editText = (EditText) second;
                // An unchanged name is rejected with the file-exists toast. The comparison is
                // case-sensitive, so renaming 'Trip' to 'trip' gets past this check.
                boolean equals = str.equals(editText.getText().toString());
                Albums_Activity_Pho albums_Activity_Pho = (Albums_Activity_Pho) third;
                if (equals) {
                    String string = albums_Activity_Pho.getResources().getString(R.string.photo_gel_fg_str_toast_fileexit);
                    int toastMode = BaseToast.DEFAULT_MODE;
                    Toast.makeText(albums_Activity_Pho, string, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Any one of these punctuation characters, including '.', '-' and '/', rejects the
                // whole name: 'Trip.1' fails, while 'Trip 1' passes.
                Pattern compile = Pattern.compile("[$&+,:;=\\\\?@#|/'<>.^*()%!-]");
                String newName = editText.getText().toString();
                // Empty input skips to setError below. A name with a leading space is rejected,
                // but trailing spaces pass.
                if (!TextUtils.isEmpty(newName)) {
                    if (newName.startsWith(" ")) {
                        String string2 = albums_Activity_Pho.getResources().getString(R.string.photo_gel_fg_str_please_enter_valid_name);
                        int toastMode2 = BaseToast.DEFAULT_MODE;
                        Toast.makeText(albums_Activity_Pho, string2, Toast.LENGTH_SHORT).show();
                        return;
                    } else if (compile.matcher(newName).find()) {
                        String string3 = albums_Activity_Pho.getResources().getString(R.string.characters_s);
                        int toastMode3 = BaseToast.DEFAULT_MODE;
                        Toast.makeText(albums_Activity_Pho, string3, Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // The new path keeps the parent directory of the old path held in
                        // item.description and replaces only the last segment, e.g.
                        // /sdcard/DCIM/Old becomes /sdcard/DCIM/New.
                        File file = new File(new File(item.description).getParent(), newName);
                        PhotoTrashHelper trashHelper = PhotoTrashHelper.getInstance();
                        BaseActivity2 baseActivity2 = albums_Activity_Pho.activity;
                        LinkedHashMap linkedHashMap = albums_Activity_Pho.selectedItems;
                        String controller = file.getAbsolutePath();
                        DeleteCallback listener = new DeleteCallback(this, 0);
                        trashHelper.getClass();
                        // The task receives the activity's selectedItems map, the bare new name
                        // and the full target path, with a DeleteCallback built around this
                        // listener.
                        PhotoTrashHelper.startTask(baseActivity2, 3, linkedHashMap, newName, controller, listener);
                        // The rename dialog is closed right after the task starts, without waiting
                        // for it, and only while the activity is still alive.
                        if (!albums_Activity_Pho.isFinishing() && !albums_Activity_Pho.isDestroyed()) {
                            Dialog dialog = albums_Activity_Pho.renameDialog;
                            if (dialog != null && dialog.isShowing()) {
                                albums_Activity_Pho.renameDialog.dismiss();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                }
                editText.setError("Please Enter Name");
                return;
            case 1:
                Activity activity = (BaseActivity2) first;
                // The dismiss is skipped for a finishing or destroyed activity, but the wrapped
                // listener is called in either case.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    Dialog dialog2 = (Dialog) second;
                    if (dialog2.isShowing()) {
                        dialog2.dismiss();
                    }
                }
                ((View.OnClickListener) third).onClick(view);
                return;
            default:
                BaseActivity2 baseActivity22 = (BaseActivity2) first;
                // Only the dialog currently tracked by the DialogHelper singleton is closed, and
                // only if it is showing.
                if (!baseActivity22.isFinishing() && !baseActivity22.isDestroyed() && DialogHelper.getInstance().currentDialog != null && DialogHelper.getInstance().currentDialog.isShowing()) {
                    DialogHelper.getInstance().currentDialog.dismiss();
                }
                // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of
                // queuing on the serial default executor.
                new DeleteFilesTask(baseActivity22, (LinkedHashMap) second, (Albums_Activity_Pho) third).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                return;
        }
    }

    public ClickActionListener(int mode, Albums_Activity_Pho albums_Activity_Pho, BaseActivity2 baseActivity2, LinkedHashMap linkedHashMap) {
        this.kind = 2;
        this.first = baseActivity2;
        this.second = linkedHashMap;
        this.third = albums_Activity_Pho;
    }
}
