/*
 * Handles a tap on one of two album-layout entries in a popup: kind 0 selects layout mode 1, and
 * any other kind selects mode 2. Both paths dismiss the popup first, then compare the wanted mode
 * with AppSettings.getAlbumType(). Only when the two differ does the code save the mode's name
 * under key_pref_album_type and have the activity rebuild its menu and recycler view, then refill
 * the list from the static albumList.
 */
package com.ralvovo.imagephotogallery;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.PopupWindow;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;

// Stores the chosen album layout type and reloads the album list when it changed.
public final class AlbumTypeMenuClickListener implements View.OnClickListener {
    public final Albums_Activity_Pho activity;
    public final PopupWindow popup;
    /**
     * 0 picks layout mode 1; every other value falls into the default branch and picks mode 2.
     */
    public final int kind;

    public AlbumTypeMenuClickListener(Albums_Activity_Pho albums_Activity_Pho, PopupWindow popupWindow, int kind) {
        this.kind = kind;
        this.activity = albums_Activity_Pho;
        this.popup = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.kind;
        Albums_Activity_Pho albums_Activity_Pho = this.activity;
        switch (i) {
            case 0:
                this.popup.dismiss();
                AppSettings.instance.getClass();
                AppSettings.getAlbumType();
                AppSettings.instance.getClass();
                // Choosing the mode already in use returns without writing or reloading, so a
                // repeated tap only closes the popup.
                if (1 != AppSettings.getAlbumType()) {
                    AppSettings.instance.getClass();
                    PreferenceStore preferenceStore = PreferenceStore.instance;
                    String layoutModeName = ViewStateUtils.layoutModeName(1);
                    SharedPreferences.Editor edit = ((SharedPreferences) preferenceStore.preferences).edit();
                    // The value is stored as the string from layoutModeName, not as the int, so
                    // readers of this key get a name.
                    edit.putString("key_pref_album_type", layoutModeName);
                    edit.apply();
                    // Menu and recycler view are rebuilt before updateAlbumList refills the shared
                    // album list into them.
                    albums_Activity_Pho.setupMenu();
                    albums_Activity_Pho.setupRecyclerView();
                    albums_Activity_Pho.updateAlbumList(Albums_Activity_Pho.albumList);
                    return;
                }
                return;
            default:
                this.popup.dismiss();
                AppSettings.instance.getClass();
                AppSettings.getAlbumType();
                AppSettings.instance.getClass();
                // Same check as the first branch, made against mode 2.
                if (2 != AppSettings.getAlbumType()) {
                    AppSettings.instance.getClass();
                    PreferenceStore preferenceStore2 = PreferenceStore.instance;
                    String layoutModeName2 = ViewStateUtils.layoutModeName(2);
                    SharedPreferences.Editor edit2 = ((SharedPreferences) preferenceStore2.preferences).edit();
                    edit2.putString("key_pref_album_type", layoutModeName2);
                    edit2.apply();
                    albums_Activity_Pho.setupMenu();
                    albums_Activity_Pho.setupRecyclerView();
                    albums_Activity_Pho.updateAlbumList(Albums_Activity_Pho.albumList);
                    return;
                }
                return;
        }
    }
}
