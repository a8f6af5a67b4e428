/*
 * Starts VideoPlayerActivity under Robolectric the way the helper open builds its intent, with a
 * "videopath" and an "isTrash" extra, then checks the title, the arrow buttons, the video path the
 * shadow VideoView recorded, and the playback state. With isTrash true the player plays the one
 * file. With it false the player reads its playlist from the static PendingItems.items, which each
 * test fills before opening and the @After empties. MainScreensTest builds and closes the
 * activities.
 */
package com.ralvovo.imagephotogallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.ralvovo.imagephotogallery.VideoPlay.VideoPlayerActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/** The video player, opened as the image pager opens it (a trash item, or the pager's videos). */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    /**
     * Gives each test real, empty files, so every path handed to the player exists; they are
     * deleted after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void clearPlaylist() {
        // Ends every activity the test started, so a player left open cannot affect the next test.
        MainScreensTest.closeAll();
        // PendingItems.items is static and outlives each test, so it is replaced with an empty
        // list; otherwise one test's videos would still be queued for the next.
        PendingItems.items = new ArrayList<>();
    }

    @Test
    public void aTrashedVideoPlaysAloneAndPlayPauseToggles() throws Exception {
        String path = tmp.newFile("clip.mp4").getAbsolutePath();
        VideoPlayerActivity player = open(path, true);
        assertEquals("clip.mp4", ((TextView) player.findViewById(R.id.name_title)).getText().toString());
        assertEquals(View.GONE, player.findViewById(R.id.forward_ic).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.backward_ic).getVisibility());
        VideoView video = player.findViewById(R.id.video_view);
        // The files are empty, so this compares only the path string the shadow recorded, not any
        // decoded video.
        assertEquals(path, shadowOf(video).getVideoURIString());
        // Nothing is clicked before this, so the player must start playback itself during setup or
        // the idle in open.
        assertTrue(video.isPlaying());

        // Each click toggles the state, so two clicks check both directions: playing to paused and
        // back.
        player.findViewById(R.id.playpause_ic).performClick();
        assertFalse(video.isPlaying());
        player.findViewById(R.id.playpause_ic).performClick();
        assertTrue(video.isPlaying());
    }

    @Test
    public void theFirstSwipeUpOnTheLeftBrightens() throws Exception {
        VideoPlayerActivity player = open(tmp.newFile("clip.mp4").getAbsolutePath(), true);
        // The window default is WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE (-1), so any
        // brightness from 0 to 1 that the player sets passes the check below.
        float before = player.getWindow().getAttributes().screenBrightness;
        View frame = player.findViewById(R.id.fram_main);
        long t = SystemClock.uptimeMillis();
        // All three events share down time t, so they form one gesture; it goes from (20, 400) to
        // (20, 350), a 50 px upward move near the left edge, with 50 ms between events.
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 400, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 20, 350, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 20, 350, 0));
        assertTrue(player.getWindow().getAttributes().screenBrightness > before);
    }

    @Test
    public void thePagersVideosPlayFromTheTappedOne() throws Exception {
        String first = tmp.newFile("a.mp4").getAbsolutePath();
        String second = tmp.newFile("b.mp4").getAbsolutePath();
        // The tapped video is the second of two, so a.mp4 is listed before it and nothing comes
        // after it.
        PendingItems.items = new ArrayList<>(Arrays.asList(item(first), item(second)));
        // isTrash false makes the player use PendingItems.items instead of playing the path alone.
        VideoPlayerActivity player = open(second, false);
        assertFalse(player.isFinishing());
        assertEquals("b.mp4", ((TextView) player.findViewById(R.id.name_title)).getText().toString());
        // Unlike the trash case, where both arrows are GONE, the pager case shows the forward
        // arrow.
        assertEquals(View.VISIBLE, player.findViewById(R.id.forward_ic).getVisibility());
        assertEquals(second, shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoURIString());
    }

    @Test
    public void reopeningThePagersVideosDoesNotRepeatThem() throws Exception {
        String first = tmp.newFile("a.mp4").getAbsolutePath();
        String second = tmp.newFile("b.mp4").getAbsolutePath();
        // Both visits fill the same two-item list and open b.mp4. If entries from the first visit
        // stayed in the playlist, b would not be last on the second visit, and the no_next toast
        // below would not appear.
        for (int visit = 0; visit < 2; visit++) {
            PendingItems.items = new ArrayList<>(Arrays.asList(item(first), item(second)));
            VideoPlayerActivity player = open(second, false);
            // b is the last of the pager's videos: "next" has nothing to go to.
            ShadowToast.reset();
            player.findViewById(R.id.forward_ic).performClick();
            assertEquals(player.getString(R.string.no_next), ShadowToast.getTextOfLatestToast());
            assertEquals("b.mp4", ((TextView) player.findViewById(R.id.name_title)).getText().toString());
        }
    }

    @Test
    public void withNoVideosToPlayThePlayerCloses() throws Exception {
        // c.mp4 exists on disk but is not in the empty list, so the player has nothing to play
        // even though it was given a path.
        PendingItems.items = new ArrayList<>();
        VideoPlayerActivity player = open(tmp.newFile("c.mp4").getAbsolutePath(), false);
        assertTrue(player.isFinishing());
    }

    /**
     * setup() runs the activity through create, start and resume. The main looper is then idled so
     * work the player posted runs before the test asserts anything.
     */
    private static VideoPlayerActivity open(String path, boolean trash) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra("videopath", path)
                .putExtra("isTrash", trash);
        VideoPlayerActivity player = MainScreensTest.build(VideoPlayerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    /**
     * The path is kept in description; the test gives only a path, the VIDEO type and a duration
     * of 1000.
     */
    private static MediaItem2 item(String path) {
        MediaItem2 item = new MediaItem2();
        item.description = path;
        item.mediaType = MediaType2.VIDEO;
        item.duration = 1000;
        return item;
    }
}
