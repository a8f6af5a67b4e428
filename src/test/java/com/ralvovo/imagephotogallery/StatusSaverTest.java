/*
 * Tests the WhatsApp status screen's video, image and Saved tabs, plus the exit dialog. Before
 * each test the public directory is set to the external storage root and WhatsAppPicturesTest's
 * folder grant is reused. Each test then writes fake statuses into STATUSES and opens the status
 * screen. It clicks save buttons in grid cells or in the full viewer, confirms the dialog and
 * idles the main looper. Finally it compares the bytes at FileUtils2.getSavedPath and the toast
 * text with what was expected. savedTab switches to the Saved tab and reads back the paths it
 * lists.
 */
package com.ralvovo.imagephotogallery;

import static com.ralvovo.imagephotogallery.MainScreensTest.next;
import static com.ralvovo.imagephotogallery.MainScreensTest.open;
import static com.ralvovo.imagephotogallery.WhatsAppPicturesTest.STATUSES;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Language_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Detail_Alb_Full;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.StartActivity;
import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Whatsapp_ACT;
import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Wp_Pic_Video_ACT;

import org.apache.commons.io.IOUtils;
import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The status saver's saves (videos from the grid and the viewer, a photo) reaching the Saved tab; the exit dialog's close. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatusSaverTest {
    @After
    public void closeScreens() {
        MainScreensTest.closeAll();
    }


    @Before
    public void statusesFolderGranted() {
        // as on a device, DCIM lies under the external storage root
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The grant is an instance method of the other test class, so a fresh instance is made
        // only to call it; it runs after the directory change above.
        new WhatsAppPicturesTest().statusesFolderGranted();
    }

    private static byte[] status(String name) throws IOException {
        // Each file's content is "status " plus its name, so copies can be told apart by bytes;
        // for example, sv2.mp4 holds the bytes of "status sv2.mp4". The bytes are returned for
        // later comparison.
        byte[] bytes = ("status " + name).getBytes();
        // Files.write throws if the statuses folder does not exist; it does not create parent
        // folders.
        Files.write(new File(Environment.getExternalStorageDirectory(), STATUSES + "/" + name).toPath(), bytes);
        return bytes;
    }

    private static View cell(RecyclerView grid, int position) {
        // Idles first so adapter updates posted to the main looper reach the grid before it is
        // laid out.
        shadowOf(Looper.getMainLooper()).idle();
        grid.measure(0, 0);
        // A fixed 1000 by 4000 layout makes the RecyclerView bind holders. A position it did not
        // bind gives null here, and .itemView then throws NullPointerException.
        grid.layout(0, 0, 1000, 4000);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Photo_Gall_Whatsapp_ACT openStatuses() {
        return open(Photo_Gall_Whatsapp_ACT.class, new Intent(RuntimeEnvironment.getApplication(), Photo_Gall_Whatsapp_ACT.class));
    }

    /** Switches to the Saved tab; the paths it lists. */
    private static List<String> savedTab(Photo_Gall_Whatsapp_ACT screen) {
        // Tab index 2 is Saved; the idle lets its refresh run before the item list is read.
        screen.viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> paths = new ArrayList<>();
        // Each item is cast to ActionArgs, so any other item type in the Saved list would throw
        // ClassCastException.
        for (Object item : ((GalleryState) ((TabPagerAdapter) screen.viewPager.getAdapter()).getItem(2)).items) {
            paths.add(((ActionArgs) item).path);
        }
        return paths;
    }

    @Test
    public void statusVideosSaveFromGridAndViewerAndShareFromSaved() throws IOException {
        byte[] first = status("sv1.mp4"), second = status("sv2.mp4");
        Photo_Gall_Whatsapp_ACT screen = openStatuses();
        RecyclerView videos = ((StatusMediaViewer) ((TabPagerAdapter) screen.viewPager.getAdapter()).getItem(0)).recyclerView;
        // the tab lists the folder reversed: sv2, sv1
        cell(videos, 0).findViewById(R.id.savebotton).performClick();
        // The save button opens a confirmation dialog kept in a static field; its done button
        // triggers the copy.
        StatusMediaViewer.dialog.findViewById(R.id.tv_done).performClick();
        // Runs work posted by the confirmation, so the copied file and the toast exist before they
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        File saved2 = new File(FileUtils2.getSavedPath(screen, "sv2.mp4"));
        assertArrayEquals(second, Files.readAllBytes(saved2.toPath()));
        assertEquals(screen.getString(R.string.photo_gel_fg_str_toast_videosave_s), ShadowToast.getTextOfLatestToast());

        // With the reversed listing, position 1 is sv1. Tapping its thumbnail starts the viewer,
        // whose intent next() returns.
        cell(videos, 1).findViewById(R.id.thumbnail).performClick();
        Photo_Gall_Wp_Pic_Video_ACT viewer = open(Photo_Gall_Wp_Pic_Video_ACT.class, next(screen));
        viewer.downloadButton.performClick();
        Photo_Gall_Wp_Pic_Video_ACT.dialog.findViewById(R.id.tv_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File saved1 = new File(FileUtils2.getSavedPath(screen, "sv1.mp4"));
        assertArrayEquals(first, Files.readAllBytes(saved1.toPath()));
        assertEquals(screen.getString(R.string.photo_gel_fg_str_toast_videosave_s), ShadowToast.getTextOfLatestToast());
        // A second download of the same status shows the file-exists toast instead of the saved
        // toast.
        viewer.downloadButton.performClick();
        assertEquals(screen.getString(R.string.photo_gel_fg_str_toast_fileexit), ShadowToast.getTextOfLatestToast());

        // newest saved first; both recorded
        assertEquals(List.of(saved1.getAbsolutePath(), saved2.getAbsolutePath()), savedTab(screen).subList(0, 2));
        // The Saved tab's grid, taken from the pager adapter's item at index 2.
        RecyclerView saved = ((GalleryState) ((TabPagerAdapter) screen.viewPager.getAdapter()).getItem(2)).recyclerView;
        // Saved lists newest first: sv1 at 0 and sv2 at 1. So this shares the copy of sv2.
        cell(saved, 1).findViewById(R.id.iv_share).performClick();
        // Share starts a chooser; the send intent is its EXTRA_INTENT.
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/mp4", send.getType());
        // Opening the shared stream through the content resolver must yield sv2's original bytes.
        try (InputStream in = screen.getContentResolver().openInputStream((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM))) {
            assertArrayEquals(second, IOUtils.toByteArray(in));
        }
    }

    @Test
    public void photoSavedFromImagesTabShowsWhenSwitchingToSaved() throws IOException {
        WhatsAppPicturesTest.writeJpeg(new File(Environment.getExternalStorageDirectory(), STATUSES + "/sp.jpg"));
        Photo_Gall_Whatsapp_ACT screen = openStatuses();
        // Tab index 1 is the image statuses, shown by WhatsAppStatusFragment.
        RecyclerView images = ((WhatsAppStatusFragment) ((TabPagerAdapter) screen.viewPager.getAdapter()).getItem(1)).recyclerView;
        cell(images, 0).findViewById(R.id.savebotton_in).performClick();
        WhatsAppStatusFragment.dialog.findViewById(R.id.tv_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.photo_gel_fg_str_toast_picsave_s), ShadowToast.getTextOfLatestToast());
        // The saved photo must come first in the Saved tab, which reloads when switched to.
        assertEquals(FileUtils2.getSavedPath(screen, "sp.jpg"), savedTab(screen).get(0));
    }

    @Test
    public void exitDialogCloseKeepsTheApp() {
        StartActivity start = open(StartActivity.class, new Intent(RuntimeEnvironment.getApplication(), StartActivity.class));
        // Back on the start screen leads to the language screen, taken with next().
        start.onBackPressed();
        Language_Activity_Pho language = open(Language_Activity_Pho.class, next(start));
        language.continueButton.performClick();
        Pho_Gall_ACT_Detail_Alb_Full photos = open(Pho_Gall_ACT_Detail_Alb_Full.class, next(language));
        ConnectivityManager cm = photos.getSystemService(ConnectivityManager.class);
        // The active network is given the INTERNET capability before back is pressed on the photos
        // screen.
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
        photos.onBackPressed();
        assertTrue(photos.exitDialog.isShowing());
        // backexit must dismiss the dialog without finishing the photos activity.
        photos.exitDialog.findViewById(R.id.backexit).performClick();
        assertFalse(photos.exitDialog.isShowing());
        assertFalse(photos.isFinishing());
    }
}
