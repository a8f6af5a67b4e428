/*
 * Builds a feedback screen where the user picks problem categories and types a message, with a
 * submit button whose look shows whether the input is complete. onCreate applies the stored theme
 * choice to the system bars and binds the nine category views, the text field and the submit
 * button. Each of these is handed to a listener object that gets this activity and an integer
 * selector. updateSubmitApperance reads the nine boolean flags and textlength, which nothing in
 * this class changes, so whatever changes them must call it to refresh the button.
 */
package com.ralvovo.imagephotogallery.Activity_Photo_Gallery;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;
import com.ralvovo.imagephotogallery.BackPressHandler;
import com.ralvovo.imagephotogallery.LazyItemProvider;
import com.ralvovo.imagephotogallery.ColorCompat;
import com.ralvovo.imagephotogallery.FeedbackClickListener;
import com.ralvovo.imagephotogallery.FeedbackTextWatcher;
import com.ralvovo.imagephotogallery.FunctionAdapter;
import com.ralvovo.imagephotogallery.LocaleActivityBase;
import com.ralvovo.imagephotogallery.Photo_Gall_Gallery_App;
import com.ralvovo.imagephotogallery.R;
import com.ralvovo.imagephotogallery.ThemePrefs;
import androidx.core.view.ViewCompat;


public class FeedBackActivity extends LocaleActivityBase {
    /**
     * Static, so it is shared by all instances; each onCreate overwrites it with the app_name
     * string resource.
     */
    public static String appName;
    public TextView Bugs;
    public TextView Crashes__2;
    public TextView Distortion;
    public EditText EdtFeed;
    public TextView File_issue;
    public TextView Many_ads;
    public TextView Others_2;
    public TextView Photo_Legs_click;
    public TextView To_slow;
    public TextView Tools_not;
    public TextView Txt_Submit;
    public boolean four = false;

    public boolean nine = false;
    public boolean one = false;
    public boolean seven = false;
    public boolean six = false;
    /**
     * Holds the "star" intent extra as text only when the rate dialog flag was set on entry;
     * otherwise it stays null.
     */
    public String starfeed;
    public boolean three = false;
    public boolean two = false;

    public boolean eight = false;
    public boolean five = false;
    public long textfeedlength = 0;
    /**
     * Compared against 6 in updateSubmitApperance to decide whether enough text has been entered.
     */
    public long textlength = 0;

    /**
     * The active drawable and white text are applied only when textlength is at least 6 and at
     * least one flag is true. For example, textlength 5 with all flags set keeps the inactive
     * look, while textlength 6 with only eight set switches to the active look.
     */
    public final void updateSubmitApperance() {
        if (textlength >= 6) {
            if (one || two || three || four || five || six || seven || eight || nine) {
                Txt_Submit.setBackgroundResource(R.drawable.roundsubmitblue);
                Txt_Submit.setTextColor(ColorCompat.getColor(this, R.color.white));
                return;
            }
            Txt_Submit.setBackgroundResource(R.drawable.roundsubmeitn);
            Txt_Submit.setTextColor(ColorCompat.getColor(this, R.color.fg_gallerytext));
            return;
        }
        Txt_Submit.setBackgroundResource(R.drawable.roundsubmeitn);
        Txt_Submit.setTextColor(ColorCompat.getColor(this, R.color.fg_gallerytext));
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // An empty language string means no override, so the context keeps the system locale.
        String language = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
        if (!language.isEmpty()) {
            applyLocale(this, language);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemePrefs.init(this);
        SharedPreferences sharedPreferences = ThemePrefs.preferences;
        if (sharedPreferences != null) {
            // The key "Theme_80" falls back to 2 when it has never been stored. The value is
            // cached in ThemePrefs.themeMode before the layout is inflated, so the bar style applies
            // to it.
            int theme = sharedPreferences.getInt("Theme_80", 2);
            ThemePrefs.themeMode = theme;
            LazyItemProvider.applyBarStyle(theme);
        }
        setContentView(R.layout.activity_feed_back);
        Window window = getWindow();
        if (window != null) {
            LazyItemProvider.setLightStatusBars(window, false);
        }
        View rootView = findViewById(R.id.rootView);
        FunctionAdapter functionAdapter = new FunctionAdapter(8);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, functionAdapter);

        // Read here so later code can use the app name without a Context.
        appName = getResources().getString(R.string.app_name);
        // Theme 0 and theme 1 each select one fixed bar colour, and theme 2 follows the system
        // night mode.
        int theme2 = ThemePrefs.preferences.getInt("Theme_80", 2);
        ThemePrefs.themeMode = theme2;
        if (theme2 == 0) {
            getWindow().setStatusBarColor(ColorCompat.getColor(getApplicationContext(), R.color.j1));
            getWindow().setNavigationBarColor(ColorCompat.getColor(getApplicationContext(), R.color.j1));
        } else if (theme2 == 1) {
            getWindow().setStatusBarColor(ColorCompat.getColor(getApplicationContext(), R.color.j2));
            getWindow().setNavigationBarColor(ColorCompat.getColor(getApplicationContext(), R.color.j2));
        } else if (theme2 == 2) {
            // Masking uiMode with 48 keeps only the night-mode bits: 16 means not night and 32
            // means night. Any other value leaves the bar colours unchanged.
            int i = getResources().getConfiguration().uiMode & 48;
            if (i == 16) {
                getWindow().setStatusBarColor(ColorCompat.getColor(getApplicationContext(), R.color.j1));
                getWindow().setNavigationBarColor(ColorCompat.getColor(getApplicationContext(), R.color.j1));
            } else if (i == 32) {
                getWindow().setStatusBarColor(ColorCompat.getColor(getApplicationContext(), R.color.j2));
                getWindow().setNavigationBarColor(ColorCompat.getColor(getApplicationContext(), R.color.j2));
            }
        }
        ImageView imageView = (ImageView) findViewById(R.id.img_back);
        this.Photo_Legs_click = (TextView) findViewById(R.id.Photo_Legs_click);
        this.Bugs = (TextView) findViewById(R.id.bugsss);
        this.Distortion = (TextView) findViewById(R.id.Distortion_);
        this.File_issue = (TextView) findViewById(R.id.File_issue_);
        this.Tools_not = (TextView) findViewById(R.id.Tools_not_);
        this.Many_ads = (TextView) findViewById(R.id.Many_ads);
        this.To_slow = (TextView) findViewById(R.id.To_slow_);
        this.Crashes__2 = (TextView) findViewById(R.id.Crashes__2);
        this.Others_2 = (TextView) findViewById(R.id.Others_2);
        this.Txt_Submit = (TextView) findViewById(R.id.txt_submit);
        this.EdtFeed = (EditText) findViewById(R.id.edt_feedback);
        // The flag is consumed here. Resetting it means a later open that does not come from the
        // rate dialog leaves starfeed null.
        if (All_Main_Activity.isRateDialogShown) {
            this.starfeed = String.valueOf(getIntent().getIntExtra("star", 0));
            All_Main_Activity.isRateDialogShown = false;
        }
        // Every view gets its own selector value (4 to 10, then 0 to 3), and FeedbackClickListener
        // uses that value to choose the action.
        imageView.setOnClickListener(new FeedbackClickListener(this, 4));
        this.Photo_Legs_click.setOnClickListener(new FeedbackClickListener(this, 5));

        this.Bugs.setOnClickListener(new FeedbackClickListener(this, 6));
        this.Distortion.setOnClickListener(new FeedbackClickListener(this, 7));
        this.File_issue.setOnClickListener(new FeedbackClickListener(this, 8));
        this.Tools_not.setOnClickListener(new FeedbackClickListener(this, 9));
        this.Many_ads.setOnClickListener(new FeedbackClickListener(this, 10));
        this.To_slow.setOnClickListener(new FeedbackClickListener(this, 0));
        this.Crashes__2.setOnClickListener(new FeedbackClickListener(this, 1));
        this.Others_2.setOnClickListener(new FeedbackClickListener(this, 2));
        this.EdtFeed.addTextChangedListener(new FeedbackTextWatcher(this, 0));
        this.Txt_Submit.setOnClickListener(new FeedbackClickListener(this, 3));
        Photo_Gall_Gallery_App.analytics.logEvent(new Bundle(), "FeedBack_ACT_Pho_onCreate");
        // Back presses go through the dispatcher callback, tied to this activity's lifecycle, and
        // not through an onBackPressed override.
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 2));
    }
}
