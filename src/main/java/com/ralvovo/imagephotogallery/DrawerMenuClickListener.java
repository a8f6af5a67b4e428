/*
 * Routes taps from the gallery's drawer menu and its dialogs, using an integer action id fixed
 * when each listener is built, so one class stands in for many separate click handlers. onClick
 * switches on that id and acts on the host activity: it closes or opens the drawer, starts other
 * screens, shows or dismisses dialogs, checks a new album name and saves the theme choice. The
 * cases share static fields of Albums_Activity_Pho (drawerLayout, albumAdapter, currentSource,
 * permissionDialog) and instance fields such as pendingDialog, wallpaperDialog and hiddenCount.
 * Case 8 builds the theme dialog and attaches new listeners with ids 11 and 12, so those two run
 * only after case 8 has set pendingDialog and hiddenCount. Ids 0 to 25 have their own branches;
 * any other value, including negatives, falls through to the trash branch.
 */
package com.ralvovo.imagephotogallery;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Language_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Alb_Picker;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Detail_Alb_Full;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Favorite;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Setting_Activity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Trash_Activity_Pho;
import com.ralvovo.imagephotogallery.MemoriesClass.MemoriesActivity;
import com.ralvovo.imagephotogallery.Private_Gallery.EnterPassword_Activty;
import com.ralvovo.imagephotogallery.Private_Gallery.SetLockScreen_Activty;
import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Whatsapp_ACT;
import com.ralvovo.imagephotogallery.clean.CleanActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DrawerMenuClickListener implements View.OnClickListener {

    /**
     * Chooses the switch branch in onClick; it is final, so one listener instance always performs
     * the same action.
     */
    public final int actionId;
    /**
     * Host activity whose views, dialogs and permission helpers every branch reads or changes;
     * onClick never checks it for null.
     */
    public final Albums_Activity_Pho albumsActivity;
    public DrawerMenuClickListener(Albums_Activity_Pho albumsActivity
            , int actionId
    ) {
        this.actionId=actionId;
        this.albumsActivity = albumsActivity;
    }

    @Override
    public final void onClick(View v) {
        // Local alias so each branch can reach the host through a short name; it points at the
        // same object as albumsActivity.
        Albums_Activity_Pho activity=albumsActivity;

        switch (actionId){
            case 0:

                 {
                    // Posts a DispatchRunnable with code 0 to run 100 ms later on the current
                    // thread's looper; the intent below is started now, without waiting for it.
                    new Handler().postDelayed(new DispatchRunnable(this, 0),100);

                    // On API 29 and lower the screen opens only when storage permission is already
                    // granted, and otherwise the tap does nothing further; above 29 that check is
                    // skipped.
                    if (Build.VERSION.SDK_INT <= 29) {
                        if (activity.hasStoragePermission()) {
                            try {
                                // getPackageInfo is used only as an installed-package probe: it
                                // throws NameNotFoundException when com.whatsapp is absent, and
                                // the return value is ignored.
                                activity.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                            } catch (PackageManager.NameNotFoundException e) {
                                // With the package missing, the dialog is shown instead and return
                                // leaves onClick before the intent is built; cases 13 and 14
                                // handle that dialog's buttons.
                                activity.showWallpaperDialog();
                                return;
                            }
                            Intent intent = new Intent(activity, Photo_Gall_Whatsapp_ACT.class);
                            activity.startActivity(intent);
                        }
                    }
                    else {
                        try {
                            activity.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                        } catch (PackageManager.NameNotFoundException e) {
                            activity.showWallpaperDialog();
                            return;
                        }
                        Intent intent = new Intent(activity, Photo_Gall_Whatsapp_ACT.class);
                        activity.startActivity(intent);
                    }
                }
                break;
            case 1:
                 {
                    // Re-reads the drawer from the activity into the shared static field before
                    // closing it, so the static always refers to this activity's layout.
                    Albums_Activity_Pho.drawerLayout =  activity.findViewById(R.id.drawer_layout);
                    Albums_Activity_Pho.drawerLayout.closeDrawers();
                    // Uses code 1 with a 200 ms delay, longer than the 100 ms used elsewhere, and
                    // starts no screen directly.
                    new Handler().postDelayed(new DispatchRunnable(this, 1),200);
                }
                break;
            case 2:
                {
                    Albums_Activity_Pho.drawerLayout =  activity.findViewById(R.id.drawer_layout);
                    Albums_Activity_Pho.drawerLayout.closeDrawers();
                    // The stored reset_ans value decides which lock screen opens: null means no
                    // answer has been saved yet.
                    String answer = ((SharedPreferences) PrefsProvider.getInstance(activity).preferences).getString("reset_ans", null);

                    // Example: the first time, reset_ans is missing, so getString returns null and
                    // the set-lock screen opens; after an answer is stored, the password screen
                    // opens.
                    if (answer == null) {
                        Intent intent = new Intent(activity, SetLockScreen_Activty.class);
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, EnterPassword_Activty.class);
                        activity.startActivity(intent);
                    }
                }
                break;
            case 3:

                 {
                    // Closes the drawer and does nothing else.
                    Albums_Activity_Pho.drawerLayout =  activity.findViewById(R.id.drawer_layout);
                    Albums_Activity_Pho.drawerLayout.closeDrawers();
                }
                break;
            case 4:
                {
                    // Schedules code 2 and then starts the clean screen at once.
                    new Handler().postDelayed(new DispatchRunnable(this, 2),100);
                    Intent intent = new Intent(activity, CleanActivity.class);
                    activity.startActivity(intent);
                }
                break;
            case 5:
                {
                    Albums_Activity_Pho.drawerLayout =  activity.findViewById(R.id.drawer_layout);
                    Albums_Activity_Pho.drawerLayout.closeDrawers();

                    // Builds a plain-text share intent whose subject is the app name and whose
                    // body is a fixed sentence followed by the store page URL for this package.
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT,  activity.getResources().getString(R.string.app_name));
                    String shareMessage = "Gallery is an excellent app that protect your Photos and Videos"+"\n\n";
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" +  activity.getPackageName();
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    // Wrapping the send intent in a chooser makes the system list the apps that
                    // can receive it.
                    activity.startActivity(Intent.createChooser(sendIntent, "Share Link"));
                }
                break;

            case 6:

                {
                    Albums_Activity_Pho.drawerLayout =  activity.findViewById(R.id.drawer_layout);
                    Albums_Activity_Pho.drawerLayout.closeDrawers();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Opens the store page for this app's own package name, so the link stays
                    // correct when the package id changes.
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" +  activity.getPackageName()));
                    activity.startActivity(intent);
                }
                break;
            case 7: {

                // Schedules code 3 and starts the settings screen at once.
                new Handler().postDelayed(new DispatchRunnable(this, 3), 100);
                Intent intent = new Intent(activity, Setting_Activity.class);
                activity.startActivity(intent);
            }
            break;
            case 8: {

                // Applies the saved language code, if any, before the dialog inflates, so its
                // strings follow that locale; an empty code leaves the current locale alone.
                String preLanguageCode = Photo_Gall_Gallery_App.preferenceStore.getLanguageCode();
                if (preLanguageCode.length() != 0) {
                    activity.applyLanguage(activity, preLanguageCode);
                }
                //theme dialogue
                Albums_Activity_Pho.drawerLayout =  activity.findViewById(R.id.drawer_layout);
                Albums_Activity_Pho.drawerLayout.closeDrawers();
                // Leaving while a theme dialog is already showing stops a second tap from stacking
                // another dialog over it and replacing the stored reference.
                if (activity.pendingDialog != null && activity.pendingDialog.isShowing()) {
                    break;
                }
                // The new dialog is kept in the activity's pendingDialog, which cases 11 and 12
                // later dismiss.
                activity.pendingDialog = new Dialog(activity, R.style.BottomSheetDialogTheme33);
                activity.pendingDialog.setContentView(R.layout.theme_dailogsmg);
                if (activity.pendingDialog.getWindow() != null) {
                    // Makes the dialog full width with content height and passes 0 to
                    // WindowUtils.setWindowColor for its window.
                    activity.pendingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    WindowUtils.setWindowColor(0, activity.pendingDialog.getWindow());
                }
                activity.pendingDialog.getWindow().setGravity(Gravity.CENTER);
                activity.pendingDialog.setCancelable(true);
                activity.pendingDialog.setCanceledOnTouchOutside(true);
                // Shows the dialog only while the activity is neither finishing nor destroyed,
                // because showing a dialog on a window that is going away can throw.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (activity.pendingDialog != null && !activity.pendingDialog.isShowing()) {
                        activity.pendingDialog.show();
                    }
                }
                // Applies the saved language code a second time, now that the dialog is showing.
                String lanCode = Photo_Gall_Gallery_App.preferenceStore.getLanguageCode();
                if (lanCode.length() != 0) {
                    activity.applyLanguage(activity, lanCode);
                }


                RelativeLayout liteModeBack = activity.pendingDialog.findViewById(R.id.litenmoodclick);
                RelativeLayout darkModeBack = activity.pendingDialog.findViewById(R.id.themedarkmood);
                RelativeLayout systemmoodBack = activity.pendingDialog.findViewById(R.id.themesytem);
                LinearLayout adaptPhotoSpt = activity.pendingDialog.findViewById(R.id.acespt);

                ImageView chkLightImage = activity.pendingDialog.findViewById(R.id.image1);
                ImageView chkLightImage2 = activity.pendingDialog.findViewById(R.id.image2);
                ImageView chkDarkImage = activity.pendingDialog.findViewById(R.id.image3);
                ImageView chkDarkImage2 = activity.pendingDialog.findViewById(R.id.image4);
                ImageView chkSystemMoodImage = activity.pendingDialog.findViewById(R.id.image5);
                ImageView chkSystemMoodImage2 = activity.pendingDialog.findViewById(R.id.image6);
                ImageView imgbackclick = activity.pendingDialog.findViewById(R.id.imgbackclick);


                // The back image gets a listener with id 11, which dismisses this dialog.
                imgbackclick.setOnClickListener(new DrawerMenuClickListener(activity,
                        11
                ));
                // Reads the saved theme from key Theme_80, using 2 when the key is absent, and
                // copies it into hiddenCount, which case 12 later saves.
                if (ThemePrefs.preferences != null) {
                    // ThemePrefs.preferences is checked for null before this read, so when it is
                    // null the stored mode is not loaded and hiddenCount keeps its previous value.
                    ThemePrefs.themeMode = ThemePrefs.preferences.getInt("Theme_80", 2);
                    activity.hiddenCount = ThemePrefs.themeMode;
                    // In each pair of check images, the second one is visible for the selected
                    // mode and the first for every other mode. Example: mode 0 shows image2,
                    // image3 and image5; mode 1 shows image1, image4 and image5.
                    if (activity.hiddenCount == 0) {
                        if (chkLightImage != null) {
                            chkLightImage.setVisibility(View.GONE);
                        }
                        if (chkLightImage2 != null) {
                            chkLightImage2.setVisibility(View.VISIBLE);
                        }
                        if (chkDarkImage != null) {
                            chkDarkImage.setVisibility(View.VISIBLE);
                        }
                        if (chkDarkImage2 != null) {
                            chkDarkImage2.setVisibility(View.GONE);
                        }
                        if (chkSystemMoodImage != null) {
                            chkSystemMoodImage.setVisibility(View.VISIBLE);
                        }
                        if (chkSystemMoodImage2 != null) {
                            chkSystemMoodImage2.setVisibility(View.GONE);
                        }
                    } else if (activity.hiddenCount == 1) {
                        if (chkLightImage != null) {
                            chkLightImage.setVisibility(View.VISIBLE);
                        }
                        if (chkLightImage2 != null) {
                            chkLightImage2.setVisibility(View.GONE);
                        }
                        if (chkDarkImage != null) {
                            chkDarkImage.setVisibility(View.GONE);
                        }
                        if (chkDarkImage2 != null) {
                            chkDarkImage2.setVisibility(View.VISIBLE);
                        }

                        if (chkSystemMoodImage != null) {
                            chkSystemMoodImage.setVisibility(View.VISIBLE);
                        }
                        if (chkSystemMoodImage2 != null) {
                            chkSystemMoodImage2.setVisibility(View.GONE);
                        }
                    }else if (activity.hiddenCount == 2) {
                        if (chkLightImage != null) {
                            chkLightImage.setVisibility(View.VISIBLE);
                        }
                        if (chkLightImage2 != null) {
                            chkLightImage2.setVisibility(View.GONE);
                        }
                        if (chkDarkImage != null) {
                            chkDarkImage.setVisibility(View.VISIBLE);
                        }
                        if (chkDarkImage2 != null) {
                            chkDarkImage2.setVisibility(View.GONE);
                        }

                        if (chkSystemMoodImage != null) {
                            chkSystemMoodImage.setVisibility(View.GONE);
                        }
                        if (chkSystemMoodImage2 != null) {
                            chkSystemMoodImage2.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Each row gets a ViewModeClickListener with its own mode number. The light row
                // passes the dark and system images in a different argument order from the other
                // two rows, so the constructor's parameter order decides which image each listener
                // receives.
                liteModeBack.setOnClickListener(new ViewModeClickListener(activity, chkLightImage, chkLightImage2,
                        chkDarkImage2, chkSystemMoodImage2, chkDarkImage, chkSystemMoodImage, 0));
                darkModeBack.setOnClickListener(new ViewModeClickListener(activity, chkLightImage, chkLightImage2,
                        chkDarkImage, chkDarkImage2, chkSystemMoodImage, chkSystemMoodImage2, 1));
                systemmoodBack.setOnClickListener(new ViewModeClickListener(activity, chkLightImage, chkLightImage2,
                        chkDarkImage, chkDarkImage2, chkSystemMoodImage, chkSystemMoodImage2, 2));
                // The apply control gets a listener with id 12, which saves hiddenCount and
                // restarts the screen.
                adaptPhotoSpt.setOnClickListener(new DrawerMenuClickListener(activity,
                        12
                ));
            }
            break;

            case 9: {

                // Schedules code 4, sets the trash preference flag on Setting_Activity, and then
                // opens the language screen through ActivityLauncher.
                new Handler().postDelayed(new DispatchRunnable(this, 4), 100);
                Setting_Activity.trashPrefEnabled = true;
                ActivityLauncher.launchActivity(activity, Language_Activity_Pho.class);
            }
            break;

            case 10: {

                Albums_Activity_Pho.drawerLayout =  activity.findViewById(R.id.drawer_layout);
                Albums_Activity_Pho.drawerLayout.closeDrawers();
                Uri webpage = Uri.parse("https://sites.google.com/view/dreamappclube/home");
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);

                // Verify that the intent will resolve to an activity
                if (intent.resolveActivity(activity.activity.getPackageManager()) != null) {
                    Intent chooserIntent = Intent.createChooser(intent, "Open with");
                    activity.activity.startActivity(chooserIntent);
                } else {
                    Toast.makeText(activity.activity, R.string.no_application_link, Toast.LENGTH_SHORT).show();
                }
            }

            break;
            case  11:
                // Dismisses the theme dialog only if it exists, is showing and the activity is
                // still alive; dismissing on a window that is going away can throw.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (activity.pendingDialog != null && activity.pendingDialog.isShowing()) {
                        activity.pendingDialog.dismiss();
                    }
                }
                break;

            case  12:{

                ThemePrefs.themeMode = ThemePrefs.preferences.getInt("Theme_80", 2);
                // The value just read from preferences is replaced by hiddenCount, so what gets
                // saved is the mode held in hiddenCount when the apply control is tapped.
                ThemePrefs.themeMode = activity.hiddenCount;
                ThemePrefs.editor.putInt("Theme_80", ThemePrefs.themeMode);
                // apply() queues the write and returns at once; the new value is already visible
                // to later reads in this process.
                ThemePrefs.editor.apply();
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (activity.pendingDialog != null && activity.pendingDialog.isShowing()) {
                        activity.pendingDialog.dismiss();
                    }
                }
                // The restart path depends on the device manufacturer string, compared without
                // case. One manufacturer gets a fresh Albums_Activity_Pho followed by finish();
                // all others get recreate(). Both rebuild the screen so the saved theme takes
                // effect.
                if (Build.MANUFACTURER.equalsIgnoreCase("vivo")) {
                    Intent intent = new Intent(activity, Albums_Activity_Pho.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
                else {
                    activity.recreate();
                }
            }
            break;

            case 13: {

                // Closes the missing-package dialog from case 0 and then opens the store page for
                // com.whatsapp.
                if (!activity.isFinishing() && !activity.isDestroyed())
                {
                    if (activity.wallpaperDialog != null && activity.wallpaperDialog.isShowing())
                    {
                        activity.wallpaperDialog.dismiss();
                    }
                }
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")));
            }
            break;

            case 14: {

                // Only dismisses the missing-package dialog, with the same lifecycle guard as the
                // other dismiss branches.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (activity.wallpaperDialog != null && activity.wallpaperDialog.isShowing()) {
                        activity.wallpaperDialog.dismiss();
                    }
                }
            }
            break;

            case 15: {

                Albums_Activity_Pho.drawerLayout =  activity.findViewById(R.id.drawer_layout);
                // This entry makes a different drawer call from the others, which all use
                // closeDrawers().
                Albums_Activity_Pho.drawerLayout.open();
            }
            break;

            case 16: {
                // Hides the scroll button and moves the list to its first item; the scroll step is
                // skipped when fastScrollView has not been created yet.
                activity.scrollImage.setVisibility(View.GONE);
                if (activity.fastScrollView!= null) {
                    activity.fastScrollView.getRecyclerView().scrollToPosition(0);
                }
            }
            break;

            case 17: {

                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (activity.renameDialog != null && activity.renameDialog.isShowing()) {
                        activity.renameDialog.dismiss();
                    }
                }
            }
            break;

            case 18: {

                // The character class rejects the listed punctuation, a literal backslash (the
                // Java string holds four backslashes, which becomes an escaped backslash in the
                // regex) and a literal hyphen at the end. Letters, digits, spaces and underscores
                // pass.
                Pattern pattern = Pattern.compile("[$&+,:;=\\\\?@#|/'<>.^*()%!-]");
                // Reads the album name from the input field of the DialogHelper singleton, so that
                // dialog must already be showing with its inputEdit set.
                String getInputText = DialogHelper.getInstance().inputEdit.getText().toString();
                // Checks run in order: empty, then leading space, then forbidden character, then
                // duplicate name. The first check that fails shows a toast and skips the rest.
                if (!TextUtils.isEmpty(getInputText)) {

                    if (getInputText.startsWith(" ")) {
                        String name_msg = activity.getResources().getString(R.string.photo_gel_fg_str_please_enter_valid_name);
                        Toast.makeText(activity, name_msg, Toast.LENGTH_SHORT).show();
                    }
                    else {
                        Matcher matcher = pattern.matcher(getInputText);
                        // find() matches anywhere in the name. Example: "a.b" is rejected because
                        // of the dot, while "Trip 2" passes because a space that is not the first
                        // character is allowed.
                        if (matcher.find()) {
                            String name_msg = activity.getResources().getString(R.string.characters_s);
                            Toast.makeText(activity, name_msg, Toast.LENGTH_SHORT).show();
                        }
                        else {
                            if (Albums_Activity_Pho.albumAdapter != null) {

                                if (Albums_Activity_Pho.albumAdapter.items != null) {
                                    // Duplicate check against every album currently in the
                                    // adapter, using case-sensitive equals. Example: "Trip" is
                                    // rejected when an album named "Trip" exists, but "trip"
                                    // passes.
                                    for (int i = 0; i < Albums_Activity_Pho.albumAdapter.items.size(); i++) {
                                        if (((ParcelableItemList) Albums_Activity_Pho.albumAdapter.items.get(i)).name.equals(getInputText)) {
                                            String name_msg = activity.getResources().getString(R.string.photo_gel_fg_str_toast_fileexit);
                                            Toast.makeText(activity, name_msg, Toast.LENGTH_SHORT).show();
                                            // return leaves onClick, so the input dialog stays
                                            // open for the user to change the name.
                                            return;
                                        }
                                    }
                                }
                            }
                            if (!activity.isFinishing() && !activity.isDestroyed()) {
                                if (DialogHelper.getInstance().currentDialog != null && DialogHelper.getInstance().currentDialog.isShowing()) {
                                    DialogHelper.getInstance().currentDialog.dismiss();
                                }
                            }
                            DialogHelper.getInstance().getClass();
                            if (!TextUtils.isEmpty(getInputText)) {
                                // Dismisses the input dialog, then opens the album picker with
                                // mode 6 and the path StorageFileUtils builds from the new name.
                                Pho_Gall_ACT_Alb_Picker.launch(activity.activity, 6, StorageFileUtils.getDownloadPath(getInputText));
                            }
                        }
                    }
                } else {
                    String name_msg = activity.getResources().getString(R.string.photo_gel_fg_str_please_enter_valid_name);
                    Toast.makeText(activity, name_msg, Toast.LENGTH_SHORT).show();
                }
            }
            break;

            case 19: {

                // Manage Permission
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    // Closes the static permission dialog and asks for storage permission only if
                    // it is still missing; ids 19 and 20 behave the same.
                    if (Albums_Activity_Pho.permissionDialog != null && Albums_Activity_Pho.permissionDialog.isShowing()) {
                        Albums_Activity_Pho.permissionDialog.dismiss();
                    }
                }

                if (!activity.hasStoragePermission()) {
                    activity.requestStoragePermission();
                }
            }
            break;

            case 20: {

                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (Albums_Activity_Pho.permissionDialog != null && Albums_Activity_Pho.permissionDialog.isShowing()) {
                        Albums_Activity_Pho.permissionDialog.dismiss();
                    }
                }

                if (!activity.hasStoragePermission()) {
                    activity.requestStoragePermission();
                }
            }
            break;

            case 21: {

                // Sets the shared source tag before launching, then opens the detail screen with a
                // fixed id and a transition from the tapped view.
                Albums_Activity_Pho.currentSource = "AllPicture";
                {
                    ParcelableItemList item = new ParcelableItemList();
                    item.id = String.valueOf("albumPictureID");
                    item.name = activity.getString(R.string.Photos__);
                    Pho_Gall_ACT_Detail_Alb_Full.launchWithTransition(activity, v, item);
                }
            }
            break;

            case 22: {

                // Same flow as id 21, with the video source tag and the video id.
                Albums_Activity_Pho.currentSource = "AllVideo";
                {
                    ParcelableItemList item = new ParcelableItemList();
                    item.id = String.valueOf("videoID");
                    item.name = activity.getString(R.string.photo_gel_fg_videos);
                    Pho_Gall_ACT_Detail_Alb_Full.launchWithTransition(activity, v, item);
                }
            }
            break;

            case 23: {
                // Applies the saved language code, marks the source as Memories, and opens that
                // screen through ActivityLauncher.
                String preLanguageCode = Photo_Gall_Gallery_App.preferenceStore.getLanguageCode();
                if (preLanguageCode.length() != 0) {
                    activity.applyLanguage(activity,preLanguageCode);
                }
                Albums_Activity_Pho.currentSource = "Memories";
                ActivityLauncher.launchActivity(activity,MemoriesActivity.class);

            }
            break;

            case 24: {
                // Acts only while the picture tab layout is visible. It hides the picture and
                // video tabs, shows the album tab, and swaps the matching close layouts.
                if (activity.tabPicLayout.getVisibility() == View.VISIBLE) {
                    activity.tabPicLayout.setVisibility(View.GONE);
                    activity.tabVideoLayout.setVisibility(View.GONE);
                    activity.tabAlbumLayout.setVisibility(View.VISIBLE);
                    activity.picClose2Layout.setVisibility(View.GONE);
                    activity.imgClose2Layout.setVisibility(View.VISIBLE);
                    activity.videosClose2Layout.setVisibility(View.VISIBLE);
                }
            }
            break;

            case 25: {
                // Favorites open only with storage permission. The item carries setType 3, and the
                // transition starts from the tapped view.
                if (activity.hasStoragePermission()) {
                    new Handler().postDelayed(new DispatchRunnable(this, 0), 100);
                    Albums_Activity_Pho.currentSource = "Favorite";
                    {
                        ParcelableItemList item = new ParcelableItemList();
                        item.id = String.valueOf("favoriteID");
                        item.setType = 3;
                        item.name = activity.getString(R.string.photo_gel_fg_fav);
                        Pho_Gall_ACT_Favorite.launch(activity, v, item);
                    }
                } else {
                    // Without permission, schedules code 2 after 200 ms and shows the
                    // grant-permission toast.
                    new Handler().postDelayed(new DispatchRunnable(this, 2), 200);
                    String msgString = activity.getResources().getString(R.string.Grant__p);
                    Toast.makeText(activity, msgString, Toast.LENGTH_SHORT).show();
                }
            }
            break;

            default: {

                // Manage Trash
                if (activity.hasStoragePermission()) {
                    new Handler().postDelayed(new DispatchRunnable(this, 3), 100);
                    Albums_Activity_Pho.currentSource = "Trash";
                    Trash_Activity_Pho.openTrashAlbum(activity.activity, activity.menuImage);
                } else {
                    String msgString = activity.getResources().getString(R.string.Grant__p);
                    Toast.makeText(activity, msgString, Toast.LENGTH_SHORT).show();
                    new Handler().postDelayed(new DispatchRunnable(this, 4), 200);
                }
                break;
            }
        }
    }
}
