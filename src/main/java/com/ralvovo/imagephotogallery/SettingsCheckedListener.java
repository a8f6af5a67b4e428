package com.ralvovo.imagephotogallery;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Setting_Activity;

/**
 * The settings screen's trash switch: stores whether deleted items go to the trash first, under
 * the key AppSettings.isTrashEnabled reads.
 */
public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Setting_Activity activity;

    public SettingsCheckedListener(Setting_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        ((SharedPreferences) PreferenceStore.instance.preferences).edit().putBoolean("key_pref_trash", checked).apply();
    }
}
