/*
 * Drives the storage cleaner's dashboard and detail screens under Robolectric, first on a device
 * with no media, then with photos or videos written to external storage and listed as rows of the
 * BackgroundJobsTest media fixture. Each test builds or opens a screen through MainScreensTest. It
 * then polls with waitFor until work done off the main thread reaches the views, and checks text,
 * selections, started activities or the delete request. ROWS is shared static state, so each test
 * that uses it clears and refills it before registering the provider.
 */
package com.ralvovo.imagephotogallery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.os.Environment;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvovo.imagephotogallery.clean.CleanActivity;
import com.ralvovo.imagephotogallery.clean.DetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/**
 * The storage cleaner: the dashboard of categories and a category's detail screen, on a device
 * with no media (Robolectric has no media store to query, so every category comes out empty) or
 * with the media store fixture's photos.
 */
@RunWith(RobolectricTestRunner.class)
public class CleanerTest {

    /**
     * Runs after every test, failed ones included, so screens a test opened do not carry over into
     * the next one.
     */
    @After
    public void closeScreens() {
        MainScreensTest.closeAll();
    }

    @Test
    public void dashboardShowsEveryCategoryEmptyAndAnEmptyCardOnlySaysSo() {
        CleanActivity dashboard = MainScreensTest.build(CleanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CleanActivity.class)).setup().get();
        RecyclerView list = dashboard.findViewById(R.id.categoryRecyclerView);
        // The counts arrive from background loads, so this polls until all six cards are bound and
        // the first card's spinner is gone; reading earlier would see a card still loading.
        waitFor(() -> list.getAdapter().getItemCount() == 6 && card(list, 0) != null
                && card(list, 0).findViewById(R.id.progressBar).getVisibility() == View.GONE);

        View first = card(list, 0);
        assertEquals(dashboard.getString(R.string.category_duplicate_images), text(first, R.id.titleText));
        TextView empty = first.findViewById(R.id.emptyText);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(dashboard.getString(R.string.no_duplicate_images_found), empty.getText().toString());

        // A click on an empty card must start no detail screen; the toast repeats the card's empty
        // text instead.
        first.performClick();
        assertNull(shadowOf(dashboard).getNextStartedActivityForResult());
        assertEquals(empty.getText().toString(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailOfAnEmptyDuplicateCategoryClosesItself() {
        // The Intent the dashboard's card click (ActivityCallback) puts.
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("category_key", "DUPLICATE_IMAGES");
        DetailActivity screen = MainScreensTest.build(DetailActivity.class, detail).setup().get();
        assertEquals(screen.getString(R.string.Remove__Duplicate), text(screen.findViewById(android.R.id.content), R.id.titleText));
        // The empty duplicate category gives the screen nothing to show, so it finishes on its
        // own; the title is already set right after setup, before this wait.
        waitFor(screen::isFinishing);
    }

    @Test
    public void detailAsksForMediaPermissionsAndTitlesOtherCategoriesClean() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("category_key", "SCREENSHOTS");
        DetailActivity screen = MainScreensTest.build(DetailActivity.class, intent).setup().get();
        assertEquals(screen.getString(R.string.clean), text(screen.findViewById(android.R.id.content), R.id.titleText));
        // Without granted permissions the detail screen asks for image and video read access in
        // one request; the tests below grant both explicitly for that reason.
        assertArrayEquals(new String[] {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO},
                shadowOf(screen).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void duplicatePhotosOpenWithAllButTheBestPickSelectedAndDeleteRemovesThem() throws Exception {
        // three 1 MB copies of one photo (same size and dimensions); the newest, c, is the best pick
        BackgroundJobsTest.ROWS.clear();
        File[] copies = new File[3];
        for (int i = 0; i < 3; i++) {
            copies[i] = new File(Environment.getExternalStorageDirectory(), "Pictures/Copies/" + "abc".charAt(i) + ".jpg");
            WhatsAppPicturesTest.writeJpeg(copies[i]);
            try (RandomAccessFile file = new RandomAccessFile(copies[i], "rw")) {
                // Pads each copy to 1 << 20 = 1,048,576 bytes, so the two selected copies add up
                // to the 2.0 MB checked below.
                file.setLength(1 << 20);
            }
            // Spaces the copies a minute apart: a at the base time, b 60,000 ms later, c 120,000
            // ms later, which makes c the newest.
            copies[i].setLastModified(1_700_000_000_000L + i * 60_000L);
            // The first value of each row, 41 to 43, comes back as the selected ids image_41 and
            // image_42, so c's 43 stays unselected.
            BackgroundJobsTest.ROWS.add(new Object[]{41L + i, copies[i].getPath(), 40L, "Copies"});
        }
        // Registered under the media authority only after ROWS is filled, so the screens' queries
        // read these three rows.
        Robolectric.setupContentProvider(BackgroundJobsTest.Media.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        CleanActivity dashboard = MainScreensTest.open(CleanActivity.class, new Intent(RuntimeEnvironment.getApplication(), CleanActivity.class));
        RecyclerView list = dashboard.findViewById(R.id.categoryRecyclerView);
        // loaded, with its previews (the empty text is gone while loading too)
        waitFor(() -> card(list, 0) != null && card(list, 0).findViewById(R.id.previewRecyclerView).getVisibility() == View.VISIBLE);
        card(list, 0).performClick();
        // Opens detail with the exact intent the dashboard's click queued, so the category key
        // travels as it does in the app.
        DetailActivity screen = MainScreensTest.open(DetailActivity.class, shadowOf(dashboard).getNextStartedActivityForResult().intent);
        View content = screen.findViewById(android.R.id.content);
        // Waits until the subtitle reads the plural for two selected items, which shows that two
        // of the three copies were selected.
        waitFor(() -> screen.getResources().getQuantityString(R.plurals.selected_items_count, 2, 2).equals(text(content, R.id.subtitleText)));
        assertEquals(List.of("image_41", "image_42"), screen.getSelectedItems().stream().sorted().collect(Collectors.toList()));
        assertEquals(screen.getString(R.string.selected_size, "2.0 MB"), text(content, R.id.countText));

        // delete asks the system for exactly those two; the user allows it
        content.findViewById(R.id.titleText).performClick();
        waitFor(() -> shadowOf(screen).getLastIntentSenderRequest() != null); // posted from the IO thread
        assertEquals(2, BackgroundJobsTest.ASKED.size());
        for (Uri uri : BackgroundJobsTest.ASKED) screen.getContentResolver().delete(uri, null, null); // the system's part
        // Reports approval with RESULT_OK under the last intent-sender request's code, which lets
        // the screen complete its delete and close.
        shadowOf(screen).callOnActivityResult(shadowOf(screen).getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, null);
        waitFor(screen::isFinishing);
        // Only the two selected copies may be gone from disk; c, the best pick, must remain.
        assertTrue(!copies[0].exists() && !copies[1].exists() && copies[2].exists());
    }

    @Test
    public void selectAllAfterATapThenLeavingThatVideoOutDeletesOnlyTheOther() throws Exception {
        // two 100 MB videos: the large-videos category's flat grid
        BackgroundJobsTest.ROWS.clear();
        File[] clips = new File[2];
        for (int i = 0; i < 2; i++) {
            clips[i] = new File(Environment.getExternalStorageDirectory(), "Movies/clip" + i + ".mp4");
            clips[i].getParentFile().mkdirs();
            try (RandomAccessFile file = new RandomAccessFile(clips[i], "rw")) {
                // 100L << 20 is 104,857,600 bytes per clip; the long literal keeps the shift in
                // long arithmetic.
                file.setLength(100L << 20);
            }
            BackgroundJobsTest.ROWS.add(new Object[]{61L + i, clips[i].getPath(), 60L, "Movies"});
        }
        Robolectric.setupContentProvider(BackgroundJobsTest.Media.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        DetailActivity screen = MainScreensTest.open(DetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DetailActivity.class).putExtra("category_key", "LARGE_VIDEOS"));
        View content = screen.findViewById(android.R.id.content);
        RecyclerView grid = content.findViewById(R.id.recyclerView);
        waitFor(() -> card(grid, 1) != null);

        // one tapped, then all selected, then the tapped one left out again
        card(grid, 0).performClick();
        content.findViewById(R.id.iconView).performClick();
        waitFor(() -> card(grid, 0) != null); // the grid redrawn
        // This second tap on the first clip takes it back out of the full selection, so the
        // request that follows covers only the remaining clip.
        card(grid, 0).performClick();
        content.findViewById(R.id.titleText).performClick();
        waitFor(() -> shadowOf(screen).getLastIntentSenderRequest() != null);
        assertEquals(1, BackgroundJobsTest.ASKED.size());
    }

    /**
     * Returns null while the position has no view holder yet, letting waitFor conditions poll
     * without throwing.
     */
    private static View card(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Assumes id names a TextView under root; any other view type fails the cast.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the loads on the IO threads have reached the screen. */
    private static void waitFor(BooleanSupplier done) {
        // Fails with the message "timed out" when MainScreensTest.waitFor reports that the
        // condition never held.
        assertTrue("timed out", MainScreensTest.waitFor(done));
    }
}
