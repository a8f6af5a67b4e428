/*
 * Tests the trash and favourites screens after reaching them the way a user does. tile() grants
 * media and notification permissions, picks English on the language screen and opens the
 * all-photos grid. It then lays out the grid, clicks a tool tile in its first cell and returns the
 * intent that tile starts. Rows go straight into MediaDatabase, whose favoriteTb and trashTb
 * tables are emptied before and after each test. shown() waits for a screen's loader and reads the
 * paths of its media items. This lets each test compare what a screen lists with the files and
 * database rows left behind.
 */
package com.ralvovo.imagephotogallery;

import static com.ralvovo.imagephotogallery.MainScreensTest.next;
import static com.ralvovo.imagephotogallery.MainScreensTest.open;
import static com.ralvovo.imagephotogallery.MainScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Language_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Detail_Alb_Full;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Favorite;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Img_Pager;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Trash_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The trash and favourites screens, reached from the tool tiles of the all-photos grid. */
@RunWith(RobolectricTestRunner.class)
public class TrashAndFavouritesTest {

    /** The app's database outlives one test's application: no stars and an empty bin around each test. */
    @Before
    @After
    public void noStarsNoTrash() {
        // Screens are closed before the tables are cleared, so no open screen is left reading
        // them.
        MainScreensTest.closeAll();
        // A null where clause deletes every row of the table.
        MediaDatabase.sInstance.database.delete("favoriteTb", null, null);
        MediaDatabase.sInstance.database.delete("trashTb", null, null);
    }

    private static File image(File dir, String name) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The content is always a 4 by 4 PNG, even when the file name ends in .jpg.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The intent a tool tile (trash bin, favourites) of the all-photos grid starts. */
    private static Intent tile(int id) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.POST_NOTIFICATIONS");
        Language_Activity_Pho language = open(Language_Activity_Pho.class,
                new Intent(RuntimeEnvironment.getApplication(), Language_Activity_Pho.class));
        // The language code is set directly, so no list row needs a click before continuing.
        language.selectedCode = "en";
        language.continueButton.performClick();
        Pho_Gall_ACT_Detail_Alb_Full photos = open(Pho_Gall_ACT_Detail_Alb_Full.class, next(language));
        // The grid is laid out first so position 0, which holds the tool tiles, has a bound
        // holder. id picks which tile to click.
        layOut(photos).findViewHolderForAdapterPosition(0).itemView.findViewById(id).performClick();
        return next(photos);
    }

    private static RecyclerView layOut(All_Main_Activity screen) {
        RecyclerView grid = screen.fastScrollView.getRecyclerView();
        grid.measure(0, 0);
        // Without a layout the RecyclerView binds no holders and findViewHolderForAdapterPosition
        // returns null.
        grid.layout(0, 0, 1000, 3000);
        return grid;
    }

    /** Paths of the media the grid shows, once its loader has answered. */
    private static List<String> shown(All_Main_Activity screen) {
        List<String> paths = new ArrayList<>();
        // The grid counts as loaded once the adapter exists and the progress bar is no longer
        // visible.
        waitFor(() -> screen.adapter != null && screen.progressBar.getVisibility() != View.VISIBLE);
        for (Object item : screen.adapter.items) {
            // Only MediaItem entries are collected; description holds the file path.
            if (item instanceof MediaItem) {
                paths.add(((MediaItem) item).description);
            }
        }
        return paths;
    }

    private static int trashRows() {
        // The cursor is closed by try-with-resources after its rows are counted.
        try (Cursor rows = MediaDatabase.sInstance.database.query("trashTb", null, null, null, null, null, null)) {
            return rows.getCount();
        }
    }

    @Test
    public void emptyTrashThenDeleteRemovesTheTrashCopiesForever() throws Exception {
        // two photos the recycle bin keeps in the app's own folder
        File bin = RuntimeEnvironment.getApplication().getExternalFilesDir(StorageFileUtils.dataDirectoryPath);
        File beach = image(bin, "Beach.jpg");
        File dog = image(bin, "Dog.jpg");
        MediaDatabase.sInstance.insertTrash(beach.getPath(), "7", 68L, "Camera", MediaType2.PHOTO, 0, 4, 0L,
                "/sdcard/DCIM/Camera/Beach.jpg");
        MediaDatabase.sInstance.insertTrash(dog.getPath(), "8", 68L, "Camera", MediaType2.PHOTO, 0, 4, 0L,
                "/sdcard/DCIM/Camera/Dog.jpg");

        Trash_Activity_Pho trash = open(Trash_Activity_Pho.class, tile(R.id.llTrashBin));
        assertEquals(2, shown(trash).size());
        // Empty is picked from the main toolbar's menu, then delete from the second toolbar's
        // menu.
        trash.mainToolbar.getMenu().performIdentifierAction(R.id.m_empty, 0);
        trash.toolbar.getMenu().performIdentifierAction(R.id.m_delete, 0);
        // the task's notice that the items were deleted: OK
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(beach.exists());
        assertFalse(dog.exists());
        // Both the files and the trash rows are gone, and the trash screen now lists nothing.
        assertEquals(0, trashRows());
        assertEquals(List.of(), shown(trash));
        // nothing was moved into the trash again
        assertEquals(0, bin.listFiles(f -> f.getName().endsWith(".jpg")).length);
    }

    @Test
    public void photoUnstarredInThePagerLeavesFavouritesOnReturn() throws Exception {
        File dcim = new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM");
        for (String id : new String[]{"21", "22"}) {
            MediaItem2 photo = new MediaItem2();
            photo.id = id;
            photo.description = image(dcim, id + ".png").getPath();
            // Each favourite is stored with its id and the path of a real image, so the screen can
            // show it.
            MediaDatabase.sInstance.insertFavorite(photo);
        }
        ActivityController<Pho_Gall_ACT_Favorite> screen =
                MainScreensTest.build(Pho_Gall_ACT_Favorite.class, tile(R.id.llFavorite)).setup();
        Pho_Gall_ACT_Favorite favourites = screen.get();
        assertEquals(2, shown(favourites).size());

        // each photo opened in the pager: 21 unstarred, 22 unstarred and starred again
        for (int tap = 0; tap < 2; tap++) {
            String id = tap == 0 ? "21" : "22";
            RecyclerView grid = layOut(favourites);
            int position = 0;
            // Walks past items that are not the wanted MediaItem2, such as date headers. The walk
            // throws IndexOutOfBoundsException if the id is missing.
            while (!(favourites.adapter.items.get(position) instanceof MediaItem2
                    && ((MediaItem2) favourites.adapter.items.get(position)).id.equals(id))) {
                position++; // date headers come first
            }
            grid.findViewHolderForAdapterPosition(position).itemView.performClick();
            // Stopping favourites mirrors leaving it for the pager, so the later restart brings it
            // back in the foreground.
            screen.pause().stop();
            ActivityController<Pho_Gall_ACT_Img_Pager> pager =
                    MainScreensTest.build(Pho_Gall_ACT_Img_Pager.class, next(favourites)).setup();
            // Waits until the pager has loaded the tapped photo before it is unstarred.
            waitFor(() -> pager.get().currentMedia != null);
            // The loop clicks tap + 1 times: once on photo 21 to unstar it, and twice on photo 22
            // to unstar it and star it again.
            for (int i = 0; i <= tap; i++) {
                BaseImagePagerActivity.adContainerLayoutA.performClick();
            }
            pager.get().onBackPressed();
            pager.pause().stop().destroy();
            // Restarting and resuming favourites makes it reload, so the unstarred photo drops out
            // of the list.
            screen.restart().start().resume();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only 22.png is still listed, and the database agrees: 22 is a favourite and 21 is not.
        assertEquals(List.of(new File(dcim, "22.png").getPath()), shown(favourites));
        assertTrue(MediaDatabase.sInstance.isFavorite("22"));
        assertFalse(MediaDatabase.sInstance.isFavorite("21"));
    }
}
