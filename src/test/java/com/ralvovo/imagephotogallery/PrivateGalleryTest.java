/*
 * Tests the private gallery lock by tapping the on-screen digit keys of SetLockScreen_Activty and
 * EnterPassword_Activty as a user would. Saved values are read back from the process-wide
 * PrefsProvider store: the PIN under "private_pw" and the security answer under "reset_ans". The
 * store is emptied before every test, so each test starts with no PIN saved. The last test shows
 * that the Memories drawer entry starts the set-lock screen while no PIN is stored and the PIN
 * screen once one is.
 */
package com.ralvovo.imagephotogallery;

import static com.ralvovo.imagephotogallery.MainScreensTest.next;
import static com.ralvovo.imagephotogallery.MainScreensTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.ralvovo.imagephotogallery.MemoriesClass.MemoriesActivity;
import com.ralvovo.imagephotogallery.Private_Gallery.EnterPassword_Activty;
import com.ralvovo.imagephotogallery.Private_Gallery.Private_Actvity;
import com.ralvovo.imagephotogallery.Private_Gallery.SetLockScreen_Activty;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Private gallery: setting the lock PIN, entering it, and the drawer entry that picks between them. */
@RunWith(RobolectricTestRunner.class)
public class PrivateGalleryTest {

    @After
    public void closeScreens() {
        MainScreensTest.closeAll();
    }

    /** PrefsProvider keeps one store for the process; each test starts with it empty. */
    @Before
    public void emptyStore() {
        // commit() writes synchronously, so the store is empty before the test body runs.
        store().edit().clear().commit();
    }

    private static SharedPreferences store() {
        // PrefsProvider exposes its preferences as a field; it is cast to SharedPreferences so
        // tests can read and edit keys directly.
        return (SharedPreferences) PrefsProvider.getInstance(RuntimeEnvironment.getApplication()).preferences;
    }

    private static SetLockScreen_Activty openSetLock() {
        return open(SetLockScreen_Activty.class,
                new Intent(RuntimeEnvironment.getApplication(), SetLockScreen_Activty.class));
    }

    private static void type(TextView... keys) {
        // Clicks the keys in the order given, one click per digit, exactly like a sequence of
        // taps.
        for (TextView key : keys) {
            key.performClick();
        }
    }

    /** Types 1905 twice on the set-lock screen and returns the security-question dialog it shows. */
    private static Dialog setPin1905(SetLockScreen_Activty lock) {
        // After the first four digits, the hint switches to the repeat-password prompt.
        type(lock.numberKey1, lock.numberKey9, lock.numberKey0, lock.numberKey5);
        assertEquals(lock.getString(R.string.repetpassword), lock.hintText.getText().toString());
        // A matching second round of the same four digits is what brings up the security-question
        // dialog.
        type(lock.numberKey1, lock.numberKey9, lock.numberKey0, lock.numberKey5);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void pinTypedTwiceAndAnsweredQuestionIsSavedAndOpensPrivateGallery() {
        SetLockScreen_Activty lock = openSetLock();
        Dialog question = setPin1905(lock);
        assertTrue(question.isShowing());
        // The answer field is held by the activity even though it appears inside the dialog.
        lock.answerField.setText("Lisbon");
        question.findViewById(R.id.txt_ok).performClick();
        assertEquals("1905", store().getString("private_pw", null));
        assertEquals("Lisbon", store().getString("reset_ans", null));
        // Saving starts the private gallery and closes the set-lock screen.
        assertEquals(Private_Actvity.class.getName(), next(lock).getComponent().getClassName());
        assertTrue(lock.isFinishing());
    }

    @Test
    public void emptyAnswerKeepsTheQuestionOpen() {
        SetLockScreen_Activty lock = openSetLock();
        Dialog question = setPin1905(lock);
        // OK with the answer field left empty shows a toast, keeps the dialog up, saves no answer
        // and starts no screen.
        question.findViewById(R.id.txt_ok).performClick();
        assertEquals(lock.getString(R.string.enter_valid_text), ShadowToast.getTextOfLatestToast());
        assertTrue(question.isShowing());
        assertNull(store().getString("reset_ans", null));
        assertNull(next(lock));
    }

    @Test
    public void secondPinThatDiffersIsNotSaved() {
        SetLockScreen_Activty lock = openSetLock();
        type(lock.numberKey1, lock.numberKey9, lock.numberKey0, lock.numberKey5);
        // 1905 followed by 1234 does not match, so nothing is saved; pinCount drops back to 0 and
        // the first slot is cleared.
        type(lock.numberKey1, lock.numberKey2, lock.numberKey3, lock.numberKey4);
        assertEquals(lock.getString(R.string.password_don), ShadowToast.getTextOfLatestToast());
        assertNull(store().getString("private_pw", null));
        assertEquals(0, lock.pinCount);
        assertEquals("", lock.pinField1.getText().toString());
    }

    @Test
    public void eachNewRoundOfFourDigitsShowsTheFirstSlotAgain() {
        SetLockScreen_Activty lock = openSetLock();
        // The first slot shows again after the matching first round; the second, mismatching round
        // checks that it shows again after a reset too.
        type(lock.numberKey1, lock.numberKey9, lock.numberKey0, lock.numberKey5);
        assertEquals(View.VISIBLE, lock.pinView1.getVisibility());
        type(lock.numberKey1, lock.numberKey2, lock.numberKey3, lock.numberKey4);
        assertEquals(View.VISIBLE, lock.pinView1.getVisibility());
    }

    @Test
    public void backspaceRemovesTheLastDigit() {
        SetLockScreen_Activty lock = openSetLock();
        // Worked trace: 1 and 9 are typed, backspace removes the 9 leaving 1, then 7, 0, 5 make
        // 1705. Typing 1705 again confirms it, and the non-empty answer "x" lets it save.
        type(lock.numberKey1, lock.numberKey9);
        lock.backButton.performClick();
        type(lock.numberKey7, lock.numberKey0, lock.numberKey5);
        type(lock.numberKey1, lock.numberKey7, lock.numberKey0, lock.numberKey5);
        lock.answerField.setText("x");
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok).performClick();
        assertEquals("1705", store().getString("private_pw", null));
    }

    @Test
    public void storedPinOpensPrivateGalleryAndThreeWrongOnesOfferReset() {
        SetLockScreen_Activty lock = openSetLock();
        setPin1905(lock);
        lock.answerField.setText("Lisbon");
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok).performClick();
        // Takes the Private_Actvity start that saving the PIN triggers; it is not checked in this
        // test.
        next(lock);

        EnterPassword_Activty enter = open(EnterPassword_Activty.class,
                new Intent(RuntimeEnvironment.getApplication(), EnterPassword_Activty.class));
        // The forgot-password text is checked before each attempt, so it must stay hidden after
        // the first and second wrong PINs.
        for (int attempt = 1; attempt <= 3; attempt++) {
            assertEquals(View.INVISIBLE, enter.forgotPasswordText.getVisibility());
            type(enter.key1, enter.key2, enter.key3, enter.key4);
        }
        // It appears only after the third wrong PIN, and no wrong PIN starts a screen or closes
        // this one.
        assertEquals(View.VISIBLE, enter.forgotPasswordText.getVisibility());
        assertNull(next(enter));
        assertFalse(enter.isFinishing());

        // The right PIN is still accepted after three failures.
        type(enter.key1, enter.key9, enter.key0, enter.key5);
        Intent opened = next(enter);
        assertEquals(Private_Actvity.class.getName(), opened.getComponent().getClassName());
        // The private gallery is started with the boolean extra "rating" set to true.
        assertTrue(opened.getBooleanExtra("rating", false));
        assertTrue(enter.isFinishing());
    }

    @Test
    public void drawerPrivateEntryAsksForALockFirstAndForThePinAfter() {
        Intent memoriesIntent = new Intent(RuntimeEnvironment.getApplication(), MemoriesActivity.class);
        // The same Intent is reused below, so the second Memories screen differs from the first
        // only in the PIN now being stored.
        MemoriesActivity memories = open(MemoriesActivity.class, memoriesIntent);
        // With the store empty, the drawer's private entry leads to setting a lock.
        memories.hideClickLayout.performClick();
        assertEquals(SetLockScreen_Activty.class.getName(), next(memories).getComponent().getClassName());

        SetLockScreen_Activty lock = openSetLock();
        setPin1905(lock);
        lock.answerField.setText("Lisbon");
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok).performClick();
        next(lock);

        memories = open(MemoriesActivity.class, memoriesIntent);
        memories.hideClickLayout.performClick();
        assertEquals(EnterPassword_Activty.class.getName(), next(memories).getComponent().getClassName());
    }
}
