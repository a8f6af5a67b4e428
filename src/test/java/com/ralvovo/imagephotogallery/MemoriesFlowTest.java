/*
 * Robolectric tests of the memories flow. Before each test one memory of two PNGs is stored
 * through MemoryLoadTask; slideshowFromTheCard opens the memories list and taps its first card,
 * and start builds whichever screen a tap launched. The tests check the slideshow's title, image
 * paths and story count, the share screen's selection and rows, and the save screen's render setup
 * and its failure under Robolectric. paths keeps the image paths in the order they were stored,
 * which the slideshow and the save screen are expected to keep.
 */
package com.ralvovo.imagephotogallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvovo.imagephotogallery.MemoriesClass.AppDatabaseMemories;
import com.ralvovo.imagephotogallery.MemoriesClass.MemoriesActivity;
import com.ralvovo.imagephotogallery.MemoriesClass.MemorySaveActivity;
import com.ralvovo.imagephotogallery.MemoriesClass.MemoryShareActivity;
import com.ralvovo.imagephotogallery.MemoriesClass.MemorySlideShowActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A stored memory's card on the memories screen opens its slideshow; the slideshow's share menu opens share and save. */
@RunWith(RobolectricTestRunner.class)
public class MemoriesFlowTest {

    @After
    public void closeScreens() {
        MainScreensTest.closeAll();
    }
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Image paths in storage order, compared with the screens' own lists.
     */
    private final List<String> paths = new ArrayList<>();

    @Before
    public void aStoredMemoryOfTwoImages() throws Exception {
        // The URI of the app's raw music resource, built from the package name and resource id.
        String music = "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.memories_t;
        // Registers a 60 s duration with no preparation delay, so the shadow media player accepts
        // this source instead of failing.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(music), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        AppDatabaseMemories.INSTANCE = null; // this test's app, not an earlier one's
        List<MediaItem> items = new ArrayList<>();
        for (String name : Arrays.asList("1.png", "2.png")) {
            File file = tmp.newFile(name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Writes a real 4x4 PNG, so each memory image is a decodable file.
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            MediaItem item = new MediaItem();
            item.description = file.getAbsolutePath();
            items.add(item);
            paths.add(item.description);
        }
        // Stored the way the memories screen stores the memories it builds.
        new MemoryLoadTask(new MemoriesRepository(RuntimeEnvironment.getApplication()), false,
                Arrays.asList(new MemoryGroup("Seaside", items, "June 2024", 1_717_200_000_000L))).run();
    }

    @Test
    public void theMemoryCardOpensItsSlideshow() {
        MemorySlideShowActivity show = slideshowFromTheCard();
        assertEquals("Seaside", show.titleText.getText().toString());
        // The slideshow keeps both images in the order they were stored.
        assertEquals(paths, show.imagePaths);
        assertEquals(2, show.storyAdapter.storyCount);
    }

    @Test
    public void shareImagesOpensTheShareScreenWithAllSelected() {
        MemorySlideShowActivity show = slideshowFromTheCard();
        // The share button opens the menu, whose image entry starts the share screen.
        show.shareButton.performClick();
        show.shareImageLayout.performClick();
        MemoryShareActivity share = (MemoryShareActivity) start(show, MemoryShareActivity.class);
        // Both images start out selected.
        assertEquals("2 " + share.getString(R.string.selected), share.selectedCountText.getText().toString());
        assertEquals(2, share.imageAdapter.getItemCount());
        // Rows appear only after layout passes, which waitFor gives time for by idling the looper.
        assertTrue("no photo rows", MainScreensTest.waitFor(() -> share.imagesRecycler.findViewHolderForAdapterPosition(1) != null));
    }

    @Test
    public void shareVideoOpensTheSaveScreenForTheMemory() {
        MemorySlideShowActivity show = slideshowFromTheCard();
        show.shareButton.performClick();
        show.shareVideoLayout.performClick();
        MemorySaveActivity save = (MemorySaveActivity) start(show, MemorySaveActivity.class);
        // The file name is the memory's title, an underscore, digits and ".mp4".
        assertTrue(save.titleText.getText().toString().matches("Seaside_\\d+\\.mp4"));
        // Image URIs are file URIs in the same order as paths.
        assertEquals(Arrays.asList(Uri.fromFile(new File(paths.get(0))), Uri.fromFile(new File(paths.get(1)))), save.imageUris);
        // The show's music is copied out for the render.
        assertTrue(new File(save.getExternalFilesDir(null), "Music/bgmusic.m4a").length() > 0);
        // The render reaches the encoder (its muxer makes the file); Robolectric's codec gives no
        // input surface, so it fails, and the screen ends the spinner with no video to play.
        assertTrue(MainScreensTest.waitFor(() -> !save.isRendering));
        // The output file exists because the muxer created it before the render failed.
        assertTrue(new File(save.videoPath).exists());
        // Ending with no video to play leaves the play button hidden and the save-success toast
        // unshown.
        assertEquals(View.GONE, save.playButton.getVisibility());
        assertNotEquals(save.getString(R.string.photo_gel_fg_str_toast_videosave_s), ShadowToast.getTextOfLatestToast());
    }

    /** Opens the memories screen, waits for its list (a database query) and taps the memory's card. */
    private static MemorySlideShowActivity slideshowFromTheCard() {
        // Built through MainScreensTest so closeAll destroys it; its list fills from a database
        // query, which the wait below polls for.
        MemoriesActivity memories = MainScreensTest.build(MemoriesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemoriesActivity.class)).setup().get();
        RecyclerView list = memories.memoriesScrollView.getRecyclerView();
        assertTrue("no memory card", MainScreensTest.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null));
        // Card 0 is the one stored memory.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return (MemorySlideShowActivity) start(memories, MemorySlideShowActivity.class);
    }

    /** Builds the activity the screen just started, from the intent it started it with. */
    private static Activity start(Activity from, Class<? extends Activity> cls) {
        // Takes the started intent off the queue, so each call sees only the latest start.
        Intent next = shadowOf(from).getNextStartedActivity();
        // The class is checked before the screen is built, so a wrong start fails here.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        Activity opened = MainScreensTest.build(cls, next).setup().get();
        // Runs what the new screen posted during setup before it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return opened;
    }
}
