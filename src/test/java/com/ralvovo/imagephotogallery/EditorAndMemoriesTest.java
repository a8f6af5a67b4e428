package com.ralvovo.imagephotogallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvovo.imagephotogallery.edit.PhotoEditorActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

/** The photo editor's filters and text, and the memories list, used as a user would (text is drawn only by native graphics). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorAndMemoriesTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void filtersInARowShowApplyKeepsTheLastUndoRestoresAndTextLandsOnTheSavedPhoto() throws Exception {
        File file = tmp.newFile("four.jpg");
        BufferedImage image = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
        int[] colours = {0x2050C0, 0x30A040, 0xC08030, 0x808080};
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 100; y++) {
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
            Bitmap before = shownBitmap(editor);
            pick(editor.previewEditor.filterRecycler, filter);
            assertTrue("filter " + filter, MainScreensTest.waitFor(() -> shownBitmap(editor) != before && !editor.busy));
            shown = shownBitmap(editor);
            assertTrue(!shown.isRecycled() && !original.isRecycled());
            int p = shown.getPixel(20, 20);
            assertEquals("filter " + filter, filter == 6, Color.red(p) == Color.green(p) && Color.green(p) == Color.blue(p));
        }
        int cyano = shown.getPixel(20, 20);
        editor.findViewById(R.id.apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(cyano, editor.currentBitmap.getPixel(20, 20));
        editor.findViewById(R.id.undo_btn).performClick();
        assertEquals(originalPixel, editor.currentBitmap.getPixel(20, 20));

        // Text: a colour, Add text shows the field, typed text lands on the photo and is saved.
        editor.findViewById(R.id.llText).performClick();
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
        assertTrue(MainScreensTest.waitFor(() -> editor.editMode == 0 && !editor.busy));
        editor.findViewById(R.id.save_btn).performClick();
        assertTrue(MainScreensTest.waitFor(editor::isFinishing));
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(editor).getResultIntent().getStringExtra("output_path"));
        assertTrue("no magenta text on the saved photo", hasColour(saved, 0xFF00C8));
    }

    private static Bitmap shownBitmap(PhotoEditorActivity editor) {
        return ((BitmapDrawable) editor.mainImageView.getDrawable()).getBitmap();
    }

    /** Scrolls the filter list to the filter and taps its row. */
    private static void pick(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 120);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static boolean hasColour(Bitmap bitmap, int rgb) {
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int p = bitmap.getPixel(x, y);
                if (Math.abs(Color.red(p) - Color.red(rgb)) < 40 && Math.abs(Color.green(p) - Color.green(rgb)) < 40
                        && Math.abs(Color.blue(p) - Color.blue(rgb)) < 40) {
                    return true;
                }
            }
        }
        return false;
    }
}
