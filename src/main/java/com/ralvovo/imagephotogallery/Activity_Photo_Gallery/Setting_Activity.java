/*
 * Settings screen. onCreate applies the stored theme, inflates the layout and wires each row to a
 * SettingsClickListener whose code (0 to 6) tells the back button and the feedback, clean,
 * language, share, rate and privacy rows apart. The trash switch shows the current AppSettings
 * value and reports changes to a SettingsCheckedListener. The installed version name is shown, and
 * create and back-press events go to analytics.
 */
package com.ralvovo.imagephotogallery.Activity_Photo_Gallery;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvovo.imagephotogallery.AnalyticsLogger;
import com.ralvovo.imagephotogallery.AppSettings;
import com.ralvovo.imagephotogallery.LazyItemProvider;
import com.ralvovo.imagephotogallery.LocaleActivityBase;
import com.ralvovo.imagephotogallery.Photo_Gall_Gallery_App;
import com.ralvovo.imagephotogallery.R;
import com.ralvovo.imagephotogallery.SettingsCheckedListener;
import com.ralvovo.imagephotogallery.SettingsClickListener;
import com.ralvovo.imagephotogallery.StatusBarStyler;
import com.ralvovo.imagephotogallery.ThemePrefs;
import androidx.core.view.ViewCompat;


public class Setting_Activity extends LocaleActivityBase {


    public RelativeLayout languageRow;
    public RelativeLayout shareAppRow;
    public RelativeLayout rateUsRow;
    public RelativeLayout feedbackRow;
    public RelativeLayout privacyPolicyRow;

    public RelativeLayout cleanRow;

    public SwitchCompat trashSwitch;
    public TextView versionText;
    public ImageView backButton;


    public static boolean trashPrefEnabled;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "Setting_ACT_Pho_onBackPressed");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // ThemePrefs must be initialised before its preferences are read; when they stay null the
        // theme step is skipped.
        ThemePrefs.init(this);
        SharedPreferences preferences = ThemePrefs.preferences;
        if (preferences != null) {
            // The theme stored under "Theme_80" (default 2) is written to ThemePrefs.themeMode,
            // and that value is then passed to applyBarStyle.
            LazyItemProvider.applyBarStyle(ThemePrefs.themeMode = preferences.getInt("Theme_80", 2));
        }

        // The content view must be set before any findViewById below.
        setContentView(R.layout.activity_setting);

        Window window = getWindow();
        if (window != null) {
            LazyItemProvider.setLightStatusBars(window, false);
        }

        View findViewById = findViewById(R.id.rootView);
        StatusBarStyler statusBar = new StatusBarStyler(1);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById, statusBar);

        languageRow = (RelativeLayout) findViewById(R.id.lgsharen);
        shareAppRow = (RelativeLayout) findViewById(R.id.shareapp);
        rateUsRow = (RelativeLayout) findViewById(R.id.rateus);
        feedbackRow = (RelativeLayout) findViewById(R.id.feedback);
        privacyPolicyRow = (RelativeLayout) findViewById(R.id.ppolisiy);

        cleanRow = (RelativeLayout) findViewById(R.id.rlClean);



        backButton = (ImageView) findViewById(R.id.imgbacksetting);
        versionText = (TextView) findViewById(R.id.viriontext);



        // Each row gets its own code, and the shared listener picks the action from that code.
        backButton.setOnClickListener(new SettingsClickListener(this,0));

        trashSwitch = findViewById(R.id.prefTrashSwitch);
        AppSettings appPrefs = AppSettings.instance;


        boolean isTrashEnabledStatus = appPrefs.isTrashEnabled();







        // The initial state is set before the listener is attached, so showing the saved value
        // does not count as a user change.
        trashSwitch.setChecked(isTrashEnabledStatus);

        trashSwitch.setOnCheckedChangeListener(new SettingsCheckedListener(this));


        feedbackRow.setOnClickListener(new SettingsClickListener(this,1));



        cleanRow.setOnClickListener(new SettingsClickListener(this,2) );



        languageRow.setOnClickListener(new SettingsClickListener(this,3));


        shareAppRow.setOnClickListener(new SettingsClickListener(this,4));

        rateUsRow.setOnClickListener(new SettingsClickListener(this,5));



        privacyPolicyRow.setOnClickListener(new SettingsClickListener(this,6));

        PackageManager packageManager = this.getPackageManager();
        String versionName;

        // If the package cannot be found, the text shows "N/A" instead of a version.
        try {
            versionName = packageManager.getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "N/A";
        }

        versionText.setText(versionName);


        FirebaseAnalytics firebaseAnalytics = Photo_Gall_Gallery_App.analytics;
        AnalyticsLogger.logEvent(firebaseAnalytics, "Setting_ACT_Pho_onCreate");
    }


}
