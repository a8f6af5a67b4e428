package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.app.WallpaperManager;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Sets the image file as wallpaper off the UI thread. flag is WallpaperManager's which-mask: 1 the
 * home screen, 2 the lock screen, 3 both. The screen is finished afterwards, with RESULT_OK when the
 * wallpaper was set.
 */
public final class WallpaperSetTask implements Runnable {
    public final Activity activity;
    public final File file;
    public final int flag;

    public WallpaperSetTask(Activity activity, File file, int flag) {
        this.activity = activity;
        this.file = file;
        this.flag = flag;
    }

    @Override
    public final void run() {
        boolean done;
        try (InputStream in = new FileInputStream(file)) {
            WallpaperManager manager = WallpaperManager.getInstance(activity);
            manager.setStream(in, null, true, flag);
            done = true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            done = false;
        }
        boolean success = done;
        activity.runOnUiThread(() -> {
            if (success) {
                Toast.makeText(activity, activity.getString(R.string.set_wallpaper_ful), Toast.LENGTH_SHORT).show();
                activity.setResult(Activity.RESULT_OK);
            }
            activity.finish();
        });
    }
}
