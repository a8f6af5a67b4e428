/*
 * Drives the app's start the way a launcher does. The test asks the package manager for the launch
 * intent, builds and sets up the activity it names, and runs ten seconds of the main looper. It
 * then follows whatever activity that screen started next. Each screen reached is printed and
 * drawn into a numbered PNG under target/screens. The loop ends when nothing further is started or
 * four screens have opened. The test then requires the splash first and at least one screen after
 * it.
 */
package com.ralvovo.imagephotogallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start, as Android's launcher does it: starts the manifest's LAUNCHER activity and lets the
 * app's own code run its flow; each screen that opens is printed and saved as a screenshot under
 * target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartFlowTest {

    @After
    public void closeScreens() {
        // Closes whatever this test opened so no activity carries over into the next test.
        MainScreensTest.closeAll();
    }

    @Test
    public void launcherOpensTheSplashAndTheScreenAfterIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The intent comes from the manifest's LAUNCHER entry. It is null if there is none; then
        // the loop never runs and opened.get(0) throws IndexOutOfBoundsException.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<Class<?>> opened = new ArrayList<>();
        // The cap of four stops a flow whose screens keep starting one another; the count is
        // checked before each screen is built.
        while (next != null && opened.size() < 4) {
            Class<? extends Activity> screen =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = MainScreensTest.build(screen, next).setup().get();
            // Advances the shadow main looper's clock by ten seconds so delayed posts, such as a
            // splash timer, run before the next started intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            opened.add(screen);
            System.out.println("Screen " + opened.size() + ": " + screen.getName());
            saveScreenshot(activity, opened.size() + "-" + screen.getSimpleName());
            // getNextStartedActivity removes the intent from the shadow's queue; null ends the
            // loop.
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(Splash_Activity_Pho.class, opened.get(0));
        // A size of 1 means the splash started nothing within the ten idle seconds.
        assertTrue("the splash opens a next screen", opened.size() > 1);
    }

    private static void saveScreenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Math.max(1, …) because an undrawn decor view can report width or height 0, and
        // createBitmap rejects zero sizes.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // The result of mkdirs is not checked; if the folder is still missing, the
        // FileOutputStream below throws.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
