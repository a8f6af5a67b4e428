/*
 * Drives the image pager's hide, delete and trash jobs and its details screen against a device
 * storage kept in a temp folder. Each test places photos, opens the pager from a grid the way a
 * tap does, starts a job from the pager's buttons, and plays the system's part by approving the
 * request recorded in BackgroundJobsTest.ASKED. It then checks where the file went and that the
 * title names the photo left in its place. Before clears the recorded requests; After closes
 * screens, clears both preference stores and forgets shared roots, so no setting carries into the
 * next test.
 */
package com.ralvovo.imagephotogallery;

import static com.ralvovo.imagephotogallery.AllPhotosGridTest.cell;
import static com.ralvovo.imagephotogallery.AllPhotosGridTest.photo;
import static com.ralvovo.imagephotogallery.MainScreensTest.next;
import static com.ralvovo.imagephotogallery.MainScreensTest.open;
import static com.ralvovo.imagephotogallery.MainScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Detail_Alb_Full;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Img_Pager;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Info;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/** The image pager's jobs that take the shown photo away: the page left in its place is named. */
@RunWith(RobolectricTestRunner.class)
public class PagerJobsTrialTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void deviceStorage() throws ReflectiveOperationException {
        // Points the device's storage at the temp folder, so photos are written there.
        AllPhotosGridTest.deviceStorageIn(temp.getRoot());
        // ASKED is static, so requests left from an earlier test are cleared and the size checks
        // count from zero.
        BackgroundJobsTest.ASKED.clear();
    }

    @After
    public void settingsAsNew() throws ReflectiveOperationException {
        MainScreensTest.closeAll();
        ((SharedPreferences) PreferenceStore.instance.preferences).edit().clear().commit();
        ((SharedPreferences) PrefsProvider.getInstance(RuntimeEnvironment.getApplication()).preferences).edit().clear().commit();
        AllPhotosGridTest.forgetSharedRoots();
    }

    /** The pager on the photo, as a tap in the all-photos grid opens it. */
    private static Pho_Gall_ACT_Img_Pager pagerOn(File photo) {
        // Opens the all-photos grid, where the click below starts the pager.
        Pho_Gall_ACT_Detail_Alb_Full grid = AllPhotosGridTest.allPhotos();
        cell(grid, photo).itemView.performClick();
        // next(grid) takes the intent the click started and opens the pager with it.
        Pho_Gall_ACT_Img_Pager pager = open(Pho_Gall_ACT_Img_Pager.class, next(grid));
        // The pager loads its media off the main thread; currentMedia is set once that load is
        // done.
        assertTrue(waitFor(() -> pager.currentMedia != null));
        assertEquals(photo.getName(), pager.titleText.getText().toString());
        return pager;
    }

    @Test
    public void aPhotoHiddenFromThePagerLeavesTheNextOneNamed() throws Exception {
        File beach = photo(701, "DCIM/Camera", "beach.jpg", 16);
        File dune = photo(702, "DCIM/Camera", "dune.jpg", 16);
        // the private folder's lock is set up
        ((SharedPreferences) PrefsProvider.getInstance(RuntimeEnvironment.getApplication()).preferences).edit()
                .putString("reset_ans", "blue").commit();
        Pho_Gall_ACT_Img_Pager pager = pagerOn(beach);
        // reltivmore opens the pager's extra actions, where hideView sits.
        pager.findViewById(R.id.reltivmore).performClick();
        pager.hideView.performClick();
        // the system asks for write access to the photo; the user allows it
        assertTrue(BackgroundJobsTest.waitFor(() -> BackgroundJobsTest.ASKED.size() == 1));
        // Gives the pager an OK result for request 102, as when the user approves.
        pager.onActivityResult(102, Activity.RESULT_OK, null);
        // The list drops to one once the hide job is done.
        assertTrue(BackgroundJobsTest.waitFor(() -> pager.mediaList.size() == 1));
        assertFalse(beach.exists());
        // The photo now sits in the pager's hideFolder under the same name.
        assertTrue(new File(pager.hideFolder, "beach.jpg").exists());
        assertEquals(dune.getName(), pager.titleText.getText().toString());
    }

    @Test
    public void withTheRecycleBinOffAPhotoDeletedFromThePagerLeavesTheNextOneNamed() throws Exception {
        ((SharedPreferences) PreferenceStore.instance.preferences).edit().putBoolean("key_pref_trash", false).commit();
        File beach = photo(711, "DCIM/Camera", "beach.jpg", 16);
        File dune = photo(712, "DCIM/Camera", "dune.jpg", 16);
        Pho_Gall_ACT_Img_Pager pager = pagerOn(beach);
        pager.findViewById(R.id.reltivdeeltee).performClick();
        // the system asks the user, who allows it: the system deletes it
        assertTrue(BackgroundJobsTest.waitFor(() -> BackgroundJobsTest.ASKED.size() == 1));
        // The test deletes each requested URI itself, as the system does after approval, before
        // reporting the result.
        for (Uri uri : BackgroundJobsTest.ASKED) {
            pager.getContentResolver().delete(uri, null, null);
        }
        // The list and title are checked right after this call with no wait, so the pager updates
        // them within onActivityResult.
        pager.onActivityResult(1001, Activity.RESULT_OK, null);
        assertFalse(beach.exists());
        assertEquals(1, pager.mediaList.size());
        assertEquals(dune.getName(), pager.titleText.getText().toString());
    }

    @Test
    public void aPhotoOfTheAppsOwnFolderTrashedFromThePagerIsListedInTheTrash() throws Exception {
        // the app deletes a photo of its own folder itself, with no request to the system
        File own = new File(StorageConfig.galleryDirAlt, "beach.jpg");
        own.getParentFile().mkdirs();
        // The photo is created under Download/.1Gallery and then moved into galleryDirAlt,
        // replacing any earlier file there.
        Files.move(photo(731, "Download/.1Gallery", "beach.jpg", 16).toPath(), own.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // Column 1 of the first media row holds the path, so it is pointed at the moved file.
        BackgroundJobsTest.ROWS.get(0)[1] = own.getPath();
        photo(732, "DCIM/Camera", "dune.jpg", 16);
        Pho_Gall_ACT_Img_Pager pager = pagerOn(own);
        pager.findViewById(R.id.reltivdeeltee).performClick();
        // No system request is involved, so the test only waits for the list to shrink.
        assertTrue(waitFor(() -> pager.mediaList.size() == 1));
        assertFalse(own.exists());
        // The trashed copy sits in the app's external files dir under dataDirectoryPath.
        File binned = new File(pager.getExternalFilesDir(StorageFileUtils.dataDirectoryPath), "beach.jpg");
        List<String> trash = new ArrayList<>();
        for (Object item : MediaDatabase.sInstance.getTrashItems()) trash.add(((MediaItem) item).description);
        // The table is cleared before the assertion, so the trash entry is gone even when the
        // assertion fails.
        MediaDatabase.sInstance.database.delete("trashTb", null, null);
        assertTrue(binned.exists() && trash.contains(binned.getPath()));
    }

    @Test
    public void theDetailsOfAVideoFromTheGridGiveItsSize() throws Exception {
        File clip = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/clip.mp4");
        clip.getParentFile().mkdirs();
        // The clip gets 2048 zero bytes.
        Files.write(clip.toPath(), new byte[2048]);
        // A media row for the clip; its last two values, 640 and 360, are what the details must
        // report.
        BackgroundJobsTest.ROWS.add(new Object[]{721L, clip.getPath(), (long) "DCIM/Camera".hashCode(), "Camera",
                clip.lastModified(), null, null, 640, 360});
        // the Camera folder's grid, where videos show beside photos
        All_Main_Activity grid = AllPhotosGridTest.folderGrid(clip, 1);
        cell(grid, clip).itemView.performClick();
        Pho_Gall_ACT_Img_Pager pager = open(Pho_Gall_ACT_Img_Pager.class, next(grid));
        assertTrue(waitFor(() -> pager.currentMedia != null));
        pager.findViewById(R.id.reltivmore).performClick();
        pager.detailsView.performClick();
        Pho_Gall_ACT_Info info = open(Pho_Gall_ACT_Info.class, next(pager));
        InfoRow video = null;
        // Looks for the row titled with the clip's file name; if several match, the last one wins.
        for (Object row : info.infoRows) {
            if (clip.getName().equals(((InfoRow) row).title)) {
                video = (InfoRow) row;
            }
        }
        // The subtitle itself is the failure message, so a mismatch shows what was given.
        assertTrue(video.subtitle, video.subtitle.endsWith("640 x 360"));
    }
}
