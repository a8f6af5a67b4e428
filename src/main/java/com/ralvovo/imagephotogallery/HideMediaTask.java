/*
 * One AsyncTask class serves several screens, and taskType picks the job while target holds the
 * screen object that the matching case casts to. Types 0 and 1 move the selected files into
 * Pictures/Gallery/.Hide behind a progress dialog. Type 2 loads stored records and deletes the
 * ones whose file is gone. Type 3 gathers WhatsApp status videos. Any other type lists a granted
 * document tree and streams each file to Private_Actvity. The worker-thread results reach the UI
 * through publishProgress into onProgressUpdate, and through onPostExecute. The tree-listing job
 * sits under default in doInBackground and onPostExecute but under case 4 in onPreExecute and
 * onProgressUpdate, so only taskType 4 gets its setup and per-item updates.
 */
package com.ralvovo.imagephotogallery;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.DBUtil;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Detail_Alb_Picker;
import com.ralvovo.imagephotogallery.Adds.Glob_Gallery;
import com.ralvovo.imagephotogallery.Private_Gallery.Private_Actvity;
import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Whatsapp_ACT;
import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Whatsapp_DataBase.WPDatabase_Impl;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Background task shared by several screens; {@link #taskType} selects the job
 * and {@link #target} is the screen it works for.
 */
public final class HideMediaTask extends AsyncTask {
    /**
     * Each of the four callbacks switches on this value, and the cases used are 0 to 4. A target
     * that does not match the case's cast fails with ClassCastException.
     */
    public final int taskType;
    public final Object target;
    /**
     * Only case 2 fills this list on the worker thread, and onPostExecute copies it into the
     * screen afterwards. An AsyncTask instance runs once, so the list holds a single load.
     */
    private final ArrayList loadedItems = new ArrayList();

    /**
     * The arguments come in the order target, then type.
     */
    public HideMediaTask(Object o, int i) {
        super();
        this.taskType = i;
        this.target = o;
    }

    /**
     * This runs off the UI thread. Every case returns null, so onPostExecute always receives null
     * cast to Void.
     */
    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] p02) {
        switch (this.taskType) {
            case 0:
                // Moves every selected item into the hidden folder, reporting progress per item.
                All_Main_Activity all_Main_Activity = (All_Main_Activity) this.target;
                // The loop walks a list copied from selectedItems.entrySet(), not the live set, so the
                // map itself is never iterated here.
                ArrayList<Map.Entry> arrayList = new ArrayList<>(all_Main_Activity.selectedItems.entrySet());
                // i counts only items that got past the folder check. A skipped item does not
                // advance it, so the final count can end below selectedItems.size().
                int i = 0;
                for (Map.Entry entry : arrayList) {
                    // The description holds the source file path. It is used both as the copy
                    // source and, through File, for the absolute path that is deleted.
                    String description = ((GalleryItemSet) entry.getValue()).getDescription();
                    File file = new File(description);
                    String strSubstring = file.getName();
                    int iLastIndexOf = strSubstring.lastIndexOf(".");
                    if (iLastIndexOf > 0) {
                        strSubstring.substring(iLastIndexOf);
                    }
                    // The hide folder path is rebuilt for each item. If mkdirs fails for one item,
                    // the next item still tries again.
                    String strValueOf = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
                    File file2 = new File(strValueOf, "Gallery/.Hide");
                    File file3 = new File(String.valueOf(file2));
                    if (!file3.exists() && !file3.mkdirs()) {
                        continue;
                    }
                    // The copy runs before the delete, so the original is removed only after
                    // copyFile has returned a whole copy.
                    if (!All_Main_Activity.copyFileTo(description, String.valueOf(file3))) continue;
                    // The original's absolute path goes to the activity's delete helper only after
                    // the copy has succeeded.
                    All_Main_Activity.deleteMediaByPath(all_Main_Activity, file.getAbsolutePath());
                    i++;
                    // The count is published after each move. For example, after two successful
                    // moves the dialog receives 2.
                    Integer[] numArr = {Integer.valueOf(i)};
                    publishProgress(numArr);
                }
                return null;
            // This case does the same work as case 0, but for the album picker screen and with
            // that class's copyFile and delete helpers.
            case 1:
                Pho_Gall_ACT_Detail_Alb_Picker pho_Gall_ACT_Detail_Alb_Picker = (Pho_Gall_ACT_Detail_Alb_Picker) this.target;
                ArrayList<Map.Entry> arrayList2 = new ArrayList<>(pho_Gall_ACT_Detail_Alb_Picker.selectedItems.entrySet());
                int i2 = 0;
                for (Map.Entry entry2 : arrayList2) {
                    String description2 = ((GalleryItemSet) entry2.getValue()).getDescription();
                    File file4 = new File(description2);
                    String strSubstring2 = file4.getName();
                    int iLastIndexOf2 = strSubstring2.lastIndexOf(".");
                    if (iLastIndexOf2 > 0) {
                        strSubstring2.substring(iLastIndexOf2);
                    }
                    String strValueOf2 = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
                    File file5 = new File(strValueOf2, "Gallery/.Hide");
                    File file6 = new File(String.valueOf(file5));
                    if (!file6.exists() && !file6.mkdirs()) {
                        continue;
                    }
                    // Here too the copy runs first, so a failed copy leaves the original untouched
                    // and no progress is published.
                    if (!Pho_Gall_ACT_Detail_Alb_Picker.copyFile(description2, String.valueOf(file6))) continue;
                    Pho_Gall_ACT_Detail_Alb_Picker.deleteMediaByPath(pho_Gall_ACT_Detail_Alb_Picker, file4.getAbsolutePath());
                    i2++;
                    Integer[] numArr2 = {Integer.valueOf(i2)};
                    publishProgress(numArr2);
                }
                return null;
            case 2:
                // Loads the stored records; records whose file is gone are deleted from the database.
                GalleryState galleryState = (GalleryState) this.target;
                // The DAO comes from the singleton database built for the target's activity.
                ActionContext wpDlDao = DatabaseProvider.getInstance(galleryState.getActivity()).database.getWpDlDao();
                QueryCallable queryCallable = new QueryCallable(9);
                WPDatabase_Impl wpDatabase = (WPDatabase_Impl) wpDlDao.database;
                // The query runs blocking on this worker thread, which is why it has to live in
                // doInBackground rather than in a UI callback.
                List list = (List) DBUtil.performBlocking(wpDatabase, true, false, queryCallable);
                // The returned order is reversed, so records returned as A, B, C are checked and
                // kept as C, B, A.
                Collections.reverse(list);
                int i3 = 0;
                // Deleting a record only touches the database, not this list, so the index
                // advances on every pass without skipping anything.
                while (i3 < list.size()) {
                    if (new File(((ActionArgs) list.get(i3)).path).exists()) {
                        loadedItems.add((ActionArgs) list.get(i3));
                    } else {
                        // A missing file's record is removed through a fresh getInstance call. The
                        // record is also left out of loadedItems, so it never shows.
                        DatabaseProvider.getInstance(galleryState.getActivity()).database.getWpDlDao().delete((ActionArgs) list.get(i3));
                    }
                    i3++;
                }
                return null;
            case 3:
                // The list is replaced up front so that a run finding nothing leaves it empty,
                // which onPostExecute shows as the empty state.
                StatusMediaViewer.mediaList = new ArrayList();
                // Newer Android versions read the statuses through the granted document tree.
                if (Build.VERSION.SDK_INT > 29) {
                    // When treeUri is null or the grant throws SecurityException, documentFile
                    // keeps whatever value it already had, which may be null.
                    if (Photo_Gall_Whatsapp_ACT.treeUri != null) {
                        try {
                            WhatsAppStatusFragment.documentFile = DocumentFileWrapper.fromTreeUri(Photo_Gall_Whatsapp_ACT.instance, Photo_Gall_Whatsapp_ACT.treeUri);
                        } catch (SecurityException unused) {
                        }
                    }
                    DocumentFileWrapper documentFileWrapper = WhatsAppStatusFragment.documentFile;
                    StatusMediaViewer statusMediaViewer = (StatusMediaViewer) this.target;
                    // If documentFile is null, documents keeps any earlier listing, and that
                    // listing is walked instead.
                    if (documentFileWrapper != null) {
                        statusMediaViewer.documents = documentFileWrapper.listChildren();
                    }
                    List<DocumentFileWrapper> list2 = statusMediaViewer.documents;
                    if (list2 != null) {
                        for (int i4 = 0; i4 < list2.size(); i4++) {
                            try {
                                // The check is a substring match anywhere in the path, so a name
                                // like a.mp4.tmp passes. An exception on one entry skips only that
                                // entry.
                                if (((DocumentFileWrapper) statusMediaViewer.documents.get(i4)).path.contains(".mp4") && !((DocumentFileWrapper) statusMediaViewer.documents.get(i4)).path.contains(".nomedia")) {
                                    String name = new File(((DocumentFileWrapper) statusMediaViewer.documents.get(i4)).toUri().getPath()).getName();
                                    VideoItem videoItem = new VideoItem();
                                    videoItem.name = name;
                                    // Both uri and path get the document URI string. The pre-30
                                    // branch sets only uri.
                                    videoItem.uri = ((DocumentFileWrapper) statusMediaViewer.documents.get(i4)).toUri().toString();
                                    videoItem.path = ((DocumentFileWrapper) statusMediaViewer.documents.get(i4)).toUri().toString();
                                    StatusMediaViewer.mediaList.add(videoItem);
                                }
                            } catch (Exception unused2) {
                            }
                        }
                    }
                } else {
                    // Before API 30 the status folder is read directly from external storage.
                    StatusMediaViewer.statusPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses";
                    File file7 = new File(StatusMediaViewer.statusPath);
                    StatusMediaViewer.mediaList = new ArrayList();
                    // listFiles returns null for a missing or unreadable folder. Both checks below
                    // then skip the work, and mediaList stays empty.
                    File[] fileArrListFiles = file7.listFiles();
                    if (fileArrListFiles != null) {
                        // The files are sorted with SortComparator before filtering, so mediaList
                        // follows that order until onPostExecute reverses it.
                        Arrays.sort(fileArrListFiles, new SortComparator(22));
                    }
                    if (fileArrListFiles != null) {
                        for (File file8 : fileArrListFiles) {
                            // endsWith is case-sensitive, so clip.GIF or clip.MP4 is left out.
                            // Subfolders are never entered.
                            if (!file8.isDirectory() && (file8.getName().endsWith(".mp4") || file8.getName().endsWith(".gif"))) {
                                VideoItem videoItem2 = new VideoItem();
                                videoItem2.name = file8.getName();
                                videoItem2.uri = file8.getAbsolutePath();
                                StatusMediaViewer.mediaList.add(videoItem2);
                            }
                        }
                    }
                }
                return null;
            default:
                // Lists the files of the granted document tree and publishes each one.
                Private_Actvity private_Actvity = (Private_Actvity) this.target;
                // The tree URI is read from prefs under this key, so a grant must have been saved
                // there before this job runs.
                Uri uri = Uri.parse(private_Actvity.prefs.getString("AllowPermiion", " "));
                private_Actvity.pendingUri = uri;
                Uri uriBuildDocumentUriUsingTree = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
                // Work continues only when the tree root reports the directory MIME type.
                // Otherwise nothing is published, and onPostExecute shows the empty state if
                // pendingItems is empty.
                if ("vnd.android.document/directory".equals(BlendModeMapperKt.queryColumn(private_Actvity, uriBuildDocumentUriUsingTree, "mime_type"))) {
                    ContentResolver contentResolver = private_Actvity.getContentResolver();
                    Uri uriBuildChildDocumentsUriUsingTree = DocumentsContract.buildChildDocumentsUriUsingTree(uriBuildDocumentUriUsingTree, DocumentsContract.getDocumentId(uriBuildDocumentUriUsingTree));
                    ArrayList arrayList3 = new ArrayList();
                    Cursor cursorQuery = null;
                    try {
                        try {
                            // Only document_id is requested, since each child URI is rebuilt from
                            // that id and the tree URI.
                            cursorQuery = contentResolver.query(uriBuildChildDocumentsUriUsingTree, new String[]{"document_id"}, null, null, null);
                            while (cursorQuery.moveToNext()) {
                                arrayList3.add(DocumentsContract.buildDocumentUriUsingTree(uriBuildDocumentUriUsingTree, cursorQuery.getString(0)));
                            }
                        } catch (Exception e2) {
                            // Any failure, including a null cursor, is swallowed here. arrayList3
                            // keeps whatever children were read before the failure.
                            e2.toString();
                        }
                    } catch (Throwable th) {
                        if (cursorQuery != null) {
                            try {
                                cursorQuery.close();
                            } catch (RuntimeException e5) {
                                throw e5;
                            } catch (Exception unused5) {
                            }
                        }
                        throw th;
                    }
                    // On the normal path the cursor is closed once here, after the try.
                    if (cursorQuery != null) {
                        try {
                            cursorQuery.close();
                        } catch (RuntimeException e) {
                            throw e;
                        } catch (Exception unused3) {
                        }
                    }
                    Uri[] uriArr = (Uri[]) arrayList3.toArray(new Uri[arrayList3.size()]);
                    AppState[] pqArr = new AppState[uriArr.length];
                    // Each child URI is wrapped with the activity, because the loop below reads
                    // its context and uri fields for every column query.
                    for (int i5 = 0; i5 < uriArr.length; i5++) {
                        pqArr[i5] = new AppState(22, private_Actvity, uriArr[i5], false);
                    }
                    for (AppState pqVar : pqArr) {
                        String strQueryColumn = BlendModeMapperKt.queryColumn((Context) pqVar.context, (Uri) pqVar.uri, "mime_type");
                        // Directories and entries with no MIME type are skipped. Only files are
                        // published, and nested folders are not walked.
                        if (!"vnd.android.document/directory".equals(strQueryColumn) && !TextUtils.isEmpty(strQueryColumn)) {
                            Uri uri2 = (Uri) pqVar.uri;
                            String strQueryColumn2 = BlendModeMapperKt.queryColumn((Context) pqVar.context, (Uri) pqVar.uri, "_display_name");
                            String strQueryColumn3 = BlendModeMapperKt.queryColumn((Context) pqVar.context, (Uri) pqVar.uri, "mime_type");
                            if ("vnd.android.document/directory".equals(strQueryColumn3)) {
                                strQueryColumn3 = null;
                            }
                            Cursor cursorQuery2 = null;
                            ContentResolver contentResolver2 = ((Context) pqVar.context).getContentResolver();
                            Uri uri3 = (Uri) pqVar.uri;
                            // The time stays 0 when the provider has no last_modified value,
                            // returns null for it, or the query fails.
                            long j = 0;
                            try {
                                cursorQuery2 = contentResolver2.query(uri3, new String[]{"last_modified"}, null, null, null);
                                if (cursorQuery2.moveToFirst() && !cursorQuery2.isNull(0)) {
                                    j = cursorQuery2.getLong(0);
                                }
                            } catch (Exception e4) {
                                e4.toString();
                            } finally {
                                BlendModeMapperKt.closeQuietly(cursorQuery2);
                            }
                            String string = uri2.toString();
                            if (strQueryColumn2 == null) {
                                // A missing display name becomes unknown_ followed by the current
                                // time in milliseconds, which also gives the hash below something
                                // to work on.
                                strQueryColumn2 = "unknown_".concat(String.valueOf(System.currentTimeMillis()));
                            }
                            // The id is the display name's hash, so two files with the same name
                            // get the same value.
                            int hashCode = strQueryColumn2.hashCode();
                            String appName = private_Actvity.getResources().getString(R.string.app_name);
                            // The DCIM folder named after the app is built and created for each
                            // file. Its path is passed into every TrashBinFile.
                            String dirPath = AnalyticsLogger.buildPath(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)), File.separator, appName);
                            File appDir = new File(dirPath);
                            if (!appDir.exists()) {
                                appDir.mkdirs();
                            }
                            // One TrashBinFile goes out per publish, and onProgressUpdate case 4
                            // appends it to pendingItems on the UI thread.
                            publishProgress(new TrashBinFile[]{new TrashBinFile(dirPath, uri2, hashCode, strQueryColumn2, string, strQueryColumn3, j, false)});
                        }
                    }
                }
                return null;
        }
    }

    /**
     * This runs on the UI thread after doInBackground. The obj it receives is always null.
     */
    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        switch (this.taskType) {
            case 0:
                super.onPostExecute((Void) obj);
                DialogHelper.getInstance().dismissDialog();
                ((All_Main_Activity) this.target).runOnUiThread(new ClickCallback(this, 4));
                break;
            case 1:
                super.onPostExecute((Void) obj);
                DialogHelper.getInstance().dismissDialog();
                ((Pho_Gall_ACT_Detail_Alb_Picker) this.target).runOnUiThread(new TaskRunner(this, 4));
                break;
            case 2:
                super.onPostExecute((Void) obj);
                GalleryState galleryState = (GalleryState) this.target;
                // 8 is View.GONE, which hides the loading view.
                galleryState.loadingView.setVisibility(8);
                // onPreExecute cleared items, so after this addAll the list holds only this run's
                // records.
                galleryState.items.addAll(loadedItems);
                ArrayList arrayList = galleryState.items;
                if (!arrayList.isEmpty()) {
                    galleryState.emptyLayout.setVisibility(View.GONE);
                    galleryState.recyclerView.setVisibility(View.VISIBLE);
                    // mediaItems and GalleryState.adapter are static, so every instance shares the
                    // same list and adapter.
                    GalleryAdapter.mediaItems = arrayList;
                    // A new adapter is built on every non-empty load, and it replaces the shared
                    // static one.
                    GalleryAdapter galleryAdapter = new GalleryAdapter(3, galleryState.getActivity(), galleryState.emptyLayout);
                    GalleryState.adapter = galleryAdapter;
                    galleryState.recyclerView.setAdapter(galleryAdapter);
                } else {
                    galleryState.emptyLayout.setVisibility(View.VISIBLE);
                    galleryState.recyclerView.setVisibility(View.GONE);
                }
                break;
            case 3:
                super.onPostExecute((Void) obj);
                StatusMediaViewer statusMediaViewer = (StatusMediaViewer) this.target;
                statusMediaViewer.loadingView.setVisibility(View.GONE);
                statusMediaViewer.loadingView.setVisibility(View.GONE);
                if (!StatusMediaViewer.mediaList.isEmpty()) {
                    statusMediaViewer.emptyView.setVisibility(View.GONE);
                    statusMediaViewer.recyclerView.setVisibility(View.VISIBLE);
                    // The list is reversed in place, so the pre-30 files appear in the reverse of
                    // the comparator's order.
                    Collections.reverse(StatusMediaViewer.mediaList);
                    ArrayList arrayList2 = StatusMediaViewer.mediaList;
                    Photo_Gall_Whatsapp_ACT whatsappActivity = Photo_Gall_Whatsapp_ACT.instance;
                    // The statuses here are videos: a video-mode adapter over them.
                    WhatsAppMediaAdapter.videoList = arrayList2;
                    WhatsAppMediaAdapter whatsAppMediaAdapter = new WhatsAppMediaAdapter();
                    whatsAppMediaAdapter.activity = whatsappActivity;
                    whatsAppMediaAdapter.cache = new ImageSaver(25);
                    statusMediaViewer.adapter = whatsAppMediaAdapter;
                    // The grid has two columns.
                    statusMediaViewer.recyclerView.setLayoutManager(new GridLayoutManager(statusMediaViewer.getActivity(), 2));
                    statusMediaViewer.recyclerView.setAdapter(statusMediaViewer.adapter);
                    // The shared ad layout is shown only when the flag equals yes, and hidden
                    // otherwise. Here 8 is GONE and 0 is VISIBLE.
                    if (Photo_Gall_Whatsapp_ACT.add_lay != null) {
                        if (Glob_Gallery.small_native_google_banner_show_whatsapp.equals("yes")) {
                            if (Photo_Gall_Whatsapp_ACT.add_lay.getVisibility() == 8) {
                                Photo_Gall_Whatsapp_ACT.add_lay.setVisibility(View.VISIBLE);
                            }
                        } else if (Photo_Gall_Whatsapp_ACT.add_lay.getVisibility() == 0) {
                            Photo_Gall_Whatsapp_ACT.add_lay.setVisibility(View.GONE);
                        }
                    }
                } else {
                    View view = Photo_Gall_Whatsapp_ACT.add_lay;
                    // With no statuses to show, the ad layout is hidden along with the list.
                    if (view != null && view.getVisibility() == 0) {
                        Photo_Gall_Whatsapp_ACT.add_lay.setVisibility(View.GONE);
                    }
                    statusMediaViewer.emptyView.setVisibility(View.VISIBLE);
                    statusMediaViewer.recyclerView.setVisibility(View.GONE);
                }
                break;
            default:
                // This case covers taskType 4 and any other unlisted value.
                super.onPostExecute((Void) obj);
                Private_Actvity private_Actvity = (Private_Actvity) this.target;
                ArrayList arrayList3 = private_Actvity.pendingItems;
                // The non-empty branch leaves progressBar alone, because onProgressUpdate already
                // hid it when the first item arrived.
                if (!arrayList3.isEmpty()) {
                    private_Actvity.adapter.notifyDataSetChanged();
                    private_Actvity.noDataLayout.setVisibility(View.GONE);
                    private_Actvity.recyclerView.setVisibility(View.VISIBLE);
                    Private_Actvity.addImage.setVisibility(View.VISIBLE);
                } else if (arrayList3.isEmpty()) {
                    // With nothing published, the spinner is hidden here instead, and the no-data
                    // layout is shown.
                    private_Actvity.progressBar.setVisibility(View.GONE);
                    private_Actvity.noDataLayout.setVisibility(View.VISIBLE);
                    private_Actvity.recyclerView.setVisibility(View.GONE);
                    Private_Actvity.addImage.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * This runs on the UI thread before doInBackground starts.
     */
    @Override // android.os.AsyncTask
    public void onPreExecute() {
        switch (this.taskType) {
            case 0:
                super.onPreExecute();
                // The two empty strings fill the format arguments of the dialog text.
                Object[] objArr = {"", ""};
                DialogHelper.getInstance().showProgressDialog((All_Main_Activity) this.target, ((All_Main_Activity) this.target).getString(R.string.photo_gel_fg_hide_item, objArr));
                break;
            case 1:
                super.onPreExecute();
                Object[] objArr2 = {"", ""};
                DialogHelper.getInstance().showProgressDialog((Pho_Gall_ACT_Detail_Alb_Picker) this.target, ((Pho_Gall_ACT_Detail_Alb_Picker) this.target).getString(R.string.photo_gel_fg_hide_item, objArr2));
                break;
            case 2:
                super.onPreExecute();
                GalleryState galleryState = (GalleryState) this.target;
                // The old rows are cleared and the adapter notified, so stale items vanish while
                // the load runs.
                galleryState.items.clear();
                if (GalleryState.adapter != null) {
                    GalleryState.adapter.notifyDataSetChanged();
                }
                // 0 is View.VISIBLE, which shows the loading view.
                galleryState.loadingView.setVisibility(0);
                break;
            case 4:
                super.onPreExecute();
                // pendingItems is not cleared here, so a later run appends to what the list
                // already holds.
                Private_Actvity private_Actvity = (Private_Actvity) this.target;
                private_Actvity.progressBar.setVisibility(View.VISIBLE);
                private_Actvity.noDataLayout.setVisibility(View.GONE);
                private_Actvity.recyclerView.setVisibility(View.VISIBLE);
                RecyclerView.Adapter adapter = private_Actvity.adapter;
                // The adapter and its four-column grid are created only on the first run. Later
                // runs just refresh the existing adapter.
                if (adapter == null) {
                    private_Actvity.adapter = new GalleryAdapter(4, private_Actvity.pendingItems, private_Actvity);
                    private_Actvity.gridLayoutManager = new GridLayoutManager(private_Actvity, 4);
                    private_Actvity.recyclerView.setAdapter(private_Actvity.adapter);
                    private_Actvity.recyclerView.setLayoutManager(private_Actvity.gridLayoutManager);
                } else {
                    adapter.notifyDataSetChanged();
                }
                break;
            default:
                super.onPreExecute();
                break;
        }
    }

    @Override // android.os.AsyncTask
    public void onProgressUpdate(Object[] p02) {
        switch (this.taskType) {
            case 0:
                Integer[] numArr = (Integer[]) p02;
                super.onProgressUpdate(numArr);
                DialogHelper dialogHelper = DialogHelper.getInstance();
                // Example: the third of five entries shows 3/5. The total reads selectedItems when the
                // update runs.
                dialogHelper.setNumber(numArr[0].intValue() + "/" + ((All_Main_Activity) this.target).selectedItems.size());
                // The bar receives the same count that appears in the text.
                dialogHelper.setProgress(numArr[0]);
                break;
            case 1:
                Integer[] numArr2 = (Integer[]) p02;
                super.onProgressUpdate(numArr2);
                DialogHelper dialogHelper2 = DialogHelper.getInstance();
                dialogHelper2.setNumber(numArr2[0].intValue() + "/" + ((Pho_Gall_ACT_Detail_Alb_Picker) this.target).selectedItems.size());
                dialogHelper2.setProgress(numArr2[0]);
                break;
            case 4:
                // In case 4, each publish carries one TrashBinFile from the tree-listing job.
                TrashBinFile[] trashBinFileArr2 = (TrashBinFile[]) p02;
                super.onProgressUpdate(trashBinFileArr2);
                // Each publish carries one TrashBinFile, and a null or empty array is ignored, as
                // is what a cancelled (replaced) load still had queued.
                if (trashBinFileArr2 != null && trashBinFileArr2.length > 0 && !isCancelled()) {
                    Private_Actvity private_Actvity = (Private_Actvity) this.target;
                    private_Actvity.progressBar.setVisibility(View.GONE);
                    ArrayList arrayList = private_Actvity.pendingItems;
                    arrayList.add(trashBinFileArr2[0]);
                    RecyclerView.Adapter adapter = private_Actvity.adapter;
                    if (adapter != null) {
                        // The insert is reported at the last index, so the third file arriving
                        // updates position 2.
                        adapter.notifyItemInserted(arrayList.size() - 1);
                        break;
                    }
                }
                break;
            default:
                // Other types publish nothing, so this case only defers to the base class.
                super.onProgressUpdate(p02);
                break;
        }
    }
}
