/*
 * Shows the files of a hidden folder in a four-column grid and lets the user move them back out to
 * public storage. onCreate colours the status bar from the stored theme, binds views and click
 * listeners, then fills the grid: on API 30 and above it starts a HideMediaTask only once a folder
 * grant is stored under AllowPermiion, and below that it scans the folder itself through
 * loadHiddenFiles. onActivityResult stores that grant or starts a background worker for request
 * 103, and onResume refills the grid when reloadPending is set. Restoring goes through moveFile,
 * which tries a plain rename and otherwise copies through MediaStore with restoreImage or
 * restoreVideo. onResume sends the user to EnterPassword_Activty after any pause unless
 * skipNextResume is set.
 */
package com.ralvovo.imagephotogallery.Private_Gallery;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.UiModeManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.ralvovo.imagephotogallery.HideMediaTask;
import com.ralvovo.imagephotogallery.Photo_Gall_Gallery_App;
import com.ralvovo.imagephotogallery.R;
import com.ralvovo.imagephotogallery.LazyItemProvider;
import com.ralvovo.imagephotogallery.TrashBinFile;
import com.ralvovo.imagephotogallery.AnalyticsLogger;
import com.ralvovo.imagephotogallery.GalleryAdapter;
import com.ralvovo.imagephotogallery.LocaleActivityBase;
import com.ralvovo.imagephotogallery.ClickHandler2;
import com.ralvovo.imagephotogallery.ScanCompletionListener;
import com.ralvovo.imagephotogallery.ThemePrefs;
import com.ralvovo.imagephotogallery.PrivateActionRunnable;
import com.ralvovo.imagephotogallery.PrivateFilesClickListener;
import com.ralvovo.imagephotogallery.ColorCompat;
import androidx.core.view.ViewCompat;
import com.ralvovo.imagephotogallery.TypefaceEventHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;

public class Private_Actvity extends LocaleActivityBase implements MediaScannerConnection.MediaScannerConnectionClient {
    /**
     * Static, so each onCreate overwrites them with the views of the newest instance; onResume
     * also reads them to restore the bars.
     */
    public static RelativeLayout multiSelectToolbar,topBarLayout,selectItemLayout;
    public MediaScannerConnection scannerConnection;
    /**
     * selectionMode is reset to false in onCreate and onBackPressed; reloadPending is read and
     * cleared in onResume, where it triggers one refill of the grid.
     */
    public static boolean selectionMode,reloadPending;
    /**
     * Static so onBackPressed can cancel it while it is RUNNING; each refill on API 30 and above
     * replaces it with a new task.
     */
    public static HideMediaTask loadTask;
    public String storedPath;
    public RecyclerView recyclerView;
    public RelativeLayout unhideLayout,shareLayout,deleteLayout;
    /**
     * Static dialog that onDestroy dismisses if it is still showing.
     */
    public static Dialog dialog;
    public RelativeLayout permissionLayout;
    public TextView allowPermissionText;
    /**
     * When true, the next onResume clears it and returns before the password check, so exactly one
     * resume skips the lock screen.
     */
    public static boolean skipNextResume = false;
    /**
     * On versions below API 30 this list is replaced by a fresh loadHiddenFiles result, and a new
     * adapter is built around each new list.
     */
    public ArrayList<TrashBinFile> galleryItems = new ArrayList<>();
    public static TextView countText;
    public TextView importText;
    public static ImageView cancelImage,selectAllImage;
    /**
     * Request code of the folder picker handled in onActivityResult; the other handled code, 103,
     * is written as a literal there.
     */
    public final int requestCode = 1000;
    public RelativeLayout noDataLayout;
    public ImageView backImage;
    /**
     * Filled from the adapter's selection when request 103 returns; its size sets the progress
     * dialog's maximum.
     */
    public ArrayList<TrashBinFile> selectedItems;
    /**
     * Cleared before each HideMediaTask is started on API 30 and above.
     */
    public final ArrayList<Uri> pendingItems = new ArrayList<>();
    public SharedPreferences prefs;
    public ProgressBar progressBar;
    public GalleryAdapter adapter;
    public GridLayoutManager gridLayoutManager;
    public static ImageView addImage;
    public static Uri pendingUri;
    public File outputFile;
    public File tempFile;
    /**
     * Builds a Locale from the language code and writes it into this activity's resource
     * configuration through AnalyticsLogger; onResume calls it whenever a language is stored.
     */
    @Override
    public final void applyLocale(Activity activity, String langCode) {

            Locale locale = AnalyticsLogger.createLocale(langCode);
            Resources res = activity.getResources();
            Configuration config = res.getConfiguration();
            AnalyticsLogger.updateLocale(config, locale, res, config);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loads the saved theme (2 when the Theme_80 key is missing) into ThemePrefs.themeMode; if
        // the preferences are null, the previous themeMode stays in effect.
        ThemePrefs.init(this);
        SharedPreferences themePrefs = ThemePrefs.preferences;
        if (themePrefs != null) {
            LazyItemProvider.applyBarStyle(ThemePrefs.themeMode = themePrefs.getInt("Theme_80", 2));
        }
        // 0 gives a white bar and 1 the cn2 colour; 2 follows the system night mode, and a night
        // mode other than yes or no leaves the bar colour untouched.
        int current = ThemePrefs.themeMode;
        if (current == 0) {
            getWindow().setStatusBarColor(ColorCompat.getColor(getApplicationContext(),R.color.white));
        } else if (current == 1) {

            getWindow().setStatusBarColor(ColorCompat.getColor(getApplicationContext(),R.color.cn2));
        }else if (current == 2) {
            int mode = ((UiModeManager) getSystemService(UI_MODE_SERVICE)).getNightMode();

            if (mode == UiModeManager.MODE_NIGHT_YES) {

               getWindow().setStatusBarColor(ColorCompat.getColor(getApplicationContext(),R.color.cn2));
            } else if (mode == UiModeManager.MODE_NIGHT_NO) {

                getWindow().setStatusBarColor(ColorCompat.getColor(getApplicationContext(),R.color.white));
            }
        }
        // The layout must be set before the findViewById calls below, or those lookups return
        // null.
        setContentView(R.layout.activity_private);

        Window window = getWindow();
        if (window != null) {
            LazyItemProvider.setLightStatusBars(window, false);

        }
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new TypefaceEventHandler(26));
        Photo_Gall_Gallery_App.analytics.logEvent(new Bundle(), "Private_Actvity_oncreate");
        prefs = getSharedPreferences("AppPrefs", MODE_PRIVATE);
        selectionMode = false;
        noDataLayout = findViewById(R.id.lout_no_data);
        backImage = findViewById(R.id.image_back);
        recyclerView = findViewById(R.id.rcv_trashFiles);
        selectItemLayout = findViewById(R.id.rlout_Private_SelectItem);
        topBarLayout = findViewById(R.id.rlout_topBar);
        multiSelectToolbar = findViewById(R.id.lout_private_multiSelectToolbar);
        cancelImage = findViewById(R.id.cancle);
        selectAllImage = findViewById(R.id.chkAll);
        countText = findViewById(R.id.count);
        shareLayout = findViewById(R.id.lout_multiShare);
        unhideLayout = findViewById(R.id.lout_multi_unhide);
        permissionLayout = findViewById(R.id.rlout_permission);
        allowPermissionText = findViewById(R.id.txt_per_allow);
        progressBar = findViewById(R.id.progresbarhide);
        addImage = findViewById(R.id.addimage);
        importText = findViewById(R.id.importclick);
        deleteLayout = findViewById(R.id.delete_click);
        addImage.setOnClickListener(new PrivateFilesClickListener(this,2));
        importText.setOnClickListener(new PrivateFilesClickListener(this,3));
        scannerConnection = new MediaScannerConnection(this, this);
        // A single space is the stored value for no grant yet, and it is also the default when the
        // key is missing, so a first launch shows the permission panel.
        String allowPermiion = prefs.getString("AllowPermiion", " ");
        // On API 30 and above the grid stays hidden behind the permission panel until a grant is
        // stored; older versions never show the panel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (allowPermiion.equalsIgnoreCase(" ")){
                permissionLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }else{
                permissionLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }else{
            permissionLayout.setVisibility(View.GONE);
        }

        allowPermissionText.setOnClickListener(new PrivateFilesClickListener(this,4));
        // Make sure the hidden folder exists
        getHideFolder();

        backImage.setOnClickListener(new PrivateFilesClickListener(this,5));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Uses trim().isEmpty() instead of the equality test above, so the single-space
            // default also counts as no grant here.
            if (!prefs.getString("AllowPermiion", " ").trim().isEmpty()){
                pendingItems.clear();
                loadTask = new HideMediaTask(this, 4);
                loadTask.execute();
            }
        } else{
                    // Below API 30 the folder is scanned on this thread and the adapter and
                    // 4-column grid are rebuilt; an empty list shows the no-data panel and hides
                    // the add button.
                    galleryItems.clear();
                    galleryItems = loadHiddenFiles();

                    if (!galleryItems.isEmpty()) {
                        // If there are items, update UI accordingly.
                        noDataLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        addImage.setVisibility(View.VISIBLE);
                    } else {
                        // If there are no items, update UI accordingly.
                        progressBar.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        addImage.setVisibility(View.GONE);
                    }

                    adapter = new GalleryAdapter(4, galleryItems, this);
                    gridLayoutManager = new GridLayoutManager(this, 4);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(gridLayoutManager);


        }
        cancelImage.setOnClickListener(new PrivateFilesClickListener(this,6));
        selectAllImage.setOnClickListener(new ClickHandler2(this,12));
        shareLayout.setOnClickListener(new PrivateFilesClickListener(this,7));
        unhideLayout.setOnClickListener(new PrivateFilesClickListener(this,8));
        deleteLayout.setOnClickListener(new PrivateFilesClickListener(this,9));

    }
    /**
     * Lists the hide folder and wraps each regular file whose lower-cased name ends in one of
     * seven media extensions as a TrashBinFile. Subfolders, other extensions and any file whose
     * processing throws are skipped, and an unlistable folder gives an empty list.
     */
    public final ArrayList<TrashBinFile> loadHiddenFiles() {
        ArrayList<TrashBinFile> hiddenFiles = new ArrayList<>();

        // Define the hidden directory where hidden files are stored
        File hiddenDir = getHideFolder();

        if (hiddenDir.exists() && hiddenDir.isDirectory()) {
            File[] files = hiddenDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    try {
                        if (file.isFile()) {
                            String name = file.getName().toLowerCase();
                            // Matching is done on the lower-cased name, so IMG.JPG passes while
                            // clip.mov and notes.txt are skipped.
                            if (name.endsWith(".jpg") ||
                                    name.endsWith(".jpeg") ||
                                    name.endsWith(".png") ||
                                    name.endsWith(".mp4") ||
                                    name.endsWith(".mkv") ||
                                    name.endsWith(".mp3") ||
                                    name.endsWith(".wav")) {

                                // Get Mime Type
                                Uri fileUri = null;
                                String mimeType = null;
                                try {
                                    fileUri = Uri.fromFile(file);
                                    // The extension is read from the file URI string; a name it
                                    // can't parse or an extension MimeTypeMap doesn't know leaves
                                    // mimeType null, which falls back to application/octet-stream.
                                    final String newMimeType = MimeTypeMap.getSingleton()
                                            .getMimeTypeFromExtension(MimeTypeMap
                                                    .getFileExtensionFromUrl(fileUri.toString()));
                                    mimeType = newMimeType;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (mimeType == null) {
                                    mimeType = "application/octet-stream";
                                }

                                // Each item gets the app-named DCIM folder as its home path, and
                                // the folder is created here if missing, checked once per matching
                                // file.
                                String folderName = getResources().getString(R.string.app_name);
                                String homePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + folderName;
                                File fileDir = new File(homePath);
                                if (!fileDir.exists()) fileDir.mkdirs();
                                // The URI is a file URI of the hidden file itself, and
                                // lastModified supplies its time in milliseconds.
                                hiddenFiles.add(new TrashBinFile(homePath, Uri.fromFile(file), -1, file.getName(), file.getAbsolutePath(), mimeType, file.lastModified(),true));
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        return hiddenFiles;
    }
    /**
     * Takes the text after the last dot as the extension, so a.b.mp4 gives mp4, and compares it
     * case-insensitively against nine video extensions; a dot only at index 0, as in .mp4, counts
     * as no extension. moveFile uses it to choose restoreVideo or restoreImage.
     */
    public static boolean isVideoFile(String path) {
        String extension = null;
        if(path.lastIndexOf(".") != -1 && path.lastIndexOf(".") != 0)
            extension = path.substring(path.lastIndexOf(".")+1);

        if (extension == null)
            return true;

        return (extension.equalsIgnoreCase("mp4")||
                extension.equalsIgnoreCase("3gp")||
                extension.equalsIgnoreCase("mkv")||
                extension.equalsIgnoreCase("mov")||
                extension.equalsIgnoreCase("avi")||
                extension.equalsIgnoreCase("flv")||
                extension.equalsIgnoreCase("mpeg")||
                extension.equalsIgnoreCase("webm")||
                extension.equalsIgnoreCase("wmv"));
    }
    /**
     * Creates a new Downloads entry in a Gallery subfolder and streams the source into it in 1 KB
     * chunks. From API 29 the folder goes in RELATIVE_PATH of the Downloads collection; earlier
     * versions put an absolute DATA path into the Files collection. A failed insert or a null
     * stream throws IOException, and both streams close through try-with-resources.
     */
    public static void copyToDownloads(Context context, Uri sourceUri, String fileName, String mimeType) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        Uri destUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {  // Android 10+
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/Gallery");
            destUri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
        } else {  // Android 9 and below
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Gallery");
            values.put(MediaStore.MediaColumns.DATA, new File(folder, fileName).getAbsolutePath());
            destUri = context.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
        }

        if (destUri == null) throw new IOException("Failed to create destination file in MediaStore");

        try (InputStream in = context.getContentResolver().openInputStream(sourceUri);
             OutputStream out = context.getContentResolver().openOutputStream(destUri)) {

            if (in == null || out == null) throw new IOException("Failed to open streams for file copy");

            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, and a zero-length read also ends the loop.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        }
    }
    /**
     * Looks up the MediaStore Files row whose DATA column equals the exact path and deletes it by
     * id; only the first match is removed. A query failure is printed and deletes nothing, and no
     * match is a no-op.
     */
    public final void deleteFromMediaStore(String filePath) {
        ContentResolver resolver = getContentResolver();
        Uri filesUri = MediaStore.Files.getContentUri("external");

        String selection = MediaStore.Files.FileColumns.DATA + "=?";
        String[] selectionArgs = new String[]{filePath};
        String[] projection = new String[]{MediaStore.Files.FileColumns._ID};

        Uri deleteUri = null;

        try (Cursor cursor = resolver.query(filesUri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
                deleteUri = ContentUris.withAppendedId(filesUri, id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (deleteUri != null) {
            resolver.delete(deleteUri, null, null);
        }
    }
    /**
     * Builds the hide path under the external storage root and creates it with its parents if
     * absent; a failed mkdirs is not reported, so loadHiddenFiles still checks exists() and
     * isDirectory(). Being static, it needs no activity instance.
     */
    public static File getHideFolder() {
        String path2 = Environment.getExternalStorageDirectory().toString() + "/pictures/Gallery/.Hide";
        File storageDir = new File(path2);
        if (!storageDir.exists()) storageDir.mkdirs();
        return storageDir;
    }
    /**
     * Handles two results: the folder picker under requestCode 1000, and request 103, which moves
     * the adapter's selected items on a background thread.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == this.requestCode && resultCode == RESULT_OK) {

            if (data != null) {
                // Only the one exact tree URI compared below is accepted; any other choice shows a
                // toast and resets the preference to the single-space no-grant value, so the panel
                // stays up.
                Uri treeUri = data.getData();
                if (treeUri != null) {
                    // Persist permission

                    if (String.valueOf(treeUri).equalsIgnoreCase("content://com.android.externalstorage.documents/tree/primary%3APictures%2FGallery%2F.Hide")) {
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("AllowPermiion", String.valueOf(treeUri));
                        editor.apply();
                        permissionLayout.setVisibility(View.GONE);
                        // The task is started and the grant is made persistable, so the stored URI
                        // keeps its read and write access after the app restarts.
                        loadTask = new HideMediaTask(this, 4);
                        loadTask.execute();
                        getContentResolver().takePersistableUriPermission(treeUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    } else {
                        Toast.makeText(this, getResources().getString(R.string.wrong_folder_selected_), Toast.LENGTH_SHORT).show();
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("AllowPermiion", " ");
                        editor.apply();
                    }


                }
            }

        }
        // The dialog's maximum equals the selection count, so 5 selected files give a bar out of
        // 5; it can't be cancelled and is only shown while the activity is not finishing or
        // destroyed.
        if (resultCode == RESULT_OK && requestCode == 103) {

            selectedItems = adapter.getSelectedItems();
            // Show progress dialog
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMax(selectedItems.size());
            progressDialog.setMessage(getString(R.string.moving_files));
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            if (!isFinishing() && !isDestroyed()) {
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }
            // Perform move in background thread
            new Thread(new PrivateActionRunnable(this, progressDialog, 0)).start();
        }

    }

    @Override
    public final void onDestroy() {
        // Dismisses the static dialog if it is still showing, before the window goes away.
        if (dialog != null) {

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();

            }


        }
        super.onDestroy();
    }

    /**
     * Clearing splashFirstLaunch here arms the password redirect in the next onResume.
     */
    @Override
    public final void onPause() {
        super.onPause();
        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "Private_Actvity_onPause");
        Splash_Activity_Pho.splashFirstLaunch = false;
    }

    /**
     * On each resume: refills the grid if reloadPending is set, reapplies the saved language,
     * then, unless skipNextResume is set, leaves selection mode, restores the bars and sends the
     * user to the password screen.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "Private_Actvity_onresume");
        // If flag is true, reload data and reset flag
        if (reloadPending) {
            // Cleared first, so one request causes exactly one refill.
            reloadPending = false;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    pendingItems.clear();
                    loadTask = new HideMediaTask(this, 4);
                    loadTask.execute();
            }else{

                // Same direct scan and adapter rebuild as in onCreate for versions below API 30.
                galleryItems.clear();
                galleryItems = loadHiddenFiles();

                if (!galleryItems.isEmpty()) {
                    // If there are items, update UI accordingly.
                    noDataLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    addImage.setVisibility(View.VISIBLE);
                } else {
                    // If there are no items, update UI accordingly.
                    progressBar.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    addImage.setVisibility(View.GONE);
                }

                adapter = new GalleryAdapter(4, galleryItems, this);
                gridLayoutManager = new GridLayoutManager(this, 4);
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(gridLayoutManager);

            }

        }
        // An empty language string keeps the current locale.
        String lang = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
        if (lang.length() != 0) {
            applyLocale(this, lang);
        }
        // Returns after the reload and locale steps but before the lock check, using up the flag
        // for a single resume.
        if (skipNextResume) {
            skipNextResume = false;
            return;
        }


        // Reset the screen and ask for the password again
        if (!Splash_Activity_Pho.splashFirstLaunch) {
            // toggleSelection(-1) after clearSelection is the same exit from selection that
            // onBackPressed uses, so the grid is left unselected.
            if (adapter != null && GalleryAdapter.selectionMode) {
                adapter.clearSelection();
                adapter.notifyDataSetChanged();
                adapter.toggleSelection(-1);
            }
            if (selectItemLayout != null && selectItemLayout.getVisibility() == View.VISIBLE) {
                selectItemLayout.setVisibility(View.GONE);
            }
            if (topBarLayout != null && topBarLayout.getVisibility() == View.GONE) {
                topBarLayout.setVisibility(View.VISIBLE);
            }
            if (addImage != null && addImage.getVisibility() == View.GONE) {
                addImage.setVisibility(View.VISIBLE);
            }
            // The shared flag is set back to true before the password screen starts, so the
            // redirect fires only once per pause.
            Splash_Activity_Pho.splashFirstLaunch = true;
             Intent intent = new Intent(Private_Actvity.this, EnterPassword_Activty.class);
            startActivity(intent);
            finish();

        }

    }

    @Override
    public final void onMediaScannerConnected() {

    }

    /**
     * Disconnects the shared scanner connection after any scan reported to it.
     */
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        scannerConnection.disconnect();
    }

    /**
     * Back first leaves selection mode if the adapter is selecting; a press outside selection
     * cancels a running load task and finishes the activity.
     */
    @Override
    public final void onBackPressed() {
        Splash_Activity_Pho.splashFirstLaunch = true;
        selectionMode = false;

        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "Private_Actvity_onbackpressed");
        if (adapter != null && GalleryAdapter.selectionMode) {
            adapter.clearSelection();
            adapter.notifyDataSetChanged();
            adapter.toggleSelection(-1);
        } else {
            if (loadTask != null && loadTask.getStatus() == AsyncTask.Status.RUNNING) {
                // cancel(true) may interrupt the task's background thread.
                loadTask.cancel(true);
            }
            finish();
        }
    }
    /**
     * Restores one hidden file. A rename into destFolder is tried first, and both the new and the
     * old path are rescanned; if the rename fails, the content at uriPath is copied into
     * MediaStore through restoreVideo or restoreImage, chosen by extension. A missing source shows
     * a toast, and a destination that can't be created does nothing.
     */
    public final void moveFile(Context context, String sourcePath, String destFolder, String fileName, String uriPath) {
        File sourceFile = new File(sourcePath);
        File destDir = new File(destFolder);

        if (sourceFile.exists() && sourceFile.isFile()) {
            // mkdirs runs only when the folder is missing; a path that exists as a plain file
            // fails isDirectory and skips the move.
            if ((destDir.exists() || destDir.mkdirs()) && destDir.isDirectory()) {
                try {
                    File destFile = new File(destDir, fileName);

                    boolean moved = sourceFile.renameTo(destFile);
                    if (moved) {
                        // Inform MediaScanner to update library
                        MediaScannerConnection.scanFile(context,
                                new String[]{destFile.getAbsolutePath()},
                                null,
                                new ScanCompletionListener(3));
                        Toast.makeText(this, getResources().getString(R.string.txt_file_moved_success), Toast.LENGTH_SHORT).show();
                        // Rescan the old path so its entry is updated
                        MediaScannerConnection.scanFile(context,
                                new String[]{sourceFile.getAbsolutePath()},
                                null,
                                new ScanCompletionListener(3));
                    } else {
                        if (isVideoFile(fileName)){
                            restoreVideo(context,Uri.parse(uriPath),fileName,uriPath);
                        }else{
                            restoreImage(context,Uri.parse(uriPath),fileName,uriPath);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.txt_source_file), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Copies the content at uri into a new image entry under Pictures/Gallery/UnHide, then deletes
     * the source document at uriString. The entry is inserted with IS_PENDING 1, which hides it
     * from other apps until the copy finishes and the flag is set to 0.
     */
    public final void restoreImage(Context context, Uri uri, String location, String uriString) {
        Uri insertedUri = null;

        String relativePath =  AnalyticsLogger.concat(new StringBuilder(), Environment.DIRECTORY_PICTURES, "/Gallery/UnHide");

        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        values.put(MediaStore.MediaColumns.TITLE, location);
        // A name with no dot after its first character gets .jpg: for photo, lastIndexOf gives -1,
        // the MIME lookup of photo returns null, so the entry becomes photo.jpg with image/jpeg.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, location.lastIndexOf('.') > 0 ? location : location + ".jpg");
        String imageMime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(location.substring(location.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
        values.put(MediaStore.MediaColumns.MIME_TYPE, imageMime != null ? imageMime : "image/jpeg");
        // DATE_ADDED is stored in seconds and DATE_TAKEN in milliseconds, which is why only the
        // first is divided by 1000.
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.IS_PENDING, 1);

        // RELATIVE_PATH, IS_PENDING and this volume name exist from API 29; moveFile reaches this
        // method only after a rename fails.
        Uri collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);


        insertedUri = context.getContentResolver().insert(collection, values);
        if (insertedUri == null) return;

        boolean copied = false;
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(insertedUri, "w")) {
            if (pfd != null) {
                try (OutputStream fos = new FileOutputStream(pfd.getFileDescriptor())) {

                    try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
                        // A null input stream returns early with copied still false, so the
                        // finally block deletes the pending entry.
                        if (inputStream == null) return;
                        byte[] buffer = new byte[8 * 1024];
                        int count;
                        while ((count = inputStream.read(buffer)) > 0) {
                            fos.write(buffer, 0, count);
                        }
                    }

                    fos.close();
                }
                pfd.close();
            } else {
                return;
            }

            // Mark pending complete
            values.clear();
            // Clearing IS_PENDING publishes the entry; copied is set only after this, so any
            // earlier failure makes the finally block delete the half-written row.
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            context.getContentResolver().update(insertedUri, values, null, null);
            copied = true;

            // Step: Now delete original file

            Uri documentUri = Uri.parse(uriString);
            try {
                DocumentsContract.deleteDocument(getContentResolver(), documentUri);

            } catch (Exception e) {

            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // A copy that did not complete leaves no pending entry behind.
            if (!copied) context.getContentResolver().delete(insertedUri, null, null);
        }
    }
    /**
     * Same copy-then-delete flow as restoreImage, but into the video collection under the same
     * UnHide folder; the display name is kept exactly as given, and the MIME type is always
     * video/mp4 whatever the extension.
     */
    public final void restoreVideo(Context context, Uri uri, String location, String uriString) {
        Uri insertedUri = null;

        String relativePath =  AnalyticsLogger.concat(new StringBuilder(), Environment.DIRECTORY_PICTURES, "/Gallery/UnHide");
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        values.put(MediaStore.MediaColumns.TITLE, location);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, location);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.Video.Media.IS_PENDING, 1);

        Uri collection = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);


        insertedUri = context.getContentResolver().insert(collection, values);
        if (insertedUri == null) return;

        boolean copied = false;
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(insertedUri, "w")) {
            if (pfd != null) {
                try (OutputStream fos = new FileOutputStream(pfd.getFileDescriptor())) {

                    try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
                        // As in restoreImage, an early return here leaves copied false, so the
                        // pending row is removed in finally.
                        if (inputStream == null) return;
                        byte[] buffer = new byte[8 * 1024];
                        int count;
                        while ((count = inputStream.read(buffer)) > 0) {
                            fos.write(buffer, 0, count);
                        }
                    }

                    fos.close();
                }
                pfd.close();
            } else {
                return;
            }

            // Mark pending complete
            values.clear();
            // Publishing the row and setting copied happen together, after the full copy, so the
            // finally block keeps only finished videos.
            values.put(MediaStore.Video.Media.IS_PENDING, 0);
            context.getContentResolver().update(insertedUri, values, null, null);
            copied = true;

            // Step: Now delete original file

            Uri documentUri = Uri.parse(uriString);
            // The source is deleted only after the new entry is published, and a failure of that
            // delete is swallowed.
            try {
                DocumentsContract.deleteDocument(getContentResolver(), documentUri);

            } catch (Exception e) {

            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // A copy that did not complete leaves no pending entry behind.
            if (!copied) context.getContentResolver().delete(insertedUri, null, null);
        }
    }
}
