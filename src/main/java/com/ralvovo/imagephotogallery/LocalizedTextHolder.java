/*
 * Binds a SavedState item into a view holder. Before showing the item's description as the title,
 * bind applies the app's stored language to the activity's resource configuration; afterwards it
 * hides the loading view. Item clicks and long clicks do nothing.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

public final class LocalizedTextHolder extends GestureState
{
    public TextView titleText;
    public View loadingView;

    public LocalizedTextHolder(final Activity activity, final View view) {
        super(activity, view);
    }

    @Override
    public final void onItemClick(final int n, final View view) {
    }

    @Override
    public final void onItemLongClick(final int n, final View view) {
    }

    @Override
    public final void bind(final Object o) {
        AppSettings.instance.getClass();
        // The stored keyLanguage string, default "0", must parse as an int, or
        // NumberFormatException ends bind before any view changes.
        Integer.parseInt(((SharedPreferences) PreferenceStore.instance.preferences).getString("keyLanguage", "0"));
        final String language = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
        // An empty language string leaves the configuration untouched.
        if (language.length() != 0) {
            final Locale locale = AnalyticsLogger.toLocale(language);
            final Resources resources = this.activity.getResources();
            final Configuration configuration = resources.getConfiguration();
            AnalyticsLogger.updateLocale(configuration, locale, resources, configuration);
        }
        // o must be a SavedState, or the cast throws ClassCastException.
        final String title = ((SavedState)o).description;
        this.titleText.setText((CharSequence)title);
        this.loadingView.setVisibility(View.GONE);
    }
}
