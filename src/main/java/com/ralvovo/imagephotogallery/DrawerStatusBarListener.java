/*
 * Serves three screens, chosen by kind: 0 is the albums activity, 1 the memories activity, and any
 * other value the photo detail album activity. When the drawer opens, the current status-bar and
 * navigation-bar colors are saved into fields, then replaced according to the Theme_80 preference.
 * When it closes, the saved values are written back, so a close restores what the last open
 * captured. The theme is re-read on every open and copied into ThemePrefs.themeMode.
 */
package com.ralvovo.imagephotogallery;

import android.app.UiModeManager;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.PhotoDetailAlbumActivity;
import com.ralvovo.imagephotogallery.MemoriesClass.MemoriesActivity;

// Saves the bar colors when the drawer opens, themes them, and restores them when it closes.
public final class DrawerStatusBarListener extends DrawerListenerAdapter {
    /**
     * Picks the branch and the class the target is cast to; a kind paired with the wrong activity
     * type throws ClassCastException.
     */
    public final int kind;
    public final BaseActivity2 target;

    public DrawerStatusBarListener(BaseActivity2 baseActivity2, int kind) {
        this.kind = kind;
        this.target = baseActivity2;
    }

    @Override // com.ralvovo.imagephotogallery.DrawerListenerAdapter
    public final void onDrawerClosed(View view) {
        int which = this.kind;
        BaseActivity2 baseActivity2 = this.target;
        switch (which) {
            case 0:
                Albums_Activity_Pho albums_Activity_Pho = (Albums_Activity_Pho) baseActivity2;
                // Restores the colors captured in onDrawerOpened: toolbarColor holds the old
                // status-bar color and textColor the old navigation-bar color.
                albums_Activity_Pho.getWindow().setStatusBarColor(albums_Activity_Pho.toolbarColor);
                albums_Activity_Pho.getWindow().setNavigationBarColor(albums_Activity_Pho.textColor);
                return;
            case 1:
                MemoriesActivity memoriesActivity = (MemoriesActivity) baseActivity2;
                // In the memories activity, toolbarTextColor and toolbarIconColor hold the saved
                // status-bar and navigation-bar colors.
                memoriesActivity.getWindow().setStatusBarColor(memoriesActivity.toolbarTextColor);
                memoriesActivity.getWindow().setNavigationBarColor(memoriesActivity.toolbarIconColor);
                return;
            default:
                PhotoDetailAlbumActivity photoDetailAlbumActivity = (PhotoDetailAlbumActivity) baseActivity2;
                // The detail screen re-applies the saved language before restoring its colors; an
                // empty language string leaves the locale as it is.
                String language = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
                if (!language.isEmpty()) {
                    photoDetailAlbumActivity.applyLocale(photoDetailAlbumActivity, language);
                }
                // pendingOffsetX and pendingOffsetY are static, so all detail-activity instances
                // share them and they hold whatever the last drawer opening stored.
                photoDetailAlbumActivity.getWindow().setStatusBarColor(PhotoDetailAlbumActivity.pendingOffsetX);
                photoDetailAlbumActivity.getWindow().setNavigationBarColor(PhotoDetailAlbumActivity.pendingOffsetY);
                return;
        }
    }

    @Override // com.ralvovo.imagephotogallery.DrawerListenerAdapter
    public final void onDrawerOpened(View view) {
        int which = this.kind;
        BaseActivity2 baseActivity2 = this.target;
        switch (which) {
            case 0:
                Albums_Activity_Pho albums_Activity_Pho = (Albums_Activity_Pho) baseActivity2;
                // The colors are captured before any recoloring, so closing the drawer can put
                // back exactly the pre-drawer colors.
                albums_Activity_Pho.toolbarColor = albums_Activity_Pho.getWindow().getStatusBarColor();
                albums_Activity_Pho.textColor = albums_Activity_Pho.getWindow().getNavigationBarColor();
                SharedPreferences sharedPreferences = ThemePrefs.preferences;
                // Without ThemePrefs.preferences, the colors are saved but left unchanged.
                if (sharedPreferences != null) {
                    // Theme_80 defaults to 2. Value 0 forces white bars, 1 forces d2 bars, and 2
                    // follows the system night mode; any other value leaves the bars as they were.
                    int theme = sharedPreferences.getInt("Theme_80", 2);
                    ThemePrefs.themeMode = theme;
                    if (theme == 0) {
                        albums_Activity_Pho.getWindow().setStatusBarColor(ColorCompat.getColor(albums_Activity_Pho.getApplicationContext(), R.color.white));
                        albums_Activity_Pho.getWindow().setNavigationBarColor(ColorCompat.getColor(albums_Activity_Pho.getApplicationContext(), R.color.white));
                    } else if (theme == 1) {
                        albums_Activity_Pho.getWindow().setStatusBarColor(ColorCompat.getColor(albums_Activity_Pho.getApplicationContext(), R.color.d2));
                        albums_Activity_Pho.getWindow().setNavigationBarColor(ColorCompat.getColor(albums_Activity_Pho.getApplicationContext(), R.color.d2));
                    } else if (theme == 2) {
                        // UiModeManager night mode 1 (MODE_NIGHT_NO) gives white bars and 2
                        // (MODE_NIGHT_YES) gives d2 bars; auto (0) or custom (3) leaves the bars
                        // untouched.
                        int nightMode = ((UiModeManager) albums_Activity_Pho.activity.getSystemService("uimode")).getNightMode();
                        if (nightMode != 1) {
                            if (nightMode == 2) {
                                albums_Activity_Pho.getWindow().setStatusBarColor(ColorCompat.getColor(albums_Activity_Pho.getApplicationContext(), R.color.d2));
                                albums_Activity_Pho.getWindow().setNavigationBarColor(ColorCompat.getColor(albums_Activity_Pho.getApplicationContext(), R.color.d2));
                                return;
                            }
                            return;
                        }
                        albums_Activity_Pho.getWindow().setStatusBarColor(ColorCompat.getColor(albums_Activity_Pho.getApplicationContext(), R.color.white));
                        albums_Activity_Pho.getWindow().setNavigationBarColor(ColorCompat.getColor(albums_Activity_Pho.getApplicationContext(), R.color.white));
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
                return;
            case 1:
                MemoriesActivity memoriesActivity = (MemoriesActivity) baseActivity2;
                // Same capture-then-theme steps as the albums branch, stored in the memories
                // activity's own fields.
                memoriesActivity.toolbarTextColor = memoriesActivity.getWindow().getStatusBarColor();
                memoriesActivity.toolbarIconColor = memoriesActivity.getWindow().getNavigationBarColor();
                SharedPreferences sharedPreferences2 = ThemePrefs.preferences;
                if (sharedPreferences2 != null) {
                    // The same Theme_80 values and defaults apply as in the albums branch.
                    int theme2 = sharedPreferences2.getInt("Theme_80", 2);
                    ThemePrefs.themeMode = theme2;
                    if (theme2 == 0) {
                        memoriesActivity.getWindow().setStatusBarColor(ColorCompat.getColor(memoriesActivity.getApplicationContext(), R.color.white));
                        memoriesActivity.getWindow().setNavigationBarColor(ColorCompat.getColor(memoriesActivity.getApplicationContext(), R.color.white));
                    } else if (theme2 == 1) {
                        memoriesActivity.getWindow().setStatusBarColor(ColorCompat.getColor(memoriesActivity.getApplicationContext(), R.color.d2));
                        memoriesActivity.getWindow().setNavigationBarColor(ColorCompat.getColor(memoriesActivity.getApplicationContext(), R.color.d2));
                    } else if (theme2 == 2) {
                        // The night-mode lookup goes through the activity's activity field rather
                        // than the activity itself.
                        int nightMode2 = ((UiModeManager) memoriesActivity.activity.getSystemService("uimode")).getNightMode();
                        if (nightMode2 != 1) {
                            if (nightMode2 == 2) {
                                memoriesActivity.getWindow().setStatusBarColor(ColorCompat.getColor(memoriesActivity.getApplicationContext(), R.color.d2));
                                memoriesActivity.getWindow().setNavigationBarColor(ColorCompat.getColor(memoriesActivity.getApplicationContext(), R.color.d2));
                                return;
                            }
                            return;
                        }
                        memoriesActivity.getWindow().setStatusBarColor(ColorCompat.getColor(memoriesActivity.getApplicationContext(), R.color.white));
                        memoriesActivity.getWindow().setNavigationBarColor(ColorCompat.getColor(memoriesActivity.getApplicationContext(), R.color.white));
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
                return;
            default:
                PhotoDetailAlbumActivity photoDetailAlbumActivity = (PhotoDetailAlbumActivity) baseActivity2;
                // The detail screen collapses its search first and re-applies its language before
                // it saves the colors.
                photoDetailAlbumActivity.collapseSearch();
                String language = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
                if (!language.isEmpty()) {
                    photoDetailAlbumActivity.applyLocale(photoDetailAlbumActivity, language);
                }
                // The saved colors go into static fields, not instance fields, unlike the other
                // two branches.
                PhotoDetailAlbumActivity.pendingOffsetX = photoDetailAlbumActivity.getWindow().getStatusBarColor();
                PhotoDetailAlbumActivity.pendingOffsetY = photoDetailAlbumActivity.getWindow().getNavigationBarColor();
                SharedPreferences sharedPreferences3 = ThemePrefs.preferences;
                if (sharedPreferences3 != null) {
                    int theme3 = sharedPreferences3.getInt("Theme_80", 2);
                    ThemePrefs.themeMode = theme3;
                    if (theme3 == 0) {
                        photoDetailAlbumActivity.getWindow().setStatusBarColor(ColorCompat.getColor(photoDetailAlbumActivity.getApplicationContext(), R.color.white));
                        photoDetailAlbumActivity.getWindow().setNavigationBarColor(ColorCompat.getColor(photoDetailAlbumActivity.getApplicationContext(), R.color.white));
                    } else if (theme3 == 1) {
                        photoDetailAlbumActivity.getWindow().setStatusBarColor(ColorCompat.getColor(photoDetailAlbumActivity.getApplicationContext(), R.color.d2));
                        photoDetailAlbumActivity.getWindow().setNavigationBarColor(ColorCompat.getColor(photoDetailAlbumActivity.getApplicationContext(), R.color.d2));
                    } else if (theme3 == 2) {
                        // Here, when the theme follows a resolved system night mode, any running
                        // DeleteMediaTask.instance is also cancelled with interruption allowed;
                        // forced themes 0 and 1 skip this.
                        int nightMode3 = ((UiModeManager) photoDetailAlbumActivity.activity.getSystemService("uimode")).getNightMode();
                        if (nightMode3 != 1) {
                            if (nightMode3 == 2) {
                                photoDetailAlbumActivity.getWindow().setStatusBarColor(ColorCompat.getColor(photoDetailAlbumActivity.getApplicationContext(), R.color.d2));
                                photoDetailAlbumActivity.getWindow().setNavigationBarColor(ColorCompat.getColor(photoDetailAlbumActivity.getApplicationContext(), R.color.d2));
                                AsyncTask task = DeleteMediaTask.instance;
                                if (task != null) {
                                    task.cancel(true);
                                }
                            }
                        } else {
                            photoDetailAlbumActivity.getWindow().setStatusBarColor(ColorCompat.getColor(photoDetailAlbumActivity.getApplicationContext(), R.color.white));
                            photoDetailAlbumActivity.getWindow().setNavigationBarColor(ColorCompat.getColor(photoDetailAlbumActivity.getApplicationContext(), R.color.white));
                            AsyncTask task = DeleteMediaTask.instance;
                            if (task != null) {
                                task.cancel(true);
                            }
                        }
                    }
                }
                // Unlike the other branches, this one continues after theming. An active selection
                // is therefore cleared, passing false, even when preferences are missing or the
                // theme leaves the bars unchanged.
                if (photoDetailAlbumActivity.selectionMode) {
                    photoDetailAlbumActivity.clearSelection(false);
                    return;
                }
                return;
        }
    }
}
