/*
 * Exercises the photo editor and the memories screen under Robolectric with native graphics, so
 * filters and drawn text produce real pixels. The editor test writes a four-colour JPEG to a
 * temporary folder, chains filters, applies them, undoes, then adds magenta text and reads the
 * saved file back. The memories tests point external storage at the same temporary folder and
 * describe camera photos as rows of the BackgroundJobsTest media fixture. They reset the memories
 * database singleton and a static flag, then poll the screen until the expected cards appear. A
 * geocoder shadow supplies place names, and a latch-gated provider holds back the media answer
 * until the screen is up.
 */
package com.ralvovo.imagephotogallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvovo.imagephotogallery.MemoriesClass.AppDatabaseMemories;
import com.ralvovo.imagephotogallery.MemoriesClass.MemoriesActivity;
import com.ralvovo.imagephotogallery.edit.PhotoEditorActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/** The photo editor's filters and text, and the memories list, used as a user would (text is drawn only by native graphics). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorAndMemoriesTest {

    /**
     * Runs after each test, even a failed one, so screens left open do not reach the next test.
     */
    @After
    public void closeScreens() {
        MainScreensTest.closeAll();
    }
    /**
     * JUnit creates a new folder for each test and removes it afterwards; it holds the editor's
     * input and, in the memories tests, the whole external storage.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void filtersInARowShowApplyKeepsTheLastUndoRestoresAndTextLandsOnTheSavedPhoto() throws Exception {
        File file = tmp.newFile("four.jpg");
        BufferedImage image = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
        int[] colours = {0x2050C0, 0x30A040, 0xC08030, 0x808080};
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 100; y++) {
                // (x / 100) + 2 * (y / 50) picks a quadrant: (20, 20) gives 0, the blue-ish
                // 0x2050C0, and (150, 70) gives 1 + 2 = 3, the grey one. The sampled pixel at (20,
                // 20) is not grey, so only a real black-and-white filter makes its channels equal.
                image.setRGB(x, y, colours[(x / 100) + 2 * (y / 50)]);
            }
        }
        ImageIO.write(image, "jpg", file);
        PhotoEditorActivity editor = PhotoEditorTest.open(file.getAbsolutePath());
        assertTrue(MainScreensTest.waitFor(() -> editor.currentBitmap != null));
        Bitmap original = editor.currentBitmap;
        int originalPixel = original.getPixel(20, 20);

        editor.findViewById(R.id.llFilter).performClick();
        // Black & White, Sepia, Black & White again, then Cyano: each result shows on the photo.
        Bitmap shown = null;
        for (int filter : new int[] {6, 7, 6, 8}) {
            // Captured so the wait below can spot a new result by object identity rather than by
            // pixels.
            Bitmap before = shownBitmap(editor);
            pick(editor.previewEditor.filterRecycler, filter);
            // Filter numbers are positions in the filter list; a pick is done once another bitmap
            // object shows and the editor is no longer busy.
            assertTrue("filter " + filter, MainScreensTest.waitFor(() -> shownBitmap(editor) != before && !editor.busy));
            shown = shownBitmap(editor);
            // Chaining filters must recycle neither the new result nor the untouched original.
            assertTrue(!shown.isRecycled() && !original.isRecycled());
            int p = shown.getPixel(20, 20);
            // Compares two booleans: for filter 6 the pixel must be grey (red = green = blue), and
            // for 7 and 8 it must not be.
            assertEquals("filter " + filter, filter == 6, Color.red(p) == Color.green(p) && Color.green(p) == Color.blue(p));
        }
        int cyano = shown.getPixel(20, 20);
        editor.findViewById(R.id.apply).performClick();
        // Runs what the apply click posted to the main thread before currentBitmap is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Apply keeps the last filter shown, Cyano, rather than the earlier picks.
        assertEquals(cyano, editor.currentBitmap.getPixel(20, 20));
        editor.findViewById(R.id.undo_btn).performClick();
        assertEquals(originalPixel, editor.currentBitmap.getPixel(20, 20));

        // Text: a colour, Add text shows the field, typed text lands on the photo and is saved.
        editor.findViewById(R.id.llText).performClick();
        // Lets the text editor attach so textEditor and its rootView exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        StickerFragment text = editor.textEditor;
        text.rootView.findViewById(R.id.textColorMagenta).performClick();
        text.rootView.findViewById(R.id.tvAddText).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText field = text.rootView.findViewById(R.id.inputField);
        assertTrue(field.isShown());
        field.setText("HELLO");
        text.rootView.findViewById(R.id.ivEditDone).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays the text out
        editor.findViewById(R.id.apply).performClick();
        // Text is applied once the editor is back in edit mode 0 and idle.
        assertTrue(MainScreensTest.waitFor(() -> editor.editMode == 0 && !editor.busy));
        editor.findViewById(R.id.save_btn).performClick();
        assertTrue(MainScreensTest.waitFor(editor::isFinishing));
        // Saving finished the activity; its result intent carries the written file's path under
        // output_path.
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(editor).getResultIntent().getStringExtra("output_path"));
        // Looks for 0xFF00C8 with a per-channel tolerance, allowing for small colour shifts in the
        // saved file.
        assertTrue("no magenta text on the saved photo", hasColour(saved, 0xFF00C8));
    }

    /** The device's geocoder (Robolectric's knows no place): the city at a photo's coordinates. */
    @Implements(Geocoder.class)
    public static class Places {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.getDefault());
            // Within 0.1 degrees of 48.86, 2.35 the locality is Paris: the fixture's 48.8566,
            // 2.3522 differ by 0.0034 and 0.0022, while 0.0, 0.0 gets no locality. One address
            // comes back whatever max is.
            address.setLocality(Math.abs(latitude - 48.86) < 0.1 && Math.abs(longitude - 2.35) < 0.1 ? "Paris" : null);
            return Collections.singletonList(address);
        }
    }

    /**
     * Static and single-use: once counted down it stays open, so any later await in the same run
     * returns at once.
     */
    static final CountDownLatch mediaStoreReady = new CountDownLatch(1);

    /** The media store, answering once it has scanned the library (after the screen is up, as on a phone with many photos). */
    public static class ScanningMedia extends BackgroundJobsTest.Media {
        @Override
        public Cursor query(Uri uri, String[] cols, String sel, String[] args, String order) {
            try {
                // Blocks the querying thread for up to 20 seconds until the test releases the
                // latch; on timeout it answers anyway.
                mediaStoreReady.await(20, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and still falls through to the real query.
                Thread.currentThread().interrupt();
            }
            return super.query(uri, cols, sel, args, order);
        }
    }

    @Test
    @Config(shadows = Places.class)
    public void memoriesAreBuiltFromTheCameraPhotosByDateAndByPlace() throws Exception {
        // Redirects external storage to the temporary folder so the photo paths below sit under
        // it.
        ShadowEnvironment.setExternalStorageDirectory(tmp.getRoot().toPath());
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        // Noon keeps last year's photo well inside that calendar day; minutes and seconds stay as
        // they are now.
        lastYear.set(Calendar.HOUR_OF_DAY, 12);
        long now = System.currentTimeMillis();
        // Camera: two photos today, one on this day last year, one in 2013, one in May 2014 and four
        // more in Paris later that day. (A memory is keyed by its first photo's time.)
        long[] taken = {now - 60_000, now - 120_000, lastYear.getTimeInMillis(), 1_360_000_000_000L,
                1_399_990_000_000L, 1_400_000_180_000L, 1_400_000_120_000L, 1_400_000_060_000L, 1_400_000_000_000L};
        BackgroundJobsTest.ROWS.clear();
        List<String> paths = new ArrayList<>();
        // Runs one step past taken: the extra index writes a photo outside the camera folder, in
        // bucket Other with the current time, and that photo must end up in no memory.
        for (int i = 0; i <= taken.length; i++) {
            File photo = new File(tmp.getRoot(), i < taken.length ? "DCIM/Camera/IMG_" + i + ".jpg" : "Pictures/Other/x.jpg");
            photo.getParentFile().mkdirs();
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", photo);
            // Indices 5 to 8 get coordinates the Places shadow resolves to Paris; all others get
            // 0.0, 0.0.
            boolean paris = i >= 5 && i < taken.length;
            BackgroundJobsTest.ROWS.add(new Object[]{(long) i, photo.getPath(), i < taken.length ? 1L : 2L,
                    i < taken.length ? "Camera" : "Other", i < taken.length ? taken[i] : now, paris ? 48.8566 : 0.0, paris ? 2.3522 : 0.0});
            paths.add(photo.getPath());
        }
        Robolectric.setupContentProvider(ScanningMedia.class, "media");
        AppDatabaseMemories.INSTANCE = null; // a fresh process
        // Reset to false as in a fresh process, since static state survives between tests in one
        // run.
        MemoriesActivity.adsObserverAttached = false;

        MemoriesActivity memories = MainScreensTest.open(MemoriesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemoriesActivity.class));
        // The screen must have set its image list before the latch opens, so the memories are
        // built from the late media answer.
        assertTrue(MainScreensTest.waitFor(() -> memories.memoriesViewModel.imagesLiveData.getValue() != null));
        mediaStoreReady.countDown();
        assertTrue("no memory by place", MainScreensTest.waitFor(() -> card(memories, "Paris") != null));
        // subList(5, 9) holds paths 5 to 8; memoryPaths is JSON, so both sides are compared sorted
        // and order does not matter.
        assertEquals(paths.subList(5, 9), sorted(card(memories, "Paris").memoryPaths));
        // Only photo 2, taken a year ago at noon, makes up the one-year-back card.
        assertEquals(paths.subList(2, 3), sorted(card(memories, memories.getString(R.string.one_year_back_today)).memoryPaths));
        for (ConfigRecord memory : cards(memories)) {
            assertFalse(memory.memoryPaths.contains(paths.get(taken.length)));
        }
        // Loading counts as over once the progress bar is gone and the list's first row has a view
        // holder.
        assertEquals(View.GONE, memories.progressBar.getVisibility());
        assertTrue(memories.memoriesScrollView.getRecyclerView().findViewHolderForAdapterPosition(0) != null);
    }

    @Test
    public void aWeekendMemoryOfSundayPhotosSpansThatSaturdayAndSunday() throws Exception {
        ShadowEnvironment.setExternalStorageDirectory(tmp.getRoot().toPath());
        // Camera: two photos on Sunday 10 March 2024 (10:00 and 12:00), one on Wednesday 15 March 2023
        // (a memory is keyed by its first photo's time: the earliest photo keys the early-days one).
        Calendar sunday = Calendar.getInstance();
        sunday.set(2024, Calendar.MARCH, 10, 10, 0, 0);
        Calendar wednesday = Calendar.getInstance();
        wednesday.set(2023, Calendar.MARCH, 15, 12, 0, 0);
        // The second photo is 7,200,000 ms (two hours) after the first, at 12:00 the same Sunday.
        long[] taken = {sunday.getTimeInMillis(), sunday.getTimeInMillis() + 7_200_000L, wednesday.getTimeInMillis()};
        BackgroundJobsTest.ROWS.clear();
        for (int i = 0; i < taken.length; i++) {
            File photo = new File(tmp.getRoot(), "DCIM/Camera/IMG_" + i + ".jpg");
            photo.getParentFile().mkdirs();
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", photo);
            BackgroundJobsTest.ROWS.add(new Object[]{(long) i, photo.getPath(), 1L, "Camera", taken[i], 0.0, 0.0});
        }
        Robolectric.setupContentProvider(BackgroundJobsTest.Media.class, "media");
        AppDatabaseMemories.INSTANCE = null; // a fresh process
        MemoriesActivity.adsObserverAttached = false;

        MemoriesActivity memories = MainScreensTest.open(MemoriesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemoriesActivity.class));
        // The weekend card spans Saturday 9 to Sunday 10 March, joined by an en dash.
        assertTrue("no weekend memory", MainScreensTest.waitFor(() -> card(memories, "09 Mar \u2013 10 Mar 2024") != null));
    }

    @Test
    public void memoriesOpenedAgainAreBuiltFromThePhotosTakenSinceTheFirstVisit() throws Exception {
        ShadowEnvironment.setExternalStorageDirectory(tmp.getRoot().toPath());
        BackgroundJobsTest.ROWS.clear();
        Robolectric.setupContentProvider(BackgroundJobsTest.Media.class, "media");
        // Reset only before the first visit, so the second opening starts from whatever the first
        // one stored.
        AppDatabaseMemories.INSTANCE = null; // a fresh process
        MemoriesActivity.adsObserverAttached = false;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemoriesActivity.class);
        // The camera is empty on the first visit; the user leaves, takes two photos and comes back.
        MainScreensTest.open(MemoriesActivity.class, intent);
        // Rows are added only after the first screen closes, so that visit saw an empty camera.
        MainScreensTest.closeAll();
        for (int i = 0; i < 2; i++) {
            File photo = new File(tmp.getRoot(), "DCIM/Camera/IMG_" + i + ".jpg");
            photo.getParentFile().mkdirs();
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", photo);
            // Times one and two minutes before now, so both photos count as taken since the first
            // visit.
            BackgroundJobsTest.ROWS.add(new Object[]{(long) i, photo.getPath(), 1L, "Camera", System.currentTimeMillis() - 60_000L * (i + 1), 0.0, 0.0});
        }

        MemoriesActivity memories = MainScreensTest.open(MemoriesActivity.class, intent);
        assertTrue("no memory", MainScreensTest.waitFor(() -> !cards(memories).isEmpty()));
    }

    private static List<ConfigRecord> cards(MemoriesActivity memories) {
        // Empty while nativeAdHolder is unset; otherwise its secondaryData is read, unchecked, as
        // the list of memory cards.
        return memories.nativeAdHolder == null ? new ArrayList<>() : (List<ConfigRecord>) memories.nativeAdHolder.secondaryData;
    }

    /** The card whose title or subtitle is text. */
    private static ConfigRecord card(MemoriesActivity memories, String text) {
        // Returns the first card whose title or subtitle equals text, or null, so waitFor can poll
        // for it.
        return cards(memories).stream().filter(m -> text.equals(m.title) || text.equals(m.subtitle)).findFirst().orElse(null);
    }

    private static List<String> sorted(String pathsJson) {
        // The anonymous TypeToken keeps the List<String> element type for Gson; the parsed list is
        // then sorted in place.
        List<String> paths = new Gson().fromJson(pathsJson, new TypeToken<List<String>>() { }.getType());
        Collections.sort(paths);
        return paths;
    }

    private static Bitmap shownBitmap(PhotoEditorActivity editor) {
        // Assumes the image view holds a BitmapDrawable; any other drawable fails the cast.
        return ((BitmapDrawable) editor.mainImageView.getDrawable()).getBitmap();
    }

    /** Scrolls the filter list to the filter and taps its row. */
    private static void pick(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // A row scrolled to is bound on a later layout pass, so the click waits for its holder.
        assertTrue(MainScreensTest.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static boolean hasColour(Bitmap bitmap, int rgb) {
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int p = bitmap.getPixel(x, y);
                // Matches when every channel differs by less than 40: for 0xFF00C8, that is (255,
                // 0, 200), a pixel (230, 20, 190) counts.
                if (Math.abs(Color.red(p) - Color.red(rgb)) < 40 && Math.abs(Color.green(p) - Color.green(rgb)) < 40
                        && Math.abs(Color.blue(p) - Color.blue(rgb)) < 40) {
                    // Returns at the first match, so only a bitmap with no such pixel is scanned
                    // in full.
                    return true;
                }
            }
        }
        return false;
    }
}
