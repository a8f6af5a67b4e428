package com.ralvovo.imagephotogallery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvovo.imagephotogallery.clean.CleanActivity;
import com.ralvovo.imagephotogallery.clean.DetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * The storage cleaner: the dashboard of categories and a category's detail screen, on a device
 * with no media (Robolectric has no media store to query, so every category comes out empty).
 */
@RunWith(RobolectricTestRunner.class)
public class CleanerTest {

    @After
    public void closeScreens() {
        MainScreensTest.closeAll();
    }

    @Test
    public void dashboardShowsEveryCategoryEmptyAndAnEmptyCardOnlySaysSo() {
        CleanActivity dashboard = MainScreensTest.build(CleanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CleanActivity.class)).setup().get();
        RecyclerView list = dashboard.findViewById(R.id.categoryRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 6 && card(list, 0) != null
                && card(list, 0).findViewById(R.id.progressBar).getVisibility() == View.GONE);

        View first = card(list, 0);
        assertEquals(dashboard.getString(R.string.category_duplicate_images), text(first, R.id.titleText));
        TextView empty = first.findViewById(R.id.emptyText);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(dashboard.getString(R.string.no_duplicate_images_found), empty.getText().toString());

        first.performClick();
        assertNull(shadowOf(dashboard).getNextStartedActivityForResult());
        assertEquals(empty.getText().toString(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailOfAnEmptyDuplicateCategoryClosesItself() {
        // The Intent the dashboard's card click (ActivityCallback) puts.
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("category_key", "DUPLICATE_IMAGES");
        DetailActivity screen = MainScreensTest.build(DetailActivity.class, detail).setup().get();
        assertEquals(screen.getString(R.string.Remove__Duplicate), text(screen.findViewById(android.R.id.content), R.id.titleText));
        waitFor(screen::isFinishing);
    }

    @Test
    public void detailAsksForMediaPermissionsAndTitlesOtherCategoriesClean() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("category_key", "SCREENSHOTS");
        DetailActivity screen = MainScreensTest.build(DetailActivity.class, intent).setup().get();
        assertEquals(screen.getString(R.string.clean), text(screen.findViewById(android.R.id.content), R.id.titleText));
        assertArrayEquals(new String[] {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO},
                shadowOf(screen).getLastRequestedPermission().requestedPermissions);
    }

    private static View card(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the loads on the IO threads have reached the screen. */
    private static void waitFor(BooleanSupplier done) {
        assertTrue("timed out", MainScreensTest.waitFor(done));
    }
}
