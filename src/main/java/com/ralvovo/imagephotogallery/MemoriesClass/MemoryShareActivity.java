/*
 * Shows a set of image paths for sharing, with every image selected at first, and a second list of
 * share targets fed by a background thread. Paths come from the "imagejson" JSON extra, or from
 * the "pathlist" string-list extra when the JSON is missing, empty or the literal "null".
 * selectedPaths is handed to the image adapter by reference, so selection changes made there show
 * up here, and updateSelectedCount refreshes the counter. The stored language is applied to
 * resources both in onCreate and in onResume.
 */
package com.ralvovo.imagephotogallery.MemoriesClass;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralvovo.imagephotogallery.Callback3;
import com.ralvovo.imagephotogallery.AnalyticsLogger;
import com.ralvovo.imagephotogallery.AppSettings2;
import com.ralvovo.imagephotogallery.AppShareListener;
import com.ralvovo.imagephotogallery.BaseActivity;
import com.ralvovo.imagephotogallery.DispatchRunnable;
import com.ralvovo.imagephotogallery.GalleryItemAdapter;
import com.ralvovo.imagephotogallery.GalleryRecyclerAdapter;
import com.ralvovo.imagephotogallery.LazyItemProvider;
import com.ralvovo.imagephotogallery.PrefsProvider;
import com.ralvovo.imagephotogallery.Photo_Gall_Gallery_App;
import com.ralvovo.imagephotogallery.R;
import com.ralvovo.imagephotogallery.TaggedClickListener;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.Locale;

public class MemoryShareActivity extends BaseActivity {

    public static final int DEFAULT_STATE = 0;

    public RecyclerView imagesRecycler, shareAppRecycler;
    public ImageView backButton;
    public ProgressBar progressBar;
    public GalleryRecyclerAdapter imageAdapter;
    public GalleryItemAdapter shareAppAdapter;
    public ArrayList<String> imagePaths = new ArrayList<>();
    public final ArrayList<String> selectedPaths = new ArrayList<>();
    public ArrayList<String> savedImages = new ArrayList<>();
    public TextView selectedCountText;
    public final ArrayList selectionBuffer = new ArrayList<>();
    public ArrayList<android.net.Uri> pendingPaths;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSettings2.applyTheme(this);
        SharedPreferences preferences = AppSettings2.preferences;
        if (preferences != null) {
            // Reads "Theme_80" with a default of 2, stores it in AppSettings2.themeMode, and
            // applies the bar style; this is skipped when the preferences were never initialised.
            LazyItemProvider.applyBarStyle(AppSettings2.themeMode = preferences.getInt("Theme_80", 2));
        }
        setContentView(R.layout.activity_memory_share);
        Window window = getWindow();
        if (window != null) {
            LazyItemProvider.setLightStatusBars(window, false);


        }
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new Callback3(1));

        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "MemoryShareImgOnCreate");
        String lang = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
        if (!lang.isEmpty()) {
            Locale locale = AnalyticsLogger.createLocale(lang);
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            AnalyticsLogger.updateLocale(configuration, locale, resources, configuration);
        }
        selectedCountText = findViewById(R.id.mTxt_SelectedCount);
        backButton = findViewById(R.id.mIv_Back);
        progressBar = findViewById(R.id.mProgressbar);
        imagesRecycler = findViewById(R.id.mRv_Images);
        shareAppRecycler = findViewById(R.id.mRv_ShareApp);
        String imagejson = getIntent().getStringExtra("imagejson");

        // The literal text "null", in any letter case, is treated the same as a missing extra.
        if (imagejson != null && !imagejson.isEmpty() && !imagejson.equalsIgnoreCase("null")) {

            imagePaths = new Gson().fromJson(imagejson, new StringListTypeTokenB().getType());
        } else {
            imagePaths = getIntent().getStringArrayListExtra("pathlist");
        }


        // Every image starts selected; with 5 paths the counter reads "5 selected".
        selectedPaths.addAll(imagePaths);
        updateSelectedCount();
        PrefsProvider prefsProvider = new PrefsProvider(this, 14);
        imageAdapter = new GalleryRecyclerAdapter(this, imagePaths, prefsProvider);
        // The same list object is shared, not a copy, so the adapter and the counter always see
        // the same selection.
        imageAdapter.selectedIds = selectedPaths;
        imagesRecycler.setAdapter(imageAdapter);


        shareAppAdapter = new GalleryItemAdapter(this, new AppShareListener(this));
        shareAppRecycler.setAdapter(shareAppAdapter);
        // Runs on a worker thread so onCreate can return before the share-target data is ready.
        new Thread(new DispatchRunnable(this, 25)).start();
        backButton.setOnClickListener(new TaggedClickListener(this, 4));

    }

    public final void updateSelectedCount() {
        // Combines the current size with the localized word, so the text only changes when this
        // method is called again.
        selectedCountText.setText(selectedPaths.size() + " " + getResources().getString(R.string.selected));
    }

    @Override
    public final void onBackPressed() {
        // super runs first, so the activity may already be finishing when the event is logged.
        super.onBackPressed();
        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "MemoryShareImgOnBackPressed");

    }


    @Override
    public final void onResume() {
        super.onResume();
        // Repeats the locale update from onCreate each time the activity returns to the
        // foreground, using the language stored at that moment.
        String lang = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
        if (!lang.isEmpty()) {
            Locale locale = AnalyticsLogger.createLocale(lang);
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            AnalyticsLogger.updateLocale(configuration, locale, resources, configuration);
        }
    }
}
