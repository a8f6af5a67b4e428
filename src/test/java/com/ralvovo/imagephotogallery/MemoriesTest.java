/*
 * Exercises the memories screens: a memory's slideshow built from a JSON list of image paths, its
 * save button and premium offer, the memories screen's back key, and screen state kept across
 * lifecycle changes. Each test builds its screen through the MainScreensTest helpers and runs the
 * main looper before it asserts. The Before hook clears the cached offering and registers the
 * show's music with ShadowMediaPlayer, because the slideshow plays that raw resource. The After
 * hook closes the screens a test opened.
 */
package com.ralvovo.imagephotogallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.Gson;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Detail_Alb_Full;
import com.ralvovo.imagephotogallery.MemoriesClass.AppDatabaseMemories;
import com.ralvovo.imagephotogallery.MemoriesClass.MemoriesActivity;
import com.ralvovo.imagephotogallery.MemoriesClass.MemorySaveActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Memories: the screen's way back, and a memory's slideshow as a memory card's click opens it. */
@RunWith(RobolectricTestRunner.class)
public class MemoriesTest {

    @After
    public void closeScreens() {
        // JUnit runs this after each test, whether it passed or failed.
        MainScreensTest.closeAll();
    }
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void noCachedOfferingAndTheShowsMusicPlays() {
        // With no cached offering, the first save in the slideshow test finds no store offering
        // and shows the offer's error dialog.
        PaywallHost.cachedOffering = null;
        // The URI points at the raw resource by its id inside the app's own package, so a player
        // given this URI finds the registered media info.
        String music = "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.memories_t;
        // The MediaInfo gives the music a length of 60 000 ms and a preparation delay of 0 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(music), new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    @Test
    public void slideshowShowsTheMemorysImagesAndSaveOffersPremiumOnlyOnce() throws Exception {
        // Two real, empty files and one path under the temp root that is never created, so the
        // show has to drop the third.
        List<String> paths = Arrays.asList(tmp.newFile("1.jpg").getAbsolutePath(),
                tmp.newFile("2.jpg").getAbsolutePath(), tmp.getRoot() + "/gone.jpg");
        // Without this, the first save would not make the premium offer, and the dialog checks
        // below would fail.
        online();
        // The paths go in as the JSON array the screen reads from its "images" extra.
        MemorySlideShowActivity show = open(new Gson().toJson(paths));
        assertEquals("On this day", show.titleText.getText().toString());
        // The file that no longer exists is left out of the show.
        assertEquals(paths.subList(0, 2), show.imagePaths);
        // The story adapter counts only the two images that exist.
        assertEquals(2, show.storyAdapter.storyCount);

        // First save: the premium offer (with no store offering here, its error dialog); no save.
        show.saveButton.performClick();
        // Running the queued main-thread work lets the offer dialog come up before the test
        // fetches it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        // The first click starts no activity, because the offer comes before any save.
        assertNull(shadowOf(show).getNextStartedActivity());
        offer.dismiss();

        // Second save goes straight to the save screen, with the memory's images and title.
        show.saveButton.performClick();
        Intent save = shadowOf(show).getNextStartedActivity();
        assertEquals(MemorySaveActivity.class.getName(), save.getComponent().getClassName());
        // The save intent carries the original JSON with all three paths, including the missing
        // file, not the filtered imagePaths.
        assertEquals(new Gson().toJson(paths), save.getStringExtra("imagejson"));
        assertEquals("On this day", save.getStringExtra("title2"));
    }

    @Test
    public void backOnMemoriesOpensAllPhotos() {
        // setup drives the screen through create, start and resume, as a normal launch would.
        MemoriesActivity memories = MainScreensTest.build(MemoriesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemoriesActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The back key, as the system delivers it.
        memories.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        memories.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Intent next = shadowOf(memories).getNextStartedActivity();
        assertEquals(Pho_Gall_ACT_Detail_Alb_Full.class.getName(), next.getComponent().getClassName());
        // The all-photos album arrives as a parcelable with the id "albumPictureID" and the
        // Photos__ string as its name.
        GalleryItemSet album = next.getParcelableExtra("extra_album");
        assertEquals("albumPictureID", album.id);
        assertEquals(memories.getString(R.string.Photos__), album.name);
    }

    @Test
    public void aMemoryWhoseImagesAreAllGoneSaysSo() {
        // The only path is never created, so no image is left to show.
        MemorySlideShowActivity show = open(new Gson().toJson(Arrays.asList(tmp.getRoot() + "/gone.jpg")));
        assertEquals(show.getString(R.string.this_memory_no_longer_has_any_images), ShadowToast.getTextOfLatestToast());
        // The share button is hidden because there is nothing to share.
        assertEquals(View.GONE, show.shareButton.getVisibility());
    }

    @Test
    public void aFinishedShowStaysOnItsReplayScreenWhenTheAppComesBack() throws Exception {
        List<String> paths = Arrays.asList(tmp.newFile("1.jpg").getAbsolutePath(), tmp.newFile("2.jpg").getAbsolutePath());
        // No "title" extra is given here, unlike in open.
        ActivityController<MemorySlideShowActivity> screen = MainScreensTest.build(MemorySlideShowActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemorySlideShowActivity.class)
                        .putExtra("images", new Gson().toJson(paths))).setup();
        MemorySlideShowActivity show = screen.get();
        // idleFor moves the looper's clock forward 10 s and runs every delayed step that falls
        // due, which is long enough for both images and the replay layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); // both images shown
        assertEquals(View.VISIBLE, show.replayLayout.getVisibility());

        // Home, then back to the app.
        screen.pause().stop();
        // Restart, start, resume: the order the system follows when the app comes back.
        screen.restart().start().resume();
        assertEquals(View.VISIBLE, show.replayLayout.getVisibility());
        assertEquals(View.GONE, show.toolbarView.getVisibility());
        // The music stays paused while the replay screen is showing.
        assertFalse(show.mediaPlayer.isPlaying());

        // Replay starts the music again and hides the replay layout.
        show.replayButton.performClick();
        assertTrue(show.mediaPlayer.isPlaying());
        assertEquals(View.GONE, show.replayLayout.getVisibility());
    }

    @Test
    public void memoriesKeepTheirOrderWhenTheScreenIsRecreated() throws Exception {
        // Robolectric gives each test a new application, so a singleton left by an earlier test
        // would belong to another one.
        AppDatabaseMemories.INSTANCE = null; // this test's app, not an earlier one's
        List<MemoryGroup> groups = new ArrayList<>();
        for (String title : Arrays.asList("Lake", "Hills")) {
            MediaItem item = new MediaItem();
            item.description = tmp.newFile(title + ".jpg").getAbsolutePath();
            // Each group holds one item whose description is the file's path; groups.size() + 1
            // gives 1 for "Lake" and 2 for "Hills".
            groups.add(new MemoryGroup(title, Arrays.asList(item), "", groups.size() + 1));
        }
        // run() is called on the test thread, so the groups are stored before the screen opens.
        new MemoryLoadTask(new MemoriesRepository(RuntimeEnvironment.getApplication()), false, groups).run();
        ActivityController<MemoriesActivity> screen = MainScreensTest.build(MemoriesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemoriesActivity.class)).setup();
        // The list reaches nativeAdHolder only after the load, so the test polls the main looper
        // until it is set.
        assertTrue(MainScreensTest.waitFor(() -> screen.get().nativeAdHolder != null));
        // secondaryData is cast to a list of ConfigRecord; its first title is the order the
        // recreated screen must keep.
        String first = ((List<ConfigRecord>) screen.get().nativeAdHolder.secondaryData).get(0).title;

        // A configuration change: the new screen gets the list its view model already holds.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(first, ((List<ConfigRecord>) screen.get().nativeAdHolder.secondaryData).get(0).title);
    }

    /** The device is online (the premium offer is made only then). */
    private static void online() {
        // The connectivity manager is fetched from the application, the same one the screens use.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A fresh capabilities object has no capabilities, so internet is added to it explicitly.
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Attached to the active network, so a check of that network's capabilities sees internet.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
    }

    private static MemorySlideShowActivity open(String imagesJson) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemorySlideShowActivity.class)
                .putExtra("images", imagesJson)
                .putExtra("title", "On this day");
        // The title is fixed so the tests can compare it with the title text and with the save
        // intent's "title2".
        MemorySlideShowActivity show = MainScreensTest.build(MemorySlideShowActivity.class, intent).setup().get();
        // Idling lets posted loading, such as the missing-images toast, finish before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return show;
    }
}
