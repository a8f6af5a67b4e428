/*
 * Tests two features. The first renames a favourite photo from the image pager, both through the
 * system write-consent path and, with SDK_INT forced to Android 10, through the direct path. The
 * second switches the drawer's dark/light theme and checks the screens opened afterwards by
 * drawing them. photo() writes a real JPEG, adds a row for it to the fake media store and stars
 * it, so a favourites album in the pager can list it. Native graphics mode makes bitmaps actually
 * hold pixels, so decor views can be drawn into a bitmap and their luminance measured. The Scanner
 * shadow completes media scans at once.
 */
package com.ralvovo.imagephotogallery;

import static com.ralvovo.imagephotogallery.MainScreensTest.open;
import static com.ralvovo.imagephotogallery.MainScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Detail_Alb_Full;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Img_Pager;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Setting_Activity;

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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Renaming a photo in the image pager; the drawer's theme choice on the screens opened next. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RenameAndThemeTest {

    @After
    public void closeScreens() {
        MainScreensTest.closeAll();
    }

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /** A real JPEG in the media store's Trips folder, starred in the app. */
    private File photo(long id, String name) throws Exception {
        // The 8x8 grey JPEG only needs to be a decodable image on disk.
        File file = temp.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.GRAY);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // ROWS is static and shared, so callers clear it before adding photos and register the
        // Media provider afterwards.
        BackgroundJobsTest.ROWS.add(new Object[]{id, file.getPath(), 5L, "Trips"});
        MediaItem2 starred = new MediaItem2();
        starred.id = String.valueOf(id);
        starred.description = file.getPath();
        // The favourite uses the same id as the media row, so the starred record and the
        // media-store row refer to the same file.
        MediaDatabase.sInstance.insertFavorite(starred);
        return file;
    }

    /** Types name into the pager's overflow Rename dialog and taps Done. */
    private static void rename(Pho_Gall_ACT_Img_Pager pager, String name) {
        // Opens the overflow menu, then its rename entry; the dialog is held in the pager's static
        // bottomDialog field.
        pager.findViewById(R.id.reltivmore).performClick();
        pager.renameView.performClick();
        ((EditText) Pho_Gall_ACT_Img_Pager.bottomDialog.findViewById(R.id.etInput)).setText(name);
        Pho_Gall_ACT_Img_Pager.bottomDialog.findViewById(R.id.tvdone).performClick();
    }

    /** The device's media scanner, which calls back once a file is scanned. */
    @Implements(MediaScannerConnection.class)
    public static class Scanner {
        /**
         * Calls the completion listener for each path, with a null Uri, before scanFile returns
         * and on the caller's thread. Code waiting for the scan therefore carries on at once.
         */
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] types, MediaScannerConnection.OnScanCompletedListener done) {
            for (String path : paths) {
                done.onScanCompleted(path, null);
            }
        }
    }

    @Test
    @Config(shadows = Scanner.class)
    public void pagerRenamesThePhotoOnDiskAndRefusesAnotherPhotosName() throws Exception {
        BackgroundJobsTest.ROWS.clear();
        File beach = photo(21L, "Beach.jpg");
        File city = photo(22L, "City.jpg");
        Robolectric.setupContentProvider(BackgroundJobsTest.Media.class, "media");
        ParcelableItemList favourites = new ParcelableItemList();
        favourites.id = "favoriteID";
        // A favourites album record handed to the pager as extra_album, with "21" as the selected
        // id.
        favourites.type = 3;
        Pho_Gall_ACT_Img_Pager pager = open(Pho_Gall_ACT_Img_Pager.class, new Intent(RuntimeEnvironment.getApplication(),
                Pho_Gall_ACT_Img_Pager.class).putExtra("extra_album", favourites).putExtra("extra_id_selected", "21"));
        // waitFor returns whether the condition came true, so the assertion fails if the pager
        // never loads both favourites.
        assertTrue(waitFor(() -> pager.currentMedia != null && pager.mediaList.size() == 2));
        File shown = new File(pager.currentMedia.description);
        // The file shown is read from the pager instead of assumed, and the other photo is derived
        // from it. For example, if Beach.jpg is shown, the other is City.jpg.
        File other = shown.equals(beach) ? city : beach;

        // Renaming to the other photo's base name, such as "City", must be refused with the
        // file-exists toast, leaving the shown file in place.
        rename(pager, other.getName().replace(".jpg", ""));
        assertEquals(pager.getString(R.string.photo_gel_fg_str_toast_fileexit), ShadowToast.getTextOfLatestToast());
        assertTrue(shown.exists());

        rename(pager, "Woods");
        // the system's consent dialog for the write request is answered yes
        shadowOf(pager).callOnActivityResult(shadowOf(pager).getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, null);
        File woods = new File(shown.getParent(), "Woods.jpg");
        // titleText is a static field of BaseImagePagerActivity; the test waits until it shows the
        // new name with its extension kept.
        assertTrue(waitFor(() -> BaseImagePagerActivity.titleText.getText().toString().equals("Woods.jpg")));
        assertTrue(woods.exists());
        assertFalse(shown.exists());

        // Android 10 and older rename the file themselves
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        try {
            rename(pager, "Lake");
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // Checked straight after the call, with no waiting, so on this path the rename and the
        // title update finish within the click.
        assertEquals("Lake.jpg", BaseImagePagerActivity.titleText.getText().toString());
        assertTrue(new File(shown.getParent(), "Lake.jpg").exists());
        assertFalse(woods.exists());
    }

    /** Saves the screen under target/screens and gives the mean luminance of its pixels. */
    private static double drawn(Activity screen, String name) throws Exception {
        View root = screen.getWindow().getDecorView();
        // The decor view must already be laid out. A zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the test's working directory, so the screenshots land under
        // target/screens there.
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        double sum = 0;
        // Samples every fourth pixel in both directions. Each sample stands for a 4x4 block, hence
        // the factor 16, and dividing by the full pixel count gives a mean from 0 to 1. For
        // example, a 400x400 all-white screen gives 100x100 samples of 16, so 160000 / 160000 =
        // 1.0.
        for (int x = 0; x < bitmap.getWidth(); x += 4) {
            for (int y = 0; y < bitmap.getHeight(); y += 4) {
                sum += Color.luminance(bitmap.getPixel(x, y)) * 16;
            }
        }
        return sum / (bitmap.getWidth() * bitmap.getHeight());
    }

    /** Every text shown on the screen stands out from its dark or light background. */
    private static void assertLooks(Activity screen, String name, boolean dark) throws Exception {
        double background = drawn(screen, name);
        // A dark screen must average below 0.2 and a light one above 0.8; the message carries the
        // measured value.
        assertTrue(name + " " + background, dark ? background < 0.2 : background > 0.8);
        // A breadth-first walk: children are appended to the list while the index loop runs, so
        // every descendant is visited once.
        List<View> views = new ArrayList<>(List.of(screen.getWindow().getDecorView()));
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (view instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) view).getChildCount(); c++) {
                    views.add(((ViewGroup) view).getChildAt(c));
                }
            } else if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
                float text = Color.luminance(((TextView) view).getCurrentTextColor());
                assertTrue(name + ": " + ((TextView) view).getText(), Math.abs(text - background) > 0.4);
            }
        }
    }

    private static Intent albums() {
        // Grants media access on every call, so each albums screen opened by the theme test can
        // load its albums.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        return new Intent(RuntimeEnvironment.getApplication(), Albums_Activity_Pho.class);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-port")
    public void drawerThemeDarkensTheScreensOpenedNextAndLightLightensThem() throws Exception {
        BackgroundJobsTest.ROWS.clear();
        photo(21L, "Beach.jpg");
        Robolectric.setupContentProvider(BackgroundJobsTest.Media.class, "media");
        // screens that earlier tests left open are no part of this run of the app; a new night
        // mode would recreate them
        ((Collection<?>) ReflectionHelpers.getStaticField(AppCompatDelegate.class, "sActivityDelegates")).clear();
        // Dark runs first and light second, so the second pass checks that switching back from
        // dark also takes effect.
        for (boolean dark : new boolean[]{true, false}) {
            Albums_Activity_Pho albums = open(Albums_Activity_Pho.class, albums());
            // swiped open from the edge
            ((DrawerLayout) albums.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START, false);
            albums.findViewById(R.id.theme_click).performClick();
            // Picks the dark or light option in the theme dialog, then applies it with the accept
            // button.
            albums.pendingDialog.findViewById(dark ? R.id.themedarkmood : R.id.litenmoodclick).performClick();
            albums.pendingDialog.findViewById(R.id.acespt).performClick();

            // A fresh albums screen, opened after the choice, is where the new theme must show.
            Albums_Activity_Pho next = open(Albums_Activity_Pho.class, albums());
            // Waits until albums are listed, so the drawn screen contains real content and text.
            assertTrue(waitFor(() -> !next.albumAdapter.items.isEmpty()));
            String mode = dark ? "dark-" : "light-";
            assertLooks(next, mode + "albums", dark);
            // the title reads whole beside the drawer button and menu
            assertTrue(next.titleText.isShown() && next.titleText.getRight() <= next.mainToolbar.getLeft());
            // Tapping an album picture opens its photo grid; screenshots are named by mode, such
            // as "dark-photos".
            next.findViewById(R.id.itemPic).performClick();
            Pho_Gall_ACT_Detail_Alb_Full photos = open(Pho_Gall_ACT_Detail_Alb_Full.class, MainScreensTest.next(next));
            assertLooks(photos, mode + "photos", dark);
            // The drawer's settings entry opens Setting_Activity, which is checked the same way.
            next.findViewById(R.id.nav_setting).performClick();
            assertLooks(open(Setting_Activity.class, MainScreensTest.next(next)), mode + "settings", dark);
        }
    }
}
