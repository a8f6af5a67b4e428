/*
 * Shows a full-screen layout with transparent system bars and applies a wallpaper: the image path
 * and a flag come from the intent and go to a WallpaperSetTask. When the path is missing, empty or
 * names no existing file, the activity finishes at once without running the task.
 */
package com.ralvovo.imagephotogallery.Activity_Photo_Gallery;

import androidx.core.view.WindowInsetsControllerCompat;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import com.ralvovo.imagephotogallery.Callback3;
import com.ralvovo.imagephotogallery.BaseActivity;
import com.ralvovo.imagephotogallery.LazyItemProvider;
import com.ralvovo.imagephotogallery.R;
import androidx.core.view.ViewCompat;
import com.ralvovo.imagephotogallery.WallpaperSetTask;

import java.io.File;

public class SetWallpaperActivity extends BaseActivity {
    public static final int defaultFlag = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);


        Window window = getWindow();
        if (window != null) {
            LazyItemProvider.setLightStatusBars(window, false);
        }

        Window window1 = getWindow();
        View decorView = getWindow().getDecorView();

        // The controller picks its implementation by platform level itself. Light appearance is
        // turned off for both system bars, and both bars are made transparent.
        WindowInsetsControllerCompat edgeToEdge = new WindowInsetsControllerCompat(window1, decorView);

        edgeToEdge.setAppearanceLightStatusBars(false);
        edgeToEdge.setAppearanceLightNavigationBars(false);

        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);



        setContentView(R.layout.setwallpaper_ac);

        View findViewById = findViewById(R.id.main);
        Callback3 r9 = new Callback3(19);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById, r9);

        edgeToEdge.setSystemBarsBehavior(2);
        // The behaviour takes effect at once; the controller has no separate apply step.


        String str2 = getIntent().getStringExtra("setPath");
        // A missing flag defaults to 0 and is passed unchanged to the task.
        int flag = getIntent().getIntExtra("setFlag", 0);
        String str1 = str2;
        // A null path becomes an empty string so the File constructor does not throw; the check
        // below still finishes the activity for it.
        if (str2 == null) {
            str1 = "";
        }
        File file = new File(str1);
        if (str2 == null || str2.isEmpty() || !file.exists()) {
            finish();
        } else {
            // The task gets this activity, the file and the flag.
            WallpaperSetTask task = new WallpaperSetTask(this, file, flag);
            // Run the task off the main thread
            if (Looper.myLooper() == Looper.getMainLooper()) {
                (new Thread(task)).start();
            } else {
                // When already off the main thread, the task runs inline on the calling thread.
                task.run();
            }
        }
    }


}
