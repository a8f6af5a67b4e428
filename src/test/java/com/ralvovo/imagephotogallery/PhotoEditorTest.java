/*
 * Tests PhotoEditorActivity opened with the extras the image pager sends: loading a photo, turning
 * it upright by EXIF, rotating, the confirm-before-leaving dialog, stickers, a failed load, a
 * missing source and the tool pager's animation. photo writes a 200x100 JPEG, so a quarter turn
 * shows up as swapped sides. open builds the launch intent. waitFor runs the main looper until the
 * background load reaches the screen, and on failure reports the latest toast.
 */
package com.ralvovo.imagephotogallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvovo.imagephotogallery.edit.PhotoEditorActivity;
import com.ralvovo.imagephotogallery.edit.views.ResizingViewPager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.awt.image.BufferedImage;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** The photo editor, opened the way the image pager opens it. */
@RunWith(RobolectricTestRunner.class)
public class PhotoEditorTest {

    @After
    public void closeScreens() {
        MainScreensTest.closeAll();
    }
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void editorShowsThePhotoAndBackReturnsItUnedited() throws Exception {
        // Orientation 0 writes no EXIF tag.
        String path = photo("a.jpg", 0);
        PhotoEditorActivity editor = open(path);
        waitFor(() -> editor.currentBitmap != null);
        // The bitmap keeps the written 200x100, since no orientation applies.
        assertEquals(200, editor.currentBitmap.getWidth());
        assertEquals(100, editor.currentBitmap.getHeight());

        editor.findViewById(R.id.back_btn).performClick();
        assertTrue(editor.isFinishing());
        ShadowActivity shadow = shadowOf(editor);
        // The screen finishes with RESULT_OK, carrying its source path.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(path, shadow.getResultIntent().getStringExtra("source_path"));
        // The default of true means a missing extra fails this check as well.
        assertFalse(shadow.getResultIntent().getBooleanExtra("is_image_edited", true));
    }

    @Test
    public void aRotatedPhotoAsksBeforeLeavingAndReturnsEdited() throws Exception {
        PhotoEditorActivity editor = open(photo("d.jpg", 0));
        waitFor(() -> editor.currentBitmap != null);
        // llRotate opens the rotate panel; idling lets it attach before its buttons are clicked.
        editor.findViewById(R.id.llRotate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.rotate_right).performClick();
        editor.findViewById(R.id.apply).performClick();
        // A right turn of a 200x100 bitmap gives 100x200, so a width of 100 marks the applied
        // rotation.
        waitFor(() -> editor.currentBitmap.getWidth() == 100);
        assertEquals(200, editor.currentBitmap.getHeight());

        editor.findViewById(R.id.back_btn).performClick();
        // With an edit pending, back shows a confirmation instead of finishing.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertFalse(editor.isFinishing());
        // tv_done confirms, and the screen then finishes.
        confirm.findViewById(R.id.tv_done).performClick();
        assertTrue(editor.isFinishing());
        // The default of false means the extra has to be present and true.
        assertTrue(shadowOf(editor).getResultIntent().getBooleanExtra("is_image_edited", false));
    }

    @Test
    public void ofTwoPickedStickersOnlyTheLastIsSelected() throws Exception {
        PhotoEditorActivity editor = open(photo("e.jpg", 0));
        waitFor(() -> editor.currentBitmap != null);
        editor.findViewById(R.id.llStickers).performClick();
        // filterEditor holds the sticker panel and its adapter.
        EditorFragment panel = editor.filterEditor;
        // More than one sticker has to be listed so that two can be picked.
        waitFor(() -> panel.galleryAdapter.items.size() > 1);
        RecyclerView list = panel.rootView.findViewById(R.id.sticker_recycler);
        for (int i = 0; i < 2; i++) {
            // placed is a new effectively final copy for the lambda; i changes in the loop and
            // cannot be captured.
            int placed = i + 1;
            ScreensReachTest.cell(list, i).findViewById(R.id.imgSticker).performClick();
            waitFor(() -> editor.stickerOverlay.stickers.size() == placed);
        }
        List<Boolean> selected = new ArrayList<>();
        // Collects each placed sticker's selected flag in the map's iteration order.
        for (Object sticker : editor.stickerOverlay.stickers.values()) selected.add(((PhotoSelectionState) sticker).selected);
        assertEquals(List.of(false, true), selected);
    }

    @Test
    public void aPhotoTakenSidewaysIsTurnedUpright() throws Exception {
        PhotoEditorActivity editor = open(photo("b.jpg", ExifInterface.ORIENTATION_ROTATE_90));
        waitFor(() -> editor.currentBitmap != null);
        // ROTATE_90 turns the stored 200x100 into an upright 100x200.
        assertEquals(100, editor.currentBitmap.getWidth());
        assertEquals(200, editor.currentBitmap.getHeight());
    }

    @Test
    public void aFileThatIsNoImageClosesTheEditorWithALoadError() throws Exception {
        // Robolectric decodes any bytes by default; with invalid data disallowed, the empty file
        // fails to decode.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        File notImage = tmp.newFile("c.jpg");
        PhotoEditorActivity editor = open(notImage.getAbsolutePath());
        waitFor(editor::isFinishing);
        assertEquals(editor.getString(R.string.load_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editorWithoutASourceClosesAtOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoEditorActivity.class);
        // No source_path is given, so setup alone finishes the screen with no load to wait for.
        PhotoEditorActivity editor = MainScreensTest.build(PhotoEditorActivity.class, intent).setup().get();
        assertTrue(editor.isFinishing());
        assertEquals(editor.getString(R.string.image_not_selected), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSmoothPageChangeMovesTheToolPanels() throws Exception {
        PhotoEditorActivity editor = open(photo("f.jpg", 0));
        waitFor(() -> editor.currentBitmap != null);
        ResizingViewPager panels = editor.galleryPager;
        // true asks for a smooth scroll to the second page rather than a jump.
        panels.setCurrentItem(1, true);
        View screen = editor.getWindow().getDecorView();
        // A canvas the size of the decor view, so a whole screen can be drawn into it.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 10; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            screen.draw(canvas); // each frame's draw steps the pager's scroll animation
        }
        // After ten 100 ms frames, 1 s in all, scrollX equals one page width: the second page is
        // fully in view.
        assertEquals(panels.getWidth(), panels.getScrollX());
    }

    /** The extras Pho_Gall_ACT_Img_Pager.launchEditor puts. */
    static PhotoEditorActivity open(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoEditorActivity.class);
        // Each of the nine tools is turned on as "<name>_feature".
        for (String feature : new String[] {"add_text", "paint", "filter", "rotate", "crop", "brightness",
                "saturation", "beauty", "sticker"}) {
            intent.putExtra(feature + "_feature", true);
        }
        // The output path is the source path itself.
        intent.putExtra("editor_title", RuntimeEnvironment.getApplication().getString(R.string.photo_editors))
                .putExtra("force_portrait", true)
                .putExtra("support_action_bar_visibility", false)
                .putExtra("source_path", path)
                .putExtra("output_path", path);
        return MainScreensTest.build(PhotoEditorActivity.class, intent).setup().get();
    }

    /** A 200x100 JPEG (written by the JVM's ImageIO), with the given EXIF orientation when it is not 0. */
    private String photo(String name, int orientation) throws Exception {
        File file = tmp.newFile(name);
        // A new BufferedImage is all black; ImageIO writes it as a 200x100 JPEG.
        ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "jpg", file);
        if (orientation != 0) {
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
            // saveAttributes writes the orientation tag back into the file.
            exif.saveAttributes();
        }
        return file.getAbsolutePath();
    }

    /** Runs the main looper until the load on the IO thread has reached the screen. */
    private static void waitFor(BooleanSupplier done) {
        boolean reached = MainScreensTest.waitFor(done);
        // The latest toast shows up in the failure message, since a failed load shows one.
        assertTrue("timed out; toast " + ShadowToast.getTextOfLatestToast(), reached);
    }
}
