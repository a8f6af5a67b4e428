/*
 * Routes taps from the menus, drawer and dialogs of PhotoDetailAlbumActivity. Each listener is
 * bound to one screen and one actionId, and onClick switches on that id to open another screen,
 * show or dismiss a dialog, or change the current view. Most branches first call
 * hasMediaPermission; when it returns false they show the Grant__p toast and stop. The branches
 * set and consume static fields shared with other screens, such as
 * Albums_Activity_Pho.currentSource, Pho_Gall_ACT_Detail_Alb_Full.transitionEnabled and
 * PhotoDetailAlbumActivity.pendingDialog. The theme flow needs two calls in order: actionId 9
 * builds the dialog and seeds pendingState from stored preferences, and its accept row gets a
 * listener with actionId 16 that saves pendingState and reopens the album.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.FeedBackActivity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Language_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.PhotoDetailAlbumActivity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Detail_Alb_Full;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Favorite;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Setting_Activity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Trash_Activity_Pho;
import com.ralvovo.imagephotogallery.MemoriesClass.MemoriesActivity;
import com.ralvovo.imagephotogallery.Private_Gallery.EnterPassword_Activty;
import com.ralvovo.imagephotogallery.Private_Gallery.SetLockScreen_Activty;
import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Whatsapp_ACT;
import com.ralvovo.imagephotogallery.clean.CleanActivity;

/**
 * One instance per clickable view. The same class serves both the screen's own controls and the
 * accept row inside the theme dialog that case 9 builds.
 */
public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 21 each have a case; any other value, including a
     * negative one, falls to the default branch.
     */
    public final int actionId;
    /**
     * The screen whose views, dialogs and fields every branch reads or changes. It is also the
     * Context used to start other activities and to build toasts.
     */
    public final PhotoDetailAlbumActivity activity;

    /**
     * Stores both values unchanged. Nothing is checked here, so a null screen only fails once a
     * click arrives.
     */
    public MainMenuClickListener(PhotoDetailAlbumActivity photoDetailAlbumActivity, int i) {
        this.actionId = i;
        this.activity = photoDetailAlbumActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // These locals only carry the permission message to Toast, and each branch returns right
        // after using one.
        String str;
        String str2;
        String str3;
        String str4;
        String str6;
        String str7;
        String str8;
        String str9;
        switch (this.actionId) {
            case 0:
                PhotoDetailAlbumActivity photoDetailAlbumActivity = this.activity;
                // The result of getClass() is unused. The call throws NullPointerException at once
                // if the screen field is null, before any task is posted.
                photoDetailAlbumActivity.getClass();
                // Posted before the permission check, so this task runs 100 ms later whether or
                // not permission is granted. Case 21 posts the same task code 3.
                new Handler().postDelayed(new MainMenuDelayedTask(photoDetailAlbumActivity, 3), 100L);
                if (!photoDetailAlbumActivity.hasMediaPermission()) {
                    str2 = photoDetailAlbumActivity.getResources().getString(R.string.Grant__p);
                    Toast.makeText(photoDetailAlbumActivity, str2, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Opens feedback without finishing this screen, so back returns here.
                photoDetailAlbumActivity.startActivity(new Intent(photoDetailAlbumActivity, FeedBackActivity.class));
                return;
            case 1:
                PhotoDetailAlbumActivity photoDetailAlbumActivity2 = this.activity;
                photoDetailAlbumActivity2.getClass();
                // Set before the permission check, so currentSource changes even when the toast
                // stops the branch. Case 5 later tests this value.
                Albums_Activity_Pho.currentSource = "AllPicture";
                if (!photoDetailAlbumActivity2.hasMediaPermission()) {
                    str2 = photoDetailAlbumActivity2.getResources().getString(R.string.Grant__p);
                    Toast.makeText(photoDetailAlbumActivity2, str2, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The screen builds the all-pictures album descriptor. Finishing this screen after
                // the launch removes it from the back stack.
                ParcelableItemList createAllPicturesAlbum = photoDetailAlbumActivity2.createAllPicturesAlbum();
                Pho_Gall_ACT_Detail_Alb_Full.launchWithTransition(photoDetailAlbumActivity2, view, createAllPicturesAlbum);
                photoDetailAlbumActivity2.finish();
                return;
            case 2:
                PhotoDetailAlbumActivity photoDetailAlbumActivity3 = this.activity;
                if (!photoDetailAlbumActivity3.hasMediaPermission()) {
                    str2 = photoDetailAlbumActivity3.getResources().getString(R.string.Grant__p);
                    Toast.makeText(photoDetailAlbumActivity3, str2, Toast.LENGTH_SHORT).show();
                    return;
                }
                // applyLocale runs only for a non-empty stored code; otherwise the current locale
                // is kept. Cases 3, 4 and 9 repeat this step.
                String languageCode = Photo_Gall_Gallery_App.preferenceStore.getLanguageCode();
                if (!languageCode.isEmpty()) {
                    photoDetailAlbumActivity3.applyLocale(photoDetailAlbumActivity3, languageCode);
                }
                // Albums_Activity_Pho.instance is a static handle to an albums screen. If it is
                // null or finishing, a new albums screen is started. If it is alive, a pending
                // transitionEnabled or openedFromSplash flag also forces a new start, and that
                // flag is cleared so it acts only once. With neither flag, a live MemoriesActivity
                // instance means this screen only finishes; otherwise the albums screen is started
                // again.
                Activity activity = Albums_Activity_Pho.instance;
                if (activity != null) {
                    if (activity.isFinishing()) {
                        photoDetailAlbumActivity3.startActivity(new Intent(photoDetailAlbumActivity3, Albums_Activity_Pho.class));
                        photoDetailAlbumActivity3.finish();
                        return;
                    } else if (Pho_Gall_ACT_Detail_Alb_Full.transitionEnabled) {
                        photoDetailAlbumActivity3.startActivity(new Intent(photoDetailAlbumActivity3, Albums_Activity_Pho.class));
                        photoDetailAlbumActivity3.finish();
                        Pho_Gall_ACT_Detail_Alb_Full.transitionEnabled = false;
                        return;
                    } else if (Language_Activity_Pho.openedFromSplash) {
                        photoDetailAlbumActivity3.startActivity(new Intent(photoDetailAlbumActivity3, Albums_Activity_Pho.class));
                        photoDetailAlbumActivity3.finish();
                        Language_Activity_Pho.openedFromSplash = false;
                        return;
                    } else {
                        Activity activity2 = MemoriesActivity.currentInstance;
                        if (activity2 != null) {
                            if (!activity2.isFinishing()) {
                                // This is the only path in the branch that starts nothing:
                                // finishing alone uncovers the screen below.
                                photoDetailAlbumActivity3.finish();
                                return;
                            }
                            photoDetailAlbumActivity3.startActivity(new Intent(photoDetailAlbumActivity3, Albums_Activity_Pho.class));
                            photoDetailAlbumActivity3.finish();
                            return;
                        }
                        photoDetailAlbumActivity3.startActivity(new Intent(photoDetailAlbumActivity3, Albums_Activity_Pho.class));
                        photoDetailAlbumActivity3.finish();
                        return;
                    }
                }
                // Reached when no albums screen instance exists.
                photoDetailAlbumActivity3.startActivity(new Intent(photoDetailAlbumActivity3, Albums_Activity_Pho.class));
                photoDetailAlbumActivity3.finish();
                return;
            case 3:
                PhotoDetailAlbumActivity photoDetailAlbumActivity4 = this.activity;
                if (!photoDetailAlbumActivity4.hasMediaPermission()) {
                    str2 = photoDetailAlbumActivity4.getResources().getString(R.string.Grant__p);
                    Toast.makeText(photoDetailAlbumActivity4, str2, Toast.LENGTH_SHORT).show();
                    return;
                }
                String languageCode2 = Photo_Gall_Gallery_App.preferenceStore.getLanguageCode();
                if (!languageCode2.isEmpty()) {
                    photoDetailAlbumActivity4.applyLocale(photoDetailAlbumActivity4, languageCode2);
                }
                // currentSource is set only after the permission and locale steps, unlike case 1,
                // which sets it first.
                Albums_Activity_Pho.currentSource = "AllVideo";
                // The video album gets only an id and a name; unlike the favorite album, its type
                // stays at the ParcelableItemList default.
                ParcelableItemList albumInfoImpl = new ParcelableItemList();
                // Case 16 builds an album with this same id and name to reopen the video list, so
                // the two places must stay in step.
                albumInfoImpl.id = "videoID";
                albumInfoImpl.name = photoDetailAlbumActivity4.getString(R.string.photo_gel_fg_videos);
                Pho_Gall_ACT_Detail_Alb_Full.launchWithTransition(photoDetailAlbumActivity4, view, albumInfoImpl);
                photoDetailAlbumActivity4.finish();
                return;
            case 4:
                PhotoDetailAlbumActivity photoDetailAlbumActivity5 = this.activity;
                if (!photoDetailAlbumActivity5.hasMediaPermission()) {
                    str = photoDetailAlbumActivity5.getResources().getString(R.string.Grant__p);
                    Toast.makeText(photoDetailAlbumActivity5, str, Toast.LENGTH_SHORT).show();
                    return;
                }
                String languageCode3 = Photo_Gall_Gallery_App.preferenceStore.getLanguageCode();
                if (!languageCode3.isEmpty()) {
                    photoDetailAlbumActivity5.applyLocale(photoDetailAlbumActivity5, languageCode3);
                }
                Albums_Activity_Pho.currentSource = "Memories";
                // Memories opens through ActivityLauncher, and this screen is not finished.
                ActivityLauncher.launchActivity(photoDetailAlbumActivity5, MemoriesActivity.class);
                return;
            case 5:
                PhotoDetailAlbumActivity photoDetailAlbumActivity6 = this.activity;
                // The static drawerLayout is looked up again from this screen on every tap, so it
                // points at the current screen's drawer. The drawer closes before the permission
                // check, so it closes even when permission is denied.
                PhotoDetailAlbumActivity.drawerLayout = (DrawerLayout) photoDetailAlbumActivity6.findViewById(R.id.drawer_layout);
                PhotoDetailAlbumActivity.drawerLayout.closeDrawers();
                if (!photoDetailAlbumActivity6.hasMediaPermission()) {
                    str = photoDetailAlbumActivity6.getResources().getString(R.string.Grant__p);
                    Toast.makeText(photoDetailAlbumActivity6, str, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Read before the next line overwrites currentSource. For example, if the source
                // was AllPicture, fromAllPictures becomes true and the source then becomes
                // Favorite. This branch only sets the flag and never clears it.
                if (Albums_Activity_Pho.currentSource.equals("AllPicture")) {
                    All_Main_Activity.fromAllPictures = true;
                }
                Albums_Activity_Pho.currentSource = "Favorite";
                ParcelableItemList albumInfoImpl2 = new ParcelableItemList();
                albumInfoImpl2.id = "favoriteID";
                albumInfoImpl2.setType = 3;
                albumInfoImpl2.name = photoDetailAlbumActivity6.getString(R.string.photo_gel_fg_fav);
                // Unlike cases 1 and 3, this screen is not finished after the launch.
                Pho_Gall_ACT_Favorite.launch(photoDetailAlbumActivity6, view, albumInfoImpl2);
                return;
            case 6:
                PhotoDetailAlbumActivity photoDetailAlbumActivity7 = this.activity;
                photoDetailAlbumActivity7.getClass();
                // Task code 0 runs 100 ms later, whatever the permission result.
                new Handler().postDelayed(new MainMenuDelayedTask(photoDetailAlbumActivity7, 0), 100L);
                if (!photoDetailAlbumActivity7.hasMediaPermission()) {
                    str4 = photoDetailAlbumActivity7.getResources().getString(R.string.Grant__p);
                    Toast.makeText(photoDetailAlbumActivity7, str4, Toast.LENGTH_SHORT).show();
                    return;
                } else if (Build.VERSION.SDK_INT <= 29) {
                    try {
                        photoDetailAlbumActivity7.getPackageManager().getPackageInfo("com.whatsapp", 1);
                    } catch (PackageManager.NameNotFoundException unused) {
                        photoDetailAlbumActivity7.showDownloadDialog();
                        return;
                    }
                } else {
                    try {
                        photoDetailAlbumActivity7.getPackageManager().getPackageInfo("com.whatsapp", 1);
                    } catch (PackageManager.NameNotFoundException unused2) {
                        photoDetailAlbumActivity7.showDownloadDialog();
                        return;
                    }
                }
                // Reached only when the package lookup succeeded.
                photoDetailAlbumActivity7.startActivity(new Intent(photoDetailAlbumActivity7, Photo_Gall_Whatsapp_ACT.class));
                return;
            case 7:
                PhotoDetailAlbumActivity photoDetailAlbumActivity8 = this.activity;
                PhotoDetailAlbumActivity.drawerLayout = (DrawerLayout) photoDetailAlbumActivity8.findViewById(R.id.drawer_layout);
                PhotoDetailAlbumActivity.drawerLayout.closeDrawers();
                // Only this branch waits 200 ms, and it does no permission check. The drawer
                // closes first, and task code 1 runs afterward.
                new Handler().postDelayed(new MainMenuDelayedTask(photoDetailAlbumActivity8, 1), 200L);
                return;
            case 8:
                // Empties the existing Editable in place rather than replacing the text. No
                // permission check is done.
                this.activity.searchView.getText().clear();
                return;
            case 9:
                // Theme picker dialog
                PhotoDetailAlbumActivity photoDetailAlbumActivity9 = this.activity;
                photoDetailAlbumActivity9.getClass();
                String languageCode4 = Photo_Gall_Gallery_App.preferenceStore.getLanguageCode();
                if (!languageCode4.isEmpty()) {
                    photoDetailAlbumActivity9.applyLocale(photoDetailAlbumActivity9, languageCode4);
                }
                // In this branch the locale is applied before the drawer closes, and it is applied
                // again after the dialog is shown.
                PhotoDetailAlbumActivity.drawerLayout = (DrawerLayout) photoDetailAlbumActivity9.findViewById(R.id.drawer_layout);
                PhotoDetailAlbumActivity.drawerLayout.closeDrawers();
                if (!photoDetailAlbumActivity9.hasMediaPermission()) {
                    str3 = photoDetailAlbumActivity9.getResources().getString(R.string.Grant__p);
                    Toast.makeText(photoDetailAlbumActivity9, str3, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // themeDialog is kept in a static field so that the accept handler (case 16)
                    // can reach and dismiss it. A second tap while this screen's own dialog shows
                    // opens no other; a dialog left by a closed screen does not count.
                    Dialog shownDialog = PhotoDetailAlbumActivity.pendingDialog;
                    if (shownDialog != null && shownDialog.isShowing() && ((ContextWrapper) shownDialog.getContext()).getBaseContext() == photoDetailAlbumActivity9) {
                        return;
                    }
                    // Uses a bottom-sheet style but is centered: setLayout(-1, -2) means
                    // MATCH_PARENT width and WRAP_CONTENT height, and gravity 17 is
                    // Gravity.CENTER.
                    PhotoDetailAlbumActivity.pendingDialog = new Dialog(photoDetailAlbumActivity9, R.style.BottomSheetDialogTheme);
                    PhotoDetailAlbumActivity.pendingDialog.setContentView(R.layout.theme_dailogsmg);
                    if (PhotoDetailAlbumActivity.pendingDialog.getWindow() != null) {
                        PhotoDetailAlbumActivity.pendingDialog.getWindow().setLayout(-1, -2);
                        WindowUtils.setWindowColor(0, PhotoDetailAlbumActivity.pendingDialog.getWindow());
                    }
                    PhotoDetailAlbumActivity.pendingDialog.getWindow().setGravity(17);
                    PhotoDetailAlbumActivity.pendingDialog.setCancelable(true);
                    PhotoDetailAlbumActivity.pendingDialog.setCanceledOnTouchOutside(true);
                    // show() runs only while the screen is alive, because a dialog cannot be shown
                    // on a finishing or destroyed activity.
                    if (!photoDetailAlbumActivity9.isFinishing() && !photoDetailAlbumActivity9.isDestroyed() && PhotoDetailAlbumActivity.pendingDialog != null && !PhotoDetailAlbumActivity.pendingDialog.isShowing()) {
                        PhotoDetailAlbumActivity.pendingDialog.show();
                    }
                    String languageCode5 = Photo_Gall_Gallery_App.preferenceStore.getLanguageCode();
                    if (!languageCode5.isEmpty()) {
                        photoDetailAlbumActivity9.applyLocale(photoDetailAlbumActivity9, languageCode5);
                    }
                    // Views are looked up after show(). The six images are null-checked below, but
                    // the three rows and the accept layout are not, so the layout must contain all
                    // four of them.
                    RelativeLayout relativeLayout = (RelativeLayout) PhotoDetailAlbumActivity.pendingDialog.findViewById(R.id.litenmoodclick);
                    RelativeLayout relativeLayout2 = (RelativeLayout) PhotoDetailAlbumActivity.pendingDialog.findViewById(R.id.themedarkmood);
                    RelativeLayout relativeLayout3 = (RelativeLayout) PhotoDetailAlbumActivity.pendingDialog.findViewById(R.id.themesytem);
                    LinearLayout linearLayout = (LinearLayout) PhotoDetailAlbumActivity.pendingDialog.findViewById(R.id.acespt);
                    ImageView imageView = (ImageView) PhotoDetailAlbumActivity.pendingDialog.findViewById(R.id.image1);
                    ImageView imageView2 = (ImageView) PhotoDetailAlbumActivity.pendingDialog.findViewById(R.id.image2);
                    ImageView imageView3 = (ImageView) PhotoDetailAlbumActivity.pendingDialog.findViewById(R.id.image3);
                    ImageView imageView4 = (ImageView) PhotoDetailAlbumActivity.pendingDialog.findViewById(R.id.image4);
                    ImageView imageView5 = (ImageView) PhotoDetailAlbumActivity.pendingDialog.findViewById(R.id.image5);
                    ImageView imageView6 = (ImageView) PhotoDetailAlbumActivity.pendingDialog.findViewById(R.id.image6);
                    ((ImageView) PhotoDetailAlbumActivity.pendingDialog.findViewById(R.id.imgbackclick)).setOnClickListener(new ClickHandler(1));
                    // AppSettings2.prefs may be null. In that case no marker image is set, and
                    // pendingState keeps whatever value it already had.
                    SharedPreferences sharedPreferences = AppSettings2.prefs;
                    if (sharedPreferences != null) {
                        // The mode defaults to 2 when the key is absent. It is cached in
                        // AppSettings2.themeMode and in pendingState, which case 16 saves later.
                        int themeMode = sharedPreferences.getInt("Theme_80", 2);
                        AppSettings2.themeMode = themeMode;
                        photoDetailAlbumActivity9.pendingState = themeMode;
                        // The images form the pairs (1,2), (3,4) and (5,6), and each mode shows
                        // exactly one image of every pair. Mode 0 shows images 2, 3 and 5; mode 1
                        // shows 1, 4 and 5; mode 2 shows 1, 3 and 6. A value outside 0 to 2 leaves
                        // the images as inflated.
                        if (themeMode == 0) {
                            if (imageView != null) {
                                imageView.setVisibility(View.GONE);
                            }
                            if (imageView2 != null) {
                                imageView2.setVisibility(View.VISIBLE);
                            }
                            if (imageView3 != null) {
                                imageView3.setVisibility(View.VISIBLE);
                            }
                            if (imageView4 != null) {
                                imageView4.setVisibility(View.GONE);
                            }
                            if (imageView5 != null) {
                                imageView5.setVisibility(View.VISIBLE);
                            }
                            if (imageView6 != null) {
                                imageView6.setVisibility(View.GONE);
                            }
                        } else if (themeMode == 1) {
                            if (imageView != null) {
                                imageView.setVisibility(View.VISIBLE);
                            }
                            if (imageView2 != null) {
                                imageView2.setVisibility(View.GONE);
                            }
                            if (imageView3 != null) {
                                imageView3.setVisibility(View.GONE);
                            }
                            if (imageView4 != null) {
                                imageView4.setVisibility(View.VISIBLE);
                            }
                            if (imageView5 != null) {
                                imageView5.setVisibility(View.VISIBLE);
                            }
                            if (imageView6 != null) {
                                imageView6.setVisibility(View.GONE);
                            }
                        } else if (themeMode == 2) {
                            if (imageView != null) {
                                imageView.setVisibility(View.VISIBLE);
                            }
                            if (imageView2 != null) {
                                imageView2.setVisibility(View.GONE);
                            }
                            if (imageView3 != null) {
                                imageView3.setVisibility(View.VISIBLE);
                            }
                            if (imageView4 != null) {
                                imageView4.setVisibility(View.GONE);
                            }
                            if (imageView5 != null) {
                                imageView5.setVisibility(View.GONE);
                            }
                            if (imageView6 != null) {
                                imageView6.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // Each row gets a ModeSwitchClickListener with its own mode number (0, 1 or
                    // 2), the screen and the six images.
                    relativeLayout.setOnClickListener(new ModeSwitchClickListener(photoDetailAlbumActivity9, imageView, imageView2, imageView4, imageView6, imageView3, imageView5, 0));
                    relativeLayout2.setOnClickListener(new ModeSwitchClickListener(photoDetailAlbumActivity9, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, 1));
                    relativeLayout3.setOnClickListener(new ModeSwitchClickListener(photoDetailAlbumActivity9, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, 2));
                    // The accept row gets a new instance of this class with actionId 16, bound to
                    // the same screen, which runs the save branch.
                    linearLayout.setOnClickListener(new MainMenuClickListener(photoDetailAlbumActivity9, 16));
                    return;
                }
            case 10:
                PhotoDetailAlbumActivity photoDetailAlbumActivity10 = this.activity;
                photoDetailAlbumActivity10.getClass();
                // Task code 2 is posted and trashPrefEnabled is set before the permission check,
                // so both happen even when the toast returns.
                new Handler().postDelayed(new MainMenuDelayedTask(photoDetailAlbumActivity10, 2), 100L);
                Setting_Activity.trashPrefEnabled = true;
                if (!photoDetailAlbumActivity10.hasMediaPermission()) {
                    str6 = photoDetailAlbumActivity10.getResources().getString(R.string.Grant__p);
                    Toast.makeText(photoDetailAlbumActivity10, str6, Toast.LENGTH_SHORT).show();
                    return;
                }
                ActivityLauncher.launchActivity(photoDetailAlbumActivity10, Language_Activity_Pho.class);
                return;
            case 11:
                PhotoDetailAlbumActivity photoDetailAlbumActivity11 = this.activity;
                PhotoDetailAlbumActivity.drawerLayout = (DrawerLayout) photoDetailAlbumActivity11.findViewById(R.id.drawer_layout);
                // Only closes the drawer.
                PhotoDetailAlbumActivity.drawerLayout.closeDrawers();
                return;
            case 12:
                PhotoDetailAlbumActivity photoDetailAlbumActivity12 = this.activity;
                photoDetailAlbumActivity12.getClass();
                // Task code 4 is posted before the permission check.
                new Handler().postDelayed(new MainMenuDelayedTask(photoDetailAlbumActivity12, 4), 100L);
                if (!photoDetailAlbumActivity12.hasMediaPermission()) {
                    str6 = photoDetailAlbumActivity12.getResources().getString(R.string.Grant__p);
                    Toast.makeText(photoDetailAlbumActivity12, str6, Toast.LENGTH_SHORT).show();
                    return;
                }
                photoDetailAlbumActivity12.startActivity(new Intent(photoDetailAlbumActivity12, CleanActivity.class));
                return;
            case 13:
                PhotoDetailAlbumActivity photoDetailAlbumActivity13 = this.activity;
                // The dismiss is guarded. The store page for the package opens whether or not a
                // dialog was showing.
                if (!photoDetailAlbumActivity13.isFinishing() && !photoDetailAlbumActivity13.isDestroyed() && photoDetailAlbumActivity13.wallpaperDialog != null && photoDetailAlbumActivity13.wallpaperDialog.isShowing()) {
                    photoDetailAlbumActivity13.wallpaperDialog.dismiss();
                }
                photoDetailAlbumActivity13.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")));
                return;
            case 14:
                // Requires wallpaperDialog to be non-null, because it is dismissed here without
                // the checks that case 13 makes.
                this.activity.wallpaperDialog.dismiss();
                return;
            case 15:
                PhotoDetailAlbumActivity photoDetailAlbumActivity14 = this.activity;
                // Hides the scroll button, then jumps the list to its first item. If the scroll
                // view has no RecyclerView, only the hide happens.
                photoDetailAlbumActivity14.scrollImage.setVisibility(View.GONE);
                if (photoDetailAlbumActivity14.fastScrollView.getRecyclerView() != null) {
                    photoDetailAlbumActivity14.fastScrollView.getRecyclerView().scrollToPosition(0);
                    return;
                }
                return;
            case 16:
                // Saves the chosen theme and reopens the current album
                PhotoDetailAlbumActivity photoDetailAlbumActivity15 = this.activity;
                photoDetailAlbumActivity15.getClass();
                AppSettings2.prefs.getInt("Theme_80", 2);
                // pendingState holds the mode seeded in case 9, changed by any mode row since
                // then. It is cached in themeMode and then written with apply(), which saves
                // asynchronously.
                int i = photoDetailAlbumActivity15.pendingState;
                AppSettings2.themeMode = i;
                AppSettings2.editor.putInt("Theme_80", i);
                AppSettings2.editor.apply();
                // The album to reopen is chosen by comparing the title text with localized
                // strings. The video title rebuilds the album used in case 3, the Photos__ title
                // reuses createAllPicturesAlbum, and any other title starts nothing. Both branches
                // set currentSource to AllPicture.
                if (photoDetailAlbumActivity15.titleText.getText().toString().equals(photoDetailAlbumActivity15.getString(R.string.photo_gel_fg_videos))) {
                    Intent intent = new Intent(photoDetailAlbumActivity15, Pho_Gall_ACT_Detail_Alb_Full.class);
                    Albums_Activity_Pho.currentSource = "AllPicture";
                    AlbumInfo albumInfoImpl3 = new ParcelableItemList();
                    albumInfoImpl3.id = "videoID";
                    albumInfoImpl3.name = photoDetailAlbumActivity15.getString(R.string.photo_gel_fg_videos);
                    // The album goes to the detail screen in the extra_album extra. A plain
                    // startActivity is used here, not launchWithTransition.
                    intent.putExtra("extra_album", albumInfoImpl3);
                    // Setting transitionEnabled to true makes case 2 restart the albums screen on
                    // the next visit and then clear the flag.
                    Pho_Gall_ACT_Detail_Alb_Full.transitionEnabled = true;
                    photoDetailAlbumActivity15.startActivity(intent);
                } else if (photoDetailAlbumActivity15.titleText.getText().toString().equals(photoDetailAlbumActivity15.getString(R.string.Photos__))) {
                    Intent intent2 = new Intent(photoDetailAlbumActivity15, Pho_Gall_ACT_Detail_Alb_Full.class);
                    Albums_Activity_Pho.currentSource = "AllPicture";
                    intent2.putExtra("extra_album", photoDetailAlbumActivity15.createAllPicturesAlbum());
                    Pho_Gall_ACT_Detail_Alb_Full.transitionEnabled = true;
                    photoDetailAlbumActivity15.startActivity(intent2);
                }
                // The dismiss comes after the launch and uses the same alive-screen guard as the
                // show in case 9.
                if (!photoDetailAlbumActivity15.isFinishing() && !photoDetailAlbumActivity15.isDestroyed() && PhotoDetailAlbumActivity.pendingDialog != null && PhotoDetailAlbumActivity.pendingDialog.isShowing()) {
                    PhotoDetailAlbumActivity.pendingDialog.dismiss();
                }
                return;
            case 17:
                PhotoDetailAlbumActivity photoDetailAlbumActivity16 = this.activity;
                PhotoDetailAlbumActivity.drawerLayout = (DrawerLayout) photoDetailAlbumActivity16.findViewById(R.id.drawer_layout);
                PhotoDetailAlbumActivity.drawerLayout.closeDrawers();
                if (!photoDetailAlbumActivity16.hasMediaPermission()) {
                    str7 = photoDetailAlbumActivity16.getResources().getString(R.string.Grant__p);
                    Toast.makeText(photoDetailAlbumActivity16, str7, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Trash opens through the screen's activity field and its menu button, and this
                // screen stays open.
                Albums_Activity_Pho.currentSource = "Trash";
                Trash_Activity_Pho.openTrashAlbum(photoDetailAlbumActivity16.activity, photoDetailAlbumActivity16.menuButton);
                return;
            case 18:
                PhotoDetailAlbumActivity photoDetailAlbumActivity17 = this.activity;
                PhotoDetailAlbumActivity.drawerLayout = (DrawerLayout) photoDetailAlbumActivity17.findViewById(R.id.drawer_layout);
                PhotoDetailAlbumActivity.drawerLayout.closeDrawers();
                if (!photoDetailAlbumActivity17.hasMediaPermission()) {
                    str7 = photoDetailAlbumActivity17.getResources().getString(R.string.Grant__p);
                    Toast.makeText(photoDetailAlbumActivity17, str7, Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent3 = new Intent("android.intent.action.SEND");
                intent3.setType("text/plain");
                intent3.putExtra("android.intent.extra.SUBJECT", photoDetailAlbumActivity17.getResources().getString(R.string.app_name));
                intent3.putExtra("android.intent.extra.TEXT", "Gallery is an excellent app that protect your Photos and Videos\n\nhttps://play.google.com/store/apps/details?id=" + photoDetailAlbumActivity17.getPackageName());
                // createChooser shows the app picker every time instead of using a default sharing
                // app.
                photoDetailAlbumActivity17.startActivity(Intent.createChooser(intent3, "Share Link"));
                return;
            case 19:
                PhotoDetailAlbumActivity photoDetailAlbumActivity18 = this.activity;
                PhotoDetailAlbumActivity.drawerLayout = (DrawerLayout) photoDetailAlbumActivity18.findViewById(R.id.drawer_layout);
                PhotoDetailAlbumActivity.drawerLayout.closeDrawers();
                if (!photoDetailAlbumActivity18.hasMediaPermission()) {
                    str8 = photoDetailAlbumActivity18.getResources().getString(R.string.Grant__p);
                    Toast.makeText(photoDetailAlbumActivity18, str8, Toast.LENGTH_SHORT).show();
                    return;
                } else if (((SharedPreferences) PrefsProvider.forContext(photoDetailAlbumActivity18).preferences).getString("reset_ans", null) == null) {
                    photoDetailAlbumActivity18.startActivity(new Intent(photoDetailAlbumActivity18, SetLockScreen_Activty.class));
                    return;
                } else {
                    photoDetailAlbumActivity18.startActivity(new Intent(photoDetailAlbumActivity18, EnterPassword_Activty.class));
                    return;
                }
            case 20:
                PhotoDetailAlbumActivity photoDetailAlbumActivity19 = this.activity;
                PhotoDetailAlbumActivity.drawerLayout = (DrawerLayout) photoDetailAlbumActivity19.findViewById(R.id.drawer_layout);
                PhotoDetailAlbumActivity.drawerLayout.closeDrawers();
                if (!photoDetailAlbumActivity19.hasMediaPermission()) {
                    str8 = photoDetailAlbumActivity19.getResources().getString(R.string.Grant__p);
                    Toast.makeText(photoDetailAlbumActivity19, str8, Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent4 = new Intent("android.intent.action.VIEW");
                // The store page URI is built from this app's own package name, so it follows the
                // installed package.
                intent4.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + photoDetailAlbumActivity19.getPackageName()));
                photoDetailAlbumActivity19.startActivity(intent4);
                return;
            case 21:
                PhotoDetailAlbumActivity photoDetailAlbumActivity20 = this.activity;
                photoDetailAlbumActivity20.getClass();
                // Posts the same task code 3 as case 0, 100 ms later, before the permission check.
                new Handler().postDelayed(new MainMenuDelayedTask(photoDetailAlbumActivity20, 3), 100L);
                if (!photoDetailAlbumActivity20.hasMediaPermission()) {
                    str9 = photoDetailAlbumActivity20.getResources().getString(R.string.Grant__p);
                    Toast.makeText(photoDetailAlbumActivity20, str9, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Settings opens without finishing this screen.
                photoDetailAlbumActivity20.startActivity(new Intent(photoDetailAlbumActivity20, Setting_Activity.class));
                return;
            default:
                // Handles every actionId not listed above.
                PhotoDetailAlbumActivity photoDetailAlbumActivity21 = this.activity;
                PhotoDetailAlbumActivity.drawerLayout = (DrawerLayout) photoDetailAlbumActivity21.findViewById(R.id.drawer_layout);
                PhotoDetailAlbumActivity.drawerLayout.closeDrawers();
                if (!photoDetailAlbumActivity21.hasMediaPermission()) {
                    str9 = photoDetailAlbumActivity21.getResources().getString(R.string.Grant__p);
                    Toast.makeText(photoDetailAlbumActivity21, str9, Toast.LENGTH_SHORT).show();
                    return;
                }
                Uri parse = Uri.parse("https://policy.example/home");
                Intent intent5 = new Intent("android.intent.action.VIEW", parse);
                // resolveActivity returns null when no installed app handles the VIEW intent. In
                // that case a toast is shown instead of starting an activity that cannot be found.
                // This branch uses the screen's activity field, not the screen itself.
                if (intent5.resolveActivity(photoDetailAlbumActivity21.activity.getPackageManager()) != null) {
                    Intent createChooser = Intent.createChooser(intent5, "Open with");
                    photoDetailAlbumActivity21.activity.startActivity(createChooser);
                    return;
                }
                Toast.makeText(photoDetailAlbumActivity21.activity, R.string.no_application_link, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
