/*
 * Lets the user create a four-digit PIN with an on-screen number pad, typing it twice to confirm
 * it. onCreate binds the views and attaches a ClickListener to every key, and handleDigit takes
 * each digit into the four masked fields. handleDigit tracks progress in pinCount and keeps the
 * first full entry in firstPin. When the second entry matches, the PIN is saved under "private_pw"
 * and the flow branches three ways: a toast and finish when the "isfrlash" extra was set, a jump
 * to Private_Actvity when EnterPassword_Activty.wasPaused is set, or otherwise a security-question
 * dialog. onPause and onResume share the paused flag, which decides whether the fields are cleared
 * on resume.
 */
package com.ralvovo.imagephotogallery.Private_Gallery;

import android.app.Activity;
import android.app.Dialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.ralvovo.imagephotogallery.ClickListener;
import com.ralvovo.imagephotogallery.ColorCompat;
import com.ralvovo.imagephotogallery.DismissListener2;
import com.ralvovo.imagephotogallery.ImageSaver;
import com.ralvovo.imagephotogallery.LazyItemProvider;
import com.ralvovo.imagephotogallery.LocaleActivityBase;
import com.ralvovo.imagephotogallery.PasswordMaskTransformation;
import com.ralvovo.imagephotogallery.Photo_Gall_Gallery_App;
import com.ralvovo.imagephotogallery.PrefsProvider;
import com.ralvovo.imagephotogallery.R;
import com.ralvovo.imagephotogallery.ShowListener;
import com.ralvovo.imagephotogallery.ThemePrefs;
import androidx.core.view.ViewCompat;
import com.ralvovo.imagephotogallery.AnalyticsLogger;

import java.util.Locale;

public class SetLockScreen_Activty extends LocaleActivityBase implements AdapterView.OnItemSelectedListener {

    /**
     * Number of digits typed in the current entry, from 0 to 4; handleDigit ignores presses once
     * it reaches 4.
     */
    public int pinCount = 0;
    /**
     * Gates the compare-and-save block in handleDigit; it is set right after the fourth digit and
     * cleared again once the first entry is stored.
     */
    public boolean noStoredPassword = false;
    /**
     * Holds the first complete four-digit entry; it stays null until the first pass finishes and
     * is never cleared on a mismatch.
     */
    public String firstPin = null;
    public PrefsProvider prefsManager = null;
    /**
     * Read from the "isfrlash" intent extra in onCreate; on a confirmed PIN it picks the
     * toast-and-finish branch.
     */
    public boolean fromFlash = false;
    public EditText pinField1;
    public EditText pinField2;
    public EditText pinField3;
    public EditText pinField4;
    public TextView hintText;
    public TextView numberKey1;
    public TextView numberKey2;
    public TextView numberKey3;
    public TextView numberKey4;
    public TextView numberKey5;
    public TextView numberKey6;
    public TextView numberKey7;
    public TextView numberKey8;
    public TextView numberKey9;
    public TextView numberKey0;
    public View pinView1;
    public View pinView2;
    public View pinView3;
    public View pinView4;
    public ImageView backButton;
    public ImageView backImage;
    public static final int defaultIndex = 0;
    public Dialog questionDialog;
    public EditText answerField;
    /**
     * Set by onPause so that the next onResume returns early and keeps the digits already entered.
     */
    public boolean paused = false;
    /**
     * Index into questions of the spinner's current choice, written by onItemSelected.
     */
    public int selectedQuestion = 0;
    public String[] questions;

    /**
     * Static entry point that takes the activity and the digit string for one key press. Each
     * press fills the next pin field and moves the visible pin indicator forward. The fourth press
     * triggers the comparison, and presses after that are ignored because pinCount stays at 4.
     * Example: typing 1,2,3,4 stores "1234" in firstPin and resets to pinCount 0. Typing 1,2,4,3
     * then gives a mismatch and another reset, and typing 1,2,3,4 afterwards matches the kept
     * firstPin and saves the PIN.
     */
    public static void handleDigit(SetLockScreen_Activty lockHandler, String str) {
        int i = lockHandler.pinCount;
        if (i < 4) {
            int newCount = i + 1;
            // The counter is bumped before the branch, so newCount is the 1-based position of the
            // digit being placed.
            lockHandler.pinCount = newCount;

            if (newCount == 1) {
                lockHandler.pinField1.setText(str);
                lockHandler.pinView1.setVisibility(View.GONE);
                lockHandler.pinView2.setVisibility(View.VISIBLE);
            } else if (newCount == 2) {
                lockHandler.pinField2.setText(str);
                lockHandler.pinView2.setVisibility(View.GONE);
                lockHandler.pinView3.setVisibility(View.VISIBLE);
            } else if (newCount == 3) {
                lockHandler.pinField3.setText(str);
                lockHandler.pinView3.setVisibility(View.GONE);
                lockHandler.pinView4.setVisibility(View.VISIBLE);
            } else if (newCount == 4) {
                lockHandler.pinField4.setText(str);
                // The last indicator is only hidden here; it becomes visible again when a reset
                // shows pinView1 once more.
                lockHandler.pinView4.setVisibility(View.GONE);

                lockHandler.noStoredPassword = true;

                // The saved language is applied before any string resource is read below, so the
                // toasts and hint come out in the user's language; an empty code leaves the
                // current configuration unchanged.
                String languageCode = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
                if (languageCode.length() != 0) {
                    lockHandler.applyLocale(lockHandler, languageCode);
                }

                if (lockHandler.noStoredPassword) {
                    // Concatenates the four single-digit fields in order, for example
                    // "1","2","3","4" to "1234".
                    String pinCombined =
                            lockHandler.pinField1.getText().toString() +
                            lockHandler.pinField2.getText().toString() +
                            lockHandler.pinField3.getText().toString() +
                            lockHandler.pinField4.getText().toString();

                    if (lockHandler.firstPin == null) {
                        // First attempt — save pin1 and ask for pin2
                        lockHandler.firstPin = pinCombined;
                        String promptMsg = lockHandler.getResources().getString(R.string.repetpassword);
                        Toast.makeText(lockHandler, promptMsg, Toast.LENGTH_SHORT).show();

                        // Reset fields for pin2 entry
                        lockHandler.pinField1.setText("");
                        lockHandler.pinField2.setText("");
                        lockHandler.pinField3.setText("");
                        lockHandler.pinField4.setText("");
                        lockHandler.pinView1.setVisibility(View.VISIBLE);
                        lockHandler.hintText.setText(R.string.repetpassword);

                        // Resetting the count and the gate together lets the next four presses run
                        // as the confirmation entry.
                        lockHandler.pinCount = 0;
                        lockHandler.noStoredPassword = false;
                    } else {
                        // Second entry — compare with pin1
                        if (lockHandler.firstPin.equals(pinCombined)) {
                            // Passwords match — save it
                            SharedPreferences.Editor editor =
                                    ((SharedPreferences) lockHandler.prefsManager.preferences).edit();
                            // Only the confirmed PIN is written; apply() commits the change
                            // asynchronously.
                            editor.putString("private_pw", pinCombined);
                            editor.apply();

                            // fromFlash comes from the "isfrlash" extra. On this path a toast
                            // is shown and this screen is finished.
                            if (lockHandler.fromFlash) {
                                String successMsg = lockHandler.getResources().getString(R.string.password_change);
                                // A duration of 0 is Toast.LENGTH_SHORT.
                                Toast.makeText(lockHandler, successMsg, 0).show();
                                lockHandler.finish();
                            } else {
                                // A static flag in EnterPassword_Activty picks this branch. It is
                                // cleared first so later saves do not take this branch again, then
                                // the existing EnterPassword_Activty instance is finished before
                                // Private_Actvity starts.
                                boolean pwPaused = EnterPassword_Activty.wasPaused;
                                if (pwPaused) {
                                    EnterPassword_Activty.wasPaused = false;
                                    if (EnterPassword_Activty.instance != null) {
                                        EnterPassword_Activty.instance.finish();
                                    }
                                    Splash_Activity_Pho.splashFirstLaunch = true;
                                    Intent intent = new Intent(lockHandler, Private_Actvity.class);
                                    intent.putExtra("rating", true);
                                    lockHandler.startActivity(intent);
                                    lockHandler.finish();
                                } else {
                                    // Show the "choose security question" dialog
                                    Dialog dialog = new Dialog(lockHandler, R.style.BottomSheetDialogTheme);
                                    lockHandler.questionDialog = dialog;
                                    dialog.setContentView(R.layout.quetionhintdailog);
                                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height,
                                    // and gravity 17 centres the dialog.
                                    lockHandler.questionDialog.getWindow().setLayout(-1, -2);
                                    lockHandler.questionDialog.getWindow()
                                            .setBackgroundDrawableResource(android.R.color.transparent);
                                    // The dialog can't be cancelled with back or an outside tap,
                                    // so it closes only through its own controls.
                                    lockHandler.questionDialog.setCancelable(false);
                                    lockHandler.questionDialog.setCanceledOnTouchOutside(false);
                                    lockHandler.questionDialog.getWindow().setGravity(17);

                                    TextView okButton = lockHandler.questionDialog.findViewById(R.id.txt_ok);
                                    Spinner spinner = lockHandler.questionDialog.findViewById(R.id.sppinner);
                                    ImageView closeButton = lockHandler.questionDialog.findViewById(R.id.ic_close1);
                                    lockHandler.answerField = lockHandler.questionDialog.findViewById(R.id.edt_writePassword);
                                    // The spinner positions follow this array order, and
                                    // onItemSelected stores the chosen position as
                                    // selectedQuestion.
                                    lockHandler.questions = new String[]{
                                            lockHandler.getResources().getString(R.string.father_name),
                                            lockHandler.getResources().getString(R.string.where_are_you_born),
                                            lockHandler.getResources().getString(R.string.birthday_date),
                                            lockHandler.getResources().getString(R.string.mother_name),
                                            lockHandler.getResources().getString(R.string.where_are_you_from)
                                    };

                                    closeButton.setOnClickListener(new ClickListener(lockHandler, 4));
                                    lockHandler.questionDialog.setOnShowListener(
                                            new com.ralvovo.imagephotogallery.ShowListener(lockHandler));
                                    lockHandler.questionDialog.setOnDismissListener(
                                            new com.ralvovo.imagephotogallery.DismissListener2(lockHandler, 2));

                                    spinner.setAdapter(new ArrayAdapter(lockHandler,
                                            R.layout.spinner_layout, lockHandler.questions));
                                    // Starts on the second question rather than the first.
                                    spinner.setSelection(1);
                                    spinner.setOnItemSelectedListener(lockHandler);

                                    okButton.setOnClickListener(new ClickListener(lockHandler, 5));

                                    // Showing a dialog for an activity that is finishing or
                                    // destroyed would fail with a bad window token, so the dialog
                                    // is shown only while the activity is alive and not already
                                    // showing one.
                                    if (!lockHandler.isFinishing() && !lockHandler.isDestroyed()
                                            && lockHandler.questionDialog != null
                                            && !lockHandler.questionDialog.isShowing()) {
                                        lockHandler.questionDialog.show();
                                    }
                                }
                            }
                        } else {
                            // Passwords don't match — start over
                            lockHandler.pinField1.setText("");
                            lockHandler.pinField2.setText("");
                            lockHandler.pinField3.setText("");
                            lockHandler.pinField4.setText("");
                            lockHandler.pinCount = 0;
                            lockHandler.pinView1.setVisibility(View.VISIBLE);
                            lockHandler.hintText.setText(R.string.repetpassword);
                            String mismatchMsg = lockHandler.getResources().getString(R.string.password_don);
                            Toast.makeText(lockHandler, mismatchMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    String fourDigitMsg = lockHandler.getResources().getString(R.string.password4digit);
                    Toast.makeText(lockHandler, fourDigitMsg, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public final void applyLocale(Activity context, String languageCode) {
        // Builds a Locale from the stored language code and updates the resources' configuration
        // in place, which changes the strings this activity reads afterwards.
        Locale locale = AnalyticsLogger.getLocale(languageCode);
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        AnalyticsLogger.updateConfiguration(config, locale, resources, config);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "setlock_screen_act_onbackpressed");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ThemePrefs.init(this);

        SharedPreferences sharedPreferences = ThemePrefs.preferences;
        if (sharedPreferences != null) {
            // The theme mode defaults to 2 when no value has been saved. The block below then sets
            // the status bar to white for 0, to cn2 for 1, and for 2 follows the system night
            // mode: white for MODE_NIGHT_NO (1) and cn2 for MODE_NIGHT_YES (2). Auto mode leaves
            // the colour unchanged.
            ThemePrefs.themeMode = sharedPreferences.getInt("Theme_80", 2);
            LazyItemProvider.applyBarStyle(ThemePrefs.themeMode);
        }

        int theme = ThemePrefs.themeMode;
        if (theme == 0) {
            getWindow().setStatusBarColor(ColorCompat.getColor(getApplicationContext(), R.color.white));
        } else if (theme == 1) {
            getWindow().setStatusBarColor(ColorCompat.getColor(getApplicationContext(), R.color.cn2));
        } else if (theme == 2) {
            int uiNightMode = ((UiModeManager) getSystemService(Context.UI_MODE_SERVICE)).getNightMode();
            if (uiNightMode == 1) {
                getWindow().setStatusBarColor(ColorCompat.getColor(getApplicationContext(), R.color.white));
            } else if (uiNightMode == 2) {
                getWindow().setStatusBarColor(ColorCompat.getColor(getApplicationContext(), R.color.cn2));
            }
        }

        setContentView(R.layout.activity_set_lock_screen);

        Window window = getWindow();
        if (window != null) {
            LazyItemProvider.setLightStatusBars(window, false);
        }

        View findViewById = findViewById(R.id.main);
        // Attaches the window-insets listener to the root view with id main.
        ImageSaver insetsListener = new ImageSaver(16);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById, insetsListener);


        Bundle analyticsBundle = new Bundle();
        String analyticsKey = "SetLockScreen_Activty_oncreate";
        Photo_Gall_Gallery_App.analytics.logEvent(analyticsBundle, analyticsKey);

        numberKey0 = findViewById(R.id.lout_0);
        numberKey1 = findViewById(R.id.lout_1);
        numberKey2 = findViewById(R.id.lout_2);
        numberKey3 = findViewById(R.id.lout_3);
        numberKey4 = findViewById(R.id.lout_4);
        numberKey5 = findViewById(R.id.lout_5);
        numberKey6 = findViewById(R.id.lout_6);
        numberKey7 = findViewById(R.id.lout_7);
        numberKey8 = findViewById(R.id.lout_8);
        numberKey9 = findViewById(R.id.lout_9);

        hintText = findViewById(R.id.txt_hintText);

        backButton = findViewById(R.id.lout_back);
        backImage = findViewById(R.id.image_back);

        pinField1 = findViewById(R.id.pin1);
        pinField2 = findViewById(R.id.pin2);
        pinField3 = findViewById(R.id.pin3);
        pinField4 = findViewById(R.id.pin4);

        pinView1 = findViewById(R.id.pinview1);
        pinView2 = findViewById(R.id.pinview2);
        pinView3 = findViewById(R.id.pinview3);
        pinView4 = findViewById(R.id.pinview4);

        pinField1.requestFocus();
        pinField2.requestFocus();
        pinField3.requestFocus();
        pinField4.requestFocus();
        pinField1.setText("");
        pinField2.setText("");
        pinField3.setText("");
        pinField4.setText("");
        firstPin = null;

        prefsManager = PrefsProvider.getInstance(this);

        // The stored password is read here, and the null check below sets noStoredPassword;
        // handleDigit sets that flag again after every fourth digit.
        String storedPassword = ((SharedPreferences) prefsManager.preferences).getString("private_pw", "");
        fromFlash = getIntent().getBooleanExtra("isfrlash", false);

        if (storedPassword == null) {
            noStoredPassword = true;
        } else {
            noStoredPassword = false;
        }

        // Each field gets a PasswordMaskTransformation so typed digits are shown masked.
        pinField1.setTransformationMethod(new PasswordMaskTransformation(1));
        pinField2.setTransformationMethod(new PasswordMaskTransformation(1));
        pinField3.setTransformationMethod(new PasswordMaskTransformation(1));
        pinField4.setTransformationMethod(new PasswordMaskTransformation(1));

        pinField1.setText("");
        // Leaves only the first pin indicator visible, which marks the position of the next digit.
        pinView1.setVisibility(View.GONE);
        pinView2.setVisibility(View.GONE);
        pinView3.setVisibility(View.GONE);
        pinView1.setVisibility(View.VISIBLE);

        // Each key is bound to a ClickListener that carries this activity and its own integer. The
        // integers do not follow the digit order: key 0 gets 7, while key 7 gets 0.
        numberKey0.setOnClickListener(new ClickListener(this, 7));
        numberKey1.setOnClickListener(new ClickListener(this, 8));
        numberKey2.setOnClickListener(new ClickListener(this, 9));
        numberKey3.setOnClickListener(new ClickListener(this, 10));
        numberKey4.setOnClickListener(new ClickListener(this, 11));
        numberKey5.setOnClickListener(new ClickListener(this, 12));
        numberKey6.setOnClickListener(new ClickListener(this, 13));
        numberKey7.setOnClickListener(new ClickListener(this, 0));
        numberKey8.setOnClickListener(new ClickListener(this, 1));
        numberKey9.setOnClickListener(new ClickListener(this, 2));
        // The back control and the back image get separate codes, 3 and 6.
        backButton.setOnClickListener(new ClickListener(this, 3));
        backImage.setOnClickListener(new ClickListener(this, 6));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses a showing question dialog so its window is not left attached to a destroyed
        // activity.
        Dialog dialog = questionDialog;
        if (dialog != null && dialog.isShowing()) {
            questionDialog.dismiss();
        }
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        // Changing the question clears any answer typed for the previous one.
        answerField.setText("");
        selectedQuestion = position;
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }

    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The saved language is applied again on every resume, before the paused check.
        String languageCode = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
        if (languageCode.length() != 0) {
            applyLocale(this, languageCode);
        }

        // Returning from a pause keeps the digits typed so far; only a resume with no pause before
        // it, such as the first one after onCreate, clears the fields. pinCount is not touched
        // here.
        if (paused) {
            paused = false;
            return;
        }

        if (pinField1 != null) {
            pinField1.setText("");
        }
        if (pinField2 != null) {
            pinField2.setText("");
        }
        if (pinField3 != null) {
            pinField3.setText("");
        }
        if (pinField4 != null) {
            pinField4.setText("");
        }
    }
}
