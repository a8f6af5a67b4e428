/*
 * Click handler for the language screen whose mode picks the action: mode 0 acts as back, and any
 * other mode saves the chosen language and moves on. Saving marks the first-install flag false and
 * stores the language code in the app's preference store. It then applies the locale to the
 * activity's resources only when it differs from the current language, opens the gallery and
 * finishes the activity.
 */
package com.ralvovo.imagephotogallery;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Language_Activity_Pho;

import java.util.Locale;

public final class LanguageClickListener implements View.OnClickListener {

    public final int mode;
    public final Language_Activity_Pho activity;

    public LanguageClickListener(Language_Activity_Pho languageActivityPho, int i) {
        this.mode = i;
        this.activity = languageActivityPho;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.onBackPressed();
                break;
            default:
                Language_Activity_Pho languageActivityPho = this.activity;
                // With no language chosen, nothing is saved and the screen stays open.
                if (!languageActivityPho.selectedCode.isEmpty()) {
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) Photo_Gall_Gallery_App.preferenceStore.editor;
                    editor.putBoolean("IS_FIRST_INSTALL_APP", false);
                    // commit writes synchronously, so each value is stored before the next step
                    // runs.
                    editor.commit();
                    AppState appState = Photo_Gall_Gallery_App.preferenceStore;
                    String str = languageActivityPho.selectedCode;
                    SharedPreferences.Editor languageEditor = (SharedPreferences.Editor) appState.editor;
                    languageEditor.putString("APP_LANGUAGE", str);
                    languageEditor.commit();
                    String selected = languageActivityPho.selectedCode;
                    if (selected != null) {
                        LanguageManager language_Manager = languageActivityPho.languageManager;
                        language_Manager.getClass();
                        // When the selected code already matches the current locale's language,
                        // the resources are left unchanged.
                        if (selected.equals(AdConstants.currentLocale(languageActivityPho).getLanguage())) {
                            languageActivityPho.continueToGallery();
                        } else {
                            Locale locale = new Locale(languageActivityPho.selectedCode);
                            // The new locale becomes the process default and is also written into
                            // the resources' configuration.
                            Locale.setDefault(locale);
                            Resources resources = languageActivityPho.getResources();
                            Configuration configuration = resources.getConfiguration();
                            configuration.setLocale(locale);
                            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                            languageActivityPho.continueToGallery();
                        }
                    } else {
                        languageActivityPho.continueToGallery();
                    }
                    // Every saving path reaches finish after continueToGallery has run.
                    languageActivityPho.finish();
                }
                break;
        }
    }
}
