package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.Toast;

import com.ralvovo.imagephotogallery.Private_Gallery.Private_Actvity;

import java.io.File;
import java.util.ArrayList;

/**
 * Deletes the selected private items off the main thread (API 30+, where the hidden folder is
 * reached through its document tree), lets the scanner know of removed files, then reloads the
 * vault's list.
 */
public final class DeleteTask extends AsyncTask<Void, Void, Void> {
    public final Activity activity;
    public final Context context;
    public final ArrayList<TrashBinFile> items;
    public final MediaScannerConnection.MediaScannerConnectionClient scanClient;
    private boolean deleteFailed;

    public DeleteTask(Activity activity, Context context, ArrayList<TrashBinFile> items, MediaScannerConnection.MediaScannerConnectionClient scanClient) {
        this.activity = activity;
        this.context = context;
        // A copy, so clearing the selection while the task runs does not change what is deleted.
        this.items = new ArrayList<>(items);
        this.scanClient = scanClient;
    }

    @Override
    public final Void doInBackground(Void... voids) {
        ArrayList<String> removedPaths = new ArrayList<>();
        for (TrashBinFile item : this.items) {
            try {
                // Items of the document tree carry their document URI as the path.
                if (item.path != null && item.path.startsWith("content:")) {
                    DocumentsContract.deleteDocument(this.context.getContentResolver(), Uri.parse(item.path));
                } else if (item.path != null) {
                    File file = new File(item.path);
                    if (file.exists() && file.delete()) {
                        removedPaths.add(file.getAbsolutePath());
                    }
                } else if (item.contentUri != null) {
                    DocumentsContract.deleteDocument(this.context.getContentResolver(), item.contentUri);
                }
            } catch (Exception e) {
                e.printStackTrace();
                this.deleteFailed = true;
            }
        }
        if (!removedPaths.isEmpty()) {
            MediaScannerConnection.scanFile(this.context, removedPaths.toArray(new String[0]), null, this.scanClient);
        }
        return null;
    }

    @Override
    public final void onPostExecute(Void result) {
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        if (this.deleteFailed) {
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.delete_failed), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.delete_ss), Toast.LENGTH_SHORT).show();
        }
        // The list is reloaded in place and selection mode left, as after an unhide: a recreate
        // would pass through onPause/onResume, which sends the user back to the PIN screen.
        Private_Actvity vault = (Private_Actvity) this.activity;
        vault.pendingItems.clear();
        Private_Actvity.loadTask = new HideMediaTask(vault, 4);
        Private_Actvity.loadTask.execute();
        vault.adapter.toggleSelection(0);
        Private_Actvity.selectItemLayout.setVisibility(View.GONE);
        Private_Actvity.multiSelectToolbar.setVisibility(View.GONE);
        Private_Actvity.topBarLayout.setVisibility(View.VISIBLE);
    }
}
