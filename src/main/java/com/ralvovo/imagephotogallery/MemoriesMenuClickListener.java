/*
 * Runs one of twenty-two actions on a MemoriesActivity, chosen by the int mode fixed at
 * construction. Many modes close the drawer and start another activity, sometimes after a
 * media-permission check or a runnable posted on a new Handler. Mode 9 builds the theme dialog,
 * keeps it in the activity's pendingDialog and wires its buttons with new instances of this class
 * in modes 12 and 13, plus ModeSwitchClickListener rows. Before each drawer operation it uses, the
 * static MemoriesActivity.drawerLayout is looked up again from the current activity.
 */
package com.ralvovo.imagephotogallery;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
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
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Language_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Detail_Alb_Full;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Favorite;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Setting_Activity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Trash_Activity_Pho;
import com.ralvovo.imagephotogallery.MemoriesClass.MemoriesActivity;
import com.ralvovo.imagephotogallery.Private_Gallery.EnterPassword_Activty;
import com.ralvovo.imagephotogallery.Private_Gallery.SetLockScreen_Activty;
import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Whatsapp_ACT;
import com.ralvovo.imagephotogallery.clean.CleanActivity;

final public class MemoriesMenuClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 20 each pick a case, and any other value, such as 21 or
     * -1, goes to the favorites branch under default.
     */
    public final int mode;

    /**
     * The screen whose views, dialogs and fields every branch reads or changes.
     */
    public final MemoriesActivity activity;

    public MemoriesMenuClickListener(MemoriesActivity activity, int i){
        this.mode = i;
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {
        final int i1 = this.mode;
        switch (i1){
            case 0: {
                // Trash needs media permission. With it, the drawer runnable fires after 100 ms
                // and the trash album opens. Without it, a toast shows and the runnable is posted
                // with flag 1 after 200 ms.
                if (MemoriesActivity.hasMediaPermission(activity)) {
                    new Handler().postDelayed(new DrawerSetupRunnable(this,0), 100);
                    Albums_Activity_Pho.currentSource = "Trash";
                    Trash_Activity_Pho.openTrashAlbum(activity.activity, this.activity.menuImageView);
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.Grant__p), Toast.LENGTH_SHORT).show();
                    new Handler().postDelayed(new DrawerSetupRunnable(this,1), 200);
                }
                break;
            }
            case 1: {
                // The runnable is posted first, so it fires 100 ms later whether or not the
                // package lookup below succeeds.
                new Handler().postDelayed(new DispatchRunnable(this,19), 100);
                // On API 29 and below this branch also needs media permission and does nothing at
                // all without it; from API 30 on, no permission check is made.
                if (Build.VERSION.SDK_INT <= 29) {
                    if (MemoriesActivity.hasMediaPermission(activity)) {
                        try {
                            // getPackageInfo throws NameNotFoundException when the package is not
                            // installed or not visible to this app; that path shows the activity's
                            // wallpaper dialog instead of starting Photo_Gall_Whatsapp_ACT.
                            activity.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                        } catch (PackageManager.NameNotFoundException unused3) {
                            activity.showWallpaperDialog();
                            break;
                        }
                        Intent intent3 = new Intent(activity, Photo_Gall_Whatsapp_ACT.class);
                        activity.startActivity(intent3);
                    }
                } else {
                    try {
                        activity.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    } catch (PackageManager.NameNotFoundException unused4) {
                        activity.showWallpaperDialog();
                        break;
                    }
                    Intent intent4 = new Intent(activity, Photo_Gall_Whatsapp_ACT.class);
                    activity.startActivity(intent4);
                    break;
                }
                break;
            }
            case 2:
                // The drawer closes at once, and the posted runnable fires 200 ms later.
                MemoriesActivity.drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
                MemoriesActivity.drawerLayout.closeDrawers();
                new Handler().postDelayed(new DispatchRunnable(this,20), 200);
                break;
            case 3: {
                MemoriesActivity.drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
                MemoriesActivity.drawerLayout.closeDrawers();
                // The target depends on whether "reset_ans" is stored: with no value the user goes
                // to SetLockScreen_Activty, otherwise to EnterPassword_Activty.
                if (((SharedPreferences) PrefsProvider.getInstance(activity).preferences).getString("reset_ans", null) == null) {
                    activity.startActivity(new Intent(activity, SetLockScreen_Activty.class));
                    break;
                } else {
                    Intent i = new Intent(activity, EnterPassword_Activty.class);
                    activity.startActivity(i);
                    break;
                }
            }
            // Mode 4 only closes the drawer.
            case 4:
                MemoriesActivity.drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
                MemoriesActivity.drawerLayout.closeDrawers();
                break;

            case 5: {
                // As in modes 1 and 8, the runnable is posted before the activity starts, so it
                // fires 100 ms after the tap.
                new Handler().postDelayed(new DispatchRunnable(this,21), 100);
                Intent i = new Intent(activity, CleanActivity.class);
                activity.startActivity(i);
                break;
            }
            case 6: {
                MemoriesActivity.drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
                MemoriesActivity.drawerLayout.closeDrawers();
                // Shares plain text through the system chooser; the subject is the app name, and
                // the body ends with a store address built from this app's package name.
                Intent intent5 = new Intent("android.intent.action.SEND");
                intent5.setType("text/plain");
                intent5.putExtra("android.intent.extra.SUBJECT", activity.getResources().getString(R.string.app_name));
                intent5.putExtra("android.intent.extra.TEXT", "Gallery is an excellent app that protect your Photos and Videos\n\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(Intent.createChooser(intent5, "Share Link"));
                break;
            }
            case 7: {
                MemoriesActivity.drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
                MemoriesActivity.drawerLayout.closeDrawers();
                // The store page address is also built from getPackageName, so it always points at
                // the listing for the running package.
                Intent intent6 = new Intent("android.intent.action.VIEW");
                intent6.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                activity.startActivity(intent6);
                break;
            }
            case 8: {
                new Handler().postDelayed(new DispatchRunnable(this,22), 100);
                activity.startActivity(new Intent(activity, Setting_Activity.class));
                break;
            }
            case 9: {
                // The saved locale is applied both before and after the dialog is shown; an empty
                // language string skips both calls and keeps the current locale.
                String language = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
                if (language.length() != 0) {
                    activity.applyLocale(activity, language);
                }
                MemoriesActivity.drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
                MemoriesActivity.drawerLayout.closeDrawers();
                // Theme picker dialog
                if (activity.pendingDialog != null && activity.pendingDialog.isShowing()) {
                    break;
                }
                activity.pendingDialog = new Dialog(activity, R.style.BottomSheetDialogTheme33);
                activity.pendingDialog.setContentView(R.layout.theme_dailogsmg);
                if (activity.pendingDialog.getWindow() != null) {
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width,
                    // content-height window; the gravity 17 below is CENTER.
                    activity.pendingDialog.getWindow().setLayout(-1, -2);
                    WindowUtils.setWindowColor(Color.TRANSPARENT, activity.pendingDialog.getWindow());
                }
                activity.pendingDialog.getWindow().setGravity(17);
                activity.pendingDialog.setCancelable(true);
                activity.pendingDialog.setCanceledOnTouchOutside(true);
                // show() runs only while the activity is alive; the view lookups below still run
                // when the dialog was not shown.
                if (!activity.isFinishing() && !activity.isDestroyed() && activity.pendingDialog != null && !activity.pendingDialog.isShowing()) {
                    activity.pendingDialog.show();
                }
                String currentLanguage = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
                if (currentLanguage.length() != 0) {
                    activity.applyLocale(activity, currentLanguage);
                }
                ImageView imageView = (ImageView) activity.pendingDialog.findViewById(R.id.imgbackclick);
                RelativeLayout relativeLayout = (RelativeLayout) activity.pendingDialog.findViewById(R.id.litenmoodclick);
                RelativeLayout relativeLayout2 = (RelativeLayout) activity.pendingDialog.findViewById(R.id.themedarkmood);
                RelativeLayout relativeLayout3 = (RelativeLayout) activity.pendingDialog.findViewById(R.id.themesytem);
                LinearLayout linearLayout = (LinearLayout) activity.pendingDialog.findViewById(R.id.acespt);
                ImageView imageView2 = (ImageView) activity.pendingDialog.findViewById(R.id.image1);
                ImageView imageView3 = (ImageView) activity.pendingDialog.findViewById(R.id.image2);
                ImageView imageView4 = (ImageView) activity.pendingDialog.findViewById(R.id.image3);
                ImageView imageView5 = (ImageView) activity.pendingDialog.findViewById(R.id.image4);
                ImageView imageView6 = (ImageView) activity.pendingDialog.findViewById(R.id.image5);
                ImageView imageView7 = (ImageView) activity.pendingDialog.findViewById(R.id.image6);
                // The back arrow gets mode 12, which dismisses this dialog.
                imageView.setOnClickListener(new MemoriesMenuClickListener(activity,12));
                // Mark the currently saved theme option
                SharedPreferences preferences = ThemePrefs.preferences;
                if (preferences != null) {
                    // Each mode owns an image pair: mode 0 (image1, image2), mode 1 (image3,
                    // image4), mode 2 (image5, image6). The saved mode shows the second image of
                    // its own pair and the first of the others; for example, mode 1 shows image1,
                    // image4 and image5. Default 2 applies when nothing is saved, and any other
                    // stored value leaves the layout's visibility as it is.
                    int i5 = preferences.getInt("Theme_80", 2);
                    ThemePrefs.themeMode = i5;
                    // pendingIndex starts at the saved mode, so confirming with mode 13 without
                    // another selection writes the same value back; with null preferences it keeps
                    // its earlier value.
                    activity.pendingIndex = i5;
                    if (i5 == 0) {
                        if (imageView2 != null) {
                            imageView2.setVisibility(View.GONE);
                        }
                        if (imageView3 != null) {
                            imageView3.setVisibility(View.VISIBLE);
                        }
                        if (imageView4 != null) {
                            imageView4.setVisibility(View.VISIBLE);
                        }
                        if (imageView5 != null) {
                            imageView5.setVisibility(View.GONE);
                        }
                        if (imageView6 != null) {
                            imageView6.setVisibility(View.VISIBLE);
                        }
                        if (imageView7 != null) {
                            imageView7.setVisibility(View.GONE);
                        }
                    } else if (i5 == 1) {
                        if (imageView2 != null) {
                            imageView2.setVisibility(View.VISIBLE);
                        }
                        if (imageView3 != null) {
                            imageView3.setVisibility(View.GONE);
                        }
                        if (imageView4 != null) {
                            imageView4.setVisibility(View.GONE);
                        }
                        if (imageView5 != null) {
                            imageView5.setVisibility(View.VISIBLE);
                        }
                        if (imageView6 != null) {
                            imageView6.setVisibility(View.VISIBLE);
                        }
                        if (imageView7 != null) {
                            imageView7.setVisibility(View.GONE);
                        }
                    } else if (i5 == 2) {
                        if (imageView2 != null) {
                            imageView2.setVisibility(View.VISIBLE);
                        }
                        if (imageView3 != null) {
                            imageView3.setVisibility(View.GONE);
                        }
                        if (imageView4 != null) {
                            imageView4.setVisibility(View.VISIBLE);
                        }
                        if (imageView5 != null) {
                            imageView5.setVisibility(View.GONE);
                        }
                        if (imageView6 != null) {
                            imageView6.setVisibility(View.GONE);
                        }
                        if (imageView7 != null) {
                            imageView7.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // Rows get ModeSwitchClickListener with modes 0, 1 and 2, and the accept button
                // gets mode 13, which saves pendingIndex.
                relativeLayout.setOnClickListener(new ModeSwitchClickListener(activity, imageView2, imageView3, imageView5, imageView7, imageView4, imageView6, 0));
                relativeLayout2.setOnClickListener(new ModeSwitchClickListener(activity, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, 1));
                relativeLayout3.setOnClickListener(new ModeSwitchClickListener(activity, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, 2));
                linearLayout.setOnClickListener(new MemoriesMenuClickListener(activity,13));
                break;
            }
            case 10: {
                new Handler().postDelayed(new DispatchRunnable(this,23), 100);
                // The static flag is set before Language_Activity_Pho starts, so it is already
                // true when that screen is created.
                Setting_Activity.trashPrefEnabled = true;
                ActivityLauncher.launchActivity(activity, Language_Activity_Pho.class);
                break;
            }
            case 11: {
                MemoriesActivity.drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
                MemoriesActivity.drawerLayout.closeDrawers();
                // resolveActivity is checked first, so when no app can view the address the user
                // sees a toast instead of an ActivityNotFoundException.
                Uri uri = Uri.parse("https://policy.example/home");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                if (intent.resolveActivity(activity.activity.getPackageManager()) != null) {
                    Intent chooser = Intent.createChooser(intent, "Open with");
                    activity.activity.startActivity(chooser);
                } else {
                    Toast.makeText(activity.activity, R.string.no_application_link, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 12: {
                // Mode 12 dismisses the theme dialog only while the activity is alive and the
                // dialog is showing, so a late tap is ignored.
                if (!activity.isFinishing() && !activity.isDestroyed() && activity.pendingDialog != null && activity.pendingDialog.isShowing()) {
                    activity.pendingDialog.dismiss();
                    break;
                }
                break;
            }
            case 13: {
                // This needs ThemePrefs.preferences and editor to be set, since this branch has
                // no null check. The value read here is replaced at once by pendingIndex, the
                // choice made in the dialog.
                ThemePrefs.themeMode = ThemePrefs.preferences.getInt("Theme_80", 2);
                int i = activity.pendingIndex;
                ThemePrefs.themeMode = i;
                ThemePrefs.editor.putInt("Theme_80", i);
                ThemePrefs.editor.apply();
                // This activity is not finished here; only the dialog is dismissed, and only while
                // the activity is alive.
                activity.startActivity(new Intent(activity, MemoriesActivity.class));
                if (activity.isFinishing() || activity.isDestroyed() || activity.pendingDialog == null || !activity.pendingDialog.isShowing()) {
                    break;
                }
                activity.pendingDialog.dismiss();
                break;
            }
            case 14: {
                // Mode 14 closes the wallpaper dialog if it is showing, then opens the store page
                // either way; mode 15 only closes it.
                if (!activity.isFinishing() && !activity.isDestroyed() && activity.wallpaperDialog != null && activity.wallpaperDialog.isShowing()) {
                    activity.wallpaperDialog.dismiss();
                }
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")));
                break;
            }
            case 15: {
                if (!activity.isFinishing() && !activity.isDestroyed() && activity.wallpaperDialog != null && activity.wallpaperDialog.isShowing()) {
                    activity.wallpaperDialog.dismiss();
                    break;
                }
                break;
            }
            case 16: {
                MemoriesActivity.drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
                // Mode 16 opens the drawer rather than closing it, using the same fresh lookup.
                MemoriesActivity.drawerLayout.open();
                break;
            }
            case 17: {
                // Hide the scroll-to-top button and jump to the first item
                activity.scrollIcon.setVisibility(View.GONE);
                FastScrollView fastScrollView = activity.memoriesScrollView;
                if (fastScrollView != null) {
                    fastScrollView.getRecyclerView().scrollToPosition(0);
                    break;
                }
                break;
            }
            case 18: {
                // Modes 18 and 19 open the detail screen for a fixed album id, "albumPictureID" or
                // "videoID", then finish this activity so it is removed from the back stack.
                Albums_Activity_Pho.currentSource = "AllPicture";
                ParcelableItemList album = new ParcelableItemList();
                album.id = "albumPictureID";
                album.name = activity.getString(R.string.Photos__);
                Pho_Gall_ACT_Detail_Alb_Full.launchWithTransition(activity, view, album);
                activity.finish();
                break;
            }
            case 19: {
                Albums_Activity_Pho.currentSource = "AllVideo";
                ParcelableItemList album = new ParcelableItemList();
                album.id = "videoID";
                album.name = activity.getString(R.string.photo_gel_fg_videos);
                Pho_Gall_ACT_Detail_Alb_Full.launchWithTransition(activity, view, album);
                activity.finish();
                break;
            }
            case 20: {
                // Mode 20 applies the saved locale, if any, before starting Albums_Activity_Pho
                // and finishing this screen.
                String language = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
                if (language.length() != 0) {
                    activity.applyLocale(activity, language);
                }
                Intent intent2 = new Intent(activity, Albums_Activity_Pho.class);
                activity.startActivity(intent2);
                activity.finish();
                break;
            }
            default: {
                // Every mode outside 0 to 20 lands here and opens favorites; only this album sets
                // setType, to 3. Without media permission a toast shows, and the drawer task fires
                // after 200 ms instead of 100.
                if (MemoriesActivity.hasMediaPermission(activity)) {
                    new Handler().postDelayed(new DrawerOpenTask(this,0), 100);
                    Albums_Activity_Pho.currentSource = "Favorite";
                    ParcelableItemList album = new ParcelableItemList();
                    album.id = "favoriteID";
                    album.setType = 3;
                    album.name = activity.getString(R.string.photo_gel_fg_fav);
                    Pho_Gall_ACT_Favorite.launch(activity, view, album);
                    break;
                } else {
                    new Handler().postDelayed(new DrawerOpenTask(this,1), 200);
                    Toast.makeText(activity, activity.getResources().getString(R.string.Grant__p), Toast.LENGTH_SHORT).show();
                    break;
                }
            }
        }
    }
}
