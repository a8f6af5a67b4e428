package com.ralvovo.imagephotogallery.Activity_Photo_Gallery;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import com.ralvovo.imagephotogallery.ActionDispatcher5;
import com.ralvovo.imagephotogallery.Api30WindowController;
import com.ralvovo.imagephotogallery.BaseActivity;
import com.ralvovo.imagephotogallery.BaseWindowController;
import com.ralvovo.imagephotogallery.LazyItemProvider;
import com.ralvovo.imagephotogallery.LegacyWindowController;
import com.ralvovo.imagephotogallery.LightStatusBarController;
import com.ralvovo.imagephotogallery.PreferenceStore;
import com.ralvovo.imagephotogallery.R;
import com.ralvovo.imagephotogallery.ViewCompat2;
import com.ralvovo.imagephotogallery.WallpaperSetTask;
import com.ralvovo.imagephotogallery.i35;

import java.io.File;
import java.util.WeakHashMap;

/**
 * Screen that hands the file from "setPath" and the "setFlag" value (default 0) to a
 * WallpaperSetTask.
 */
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
        PreferenceStore preferenceStore = new PreferenceStore(decorView);

        // The controller is chosen by platform level: 35 and up, 30 to 34, or older. Light
        // appearance is turned off for both system bars, and both bars are made transparent.
        BaseWindowController edgeToEdge = null;
        if (Build.VERSION.SDK_INT >= 35) {
            edgeToEdge = new LightStatusBarController(window1, preferenceStore);
        } else if (Build.VERSION.SDK_INT >= 30) {
            edgeToEdge = new Api30WindowController(window1, preferenceStore);
        } else {
            edgeToEdge = new LegacyWindowController(window1, preferenceStore);
        }

        edgeToEdge.setLightStatusBars(false);
        edgeToEdge.setLightNavigationBars(false);

        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);



        setContentView(R.layout.setwallpaper_ac);

        View findViewById = findViewById(R.id.main);
        ActionDispatcher5 r9 = new ActionDispatcher5(19);
        WeakHashMap weakHashMap = i35.OooO00o;
        ViewCompat2.setOnApplyInsetsListener(findViewById, r9);

        edgeToEdge.setSystemBarsBehavior(2);
        edgeToEdge.applyChanges();


        String str2 = getIntent().getStringExtra("setPath");
        int flag = getIntent().getIntExtra("setFlag", 0);
        String str1 = str2;
        // new File(null) throws a NullPointerException, so a missing path becomes "" first. The
        // check below finishes the screen when the path is missing, empty or does not exist.
        if (str2 == null) {
            str1 = "";
        }
        File file = new File(str1);
        if (str2 == null || str2.isEmpty() || !file.exists()) {
            finish();
        } else {
            WallpaperSetTask task = new WallpaperSetTask(this, file, flag);
            // Run the task off the main thread
            if (Looper.myLooper() == Looper.getMainLooper()) {
                (new Thread(task)).start();
            } else {
                // Already off the main thread, so the task runs on the calling thread.
                task.run();
            }
        }
    }


}
