/*
 * Handles a tap on one entry of the media sort popup. Each instance maps its sortIndex to a sort
 * ordinal: 0 gives 1, 1 gives 2, and anything else gives 3. It always closes the popup. Only when
 * that ordinal differs from the stored media sort type does it save the ordinal's name under
 * "key_pref_sort_type_media" and regroup the activity's adapter with it.
 */
package com.ralvovo.imagephotogallery;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.PopupWindow;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;

public final class MediaSortOptionClickListener implements View.OnClickListener {
    /**
     * Position of the tapped option in the popup; every value other than 0 and 1 falls to the
     * default branch.
     */
    public final int sortIndex;
    public final All_Main_Activity activity;
    public final PopupWindow popupWindow;

    public MediaSortOptionClickListener(All_Main_Activity activity, PopupWindow popupWindow, int sortIndex) {
        this.sortIndex = sortIndex;
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View v) {
        switch (sortIndex) {
            case 0: {
                // Dismissed first, so the popup closes even when the chosen sort is already
                // active.
                popupWindow.dismiss();
                AppSettings.getMediaSortType();
                // Skips the write and the regroup when ordinal 1 is already stored; tapping the
                // active option a second time leaves preferences untouched.
                if (AppSettings.getMediaSortType() != 1) {
                    PreferenceStore preferences = PreferenceStore.instance;
                    String sortName = ViewStateUtils.sortNameFromOrdinal(1);
                    SharedPreferences sp = (SharedPreferences) preferences.preferences;
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("key_pref_sort_type_media", sortName);
                    // apply() writes asynchronously, and the regroup below does not wait for the
                    // save.
                    editor.apply();
                    // Regroups with the same ordinal that was just saved, so the on-screen
                    // grouping matches the stored setting.
                    activity.adapter.regroup(1);
                }
                return;
            }
            case 1: {
                popupWindow.dismiss();
                AppSettings.getMediaSortType();
                // Same flow as case 0, with ordinal 2.
                if (AppSettings.getMediaSortType() != 2) {
                    PreferenceStore instance = PreferenceStore.instance;
                    String sortName = ViewStateUtils.sortNameFromOrdinal(2);
                    SharedPreferences sp = (SharedPreferences) instance.preferences;
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("key_pref_sort_type_media", sortName);
                    editor.apply();
                    activity.adapter.regroup(2);
                }
                return;
            }
            default: {
                popupWindow.dismiss();
                AppSettings.getMediaSortType();
                // Any sortIndex outside 0 and 1, such as 2 or -1, selects ordinal 3.
                if (AppSettings.getMediaSortType() != 3) {
                    PreferenceStore preferences = PreferenceStore.instance;
                    String sortName = ViewStateUtils.sortNameFromOrdinal(3);
                    SharedPreferences sp = (SharedPreferences) preferences.preferences;
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("key_pref_sort_type_media", sortName);
                    editor.apply();
                    activity.adapter.regroup(3);
                }
                return;
            }
        }
    }
}
