/*
 * Drives the create-album path on Robolectric: the start's all-photos grid leads to the albums
 * screen, whose create-album menu item, once a name is typed in the shared dialog, opens the album
 * picker. Picking the first album opens its photo step, where one tapped photo is copied into the
 * new album's download folder. Storage, media store and permissions come from AllPhotosGridTest's
 * helpers, and the screens a test opened are closed after it.
 */
package com.ralvovo.imagephotogallery;

import static com.ralvovo.imagephotogallery.MainScreensTest.next;
import static com.ralvovo.imagephotogallery.MainScreensTest.open;
import static com.ralvovo.imagephotogallery.MainScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Alb_Picker;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Detail_Alb_Full;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Detail_Alb_Picker;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The album picker's photo step, reached from the albums tab after the start's all-photos screen. */
@RunWith(RobolectricTestRunner.class)
public class AlbumPickerTrialTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Each test gets its own storage root under the temporary folder, so files and media-store
     * rows from one test never reach the next.
     */
    @Before
    public void deviceStorage() throws ReflectiveOperationException {
        AllPhotosGridTest.deviceStorageIn(temp.getRoot());
    }

    @After
    public void closeScreens() {
        MainScreensTest.closeAll();
    }

    @Test
    public void newAlbumCopiesTheAlbumsLastPhotoTappedInThePicker() throws Exception {
        // Both photos sit in DCIM/Camera, so the album picked below holds exactly two photos, the
        // count the photo step is waited for.
        AllPhotosGridTest.photo(501, "DCIM/Camera", "beach.jpg", 16);
        File sea = AllPhotosGridTest.photo(502, "DCIM/Camera", "sea.jpg", 16);
        Pho_Gall_ACT_Detail_Alb_Full grid = AllPhotosGridTest.allPhotos();
        grid.albumItem.performClick();
        // The albums tab starts the albums screen; next(grid) takes the intent the grid started,
        // and open runs that screen.
        Albums_Activity_Pho albums = open(Albums_Activity_Pho.class, next(grid));
        albums.mainToolbar.getMenu().performIdentifierAction(R.id.m_create_album, 0);
        // The name dialog is reached through DialogHelper's singleton; the name typed before done
        // is the folder checked at the end through StorageFileUtils.getDownloadPath("Trip").
        DialogHelper.getInstance().inputEdit.setText("Trip");
        DialogHelper.getInstance().currentDialog.findViewById(R.id.tvdone).performClick();
        // The create flow starts the picker for a result, so its intent comes from the
        // started-for-result queue rather than from next.
        Pho_Gall_ACT_Alb_Picker picker = open(Pho_Gall_ACT_Alb_Picker.class, shadowOf(albums).getNextStartedActivityForResult().intent);
        // waitFor idles the main looper until the picker's albums are loaded, or until its
        // deadline passes.
        assertTrue(waitFor(() -> !picker.albumAdapter.items.isEmpty()));
        AllPhotosGridTest.cell(picker.fastScrollView.getRecyclerView(), 0).itemView.performClick();
        Pho_Gall_ACT_Detail_Alb_Picker photos = open(Pho_Gall_ACT_Detail_Alb_Picker.class,
                shadowOf(picker).getNextStartedActivityForResult().intent);
        assertTrue(waitFor(() -> AllPhotosGridTest.shown(photos).size() == 2));

        // the album's last photo, below the tool tiles the start's source shows
        AllPhotosGridTest.cell(photos, sea).itemView.performClick();
        // In this step a single tap selects, with no long press first, so the title counts one
        // selected photo.
        assertEquals("1 " + photos.getString(R.string.Selected__), photos.toolbar.getTitle().toString());
        photos.toolbar.getMenu().performIdentifierAction(R.id.m_copy, 0);
        // The copy runs in the background, so the file is waited for; the photo step then finishes
        // itself.
        assertTrue(waitFor(() -> new File(StorageFileUtils.getDownloadPath("Trip"), "sea.jpg").exists()));
        assertTrue(photos.isFinishing());
    }
}
