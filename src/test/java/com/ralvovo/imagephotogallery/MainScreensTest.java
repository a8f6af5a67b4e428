/*
 * Tests for the start screen, the language picker and the all-photos album they lead to, plus
 * helpers the other test classes share. open and build record every ActivityController in OPENED;
 * closeAll, called from each class's @After, destroys the ones still alive in the current
 * application and clears the media list caches. waitFor and next drain the main looper, so posted
 * work and started intents reach the assertions. Before each test the settings flag is reset and
 * the preference store is cleared, so each test starts from a first launch.
 */
package com.ralvovo.imagephotogallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Language_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Detail_Alb_Full;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Setting_Activity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.StartActivity;
import com.ralvovo.imagephotogallery.Adds.Glob_Gallery;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The start's next step, the language picker and the screen both lead to. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

    @After
    public void closeScreens() {
        closeAll();
    }

    @Before
    public void notFromSettings() {
        // The flag is static, so a value set by an earlier test would otherwise carry over.
        Setting_Activity.trashPrefEnabled = false;
        // the app's preference store outlives one test's application
        ((SharedPreferences) Photo_Gall_Gallery_App.preferenceStore.preferences).edit().clear().commit();
    }

    /** The screens open() started; closeAll() destroys them, as leaving them would. */
    static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /**
     * setup() creates, starts, resumes and shows the screen; idling the looper then runs what it
     * posted during those steps.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = build(screen, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Builds a screen that closeAll() destroys after the test, if it was created. */
    static <T extends Activity> ActivityController<T> build(Class<T> screen, Intent intent) {
        // The controller is recorded before setup, so a later setup failure still leaves it on the
        // list closeAll walks.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        OPENED.add(controller);
        return controller;
    }

    /** A screen left open by one test would otherwise draw a later test's static lists. */
    static void closeAll() {
        // Walks backwards, so the screens opened last are destroyed first.
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            Activity screen = OPENED.get(i).get();
            // screens of earlier tests belong to an application that is gone
            if (screen.getApplication() == RuntimeEnvironment.getApplication() && !screen.isDestroyed()) {
                OPENED.get(i).destroy();
            }
        }
        // Each controller is dropped after one pass, including ones left alone as belonging to an
        // earlier application.
        OPENED.clear();
        // lists cached by album id hold files of that test's storage root, gone with its process
        MediaListCache.getInstance().albumMediaCache.clear();
        MediaListCache.getInstance().folderMediaCache.clear();
    }

    /**
     * Runs the main looper, letting background tasks go on between runs, until done holds or 20 s
     * have passed; tells whether it holds.
     */
    static boolean waitFor(BooleanSupplier done) {
        // 20 s as nanoseconds: 20 × 10^9.
        long deadline = System.nanoTime() + 20_000_000_000L;
        while (true) {
            // Runs everything queued on the main looper, such as results that background tasks
            // posted back.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.nanoTime() >= deadline) {
                return false;
            }
            // Lets other threads run before the next pass instead of spinning.
            Thread.yield();
        }
    }

    /**
     * Idles first so a start posted by a click is recorded; getNextStartedActivity takes the
     * intent off the queue and returns null when nothing was started.
     */
    static Intent next(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static StartActivity openStart() {
        return open(StartActivity.class, new Intent(RuntimeEnvironment.getApplication(), StartActivity.class));
    }

    /**
     * Checks both the target screen and that it carries the all-photos album id.
     */
    private static void assertOpensAllPhotos(Intent intent) {
        assertEquals(Pho_Gall_ACT_Detail_Alb_Full.class.getName(), intent.getComponent().getClassName());
        ParcelableItemList album = intent.getParcelableExtra("extra_album");
        assertEquals("albumPictureID", album.id);
    }

    @Test
    public void firstLaunchStartButtonStoresEnglishAndOpensLanguagePicker() {
        StartActivity start = openStart();
        // On a first launch the start tap stores "en" and sends the user to the picker.
        start.startLayout.performClick();
        Intent intent = next(start);
        assertEquals(Language_Activity_Pho.class.getName(), intent.getComponent().getClassName());
        assertEquals("en", Photo_Gall_Gallery_App.preferenceStore.getLanguage());
        assertTrue(start.isFinishing());
    }

    @Test
    public void pickedLanguageIsStoredAndContinueOpensAllPhotos() {
        Language_Activity_Pho language = open(Language_Activity_Pho.class,
                new Intent(RuntimeEnvironment.getApplication(), Language_Activity_Pho.class));
        // Without measure and layout the list has no view holders to click.
        language.languageRecycler.measure(0, 0);
        language.languageRecycler.layout(0, 0, 1000, 4000);
        // The row at adapter position 4 is the one checked below to store "es".
        language.languageRecycler.findViewHolderForAdapterPosition(4).itemView.performClick();
        language.continueButton.performClick();
        assertOpensAllPhotos(next(language));
        assertEquals("es", Photo_Gall_Gallery_App.preferenceStore.getLanguage());
        // Continuing after a pick also sets the first-time flag, which start reads later.
        assertTrue(Glob_Gallery.getInstance().GetBoolean(language, "language_screen_firsttime_fast"));
        assertTrue(language.isFinishing());
    }

    @Test
    public void continueWithNoLanguageChosenStaysOnThePicker() {
        Language_Activity_Pho language = open(Language_Activity_Pho.class,
                new Intent(RuntimeEnvironment.getApplication(), Language_Activity_Pho.class));
        // With nothing picked, continue starts nothing, keeps the picker open and leaves the flag
        // unset.
        language.continueButton.performClick();
        assertNull(next(language));
        assertFalse(language.isFinishing());
        assertFalse(Glob_Gallery.getInstance().GetBoolean(language, "language_screen_firsttime_fast"));
    }

    @Test
    public void afterTheLanguageWasChosenStartGoesStraightToAllPhotos() {
        Language_Activity_Pho language = open(Language_Activity_Pho.class,
                new Intent(RuntimeEnvironment.getApplication(), Language_Activity_Pho.class));
        // Sets the choice directly instead of tapping a row; continue then stores the flag.
        language.selectedCode = "en";
        language.continueButton.performClick();
        StartActivity start = openStart();
        start.startLayout.performClick();
        assertOpensAllPhotos(next(start));
        // A fresh start screen checks that back, like the tap, skips the picker once the flag is
        // set.
        start = openStart();
        start.onBackPressed();
        assertOpensAllPhotos(next(start));
    }

    @Test
    public void firstLaunchBackOnStartAlsoOpensLanguagePicker() {
        StartActivity start = openStart();
        start.onBackPressed();
        assertEquals(Language_Activity_Pho.class.getName(), next(start).getComponent().getClassName());
        assertEquals("en", Photo_Gall_Gallery_App.preferenceStore.getLanguage());
    }

    @Test
    public void allPhotosScreenOpensWithTheAlbumTitle() {
        StartActivity start = openStart();
        // Back on a first launch stores "en" and starts the picker, which is opened from that very
        // intent.
        start.onBackPressed();
        Language_Activity_Pho language = open(Language_Activity_Pho.class, next(start));
        // Unlike the no-choice test, this picker opens after "en" was stored, and its continue
        // goes on to the album.
        language.continueButton.performClick();
        Pho_Gall_ACT_Detail_Alb_Full album = open(Pho_Gall_ACT_Detail_Alb_Full.class, next(language));
        assertFalse(album.isFinishing());
        assertEquals(album.getString(R.string.Photos__), album.titleText.getText().toString());
    }
}
