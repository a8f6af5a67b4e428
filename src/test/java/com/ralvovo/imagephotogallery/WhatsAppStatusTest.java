/*
 * Tests how the statuses screen asks for folder access. Before a grant, ll2 is expected visible
 * and ll gone. Clicking tvPerAllow must start an ACTION_OPEN_DOCUMENT_TREE request whose initial
 * URI points at the statuses folder. The test answers that request with a chosen tree, checks that
 * the tree is stored under "wpdatapath", and expects three tabs only when the tree is the screen's
 * own statuses folder.
 */
package com.ralvovo.imagephotogallery;

import static com.ralvovo.imagephotogallery.MainScreensTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.View;

import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Whatsapp_ACT;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WhatsApp status screen: asking for the statuses folder and what a granted folder opens. */
@RunWith(RobolectricTestRunner.class)
public class WhatsAppStatusTest {

    @After
    public void closeScreens() {
        MainScreensTest.closeAll();
    }

    private static Photo_Gall_Whatsapp_ACT openStatuses() {
        // treeUri is static and outlives each activity, so it is cleared before every open; a
        // value left by an earlier test cannot carry over.
        Photo_Gall_Whatsapp_ACT.treeUri = null;
        return open(Photo_Gall_Whatsapp_ACT.class,
                new Intent(RuntimeEnvironment.getApplication(), Photo_Gall_Whatsapp_ACT.class));
    }

    /** Clicks "allow", checks the folder picker is asked for the statuses folder, answers it with tree. */
    private static void pickFolder(Photo_Gall_Whatsapp_ACT screen, String folder) {
        assertEquals(View.VISIBLE, screen.ll2.getVisibility());
        assertEquals(View.GONE, screen.ll.getVisibility());
        screen.tvPerAllow.performClick();
        // The recorded request is handed back to receiveResult below, so the shadow routes the
        // answer to the screen with the matching request code.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request.getAction());
        Uri initial = request.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI);
        // The initial URI encodes ':' and '/', so it is decoded before the suffix check; on
        // failure the raw URI is the message.
        assertTrue(String.valueOf(initial), Uri.decode(String.valueOf(initial))
                .endsWith("primary:Android/media/com.whatsapp/WhatsApp/Media/.Statuses"));
        Uri tree = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", folder);
        // RESULT_OK with the tree as data and a read grant flag.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK,
                new Intent().setData(tree).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        // Runs work the screen posted while handling the result, before the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        // Both tests pass through this check, so the chosen tree is stored even when it is the
        // wrong folder.
        assertEquals(tree.toString(), screen.getSharedPreferences(screen.getPackageName(), Context.MODE_PRIVATE)
                .getString("wpdatapath", ""));
    }

    @Test
    public void grantedStatusesFolderOpensTheStatusTabs() {
        Photo_Gall_Whatsapp_ACT screen = openStatuses();
        // Uses the screen's own whatsappPath as the document id, so the tree is exactly the folder
        // it asks for.
        pickFolder(screen, screen.whatsappPath);
        assertEquals(View.VISIBLE, screen.ll.getVisibility());
        assertEquals(View.GONE, screen.ll2.getVisibility());
        // A granted statuses folder yields three tabs; WhatsAppPicturesTest taps tabs 1 and 2 of
        // them.
        assertEquals(3, screen.viewPager.getAdapter().getCount());
    }

    @Test
    public void anotherFolderKeepsAskingForAccess() {
        Photo_Gall_Whatsapp_ACT screen = openStatuses();
        // Another folder of the same storage: it is saved, but the screen stays as it was before a
        // grant.
        pickFolder(screen, "primary:Download");
        assertEquals(View.VISIBLE, screen.ll2.getVisibility());
        assertEquals(View.GONE, screen.ll.getVisibility());
    }
}
