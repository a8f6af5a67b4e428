/*
 * Checks the private vault's multi-select and delete. The test writes three JPEGs into
 * Pictures/Gallery/.Hide and prepares storage documents. It stores a value under reset_ans and
 * opens the vault with a typed PIN. Then it answers the vault's folder request as if the .Hide
 * tree had been picked in the system picker. A long press on one cell and a tap on another select
 * two photos. Confirming delete must remove exactly those files while the vault stays open on the
 * third. The @After clears the static flags of Private_Actvity and GalleryAdapter.
 */
package com.ralvovo.imagephotogallery;

import static com.ralvovo.imagephotogallery.ScreensReachTest.cell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ralvovo.imagephotogallery.Private_Gallery.Private_Actvity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The private vault's selection: a long press, then delete. */
@RunWith(RobolectricTestRunner.class)
public class ToolJobsTrialTest {

    @After
    public void leaveNothingBehind() {
        MainScreensTest.closeAll();
        // Closing screens leaves these static fields as they were, so each is reset here for the
        // next test.
        Private_Actvity.reloadPending = Private_Actvity.skipNextResume = false;
        GalleryAdapter.selectionMode = false;
    }

    /** A finger held on the view past the long-press timeout, then lifted. */
    private static void longPress(View view) {
        long down = SystemClock.uptimeMillis();
        // The press lands at (5, 5) inside the view, with down time and event time both now.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Advances the main looper past the long-press timeout by 200 ms, so the long-press
        // callback fires while the finger is still down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        // The UP event reuses the down time, so the view treats both events as one gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void longPressSelectsAndDeleteKeepsTheVaultOpenWithTheRest() throws Exception {
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        File hidden = new File(Environment.getExternalStorageDirectory(), "Pictures/Gallery/.Hide");
        for (String name : List.of("a.jpg", "b.jpg", "c.jpg")) WhatsAppPicturesTest.writeJpeg(new File(hidden, name));
        ScreensReachTest.storageDocuments();
        ((SharedPreferences) PrefsProvider.getInstance(RuntimeEnvironment.getApplication()).preferences).edit().putString("reset_ans", "Lisbon").commit();
        ActivityController<Private_Actvity> screen = MainScreensTest.build(Private_Actvity.class, ScreensReachTest.pinTyped()).setup();
        Private_Actvity vault = screen.get();
        // the hide folder's grant, picked in the system's folder picker
        vault.allowPermissionText.performClick();
        // Clicking the grant text starts the folder-picker intent, taken here so a result can
        // answer it.
        Intent ask = shadowOf(vault).getNextStartedActivity();
        // Pausing before the result and resuming after follows the lifecycle of returning from
        // another activity, so onResume sees the grant.
        screen.pause();
        shadowOf(vault).receiveResult(ask, Activity.RESULT_OK, new Intent().setData(ScreensReachTest.tree("primary:Pictures/Gallery/.Hide")));
        screen.resume();
        shadowOf(Looper.getMainLooper()).idle();

        // a long press selects the pressed photo (the click that follows the press must not undo it)
        longPress(cell(vault.recyclerView, 1));
        // A count of 1 after the press shows the click delivered with ACTION_UP did not toggle the
        // photo off again.
        assertEquals("1", Private_Actvity.countText.getText().toString());
        // In selection mode a plain tap adds a second photo, bringing the count to 2.
        cell(vault.recyclerView, 2).performClick();
        assertEquals("2", Private_Actvity.countText.getText().toString());

        // delete: the two files go, and the vault stays open listing the third, out of selection mode
        vault.deleteLayout.performClick();
        Private_Actvity.dialog.findViewById(R.id.tv_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only a.jpg remains, so the selected positions 1 and 2 held b.jpg and c.jpg.
        assertEquals(List.of("a.jpg"), List.of(hidden.list()));
        assertNull(shadowOf(vault).getNextStartedActivity()); // not sent back to the PIN screen
        assertFalse(vault.isFinishing() || vault.isDestroyed());
        List<String> listed = new ArrayList<>();
        // The vault's pendingItems are cast to TrashBinFile and compared by display name.
        for (Object item : vault.pendingItems) listed.add(((TrashBinFile) item).displayName);
        assertEquals(List.of("a.jpg"), listed);
        assertFalse(GalleryAdapter.selectionMode);
        // Leaving selection mode also hides the multi-select toolbar.
        assertEquals(View.GONE, Private_Actvity.multiSelectToolbar.getVisibility());
    }
}
