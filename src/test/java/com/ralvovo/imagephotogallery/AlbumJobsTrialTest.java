/*
 * Walks one photo out of the recycle bin through the screens a user would pass: the all-photos
 * grid's trash tile, the trash grid and the image pager. Each test gets device storage in a fresh
 * temporary folder, and afterwards the open activities are closed, the trash table is emptied and
 * the shared roots are forgotten. The media store's job notice has to run before the trash screen
 * resumes, so that the grid reloads without the restored photo.
 */
package com.ralvovo.imagephotogallery;

import static com.ralvovo.imagephotogallery.AllPhotosGridTest.cell;
import static com.ralvovo.imagephotogallery.AllPhotosGridTest.photo;
import static com.ralvovo.imagephotogallery.MainScreensTest.next;
import static com.ralvovo.imagephotogallery.MainScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobParameters;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Detail_Alb_Full;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Img_Pager;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Trash_Activity_Pho;
import com.ralvovo.imagephotogallery.Photo_Gallery_Img_Service.Pho_Gall_Images_Cont_Service;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.List;

/** Photo jobs used as a user would, from the screens the app opens them from. */
@RunWith(RobolectricTestRunner.class)
public class AlbumJobsTrialTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void deviceStorage() throws ReflectiveOperationException {
        AllPhotosGridTest.deviceStorageIn(temp.getRoot());
    }

    /** The app's database outlives one test's application. */
    @After
    public void emptyBin() throws ReflectiveOperationException {
        MainScreensTest.closeAll();
        MediaDatabase.sInstance.database.delete("trashTb", null, null);
        AllPhotosGridTest.forgetSharedRoots();
    }

    @Test
    public void photoRestoredInTheTrashPagerLeavesTheTrashGridOnReturn() throws Exception {
        photo(11, "Pictures/Trips", "hill.jpg", 16);
        // beach.jpg of DCIM/Camera waits in the recycle bin
        File beach = photo(12, "DCIM/Camera", "beach.jpg", 16);
        // The row whose id is 12 leaves BackgroundJobsTest.ROWS, so the binned photo is no longer
        // among those rows.
        BackgroundJobsTest.ROWS.removeIf(row -> row[0].equals(12L));
        // The bin file sits in the app's external files directory under
        // StorageFileUtils.dataDirectoryPath, and renameTo must succeed for the rest of the test
        // to mean anything.
        File binned = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(StorageFileUtils.dataDirectoryPath), "beach.jpg");
        assertTrue(beach.renameTo(binned));
        // The trash row holds the binned path, media id "12", its size, the album "Camera", the
        // type and beach.getPath(), the original path that the final checks expect the file to be
        // back at.
        MediaDatabase.sInstance.insertTrash(binned.getPath(), "12", binned.length(), "Camera", MediaType2.PHOTO, 0, 16, 0L, beach.getPath());

        // the trash tile of the all-photos grid, then the photo's page
        Pho_Gall_ACT_Detail_Alb_Full photos = AllPhotosGridTest.allPhotos();
        RecyclerView tiles = photos.fastScrollView.getRecyclerView();
        cell(tiles, 0).itemView.findViewById(R.id.llTrashBin).performClick();
        ActivityController<Trash_Activity_Pho> screen = MainScreensTest.build(Trash_Activity_Pho.class, next(photos)).setup();
        Trash_Activity_Pho trash = screen.get();
        // This polls until the trash grid shows exactly the one binned path; cell(trash, binned)
        // then finds that tile.
        assertTrue(waitFor(() -> AllPhotosGridTest.shown(trash).equals(List.of(binned.getPath()))));
        cell(trash, binned).itemView.performClick();
        Intent toPager = next(trash);
        // Pausing and stopping the trash screen before the pager starts follows a forward
        // navigation, so the later restart goes through its resume path.
        screen.pause().stop();
        ActivityController<Pho_Gall_ACT_Img_Pager> pager = MainScreensTest.build(Pho_Gall_ACT_Img_Pager.class, toPager).setup();
        assertTrue(waitFor(() -> pager.get().currentMedia != null));

        // Restore: the photo goes back to its folder through the media store, the pager closes
        pager.get().findViewById(R.id.restore_click).performClick();
        // The pager finishing marks the restore as done, and only then are the two files checked.
        assertTrue(BackgroundJobsTest.waitFor(() -> pager.get().isFinishing()));
        assertTrue(beach.exists());
        assertFalse(binned.exists());
        // the media store tells the app's job of the new row, as the device does
        Pho_Gall_Images_Cont_Service service = Robolectric.buildService(Pho_Gall_Images_Cont_Service.class).create().get();
        // The parameters carry job id 1000 and, as the triggering content, the restored row's URI
        // with the "media" authority.
        service.onStartJob(new JobParameters(null, null, 1000, null, null, null, 0, false, false, false,
                new Uri[]{Uri.parse("content://media/external/images/media/12")}, new String[]{"media"}, null));
        pager.pause().stop().destroy();
        // The trash screen resumes only after the job has run.
        screen.restart().start().resume();

        // The restore has to show up in all three places: the trash grid, the trash table and the
        // file back in DCIM/Camera.
        assertTrue(BackgroundJobsTest.waitFor(() -> AllPhotosGridTest.shown(trash).isEmpty()));
        assertTrue(MediaDatabase.sInstance.getTrashItems().isEmpty());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/beach.jpg").exists());
    }
}
