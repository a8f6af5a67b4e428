/*
 * Builds a fake device on Robolectric and drives the app's photo grids through it: deviceStorageIn
 * points external storage at a temporary folder, gives it a size, installs
 * BackgroundJobsTest.Media as the media store and grants the media permissions, and photo writes
 * real JPEGs along with their store rows. allPhotos reaches the all-photos grid through the
 * language screen, folderGrid reaches one folder's grid through the albums screen, and shown,
 * sections, cell and select read and tap a grid. The tests cover opening and sharing, every sort
 * order and its date headers, moving and copying through the album picker, and deleting with the
 * recycle bin off. Other test classes reuse these static helpers.
 */
package com.ralvovo.imagephotogallery;

import static com.ralvovo.imagephotogallery.MainScreensTest.next;
import static com.ralvovo.imagephotogallery.MainScreensTest.open;
import static com.ralvovo.imagephotogallery.MainScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Language_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Alb_Picker;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Detail_Alb_Full;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Img_Pager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The photo grids (all photos, a folder's album) on JPEGs listed in the device's media store. */
@RunWith(RobolectricTestRunner.class)
public class AllPhotosGridTest {

    /**
     * A fresh folder per test, deleted afterwards, holds that test's storage root.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void deviceStorage() throws ReflectiveOperationException {
        deviceStorageIn(temp.getRoot());
    }

    /** A device's storage root in that folder, its media store and the media permissions. */
    static void deviceStorageIn(File folder) throws ReflectiveOperationException {
        // The root gets a device's storage/emulated/0 layout inside the given folder.
        File storage = new File(folder, "storage/emulated/0");
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        // FileProvider must forget the previous test's root before any uri is built for this one.
        forgetSharedRoots();
        // 100,000 blocks with 50,000 free and available, so the storage reports half its space
        // free to any free-space check.
        ShadowStatFs.registerStats(storage, 100_000, 50_000, 50_000);
        // ROWS is static; clearing it drops rows that earlier tests added.
        BackgroundJobsTest.ROWS.clear();
        Robolectric.setupContentProvider(BackgroundJobsTest.Media.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.POST_NOTIFICATIONS");
    }

    @After
    public void settingsAsNew() throws ReflectiveOperationException {
        MainScreensTest.closeAll();
        ((SharedPreferences) PreferenceStore.instance.preferences).edit().clear().commit();
        forgetSharedRoots();
    }

    /**
     * FileProvider keeps the storage root it first read for the process; a device's root never
     * moves, but each test here has its own.
     */
    static void forgetSharedRoots() throws ReflectiveOperationException {
        // sCache is a private static map, reached through reflection; emptying it makes
        // FileProvider read the storage roots again.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** A noisy side x side JPEG in that folder of the storage, listed in the media store under id. */
    static File photo(long id, String folder, String name, int side) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), folder + "/" + name);
        // Creates the folder so the JPEG can be written into it.
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < side * side; i++) {
            // Each pixel (i % side, i / side) gets i times a fixed constant, cut to an int, so
            // neighbouring pixels differ and the file's byte size grows with side, which the
            // large-files order relies on.
            bitmap.setPixel(i % side, i / side, (int) (i * 2654435761L));
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90; try-with-resources closes the stream before the row points at
            // the file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The row is {id, path, bucket id, bucket name}: the bucket id is the folder string's
        // hashCode, so photos of one folder share a bucket, and the name is the last folder, as
        // "Camera" for DCIM/Camera.
        BackgroundJobsTest.ROWS.add(new Object[]{id, file.getPath(), (long) folder.hashCode(), file.getParentFile().getName()});
        return file;
    }

    /** The all-photos screen, as the start's language step opens it, once it shows every photo. */
    static Pho_Gall_ACT_Detail_Alb_Full allPhotos() {
        Language_Activity_Pho language = open(Language_Activity_Pho.class,
                new Intent(RuntimeEnvironment.getApplication(), Language_Activity_Pho.class));
        // The language code is set directly before continue, so the start opens the all-photos
        // grid next.
        language.selectedCode = "en";
        language.continueButton.performClick();
        Pho_Gall_ACT_Detail_Alb_Full grid = open(Pho_Gall_ACT_Detail_Alb_Full.class, next(language));
        // The grid must show as many photos as ROWS holds, so callers add every photo before
        // calling.
        assertTrue(waitFor(() -> shown(grid).size() == BackgroundJobsTest.ROWS.size()));
        return grid;
    }

    /** The albums screen, then a tap on the folder of file: its grid, once it shows count items. */
    static All_Main_Activity folderGrid(File file, int count) {
        Albums_Activity_Pho albums = open(Albums_Activity_Pho.class,
                new Intent(RuntimeEnvironment.getApplication(), Albums_Activity_Pho.class));
        // Waits until the static albumList has an album whose description equals the file's folder
        // path.
        assertTrue(waitFor(() -> Albums_Activity_Pho.albumList != null && Albums_Activity_Pho.albumList.stream()
                .anyMatch(album -> file.getParent().equals(((ParcelableItemList) album).description))));
        int folder = 0;
        // The search ends because the wait above found a match; its index is the album's position
        // in the list.
        while (!file.getParent().equals(((ParcelableItemList) Albums_Activity_Pho.albumList.get(folder)).description)) {
            folder++;
        }
        cell(albums.fastScrollView.getRecyclerView(), folder).itemView.performClick();
        All_Main_Activity grid = open(All_Main_Activity.class, next(albums));
        // Loading is asynchronous; the folder grid is waited for until it shows exactly count
        // photos.
        assertTrue(waitFor(() -> shown(grid).size() == count));
        return grid;
    }

    /** The paths of the photos in the grid, in its order. */
    static List<String> shown(All_Main_Activity grid) {
        List<String> paths = new ArrayList<>();
        for (Object item : grid.adapter.items) {
            // Date headers and other non-photo items are skipped, so only photo paths are
            // returned.
            if (item instanceof MediaItem2) {
                paths.add(((MediaItem2) item).description);
            }
        }
        return paths;
    }

    static List<String> paths(File... photos) {
        List<String> paths = new ArrayList<>();
        for (File photo : photos) {
            paths.add(photo.getPath());
        }
        return paths;
    }

    /** The laid-out cell at position of the list. */
    static RecyclerView.ViewHolder cell(RecyclerView list, int position) {
        // A RecyclerView binds holders only when laid out; fixed bounds of 1000 by 6000 lay out
        // enough rows, and a position left unlaid gives null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 6000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The grid's cell of the photo; date headers (and the tool tiles) come before it. */
    static RecyclerView.ViewHolder cell(All_Main_Activity grid, File photo) {
        int index = 0;
        // Walks the adapter's items past headers to the photo; a photo that is absent runs off the
        // end with an IndexOutOfBoundsException.
        while (!(grid.adapter.items.get(index) instanceof MediaItem2)
                || !photo.getPath().equals(((MediaItem2) grid.adapter.items.get(index)).description)) {
            index++;
        }
        // When the adapter has a header, it comes before items index 0, so the position is one
        // higher: a photo at item 2 sits at position 3.
        return cell(grid.fastScrollView.getRecyclerView(), index + (grid.adapter.hasHeader() ? 1 : 0));
    }

    /** Selects the photos: a long press on the first, a tap on each other one. */
    static void select(All_Main_Activity grid, File... photos) {
        // The long press starts selection mode; each later tap adds one photo, and the title then
        // reads the count.
        cell(grid, photos[0]).itemView.performLongClick();
        for (int i = 1; i < photos.length; i++) {
            cell(grid, photos[i]).itemView.performClick();
        }
        assertEquals(photos.length + " " + grid.getString(R.string.Selected__), grid.toolbar.getTitle().toString());
    }

    @Test
    public void tappedPhotoOpensInThePagerAndTwoSelectedPhotosAreShared() throws Exception {
        File beach = photo(101, "DCIM/Camera", "beach.jpg", 16);
        File hill = photo(102, "Pictures/Trips", "hill.jpg", 16);
        File screen = photo(103, "Pictures/Screenshots", "screen.jpg", 16);
        Pho_Gall_ACT_Detail_Alb_Full grid = allPhotos();

        cell(grid, hill).itemView.performClick();
        Pho_Gall_ACT_Img_Pager pager = open(Pho_Gall_ACT_Img_Pager.class, next(grid));
        // Sets the pager's current media after a wait; the assert below checks it is the tapped
        // hill.
        waitFor(() -> pager.currentMedia != null);
        assertEquals(hill.getPath(), pager.currentMedia.description);

        // Selects beach and screen; send opens a chooser whose inner intent must carry two
        // streams.
        select(grid, beach, screen);
        grid.sendButton.performClick();
        Intent send = next(grid).getParcelableExtra(Intent.EXTRA_INTENT);
        List<Uri> streams = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, streams.size());
    }

    /** Sets when the photo was taken (EXIF) and last changed. */
    static void dated(File photo, String taken, long modified) throws IOException {
        // TAG_DATETIME_ORIGINAL takes EXIF's "yyyy:MM:dd HH:mm:ss" text and saveAttributes writes
        // it into the file.
        ExifInterface exif = new ExifInterface(photo);
        exif.setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, taken);
        exif.saveAttributes();
        // setLastModified must succeed, or the orders built on the file's date would test nothing.
        assertTrue(photo.setLastModified(modified));
    }

    @Test
    public void eachSortOptionAndLargeFilesReorderTheGrid() throws Exception {
        // Sides of 96, 8 and 32 make a the largest file, then c, then b.
        File a = photo(201, "DCIM/Camera", "a.jpg", 96);
        File b = photo(202, "DCIM/Camera", "b.jpg", 8);
        File c = photo(203, "Pictures/Trips", "c.jpg", 32);
        // By camera date b is newest, then c, then a; by file date c is newest, then a, then b.
        dated(a, "2019:05:01 10:00:00", 1_600_000_200_000L);
        dated(b, "2021:05:01 10:00:00", 1_600_000_100_000L);
        dated(c, "2020:05:01 10:00:00", 1_600_000_300_000L);
        Pho_Gall_ACT_Detail_Alb_Full grid = allPhotos();
        assertEquals(paths(b, c, a), shown(grid)); // the default sort: newest taken first, the date its headers show

        grid.mainToolbar.getMenu().performIdentifierAction(R.id.m_sort, 0);
        grid.sortByName.performClick();
        // By name: a, b, c.
        assertEquals(paths(a, b, c), shown(grid));
        grid.mainToolbar.getMenu().performIdentifierAction(R.id.m_sort, 0);
        grid.sortByDateCreated.performClick();
        // This option orders by the file's date, newest first: c, a, b.
        assertEquals(paths(c, a, b), shown(grid));
        grid.mainToolbar.getMenu().performIdentifierAction(R.id.m_sort, 0);
        grid.sortByDateModified.performClick();
        // This option orders by camera date: b, c, a.
        assertEquals(paths(b, c, a), shown(grid));

        grid.mainToolbar.getMenu().performIdentifierAction(R.id.m_find_large_file, 0);
        assertEquals(paths(a, c, b), shown(grid)); // a is the largest file, b the smallest
    }

    /** The grid as the user reads it: each date header, then the names of the photos under it. */
    static List<String> sections(All_Main_Activity grid) {
        List<String> rows = new ArrayList<>();
        for (Object item : grid.adapter.items) {
            // A header contributes its label and a photo its file name, in adapter order.
            rows.add(item instanceof SectionHeaderItem ? ((SectionHeaderItem) item).sectionLabel
                    : new File(((MediaItem2) item).description).getName());
        }
        return rows;
    }

    @Test
    public void underEachDateSortEveryPhotoSitsUnderTheHeaderOfItsOwnDate() throws Exception {
        // All three sit in DCIM/Camera, so only the dates set below decide the headers.
        File a = photo(501, "DCIM/Camera", "a.jpg", 8);
        File b = photo(502, "DCIM/Camera", "b.jpg", 8);
        File c = photo(503, "DCIM/Camera", "c.jpg", 8);
        dated(a, "2024:03:10 12:00:00", 1_713_614_400_000L); // changed 20 April 2024
        dated(b, "2024:04:05 12:00:00", 1_712_750_400_000L); // changed 10 April 2024
        dated(c, "2024:03:25 12:00:00", 1_711_800_000_000L); // changed 30 March 2024
        Pho_Gall_ACT_Detail_Alb_Full grid = allPhotos();
        // "Date modified", the default: its headers name the month taken
        assertEquals(List.of("April 2024", "b.jpg", "March 2024", "c.jpg", "a.jpg"), sections(grid));

        grid.mainToolbar.getMenu().performIdentifierAction(R.id.m_sort, 0);
        // Under the other date sort, headers follow the file's date, so a and b share one header
        // and c has its own.
        grid.sortByDateCreated.performClick();
        // "Date created": its headers name the month changed
        assertEquals(List.of("April 2024", "a.jpg", "b.jpg", "March 2024", "c.jpg"), sections(grid));
    }

    @Test
    public void twoPhotosMovedFromTheirFolderLeaveIt() throws Exception {
        // Three photos in Camera and hill in Trips, so the move has a folder to land in.
        File beach = photo(301, "DCIM/Camera", "beach.jpg", 16);
        File dune = photo(302, "DCIM/Camera", "dune.jpg", 16);
        File sea = photo(303, "DCIM/Camera", "sea.jpg", 16);
        File hill = photo(304, "Pictures/Trips", "hill.jpg", 16);
        // The Camera grid, reached through sea, must show its three photos.
        All_Main_Activity grid = folderGrid(sea, 3);

        select(grid, beach, dune);
        grid.moveButton.performClick();
        // the album picker: the user taps Trips, then lets the app change the two photos
        Intent ask = shadowOf(grid).getNextStartedActivityForResult().intent;
        // The picker is opened with the grid's own request intent, so its result can be handed
        // back below.
        Pho_Gall_ACT_Alb_Picker picker = open(Pho_Gall_ACT_Alb_Picker.class, ask);
        assertTrue(waitFor(() -> !picker.albumAdapter.items.isEmpty()));
        int trips = 0;
        // Albums load asynchronously and in the picker's order, so Trips is searched for by name.
        while (!"Trips".equals(((ParcelableItemList) picker.albumAdapter.items.get(trips)).name)) {
            trips++;
        }
        cell(picker.fastScrollView.getRecyclerView(), trips).itemView.performClick();
        // The picker's result is handed to the grid by hand, as both were opened one by one.
        shadowOf(grid).receiveResult(ask, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The move asks consent for the two photos; ASKED holds them once the request reaches the
        // provider.
        assertTrue(waitFor(() -> BackgroundJobsTest.ASKED.size() == 2));
        // Request code 1005 is replayed as allowed, so the move goes ahead.
        grid.onActivityResult(1005, Activity.RESULT_OK, null);

        // Only sea stays in Camera; beach and dune must be gone from it and present in hill's
        // Trips folder.
        assertTrue(waitFor(() -> shown(grid).equals(paths(sea))));
        assertFalse(beach.exists() || dune.exists());
        assertTrue(new File(hill.getParent(), "beach.jpg").exists() && new File(hill.getParent(), "dune.jpg").exists());
    }

    @Test
    public void aPhotoCopiedToAnAlbumCreatedInThePickerLandsInItsFolder() throws Exception {
        // One photo in Camera, so its grid shows exactly one.
        File beach = photo(311, "DCIM/Camera", "beach.jpg", 16);
        All_Main_Activity grid = folderGrid(beach, 1);
        select(grid, beach);
        grid.copyButton.performClick();
        // the album picker's first row creates an album: the user names it Trip
        Intent ask = shadowOf(grid).getNextStartedActivityForResult().intent;
        Pho_Gall_ACT_Alb_Picker picker = open(Pho_Gall_ACT_Alb_Picker.class, ask);
        assertTrue(waitFor(() -> !picker.albumAdapter.items.isEmpty()));
        // Tapping the create row opens DialogHelper's name dialog, where Trip is typed and
        // confirmed.
        cell(picker.fastScrollView.getRecyclerView(), 0).itemView.performClick();
        DialogHelper.getInstance().inputEdit.setText("Trip");
        DialogHelper.getInstance().currentDialog.findViewById(R.id.tvdone).performClick();
        shadowOf(grid).receiveResult(ask, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The copy lands in the download folder named after the new album.
        assertTrue(waitFor(() -> new File(StorageFileUtils.getDownloadPath("Trip"), "beach.jpg").exists()));
    }

    @Test
    public void withTheRecycleBinOffTwoDeletedPhotosAreGone() throws Exception {
        ((SharedPreferences) PreferenceStore.instance.preferences).edit().putBoolean("key_pref_trash", false).commit();
        // Two Camera photos and hill in Trips; with the bin off, a delete removes files rather
        // than moving them.
        File beach = photo(401, "DCIM/Camera", "beach.jpg", 16);
        File dune = photo(402, "DCIM/Camera", "dune.jpg", 16);
        File hill = photo(403, "Pictures/Trips", "hill.jpg", 16);
        Pho_Gall_ACT_Detail_Alb_Full grid = allPhotos();
        select(grid, beach, dune);
        // Delete asks consent for the two selected photos, which lands in ASKED.
        grid.deleteButton.performClick();
        // the system asks the user, who allows it: the system deletes them
        assertTrue(waitFor(() -> BackgroundJobsTest.ASKED.size() == 2));
        for (Uri uri : BackgroundJobsTest.ASKED) {
            grid.getContentResolver().delete(uri, null, null);
        }
        // Request code 1001 is replayed as allowed after the provider has deleted the files.
        grid.onActivityResult(1001, Activity.RESULT_OK, null);
        assertFalse(beach.exists() || dune.exists());
        // Only hill remains in the grid once it reloads.
        assertTrue(waitFor(() -> shown(grid).equals(paths(hill))));
    }
}
