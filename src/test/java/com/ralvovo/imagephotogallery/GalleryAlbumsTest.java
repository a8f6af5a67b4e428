/*
 * Robolectric tests that seed the app's media database or a fake media provider, open an album
 * screen and check what its adapter lists. Favourites and trash screens get an album parcel from
 * albumIntent, and shownPaths reads their grid once a background loader has filled it. One trash
 * test then clicks a laid-out grid cell, follows the started intent into the image pager, and
 * builds the info screen's intent from the pager's current media. The albums-screen tests fill
 * BackgroundJobsTest.ROWS before registering its provider, and run AsyncTasks inline so the list
 * is ready when the screen opens.
 */
package com.ralvovo.imagephotogallery;

import static com.ralvovo.imagephotogallery.MainScreensTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Favorite;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Img_Pager;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Info;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Trash_Activity_Pho;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Favourites and trash albums, filled from the app's own media database; the image pager and info. */
@RunWith(RobolectricTestRunner.class)
public class GalleryAlbumsTest {

    @After
    public void closeScreens() {
        // Destroys this test's screens and empties the album and folder media caches, so no list
        // built here reaches the next test.
        MainScreensTest.closeAll();
    }

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Writes a real 4x4 PNG, so the screens find an existing, decodable file; the info test later
     * expects "4 x 4" from this size.
     */
    private File image(String name) throws Exception {
        File file = temp.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Files the album grid shows once its loader (a background task) has answered. */
    private static List<String> shownPaths(All_Main_Activity screen) {
        // The list is cleared and refilled on every poll, so entries seen on an earlier looper
        // pass are never counted twice.
        List<String> paths = new ArrayList<>();
        MainScreensTest.waitFor(() -> {
            paths.clear();
            // The adapter can still be null before the screen has built it.
            if (screen.adapter != null) {
                for (Object item : screen.adapter.items) {
                    // the file the grid cell loads
                    if (item instanceof MediaItem && ((MediaItem) item).description != null) {
                        paths.add(((MediaItem) item).description);
                    }
                }
            }
            // Polling stops once any path shows; waitFor's false after 20 s is ignored here, so an
            // empty list goes on to the caller's assertion.
            return !paths.isEmpty();
        });
        return paths;
    }

    /**
     * Grants the permissions as a side effect, so it has to run before the screen is opened; the
     * album parcel carries the given id as both its id and its name.
     */
    private static Intent albumIntent(Class<?> screen, String id, int type) {
        // the user has allowed photo and video access and notifications
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.POST_NOTIFICATIONS");
        ParcelableItemList album = new ParcelableItemList();
        album.id = id;
        album.setType = type;
        album.name = id;
        // The zero transition extras are sent along with the album on every screen opened here.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("extra_album", album)
                .putExtra("extra_transition_x", 0).putExtra("extra_transition_y", 0);
    }

    @Test
    public void starredImageIsListedInFavourites() throws Exception {
        // A favourite whose file exists on disk.
        MediaItem2 starred = new MediaItem2();
        starred.id = "101";
        starred.description = image("starred.png").getPath();
        starred.mediaType = MediaType2.PHOTO;
        MediaDatabase.sInstance.insertFavorite(starred);
        MediaItem2 gone = new MediaItem2();
        gone.id = "102";
        // new File only builds a path and nothing is written, so this favourite points at no file.
        gone.description = new File(temp.getRoot(), "deleted.png").getPath();
        gone.mediaType = MediaType2.PHOTO;
        MediaDatabase.sInstance.insertFavorite(gone);

        Pho_Gall_ACT_Favorite favourites = open(Pho_Gall_ACT_Favorite.class,
                albumIntent(Pho_Gall_ACT_Favorite.class, "favoriteID", 3));
        List<String> paths = shownPaths(favourites);
        // Exactly one path is expected: the existing file, with the missing one left out of the
        // grid.
        assertEquals(List.of(starred.description), paths);
        // a favourite whose file is gone is dropped from the database as well
        assertTrue(MediaDatabase.sInstance.isFavorite("101"));
        assertFalse(MediaDatabase.sInstance.isFavorite("102"));
    }

    @Test
    public void trashedImageIsListedInTrash() throws Exception {
        String path = image("trashed.png").getPath();
        // The grid is expected to show the first path, the temp file on disk, not the last
        // argument's path.
        MediaDatabase.sInstance.insertTrash(path, "201", 68L, "bucket", MediaType2.PHOTO, 0, 4, 0L,
                "/storage/emulated/0/DCIM/trashed.png");
        Trash_Activity_Pho trash = open(Trash_Activity_Pho.class, albumIntent(Trash_Activity_Pho.class, "trashID", 6));
        assertEquals(List.of(path), shownPaths(trash));
    }

    @Test
    public void tappedTrashPhotoOpensInThePagerAndItsInfo() throws Exception {
        String path = image("tapped.png").getPath();
        MediaDatabase.sInstance.insertTrash(path, "301", 68L, "bucket", MediaType2.PHOTO, 0, 4, 0L,
                "/storage/emulated/0/DCIM/tapped.png");
        Trash_Activity_Pho trash = open(Trash_Activity_Pho.class, albumIntent(Trash_Activity_Pho.class, "trashID", 6));
        assertTrue(shownPaths(trash).contains(path));
        // Measuring and laying out the grid makes it bind view holders; without this,
        // findViewHolderForAdapterPosition returns null.
        RecyclerView grid = trash.fastScrollView.getRecyclerView();
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 3000);
        int index = 0;
        // Walks past leading non-photo items to the first MediaItem2.
        while (!(trash.adapter.items.get(index) instanceof MediaItem2)) {
            index++; // date headers come first
        }
        // Items do not include the adapter's header, so its position is one higher when there is a
        // header: a photo at items index 1 is adapter position 2.
        int position = index + (trash.adapter.hasHeader() ? 1 : 0);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Drains the looper and takes the intent the click started.
        Intent intent = MainScreensTest.next(trash);
        assertEquals(Pho_Gall_ACT_Img_Pager.class.getName(), intent.getComponent().getClassName());
        // The id given to insertTrash comes back as the selected id.
        assertEquals("301", intent.getStringExtra("extra_id_selected"));

        Pho_Gall_ACT_Img_Pager pager = open(Pho_Gall_ACT_Img_Pager.class, intent);
        // The pager fills currentMedia asynchronously, so the test polls for it.
        MainScreensTest.waitFor(() -> pager.currentMedia != null);
        assertEquals(path, pager.currentMedia.description);

        // the pager's details entry opens the info screen for the shown photo
        Intent details = new Intent(pager, Pho_Gall_ACT_Info.class)
                .putExtra("extra_media", pager.currentMedia).putExtra("extra_album", pager.currentAlbum);
        // The info screen gets the same media and album parcels the pager holds.
        Pho_Gall_ACT_Info info = open(Pho_Gall_ACT_Info.class, details);
        // Row 0 is asserted to hold the folder and row 1 the photo.
        InfoRow folder = (InfoRow) info.infoRows.get(0);
        InfoRow photo = (InfoRow) info.infoRows.get(1);
        assertEquals(path, folder.subtitle);
        assertEquals("tapped.png", photo.title);
        // The subtitle is the failure message, so a mismatch shows what was displayed.
        assertTrue(photo.subtitle, photo.subtitle.contains("4 x 4"));
    }

    @Test
    public void albumsScreenLoadsTheAlbumsOfTheMediaStore() {
        // ROWS is static and shared with other tests, so it is emptied before seeding.
        BackgroundJobsTest.ROWS.clear();
        // Two rows share bucket 1L "Camera" and one has 2L "Trips", so the check below expects
        // "Camera:2" and "Trips:1".
        BackgroundJobsTest.ROWS.add(new Object[]{11L, "/sdcard/DCIM/Camera/a.jpg", 1L, "Camera"});
        BackgroundJobsTest.ROWS.add(new Object[]{12L, "/sdcard/DCIM/Camera/b.jpg", 1L, "Camera"});
        BackgroundJobsTest.ROWS.add(new Object[]{13L, "/sdcard/Pictures/Trips/c.jpg", 2L, "Trips"});
        // Registers the fake provider under the media store's authority, so the screen's media
        // queries read ROWS.
        Robolectric.setupContentProvider(BackgroundJobsTest.Media.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        // AsyncTasks run on the calling thread, so the album list is complete when open returns
        // and no waitFor is needed.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Albums_Activity_Pho albums = open(Albums_Activity_Pho.class,
                new Intent(RuntimeEnvironment.getApplication(), Albums_Activity_Pho.class));
        List<String> names = new ArrayList<>();
        for (Object album : albums.albumAdapter.items) {
            names.add(((ParcelableItemList) album).name + ":" + ((ParcelableItemList) album).position);
        }
        assertTrue(names.toString(), names.contains("Camera:2") && names.contains("Trips:1"));
    }

    @Test
    public void albumsOfMediaDeletedElsewhereLeaveTheAlbumsScreenOnReturn() {
        BackgroundJobsTest.ROWS.clear();
        BackgroundJobsTest.ROWS.add(new Object[]{13L, "/sdcard/Pictures/Trips/c.jpg", 2L, "Trips"});
        Robolectric.setupContentProvider(BackgroundJobsTest.Media.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Kept as a controller so the test can drive pause, stop and restart itself.
        ActivityController<Albums_Activity_Pho> screen = MainScreensTest.build(Albums_Activity_Pho.class,
                new Intent(RuntimeEnvironment.getApplication(), Albums_Activity_Pho.class)).setup();
        // Index 0 holds the row that is all that remains later, so the first album sits at index
        // 1.
        assertEquals("Trips", ((ParcelableItemList) screen.get().albumAdapter.items.get(1)).name);

        // the last photo is deleted in another app, then the user comes back
        screen.pause().stop();
        // With ROWS empty, the provider now returns no media.
        BackgroundJobsTest.ROWS.clear();
        screen.restart().start().resume();
        // Runs the work the resume posted, so the reloaded list is in the adapter before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        for (Object album : screen.get().albumAdapter.items) {
            // only the header row is left
            assertEquals(5, ((ParcelableItemList) album).setType);
        }
    }

    @Test
    public void anAdsEntryInTheAlbumListGetsARowOfItsOwn() {
        BackgroundJobsTest.ROWS.clear();
        BackgroundJobsTest.ROWS.add(new Object[]{13L, "/sdcard/Pictures/Trips/c.jpg", 2L, "Trips"});
        Robolectric.setupContentProvider(BackgroundJobsTest.Media.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Albums_Activity_Pho albums = open(Albums_Activity_Pho.class,
                new Intent(RuntimeEnvironment.getApplication(), Albums_Activity_Pho.class));
        // An entry with setType 4, appended after the loaded albums.
        ParcelableItemList ads = new ParcelableItemList();
        ads.id = "ads";
        ads.setType = 4;
        albums.albumAdapter.items.add(ads);
        // Tells the grid about the added entry so the layout below binds it.
        albums.albumAdapter.notifyDataSetChanged();
        RecyclerView grid = albums.fastScrollView.getRecyclerView();
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 3000);
        // A view holder at the last position shows the adapter can create and bind a row for a
        // setType 4 entry.
        assertNotNull(grid.findViewHolderForAdapterPosition(albums.albumAdapter.items.size() - 1));
    }
}
