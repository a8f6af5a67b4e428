/*
 * Checks the video screen that other apps reach with ACTION_VIEW, and the app's own video player.
 * open resolves the view intent through the package manager, so the manifest's filter has to
 * choose Only_Video_Open_With_Activity_Pho, and then launches that screen. plays takes the system
 * media player's part: it reports a length and readiness, then walks through play and pause,
 * 10-second skips, a seek-bar tap, hiding and showing the system bars, and back. The rotation test
 * turns the screen by hand and checks that the recreated player kept its path, position and paused
 * state.
 */
package com.ralvovo.imagephotogallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.MotionEvent;
import android.view.WindowInsets;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Only_Video_Open_With_Activity_Pho;
import com.ralvovo.imagephotogallery.VideoPlay.VideoPlayerActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** Videos handed over by other apps (a file and a document), and the video player's rotation. */
@RunWith(RobolectricTestRunner.class)
public class OpenWithVideoTest {

    @After
    public void closeScreens() {
        MainScreensTest.closeAll();
    }
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    /**
     * Robolectric's application for this test, used both for package-manager lookups and for
     * granting permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void videosOfOtherAppsPlayWithTheirNamesAfterThePermissionDialog() throws Exception {
        File file = temp.newFile("beach.mp4");
        // The file gets 64 zero bytes, so it is not empty.
        Files.write(file.toPath(), new byte[64]);
        Only_Video_Open_With_Activity_Pho player = open(Uri.fromFile(file));
        // permissionDialog is a static field, so it is read from the class rather than from the
        // screen.
        assertTrue(Only_Video_Open_With_Activity_Pho.permissionDialog.isShowing());
        assertSame(Only_Video_Open_With_Activity_Pho.permissionDialog, ShadowDialog.getLatestDialog());
        // The allow button leads to the runtime permission request checked next.
        Only_Video_Open_With_Activity_Pho.permissionDialog.findViewById(R.id.clickallow).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(player).getLastRequestedPermission();
        // Only the first requested permission is checked.
        assertEquals("android.permission.READ_MEDIA_IMAGES", asked.requestedPermissions[0]);
        // the system's permission prompt: the user allows
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        // Permissions are granted before the result callback, as on a device; 0 in grantResults is
        // PackageManager.PERMISSION_GRANTED for both.
        player.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        // 65 000 ms is 65 s, shown as 1 min 5 s, "01:05".
        plays(player, "beach.mp4", 65_000, "01:05");

        String authority = "com.android.externalstorage.documents";
        // The test's document provider is registered under the external storage documents
        // authority, so the document URI below resolves to a real file.
        Robolectric.setupContentProvider(WhatsAppPicturesTest.StorageDocuments.class, authority);
        // The document id "primary:Movies/party.mp4" names this file relative to external storage.
        File document = new File(Environment.getExternalStorageDirectory(), "Movies/party.mp4");
        document.getParentFile().mkdirs();
        Files.write(document.toPath(), new byte[64]);
        // 30 000 ms is shown as "00:30".
        plays(open(DocumentsContract.buildDocumentUri(authority, "primary:Movies/party.mp4")), "party.mp4", 30_000, "00:30");
    }

    private Only_Video_Open_With_Activity_Pho open(Uri video) {
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(video, "video/mp4");
        // Resolving with no flags returns the activity that the manifest's filters choose for a
        // video/mp4 view.
        ActivityInfo target = app.getPackageManager().resolveActivity(view, 0).activityInfo;
        assertEquals(Only_Video_Open_With_Activity_Pho.class.getName(), target.name);
        // setClassName makes the intent explicit, pointing at the resolved component.
        return MainScreensTest.open(Only_Video_Open_With_Activity_Pho.class, view.setClassName(target.packageName, target.name));
    }

    private static void plays(Only_Video_Open_With_Activity_Pho player, String name, int length, String lengthText) throws Exception {
        assertEquals(name, ((TextView) player.findViewById(R.id.name_title)).getText().toString());
        VideoView video = player.videoView;
        ShadowVideoView shadowVideo = shadowOf(video);
        // The data URI the screen was started with, which is also what it handed the VideoView.
        Uri uri = player.getIntent().getData();
        assertEquals(uri.toString(), shadowVideo.getVideoURIString());
        // the host's media player: it reads the video's length and reports it prepared
        shadowVideo.setDuration(length);
        // Registering media info for the URI lets a real MediaPlayer set to it prepare with this
        // length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(player, uri), new ShadowMediaPlayer.MediaInfo(length, 0));
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setDataSource(player, uri);
        mediaPlayer.prepare();
        // The prepared listener the screen installed is called the way a VideoView calls it, which
        // starts playback.
        shadowVideo.getOnPreparedListener().onPrepared(mediaPlayer);
        assertTrue(video.isPlaying());
        // titleText holds the formatted length; the file name sits in name_title.
        assertEquals(lengthText, player.titleText.getText().toString());

        // The same button pauses and then resumes.
        player.playButton.performClick();
        assertFalse(video.isPlaying());
        player.playButton.performClick();
        assertTrue(video.isPlaying());

        player.findViewById(R.id.forward_ic).performClick();
        player.findViewById(R.id.forward_ic).performClick();
        // Two forward clicks take the position to 20 000 ms and one backward click to 10 000 ms,
        // so each click skips 10 s.
        assertEquals(20_000, video.getCurrentPosition());
        // The time text catches up only after the looper has run for a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:20", player.currentTimeText.getText().toString());
        player.findViewById(R.id.backward_ic).performClick();
        assertEquals(10_000, video.getCurrentPosition());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:10", player.currentTimeText.getText().toString());

        // a tap on the seek bar's start goes back to 0
        SeekBar bar = player.progressSeekBar;
        // A touch at x = 0, halfway up the bar, is the very start of the bar; down followed by up
        // is a tap there, which maps to progress 0.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, bar.getHeight() / 2f, 0));
        assertEquals(0, video.getCurrentPosition());
        assertEquals("00:00", player.currentTimeText.getText().toString());

        // a tap on the video hides the status and navigation bars, another shows them again
        int bars = WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars();
        video.performClick();
        assertEquals(0, player.getWindow().getInsetsController().getRequestedVisibleTypes() & bars);
        video.performClick();
        assertEquals(bars, player.getWindow().getInsetsController().getRequestedVisibleTypes() & bars);

        // The back icon finishes the screen.
        player.findViewById(R.id.back_image).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void theVideoPlayerKeepsItsPausedVideoAndPositionThroughARotation() throws Exception {
        // An empty file is enough, because only the path and the shadow's state are checked.
        String path = temp.newFile("clip.mp4").getAbsolutePath();
        ActivityController<VideoPlayerActivity> controller = MainScreensTest.build(VideoPlayerActivity.class,
                new Intent(app, VideoPlayerActivity.class).putExtra("videopath", path).putExtra("isTrash", true)).setup();
        VideoPlayerActivity player = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        VideoView video = player.findViewById(R.id.video_view);
        // seekTo puts the shadow's position at 4000 ms, standing for 4 s of playback.
        video.seekTo(4000); // played up to 4 s
        player.findViewById(R.id.playpause_ic).performClick();
        assertFalse(video.isPlaying());

        player.findViewById(R.id.oriention_ic).performClick();
        // The orientation button asks for sensor landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, player.getRequestedOrientation());
        // the system turns the screen as asked
        Configuration turned = new Configuration(Resources.getSystem().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Swapping width and height in dp gives the turned screen's size.
        int width = turned.screenWidthDp;
        turned.screenWidthDp = turned.screenHeightDp;
        turned.screenHeightDp = width;
        // configurationChange recreates the activity unless it handles the change itself, so the
        // screen is fetched again through controller.get().
        controller.configurationChange(turned);
        shadowOf(Looper.getMainLooper()).idle();

        VideoView after = controller.get().findViewById(R.id.video_view);
        assertEquals(path, shadowOf(after).getVideoURIString());
        // The recreated VideoView shows the same path, the 4000 ms position and a paused state.
        assertEquals(4000, after.getCurrentPosition());
        assertFalse(after.isPlaying());
    }
}
