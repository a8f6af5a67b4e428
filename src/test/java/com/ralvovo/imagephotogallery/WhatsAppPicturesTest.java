/*
 * Tests the status photo and saved viewers against a fake external storage documents provider that
 * serves real files from Robolectric's external storage directory. @Before registers the fake,
 * stores a tree URI for the statuses folder under "wpdatapath" and creates that folder. tapInTab
 * then opens Photo_Gall_Whatsapp_ACT, lays out a tab's grid, taps a thumbnail, and returns the
 * intent the tap started. Each test opens that intent in the matching viewer. AsyncTasks run
 * inline, so the grids are filled before the tap.
 */
package com.ralvovo.imagephotogallery;

import static com.ralvovo.imagephotogallery.MainScreensTest.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Dw_Pic_ACT;
import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Whatsapp_ACT;
import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Wp_Pic_ACT;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/** The status photo and saved status viewers, opened from the status screen's photo and saved tabs. */
@RunWith(RobolectricTestRunner.class)
public class WhatsAppPicturesTest {
    @After
    public void closeScreens() {
        // Ends the status screen and the viewers opened in the test.
        MainScreensTest.closeAll();
    }

    /**
     * Relative to external storage; it is both the tail of the tree document id and the folder
     * created on disk.
     */
    static final String STATUSES = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses";

    /** The device's external storage documents: document "primary:<path>" is that file of external storage. */
    public static class StorageDocuments extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * A URI whose path ends in "/children" lists the folder's files; any other URI answers
         * with its own document. For example, the children URI of the statuses tree gives a.jpg
         * and b.jpg as two rows.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            File file = file(uri);
            // no projection: the provider's own columns, as a documents provider answers
            return rows(projection != null ? projection : new String[] {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
                    Document.COLUMN_LAST_MODIFIED, Document.COLUMN_SIZE, Document.COLUMN_MIME_TYPE, Document.COLUMN_FLAGS},
                    uri.getPath().endsWith("/children") ? file.listFiles() : new File[] {file});
        }
        /**
         * Reports image/jpeg for every URI, folders included; only the cursor rows from rows()
         * mark folders with MIME_TYPE_DIR.
         */
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        /**
         * The mode is ignored; every file is opened read-only.
         */
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }
        /**
         * insert, delete and update throw, so a document can only be removed through call below.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { throw new UnsupportedOperationException(); }
        @Override public int delete(Uri uri, String where, String[] args) { throw new UnsupportedOperationException(); }
        /** DocumentsContract.deleteDocument: the document's file goes. */
        @Override public Bundle call(String method, String arg, Bundle extras) {
            // DocumentsContract.deleteDocument arrives here with the document URI in EXTRA_URI.
            // Any other method is ignored and gets null.
            if (DocumentsContract.METHOD_DELETE_DOCUMENT.equals(method)) file(extras.getParcelable(DocumentsContract.EXTRA_URI)).delete();
            return null;
        }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { throw new UnsupportedOperationException(); }

        static File file(Uri uri) {
            // Assumes every id starts with "primary:" and resolves the rest under external
            // storage: "primary:" + STATUSES + "/a.jpg" becomes that file in the statuses folder.
            return new File(Environment.getExternalStorageDirectory(), DocumentsContract.getDocumentId(uri).substring("primary:".length()));
        }
        /**
         * Sorts by path, so rows come in name order (a.jpg before b.jpg). The id built below is
         * the exact inverse of file(), so an id taken from a row resolves back to the same file.
         */
        static Cursor rows(String[] projection, File... files) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Arrays.sort reorders the passed array itself.
            Arrays.sort(files);
            for (File f : files) {
                String id = "primary:" + f.getPath().substring(Environment.getExternalStorageDirectory().getPath().length() + 1);
                // Flags 0 means no document declares support for write, delete or thumbnail
                // operations through the flags column.
                cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, id).add(Document.COLUMN_DISPLAY_NAME, f.getName())
                        .add(Document.COLUMN_LAST_MODIFIED, f.lastModified()).add(Document.COLUMN_SIZE, f.length())
                        .add(Document.COLUMN_MIME_TYPE, f.isDirectory() ? Document.MIME_TYPE_DIR : "image/jpeg")
                        .add(Document.COLUMN_FLAGS, 0);
            }
            return cursor;
        }
    }

    @Before
    public void statusesFolderGranted() {
        // The platform's external storage documents authority, so URIs the app builds for that
        // authority reach the fake provider.
        String authority = "com.android.externalstorage.documents";
        Robolectric.setupContentProvider(StorageDocuments.class, authority);
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the grant is stored before any screen reads
        // "wpdatapath".
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit().putString("wpdatapath",
                DocumentsContract.buildTreeDocumentUri(authority, "primary:" + STATUSES).toString()).commit();
        // Created even when a test writes no statuses, so the tree listing finds a folder.
        new File(Environment.getExternalStorageDirectory(), STATUSES).mkdirs();
        // Paused AsyncTasks then run their background work at once on the calling thread, so a
        // grid's contents exist when the test taps it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static void writeJpeg(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8x8 bitmap encoded as JPEG at quality 90, so each file is a real, decodable
            // image.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** Opens the status screen and taps the image of item pos in that tab's grid; returns what it started. */
    static Intent tapInTab(int tab, int pos) {
        Photo_Gall_Whatsapp_ACT statuses = open(Photo_Gall_Whatsapp_ACT.class,
                new Intent(RuntimeEnvironment.getApplication(), Photo_Gall_Whatsapp_ACT.class));
        TabPagerAdapter tabs = (TabPagerAdapter) statuses.viewPager.getAdapter();
        // getItem(tab) gives the tab's fragment, whose view holds the grid; the tests use tab 1
        // for photos and tab 2 for saved items.
        RecyclerView grid = ((androidx.fragment.app.Fragment) tabs.getItem(tab)).getView().findViewById(R.id.pv_recyclerView);
        // Without a measure and layout the grid binds no view holders, and
        // findViewHolderForAdapterPosition would return null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 4000);
        grid.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.thumbnail).performClick();
        // Takes the intent the tap started, so it can be opened in a viewer.
        return shadowOf(statuses).getNextStartedActivity();
    }

    @Test
    public void tappedStatusPhotoOpensAtItAndSharesIt() throws IOException {
        File statuses = new File(Environment.getExternalStorageDirectory(), STATUSES);
        writeJpeg(new File(statuses, "a.jpg"));
        writeJpeg(new File(statuses, "b.jpg"));
        // The provider sorts the rows as a.jpg, b.jpg, so position 1 of the reversed tab is a.jpg,
        // which is also page 1 of the viewer.
        Intent intent = tapInTab(1, 1); // the tab lists the folder reversed: b.jpg, a.jpg
        Photo_Gall_Wp_Pic_ACT viewer = open(Photo_Gall_Wp_Pic_ACT.class, intent);
        assertEquals("a.jpg", viewer.title_txt.getText().toString());
        assertEquals(1, viewer.viewPager.getCurrentItem());
        assertEquals(2, viewer.adapter.getCount());

        viewer.shareButton.performClick();
        // The share button starts a chooser, and the send intent is inside it under EXTRA_INTENT.
        Intent send = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is the document URI of a.jpg under the granted tree, not a file path.
        assertEquals("primary:" + STATUSES + "/a.jpg", DocumentsContract.getDocumentId(shared));
    }

    @Test
    public void tappedSavedStatusOpensInTheSavedViewer() throws IOException {
        // The file goes where FileUtils2.getSavedPath puts a saved item named c.jpg, so its path
        // matches the database record below.
        File saved = new File(FileUtils2.getSavedPath(RuntimeEnvironment.getApplication(), "c.jpg"));
        writeJpeg(saved);
        ActionArgs record = new ActionArgs();
        record.path = saved.getAbsolutePath();
        record.name = saved.getName();
        // The saved tab lists records from this DAO, so inserting one makes c.jpg appear there.
        DatabaseProvider.getInstance(RuntimeEnvironment.getApplication()).database.getWpDlDao().insert(record);
        Intent intent = tapInTab(2, 0); // newest saved first
        Photo_Gall_Dw_Pic_ACT viewer = open(Photo_Gall_Dw_Pic_ACT.class, intent);
        assertEquals("c.jpg", viewer.mTitle.getText().toString());
        // The saved viewer gets the absolute file path, unlike the status viewer, which shares
        // document URIs.
        assertEquals(saved.getAbsolutePath(), viewer.path);
    }
}
