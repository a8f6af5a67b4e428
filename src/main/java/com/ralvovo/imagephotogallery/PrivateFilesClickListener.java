/*
 * One click listener class serves many buttons of Private_Actvity, the action code given at
 * construction choosing the branch in onClick. It reads and writes the activity's fields as well
 * as static views, the static dialog and flags on Private_Actvity, so its effects land on
 * whichever screen those statics hold. The default branch builds the delete confirmation dialog
 * and wires its close and done buttons to new listeners with actions 0 and 1; action 1 then
 * deletes the selection, through DeleteTask on API 30 and above or by direct file deletion below
 * it, and rebuilds the grid. Other actions open the album picker, request a document tree, go
 * back, leave selection mode, share the selection or start MediaAsyncTask.
 */
package com.ralvovo.imagephotogallery;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Alb_Picker;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.ralvovo.imagephotogallery.Private_Gallery.Private_Actvity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PrivateFilesClickListener implements View.OnClickListener {
    /**
     * Values 0 to 8 pick named branches; any other value, including a negative one, falls to
     * default and opens the delete dialog.
     */
    public final int action;
    public final Private_Actvity activity;

    public PrivateFilesClickListener(Private_Actvity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    final public void onClick(View v) {
        switch (this.action) {
            case 0:
                // Dismissing only while the activity is alive avoids touching a dialog whose
                // window is no longer attached, which can throw.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (Private_Actvity.dialog != null && Private_Actvity.dialog.isShowing()) {
                        Private_Actvity.dialog.dismiss();
                    }
                }
                break;
            case 1:
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (Private_Actvity.dialog != null && Private_Actvity.dialog.isShowing()) {
                        Private_Actvity.dialog.dismiss();
                    }
                }
                // On API 30 and above, deletion is handed to DeleteTask, and the grid refresh
                // below runs only on the older path.
                if (Build.VERSION.SDK_INT >= 30) {
                    DeleteTask deleteTask = new DeleteTask(activity, activity, activity.selectedItems, activity);
                    deleteTask.execute();
                } else {
                    // Files already missing are skipped; each existing selected path is deleted
                    // directly.
                    Iterator<TrashBinFile> it = activity.selectedItems.iterator();
                    while (it.hasNext()) {
                        TrashBinFile next = it.next();
                        File file = new File(next.path);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                    Toast.makeText(activity, activity.getResources().getString(R.string.delete_ss), Toast.LENGTH_SHORT).show();
                    // Both branches call toggleSelection(0); when pendingItems is empty the
                    // selection bar and multi-select toolbar are also swapped back for the top bar
                    // and add button.
                    if (activity.pendingItems.size() != 0) {
                        activity.adapter.toggleSelection(0);
                    } else {
                        activity.adapter.toggleSelection(0);
                        Private_Actvity.selectItemLayout.setVisibility(View.GONE);
                        Private_Actvity.addImage.setVisibility(View.VISIBLE);
                        Private_Actvity.multiSelectToolbar.setVisibility(View.GONE);
                        Private_Actvity.topBarLayout.setVisibility(View.VISIBLE);
                    }
                    // The list is cleared and its reference then replaced by a fresh load of
                    // hidden files.
                    activity.galleryItems.clear();
                    activity.galleryItems = activity.loadHiddenFiles();
                    // An empty reload shows the no-data layout and hides both the grid and the add
                    // button.
                    if (activity.galleryItems.isEmpty()) {
                        activity.progressBar.setVisibility(View.GONE);
                        activity.noDataLayout.setVisibility(View.VISIBLE);
                        activity.recyclerView.setVisibility(View.GONE);
                        Private_Actvity.addImage.setVisibility(View.GONE);
                    } else {
                        activity.noDataLayout.setVisibility(View.GONE);
                        activity.recyclerView.setVisibility(View.VISIBLE);
                        Private_Actvity.addImage.setVisibility(View.VISIBLE);
                    }
                    // A new adapter and four-column layout are built over the reloaded list, so
                    // the old adapter and its selection state are dropped.
                    activity.adapter = new GalleryAdapter(4, activity.galleryItems, activity);
                    activity.gridLayoutManager = new GridLayoutManager(activity, 4);
                    activity.recyclerView.setAdapter(activity.adapter);
                    activity.recyclerView.setLayoutManager(activity.gridLayoutManager);
                }
                break;
            case 2:
                // Cases 2 and 3 act the same; the static flags are set before the picker starts,
                // so they are already in place when the activity resumes or gets result code 102.
                Private_Actvity.skipNextResume = true;
                Private_Actvity.selectionMode = true;
                Pho_Gall_ACT_Alb_Picker.launch(activity, 102, null);
                break;
            case 3:
                Private_Actvity.skipNextResume = true;
                Private_Actvity.selectionMode = true;
                Pho_Gall_ACT_Alb_Picker.launch(activity, 102, null);
                break;
            case 4: {
                Splash_Activity_Pho.splashFirstLaunch = true;
                Private_Actvity.skipNextResume = true;
                // Ask for access to the hidden folder through the document tree picker
                Uri initialUri = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:/pictures/Gallery/.Hide");
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                // 3 combines the read (1) and write (2) URI grant flags.
                intent.addFlags(3);
                intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:/pictures/Gallery/.Hide"));
                // Putting the same extra key again replaces the earlier value, so the initial URI
                // ends up as initialUri.
                intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, initialUri);
                try {
                    // The chosen tree returns to the activity under its own requestCode; a device
                    // without a picker gets a toast instead of a crash.
                    activity.startActivityForResult(intent, activity.requestCode);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "File picker not available on this device", Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 5:
                activity.onBackPressed();
                break;
            case 6:
                // The adapter is checked for null before clearing the selection, then the top bar
                // and add button are restored.
                if (activity.adapter != null) {
                    activity.adapter.toggleSelection(0);
                }
                Private_Actvity.selectItemLayout.setVisibility(View.GONE);
                Private_Actvity.topBarLayout.setVisibility(View.VISIBLE);
                Private_Actvity.addImage.setVisibility(View.VISIBLE);
                break;
            case 7:
                // The selection is re-read from the adapter on every click; an empty one shows a
                // toast and shares nothing.
                activity.selectedItems = activity.adapter.getSelectedItems();
                if (activity.selectedItems.size() > 0) {
                    if (Build.VERSION.SDK_INT >= 30) {
                        List<TrashBinFile> list = activity.selectedItems;
                        if (list != null && !list.isEmpty()) {
                            ArrayList<Uri> arrayList = new ArrayList<>();
                            for (TrashBinFile fileItem : activity.selectedItems) {
                                File file = null;
                                // Each path is rebuilt from the public Pictures directory,
                                // "Gallery/.Hide" and the display name, not from the item's path,
                                // and these activity fields keep the last item's values after the
                                // loop.
                                activity.outputFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                                activity.tempFile = new File(activity.outputFile, "Gallery/.Hide");
                                activity.storedPath = activity.tempFile + File.separator + fileItem.displayName;
                                File file2 = new File(activity.storedPath);
                                if (file2.exists()) {
                                    file = file2;
                                }
                                if (file != null) {
                                    // Only files that exist are shared, each as a content URI from
                                    // the FileProvider authority package name plus
                                    // ".FileProvider"; if none exist no chooser and no toast
                                    // appear.
                                    arrayList.add(FileProvider.getUriForFile(activity, activity.getApplication().getPackageName() + ".FileProvider", file));
                                }
                            }
                            if (!arrayList.isEmpty()) {
                                Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                                intent.setType("*/*");
                                intent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name));
                                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayList);
                                // Flag 1 grants read access on the URIs to whichever app receives
                                // the share.
                                intent.addFlags(1);
                                activity.startActivity(Intent.createChooser(intent, "Share files via"));
                            }
                        }
                    } else {
                        // Below API 30 this walks the adapter items flagged isHidden, which is
                        // the selection flag, and turns file paths into content URIs.
                        ArrayList<TrashBinFile> adapterItems = (ArrayList<TrashBinFile>) activity.adapter.data;
                        ArrayList<Uri> arrayList2 = new ArrayList<>();
                        Iterator<TrashBinFile> it2 = adapterItems.iterator();
                        while (it2.hasNext()) {
                            TrashBinFile hideMediaHelperItem = it2.next();
                            if (hideMediaHelperItem.isHidden) {
                                arrayList2.add(Uri.fromFile(new File(hideMediaHelperItem.path)));
                            }
                        }
                        if (!arrayList2.isEmpty()) {
                            Intent intent2 = new Intent(Intent.ACTION_SEND_MULTIPLE);
                            intent2.setType("image/*");
                            intent2.addFlags(1);
                            ArrayList<Uri> arrayList3 = new ArrayList<>();
                            Iterator<Uri> it3 = arrayList2.iterator();
                            while (it3.hasNext()) {
                                Uri fileUri = it3.next();
                                // Each file URI is turned back into a path and then into a
                                // FileProvider content URI, since receiving apps get content URIs
                                // rather than file URIs.
                                arrayList3.add(FileProvider.getUriForFile(activity, activity.getApplication().getPackageName() + ".FileProvider", new File(fileUri.getPath())));
                            }
                            intent2.putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayList3);
                            intent2.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name));
                            activity.startActivity(Intent.createChooser(intent2, activity.getResources().getString(R.string.share_image_via)));
                        } else {
                            // Reached when no adapter item carries the flag, even though the
                            // selection list was not empty.
                            Toast.makeText(activity, activity.getResources().getString(R.string.no_select_image), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.no_images_selected_deletion), Toast.LENGTH_SHORT).show();
                }
                break;
            case 8:
                // selectedItems is refreshed from the adapter before MediaAsyncTask is created; an
                // empty selection only shows a toast.
                activity.selectedItems = activity.adapter.getSelectedItems();
                if (activity.selectedItems.size() > 0) {
                    MediaAsyncTask mediaAsyncTask = new MediaAsyncTask(activity);
                    mediaAsyncTask.execute();
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.no_images_selected_deletion), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                activity.selectedItems = activity.adapter.getSelectedItems();
                if (activity.selectedItems.size() > 0) {
                    activity.selectedItems = activity.adapter.getSelectedItems();
                    // Each click builds a new dialog and stores it in the static field, replacing
                    // any earlier reference that actions 0 and 1 would dismiss.
                    Private_Actvity.dialog = new Dialog(activity, R.style.BottomSheetDialog22);
                    View deleteDialogView = View.inflate(activity, R.layout.photo_fgdialog_delete, null);
                    Private_Actvity.dialog.setContentView(deleteDialogView);
                    // The close button maps to action 0, which only dismisses, and the done button
                    // to action 1, which dismisses and deletes.
                    deleteDialogView.findViewById(R.id.btn_close).setOnClickListener(new PrivateFilesClickListener(activity, 0));
                    deleteDialogView.findViewById(R.id.tv_done).setOnClickListener(new PrivateFilesClickListener(activity, 1));
                    Private_Actvity.dialog.setCanceledOnTouchOutside(true);
                    Private_Actvity.dialog.setCancelable(true);
                    WindowUtils.setWindowColor(0, Private_Actvity.dialog.getWindow());
                    // -1 and -2 are the MATCH_PARENT width and WRAP_CONTENT height, so the dialog
                    // spans the screen width.
                    Private_Actvity.dialog.getWindow().setLayout(-1, -2);
                    // The dialog is shown only while the activity is alive and the dialog is not
                    // already visible.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        if (Private_Actvity.dialog != null && !Private_Actvity.dialog.isShowing()) {
                            Private_Actvity.dialog.show();
                        }
                    }
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.no_images_selected_deletion), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
