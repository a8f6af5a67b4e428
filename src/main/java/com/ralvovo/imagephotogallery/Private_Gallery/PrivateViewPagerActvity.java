/*
 * Shows a full-screen pager over a shared list of private media items and lets each one be copied
 * back into public storage. onCreate takes the list from Dimension2.sharedMediaItems into the
 * static mediaItems, clamps the starting position, and wires the pager adapter, page listener and
 * back, share, unhide and delete buttons to helper listener objects. unhideImage and unhideVideo
 * copy a content URI into a new MediaStore entry under Pictures/Gallery/UnHide, then delete the
 * document at mediaItems[currentIndex] and post a pager refresh. currentIndex therefore has to
 * track the visible page. Static helpers copy a URI into Downloads/Gallery and test file names for
 * video extensions, and deleteFromMediaStore removes a MediaStore row by its file path.
 */
package com.ralvovo.imagephotogallery.Private_Gallery;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvovo.imagephotogallery.Photo_View_Gallery.Photo_Gall_CostView_Pager;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.ralvovo.imagephotogallery.AnalyticsLogger;
import com.ralvovo.imagephotogallery.PrivateViewerClickListener;
import com.ralvovo.imagephotogallery.Dimension2;
import com.ralvovo.imagephotogallery.EmptyClickListener;
import com.ralvovo.imagephotogallery.GalleryPageChangeListener;
import com.ralvovo.imagephotogallery.LocaleActivityBase;
import com.ralvovo.imagephotogallery.MediaPagerAdapter;
import com.ralvovo.imagephotogallery.Photo_Gall_Gallery_App;
import com.ralvovo.imagephotogallery.PrefsProvider;
import com.ralvovo.imagephotogallery.R;
import com.ralvovo.imagephotogallery.PrivateActionRunnable;
import com.ralvovo.imagephotogallery.UiUpdateTask;
import com.ralvovo.imagephotogallery.TrashBinFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;

public class PrivateViewPagerActvity extends LocaleActivityBase implements MediaScannerConnection.MediaScannerConnectionClient {
    /**
     * Static, so one reference is shared by every instance of this screen.
     */
    public static Dialog dialog;
    public Photo_Gall_CostView_Pager viewPager;
    public TextView titleView;
    public RelativeLayout topLayout;
    public RelativeLayout bottomLayout;
    public RelativeLayout centerLayout;
    public ImageView backButton;
    public ImageView shareButton;
    public ImageView unhideButton;
    public ImageView deleteButton;
    public ImageView statusBarSpacer;
    /**
     * Index into mediaItems of the shown item; both unhide methods delete
     * mediaItems.get(currentIndex), so it must match the visible page.
     */
    public int currentIndex;
    public MediaPagerAdapter adapter;
    public MediaScannerConnection scannerConnection;
    public File hideFile;
    public String hidePath;
    public File picturesDir;
    public File galleryHideDir;

    public int initialPosition;
    public int pageState;
    public PullBackFrame_Gallery pullBackLayout;
    /**
     * Static and replaced in onCreate by Dimension2.sharedMediaItems, so the empty list created
     * here is only held until then.
     */
    public static ArrayList<TrashBinFile> mediaItems = new ArrayList();

    /**
     * Creates a Downloads entry named displayName and copies the bytes of sourceFileUri into it;
     * it throws IOException when the insert returns no URI or when either stream cannot be opened.
     */
    public static void saveToDownloads(Context context, Uri sourceFileUri, String displayName, String mimeType) throws IOException {
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        Uri contentUri;
        if (Build.VERSION.SDK_INT >= 29) {
            // From API 29 the entry is placed by RELATIVE_PATH, Download/Gallery; the branch below
            // gives older releases an absolute path through DATA instead.
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/Gallery");
            contentUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
        } else {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Gallery", displayName);
            contentValues.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            contentUri = MediaStore.Files.getContentUri("external");
        }
        Uri destUri = context.getContentResolver().insert(contentUri, contentValues);
        if (destUri != null) {
            try (InputStream fis = context.getContentResolver().openInputStream(sourceFileUri);
                 OutputStream fos = context.getContentResolver().openOutputStream(destUri)) {
                if (fis != null && fos != null) {
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int bytesRead = fis.read(buffer);
                        // read returns -1 at end of stream, and the <= 0 test ends the 1024-byte
                        // copy loop on that.
                        if (bytesRead <= 0) {
                            break;
                        }
                        fos.write(buffer, 0, bytesRead);
                    }
                    // The try-with-resources closes both streams on this return and on the throw
                    // below.
                    return;
                }
                throw new IOException("Failed to open streams for file copy");
            }
        } else {
            throw new IOException("Failed to create destination file in MediaStore");
        }
    }

    /**
     * Case-sensitive suffix test, so "clip.mp4" counts as video but "clip.MP4" and a null path do
     * not.
     */
    public static boolean isVideoFile(String path) {
        return path != null && (path.endsWith(".mp4") || path.endsWith(".avi") || path.endsWith(".mkv") || path.endsWith(".3gp") || path.endsWith(".mov") || path.endsWith(".webm") || path.endsWith(".flv") || path.endsWith(".mpeg") || path.endsWith(".wmv"));
    }

    /**
     * Looks up the first MediaStore Files row whose DATA column equals filePath and deletes it
     * through its content URI; with no match, or when the query throws, nothing is deleted.
     */
    public final void deleteFromMediaStore(String filePath) {
        Uri filesUri = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.Files.FileColumns._ID};
        String selection = MediaStore.Files.FileColumns.DATA + "=?";
        String[] selectionArgs = {filePath};
        Uri imageUri = null;

        try (Cursor cursor = getContentResolver().query(filesUri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID);
                long id = cursor.getLong(columnIndex);
                imageUri = ContentUris.withAppendedId(filesUri, id);
            }
        } catch (Exception e) {
            // Query failures are printed and swallowed, which leaves imageUri null and skips the
            // delete.
            e.printStackTrace();
        }

        if (imageUri != null) {
            getContentResolver().delete(imageUri, null, null);
        }
    }

    /**
     * Below API 29 an unhidden entry gets its full file path under Pictures/Gallery/UnHide through
     * the DATA column, without RELATIVE_PATH and IS_PENDING; contentUri is returned for the insert.
     */
    private static Uri legacyUnhideUri(ContentValues contentValues, String fileName, Uri contentUri) {
        // These columns exist only from API 29, so they are dropped before the older insert.
        contentValues.remove(MediaStore.MediaColumns.RELATIVE_PATH);
        contentValues.remove(MediaStore.MediaColumns.IS_PENDING);
        File unhideDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Gallery/UnHide");
        // Creates Pictures/Gallery/UnHide and any missing parent folders, so the DATA path below
        // has a folder to live in.
        unhideDir.mkdirs();
        contentValues.put(MediaStore.MediaColumns.DATA, new File(unhideDir, fileName).getAbsolutePath());
        return contentUri;
    }

    /**
     * Copies imageUri into a new pending image entry under Pictures/Gallery/UnHide, then publishes
     * it. It then deletes the document of the current pager item. The pager is refreshed only if
     * that delete reports success.
     */
    public final void unhideImage(Context context, Uri imageUri, String newImageName) {
        Uri saveUri;
        StringBuilder sr = new StringBuilder();
        String relativePath = AnalyticsLogger.buildPath(sr, Environment.DIRECTORY_PICTURES, "/Gallery/UnHide");  // Folder name

        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        contentValues.put(MediaStore.MediaColumns.TITLE, newImageName);
        // A name with a dot past its first character is kept, so "IMG_1.png" stays; "IMG_1"
        // becomes "IMG_1.jpg", and ".x" becomes ".x.jpg" because its dot is at index 0.
        String fileName = newImageName.lastIndexOf('.') > 0 ? newImageName : newImageName + ".jpg";
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        // The text after the last dot is lowercased before the lookup, so "a.PNG" looks up "png";
        // an extension MimeTypeMap does not know falls back to image/jpeg below.
        String imageMime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, imageMime != null ? imageMime : "image/jpeg");
        // DATE_ADDED is stored in seconds and DATE_TAKEN in milliseconds, so the same clock
        // reading is divided by 1000 only for the first.
        contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
        // A pending row stays hidden from other apps until IS_PENDING is set back to 0 once the
        // copy is done.
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1);

        // This volume name, RELATIVE_PATH and IS_PENDING require API 29. As in saveToDownloads,
        // older releases get the full file path through the DATA column instead.
        if (Build.VERSION.SDK_INT >= 29) {
            saveUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        } else {
            saveUri = legacyUnhideUri(contentValues, fileName, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }

        // When the insert returns null nothing has been created, so the method returns before
        // touching the source or the pager.
        Uri imageUriNew = context.getContentResolver().insert(saveUri, contentValues);
        if (imageUriNew == null) {
            return;
        }
        OutputStream outputStream = null;
        InputStream inputStream = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        boolean copied = false;

        try {
            parcelFileDescriptor = context.getContentResolver().openFileDescriptor(imageUriNew, "w");
            if (parcelFileDescriptor == null) {
                // Early returns still run the finally block, which deletes the new row because
                // copied is still false.
                return;
            }
            outputStream = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());

            inputStream = context.getContentResolver().openInputStream(imageUri);
            if (inputStream == null) {
                return;
            }
            byte[] buffer = new byte[8192];
            int length;
            // Reads up to 8192 bytes per pass until read reports end of stream.
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
            // Closed here so every byte reaches the file before the row is published; the finally
            // block closes them a second time.
            outputStream.close();
            inputStream.close();
            parcelFileDescriptor.close();

            // Below API 29 no IS_PENDING value was stored, so there is nothing to clear.
            if (Build.VERSION.SDK_INT >= 29) {
                contentValues.clear();
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
                context.getContentResolver().update(imageUriNew, contentValues, null, null);
            }
            // Set once the copy is published, so a later failure, such as in the source delete,
            // keeps the new copy instead of removing it in finally.
            copied = true;
            // The document to remove is the current pager item, with its path parsed as a URI; the
            // imageUri argument is only read from.
            Uri uri = Uri.parse(mediaItems.get(currentIndex).path);
            boolean deleted = false;
            try {
                // Exceptions here are swallowed and leave deleted false, and the published copy is
                // kept either way.
                deleted = DocumentsContract.deleteDocument(getContentResolver(), uri);
            } catch (Exception e) {
            }
            if (deleted) {
                refreshViewPager();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                if (parcelFileDescriptor != null) {
                    parcelFileDescriptor.close();
                }
                if (!copied) {
                    // Removes the unfinished row when the copy did not complete, for example when
                    // the source could not be opened or a write threw.
                    context.getContentResolver().delete(imageUriNew, null, null);
                }
            } catch (IOException e) {
                // ignore
            }
        }
    }

    /**
     * Posts UiUpdateTask with kind 1 to the UI thread. It is safe to call from any thread.
     */
    public final void refreshViewPager() {
        // currentIndex is read now, when the task is built, not when it runs.
        runOnUiThread(new UiUpdateTask(currentIndex, 1, this));
    }

    /**
     * Follows the same insert, copy, publish and source-delete steps as unhideImage, except that
     * the MIME type is always video/mp4 and newVideoName is used as given, with no extension
     * added.
     */
    public final void unhideVideo(Context context, Uri videoUri, String newVideoName) {
        Uri saveUri;
        StringBuilder sr = new StringBuilder();
        String relativePath = AnalyticsLogger.buildPath(sr, Environment.DIRECTORY_PICTURES, "/Gallery/UnHide");

        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        contentValues.put(MediaStore.MediaColumns.TITLE, newVideoName);
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, newVideoName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1);

        // As in unhideImage, older releases get the full file path through the DATA column.
        if (Build.VERSION.SDK_INT >= 29) {
            saveUri = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        } else {
            saveUri = legacyUnhideUri(contentValues, newVideoName, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        }

        Uri imageUriNew = context.getContentResolver().insert(saveUri, contentValues);
        if (imageUriNew == null) {
            return;
        }
        OutputStream outputStream = null;
        InputStream inputStream = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        boolean copied = false;

        try {
            parcelFileDescriptor = context.getContentResolver().openFileDescriptor(imageUriNew, "w");
            if (parcelFileDescriptor == null) {
                return;
            }
            outputStream = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());

            inputStream = context.getContentResolver().openInputStream(videoUri);
            if (inputStream == null) {
                return;
            }
            byte[] buffer = new byte[8192];
            int length;
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.close();
            inputStream.close();
            parcelFileDescriptor.close();

            if (Build.VERSION.SDK_INT >= 29) {
                contentValues.clear();
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
                context.getContentResolver().update(imageUriNew, contentValues, null, null);
            }
            copied = true;
            // As in unhideImage, the document deleted is the current pager item, and the pager is
            // refreshed only when that delete succeeds.
            Uri uri = Uri.parse(mediaItems.get(currentIndex).path);
            boolean deleted = false;
            try {
                deleted = DocumentsContract.deleteDocument(getContentResolver(), uri);
            } catch (Exception e) {
            }
            if (deleted) {
                refreshViewPager();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                if (parcelFileDescriptor != null) {
                    parcelFileDescriptor.close();
                }
                if (!copied) {
                    // Drops the pending video row when the copy did not complete.
                    context.getContentResolver().delete(imageUriNew, null, null);
                }
            } catch (IOException e) {
                // ignore
            }
        }
    }



    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // Only a successful result for request 103 starts the work, and it runs on a new thread so
        // it stays off the UI thread; any other result is ignored.
        if (resultCode == RESULT_OK && requestCode == 103) {
            new Thread(new PrivateActionRunnable(this, null, 1)).start();
        }
    }

    @Override
    public final void onBackPressed() {
        // The base class handles back navigation first; then the static splashFirstLaunch flag is
        // set and an analytics event is logged.
        super.onBackPressed();
        Splash_Activity_Pho.splashFirstLaunch = true;
        AnalyticsLogger.trackEvent(Photo_Gall_Gallery_App.analytics, "private_view_pager_act_onback");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_view_pager);
        Photo_Gall_Gallery_App.analytics.logEvent(new Bundle(), "PrivateViewPagerActvity_oncreate");
        this.pullBackLayout = (PullBackFrame_Gallery) findViewById(R.id.pullBackLayout);
        this.viewPager = (Photo_Gall_CostView_Pager) findViewById(R.id.image_item_viewpager);
        this.backButton = (ImageView) findViewById(R.id.img_back);
        this.titleView = (TextView) findViewById(R.id.txtname);
        this.shareButton = (ImageView) findViewById(R.id.txt_share);
        this.unhideButton = (ImageView) findViewById(R.id.txt_unhide);
        this.deleteButton = (ImageView) findViewById(R.id.delleteitem);
        this.topLayout = (RelativeLayout) findViewById(R.id.rlout_image_top);
        this.centerLayout = (RelativeLayout) findViewById(R.id.reltivcanter);
        this.bottomLayout = (RelativeLayout) findViewById(R.id.rlot_botem);

        this.statusBarSpacer = (ImageView) findViewById(R.id.imagehight);
        ViewGroup.LayoutParams lpSpace = this.statusBarSpacer.getLayoutParams();
        // Looks up the platform's status_bar_height dimension by name; when it is absent the id is
        // 0 and the spacer height becomes 0.
        int resourceIdSpace = getResources().getIdentifier("status_bar_height", "dimen", "android");
        lpSpace.height = resourceIdSpace > 0 ? getResources().getDimensionPixelSize(resourceIdSpace) : 0;
        this.statusBarSpacer.setLayoutParams(lpSpace);

        this.scannerConnection = new MediaScannerConnection(this, this);

        int topPadding = 0;
        int resourceId2 = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId2 > 0) {
            topPadding = getResources().getDimensionPixelSize(resourceId2);
        }
        // The same status bar height becomes the top bar's top margin.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        params.topMargin = topPadding;
        topLayout.setLayoutParams(params);
        // Takes the list by reference, not as a copy, so the adapter below and Dimension2 hold the
        // same list.
        mediaItems = Dimension2.sharedMediaItems;
        this.initialPosition = getIntent().getIntExtra("position", -1);
        // With no list or no items there is nothing to show, so the screen closes before any view
        // is bound to an item.
        if (mediaItems == null || mediaItems.isEmpty()) {
            finish();
            return;
        }

        int pos = this.initialPosition;
        // A missing or out-of-range position falls back to the first item; for example, -1 (no
        // extra) or 7 with 5 items both give 0.
        if (pos < 0 || pos >= mediaItems.size()) {
            pos = 0;
        }
        this.initialPosition = pos;

        this.currentIndex = pos;
        this.adapter = new MediaPagerAdapter(this, mediaItems, this.topLayout, this.bottomLayout, this.statusBarSpacer);
        this.viewPager.setAdapter(this.adapter);
        this.viewPager.setCurrentItem(this.initialPosition);
        this.titleView.setText(mediaItems.get(this.initialPosition).displayName);
        this.picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        this.galleryHideDir = new File(this.picturesDir, "Gallery/.Hide");
        // Path in Pictures/Gallery/.Hide named after the starting item's display name; it is built
        // once, here.
        this.hidePath = this.galleryHideDir + File.separator + mediaItems.get(this.currentIndex).displayName;
        this.hideFile = new File(this.hidePath);

        this.centerLayout.setOnClickListener(new EmptyClickListener(1));

        this.pullBackLayout.setCallback(new PrefsProvider(this,18));
        this.viewPager.setOnPageChangeListener(new GalleryPageChangeListener(this,3));
        // Each listener gets this activity plus an int argument; the back, share, unhide and
        // delete buttons get 0, 1, 2 and 3.
        this.backButton.setOnClickListener(new PrivateViewerClickListener(this,0));
        this.shareButton.setOnClickListener(new PrivateViewerClickListener(this,1));
        this.unhideButton.setOnClickListener(new PrivateViewerClickListener(this,2));
        this.deleteButton.setOnClickListener(new PrivateViewerClickListener(this,3));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the shared list only when the activity is really finishing; on a configuration
        // change the recreated activity reads Dimension2.sharedMediaItems again in onCreate, so
        // the list must still be there.
        if (isFinishing()) {
            Dimension2.sharedMediaItems = null;
        }
    }

    @Override
    public final void onMediaScannerConnected() {
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // Disconnects after the first completed scan, so a later scan needs a new connect call.
        this.scannerConnection.disconnect();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Window window = getWindow();
        // The same visibility value and flag change are applied here and when focus returns,
        // because the system can reset them while the window is covered or in the background.
        window.getDecorView().setSystemUiVisibility(4866);
        window.clearFlags(1024);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            Window window = getWindow();
            // Applied only on gaining focus; losing focus leaves the flags as they are.
            window.getDecorView().setSystemUiVisibility(4866);
            window.clearFlags(1024);
        }
    }
}
