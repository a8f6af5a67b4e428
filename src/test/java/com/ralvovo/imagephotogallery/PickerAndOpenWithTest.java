/*
 * Robolectric tests for three flows: creating an album and reaching the picker's detail step,
 * opening an image from another app's VIEW intent, and handing a favourite photo to the
 * set-wallpaper screen. MainScreensTest's open and next helpers drive them: open starts a screen,
 * and next takes the Intent that a screen started. A fake media store is seeded through
 * BackgroundJobsTest.ROWS, and the Media provider is registered under the "media" authority. Media
 * permissions are granted before each test and MainScreensTest.closeAll runs after it.
 */
package com.ralvovo.imagephotogallery;

import static com.ralvovo.imagephotogallery.MainScreensTest.next;
import static com.ralvovo.imagephotogallery.MainScreensTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Only_Image_Open_With_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Alb_Picker;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Detail_Alb_Picker;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Img_Pager;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.SetWallpaperActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** The album picker's detail step, the open-with image viewer, and set-wallpaper from the pager. */
@RunWith(RobolectricTestRunner.class)
public class PickerAndOpenWithTest {

    @After
    public void closeScreens() {
        MainScreensTest.closeAll();
    }

    /**
     * JUnit creates a fresh folder for each test and deletes it afterwards, so image files never
     * leak between tests.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Grants the permissions on the shadow application before every test, so permission checks
     * made while the screens open find them granted.
     */
    @Before
    public void mediaAllowed() {
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.POST_NOTIFICATIONS");
    }

    /**
     * Writes a 48x48 PNG with the given name into the temporary folder and returns the file, which
     * the tests use as a real image on disk.
     */
    private File image(String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 48 * 48; i++) {
            // Index i walks all 2304 pixels row by row: x = i % 48 and y = i / 48. For example, i
            // = 49 is pixel (1,1). The colour changes with i, so neighbouring pixels differ.
            bitmap.setPixel(i % 48, i / 48, Color.rgb(i * 7, i * 3, i)); // varied, so over 500 bytes
        }
        File file = temp.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void newAlbumPicksItsPhotosInTheTappedAlbum() throws Exception {
        Albums_Activity_Pho albums = open(Albums_Activity_Pho.class, new Intent(app, Albums_Activity_Pho.class));
        // Creating an album goes through the menu, then a name dialog held by the DialogHelper
        // singleton; "Trip" is typed and Done is tapped.
        albums.onMenuItemClick(new RoboMenuItem(R.id.m_create_album));
        DialogHelper.getInstance().inputEdit.setText("Trip");
        DialogHelper.getInstance().currentDialog.findViewById(R.id.tvdone).performClick();
        // the picker lists the albums of the device's media store by itself
        BackgroundJobsTest.ROWS.clear();
        // The Media provider serves the rows in ROWS, so this gives the picker a single photo
        // under the temporary root, in an album named "Camera".
        BackgroundJobsTest.ROWS.add(new Object[]{11L, temp.getRoot().getPath() + "/a.jpg", 77L, "Camera"});
        Robolectric.setupContentProvider(BackgroundJobsTest.Media.class, "media");
        // Makes AsyncTask work run inline on the calling thread, so the picker's album load is
        // finished by the time open returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Pho_Gall_ACT_Alb_Picker picker = open(Pho_Gall_ACT_Alb_Picker.class, next(albums));
        assertEquals("Camera", ((ParcelableItemList) picker.albumAdapter.items.get(0)).name);
        RecyclerView grid = picker.fastScrollView.getRecyclerView();
        // The grid only binds view holders after measure and layout. Without them,
        // findViewHolderForAdapterPosition finds no holder for position 0.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 3000);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();

        Pho_Gall_ACT_Detail_Alb_Picker detail = open(Pho_Gall_ACT_Detail_Alb_Picker.class, next(picker));
        assertEquals("Camera", detail.titleText.getText().toString());
        assertEquals(detail.getString(R.string.select_iteems), detail.toolbar.getTitle().toString());
        assertNotNull(detail.toolbar.getMenu().findItem(R.id.m_move));
        // The destination is derived from the name typed in the dialog, so photos picked here are
        // meant for the new "Trip" album's download path.
        assertEquals(StorageFileUtils.getDownloadPath("Trip"), detail.dstAlbumPath);
    }

    @Test
    public void imageViewIntentOfAnotherAppOpensTheViewerWithTheFileName() throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(image("holiday.png")), "image/png");
        // Resolving the bare VIEW intent through the package manager checks that the viewer really
        // handles an image/png file URI.
        ActivityInfo target = app.getPackageManager().resolveActivity(view, 0).activityInfo;
        assertEquals(Only_Image_Open_With_Activity_Pho.class.getName(), target.name);
        // setClassName makes the intent explicit for the resolved component, while keeping its
        // data and type.
        Only_Image_Open_With_Activity_Pho viewer = open(Only_Image_Open_With_Activity_Pho.class,
                view.setClassName(target.packageName, target.name));
        assertEquals("holiday.png", viewer.title.getText().toString());
        assertFalse(viewer.isFinishing());
    }

    @Test
    public void wallpaperOfAFavouritesPagerPhotoOpensTheSetWallpaperScreen() throws Exception {
        // The favourite's id "501" is what extra_id_selected names below; its description holds
        // the file path that the wallpaper intent must carry.
        MediaItem2 starred = new MediaItem2();
        starred.id = "501";
        starred.description = image("sunset.png").getPath();
        starred.mediaType = MediaType2.PHOTO;
        MediaDatabase.sInstance.insertFavorite(starred);
        // An album record for the favourites list, handed to the pager as extra_album. setType 3
        // is the value the pager is given for it.
        ParcelableItemList favourites = new ParcelableItemList();
        favourites.id = "favoriteID";
        favourites.name = "favoriteID";
        favourites.setType = 3;
        Pho_Gall_ACT_Img_Pager pager = open(Pho_Gall_ACT_Img_Pager.class, new Intent(app, Pho_Gall_ACT_Img_Pager.class)
                .putExtra("extra_album", favourites).putExtra("extra_id_selected", "501"));
        // Blocks until the pager has loaded the selected photo, since the overflow actions below
        // need a current item.
        MainScreensTest.waitFor(() -> pager.currentMedia != null);
        // Opens the overflow, picks the wallpaper option, then confirms its dialog with OK.
        pager.findViewById(R.id.reltivmore).performClick();
        pager.wallpaperView.performClick();
        pager.dialog.findViewById(R.id.txt_ok).performClick();

        Intent intent = next(pager);
        assertEquals(starred.description, intent.getStringExtra("setPath"));
        // FLAG_SYSTEM is the home-screen wallpaper flag; the default of 0 makes the assertion fail
        // if the extra is absent.
        assertEquals(WallpaperManager.FLAG_SYSTEM, intent.getIntExtra("setFlag", 0));
        // it opens on the photo and starts setting it (this sandbox cannot load WallpaperManager)
        SetWallpaperActivity screen = open(SetWallpaperActivity.class, intent);
        assertNotNull(screen.findViewById(R.id.main));
    }
}
