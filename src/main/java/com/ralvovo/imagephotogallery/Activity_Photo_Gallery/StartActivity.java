/*
 * Entry screen that applies the saved theme, wires the privacy and start controls, and preloads
 * the language screen's native ad before the user moves on. onCreate reads the theme mode from
 * ThemePrefs, applies the theme and window flags, and inflates the layout. It then starts a remote
 * config fetch if needed, and preloads an ad only while the first-run language flag is still
 * false. Back navigation branches on the same flag: without it the user goes to the language
 * screen with English stored as the app language, and with it the user goes straight to the
 * all-photos album.
 */
package com.ralvovo.imagephotogallery.Activity_Photo_Gallery;

import android.app.UiModeManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvovo.imagephotogallery.AnalyticsLogger;
import com.ralvovo.imagephotogallery.Adds.FirebaseGetData.ConfigManager_Gallery;
import com.ralvovo.imagephotogallery.Adds.Glob_Gallery;
import com.ralvovo.imagephotogallery.GalleryItemSet;
import androidx.core.view.ViewCompat;
import com.ralvovo.imagephotogallery.LazyItemProvider;
import com.ralvovo.imagephotogallery.LocaleActivityBase;
import com.ralvovo.imagephotogallery.ParcelableItemList;
import com.ralvovo.imagephotogallery.Photo_Gall_Gallery_App;
import com.ralvovo.imagephotogallery.R;
import com.ralvovo.imagephotogallery.StartButtonClickListener;
import com.ralvovo.imagephotogallery.StatusBarStyler;
import com.ralvovo.imagephotogallery.ThemePrefs;

public class StartActivity extends LocaleActivityBase {

    public LinearLayout privacyClickLayout;
    public LinearLayout startLayout;
    public ImageView continueImage;

    @Override
    public final void onBackPressed() {
        if (Photo_Gall_Gallery_App.analytics != null) {
            AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "StartAct_onBack");
        }
        // Both branches start the next screen and finish, and super.onBackPressed is never called,
        // so the default back behaviour does not run.
        if (Glob_Gallery.getInstance() != null) {
            final Glob_Gallery globGallery = Glob_Gallery.getInstance();
            if (!globGallery.GetBoolean(this, "language_screen_firsttime_fast")) {
                // Writes through the app's shared editor and uses commit, which stores
                // synchronously, so the value is saved before the next screen starts.
                SharedPreferences.Editor preferenceStore =
                        (SharedPreferences.Editor) Photo_Gall_Gallery_App.preferenceStore.editor;
                preferenceStore.putString("APP_LANGUAGE", "en");
                preferenceStore.commit();
                startActivity(new Intent(StartActivity.this, Language_Activity_Pho.class));
                finish();
            } else {
                Intent intent = new Intent(this, Pho_Gall_ACT_Detail_Alb_Full.class);
                // The static source and the synthetic album id are set together, but only the
                // album travels to the detail screen, as the extra_album extra.
                Albums_Activity_Pho.currentSource = "AllPicture";
                GalleryItemSet parcelableAlbum = new ParcelableItemList();
                parcelableAlbum.id = "albumPictureID";
                parcelableAlbum.name = getString(R.string.Photos__);

                intent.putExtra("extra_album", parcelableAlbum);
                startActivity(intent);
                finish();
            }
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ThemePrefs.init must run first so ThemePrefs.preferences can be read; if it stays null,
        // themeMode keeps whatever value it already held.
        ThemePrefs.init(this);
        SharedPreferences themePreferences = ThemePrefs.preferences;
        if (themePreferences != null) {
            // A missing key yields 2, the follow-system case below.
            ThemePrefs.themeMode = themePreferences.getInt("Theme_80", 2);
        }

        // setTheme has to run before setContentView inflates the layout, or the views would use
        // the manifest theme. Mode 1 forces dark, 0 forces light and 2 follows the system, while
        // any other value falls back to the light theme with no window flags.
        switch (ThemePrefs.themeMode) {
            default:
                setTheme(R.style.maintheam_AppTheme);
                break;
            case 1:
                setTheme(R.style.maintheam_AppTheme_dark);
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                break;

            case 0:
                setTheme(R.style.maintheam_AppTheme);
                getWindow().getDecorView().setSystemUiVisibility(9472 | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                break;

            case 2:
                // follow the system night mode
                int currentNightMode = ((UiModeManager) getSystemService(UI_MODE_SERVICE)).getNightMode();

                // Only the explicit yes and no night modes are handled; any other value, such as
                // automatic, sets no theme and no flags here.
                switch (currentNightMode) {
                    case UiModeManager.MODE_NIGHT_YES:
                        setTheme(R.style.maintheam_AppTheme_dark);
                        getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                        break;


                    case UiModeManager.MODE_NIGHT_NO:
                        setTheme(R.style.maintheam_AppTheme);
                        getWindow().getDecorView().setSystemUiVisibility(9472 | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                        break;
                }
                break;
        }

        setContentView(R.layout.activity_start);
        Window window = getWindow();
        if (window != null) {
            LazyItemProvider.setLightStatusBars(window, false);
        }
        View rootView = findViewById(R.id.rootView);

        StatusBarStyler colorfulTheme;
        colorfulTheme = new StatusBarStyler(2);

        ViewCompat.setOnApplyWindowInsetsListener(rootView, colorfulTheme);

        // The remote config fetch starts only while lorded_remot is false and the device reports a
        // connection.
        if (!ConfigManager_Gallery.lorded_remot && Glob_Gallery.isConnected(this)) {
            ConfigManager_Gallery.RemoteConfigManager_Gallery(this);
        }
        // The ad is preloaded only while the first-run language flag is false, only if the remote
        // flags enable it, and only if they don't restrict it to the all-languages mode. The
        // bignative flag picks the large unit id over the banner one.
        if (!Glob_Gallery.getInstance().GetBoolean(this, "language_screen_firsttime_fast")) {
            if (Glob_Gallery.language_native_adshow.equals("yes")) {

                if (!Glob_Gallery.only_show_all_languaged.equals("yes")) {
                    if (Glob_Gallery.language_native_bignative_show.equals("yes")) {
                        Language_Activity_Pho.loadNativeAd(
                                StartActivity.this,
                                Glob_Gallery.language_native_bignative);

                    } else {
                        Language_Activity_Pho.loadNativeAd(
                                StartActivity.this,
                                Glob_Gallery.language_native_banner);
                    }
                }

            }

        }

        startLayout = (LinearLayout) findViewById(R.id.llstart);
        TextView textButtonStart = (TextView) findViewById(R.id.tvperm);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.llbtm);
        privacyClickLayout = (LinearLayout) findViewById(R.id.privessyclick);
        continueImage = (ImageView) findViewById(R.id.imgcontiny);

        // smallestScreenWidthDp is the narrower screen side in dp. For example, a 411 dp phone
        // gets FIT_START, which pins the image to the top-left, while a 600 dp or wider screen
        // gets FIT_XY, which stretches it to fill.
        int width = getResources().getConfiguration().smallestScreenWidthDp;
        if (width < 600) {
            continueImage.setScaleType(ImageView.ScaleType.FIT_START);

        } else {
            continueImage.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        // Both layouts share one listener class, and the integer picks the action: 0 for the
        // privacy layout and 1 for the start layout.
        privacyClickLayout.setOnClickListener(new StartButtonClickListener(StartActivity.this, 0));
        startLayout.setOnClickListener(new StartButtonClickListener(StartActivity.this, 1));

        if (Photo_Gall_Gallery_App.analytics != null) {
            AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "StartAct_onCreate");
        }
    }


}
