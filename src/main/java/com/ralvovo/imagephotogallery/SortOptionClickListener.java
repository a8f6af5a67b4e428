/*
 * Handles a tap on a sort choice in a popup. It closes the popup, and if the chosen sort type
 * differs from the saved one, it stores the new type in shared preferences and re-sorts the album
 * adapter. Option 0 selects sort type 1 and any other option selects type 2.
 */
package com.ralvovo.imagephotogallery;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.PopupWindow;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;

public final class SortOptionClickListener implements View.OnClickListener {
    public final int sortOption;
    public final PopupWindow popupWindow;

    public SortOptionClickListener(Albums_Activity_Pho activity, PopupWindow popupWindow, int sortOption) {
        this.sortOption = sortOption;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        int option = this.sortOption;
        switch (option) {
            case 0: {
                // The popup is dismissed first, so it closes even when the choice matches the
                // current sort and nothing else happens.
                this.popupWindow.dismiss();
                AppSettings.instance.getClass();
                AppSettings.getSortType();
                AppSettings.instance.getClass();
                // Choosing the sort already in use writes nothing and does not re-sort: with a
                // saved type of 1, option 0 ends right after the dismiss.
                if (1 != AppSettings.getSortType()) {
                    AppSettings.instance.getClass();
                    PreferenceStore preferenceStore = PreferenceStore.instance;
                    String sortTypeValue = ViewStateUtils.sortNameFromOrdinal(1);
                    SharedPreferences.Editor editor = ((SharedPreferences) preferenceStore.preferences).edit();
                    // The stored value is the string from sortNameFromOrdinal, not the number. apply()
                    // writes in the background, so the re-sort below does not wait for disk.
                    editor.putString("key_pref_sort_type", sortTypeValue);
                    editor.apply();
                    // The adapter is re-sorted with the same ordinal that was saved, keeping the
                    // list order and the stored setting in step.
                    Albums_Activity_Pho.albumAdapter.sortItems(1);
                }
                return;
            }

            // Every option other than 0, including negative values, maps to sort type 2.
            default: {
                this.popupWindow.dismiss();
                AppSettings.instance.getClass();
                AppSettings.getSortType();
                AppSettings.instance.getClass();
                if (2 != AppSettings.getSortType()) {
                    AppSettings.instance.getClass();
                    PreferenceStore preferenceStore = PreferenceStore.instance;
                    String sortTypeValue = ViewStateUtils.sortNameFromOrdinal(2);
                    SharedPreferences.Editor editor = ((SharedPreferences) preferenceStore.preferences).edit();
                    editor.putString("key_pref_sort_type", sortTypeValue);
                    editor.apply();
                    Albums_Activity_Pho.albumAdapter.sortItems(2);
                }
            }
        }
    }
}
