/*
 * Handles taps in three dialog flows, chosen by the action code each constructor sets. Action 0
 * checks whether a WhatsApp media item's resolved path is already recorded in the download table.
 * If it is not, it builds and shows a bottom-sheet confirmation dialog whose done button gets an
 * action-1 listener; otherwise it shows an already-exists toast. Action 1 starts a MediaSaveTask
 * for the item and dismisses the dialog kept in WhatsAppStatusFragment.dialog. Action 2 dismisses
 * DialogHelper's current dialog and runs a FileTransferTask on the thread-pool executor.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;
import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Whatsapp_ACT;

import java.io.File;
import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * The action field picks the onClick branch, and target, payload and owner are stored as Object
 * and cast back there, so the constructor used must match the types that branch casts to.
 */
public final class DialogClickListener3 implements View.OnClickListener {
    public final int action;
    public final Object target;

    public final Serializable payload;
    public final Object owner;
    public final int index;

    /**
     * Action 0: the item comes before the position here, while the action-1 constructor takes the
     * position first; that order is the only thing that tells the two overloads apart.
     */
    public DialogClickListener3(WhatsAppMediaAdapter adapter, PhotoItem item, File file, int position) {
        this.action = 0;
        this.owner = adapter;
        this.target = item;
        this.payload = file;
        this.index = position;
    }

    /**
     * Action 1 is built by the action-0 branch for the dialog's done button, carrying the same
     * adapter, position, file and item forward.
     */
    public DialogClickListener3(WhatsAppMediaAdapter adapter, int position, File file, PhotoItem item) {
        this.action = 1;
        this.owner = adapter;
        this.index = position;
        this.payload = file;
        this.target = item;
    }

    /**
     * Action 2: the LinkedHashMap is stored as the Serializable payload and handed unchanged to
     * FileTransferTask.
     */
    public DialogClickListener3(int position, Albums_Activity_Pho albums, BaseActivity2 baseContext, LinkedHashMap map) {
        this.action = 2;
        this.target = baseContext;
        this.payload = map;
        this.owner = albums;
        this.index = position;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The path is resolved against the static activity instance, not against
                // adapter.activity, so that instance must be set before this listener fires.
                Photo_Gall_Whatsapp_ACT activity = Photo_Gall_Whatsapp_ACT.instance;
                PhotoItem photoItem = (PhotoItem) this.target;
                String savedPath = FileUtils2.resolvePath(activity, photoItem.path);
                File file = new File(savedPath);

                Photo_Gall_Whatsapp_ACT activity2 = Photo_Gall_Whatsapp_ACT.instance;
                Object obj = this.owner;
                // Duplicate guard: an absolute path already present in the download table skips
                // the dialog and shows the toast instead.
                if (!DatabaseProvider.getInstance(activity2).database.getWpDlDao().existsByPath(file.getAbsolutePath())) {
                    WhatsAppMediaAdapter adapter = (WhatsAppMediaAdapter) obj;
                    adapter.getClass();

                    Activity activity3 = adapter.activity;
                    // The dialog is kept in a static field so the action-1 listener, fired by a
                    // later click, can reach and dismiss it.
                    WhatsAppStatusFragment.dialog = new Dialog(activity3, R.style.BottomSheetDialog22);
                    View inflate = View.inflate(activity3, R.layout.photo_fgdialog_download, null);

                    WhatsAppStatusFragment.dialog.setContentView(inflate);
                    inflate.findViewById(R.id.btn_close).setOnClickListener(new TaggedClickListener(adapter, 13));
                    inflate.findViewById(R.id.tv_done).setOnClickListener(new DialogClickListener3(adapter, this.index, (File) this.payload, photoItem));

                    WhatsAppStatusFragment.dialog.setCanceledOnTouchOutside(true);
                    WhatsAppStatusFragment.dialog.setCancelable(true);
                    WindowUtils.setWindowColor(0, WhatsAppStatusFragment.dialog.getWindow());
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the sheet spans the full
                    // width and is as tall as its content.
                    WhatsAppStatusFragment.dialog.getWindow().setLayout(-1, -2);

                    // The dialog is shown only while the activity is alive and the dialog is not
                    // already showing, so a repeat tap does not show it twice.
                    if (!activity3.isFinishing() && !activity3.isDestroyed() && WhatsAppStatusFragment.dialog != null && !WhatsAppStatusFragment.dialog.isShowing()) {
                        WhatsAppStatusFragment.dialog.show();
                    }
                } else {
                    WhatsAppMediaAdapter adapter2 = (WhatsAppMediaAdapter) obj;
                    Context context = adapter2.activity;
                    FileUtils2.showToast(context, context.getString(R.string.photo_gel_fg_str_toast_fileexit));
                }
                break;

            case 1:
                WhatsAppMediaAdapter adapter3 = (WhatsAppMediaAdapter) this.owner;
                // The save task starts first; the dialog is then dismissed only if the activity is
                // still alive and the dialog is showing.
                new MediaSaveTask(adapter3, this.index, (File) this.payload, (PhotoItem) this.target).execute(new Void[0]);

                if (!adapter3.activity.isFinishing() && !adapter3.activity.isDestroyed() && WhatsAppStatusFragment.dialog != null && WhatsAppStatusFragment.dialog.isShowing()) {
                    WhatsAppStatusFragment.dialog.dismiss();
                }
                break;

            // Any action other than 0 or 1 lands here; only the action-2 constructor produces such
            // a value.
            default:
                BaseActivity2 baseContext = (BaseActivity2) this.target;
                if (!baseContext.isFinishing() && !baseContext.isDestroyed() && DialogHelper.getInstance().currentDialog != null && DialogHelper.getInstance().currentDialog.isShowing()) {
                    DialogHelper.getInstance().currentDialog.dismiss();
                }

                // THREAD_POOL_EXECUTOR lets the transfer run in parallel with other tasks, where
                // plain execute() would queue it behind them on AsyncTask's serial executor.
                new FileTransferTask(this.index, (Albums_Activity_Pho) this.owner, baseContext, (LinkedHashMap) this.payload).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                break;
        }
    }
}
