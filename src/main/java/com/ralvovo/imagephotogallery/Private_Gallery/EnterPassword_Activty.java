/*
 * Shows a four-digit PIN pad that guards the private gallery and opens Private_Actvity when the
 * entered digits equal the PIN stored under "private_pw". onCreate applies the theme, binds the
 * views, reads the stored PIN and gives each key and button its own PinPadClickListener. Digits
 * reach onPinDigit, which fills the four masked fields in order, moves the slot indicator and
 * checks the whole PIN once the fourth digit arrives. pinIndex, wrongAttempts and skipClear are
 * per-instance state shared by those calls and the lifecycle methods, and onPause and onResume use
 * skipClear to decide whether the fields are wiped on return.
 */
package com.ralvovo.imagephotogallery.Private_Gallery;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.ralvovo.imagephotogallery.AnalyticsLogger;
import com.ralvovo.imagephotogallery.ColorCompat;
import com.ralvovo.imagephotogallery.ImageSaver;
import com.ralvovo.imagephotogallery.LazyItemProvider;
import com.ralvovo.imagephotogallery.LocaleActivityBase;
import com.ralvovo.imagephotogallery.PasswordMaskTransformation;
import com.ralvovo.imagephotogallery.PinPadClickListener;
import com.ralvovo.imagephotogallery.Photo_Gall_Gallery_App;
import com.ralvovo.imagephotogallery.PrefsProvider;
import com.ralvovo.imagephotogallery.R;
import com.ralvovo.imagephotogallery.ThemePrefs;
import androidx.core.view.ViewCompat;

import java.util.Locale;

public class EnterPassword_Activty extends LocaleActivityBase {
    public PrefsProvider prefsHolder;
    /**
     * Count of digits entered so far, kept in the range 0 to 4; it picks which field the next
     * digit fills and is set back to 0 after a failed check.
     */
    public int pinIndex = 0;
    /**
     * PIN read from preferences in onCreate; null when none is stored, in which case every
     * four-digit entry fails.
     */
    public String savedPassword;
    public TextView key0;
    public EditText pin1Field;
    public EditText pin2Field;
    public EditText pin3Field;

    public EditText pin4Field;

    public TextView key1;     // 1
    public TextView key2;     // 2
    public ImageView backButton;
    public TextView key3;     // 3

    public TextView key4;     // 4
    /**
     * Set by onPause so that the next onResume keeps the entered digits instead of clearing them.
     */
    public boolean skipClear = false;
    public TextView key5;     // 5
    public TextView key6;     // 6
    public TextView key7;     // 7
    public TextView key8;     // 8
    public TextView key9;     // 9
    public ImageView imageBackButton;
    /**
     * Failed checks in this instance; it is never lowered, so the forgot-password link stays shown
     * once three failures have occurred.
     */
    public int wrongAttempts = 0;


    public static boolean wasPaused = false;
    /**
     * Assigned in onCreate, so it holds the most recently created instance.
     */
    public static EnterPassword_Activty instance;
    public TextView forgotPasswordText;
    public View pinView1, pinView2, pinView3, pinView4;


    /**
     * Takes one digit from the pad: the first four calls fill pin1 to pin4 in turn, and any call
     * after pinIndex reaches 4 is ignored by the guard below. pinIndex is raised before the
     * switch, so a value of 1 means the first field is being filled.
     */
    public static void onPinDigit(EnterPassword_Activty activity, String digit) {
        if (activity.pinIndex >= 4) return;
        activity.pinIndex++;
        switch (activity.pinIndex) {
            case 1:
                activity.pin1Field.setText(digit);
                // Each pinView marks the slot waiting for input; after digit one only pinView2 is
                // shown, and after the fourth digit all four are hidden.
                activity.pinView1.setVisibility(View.GONE);
                activity.pinView2.setVisibility(View.VISIBLE);
                activity.pinView3.setVisibility(View.GONE);
                activity.pinView4.setVisibility(View.GONE);
                break;
            case 2:
                activity.pin2Field.setText(digit);
                activity.pinView3.setVisibility(View.VISIBLE);
                activity.pinView1.setVisibility(View.GONE);
                activity.pinView2.setVisibility(View.GONE);
                activity.pinView4.setVisibility(View.GONE);
                break;
            case 3:
                activity.pin3Field.setText(digit);
                activity.pinView4.setVisibility(View.VISIBLE);
                activity.pinView1.setVisibility(View.GONE);
                activity.pinView2.setVisibility(View.GONE);
                activity.pinView3.setVisibility(View.GONE);
                break;
            case 4:
                activity.pin4Field.setText(digit);
                activity.pinView1.setVisibility(View.GONE);
                activity.pinView2.setVisibility(View.GONE);
                activity.pinView3.setVisibility(View.GONE);
                activity.pinView4.setVisibility(View.GONE);

                // The saved language is reapplied before any string resource is read, so the toast
                // text matches the chosen language.
                String lang = Photo_Gall_Gallery_App.preferenceStore.getLanguageCode();
                if (lang.length() != 0) {
                    activity.applyLocale(activity, lang);
                }

                // Joins the four fields in order; for example, pressing 1, 2, 3, 4 gives pinIndex
                // values 1 to 4 and enteredPin "1234", which is then compared as a plain string.
                String enteredPin = activity.pin1Field.getText().toString() + activity.pin2Field.getText().toString() + activity.pin3Field.getText().toString() + activity.pin4Field.getText().toString();
                // Comparing from savedPassword keeps a null stored PIN from throwing; a null
                // simply counts as a mismatch.
                if (activity.savedPassword != null && activity.savedPassword.equals(enteredPin)) {
                    Intent intent = new Intent(activity, Private_Actvity.class);
                    // Flag on the splash screen class is set before the gallery opens, and the
                    // intent carries the extra "rating" set to true.
                    Splash_Activity_Pho.splashFirstLaunch = true;
                    intent.putExtra("rating", true);
                    // Finishing first takes this screen out of the back stack, so Back from the
                    // gallery does not return to the PIN pad.
                    activity.finish();
                    activity.startActivity(intent);
                } else {
                    if (!lang.isEmpty()) {
                        activity.applyLocale(activity, lang);
                    }
                    activity.wrongAttempts++;
                    Toast.makeText(activity, activity.getResources().getString(R.string.enter_valid_text), Toast.LENGTH_SHORT).show();
                    // Resets the state so the next digit fills pin1 again, and shows only the
                    // first slot indicator.
                    activity.pinIndex = 0;
                    activity.pin1Field.setText("");
                    activity.pin2Field.setText("");
                    activity.pin3Field.setText("");
                    activity.pin4Field.setText("");
                    activity.pinView1.setVisibility(View.VISIBLE);
                    activity.pinView2.setVisibility(View.GONE);
                    activity.pinView3.setVisibility(View.GONE);
                    activity.pinView4.setVisibility(View.GONE);
                    // With wrongAttempts at 3 or more, each further failure keeps the
                    // forgot-password link visible.
                    if (activity.wrongAttempts >= 3) {
                        activity.forgotPasswordText.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    /////get language/////
    @Override
    public final void applyLocale(Activity context, String languageCode) {
        // Turns the stored language code into a Locale and writes it into the activity's resource
        // configuration, so later getString calls use that language.
        Locale locale = AnalyticsLogger.toLocale(languageCode);
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        AnalyticsLogger.updateConfiguration(config, locale, resources, config);
    }

    /////back press/////
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The analytics event is logged after the superclass has handled Back.
        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "EnterPassword_Activty_onbackpressed");
    }

    /////on create/////
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;

        ThemePrefs.init(this);
        SharedPreferences prefsContainer = ThemePrefs.preferences;
        if (prefsContainer != null) {
            // Theme mode is read from key "Theme_80" with default 2; 0 gives a white status bar, 1
            // gives cn2, and 2 follows the system night mode.
            ThemePrefs.themeMode = prefsContainer.getInt("Theme_80", 2);
            LazyItemProvider.applyBarStyle(ThemePrefs.themeMode);
        }

        int theme = ThemePrefs.themeMode;

        if (theme == 0) {
            getWindow().setStatusBarColor(ColorCompat.getColor(getApplicationContext(), R.color.white));
        } else if (theme == 1) {
            getWindow().setStatusBarColor(ColorCompat.getColor(getApplicationContext(), R.color.cn2));
        } else if (theme == 2) {
            // Get current night mode
            int nightMode = ((UiModeManager) getSystemService(Context.UI_MODE_SERVICE)).getNightMode();
            // In follow-system mode only MODE_NIGHT_YES and MODE_NIGHT_NO set a color; any other
            // night mode leaves the status bar color unchanged.
            if (nightMode == UiModeManager.MODE_NIGHT_YES) {
                getWindow().setStatusBarColor(ColorCompat.getColor(getApplicationContext(), R.color.cn2));
            } else if (nightMode == UiModeManager.MODE_NIGHT_NO) {
                getWindow().setStatusBarColor(ColorCompat.getColor(getApplicationContext(), R.color.white));
            }
        }


        // The layout must be set before any findViewById call below, or those calls would find no
        // views.
        setContentView(R.layout.activity_enter_password);

        Window window = getWindow();
        if (window != null) {
            LazyItemProvider.setLightStatusBars(window, false);

        }


        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new ImageSaver(16));


        key0 = findViewById(R.id.lout_0);
        key1 = findViewById(R.id.lout_1);
        key2 = findViewById(R.id.lout_2);
        key3 = findViewById(R.id.lout_3);
        key4 = findViewById(R.id.lout_4);
        key5 = findViewById(R.id.lout_5);
        key6 = findViewById(R.id.lout_6);
        key7 = findViewById(R.id.lout_7);
        key8 = findViewById(R.id.lout_8);
        key9 = findViewById(R.id.lout_9);
        backButton = findViewById(R.id.lout_back);
        imageBackButton = findViewById(R.id.image_back);

        pin1Field = findViewById(R.id.pin1);
        pin2Field = findViewById(R.id.pin2);
        pin3Field = findViewById(R.id.pin3);
        pin4Field = findViewById(R.id.pin4);

        pinView1 = findViewById(R.id.pinview1);
        pinView2 = findViewById(R.id.pinview2);
        pinView3 = findViewById(R.id.pinview3);
        pinView4 = findViewById(R.id.pinview4);

        forgotPasswordText = findViewById(R.id.txt_forget_password);

        // Masking
        pin1Field.setTransformationMethod(new PasswordMaskTransformation(0));
        pin2Field.setTransformationMethod(new PasswordMaskTransformation(0));
        pin3Field.setTransformationMethod(new PasswordMaskTransformation(0));
        pin4Field.setTransformationMethod(new PasswordMaskTransformation(0));

        pin1Field.setText("");
        pinView1.setVisibility(View.GONE);

        pinView2.setVisibility(View.GONE);
        pinView3.setVisibility(View.GONE);
        // After these calls only the first slot indicator is visible, matching pinIndex 0;
        // pinView4 keeps its state from the layout.
        pinView1.setVisibility(View.VISIBLE);


        // Each pad key gets its own listener built with a distinct integer, and the listener uses
        // that integer to pick the action for the key.
        key0.setOnClickListener(new PinPadClickListener(this, 9));
        key1.setOnClickListener(new PinPadClickListener(this, 10));
        key2.setOnClickListener(new PinPadClickListener(this, 11));
        key3.setOnClickListener(new PinPadClickListener(this, 12));
        key4.setOnClickListener(new PinPadClickListener(this, 0));
        key5.setOnClickListener(new PinPadClickListener(this, 1));
        key6.setOnClickListener(new PinPadClickListener(this, 2));
        key7.setOnClickListener(new PinPadClickListener(this, 3));
        key8.setOnClickListener(new PinPadClickListener(this, 4));
        key9.setOnClickListener(new PinPadClickListener(this, 5));
        backButton.setOnClickListener(new PinPadClickListener(this, 6));


        prefsHolder = PrefsProvider.getInstance(this);
        // Stored PIN is read once per creation; changes to "private_pw" made later are not seen
        // until the activity is created again.
        savedPassword = ((SharedPreferences) prefsHolder.preferences).getString("private_pw", null);
        // INVISIBLE keeps the link's space in the layout, so showing it after three failures does
        // not shift the pad.
        forgotPasswordText.setVisibility(View.INVISIBLE);


        imageBackButton.setOnClickListener(new PinPadClickListener(this, 7));
        forgotPasswordText.setOnClickListener(new PinPadClickListener(this, 8));

        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "EnterPassword_Activty_oncreate");

    }

    /////pause and resume///
    @Override
    public final void onPause() {
        super.onPause();
        // Marks that the activity went to the background, so onResume keeps whatever digits were
        // already entered.
        skipClear = true;
    }

    @Override
    public final void onResume() {
        super.onResume();

        ////get language/////
        String lang = Photo_Gall_Gallery_App.preferenceStore.getLanguageCode();
        // An empty language code means no saved choice, so the current configuration is left as it
        // is.
        if (lang.length() != 0) {
            applyLocale(this, lang);
        }
        // onPause always sets the flag, so the fields are cleared only on a resume that no pause
        // came before in this instance, such as the first one after onCreate.
        if (skipClear) {
            skipClear = false;
        } else {
            // Null checks guard the fields in case onResume runs before they have been bound.
            if (pin1Field != null) {
                pin1Field.setText("");
            }
            if (pin2Field != null) {
                pin2Field.setText("");
            }
            if (pin3Field != null) {
                pin3Field.setText("");
            }
            if (pin4Field != null) {
                pin4Field.setText("");
            }
        }

    }
}
