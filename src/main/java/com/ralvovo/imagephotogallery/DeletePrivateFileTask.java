/*
 * Deletes one file from the document tree at Private_Actvity.pendingUri on a background thread
 * while a non-cancelable loading dialog is shown. onPreExecute builds and shows the dialog.
 * doInBackground finds the child document whose name matches the file and deletes it.
 * onPostExecute dismisses the dialog and, on success, shows a toast and refreshes the pager. The
 * dialog and the liveness checks use viewPagerActivity, while the tree lookup uses privateActivity
 * as its context.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.ralvovo.imagephotogallery.Private_Gallery.PrivateViewPagerActvity;
import com.ralvovo.imagephotogallery.Private_Gallery.Private_Actvity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class DeletePrivateFileTask extends AsyncTask<Void, Void, Boolean> {
    public final Activity activity;
    public final File file;
    public Dialog loadingDialog;
    public final PrivateViewPagerActvity privateActivity;
    public final PrivateViewPagerActvity viewPagerActivity;

    public DeletePrivateFileTask( PrivateViewPagerActvity decryptFileTask, Activity activity2,File file2,
                                  PrivateViewPagerActvity privateViewPagerActivity) {
        this.viewPagerActivity = decryptFileTask;
        this.activity = activity2;
        this.file = file2;
        this.privateActivity=privateViewPagerActivity;
    }

    public void onPreExecute() {
        super.onPreExecute();
        this.loadingDialog = new Dialog(this.activity);
        // -2 is WRAP_CONTENT for both width and height, so the window sizes itself to the loading
        // layout.
        this.loadingDialog.getWindow().setLayout(-2, -2);
        WindowUtils.setWindowColor(0, this.loadingDialog.getWindow());
        this.loadingDialog.setContentView(R.layout.dialog_loading);
        this.loadingDialog.setCancelable(false);
        // The dialog is shown only while the activity is neither finishing nor destroyed and the
        // dialog is not already showing.
        if (!this.viewPagerActivity.isFinishing() && !this.viewPagerActivity.isDestroyed() && this.loadingDialog != null && !this.loadingDialog.isShowing()) {
            this.loadingDialog.show();
        }
    }

    @Override
    public final Boolean doInBackground(Void... voidArr) {
        boolean result = false;
        try {
            // The lookup depends on pendingUri already being set on Private_Actvity; a null
            // wrapper leaves the result false.
            DocumentFileWrapper findDocumentFile = DocumentFileWrapper.fromTreeUri(this.privateActivity, Private_Actvity.pendingUri);
            if (findDocumentFile != null) {
                ArrayList<DocumentFileWrapper> children = (ArrayList<DocumentFileWrapper>) findDocumentFile.listChildren();
                DocumentFileWrapper documentFile = null;
                Iterator it = children.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    DocumentFileWrapper next = (DocumentFileWrapper) it.next();
                    // Matching is by exact file name and stops at the first hit; if no child
                    // matches, nothing is deleted and the result stays false.
                    if (file.getName().equals(next.name)) {
                        documentFile = next;
                        break;
                    }
                }
                if (documentFile != null) {
                    result = documentFile.deleteDocument();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }



    public void onPostExecute(Boolean bool) {
        super.onPostExecute(bool);
        // Dismissal uses the same activity liveness guard as the show step, and it also requires
        // the dialog to be showing.
        if (!this.viewPagerActivity.isFinishing() && !this.viewPagerActivity.isDestroyed() && this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
        // The toast and the pager refresh run only when the delete succeeded.
        if (Boolean.TRUE.equals(bool)) {
            Toast.makeText(this.viewPagerActivity, this.viewPagerActivity.getResources().getString(R.string.delete_ss), Toast.LENGTH_SHORT).show();
            this.viewPagerActivity.refreshViewPager();
        }
    }
}
