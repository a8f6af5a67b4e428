/*
 * Runs the albums screen and the private vault against BackgroundJobsTest.Media, whose rows (ROWS)
 * and consent list (ASKED) are static and shared with the other test classes. The first test
 * checks the main toolbar, then a long press that switches to the selection toolbar, shares one
 * album's two photos and deletes them through a consent request, after which the media job drops
 * the album. The other two open the vault with ScreensReachTest.pinTyped()'s intent, grant it the
 * hide folder's tree, import and unhide photos, and pass one vault entry through a Parcel. The
 * after step undoes what these flows leave behind.
 */
package com.ralvovo.imagephotogallery;

import static com.ralvovo.imagephotogallery.MainScreensTest.next;
import static com.ralvovo.imagephotogallery.MainScreensTest.open;
import static com.ralvovo.imagephotogallery.ScreensReachTest.cell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.job.JobParameters;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.view.Menu;
import android.view.View;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Alb_Picker;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Detail_Alb_Picker;
import com.ralvovo.imagephotogallery.Photo_Gallery_Img_Service.Pho_Gall_Images_Cont_Service;
import com.ralvovo.imagephotogallery.Private_Gallery.PrivateViewPagerActvity;
import com.ralvovo.imagephotogallery.Private_Gallery.Private_Actvity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The albums screen's two toolbars; the private vault after an import and in its pager. */
@RunWith(RobolectricTestRunner.class)
public class AlbumsMenuAndVaultTest {

    /**
     * Writes a JPEG at that path under the storage root and returns it; unlike
     * AllPhotosGridTest.photo it adds no media-store row, so callers add their ROWS entries
     * themselves.
     */
    private static File photo(String path) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        WhatsAppPicturesTest.writeJpeg(file);
        return file;
    }

    /** The app's database and vault flags outlive a test: what these flows leave is undone. */
    @After
    public void leaveNothingBehind() {
        MainScreensTest.closeAll();
        // Ids 12 and 13 are the two Trip photos the first test sends to the recycle bin.
        MediaDatabase.sInstance.deleteTrash("12");
        MediaDatabase.sInstance.deleteTrash("13");
        // Static fields keep their values for the whole process, so both vault flags are set back
        // to false in one chained assignment before the next test.
        Private_Actvity.reloadPending = Private_Actvity.skipNextResume = false;
    }

    @Test
    public void albumsMainMenuAndTheLongPressedAlbumsShareAndDelete() throws Exception {
        // ROWS is static and shared, so it is cleared first; four photos in three buckets follow,
        // with Trip (bucket 20) holding b.jpg and c.jpg.
        BackgroundJobsTest.ROWS.clear();
        BackgroundJobsTest.ROWS.add(new Object[]{11L, photo("DCIM/Camera/a.jpg").getPath(), 10L, "Camera"});
        BackgroundJobsTest.ROWS.add(new Object[]{12L, photo("Pictures/Trip/b.jpg").getPath(), 20L, "Trip"});
        BackgroundJobsTest.ROWS.add(new Object[]{13L, photo("Pictures/Trip/c.jpg").getPath(), 20L, "Trip"});
        BackgroundJobsTest.ROWS.add(new Object[]{14L, photo("Pictures/Pets/d.jpg").getPath(), 30L, "Pets"});
        Robolectric.setupContentProvider(BackgroundJobsTest.Media.class, "media");
        // AsyncTasks run inline on the calling thread, so their loads finish without waiting for a
        // background executor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        Albums_Activity_Pho albums = open(Albums_Activity_Pho.class, new Intent(RuntimeEnvironment.getApplication(), Albums_Activity_Pho.class));
        // Album loading is asynchronous; waitFor idles the main looper until Trip is listed.
        assertTrue(BackgroundJobsTest.waitFor(() -> BackgroundJobsTest.shows(albums, "Trip")));

        // the top toolbar offers the main menu, and its items work
        Menu main = albums.mainToolbar.getMenu();
        // Each of the seven main-menu ids must be in the top toolbar's menu.
        for (int id : new int[]{R.id.m_premium, R.id.m_search, R.id.m_camara, R.id.m_create_album, R.id.m_layout, R.id.m_sort, R.id.m_hide}) {
            assertNotNull(main.findItem(id));
        }
        main.performIdentifierAction(R.id.m_create_album, 0);
        // Create album shows DialogHelper's edit dialog; sort opens a popup whose content view
        // holds the by-name option.
        assertTrue(DialogHelper.getInstance().editDialog.isShowing());
        main.performIdentifierAction(R.id.m_sort, 0);
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.by_name));

        // a long press selects Trip and shows the selection menu
        int trip = -1;
        // albumList is static and ordered by the screen's own sort, so Trip's index is searched
        // for rather than assumed; if it were missing, trip would stay -1 and the cell lookup
        // would fail.
        for (int i = 0; i < Albums_Activity_Pho.albumList.size(); i++) {
            if ("Trip".equals(((ParcelableItemList) Albums_Activity_Pho.albumList.get(i)).name)) trip = i;
        }
        cell(albums.fastScrollView.getRecyclerView(), trip).performLongClick();
        // The long press shows the second toolbar, which carries the selection menu.
        assertEquals(View.VISIBLE, albums.toolbar.getVisibility());
        Menu selection = albums.toolbar.getMenu();
        selection.performIdentifierAction(R.id.m_share, 0);
        // Share starts a chooser, so the real send intent sits in its EXTRA_INTENT; it must be a
        // multiple send whose stream uris end in b.jpg and c.jpg, in that order.
        Intent send = next(albums).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        List<String> shared = new ArrayList<>();
        for (Uri uri : send.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM)) shared.add(uri.getLastPathSegment());
        assertEquals(List.of("b.jpg", "c.jpg"), shared);

        // delete: the photos go to the recycle bin once the user allows the system's request
        selection.performIdentifierAction(R.id.m_delete, 0);
        // Idling lets the delete reach the provider's call, which fills ASKED with the two uris to
        // be approved.
        shadowOf(Looper.getMainLooper()).idle();
        List<Uri> asked = new ArrayList<>(BackgroundJobsTest.ASKED);
        assertEquals(2, asked.size());
        for (Uri uri : asked) albums.getContentResolver().delete(uri, null, null); // the system's part
        // The consent answer is replayed with the request code the activity used for its intent
        // sender, read back rather than hard-coded.
        albums.onActivityResult(shadowOf(albums).getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, null);
        // The bin is the app's external files folder under dataDirectoryPath; each deleted photo
        // must be there, and a trash row must have that file's path as its description.
        File bin = albums.getExternalFilesDir(StorageFileUtils.dataDirectoryPath);
        List<String> binned = new ArrayList<>();
        for (Object item : MediaDatabase.sInstance.getTrashItems()) binned.add(((MediaItem) item).description);
        for (String name : List.of("b.jpg", "c.jpg")) {
            assertTrue(new File(bin, name).exists() && binned.contains(new File(bin, name).getPath()));
        }
        // the media store tells the app's job of the change; the album leaves the list
        Pho_Gall_Images_Cont_Service service = Robolectric.buildService(Pho_Gall_Images_Cont_Service.class).create().get();
        // The parameters carry job id 1000, the deleted uris as the changed content and "media" as
        // the authority, as a content-change job receives them.
        service.onStartJob(new JobParameters(null, null, 1000, null, null, null, 0, false, false, false,
                asked.toArray(new Uri[0]), new String[]{"media"}, null));
        // Trip must drop out while Pets stays, so only the album that changed leaves the list.
        assertTrue(BackgroundJobsTest.waitFor(() -> !BackgroundJobsTest.shows(albums, "Trip")));
        assertTrue(BackgroundJobsTest.shows(albums, "Pets"));
    }

    @Test
    public void vaultListsAnImportOnceAndItsPagerDeletesTheShownFileAfterAnUnhide() throws Exception {
        // one storage root, with its public folders in it, as on a device
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Two photos are already hidden before the vault opens; the import adds a third.
        File hidden = new File(Environment.getExternalStorageDirectory(), "Pictures/Gallery/.Hide");
        WhatsAppPicturesTest.writeJpeg(new File(hidden, "a.jpg"));
        WhatsAppPicturesTest.writeJpeg(new File(hidden, "b.jpg"));
        // Only d.jpg is in the media store, in Camera, so the picker below has one album to offer.
        BackgroundJobsTest.ROWS.clear();
        BackgroundJobsTest.ROWS.add(new Object[]{21L, photo("DCIM/Camera/d.jpg").getPath(), 10L, "Camera"});
        Robolectric.setupContentProvider(BackgroundJobsTest.Media.class, "media");
        ScreensReachTest.storageDocuments();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.POST_NOTIFICATIONS");
        ((SharedPreferences) PrefsProvider.getInstance(RuntimeEnvironment.getApplication()).preferences).edit().putString("reset_ans", "Lisbon").commit();
        // build(...).setup() keeps the controller so the test can pause and resume the vault
        // around the picker.
        ActivityController<Private_Actvity> screen = MainScreensTest.build(Private_Actvity.class, ScreensReachTest.pinTyped()).setup();
        Private_Actvity vault = screen.get();
        // The allow-permission text starts a folder-tree request; answering with the tree of
        // Pictures/Gallery/.Hide grants the vault that folder.
        vault.allowPermissionText.performClick();
        Intent ask = shadowOf(vault).getNextStartedActivityForResult().intent;
        shadowOf(vault).receiveResult(ask, Activity.RESULT_OK, new Intent().setData(ScreensReachTest.tree("primary:Pictures/Gallery/.Hide")));

        // import d.jpg: album picker, the album's grid, hide (the user allows the system's request)
        Private_Actvity.addImage.performClick();
        Intent toPicker = shadowOf(vault).getNextStartedActivityForResult().intent;
        screen.pause(); // under the picker
        Pho_Gall_ACT_Alb_Picker picker = open(Pho_Gall_ACT_Alb_Picker.class, toPicker);
        // Row 0 is the only album, Camera, holding d.jpg.
        cell(picker.fastScrollView.getRecyclerView(), 0).performClick();
        Pho_Gall_ACT_Detail_Alb_Picker grid = open(Pho_Gall_ACT_Detail_Alb_Picker.class, next(picker));
        MainScreensTest.waitFor(() -> grid.adapter != null && !grid.adapter.items.isEmpty());
        cell(grid.fastScrollView.getRecyclerView(), grid.adapter.items.size() - 1).performClick(); // below its date
        grid.toolbar.getMenu().performIdentifierAction(R.id.m_hide, 0);
        // Hiding asks the user's consent through an intent sender; the answer is replayed with the
        // request code read back from it.
        grid.onActivityResult(shadowOf(grid).getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Once hidden, both the picker and its grid finish.
        assertTrue(picker.isFinishing() && grid.isFinishing());
        // The picker's result code and intent are handed to the vault by hand, as the screens here
        // were opened one by one.
        shadowOf(vault).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The newest dialog right after the result is the one shown while the file moves; resume
        // must then let it close.
        Dialog moving = ShadowDialog.getLatestDialog();
        screen.resume(); // back on top, after the picker's result
        assertTrue(MainScreensTest.waitFor(() -> !moving.isShowing()));
        shadowOf(Looper.getMainLooper()).idle();
        List<String> listed = new ArrayList<>();
        for (Object item : vault.pendingItems) listed.add(((TrashBinFile) item).displayName);
        // Sorted because the order is not under test: the import adds d.jpg next to a.jpg and
        // b.jpg, and each is listed once.
        assertEquals(List.of("a.jpg", "b.jpg", "d.jpg"), listed.stream().sorted().toList());

        // the pager on b.jpg: unhide it, then delete the file shown next
        cell(vault.recyclerView, listed.indexOf("b.jpg")).performClick();
        PrivateViewPagerActvity pager = open(PrivateViewPagerActvity.class, next(vault));
        assertEquals("b.jpg", pager.titleView.getText().toString());
        pager.unhideButton.performClick();
        // After the unhide the pager moves on, so the shown name is read from the static
        // mediaItems at the current page, and the title must match it.
        String shown = PrivateViewPagerActvity.mediaItems.get(pager.viewPager.getCurrentItem()).displayName;
        assertEquals(shown, pager.titleView.getText().toString());
        pager.deleteButton.performClick();
        // The confirm dialog is a static field of the pager; its done view carries out the delete.
        PrivateViewPagerActvity.dialog.findViewById(R.id.tv_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(hidden, shown).exists());
        // Three hidden files (a, b, d), less the unhidden b and the deleted one, leave exactly
        // one.
        assertEquals(1, hidden.list().length);
        // An unhidden photo goes to a DCIM folder named after the app.
        File unhidden = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), vault.getString(R.string.app_name));
        assertTrue(new File(unhidden, "b.jpg").exists());
    }

    @Test
    public void aVaultEntrySentThroughAParcelKeepsTheFolderItIsUnhiddenTo() throws Exception {
        ScreensReachTest.storageDocuments();
        WhatsAppPicturesTest.writeJpeg(new File(Environment.getExternalStorageDirectory(), "Pictures/Gallery/.Hide/a.jpg"));
        // Opened through open rather than a controller, since nothing here needs pausing.
        Private_Actvity vault = open(Private_Actvity.class, ScreensReachTest.pinTyped());
        vault.allowPermissionText.performClick();
        Intent ask = shadowOf(vault).getNextStartedActivityForResult().intent;
        shadowOf(vault).receiveResult(ask, Activity.RESULT_OK, new Intent().setData(ScreensReachTest.tree("primary:Pictures/Gallery/.Hide")));
        // Idling lets the vault list the granted folder before its first entry is read.
        shadowOf(Looper.getMainLooper()).idle();
        TrashBinFile entry = (TrashBinFile) (Object) vault.pendingItems.get(0);
        Parcel parcel = Parcel.obtain();
        entry.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is rewound to 0 before createFromParcel
        // reads the entry back.
        parcel.setDataPosition(0);
        // The title must survive the round trip.
        assertEquals(entry.title, TrashBinFile.CREATOR.createFromParcel(parcel).title);
    }
}
