/*
 * Runs one of five background jobs on an AsyncTask, chosen by the constructor through the mode
 * field. Modes 0 and 1 copy each selected item into Pictures/Gallery/.Hide and delete the original
 * through the host activity. Mode 3 calls a private activity's moveFile for each selected item
 * with a target inside that folder. The default branch parses a video container into per-track
 * files under the cache directory. Each lifecycle method switches on mode: onPreExecute shows a
 * dialog, doInBackground does the file work and publishes a running count, onProgressUpdate shows
 * that count, and onPostExecute dismisses the dialog and refreshes the host's views.
 */
package com.ralvovo.imagephotogallery;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Detail_Alb_Picker;
import com.ralvovo.imagephotogallery.Private_Gallery.Private_Actvity;
import com.ralvovo.imagephotogallery.VideoPlay.VideoPlayerActivity;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.commons.io.FilenameUtils;

public final class MediaAsyncTask extends AsyncTask {
    /**
     * Set once by each constructor and read by every lifecycle method to pick its branch: 0 main
     * activity, 1 album picker, 2 no-argument constructor, 3 private activity, 4 video player,
     * which is reached through the default branches.
     */
    public final int mode;
    /**
     * Each branch casts host to the activity type its constructor took, so host and mode must
     * always be set together.
     */
    public Object host;
    /**
     * Holds the mode's input: a copy of the selection map for modes 0 and 1, and the video path
     * for mode 4. For mode 3 it holds the loading Dialog, created in onPreExecute and dismissed in
     * onPostExecute.
     */
    public Object payload;

    /**
     * Leaves host and payload null; only mode 2 comes from this constructor.
     */
    public MediaAsyncTask() {
        this.mode = 2;
    }

    public MediaAsyncTask(Pho_Gall_ACT_Detail_Alb_Picker activity, LinkedHashMap selection) {
        this.mode = 1;
        this.host = activity;
        // The map is copied, so the activity can change its own selection without altering what
        // the background loop iterates. The loop runs in insertion order.
        this.payload = new LinkedHashMap(selection);
    }

    public MediaAsyncTask(Private_Actvity activity) {
        this.mode = 3;
        this.host = activity;
    }

    public MediaAsyncTask(All_Main_Activity activity, LinkedHashMap selection) {
        this.mode = 0;
        this.host = activity;
        this.payload = new LinkedHashMap(selection);
    }

    /**
     * hlsRoot is used as the video file's path; its base name names the cache subfolder for the
     * extracted tracks.
     */
    public MediaAsyncTask(VideoPlayerActivity activity, String hlsRoot) {
        this.mode = 4;
        this.host = activity;
        this.payload = hlsRoot;
    }

    /**
     * Runs off the UI thread. The value it returns reaches onPostExecute, which casts it to the
     * type the mode expects.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.mode) {
            case 0:
                // Counts only items that were both copied and deleted. For example, with three
                // items where the second copy fails, the published values are 1 and then 2.
                int hiddenCount = 0;

                for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.payload).entrySet()) {

                    // The AlbumInfo description is used as the source file path.
                    String path = ((AlbumInfo) entry.getValue()).getDescription();
                    File file = new File(path);

                    // If the folder neither exists nor can be created, or the copy fails, the item is skipped with no
                    // progress, so the dialog count stops short of the total.
                    File hideDir = new File(String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)), "Gallery/.Hide");
                    String hidePath = String.valueOf(hideDir);
                    File targetDir = new File(hidePath);
                    boolean exists = targetDir.exists();
                    // The original is deleted only after copyFileTo reports success, so a failed
                    // copy leaves the source where it was.
                    if ((exists || targetDir.mkdirs()) && All_Main_Activity.copyFileTo(String.valueOf(file), String.valueOf(targetDir))) {
                        All_Main_Activity.deleteMediaByPath((All_Main_Activity) this.host, file.getAbsolutePath());
                        Integer[] progress = new Integer[1];
                        int next = hiddenCount + 1;
                        progress[0] = Integer.valueOf(next);
                        publishProgress(progress);
                        hiddenCount = next;
                    }
                }
                // TRUE is returned however many items succeeded; onPostExecute only casts it.
                return Boolean.TRUE;
            case 1:
                int movedCount = 0;
                // Follows the same flow as mode 0, but through the album picker's static copy and
                // delete helpers. The counter is updated before publishing, which yields the same
                // sequence of values.
                for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.payload).entrySet()) {

                    String path = ((AlbumInfo) entry.getValue()).getDescription();
                    File file = new File(path);
                    File hideDir = new File(String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)), "Gallery/.Hide");
                    String hidePath = String.valueOf(hideDir);
                    File targetDir = new File(hidePath);
                    boolean exists = targetDir.exists();
                    if ((exists || targetDir.mkdirs()) && Pho_Gall_ACT_Detail_Alb_Picker.copyFile(String.valueOf(file), String.valueOf(targetDir))) {
                        Pho_Gall_ACT_Detail_Alb_Picker.deleteMediaByPath((Pho_Gall_ACT_Detail_Alb_Picker) this.host, file.getAbsolutePath());
                        Integer[] progress = new Integer[1];
                        int next = movedCount + 1;
                        progress[0] = Integer.valueOf(next);
                        movedCount = next;
                        publishProgress(progress);
                    }
                }
                return Boolean.TRUE;
            case 2:
                ((Cancellable2) this.host).cancel();
                // Returns null, which onPostExecute passes on as Void.
                this.payload = null;
                return null;
            case 3:
                File publicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                Private_Actvity pAc = (Private_Actvity) this.host;
                // The folder is stored on the activity as tempFile, and each target path below is
                // built from it. The result of mkdirs is not checked.
                pAc.tempFile = new File(publicDirectory, "Gallery/.Hide");
                if (!pAc.tempFile.exists()) {
                    pAc.tempFile.mkdirs();
                }
                String unhideResult;
                try {
                    // An exception from moveFile ends the loop at that item and makes the result
                    // null; items moved before it stay moved.
                    Iterator it = ((Private_Actvity) this.host).selectedItems.iterator();

                    while (it.hasNext()) {
                        TrashBinFile item = (TrashBinFile) it.next();
                        String targetPath = pAc.tempFile + File.separator + item.displayName;

                        Private_Actvity privateA = (Private_Actvity) this.host;
                        privateA.moveFile(privateA, targetPath, item.title, item.displayName, item.path);
                    }
                    // Reached only when every selected item went through moveFile without an
                    // exception.
                    unhideResult = "success";
                } catch (Exception e) {
                    e.printStackTrace();
                    unhideResult = null;
                }
                return unhideResult;
            default:
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) this.host;
                String videoPath = (String) this.payload;
                // Takes the base name without extension, so a path ending in clip.mkv gives clip.
                // It names the cache subfolder and is the fallback result on read errors.
                String name = FilenameUtils.getBaseName(new File(videoPath).getName());
                // Resetting unusedTag means it holds a path only after a track folder has been set
                // during this run.
                videoPlayerActivity.unusedTag = null;
                ContainerReader reader;
                RandomAccessFile readerFile;
                try {
                    reader = new ContainerReader(videoPath);
                    readerFile = reader.randomAccessFile;
                } catch (IOException openError) {
                    openError.printStackTrace();
                    // If the file can't be opened, the result is unusedTag, just set to null, so
                    // onPostExecute skips all its work.
                    name = videoPlayerActivity.unusedTag;
                    return name;
                }
                // Any other failure while reading ends with the base name
                try {
                    try {
                        // A file that is invalid or has no tracks returns null, and no playlist is
                        // built. The order of steps is: headers, boxes, entries by index, finalize
                        // each track, then assign output paths.
                        if (reader.isValid()) {
                            reader.readHeaders();
                            if (!reader.tracks.isEmpty()) {
                                reader.readBoxes();
                                for (int i = 0; i < reader.tracks.size(); i++) {
                                    if (reader.tracks.get(i) instanceof TextBlock) {
                                        // Prints the header of each TextBlock track to standard
                                        // output.
                                        System.out.println(((TextBlock) reader.tracks.get(i)).header);
                                    }
                                }
                                for (int i = 0; i < reader.entries.size(); i++) {
                                    reader.parseEntry(i);
                                }
                                for (int i = 0; i < reader.tracks.size(); i++) {
                                    ((ContainerTrack) reader.tracks.get(i)).finalizeTrack();
                                }
                                // Each track is written to <cache dir>/<video name>/Track N - [language]
                                for (int i = 0; i < reader.tracks.size(); i++) {
                                    // Every track is cast to ContainerTrack. A ClassCastException
                                    // here falls to the Throwable handler, and the result becomes
                                    // the base name.
                                    ContainerTrack track = (ContainerTrack) reader.tracks.get(i);
                                    // Uses mkdir rather than mkdirs, so the folder is made only if
                                    // the cache directory already exists.
                                    File trackDir = new File(videoPlayerActivity.getCacheDirPath() + File.separator + name);
                                    if (!trackDir.exists()) {
                                        trackDir.mkdir();
                                    }
                                    String languageLabel = "";
                                    // A track with a non-empty title gets its language code's
                                    // display name; for example, language en on an English-locale
                                    // device gives [English]. A track with an empty title gets the
                                    // fixed label [english].
                                    if (!track.getTitle().equals(languageLabel)) {
                                        languageLabel = "[" + new Locale(track.language).getDisplayLanguage() + "]";
                                    } else {
                                        languageLabel = "[english]";
                                    }
                                    // For example, the second track, titled and with language fr,
                                    // becomes <cache>/clip/Track 2 - [French] on an English-locale
                                    // device.
                                    track.setOutputPath(new File(trackDir.getAbsoluteFile(), "Track " + (i + 1) + " - " + languageLabel).getAbsolutePath());
                                    // Every pass stores the same folder path, and that path is the
                                    // folder onPostExecute lists.
                                    videoPlayerActivity.unusedTag = trackDir.getAbsolutePath();
                                }
                                return videoPlayerActivity.unusedTag;
                            }
                        }
                        return null;
                    } catch (IOException readError) {
                        readError.printStackTrace();

                        // Read errors and null pointers return the base name rather than the track
                        // folder's path.
                        return name;
                    } catch (NullPointerException nullError) {
                        nullError.printStackTrace();

                        return name;
                    }
                } catch (Throwable unused) {
                    return name;
                } finally {
                    // Every way out closes the file once: isOpen prevents a second close, and
                    // close errors are only logged.
                    try {
                        if (reader.isOpen) {
                            readerFile.close();
                            reader.isOpen = false;
                        }
                    } catch (Exception closeError) {
                        closeError.printStackTrace();
                    }
                }
        }
    }

    /**
     * Runs on the UI thread with the background result, and each branch casts it to its mode's
     * type.
     */
    @Override
    public final void onPostExecute(Object result) {
        switch (this.mode) {
            case 0:
                super.onPostExecute((Boolean) result);
                // Dismisses the progress dialog first, then posts a ClickCallback with code 3 to
                // the UI thread.
                DialogHelper.getInstance().dismissDialog();
                ((All_Main_Activity) this.host).runOnUiThread(new ClickCallback(this, 3));
                return;
            case 1:
                super.onPostExecute((Boolean) result);
                // Same as mode 0, with a TaskRunner posted to the album picker.
                DialogHelper.getInstance().dismissDialog();
                ((Pho_Gall_ACT_Detail_Alb_Picker) this.host).runOnUiThread(new TaskRunner(this, 3));
                return;
            case 2:
                super.onPostExecute((Void) result);
                ((Cancellable2) this.host).getClass();
                return;
            case 3:
                super.onPostExecute((String) result);
                Private_Actvity activity = (Private_Actvity) this.host;
                // The success toast is shown without checking whether the result is null.
                Toast.makeText(activity, activity.getResources().getString(R.string.Unhide_succ), Toast.LENGTH_SHORT).show();
                // Dismissing is skipped when the activity is finishing or destroyed, or when the
                // dialog isn't showing.
                if (!activity.isFinishing() && !activity.isDestroyed() && ((Dialog) this.payload) != null && ((Dialog) this.payload).isShowing()) {
                    ((Dialog) this.payload).dismiss();
                }
                // On API 30 and later, the list reloads through a new HideMediaTask kept in the
                // static loadTask. Earlier versions reload at once with loadHiddenFiles and
                // rebuild the adapter on a four-column grid.
                if (Build.VERSION.SDK_INT >= 30) {
                    activity.pendingItems.clear();
                    Private_Actvity.loadTask = new HideMediaTask(activity, 4);
                    Private_Actvity.loadTask.execute(new Void[0]);
                } else {
                    activity.galleryItems.clear();
                    activity.galleryItems = activity.loadHiddenFiles();
                    // An empty folder shows the no-data layout and hides the list and the add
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
                    activity.adapter = new GalleryAdapter(4, activity.galleryItems, activity);
                    activity.gridLayoutManager = new GridLayoutManager(activity, 4);
                    activity.recyclerView.setAdapter(activity.adapter);
                    activity.recyclerView.setLayoutManager(activity.gridLayoutManager);
                }
                // toggleSelection(0) runs in both cases. Only when pendingItems is empty do the
                // selection bars give way to the top bar; on API 30 and later it was just cleared,
                // so that path is taken.
                if (activity.pendingItems.size() != 0) {
                    activity.adapter.toggleSelection(0);
                    return;
                }
                activity.adapter.toggleSelection(0);
                Private_Actvity.selectItemLayout.setVisibility(View.GONE);
                Private_Actvity.addImage.setVisibility(View.VISIBLE);
                Private_Actvity.multiSelectToolbar.setVisibility(View.GONE);
                Private_Actvity.topBarLayout.setVisibility(View.VISIBLE);
                return;
            default:
                String hlsPath = (String) result;
                super.onPostExecute(hlsPath);
                // A null result, from a failed open or an invalid file, skips all UI work, and the
                // progress bar keeps its state.
                if (hlsPath != null) {
                    MediaScannerConnection.scanFile((VideoPlayerActivity) this.host, new String[]{hlsPath}, null, new ScanCompletionListener(2));
                    VideoPlayerActivity videoActivity = (VideoPlayerActivity) this.host;
                    // A fresh static playlist starts with a Disable entry, followed by the track
                    // files.
                    VideoPlayerActivity.pendingPlaylist = new ArrayList();
                    VideoPlayerActivity.pendingPlaylist.add(new SubtitleItem("Disable", "path"));
                    File[] listFiles = new File(hlsPath).listFiles();
                    // Sorts only when there are two or more files. A null listing adds no tracks
                    // and leaves the progress bar unchanged.
                    if (listFiles != null && listFiles.length > 1) {
                        Arrays.sort(listFiles, new SortComparator(24));
                    }
                    if (listFiles != null && listFiles.length != 0) {
                        int i = 0;
                        while (i < listFiles.length) {
                            VideoPlayerActivity.pendingPlaylist.add(new SubtitleItem(listFiles[i].getName(), listFiles[i].getPath()));
                            i++;
                        }
                        // The audio list in sharedDialog is filled only if that dialog exists at
                        // this point; otherwise the entries wait in pendingPlaylist.
                        if (VideoPlayerActivity.sharedDialog != null) {
                            RecyclerView recyclerView = (RecyclerView) VideoPlayerActivity.sharedDialog.findViewById(R.id.audio_recyclerview);
                            recyclerView.setLayoutManager(new LinearLayoutManager(videoActivity, 1, false));
                            recyclerView.setAdapter(new GalleryAdapter(5, videoActivity, VideoPlayerActivity.pendingPlaylist));
                        }
                        if (videoActivity.progressBar != null) {
                            videoActivity.progressBar.setVisibility(View.GONE);
                        }
                    }
                }
                return;
        }
    }

    /**
     * Runs on the UI thread before doInBackground, so the dialogs exist before any progress is
     * published.
     */
    @Override
    public void onPreExecute() {
        switch (this.mode) {
            case 0:
                super.onPreExecute();
                // Both format arguments of the hide message are empty strings.
                DialogHelper.getInstance().showProgressDialog((All_Main_Activity) this.host, ((All_Main_Activity) this.host).getString(R.string.photo_gel_fg_hide_item,  new Object[]{
                        "", ""
                }));
                return;
            case 1:
                super.onPreExecute();
                DialogHelper helper2 = DialogHelper.getInstance();
                Pho_Gall_ACT_Detail_Alb_Picker activity2 = (Pho_Gall_ACT_Detail_Alb_Picker) this.host;
                helper2.showProgressDialog(activity2, activity2.getString(R.string.photo_gel_fg_hide_item, new Object[]{
                        "", ""
                }));
                return;
            case 2:
                super.onPreExecute();
                ((Cancellable2) this.host).getClass();
                return;
            case 3:
                super.onPreExecute();
                Private_Actvity activity3 = (Private_Actvity) this.host;
                Dialog dialog = new Dialog(activity3);
                // The dialog is stored in payload so onPostExecute can dismiss it.
                this.payload = dialog;
                // Both width and height use -2, WRAP_CONTENT, so the window fits the loading
                // layout.
                dialog.getWindow().setLayout(-2, -2);
                WindowUtils.setWindowColor(0, ((Dialog) this.payload).getWindow());
                ((Dialog) this.payload).setContentView(R.layout.dialog_loading);
                ((Dialog) this.payload).setCancelable(false);
                // Shown only if the activity is alive and the dialog isn't already visible.
                // setCancelable(false) above stops the back key from closing it while items move.
                if (!activity3.isFinishing() && !activity3.isDestroyed() && ((Dialog) this.payload) != null && !((Dialog) this.payload).isShowing()) {
                    ((Dialog) this.payload).show();
                    return;
                }
                return;
            default:
                super.onPreExecute();
                return;
        }
    }

    /**
     * values[0] is the number of items processed so far. The denominator is the activity's live
     * selectedItems size, not the copied payload; for example, 2/5 after the second success out of
     * five.
     */
    @Override
    public void onProgressUpdate(Object[] values) {
        switch (this.mode) {
            case 0:
                Integer[] progress = (Integer[]) values;
                super.onProgressUpdate(progress);
                DialogHelper helper = DialogHelper.getInstance();
                helper.setNumber(progress[0] + "/" + ((All_Main_Activity) this.host).selectedItems.size());
                helper.setProgress(progress[0]);
                return;
            case 1:
                Integer[] pickerProgress = (Integer[]) values;
                super.onProgressUpdate(pickerProgress);
                DialogHelper helper2 = DialogHelper.getInstance();
                helper2.setNumber(pickerProgress[0] + "/" + ((Pho_Gall_ACT_Detail_Alb_Picker) this.host).selectedItems.size());
                helper2.setProgress(pickerProgress[0]);
                return;
            // Modes 2, 3 and 4 publish no progress in doInBackground, so this branch only forwards
            // the call to the superclass.
            default:
                super.onProgressUpdate(values);
                return;
        }
    }
}
