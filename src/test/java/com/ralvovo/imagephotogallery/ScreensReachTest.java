/*
 * Opens screens that no other test reached, each by the same path the app takes: a tap, a menu
 * action or a PIN typed on the keypad. Helpers let tests reuse setup. cell() lays out a grid so
 * its cells can be tapped, and tree() builds the folder URI that a storage-access grant returns.
 * storageDocuments() serves external storage through a documents provider and runs AsyncTasks
 * inline. pinTyped() stores PIN 1905 and types it, returning the Intent that opens the private
 * gallery.
 */
package com.ralvovo.imagephotogallery;

import static com.ralvovo.imagephotogallery.MainScreensTest.next;
import static com.ralvovo.imagephotogallery.MainScreensTest.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Language_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.PhotoDetailAlbumActivity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Alb_Picker;
import com.ralvovo.imagephotogallery.Private_Gallery.EnterPassword_Activty;
import com.ralvovo.imagephotogallery.Private_Gallery.PrivateViewPagerActvity;
import com.ralvovo.imagephotogallery.Private_Gallery.Private_Actvity;
import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Whatsapp_ACT;
import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Wp_Pic_Video_ACT;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

/** Screens no other test opened, each reached the way the app's own code starts it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensReachTest {
    @After
    public void closeScreens() {
        MainScreensTest.closeAll();
    }


    static View cell(RecyclerView grid, int position) {
        // The grid only creates view holders once measured and laid out. The 1000x3000 area must
        // be large enough that the requested position gets a holder.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 3000);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent to(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    static Uri tree(String folder) {
        // Builds a tree document URI for the external-storage documents authority with the given
        // document id, such as "primary:Pictures/Gallery/.Hide".
        return DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", folder);
    }

    /** External storage served as documents, as the folder grants read it; AsyncTasks run inline. */
    static void storageDocuments() {
        Robolectric.setupContentProvider(WhatsAppPicturesTest.StorageDocuments.class, "com.android.externalstorage.documents");
        // Inline AsyncTasks mean a folder load runs during the call that starts it; only its
        // posted results still wait for the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Albums, with photo and video access allowed. */
    private static Albums_Activity_Pho openAlbums() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        // The static flag is reset, so a value left by an earlier test does not change how the
        // albums screen opens.
        Language_Activity_Pho.openedFromLanguage = false;
        return open(Albums_Activity_Pho.class, to(Albums_Activity_Pho.class));
    }

    /** PIN 1905 stored, typed on the PIN screen: the private gallery it opens. */
    private static Private_Actvity openPrivate() {
        return open(Private_Actvity.class, pinTyped());
    }

    /** PIN 1905 stored, typed on the PIN screen: what that screen starts. */
    static Intent pinTyped() {
        ((SharedPreferences) PrefsProvider.getInstance(RuntimeEnvironment.getApplication()).preferences).edit().putString("private_pw", "1905").commit();
        // The PIN is stored straight into the preferences, skipping the set-lock flow, and only
        // the keypad entry is exercised.
        EnterPassword_Activty enter = open(EnterPassword_Activty.class, to(EnterPassword_Activty.class));
        for (TextView key : new TextView[] {enter.key1, enter.key9, enter.key0, enter.key5}) {
            key.performClick();
        }
        return next(enter);
    }

    @Test
    public void rightPinOpensPrivateGalleryAskingForItsFolder() {
        Private_Actvity gallery = openPrivate();
        // With no folder granted yet, the gallery shows its permission prompt and hides the list.
        assertEquals(View.VISIBLE, gallery.permissionLayout.getVisibility());
        assertEquals(View.GONE, gallery.recyclerView.getVisibility());
    }

    @Test
    public void tappedHiddenPhotoOpensInThePrivatePager() throws Exception {
        storageDocuments();
        // where the documents provider serves primary:Pictures/Gallery/.Hide from
        WhatsAppPicturesTest.writeJpeg(new File(Environment.getExternalStorageDirectory(), "Pictures/Gallery/.Hide/secret.jpg"));
        Private_Actvity gallery = openPrivate();
        // Tapping the prompt starts a folder request for result. The test answers RESULT_OK with
        // the tree URI of the hidden folder, as if the user had picked it.
        gallery.allowPermissionText.performClick();
        Intent ask = shadowOf(gallery).getNextStartedActivityForResult().intent;
        shadowOf(gallery).receiveResult(ask, Activity.RESULT_OK, new Intent().setData(tree("primary:Pictures/Gallery/.Hide")));
        shadowOf(Looper.getMainLooper()).idle(); // the load ran inline; its results are posted
        assertEquals(View.VISIBLE, gallery.recyclerView.getVisibility());
        // secret.jpg is the folder's only file, so it is cell 0 and the pager holds one page.
        cell(gallery.recyclerView, 0).performClick();
        PrivateViewPagerActvity pager = open(PrivateViewPagerActvity.class, next(gallery));
        assertEquals("secret.jpg", pager.titleView.getText().toString());
        assertEquals(1, pager.viewPager.getAdapter().getCount());
    }

    @Test
    public void albumsSearchOpensThePickerInSearchMode() {
        Albums_Activity_Pho albums = openAlbums();
        // Fires the search menu action directly on the toolbar's menu, as a tap on it would.
        albums.mainToolbar.getMenu().performIdentifierAction(R.id.m_search, 0);
        Pho_Gall_ACT_Alb_Picker picker = open(Pho_Gall_ACT_Alb_Picker.class, next(albums));
        // In search mode, the picker shows its search view in place of the title.
        assertEquals(View.VISIBLE, picker.searchView.getVisibility());
        assertEquals(View.GONE, picker.titleView.getVisibility());
    }

    @Test
    public void tappedAlbumOpensItsGridUnderItsName() {
        BackgroundJobsTest.ROWS.clear();
        // A single media row in an album named "Trip".
        BackgroundJobsTest.ROWS.add(new Object[]{13L, "/sdcard/Pictures/Trip/c.jpg", 2L, "Trip"});
        Robolectric.setupContentProvider(BackgroundJobsTest.Media.class, "media");
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Albums_Activity_Pho albums = openAlbums();
        // the album list the screen's loader builds from the media store; a header comes first
        int trip = -1;
        // The index found in albumList is used as the grid's adapter position. Entries with other
        // names, such as the header, are skipped.
        for (int i = 0; i < Albums_Activity_Pho.albumList.size(); i++) {
            if ("Trip".equals(((ParcelableItemList) Albums_Activity_Pho.albumList.get(i)).name)) trip = i;
        }
        cell(albums.fastScrollView.getRecyclerView(), trip).performClick();
        All_Main_Activity grid = open(All_Main_Activity.class, next(albums));
        assertEquals("Trip", grid.titleText.getText().toString());
        // fullBottomBar is a static field of PhotoDetailAlbumActivity; opening an album's grid
        // leaves it hidden.
        assertEquals(View.GONE, PhotoDetailAlbumActivity.fullBottomBar.getVisibility());
    }

    @Test
    public void tappedStatusVideoOpensTheVideoViewer() throws Exception {
        storageDocuments();
        // the statuses folder's one video; the loader picks videos by name only
        WhatsAppPicturesTest.writeJpeg(new File(Environment.getExternalStorageDirectory(), WhatsAppPicturesTest.STATUSES + "/clip.mp4"));
        // treeUri is static; clearing it makes the screen ask for the statuses folder again.
        Photo_Gall_Whatsapp_ACT.treeUri = null;
        Photo_Gall_Whatsapp_ACT screen = open(Photo_Gall_Whatsapp_ACT.class, to(Photo_Gall_Whatsapp_ACT.class));
        screen.tvPerAllow.performClick();
        Intent ask = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Grants the folder the screen names in whatsappPath, so the load reads the statuses
        // directory written above.
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, new Intent().setData(tree(screen.whatsappPath)));
        shadowOf(Looper.getMainLooper()).idle(); // the load ran inline; its results are posted
        // The first fragment of the tab adapter is taken as the videos list.
        StatusMediaViewer videos = (StatusMediaViewer) ((TabPagerAdapter) screen.viewPager.getAdapter()).fragments.get(0);
        // The tap goes to the thumbnail inside the cell, which is what opens the viewer.
        cell(videos.recyclerView, 0).findViewById(R.id.thumbnail).performClick();
        Photo_Gall_Wp_Pic_Video_ACT viewer = open(Photo_Gall_Wp_Pic_Video_ACT.class, next(screen));
        assertEquals("clip.mp4", viewer.title_txt.getText().toString());
        assertEquals(View.VISIBLE, viewer.playButton.getVisibility());
    }
}
