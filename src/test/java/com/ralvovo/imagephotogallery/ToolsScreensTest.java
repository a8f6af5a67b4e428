/*
 * Tests the settings screen's trash switch and language row, the feedback form, and the
 * set-wallpaper screen. Before each test the static trash flag is cleared and the shared
 * preference store is wiped, so every test starts from the defaults. The local open() builds a
 * plain intent for a screen and passes it to MainScreensTest.open. Each test clicks views and then
 * checks the started intent, the toasts, the result code or whether the screen is finishing.
 */
package com.ralvovo.imagephotogallery;

import static com.ralvovo.imagephotogallery.MainScreensTest.next;
import static com.ralvovo.imagephotogallery.MainScreensTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.FeedBackActivity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Language_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.SetWallpaperActivity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Setting_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Settings, language from settings, feedback, and set-wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class ToolsScreensTest {

    @After
    public void closeScreens() {
        MainScreensTest.closeAll();
    }

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void freshSettings() {
        // A static field keeps its value across tests, so it is reset by hand.
        Setting_Activity.trashPrefEnabled = false;
        // the app's preference store outlives one test's application
        ((SharedPreferences) PreferenceStore.instance.preferences).edit().clear().commit();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return MainScreensTest.open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    @Test
    public void trashSwitchIsStoredAndShownOnTheNextVisit() {
        Setting_Activity settings = open(Setting_Activity.class);
        // With preferences cleared, the switch starts checked.
        assertTrue(settings.trashSwitch.isChecked());
        settings.trashSwitch.performClick();
        // One click stores trash as off in AppSettings.
        assertFalse(AppSettings.isTrashEnabled());
        // A second, fresh Setting_Activity reads the stored value back, so the switch now shows
        // unchecked.
        assertFalse(open(Setting_Activity.class).trashSwitch.isChecked());
    }

    @Test
    public void languageRowOpensPickerWhoseBackOnlyReturns() {
        Setting_Activity settings = open(Setting_Activity.class);
        // lgsharen is the language row; its click starts Language_Activity_Pho.
        settings.findViewById(R.id.lgsharen).performClick();
        Intent intent = next(settings);
        assertEquals(Language_Activity_Pho.class.getName(), intent.getComponent().getClassName());
        Language_Activity_Pho language = MainScreensTest.open(Language_Activity_Pho.class, intent);
        // Opened from settings, the picker shows a back button.
        assertEquals(View.VISIBLE, language.backButton.getVisibility());
        language.backButton.performClick();
        assertTrue(language.isFinishing());
        // Back finishes the picker and starts no other screen.
        assertNull(next(language));
    }

    @Test
    public void feedbackWithTextAndCategoryIsMailedAndScreenCloses() {
        FeedBackActivity feedback = open(FeedBackActivity.class);
        feedback.EdtFeed.setText("Albums load slowly");
        feedback.Bugs.performClick();
        // With text and the Bugs category set, submit starts a chooser that wraps the mail intent.
        feedback.Txt_Submit.performClick();
        Intent chooser = next(feedback);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The mail body begins with the typed text and also contains the chosen category's label.
        assertTrue(body, body.startsWith("Albums load slowly"));
        assertTrue(body, body.contains(feedback.Bugs.getText()));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void feedbackTooShortOrWithoutCategoryIsNotSent() {
        FeedBackActivity feedback = open(FeedBackActivity.class);
        feedback.EdtFeed.setText("Albums load slowly");
        // Without a category, submit only shows the why_you toast.
        feedback.Txt_Submit.performClick();
        assertEquals(feedback.getString(R.string.why_you), ShadowToast.getTextOfLatestToast());
        feedback.EdtFeed.setText("Slow");
        feedback.Bugs.performClick();
        // "Slow" is rejected even with a category. No intent is started, the screen stays open,
        // and the two rejected submits give two toasts.
        feedback.Txt_Submit.performClick();
        assertNull(next(feedback));
        assertFalse(feedback.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void setWallpaperWithMissingFileClosesWithoutResult() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetWallpaperActivity.class)
                .putExtra("setPath", new File(temp.getRoot(), "gone.png").getPath()).putExtra("setFlag", 1);
        SetWallpaperActivity screen = MainScreensTest.open(SetWallpaperActivity.class, intent);
        assertTrue(screen.isFinishing());
        // A missing file makes the screen finish at once with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }

}
