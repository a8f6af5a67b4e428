/*
 * Robolectric tests of the status viewers that reuse WhatsAppPicturesTest's folder setup, tab
 * intents and JPEG writer. One test writes a clip into the statuses folder, opens it from tab 0,
 * follows the play button into VideoPlayerActivity and reads the shared stream back byte for byte.
 * The other saves two JPEGs, records each in the app database's dao, opens tab 2 and deletes
 * through the viewer's delete button and the dialog's done button until the screen finishes.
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
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;
import android.widget.VideoView;

import com.ralvovo.imagephotogallery.VideoPlay.VideoPlayerActivity;
import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Dw_Pic_ACT;
import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Wp_Pic_Video_ACT;

import org.apache.commons.io.IOUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

/** The status saver's viewers: a status video in the player (its name, its share), saved statuses deleted one after another. */
@RunWith(RobolectricTestRunner.class)
public class MediaJobsTrialTest {
    @Before
    public void statusesFolderGranted() {
        // Runs WhatsAppPicturesTest's setup on a fresh instance, so the statuses folder and its
        // grant exist here as well.
        new WhatsAppPicturesTest().statusesFolderGranted();
    }

    @After
    public void closeScreens() {
        MainScreensTest.closeAll();
    }

    @Test
    public void aStatusVideoPlaysUnderItsNameAndSharesFromThePlayer() throws IOException {
        byte[] clip = "status clip".getBytes();
        // The bytes are not a real video; only the file name and the bytes are checked.
        Files.write(new File(Environment.getExternalStorageDirectory(), STATUSES + "/clip.mp4").toPath(), clip);
        Photo_Gall_Wp_Pic_Video_ACT viewer = open(Photo_Gall_Wp_Pic_Video_ACT.class, WhatsAppPicturesTest.tapInTab(0, 0));
        viewer.playButton.performClick();
        VideoPlayerActivity player = open(VideoPlayerActivity.class, next(viewer));
        assertEquals("clip.mp4", ((TextView) player.findViewById(R.id.name_title)).getText().toString());
        VideoView video = player.findViewById(R.id.video_view);
        // The player's VideoView is given the viewer's videoPath as its URI.
        assertEquals(viewer.videoPath, shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());

        player.findViewById(R.id.share_btn).performClick();
        // Share goes through a chooser; the send intent sits inside it under EXTRA_INTENT.
        Intent send = next(player).getParcelableExtra(Intent.EXTRA_INTENT);
        // Reading the shared Uri through the content resolver proves it resolves to the same bytes
        // that were written.
        try (InputStream in = player.getContentResolver().openInputStream((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM))) {
            assertArrayEquals(clip, IOUtils.toByteArray(in));
        }
    }

    private static File saved(String name) throws IOException {
        // The file goes where FileUtils2 puts a saved status of this name.
        File file = new File(FileUtils2.getSavedPath(RuntimeEnvironment.getApplication(), name));
        WhatsAppPicturesTest.writeJpeg(file);
        ActionArgs record = new ActionArgs();
        record.path = file.getAbsolutePath();
        record.name = name;
        // The dao record is what the viewer lists and what existsByPath checks after the delete.
        DatabaseProvider.getInstance(RuntimeEnvironment.getApplication()).database.getWpDlDao().insert(record);
        return file;
    }

    private static void delete(Photo_Gall_Dw_Pic_ACT viewer) {
        viewer.Delete.performClick();
        // The confirmation dialog is held in a static field; tapping its done view carries out the
        // delete.
        Photo_Gall_Dw_Pic_ACT.progressDialog.findViewById(R.id.tv_done).performClick();
    }

    @Test
    public void savedStatusesDeleteOneAfterAnotherFromTheViewer() throws IOException {
        // c is saved before d, and the viewer lists newest first, so tab 2's item 0 is d.
        File older = saved("c.jpg"), newer = saved("d.jpg");
        Photo_Gall_Dw_Pic_ACT viewer = open(Photo_Gall_Dw_Pic_ACT.class, WhatsAppPicturesTest.tapInTab(2, 0)); // newest first
        assertEquals("d.jpg", viewer.mTitle.getText().toString());
        delete(viewer);
        assertFalse(newer.exists());
        // the page left in its place, c, is shown and is the one the next delete takes
        assertEquals(1, viewer.viewer.getChildCount());
        assertEquals("c.jpg", viewer.mTitle.getText().toString());
        delete(viewer);
        assertFalse(older.exists());
        assertFalse(DatabaseProvider.getInstance(viewer).database.getWpDlDao().existsByPath(older.getAbsolutePath()));
        // Deleting the last saved status closes the viewer.
        assertTrue(viewer.isFinishing());
    }
}
