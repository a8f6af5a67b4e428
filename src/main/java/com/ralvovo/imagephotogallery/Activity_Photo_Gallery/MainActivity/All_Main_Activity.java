/*
 * Drives the gallery's main media grid: it sets up the toolbar, tabs and drawer for the current
 * album, sends menu and bottom-bar actions to the trash, restore, hide, search, camera and paywall
 * helpers, and runs the back-press flow of exit, rate and ad dialogs. setupViews has to run first,
 * because it registers on the EventBus and creates the update manager and result launcher that
 * onDestroy, onStop and the camera action rely on. Nine static parallel lists filled by
 * addTrashRecord, plus the static pendingAction, carry a pending delete through to
 * onActivityResult. Two EventBus subscribers compare album modification times so that only newer
 * changes refresh the grid.
 */
package com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity;

import com.ralvovo.imagephotogallery.NetworkUtils;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ContentFrameLayout;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Language_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Detail_Alb_Full;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.ralvovo.imagephotogallery.Adds.FirebaseGetData.ConfigManager_Gallery;
import com.ralvovo.imagephotogallery.Adds.Glob_Gallery;
import com.ralvovo.imagephotogallery.Adds.Google_inter_ads_gallery;
import com.ralvovo.imagephotogallery.HideMediaTask;
import com.ralvovo.imagephotogallery.Photo_Gall_Gallery_App;
import com.ralvovo.imagephotogallery.Private_Gallery.EnterPassword_Activty;
import com.ralvovo.imagephotogallery.Private_Gallery.SetLockScreen_Activty;
import com.ralvovo.imagephotogallery.R;
import com.ralvovo.imagephotogallery.LazyItemProvider;
import com.ralvovo.imagephotogallery.DialogHelper;
import androidx.appcompat.view.menu.MenuBuilder;
import com.ralvovo.imagephotogallery.MediaLoadDispatcher;
import com.ralvovo.imagephotogallery.StorageFileUtils;
import com.ralvovo.imagephotogallery.WindowUtils;
import com.ralvovo.imagephotogallery.PremiumDialogHelper;
import com.ralvovo.imagephotogallery.AnalyticsLogger;
import com.ralvovo.imagephotogallery.MediaListCache;
import com.ralvovo.imagephotogallery.MediaItem;
import com.ralvovo.imagephotogallery.AlbumChangedEvent;
import com.ralvovo.imagephotogallery.ContentFilter;
import com.ralvovo.imagephotogallery.GalleryItemSet;
import com.ralvovo.imagephotogallery.RestoreMediaTask;
import com.ralvovo.imagephotogallery.PrefsProvider;
import com.ralvovo.imagephotogallery.PhotoTrashHelper;
import com.ralvovo.imagephotogallery.MediaType2;
import com.ralvovo.imagephotogallery.ParcelableItemList;
import com.ralvovo.imagephotogallery.PhotoGalleryUtilsKt;
import com.ralvovo.imagephotogallery.AppSettings;
import com.ralvovo.imagephotogallery.ContentPickerContract;
import com.ralvovo.imagephotogallery.ActionClickListener2;
import com.ralvovo.imagephotogallery.InstallStateListener;
import com.ralvovo.imagephotogallery.AppUpdateCallback;
import com.ralvovo.imagephotogallery.ActionClickListener3;
import com.ralvovo.imagephotogallery.StarRatingClickListener;
import com.ralvovo.imagephotogallery.DialogDismissListener2;
import com.ralvovo.imagephotogallery.MainMenuClickListener2;
import com.ralvovo.imagephotogallery.PremiumDialogTask;
import com.ralvovo.imagephotogallery.TaskRunnable3;
import com.ralvovo.imagephotogallery.DismissListener2;
import com.ralvovo.imagephotogallery.MainClickListener;
import com.ralvovo.imagephotogallery.AppLinkClickListener;
import com.ralvovo.imagephotogallery.AdCallbackListener;
import com.ralvovo.imagephotogallery.NativeAdLoadedListener;
import com.ralvovo.imagephotogallery.MultiActionClickListener;
import com.ralvovo.imagephotogallery.MediaSortOptionClickListener;
import com.ralvovo.imagephotogallery.ActivityLauncher;
import com.ralvovo.imagephotogallery.MainActivityTask;
import com.ralvovo.imagephotogallery.ChangedIdsEvent;
import com.ralvovo.imagephotogallery.TaggedHolder;
import com.ralvovo.imagephotogallery.ThemePrefs;
import com.ralvovo.imagephotogallery.DocumentFileWrapper2;
import com.ralvovo.imagephotogallery.PaywallHost;
import com.ralvovo.imagephotogallery.SortComparator;
import com.ralvovo.imagephotogallery.MediaDatabase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The grid, selection state, currentAlbum, searchView and toolbars are inherited from
 * PhotoDetailAlbumActivity. This subclass fills in the album-specific setup and the callbacks it
 * overrides, and passes itself as an argument when it hands selected items to the trash, restore
 * and load helpers.
 */
public class All_Main_Activity extends PhotoDetailAlbumActivity implements ContentFilter {
    /**
     * Static, so the choice survives while another screen is in front. onMenuItemClick sets
     * "delete", and onActivityResult reads it for request 1001 to choose the follow-up. It is
     * reset to "" only after RESULT_OK. Values other than "delete", "move" and "secure" fall into
     * the default branches there.
     */
    public static String pendingAction = "";
    /**
     * First of nine lists kept in lockstep: index i of every list describes the same trashed item,
     * and addTrashRecord appends to all of them together. onActivityResult inserts records only
     * when all nine lists have the same size, so appending to one list without the others blocks
     * every insert.
     */
    public static final ArrayList<String> pathList = new ArrayList<>();
    public static final ArrayList<String> nameList = new ArrayList<>();
    public static final ArrayList<Long> dateModifiedList = new ArrayList<>();
    public static final ArrayList<String> mimeTypeList = new ArrayList<>();
    public static final ArrayList<MediaType2> mediaItemList = new ArrayList<>();
    public static final ArrayList<Integer> mediaTypeList = new ArrayList<>();
    public static final ArrayList<Integer> mediaFlagList = new ArrayList<>();

    public static final ArrayList<Long> sizeList = new ArrayList<>();
    public static final ArrayList<String> albumNameList = new ArrayList<>();

    /** Adds one trashed item to all nine lists at the same index: its new path and old fields. */
    public static void addTrashRecord(String path, MediaItem item) {
        // Fields are appended by position, not by meaning. id, fileSize, folderName, mediaType,
        // rotation, mediaWidth, duration and description land in the slots that onActivityResult
        // passes to insertTrash as its second to ninth arguments, with the path first. Keep this
        // order and insertTrash's parameter order in step.
        pathList.add(path);
        nameList.add(item.id);
        dateModifiedList.add(item.fileSize);
        mimeTypeList.add(item.folderName);
        mediaItemList.add(item.mediaType);
        mediaTypeList.add(item.rotation);
        mediaFlagList.add(item.mediaWidth);
        sizeList.add(item.duration);
        albumNameList.add(item.description);
    }
    /**
     * onResume reads shouldReloadData, reloads the album through onEmptyAlbum and clears the flag,
     * so setting it once gives exactly one reload at the next resume.
     */
    public static boolean flagOne, shouldReloadData, flagTwo, flagThree;

    public ReviewManager reviewManager;
    /**
     * Created in setupViews and queried again on every onResume. onStop dereferences it without a
     * null check, so setupViews must have run before the activity stops.
     */
    public AppUpdateManager appUpdateManager;
    /**
     * Registered with appUpdateManager in setupViews and unregistered in onStop. It is final, so
     * both calls see the same object, and unregisterListener needs that same object to find the
     * registration.
     */
    public final InstallStateListener installListener = new InstallStateListener(this);
    public final int requestCodeBase = 111;
    /**
     * Registered in setupViews with ContentPickerContract(2) and with AppUpdateCallback(this, 3)
     * as the result handler. The camera menu action launches through it.
     */
    public androidx.activity.result.ActivityResultLauncher activityLauncher;

    /**
     * Both are written by the camera menu action just before the capture intent launches, so they
     * describe the latest capture request; a later request overwrites them.
     */
    public String capturedPhotoPath;
    public Uri cameraUri;

    /**
     * Created in setupViews. onDestroy cancels its countdown timer, dismisses its bottom sheet and
     * clears its dialog and activity references, so the helper keeps nothing of this activity
     * after destruction.
     */
    public PremiumDialogHelper countdownHelper;
    /**
     * Created in setupViews. The premium menu item opens its paywall, and onDestroy clears the
     * static PaywallHost.purchaseState only when this field has been set.
     */
    public PaywallHost adHelper;
    public int counterLimit = 4;
    /** The album time last seen, in ms; see eventAlbumChanged. */
    public long lastAlbumTimestamp;


    // ===== Rating
    public BottomSheetDialog rateDialog;
    /**
     * Rebound to the views of the newest rate dialog each time showRateDialog runs; selectedRating
     * is reset to 0 at the same time.
     */
    public ImageView rateStar1, rateStar2, rateStar3, rateStar4, rateStar5;
    public int selectedRating = 0;
    public int rating;
    public static boolean isExitDialogShown;
    /** Set when favorites are opened while the all-pictures source is shown. */
    public static boolean fromAllPictures;
    public static boolean isRateDialogShown;
    /**
     * Glob_Gallery.Exit_dialog_ad_show decides which exit dialog is used: exitBottomSheet with
     * exitDialogView when it is "yes", exitDialog otherwise. showExitDialog creates both objects
     * on every call, and handleBackAction shows the one that matches the flag.
     */
    public Dialog exitDialog, firstDialog;
    /**
     * adContainer, shimmerLayout and adMediaHolder point into the latest exitDialogView.
     * loadNativeAdView clears adContainer before adding its layout, so repeated calls do not stack
     * promotions.
     */
    public FrameLayout adContainer;
    public ShimmerFrameLayout shimmerLayout;
    public BottomSheetDialog exitBottomSheet;
    public View exitDialogView, adMediaHolder;
    /**
     * Screen height in pixels, measured in showExitDialog. The ad media area is sized to one sixth
     * of it, with a 250-pixel floor: 1920 gives 320, while 1280 gives 213, which is raised to 250.
     */
    public int screenHeight;
    /**
     * Set by opendailog from the popup it inflates; each call replaces them with the new popup's
     * views.
     */
    public LinearLayout sortByDateModified, sortByDateCreated, sortByName;
    public ImageView exitStar1, exitStar2, exitStar3, exitStar4, exitStar5;
    /**
     * Resolves a file path to a MediaStore row and deletes that row. The extension picks the
     * collection (video for listed extensions, images otherwise), the DATA column must match
     * exactly, and only the first matching _ID is used. Nothing is returned and every exception
     * from the query or the delete is swallowed. A missing row, a path in the other collection or
     * a refused delete all end without any sign.
     */
    public static void deleteMediaByPath(All_Main_Activity context, String filePath) {
        String[] projection = {MediaStore.MediaColumns._ID};
        String selection = MediaStore.MediaColumns.DATA + "=?";
        String[] selectionArgs = new String[]{filePath};

        Uri collection;
        // A listed video extension selects the video table: "/DCIM/a.MP4" goes there, while
        // "/DCIM/a.jpg" and any unlisted extension, such as ".gif", go to the images table.
        if (isVideoPath(filePath)) {
            collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else {
            collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
        Uri fileUri = null;
        // try-with-resources closes the cursor even when reading the id throws. A null cursor or
        // an empty result leaves fileUri null.
        try (Cursor cursor = context.getContentResolver().query(collection, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);
                long id = cursor.getLong(idColumn);
                fileUri = ContentUris.withAppendedId(collection, id);
            }
        } catch (Exception ignored) {
        }
        // Only a row found above is deleted; with no match the method returns without touching
        // storage.
        if (fileUri != null) {
            try {
                context.getContentResolver().delete(fileUri, null, null);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Takes the text after the last dot, lower-cases it with Locale.ROOT and looks it up in a
     * fixed list. "clip.WebM" gives "webm" and counts as video. A path with no dot, or whose only
     * dot is its first character such as ".mp4", gives null and false. The dot is searched across
     * the whole path, so "/a.dir/file" gives "dir/file", which matches nothing.
     */
    public static boolean isVideoPath(String path) {
        String ext;
        if (path.lastIndexOf(".") != -1 && path.lastIndexOf(".") != 0) {
            ext = path.substring(path.lastIndexOf(".") + 1);
        } else {
            ext = null;
        }

        // Built on every call. Arrays.asList gives a fixed-size list, which is enough because it
        // is only searched.
        List<String> videoExtensions = Arrays.asList("mp4", "3gp", "mkv", "mov", "avi", "flv", "mpeg", "webm", "wmv");

        return ext != null && videoExtensions.contains(ext.toLowerCase(Locale.ROOT));
    }

    /**
     * Copies a file in 1 KB chunks into destDirPath under its own name, creating the directory if
     * needed. Returns false when the source is missing, the directory can't be made, or an
     * IOException occurs; in the last case the partly written target is deleted. A file of the
     * same name already in the target directory is overwritten, because FileOutputStream truncates
     * it.
     */
    public static boolean copyFileTo(String sourcePath, String destDirPath) {
        File src = new File(sourcePath);
        File dest = new File(destDirPath, src.getName());

        // Checked before any directory is created, so a missing source leaves the target side
        // untouched.
        if (!src.exists()) return false;

        // dest's parent is destDirPath itself, so mkdirs creates the target folder together with
        // any missing ancestors.
        if (!dest.getParentFile().exists()) {
            if (!dest.getParentFile().mkdirs()) return false;
        }

        try (FileInputStream in = new FileInputStream(src); FileOutputStream out = new FileOutputStream(dest)) {

            byte[] buffer = new byte[1024];
            int length;

            // read returns -1 at the end of the stream; the loop also stops on 0.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            // Removing the partial target means a failed copy does not leave a truncated file
            // under the source's name.
            dest.delete();
            return false;
        }
    }

    @Override
    public final void onItemsRemoved(ArrayList<GalleryItemSet> items) {
        // items are the ones the task took away (deleted, restored, moved): the cache and the
        // grid drop them.
        MediaListCache.getInstance().removeItems(currentAlbum.id, items);
        adapter.removeItems(items);
        // Posted after the cache and the adapter have dropped the items, so a subscriber that
        // reads the cache already sees the shorter list. clearSelection(false) runs only after
        // that.
        AlbumChangedEvent event = new AlbumChangedEvent();
        event.album = currentAlbum;
        EventBus.getDefault().post(event);
        clearSelection(false);
    }

    @Override
    public final boolean isAlbumsScreen() {
        return true;
    }

    /**
     * Runs the base setup first. Everything below reads fields such as toolbar, mainToolbar,
     * currentAlbum and the tab layouts, and inflates menus into them, so the order matters.
     */
    @Override
    public void setupViews() {
        super.setupViews();
        // On the EventBus until onDestroy: album changes made in the pager (eventAlbumChanged) and
        // the media store's changes (event_content_resolver_changed) reach the grid behind it.
        EventBus.getDefault().register(this);
        ThemePrefs.init(this);
        SharedPreferences themePreferences = ThemePrefs.preferences;
        if (themePreferences != null) {
            // Reads the saved theme under "Theme_80", falling back to 2, and stores it in
            // ThemePrefs.themeMode while passing the same value to applyBarStyle in one
            // expression. With no preferences object both steps are skipped and themeMode keeps
            // its earlier value.
            LazyItemProvider.applyBarStyle(ThemePrefs.themeMode = themePreferences.getInt("Theme_80", 2));
        }

        PhotoTrashHelper.lastMessage = "Detail";
        appUpdateManager = AppUpdateManagerFactory.create(this);
        // The callback with code 2 handles this first update query; onResume repeats the query on
        // every resume with code 0.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new AppUpdateCallback(this, 2));
        appUpdateManager.registerListener(installListener);
        countdownHelper  = new PremiumDialogHelper(this);
        adHelper = new PaywallHost(this);
        // The premium-offer task is scheduled only when media permission is held, splashActive is
        // set and the user has not purchased.
        if (hasMediaPermission()) {
            int count = ((SharedPreferences) NetworkUtils.getInstance(this).target).getInt("APP_OPEN_COUNT", 1);
            // The stored open count is tested before incrementAppOpenCount runs below. A stored 7
            // gives true, a stored 5 or 8 gives false, and the default of 1 for a missing key is
            // not in the set.
            boolean monthlyMilestone = new HashSet<>(Arrays.asList(2, 3, 7, 14, 21, 28, 35)).contains(count);

            if (Splash_Activity_Pho.splashActive && !NetworkUtils.isPurchased(this)) {

                // Cleared before anything else, so a later setupViews call does not schedule the
                // dialog again until splashActive is set once more.
                Splash_Activity_Pho.splashActive = false;

                NetworkUtils.incrementAppOpenCount(this);

                // PremiumDialogTask receives the milestone flag and runs 700 ms later on the
                // Looper of the thread that called setupViews, because Handler is built without an
                // explicit Looper.
                new Handler().postDelayed(new PremiumDialogTask(this, monthlyMilestone), 700);
            }
        }




        // Remote configuration is fetched only while lorded_remot is false and a connection is
        // present.
        if (!ConfigManager_Gallery.lorded_remot && Glob_Gallery.isConnected(this)) {
            ConfigManager_Gallery.RemoteConfigManager_Gallery(this);
        }
        // setOptionalIconsVisible makes MenuBuilder draw icons for overflow items, which a plain
        // menu leaves out. It is set on the menu that inflateMenu fills next.
        if (toolbar.getMenu() instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) toolbar.getMenu();
            m.setOptionalIconsVisible(true);
        }

        toolbar.inflateMenu(R.menu.photo_fgam_detail_album);
        // registerForActivityResult must be called before the activity reaches STARTED. The
        // launcher is therefore created here during setup, not when the camera item is tapped.
        activityLauncher = registerForActivityResult(new ContentPickerContract(2), new AppUpdateCallback(this, 3));


        // The language screen sets openedFromLanguage. This path lays out the pictures view with
        // navigation code 10 and then clears the flag, so only the first setup after a language
        // change takes it; later setups fall through to the album-name checks.
        if (Language_Activity_Pho.openedFromLanguage) {

            PhotoDetailAlbumActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            if (mainToolbar.getMenu() instanceof MenuBuilder) {
                MenuBuilder m = (MenuBuilder) mainToolbar.getMenu();
                m.setOptionalIconsVisible(true);
            }
            titleText.setText(getResources().getString(R.string.Photos__));
            mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album);
            mainToolbar.setOnMenuItemClickListener(this);
            refreshOptionsMenu();
            albumTabLayout.setVisibility(View.GONE);
            videoTabLayout.setVisibility(View.GONE);
            memoriesUnselectedTabLayout.setVisibility(View.VISIBLE);
            memoriesTabLayout.setVisibility(View.GONE);
            picTabLayout.setVisibility(View.VISIBLE);
            PhotoDetailAlbumActivity.fullBottomBar.setVisibility(View.VISIBLE);
            picCloseLayout.setVisibility(View.VISIBLE);
            imageCloseLayout.setVisibility(View.GONE);
            videosCloseLayout.setVisibility(View.VISIBLE);
            mainToolbar.setNavigationIcon(R.drawable.ic_dwader);
            mainToolbar.setNavigationOnClickListener(new MainMenuClickListener2(this, 10));

            Language_Activity_Pho.openedFromLanguage = false;
        } else {
            // Chooses the layout by comparing currentAlbum's name, first with the localized
            // resource strings and then with literal names. There are three layouts: pictures
            // (picTabLayout shown), videos (videoTabLayout shown) and albums (albumTabLayout
            // shown). Each of them unlocks the drawer, inflates the main menu and shows the bottom
            // bar. Favourites, trash and unmatched names lock the drawer closed, hide the bottom
            // bar and show a back arrow. Each branch gives MainMenuClickListener2 or
            // MainClickListener its own code for the navigation button.
            if (currentAlbum != null) {
                if (currentAlbum.name.equals(getString(R.string.photo_gel_fg_videos))) {

                    PhotoDetailAlbumActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    if (mainToolbar.getMenu() instanceof MenuBuilder) {
                        MenuBuilder m = (MenuBuilder) mainToolbar.getMenu();
                        m.setOptionalIconsVisible(true);
                    }
                    mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album);
                    mainToolbar.setOnMenuItemClickListener(this);
                    refreshOptionsMenu();
                    albumTabLayout.setVisibility(View.GONE);
                    videoTabLayout.setVisibility(View.VISIBLE);
                    memoriesUnselectedTabLayout.setVisibility(View.VISIBLE);
                    memoriesTabLayout.setVisibility(View.GONE);
                    picTabLayout.setVisibility(View.GONE);
                    PhotoDetailAlbumActivity.fullBottomBar.setVisibility(View.VISIBLE);
                    // Each layout hides exactly one of the three close layouts: imageCloseLayout
                    // for pictures, videosCloseLayout for videos and picCloseLayout for albums.
                    picCloseLayout.setVisibility(View.VISIBLE);
                    imageCloseLayout.setVisibility(View.VISIBLE);
                    videosCloseLayout.setVisibility(View.GONE);
                    mainToolbar.setNavigationIcon(R.drawable.ic_dwader);
                    mainToolbar.setNavigationOnClickListener(new MainMenuClickListener2(this, 21));
                } else if (currentAlbum.name.equals(getString(R.string.Photos__))) {

                    PhotoDetailAlbumActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    if (mainToolbar.getMenu() instanceof MenuBuilder) {
                        MenuBuilder m = (MenuBuilder) mainToolbar.getMenu();
                        m.setOptionalIconsVisible(true);
                    }
                    mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album);
                    mainToolbar.setOnMenuItemClickListener(this);
                    refreshOptionsMenu();
                    albumTabLayout.setVisibility(View.GONE);
                    videoTabLayout.setVisibility(View.GONE);
                    memoriesUnselectedTabLayout.setVisibility(View.VISIBLE);
                    memoriesTabLayout.setVisibility(View.GONE);
                    picTabLayout.setVisibility(View.VISIBLE);
                    PhotoDetailAlbumActivity.fullBottomBar.setVisibility(View.VISIBLE);
                    picCloseLayout.setVisibility(View.VISIBLE);
                    imageCloseLayout.setVisibility(View.GONE);
                    videosCloseLayout.setVisibility(View.VISIBLE);
                    mainToolbar.setNavigationIcon(R.drawable.ic_dwader);
                    mainToolbar.setNavigationOnClickListener(new MainClickListener(this, 1));
                } else if (currentAlbum.name.equals(getString(R.string.photo_gel_fg_album))) {
                    PhotoDetailAlbumActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    if (mainToolbar.getMenu() instanceof MenuBuilder) {
                        MenuBuilder m = (MenuBuilder) mainToolbar.getMenu();
                        m.setOptionalIconsVisible(true);
                    }
                    mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album);
                    mainToolbar.setOnMenuItemClickListener(this);
                    refreshOptionsMenu();
                    albumTabLayout.setVisibility(View.VISIBLE);
                    videoTabLayout.setVisibility(View.GONE);
                    memoriesUnselectedTabLayout.setVisibility(View.VISIBLE);
                    memoriesTabLayout.setVisibility(View.GONE);
                    picTabLayout.setVisibility(View.GONE);
                    PhotoDetailAlbumActivity.fullBottomBar.setVisibility(View.VISIBLE);
                    picCloseLayout.setVisibility(View.GONE);
                    imageCloseLayout.setVisibility(View.VISIBLE);
                    videosCloseLayout.setVisibility(View.VISIBLE);
                    mainToolbar.setNavigationIcon(R.drawable.ic_dwader);
                    mainToolbar.setNavigationOnClickListener(new MainClickListener(this, 8));
                } else if (currentAlbum.name.equals(getString(R.string.photo_gel_fg_fav))) {
                    PhotoDetailAlbumActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

                    PhotoDetailAlbumActivity.fullBottomBar.setVisibility(View.GONE);
                    mainToolbar.setNavigationIcon(R.drawable.ic_back_arrow);
                    mainToolbar.setNavigationOnClickListener(new MainClickListener(this, 9));
                } else if (currentAlbum.name.equals(getString(R.string.photo_gel_fg_trash))) {
                    PhotoDetailAlbumActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    if (mainToolbar.getMenu() instanceof MenuBuilder) {
                        MenuBuilder m = (MenuBuilder) mainToolbar.getMenu();
                        m.setOptionalIconsVisible(true);
                    }
                    mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album2);
                    mainToolbar.setOnMenuItemClickListener(this);
                    PhotoDetailAlbumActivity.fullBottomBar.setVisibility(View.GONE);
                    mainToolbar.setNavigationIcon(R.drawable.ic_back_arrow);
                    mainToolbar.setNavigationOnClickListener(new MainClickListener(this, 10));
                } else if (currentAlbum.name.equals("Videos")) {
                    PhotoDetailAlbumActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    if (mainToolbar.getMenu() instanceof MenuBuilder) {
                        MenuBuilder m = (MenuBuilder) mainToolbar.getMenu();
                        m.setOptionalIconsVisible(true);
                    }
                    mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album);
                    mainToolbar.setOnMenuItemClickListener(this);
                    refreshOptionsMenu();
                    albumTabLayout.setVisibility(View.GONE);
                    videoTabLayout.setVisibility(View.VISIBLE);
                    picTabLayout.setVisibility(View.GONE);
                    memoriesUnselectedTabLayout.setVisibility(View.VISIBLE);
                    memoriesTabLayout.setVisibility(View.GONE);
                    PhotoDetailAlbumActivity.fullBottomBar.setVisibility(View.VISIBLE);
                    picCloseLayout.setVisibility(View.VISIBLE);
                    imageCloseLayout.setVisibility(View.VISIBLE);
                    videosCloseLayout.setVisibility(View.GONE);
                    mainToolbar.setNavigationIcon(R.drawable.ic_dwader);
                    mainToolbar.setNavigationOnClickListener(new MainClickListener(this, 11));
                } else if (currentAlbum.getName().equals("Photos")) {
                    PhotoDetailAlbumActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    if (mainToolbar.getMenu() instanceof MenuBuilder) {
                        MenuBuilder m = (MenuBuilder) mainToolbar.getMenu();
                        m.setOptionalIconsVisible(true);
                    }
                    mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album);
                    mainToolbar.setOnMenuItemClickListener(this);
                    refreshOptionsMenu();
                    albumTabLayout.setVisibility(View.GONE);
                    videoTabLayout.setVisibility(View.GONE);
                    memoriesUnselectedTabLayout.setVisibility(View.VISIBLE);
                    memoriesTabLayout.setVisibility(View.GONE);
                    picTabLayout.setVisibility(View.VISIBLE);
                    PhotoDetailAlbumActivity.fullBottomBar.setVisibility(View.VISIBLE);
                    picCloseLayout.setVisibility(View.VISIBLE);
                    imageCloseLayout.setVisibility(View.GONE);
                    videosCloseLayout.setVisibility(View.VISIBLE);
                    mainToolbar.setNavigationIcon(R.drawable.ic_dwader);
                    mainToolbar.setNavigationOnClickListener(new MainClickListener(this, 12));
                } else if (currentAlbum.getName().equals("Albums")) {
                    PhotoDetailAlbumActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    if (mainToolbar.getMenu() instanceof MenuBuilder) {
                        MenuBuilder m = (MenuBuilder) mainToolbar.getMenu();
                        m.setOptionalIconsVisible(true);
                    }
                    mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album);
                    mainToolbar.setOnMenuItemClickListener(this);
                    refreshOptionsMenu();
                    albumTabLayout.setVisibility(View.VISIBLE);
                    videoTabLayout.setVisibility(View.GONE);
                    picTabLayout.setVisibility(View.GONE);
                    memoriesUnselectedTabLayout.setVisibility(View.VISIBLE);
                    memoriesTabLayout.setVisibility(View.GONE);
                    PhotoDetailAlbumActivity.fullBottomBar.setVisibility(View.VISIBLE);
                    picCloseLayout.setVisibility(View.GONE);
                    imageCloseLayout.setVisibility(View.VISIBLE);
                    videosCloseLayout.setVisibility(View.VISIBLE);
                    mainToolbar.setNavigationIcon(R.drawable.ic_dwader);
                    mainToolbar.setNavigationOnClickListener(new MainClickListener(this, 13));
                } else if (currentAlbum.getName().equals("Favourites")) {
                    PhotoDetailAlbumActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

                    PhotoDetailAlbumActivity.fullBottomBar.setVisibility(View.GONE);
                    mainToolbar.setNavigationIcon(R.drawable.ic_back_arrow);
                    mainToolbar.setNavigationOnClickListener(new MainMenuClickListener2(this, 0));
                } else if (currentAlbum.getName().equals("Trash")) {
                    PhotoDetailAlbumActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    if (mainToolbar.getMenu() instanceof MenuBuilder) {
                        MenuBuilder m = (MenuBuilder) mainToolbar.getMenu();
                        m.setOptionalIconsVisible(true);
                    }
                    mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album2);
                    mainToolbar.setOnMenuItemClickListener(this);
                    PhotoDetailAlbumActivity.fullBottomBar.setVisibility(View.GONE);
                    mainToolbar.setNavigationIcon(R.drawable.ic_back_arrow);
                    mainToolbar.setNavigationOnClickListener(new MainMenuClickListener2(this, 1));
                } else if (currentAlbum.getName().equals("الصور")) {
                    PhotoDetailAlbumActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    if (mainToolbar.getMenu() instanceof MenuBuilder) {
                        MenuBuilder m = (MenuBuilder) mainToolbar.getMenu();
                        m.setOptionalIconsVisible(true);
                    }
                    titleText.setText(getResources().getString(R.string.Photos__));
                    mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album);
                    mainToolbar.setOnMenuItemClickListener(this);
                    refreshOptionsMenu();
                    albumTabLayout.setVisibility(View.GONE);
                    videoTabLayout.setVisibility(View.GONE);
                    memoriesUnselectedTabLayout.setVisibility(View.VISIBLE);
                    memoriesTabLayout.setVisibility(View.GONE);
                    picTabLayout.setVisibility(View.VISIBLE);
                    PhotoDetailAlbumActivity.fullBottomBar.setVisibility(View.VISIBLE);
                    picCloseLayout.setVisibility(View.VISIBLE);
                    imageCloseLayout.setVisibility(View.GONE);
                    videosCloseLayout.setVisibility(View.VISIBLE);

                    mainToolbar.setNavigationIcon(R.drawable.ic_dwader);
                    mainToolbar.setNavigationOnClickListener(new MainMenuClickListener2(this, 2));
                } else if (currentAlbum.getName().equals("ছবি")) {
                    PhotoDetailAlbumActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    if (mainToolbar.getMenu() instanceof MenuBuilder) {
                        MenuBuilder m = (MenuBuilder) mainToolbar.getMenu();
                        m.setOptionalIconsVisible(true);
                    }
                    titleText.setText(getResources().getString(R.string.Photos__));
                    mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album);
                    mainToolbar.setOnMenuItemClickListener(this);
                    refreshOptionsMenu();
                    albumTabLayout.setVisibility(View.GONE);
                    videoTabLayout.setVisibility(View.GONE);
                    memoriesUnselectedTabLayout.setVisibility(View.VISIBLE);
                    memoriesTabLayout.setVisibility(View.GONE);
                    picTabLayout.setVisibility(View.VISIBLE);
                    PhotoDetailAlbumActivity.fullBottomBar.setVisibility(View.VISIBLE);
                    picCloseLayout.setVisibility(View.VISIBLE);
                    imageCloseLayout.setVisibility(View.GONE);
                    videosCloseLayout.setVisibility(View.VISIBLE);
                    mainToolbar.setNavigationIcon(R.drawable.ic_dwader);
                    mainToolbar.setNavigationOnClickListener(new MainMenuClickListener2(this, 3));
                } else if (currentAlbum.getName().equals("Fotos")) {
                    PhotoDetailAlbumActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    if (mainToolbar.getMenu() instanceof MenuBuilder) {
                        MenuBuilder m = (MenuBuilder) mainToolbar.getMenu();
                        m.setOptionalIconsVisible(true);
                    }
                    titleText.setText(getResources().getString(R.string.Photos__));
                    mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album);
                    mainToolbar.setOnMenuItemClickListener(this);
                    refreshOptionsMenu();
                    albumTabLayout.setVisibility(View.GONE);
                    videoTabLayout.setVisibility(View.GONE);
                    memoriesUnselectedTabLayout.setVisibility(View.VISIBLE);
                    memoriesTabLayout.setVisibility(View.GONE);
                    picTabLayout.setVisibility(View.VISIBLE);
                    PhotoDetailAlbumActivity.fullBottomBar.setVisibility(View.VISIBLE);
                    picCloseLayout.setVisibility(View.VISIBLE);
                    imageCloseLayout.setVisibility(View.GONE);
                    videosCloseLayout.setVisibility(View.VISIBLE);
                    mainToolbar.setNavigationIcon(R.drawable.ic_dwader);
                    mainToolbar.setNavigationOnClickListener(new MainMenuClickListener2(this, 4));
                } else if (currentAlbum.getName().equals("Fotografie")) {
                    PhotoDetailAlbumActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    if (mainToolbar.getMenu() instanceof MenuBuilder) {
                        MenuBuilder m = (MenuBuilder) mainToolbar.getMenu();
                        m.setOptionalIconsVisible(true);
                    }
                    titleText.setText(getResources().getString(R.string.Photos__));
                    mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album);
                    mainToolbar.setOnMenuItemClickListener(this);
                    refreshOptionsMenu();
                    albumTabLayout.setVisibility(View.GONE);
                    videoTabLayout.setVisibility(View.GONE);
                    memoriesUnselectedTabLayout.setVisibility(View.VISIBLE);
                    memoriesTabLayout.setVisibility(View.GONE);
                    picTabLayout.setVisibility(View.VISIBLE);
                    PhotoDetailAlbumActivity.fullBottomBar.setVisibility(View.VISIBLE);
                    picCloseLayout.setVisibility(View.VISIBLE);
                    imageCloseLayout.setVisibility(View.GONE);
                    videosCloseLayout.setVisibility(View.VISIBLE);
                    mainToolbar.setNavigationIcon(R.drawable.ic_dwader);
                    mainToolbar.setNavigationOnClickListener(new MainMenuClickListener2(this, 5));
                } else if (currentAlbum.getName().equals("Φωτογραφίες")) {
                    PhotoDetailAlbumActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    if (mainToolbar.getMenu() instanceof MenuBuilder) {
                        MenuBuilder m = (MenuBuilder) mainToolbar.getMenu();
                        m.setOptionalIconsVisible(true);
                    }
                    titleText.setText(getResources().getString(R.string.Photos__));
                    mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album);
                    mainToolbar.setOnMenuItemClickListener(this);
                    refreshOptionsMenu();
                    albumTabLayout.setVisibility(View.GONE);
                    videoTabLayout.setVisibility(View.GONE);
                    memoriesUnselectedTabLayout.setVisibility(View.VISIBLE);
                    memoriesTabLayout.setVisibility(View.GONE);
                    picTabLayout.setVisibility(View.VISIBLE);
                    PhotoDetailAlbumActivity.fullBottomBar.setVisibility(View.VISIBLE);
                    picCloseLayout.setVisibility(View.VISIBLE);
                    imageCloseLayout.setVisibility(View.GONE);
                    videosCloseLayout.setVisibility(View.VISIBLE);
                    mainToolbar.setNavigationIcon(R.drawable.ic_dwader);
                    mainToolbar.setNavigationOnClickListener(new MainMenuClickListener2(this, 6));
                } else if (currentAlbum.getName().equals("Photos")) {
                    PhotoDetailAlbumActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    if (mainToolbar.getMenu() instanceof MenuBuilder) {
                        MenuBuilder m = (MenuBuilder) mainToolbar.getMenu();
                        m.setOptionalIconsVisible(true);
                    }
                    titleText.setText(getResources().getString(R.string.Photos__));
                    mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album);
                    mainToolbar.setOnMenuItemClickListener(this);
                    refreshOptionsMenu();
                    albumTabLayout.setVisibility(View.GONE);
                    videoTabLayout.setVisibility(View.GONE);
                    memoriesUnselectedTabLayout.setVisibility(View.VISIBLE);
                    memoriesTabLayout.setVisibility(View.GONE);
                    picTabLayout.setVisibility(View.VISIBLE);
                    PhotoDetailAlbumActivity.fullBottomBar.setVisibility(View.VISIBLE);
                    picCloseLayout.setVisibility(View.VISIBLE);
                    imageCloseLayout.setVisibility(View.GONE);
                    videosCloseLayout.setVisibility(View.VISIBLE);
                    mainToolbar.setNavigationIcon(R.drawable.ic_dwader);
                    mainToolbar.setNavigationOnClickListener(new MainMenuClickListener2(this, 7));
                } else if (currentAlbum.getName().equals("\u092b\u093c\u094b\u091f\u094b")) {
                    PhotoDetailAlbumActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    if (mainToolbar.getMenu() instanceof MenuBuilder) {
                        MenuBuilder m = (MenuBuilder) mainToolbar.getMenu();
                        m.setOptionalIconsVisible(true);
                    }
                    titleText.setText(getResources().getString(R.string.Photos__));
                    mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album);
                    mainToolbar.setOnMenuItemClickListener(this);
                    refreshOptionsMenu();
                    albumTabLayout.setVisibility(View.GONE);
                    videoTabLayout.setVisibility(View.GONE);
                    memoriesUnselectedTabLayout.setVisibility(View.VISIBLE);
                    memoriesTabLayout.setVisibility(View.GONE);
                    picTabLayout.setVisibility(View.VISIBLE);
                    PhotoDetailAlbumActivity.fullBottomBar.setVisibility(View.VISIBLE);
                    picCloseLayout.setVisibility(View.VISIBLE);
                    imageCloseLayout.setVisibility(View.GONE);
                    videosCloseLayout.setVisibility(View.VISIBLE);
                    mainToolbar.setNavigationIcon(R.drawable.ic_dwader);
                    mainToolbar.setNavigationOnClickListener(new MainMenuClickListener2(this, 8));
                } else if (currentAlbum.getName().equals("Foto")) {
                    PhotoDetailAlbumActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    if (mainToolbar.getMenu() instanceof MenuBuilder) {
                        MenuBuilder m = (MenuBuilder) mainToolbar.getMenu();
                        m.setOptionalIconsVisible(true);
                    }
                    titleText.setText(getResources().getString(R.string.Photos__));
                    mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album);
                    mainToolbar.setOnMenuItemClickListener(this);
                    refreshOptionsMenu();
                    albumTabLayout.setVisibility(View.GONE);
                    videoTabLayout.setVisibility(View.GONE);
                    memoriesUnselectedTabLayout.setVisibility(View.VISIBLE);
                    memoriesTabLayout.setVisibility(View.GONE);
                    picTabLayout.setVisibility(View.VISIBLE);
                    PhotoDetailAlbumActivity.fullBottomBar.setVisibility(View.VISIBLE);
                    picCloseLayout.setVisibility(View.VISIBLE);
                    imageCloseLayout.setVisibility(View.GONE);
                    videosCloseLayout.setVisibility(View.VISIBLE);
                    mainToolbar.setNavigationIcon(R.drawable.ic_dwader);
                    mainToolbar.setNavigationOnClickListener(new MainMenuClickListener2(this, 9));
                } else if (currentAlbum.getName().equals("תמונות")) {
                    PhotoDetailAlbumActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    if (mainToolbar.getMenu() instanceof MenuBuilder) {
                        MenuBuilder m = (MenuBuilder) mainToolbar.getMenu();
                        m.setOptionalIconsVisible(true);
                    }
                    titleText.setText(getResources().getString(R.string.Photos__));
                    mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album);
                    mainToolbar.setOnMenuItemClickListener(this);
                    refreshOptionsMenu();
                    albumTabLayout.setVisibility(View.GONE);
                    videoTabLayout.setVisibility(View.GONE);
                    memoriesUnselectedTabLayout.setVisibility(View.VISIBLE);
                    memoriesTabLayout.setVisibility(View.GONE);
                    picTabLayout.setVisibility(View.VISIBLE);
                    PhotoDetailAlbumActivity.fullBottomBar.setVisibility(View.VISIBLE);
                    picCloseLayout.setVisibility(View.VISIBLE);
                    imageCloseLayout.setVisibility(View.GONE);
                    videosCloseLayout.setVisibility(View.VISIBLE);
                    mainToolbar.setNavigationIcon(R.drawable.ic_dwader);
                    mainToolbar.setNavigationOnClickListener(new MainMenuClickListener2(this, 11));
                } else if (currentAlbum.getName().equals("写真")) {
                    PhotoDetailAlbumActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    if (mainToolbar.getMenu() instanceof MenuBuilder) {
                        MenuBuilder m = (MenuBuilder) mainToolbar.getMenu();
                        m.setOptionalIconsVisible(true);
                    }
                    titleText.setText(getResources().getString(R.string.Photos__));
                    mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album);
                    mainToolbar.setOnMenuItemClickListener(this);
                    refreshOptionsMenu();
                    albumTabLayout.setVisibility(View.GONE);
                    videoTabLayout.setVisibility(View.GONE);
                    memoriesUnselectedTabLayout.setVisibility(View.VISIBLE);
                    memoriesTabLayout.setVisibility(View.GONE);
                    picTabLayout.setVisibility(View.VISIBLE);
                    PhotoDetailAlbumActivity.fullBottomBar.setVisibility(View.VISIBLE);
                    picCloseLayout.setVisibility(View.VISIBLE);
                    imageCloseLayout.setVisibility(View.GONE);
                    videosCloseLayout.setVisibility(View.VISIBLE);
                    mainToolbar.setNavigationIcon(R.drawable.ic_dwader);
                    mainToolbar.setNavigationOnClickListener(new MainMenuClickListener2(this, 12));
                } else if (currentAlbum.getName().equals("Zdjęcia")) {
                    PhotoDetailAlbumActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    if (mainToolbar.getMenu() instanceof MenuBuilder) {
                        MenuBuilder m = (MenuBuilder) mainToolbar.getMenu();
                        m.setOptionalIconsVisible(true);
                    }
                    titleText.setText(getResources().getString(R.string.Photos__));
                    mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album);
                    mainToolbar.setOnMenuItemClickListener(this);
                    refreshOptionsMenu();
                    albumTabLayout.setVisibility(View.GONE);
                    videoTabLayout.setVisibility(View.GONE);
                    memoriesUnselectedTabLayout.setVisibility(View.VISIBLE);
                    memoriesTabLayout.setVisibility(View.GONE);
                    picTabLayout.setVisibility(View.VISIBLE);
                    PhotoDetailAlbumActivity.fullBottomBar.setVisibility(View.VISIBLE);
                    picCloseLayout.setVisibility(View.VISIBLE);
                    imageCloseLayout.setVisibility(View.GONE);
                    videosCloseLayout.setVisibility(View.VISIBLE);
                    mainToolbar.setNavigationIcon(R.drawable.ic_dwader);
                    mainToolbar.setNavigationOnClickListener(new MainMenuClickListener2(this, 13));
                } else if (currentAlbum.getName().equals("Фотографии")) {
                    PhotoDetailAlbumActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    if (mainToolbar.getMenu() instanceof MenuBuilder) {
                        MenuBuilder m = (MenuBuilder) mainToolbar.getMenu();
                        m.setOptionalIconsVisible(true);
                    }
                    titleText.setText(getResources().getString(R.string.Photos__));
                    mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album);
                    mainToolbar.setOnMenuItemClickListener(this);
                    refreshOptionsMenu();
                    albumTabLayout.setVisibility(View.GONE);
                    videoTabLayout.setVisibility(View.GONE);
                    memoriesUnselectedTabLayout.setVisibility(View.VISIBLE);
                    memoriesTabLayout.setVisibility(View.GONE);
                    picTabLayout.setVisibility(View.VISIBLE);
                    PhotoDetailAlbumActivity.fullBottomBar.setVisibility(View.VISIBLE);
                    picCloseLayout.setVisibility(View.VISIBLE);
                    imageCloseLayout.setVisibility(View.GONE);
                    videosCloseLayout.setVisibility(View.VISIBLE);
                    mainToolbar.setNavigationIcon(R.drawable.ic_dwader);
                    mainToolbar.setNavigationOnClickListener(new MainMenuClickListener2(this, 14));
                } else if (currentAlbum.getName().equals("Foton")) {
                    PhotoDetailAlbumActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    if (mainToolbar.getMenu() instanceof MenuBuilder) {
                        MenuBuilder m = (MenuBuilder) mainToolbar.getMenu();
                        m.setOptionalIconsVisible(true);
                    }
                    titleText.setText(getResources().getString(R.string.Photos__));
                    mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album);
                    mainToolbar.setOnMenuItemClickListener(this);
                    refreshOptionsMenu();
                    albumTabLayout.setVisibility(View.GONE);
                    videoTabLayout.setVisibility(View.GONE);
                    memoriesUnselectedTabLayout.setVisibility(View.VISIBLE);
                    memoriesTabLayout.setVisibility(View.GONE);
                    picTabLayout.setVisibility(View.VISIBLE);
                    PhotoDetailAlbumActivity.fullBottomBar.setVisibility(View.VISIBLE);
                    picCloseLayout.setVisibility(View.VISIBLE);
                    imageCloseLayout.setVisibility(View.GONE);
                    videosCloseLayout.setVisibility(View.VISIBLE);
                    mainToolbar.setNavigationIcon(R.drawable.ic_dwader);
                    mainToolbar.setNavigationOnClickListener(new MainMenuClickListener2(this, 15));
                } else if (currentAlbum.getName().equals("Fotoğraflar")) {
                    PhotoDetailAlbumActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    if (mainToolbar.getMenu() instanceof MenuBuilder) {
                        MenuBuilder m = (MenuBuilder) mainToolbar.getMenu();
                        m.setOptionalIconsVisible(true);
                    }
                    titleText.setText(getResources().getString(R.string.Photos__));
                    mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album);
                    mainToolbar.setOnMenuItemClickListener(this);
                    refreshOptionsMenu();
                    albumTabLayout.setVisibility(View.GONE);
                    videoTabLayout.setVisibility(View.GONE);
                    memoriesUnselectedTabLayout.setVisibility(View.VISIBLE);
                    memoriesTabLayout.setVisibility(View.GONE);
                    picTabLayout.setVisibility(View.VISIBLE);
                    PhotoDetailAlbumActivity.fullBottomBar.setVisibility(View.VISIBLE);
                    picCloseLayout.setVisibility(View.VISIBLE);
                    imageCloseLayout.setVisibility(View.GONE);
                    videosCloseLayout.setVisibility(View.VISIBLE);
                    mainToolbar.setNavigationIcon(R.drawable.ic_dwader);
                    mainToolbar.setNavigationOnClickListener(new MainMenuClickListener2(this, 16));
                } else if (currentAlbum.getName().equals("\u062a\u0635\u0627\u0648\u06cc\u0631")) {
                    PhotoDetailAlbumActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    if (mainToolbar.getMenu() instanceof MenuBuilder) {
                        MenuBuilder m = (MenuBuilder) mainToolbar.getMenu();
                        m.setOptionalIconsVisible(true);
                    }
                    titleText.setText(getResources().getString(R.string.Photos__));
                    mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album);
                    mainToolbar.setOnMenuItemClickListener(this);
                    refreshOptionsMenu();
                    albumTabLayout.setVisibility(View.GONE);
                    videoTabLayout.setVisibility(View.GONE);
                    memoriesUnselectedTabLayout.setVisibility(View.VISIBLE);
                    memoriesTabLayout.setVisibility(View.GONE);
                    picTabLayout.setVisibility(View.VISIBLE);
                    PhotoDetailAlbumActivity.fullBottomBar.setVisibility(View.VISIBLE);
                    picCloseLayout.setVisibility(View.VISIBLE);
                    imageCloseLayout.setVisibility(View.GONE);
                    videosCloseLayout.setVisibility(View.VISIBLE);
                    mainToolbar.setNavigationIcon(R.drawable.ic_dwader);
                    mainToolbar.setNavigationOnClickListener(new MainMenuClickListener2(this, 17));
                } else if (currentAlbum.getName().equals("Ảnh")) {
                    PhotoDetailAlbumActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    if (mainToolbar.getMenu() instanceof MenuBuilder) {
                        MenuBuilder m = (MenuBuilder) mainToolbar.getMenu();
                        m.setOptionalIconsVisible(true);
                    }
                    titleText.setText(getResources().getString(R.string.Photos__));
                    mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album);
                    mainToolbar.setOnMenuItemClickListener(this);
                    refreshOptionsMenu();
                    albumTabLayout.setVisibility(View.GONE);
                    videoTabLayout.setVisibility(View.GONE);
                    memoriesUnselectedTabLayout.setVisibility(View.VISIBLE);
                    memoriesTabLayout.setVisibility(View.GONE);
                    picTabLayout.setVisibility(View.VISIBLE);
                    PhotoDetailAlbumActivity.fullBottomBar.setVisibility(View.VISIBLE);
                    picCloseLayout.setVisibility(View.VISIBLE);
                    imageCloseLayout.setVisibility(View.GONE);
                    videosCloseLayout.setVisibility(View.VISIBLE);
                    mainToolbar.setNavigationIcon(R.drawable.ic_dwader);
                    mainToolbar.setNavigationOnClickListener(new MainMenuClickListener2(this, 18));
                } else if (currentAlbum.getName().equals("照片")) {
                    PhotoDetailAlbumActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    if (mainToolbar.getMenu() instanceof MenuBuilder) {
                        MenuBuilder m = (MenuBuilder) mainToolbar.getMenu();
                        m.setOptionalIconsVisible(true);
                    }
                    titleText.setText(getResources().getString(R.string.Photos__));
                    mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album);
                    mainToolbar.setOnMenuItemClickListener(this);
                    refreshOptionsMenu();
                    albumTabLayout.setVisibility(View.GONE);
                    videoTabLayout.setVisibility(View.GONE);
                    memoriesUnselectedTabLayout.setVisibility(View.VISIBLE);
                    memoriesTabLayout.setVisibility(View.GONE);
                    picTabLayout.setVisibility(View.VISIBLE);
                    PhotoDetailAlbumActivity.fullBottomBar.setVisibility(View.VISIBLE);
                    picCloseLayout.setVisibility(View.VISIBLE);
                    imageCloseLayout.setVisibility(View.GONE);
                    videosCloseLayout.setVisibility(View.VISIBLE);
                    mainToolbar.setNavigationIcon(R.drawable.ic_dwader);
                    mainToolbar.setNavigationOnClickListener(new MainMenuClickListener2(this, 19));
                } else {
                    PhotoDetailAlbumActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    if (mainToolbar.getMenu() instanceof MenuBuilder) {
                        MenuBuilder m = (MenuBuilder) mainToolbar.getMenu();
                        m.setOptionalIconsVisible(true);
                    }
                    mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album2);
                    mainToolbar.setOnMenuItemClickListener(this);
                    PhotoDetailAlbumActivity.fullBottomBar.setVisibility(View.GONE);
                    mainToolbar.setNavigationIcon(R.drawable.ic_back_arrow);
                    mainToolbar.setNavigationOnClickListener(new MainMenuClickListener2(this, 20));
                }

            } else {
                PhotoDetailAlbumActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                if (mainToolbar.getMenu() instanceof MenuBuilder) {
                    MenuBuilder m = (MenuBuilder) mainToolbar.getMenu();
                    m.setOptionalIconsVisible(true);
                }
                titleText.setText(getResources().getString(R.string.Photos__));
                mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album);
                mainToolbar.setOnMenuItemClickListener(this);
                refreshOptionsMenu();
                albumTabLayout.setVisibility(View.GONE);
                videoTabLayout.setVisibility(View.GONE);
                memoriesUnselectedTabLayout.setVisibility(View.VISIBLE);
                memoriesTabLayout.setVisibility(View.GONE);
                picTabLayout.setVisibility(View.VISIBLE);
                PhotoDetailAlbumActivity.fullBottomBar.setVisibility(View.VISIBLE);
                picCloseLayout.setVisibility(View.VISIBLE);
                imageCloseLayout.setVisibility(View.GONE);
                videosCloseLayout.setVisibility(View.VISIBLE);
                mainToolbar.setNavigationIcon(R.drawable.ic_dwader);
                mainToolbar.setNavigationOnClickListener(new MainMenuClickListener2(this, 22));
            }

        }

        // The bottom action buttons use MainMenuClickListener2 codes 23 to 27: send, move, copy,
        // delete and hide.
        sendButton.setOnClickListener(new MainMenuClickListener2(this, 23));
        moveButton.setOnClickListener(new MainMenuClickListener2(this, 24));
        copyButton.setOnClickListener(new MainMenuClickListener2(this, 25));
        deleteButton.setOnClickListener(new MainMenuClickListener2(this, 26));
        hideButton.setOnClickListener(new MainMenuClickListener2(this, 27));
        // Stored in an app-wide static field. onBackPressed and the premium menu item check it for
        // null before logging, so logging is skipped while it is still unset.
        Photo_Gall_Gallery_App.analytics = FirebaseAnalytics.getInstance(this);

    }


    /**
     * Media changes and data changes share one path: both end in a MediaLoadDispatcher request for
     * the current album.
     */
    @Override
    public final void onMediaChanged() {
        notifyDataChanged();
    }


    @Override
    public final void notifyDataChanged() {
        // The request key is "dataChanged_" plus the album id, so id 42 gives "dataChanged_42";
        // onEmptyAlbum uses the bare id. This method reads currentAlbum.id without a null check,
        // so an album has to be set.
        MediaLoadDispatcher.INSTANCE.dispatch("dataChanged_" + currentAlbum.id, currentAlbum, 0, 4, this);
    }

    @Override
    public final void applyLocale(Activity activity, String langCode) {
        Locale locale = AnalyticsLogger.toLocale(langCode);
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        // Passes the activity's current Configuration in two argument positions, together with its
        // Resources. applyLocale is called in onResume, onBackPressed, showExitDialog and
        // opendailog whenever a language code is saved.
        AnalyticsLogger.updateLocale(configuration, locale, resources, configuration);
    }

    /**
     * Reloads the current album through MediaLoadDispatcher; onResume calls it when
     * shouldReloadData is set. A null currentAlbum makes it a no-op.
     */
    @Override
    public final void onEmptyAlbum() {
        if (currentAlbum == null) {
            return;
        }
        MediaLoadDispatcher.INSTANCE.dispatch(currentAlbum.id, currentAlbum, 0, 4, this);
    }

    /**
     * Shows a LENGTH_LONG snackbar on the content root, cast to ContentFrameLayout. Its RESTART
     * action goes to ActionClickListener2 with code 0.
     */
    public final void showUpdateSnackbar() {
        Snackbar snackbar = Snackbar.make((ContentFrameLayout) findViewById(android.R.id.content), "App Update Almost done.", Snackbar.LENGTH_LONG);
        snackbar.setAction("RESTART", new ActionClickListener2(this, 0));
        snackbar.setActionTextColor(getResources().getColor(R.color.black));
        snackbar.show();
    }


    /**
     * Builds a new bottom-sheet rating dialog on every call and shows it before wiring it, so the
     * star fields and listeners always belong to the newest dialog. The activity argument is cast
     * to All_Main_Activity for the star and submit listeners, so callers must pass an instance of
     * this class; every caller here passes this.
     */
    public final void showRateDialog(Activity activity) {
        // Showing a dialog on a finishing or destroyed activity can fail with a window token
        // error, so the method returns before building anything in that state.
        if (activity.isFinishing() || activity.isDestroyed()) return;


        rateDialog = new BottomSheetDialog(activity, R.style.BaseBottomSheetDialograte);
        rateDialog.setContentView(R.layout.dialog_rate);
        Window window = rateDialog.getWindow();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height fitted to the
        // content.
        Objects.requireNonNull(window).setLayout(-1, -2);
        WindowUtils.setWindowColor(0, rateDialog.getWindow());
        rateDialog.setCancelable(true);       // Allow dismiss by back press/tap outside
        rateDialog.getWindow().setGravity(Gravity.BOTTOM);
        rateDialog.show();


        // ===== 1. Find dialog views =====
        TextView uglow = rateDialog.findViewById(R.id.loutsubmitrate);
        ImageView backrate = rateDialog.findViewById(R.id.backrate);
        ImageView rateImg = rateDialog.findViewById(R.id.rateimg);
        TextView textSet = rateDialog.findViewById(R.id.textSet);

        rateStar1 = rateDialog.findViewById(R.id.star11);
        rateStar2 = rateDialog.findViewById(R.id.star22);
        rateStar3 = rateDialog.findViewById(R.id.star33);
        rateStar4 = rateDialog.findViewById(R.id.star44);
        rateStar5 = rateDialog.findViewById(R.id.star55);

        // Default unselected star icons
        selectedRating = 0;
        rateStar1.setImageResource(R.drawable.ic_star_unselect);
        rateStar2.setImageResource(R.drawable.ic_star_unselect);
        rateStar3.setImageResource(R.drawable.ic_star_unselect);
        rateStar4.setImageResource(R.drawable.ic_star_unselect);
        rateStar5.setImageResource(R.drawable.ic_star_unselect);
        rateImg.setImageResource(R.drawable.ic_3);
        textSet.setText(activity.getResources().getString(R.string.so_sad));
        // Marks the rating prompt as shown. onBackPressed and handleBackAction test !splashLoaded
        // before offering this dialog, so once this runs, back presses go to the exit dialog or to
        // finishAffinity instead.
        Splash_Activity_Pho.splashLoaded = true;

        // ===== 2. Set click listeners =====
        backrate.setOnClickListener(new ActionClickListener2(this, 1));

        // Each star gets an index from 0 to 4 plus the shared face image, caption and submit view,
        // so a tap on any star can update all three.
        rateStar1.setOnClickListener(new StarRatingClickListener(this, rateImg, textSet, (All_Main_Activity) activity, uglow, 0));
        rateStar2.setOnClickListener(new StarRatingClickListener(this, rateImg, textSet, (All_Main_Activity) activity, uglow, 1));
        rateStar3.setOnClickListener(new StarRatingClickListener(this, rateImg, textSet, (All_Main_Activity) activity, uglow, 2));
        rateStar4.setOnClickListener(new StarRatingClickListener(this, rateImg, textSet, (All_Main_Activity) activity, uglow, 3));
        rateStar5.setOnClickListener(new StarRatingClickListener(this, rateImg, textSet, (All_Main_Activity) activity, uglow, 4));

        // The submit view and the back button have their own listeners. The dismiss listener with
        // code 0 runs however the sheet closes, including a back press or a tap outside, since the
        // sheet is cancelable.
        uglow.setOnClickListener(new ActionClickListener3(0, this, (All_Main_Activity) activity));

        rateDialog.setOnDismissListener(new DialogDismissListener2(this, 0));
    }




    /**
     * Fills adContainer with an in-house promotion from ConfigManager_Gallery.allapp_list_gallery,
     * moving one entry further through the list on each call. The caller must make sure the list
     * is non-empty; showExitDialog checks for null and empty before calling.
     */
    public final void loadNativeAdView() {
        // Stops the placeholder shimmer before the real content goes in.
        shimmerLayout.hideShimmer();

        @SuppressLint("InflateParams") View adMediaHolder = getLayoutInflater().inflate(R.layout.google_native_clone, null);

        ImageView Ad_counter = adMediaHolder.findViewById(R.id.appinstall_app_icon);
        TextView counter_rate = adMediaHolder.findViewById(R.id.appinstall_headline1);
        TextView tapn = adMediaHolder.findViewById(R.id.appinstall_body);
        RelativeLayout value = adMediaHolder.findViewById(R.id.view_ad);
        TextView Clicks = adMediaHolder.findViewById(R.id.appinstall_call_to_action);
        // Removing earlier children first means the frame shows only this promotion.
        adContainer.removeAllViews();
        adContainer.addView(adMediaHolder);

        // Advances the shared rotation counter and wraps it to 0 when it reaches the list size.
        // With three entries and the counter at 1, this call shows entry 2. With the counter at 2,
        // it becomes 3, wraps to 0, and entry 0 is shown.
        Glob_Gallery.ad_counter += 1;
        if (ConfigManager_Gallery.allapp_list_gallery.size() == Glob_Gallery.ad_counter) {
            Glob_Gallery.ad_counter = 0;
        }
        int counter = Glob_Gallery.ad_counter;
        // Glide rejects loads for a destroyed activity, so both image loads are skipped in that
        // state while the text fields are still set.
        if (!isDestroyed())
            Glide.with(this).load(ConfigManager_Gallery.allapp_list_gallery.get(counter).getAppIcon())
                    .into(Ad_counter);

        counter_rate.setText(ConfigManager_Gallery.allapp_list_gallery.get(counter).getAppName());
        tapn.setText(ConfigManager_Gallery.allapp_list_gallery.get(counter).getAppDescription());
        Clicks.setText("Install");

        ImageView adMedia = adMediaHolder.findViewById(R.id.ad_media);
        ViewGroup.LayoutParams layoutParams = adMedia.getLayoutParams();
        // Same sizing as the placeholder in showExitDialog: a sixth of screenHeight, never below
        // 250 pixels.
        int newHeight = screenHeight / 6;
        if (newHeight > 250) {
            layoutParams.height = newHeight;
        } else {
            layoutParams.height = 250;
        }
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        adMedia.setLayoutParams(layoutParams);

        try {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
            if (!isDestroyed())
                Glide.with(this).load(ConfigManager_Gallery.allapp_list_gallery.get(counter).getAppBanner()).apply(requestOptions).into(adMedia);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The index is captured when the listeners are bound, so a later change to
        // Glob_Gallery.ad_counter does not change which app these clicks refer to. Codes 0, 1 and
        // 2 tell the button, the whole card and the banner apart.
        Clicks.setOnClickListener(new AppLinkClickListener(this, counter, 0));
        value.setOnClickListener(new AppLinkClickListener(this, counter, 1));
        adMedia.setOnClickListener(new AppLinkClickListener(this, counter, 2));
    }

    /**
     * Tries a direct ACTION_VIEW first. Only ActivityNotFoundException leads to a second attempt
     * through a system chooser; any other exception, or a failure of the chooser launch, reaches
     * the caller.
     */
    public final void openUrl(Context context, String url) {
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(Intent.createChooser(webIntent, null));
        }
    }

    /**
     * Converts density-independent pixels using the current display density and truncates. 20 dp
     * at density 2.0 gives 40 px; at 2.625 it gives 52.5, which the cast cuts to 52.
     */
    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());

    }


    /**
     * Runs on the main thread. Recording the album's modification time here means that a change
     * this screen made itself, announced from onItemsRemoved, is not seen as newer later in
     * event_content_resolver_changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventAlbumChanged(AlbumChangedEvent p) {
        startedFromMain = true;
        // An event with no album leaves lastAlbumTimestamp unchanged.
        if (p.album != null) {
            lastAlbumTimestamp = getLastModifiedTime(p.album);
        }
    }

    /**
     * Runs on the main thread and overrides the base subscriber. Only an album time newer than the
     * last one seen leads to a refresh.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event_content_resolver_changed(ChangedIdsEvent p) {
        // While DialogHelper's dialog is showing, the event is dropped, not queued. Because
        // lastAlbumTimestamp is left alone, the next event after the dialog closes still sees the
        // newer time and refreshes then.
        if (DialogHelper.getInstance().showing)
            return;

        // Needs a non-null currentAlbum, because getLastModifiedTime reads its description.
        // Example: with 1000 stored and 1500 read, a refresh is arranged and 1500 is kept; a
        // second event that reads 1500 again does nothing.
        long modified = getLastModifiedTime(currentAlbum);

        if (modified > lastAlbumTimestamp) {
            lastAlbumTimestamp = modified;

            // When inBackground is false, a refresh is scheduled at once. Otherwise only
            // pendingRefresh is set, and the refresh waits for whatever later reads that flag.
            if (!inBackground) {
                scheduleRefresh();
            } else {
                pendingRefresh = true;
            }
        }
    }

    /**
     * Treats the album's description as a path and returns its modification time in milliseconds.
     * Returns 0 when the path is empty, not accessible, or an external path with no document file.
     * Other paths use File.lastModified, which itself gives 0 for a missing file; external ones go
     * through a DocumentFileWrapper2. The inherited activity field serves as the context.
     */
    public final long getLastModifiedTime(ParcelableItemList album) {

        if (TextUtils.isEmpty(album.description)) {
            return 0;
        }

        File file = new File(album.description);

        if (!StorageFileUtils.canAccessFile(activity, file)) {
            return 0;
        }

        if (!StorageFileUtils.isExternalPath(activity, album.description)) {
            return file.lastModified();
        }

        DocumentFileWrapper2 df = StorageFileUtils.getDocumentFile(activity, file, false);

        if (df != null) {
            return df.getLastModified();
        }

        return 0;
    }

    /**
     * Builds both exit dialog objects on every call, fills the one chosen by
     * Glob_Gallery.Exit_dialog_ad_show and records screenHeight, but shows neither;
     * handleBackAction decides what appears. The ad variant also starts loading an ad, unless the
     * device is offline or the user has purchased.
     */
    public final void showExitDialog() {
        exitBottomSheet = new BottomSheetDialog(this, R.style.BaseBottomSheetDialog1);
        exitDialog = new Dialog(this, R.style.BottomSheetDialogTheme);
        // Any value other than the exact string "yes" selects the plain dialog with rating stars.
        if (Glob_Gallery.Exit_dialog_ad_show.equals("yes")) {
            exitDialogView = getLayoutInflater().inflate(R.layout.dialog_exit_big_ad, null);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            screenHeight = displayMetrics.heightPixels;
            exitBottomSheet.setContentView(exitDialogView);
            Window window = exitBottomSheet.getWindow();
            Objects.requireNonNull(window).setLayout(-1, -2);
            WindowUtils.setWindowColor(0, exitBottomSheet.getWindow());
            exitBottomSheet.setCancelable(true);
            adContainer = exitDialogView.findViewById(R.id.frame);

            exitBottomSheet.setCanceledOnTouchOutside(true);
        } else {
            exitDialogView = getLayoutInflater().inflate(R.layout.dialog_exit, null);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            screenHeight = displayMetrics.heightPixels;
            exitDialog.setContentView(exitDialogView);
            Window window = exitDialog.getWindow();
            Objects.requireNonNull(window).setLayout(-1, -2);
            WindowUtils.setWindowColor(0, exitDialog.getWindow());
            exitDialog.setCancelable(true);
            adContainer = exitDialogView.findViewById(R.id.frame);

            exitDialog.setCanceledOnTouchOutside(true);
        }

        String languageCode = Photo_Gall_Gallery_App.preferenceStore.getLanguageCode();
        if (!languageCode.isEmpty()) {
            applyLocale(this, languageCode);
        }
        // Ad variant: sizes the media placeholder, wires the tap-to-exit text with code 28 and
        // picks an ad source. Plain variant: wires the back button, exit text, five stars and
        // submit.
        if (Glob_Gallery.Exit_dialog_ad_show.equals("yes")) {
            TextView exsit = exitDialogView.findViewById(R.id.tap_to_exit);
            adMediaHolder = exitDialogView.findViewById(R.id.shimmerAdMediaHolder);
            shimmerLayout = exitDialogView.findViewById(R.id.shimmerLayout);
            ViewGroup.LayoutParams layoutParams = adMediaHolder.getLayoutParams();
            int newHeight = screenHeight / 6;
            if (newHeight > 250) {
                layoutParams.height = newHeight;
            } else {
                layoutParams.height = 250;
            }
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            adMediaHolder.setLayoutParams(layoutParams);


            exsit.setOnClickListener(new MainMenuClickListener2(this, 28));

            // Ads are requested only when connected and not purchased. The in-house list is used
            // when only_show_all_app_native is "yes"; if that list is null or empty, the shimmer
            // stops and the frame stays empty. Otherwise an AdMob native ad is loaded with
            // exit_native_ad_id.
            if (Glob_Gallery.isConnected(this)) {
                if (!NetworkUtils.isPurchased(this)) {
                    if (Glob_Gallery.only_show_all_app_native.equals("yes")) {
                        if (ConfigManager_Gallery.allapp_list_gallery == null || !(ConfigManager_Gallery.allapp_list_gallery.size() > 0)) {
                            shimmerLayout.hideShimmer();
                            return;
                        }
                        loadNativeAdView();

                    } else {
                        loadAdMobNative(Glob_Gallery.exit_native_ad_id);
                    }
                }
            }
        } else {
            // The star views are looked up on exitDialog rather than on exitDialogView. Both work,
            // because exitDialogView is already exitDialog's content view at this point.
            TextView exitApp = exitDialogView.findViewById(R.id.exitapp);
            TextView submit = exitDialogView.findViewById(R.id.loutsubmit);
            ImageView back = exitDialogView.findViewById(R.id.backexit);
            exitStar1 = exitDialog.findViewById(R.id.star1);
            exitStar2 = exitDialog.findViewById(R.id.star2);
            exitStar3 = exitDialog.findViewById(R.id.star3);
            exitStar4 = exitDialog.findViewById(R.id.star4);
            exitStar5 = exitDialog.findViewById(R.id.star5);
            // The back button uses MainMenuClickListener2 code 29 and the exit text
            // MainClickListener code 0. The stars use codes 2 to 6 in order and submit uses 7. The
            // dismiss listener runs however the dialog closes.
            back.setOnClickListener(new MainMenuClickListener2(this, 29));

            exitApp.setOnClickListener(new MainClickListener(this, 0));

            exitDialog.setOnDismissListener(new DismissListener2(this, 0));
            exitStar1.setOnClickListener(new MainClickListener(this, 2));
            exitStar2.setOnClickListener(new MainClickListener(this, 3));
            exitStar3.setOnClickListener(new MainClickListener(this, 4));
            exitStar4.setOnClickListener(new MainClickListener(this, 5));
            exitStar5.setOnClickListener(new MainClickListener(this, 6));
            submit.setOnClickListener(new MainClickListener(this, 7));
        }
    }


    /**
     * Requests one AdMob native ad for the given unit id. The content-rating limit from
     * Glob_Gallery goes in as an AdMobAdapter network extra. NativeAdLoadedListener receives the
     * loaded ad, and AdCallbackListener with code 0 receives the other ad events.
     */
    public final void loadAdMobNative(String Native_id) {
        AdLoader.Builder builder = new AdLoader.Builder(this, Native_id);
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", Glob_Gallery.max_ad_content_rating);
        AdLoader adLoader = builder
                .forNativeAd(new NativeAdLoadedListener(this))
                .withAdListener(new AdCallbackListener(this, 0))
                .build();
        adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());

    }

    /**
     * invalidateOptionsMenu asks the framework to rebuild the activity's options menu.
     * MainActivityTask with code 0 is posted to mainToolbar's message queue, so it runs on the
     * main thread after the current call, such as setupViews, has returned.
     */
    public final void refreshOptionsMenu() {
        invalidateOptionsMenu();
        if (mainToolbar != null) {
            mainToolbar.post(new MainActivityTask(this, 0));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // pendingAction decides how request 1001 is handled. On RESULT_OK the action finishes and
        // the selection is cleared. On RESULT_CANCELED a non-cancelable access dialog is shown,
        // except after a cancelled delete.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            // Replaced with a new empty list on every successful 1001 result, before the
            // action-specific step runs.
            PhotoTrashHelper.pendingUris = new ArrayList<>();
            if (pendingAction.equals("delete")) {
                // With trash enabled, a confirmed delete writes every queued record to
                // MediaDatabase. With trash disabled nothing is written, and only the reset and
                // clearSelection below run.
                if (AppSettings.instance.isTrashEnabled()) {
                    // If any list differs in length, for example three paths but two names, no
                    // record is inserted at all.
                    if (pathList.size() == nameList.size()
                            && pathList.size() == dateModifiedList.size()
                            && pathList.size() == mimeTypeList.size()
                            && pathList.size() == mediaItemList.size()
                            && pathList.size() == mediaTypeList.size()
                            && pathList.size() == mediaFlagList.size()
                            && pathList.size() == sizeList.size()
                            && pathList.size() == albumNameList.size()) {

                        for (int i = 0; i < pathList.size(); i++) {
                            String path = pathList.get(i);
                            String name = nameList.get(i);
                            Long dateModified = dateModifiedList.get(i);
                            String mimeType = mimeTypeList.get(i);
                            MediaType2 mediaItem = mediaItemList.get(i);
                            Integer mediaType = mediaTypeList.get(i);
                            Integer mediaFlag = mediaFlagList.get(i);
                            Long size = sizeList.get(i);
                            String albumName = albumNameList.get(i);
                            // The arguments follow the order in which addTrashRecord stored them,
                            // with the new path first.
                            MediaDatabase.sInstance.insertTrash(path, name, dateModified, mimeType, mediaItem, mediaType, mediaFlag, size, albumName);

                        }
                    }
                }
            } else if (pendingAction.equals("move")) {
                String successMessage = getResources().getString(R.string.photo_gel_move_successfully);
                Toast.makeText(this, successMessage, Toast.LENGTH_SHORT).show();
            } else if (pendingAction.equals("secure")) {
                String successMessage = getResources().getString(R.string.photo_gel_move_to_secure_successfully);
                Toast.makeText(this, successMessage, Toast.LENGTH_SHORT).show();
            } else {
                String successMessage = getResources().getString(R.string.photo_gel_move_to_secure_successfully);
                Toast.makeText(this, successMessage, Toast.LENGTH_SHORT).show();
            }

            // Cleared only on this success path. After a cancel, pendingAction keeps its value
            // until the next action sets it.
            pendingAction = "";
            clearSelection(false);


        } else if (resultCode == RESULT_CANCELED && requestCode == 1001) {
            String permissionMessage = "";
            if (pendingAction.equals("delete")) {
                if (AppSettings.instance.isTrashEnabled()) {
                    permissionMessage = getString(R.string.photo_gel_move_to_trash_files);
                } else {
                    permissionMessage = getString(R.string.photo_gel_delete_files);
                }
                // A cancelled delete returns here: no access dialog appears, the selection is kept
                // and pendingAction stays "delete".
                return;
            } else if (pendingAction.equals("move")) {
                permissionMessage = getString(R.string.photo_gel_move_files);
            } else if (pendingAction.equals("secure")) {
                permissionMessage = getString(R.string.photo_gel_move_to_secure_file);

            } else {
                // Fallback title used when pendingAction is not delete, move or secure.
                permissionMessage = "files";
            }

            Dialog dialog = new Dialog(this, R.style.BottomSheetDialog22);
            @SuppressLint("InflateParams") View view = View.inflate(this, R.layout.photo_fg_access_dialog, null);
            dialog.setContentView(view);
            // Not cancelable, so neither back nor a touch outside closes it. The OK button's
            // MultiActionClickListener receives the dialog to act on.
            dialog.setCancelable(false);
            TextView tv_Title = view.findViewById(R.id.tv_title);
            TextView tvMessage = view.findViewById(R.id.tv_msg);
            TextView tv_Ok = view.findViewById(R.id.tv_ok);
            tv_Title.setText(permissionMessage);
            // The message is the access prompt string followed directly by the action text; no
            // separator is added here.
            tvMessage.setText(getString(R.string.photo_gel_give_allow_to_access) + permissionMessage);

            tv_Ok.setOnClickListener(new MultiActionClickListener(0, this, dialog));
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Showing a dialog on a finishing or destroyed activity can fail, so it is shown only
            // while the activity is alive and not already showing.
            if (!isFinishing() && !isDestroyed() && !dialog.isShowing()) {
                dialog.show();
            }
        }

        // Checked on its own, not as part of the 1001 branches. Hiding runs only when selectedItems
        // still holds items. A null or empty selection makes this result a no-op.
        if (resultCode == RESULT_OK && requestCode == 1033) {
            if (selectedItems != null && !selectedItems.isEmpty()) {
                new HideMediaTask(this, 0).execute();
            }
        }
    }


    /**
     * Handles back in priority order: an open drawer, then selection mode, then per-album
     * navigation, where clearing or closing search comes before leaving. Videos go to the
     * all-pictures screen and the pictures album runs the exit flow. Albums, favourites and trash
     * simply finish. Other names run the exit flow when the title shows the Photos__ string, and
     * otherwise request an interstitial and finish.
     */
    @Override
    public void onBackPressed() {
        // An open drawer takes the press on its own; nothing below runs.
        if (PhotoDetailAlbumActivity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            PhotoDetailAlbumActivity.drawerLayout.closeDrawers();
            return;
        }
        // In selection mode a back press only clears the selection; the album navigation below
        // does not run.
        if (selectionMode) {
            clearSelection(false);
            return;
        }
        // Applied before any exit or rate dialog below is built.
        String languageCode = Photo_Gall_Gallery_App.preferenceStore.getLanguageCode();
        if (!languageCode.isEmpty()) {
            applyLocale(this, languageCode);
        }

        // Both outer branches navigate the same way. This one also clears openedFirstTime,
        // but only when no branch returned early.
        if (Language_Activity_Pho.openedFirstTime) {
            if (currentAlbum.name.equals(getString(R.string.photo_gel_fg_videos))) {
                // The first back with text in the search box clears the text. A second back with
                // the box empty hides it, shows the title again and reinflates the main menu that
                // opening search cleared. Either way the press is used up here.
                if (searchView != null && searchView.getVisibility() == View.VISIBLE) {
                    if (!searchView.getText().toString().isEmpty()) {
                        searchView.getText().clear();
                        searchView.setText("");
                    } else if (searchView.getVisibility() == View.VISIBLE) {
                        searchView.clearFocus();
                        searchView.setVisibility(View.GONE);
                        innerView.setVisibility(View.GONE);
                        titleText.setVisibility(View.VISIBLE);
                        mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album);
                        hideKeyboard();
                    }
                    return;
                }

                Intent intent = new Intent(this, Pho_Gall_ACT_Detail_Alb_Full.class);
                // The static source is set before the new screen starts. createAllPicturesAlbum
                // supplies the album extra, and finish removes this screen so that back from the
                // new one does not return here.
                Albums_Activity_Pho.currentSource = "AllPicture";

                intent.putExtra("extra_album", createAllPicturesAlbum());
                startActivity(intent);
                finish();

            } else if (currentAlbum.name.equals(getString(R.string.Photos__))) {
                if (searchView != null && searchView.getVisibility() == View.VISIBLE) {
                    if (!searchView.getText().toString().isEmpty()) {
                        searchView.getText().clear();
                        searchView.setText("");
                    } else if (searchView.getVisibility() == View.VISIBLE) {
                        searchView.clearFocus();
                        searchView.setVisibility(View.GONE);
                        innerView.setVisibility(View.GONE);
                        titleText.setVisibility(View.VISIBLE);
                        mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album);
                        hideKeyboard();
                    }
                    return;
                }

                // Online, showExitDialog builds the dialogs and handleBackAction decides what to
                // show. Offline, no exit dialog is built. The rate prompt appears only when it has
                // not been shown yet (splashLoaded false) and launchCounter is 1; otherwise
                // finishAffinity closes this activity and the ones below it in the task.
                if (Glob_Gallery.isConnected(this)) {
                    showExitDialog();
                    handleBackAction();
                } else {
                    if (!Splash_Activity_Pho.splashLoaded) {
                        if (PhotoDetailAlbumActivity.launchCounter == 1) {
                            showRateDialog(this);
                        }else {
                            finishAffinity();
                        }
                    } else {
                        finishAffinity();
                    }
                }

            } else if (currentAlbum.name.equals(getString(R.string.photo_gel_fg_album))) {
                finish();
            } else if (currentAlbum.name.equals(getString(R.string.photo_gel_fg_fav))) {
                finish();
            } else if (currentAlbum.name.equals(getString(R.string.photo_gel_fg_trash))) {
                finish();
            } else if (currentAlbum.name.equals("Videos")) {
                if (searchView != null && searchView.getVisibility() == View.VISIBLE) {
                    if (!searchView.getText().toString().isEmpty()) {
                        searchView.getText().clear();
                        searchView.setText("");
                    } else if (searchView.getVisibility() == View.VISIBLE) {
                        searchView.clearFocus();
                        searchView.setVisibility(View.GONE);
                        innerView.setVisibility(View.GONE);
                        titleText.setVisibility(View.VISIBLE);
                        mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album);
                        hideKeyboard();
                    }
                    return;
                }

                Intent intent = new Intent(this, Pho_Gall_ACT_Detail_Alb_Full.class);
                Albums_Activity_Pho.currentSource = "AllPicture";
                intent.putExtra("extra_album", createAllPicturesAlbum());
                startActivity(intent);
                finish();

            } else if (currentAlbum.name.equals("Photos")) {
                if (searchView != null && searchView.getVisibility() == View.VISIBLE) {
                    if (!searchView.getText().toString().isEmpty()) {
                        searchView.getText().clear();
                        searchView.setText("");
                    } else if (searchView.getVisibility() == View.VISIBLE) {
                        searchView.clearFocus();
                        searchView.setVisibility(View.GONE);
                        innerView.setVisibility(View.GONE);
                        titleText.setVisibility(View.VISIBLE);
                        mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album);
                        hideKeyboard();
                    }
                    return;
                }
                if (Glob_Gallery.isConnected(this)) {
                    showExitDialog();
                    handleBackAction();
                } else {
                    if (!Splash_Activity_Pho.splashLoaded) {
                        if (PhotoDetailAlbumActivity.launchCounter == 1) {
                            showRateDialog(this);
                        }else {
                            finishAffinity();
                        }
                    } else {
                        finishAffinity();
                    }
                }
            } else if (currentAlbum.name.equals("Albums")) {
                finish();
            } else if (currentAlbum.name.equals("Favourites")) {
                finish();
            } else if (currentAlbum.name.equals("Trash")) {
                finish();
            } else {
                // Names that match none of the checks above are judged by the title. When
                // titleText equals the Photos__ string, as the localized photo names in setupViews
                // set it, the pictures exit flow runs; otherwise an interstitial is requested and
                // the screen finishes.
                if (titleText.getText().equals(getString(R.string.Photos__))) {
                    if (searchView != null && searchView.getVisibility() == View.VISIBLE) {
                        if (!searchView.getText().toString().isEmpty()) {
                            searchView.getText().clear();
                            searchView.setText("");
                        } else if (searchView.getVisibility() == View.VISIBLE) {
                            searchView.clearFocus();
                            searchView.setVisibility(View.GONE);
                            innerView.setVisibility(View.GONE);
                            titleText.setVisibility(View.VISIBLE);
                            mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album);
                            hideKeyboard();
                        }
                        return;
                    }
                    if (Glob_Gallery.isConnected(this)) {
                        showExitDialog();
                        handleBackAction();
                    } else {
                        if (!Splash_Activity_Pho.splashLoaded) {
                            if (PhotoDetailAlbumActivity.launchCounter == 1) {
                                showRateDialog(this);
                            }else {
                                finishAffinity();
                            }
                        } else {
                            finishAffinity();
                        }
                    }
                }
                else {
                    Google_inter_ads_gallery.googleinter_show_gallery(this, "Inter_show_Detail_Alb_act");
                    finish();
                }

            }
            Language_Activity_Pho.openedFirstTime = false;

        } else {
            // Same navigation as the openedFirstTime branch above. Any change to one branch
            // has to be made in the other as well.
            if (currentAlbum.name.equals(getString(R.string.photo_gel_fg_videos))) {
                if (searchView != null && searchView.getVisibility() == View.VISIBLE) {
                    if (!searchView.getText().toString().isEmpty()) {
                        searchView.getText().clear();
                        searchView.setText("");
                    } else if (searchView.getVisibility() == View.VISIBLE) {
                        searchView.clearFocus();
                        searchView.setVisibility(View.GONE);
                        innerView.setVisibility(View.GONE);
                        titleText.setVisibility(View.VISIBLE);
                        mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album);
                        hideKeyboard();
                    }
                    return;
                }

                Intent intent = new Intent(this, Pho_Gall_ACT_Detail_Alb_Full.class);
                Albums_Activity_Pho.currentSource = "AllPicture";
                intent.putExtra("extra_album", createAllPicturesAlbum());
                startActivity(intent);
                finish();
            } else if (currentAlbum.name.equals(getString(R.string.Photos__))) {
                if (searchView != null && searchView.getVisibility() == View.VISIBLE) {
                    if (!searchView.getText().toString().isEmpty()) {
                        searchView.getText().clear();
                        searchView.setText("");
                    } else if (searchView.getVisibility() == View.VISIBLE) {
                        searchView.clearFocus();
                        searchView.setVisibility(View.GONE);
                        innerView.setVisibility(View.GONE);
                        titleText.setVisibility(View.VISIBLE);
                        mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album);
                        hideKeyboard();
                    }
                    return;
                }

                if (Glob_Gallery.isConnected(this)) {
                    showExitDialog();
                    handleBackAction();
                } else {
                    if (!Splash_Activity_Pho.splashLoaded) {
                        if (PhotoDetailAlbumActivity.launchCounter == 1) {
                            showRateDialog(this);
                        }else {
                            finishAffinity();
                        }
                    } else {
                        finishAffinity();
                    }
                }
            } else if (currentAlbum.name.equals(getString(R.string.photo_gel_fg_album))) {
                finish();
            } else if (currentAlbum.name.equals(getString(R.string.photo_gel_fg_fav))) {
                finish();
            } else if (currentAlbum.name.equals(getString(R.string.photo_gel_fg_trash))) {
                finish();
            } else if (currentAlbum.name.equals("Videos")) {
                if (searchView != null && searchView.getVisibility() == View.VISIBLE) {
                    if (!searchView.getText().toString().isEmpty()) {
                        searchView.getText().clear();
                        searchView.setText("");
                    } else if (searchView.getVisibility() == View.VISIBLE) {
                        searchView.clearFocus();
                        searchView.setVisibility(View.GONE);
                        innerView.setVisibility(View.GONE);
                        titleText.setVisibility(View.VISIBLE);
                        mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album);
                        hideKeyboard();
                    }
                    return;
                }
                Intent intent = new Intent(this, Pho_Gall_ACT_Detail_Alb_Full.class);
                Albums_Activity_Pho.currentSource = "AllPicture";
                intent.putExtra("extra_album", createAllPicturesAlbum());
                startActivity(intent);

                finish();
            } else if (currentAlbum.name.equals("Photos")) {
                if (searchView != null && searchView.getVisibility() == View.VISIBLE) {
                    if (!searchView.getText().toString().isEmpty()) {
                        searchView.getText().clear();
                        searchView.setText("");
                    } else if (searchView.getVisibility() == View.VISIBLE) {
                        searchView.clearFocus();
                        searchView.setVisibility(View.GONE);
                        innerView.setVisibility(View.GONE);
                        titleText.setVisibility(View.VISIBLE);
                        mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album);
                        hideKeyboard();
                    }
                    return;
                }

                if (Glob_Gallery.isConnected(this)) {
                    showExitDialog();
                    handleBackAction();
                } else {
                    if (!Splash_Activity_Pho.splashLoaded) {
                        if (PhotoDetailAlbumActivity.launchCounter == 1) {
                            showRateDialog(this);
                        }else {
                            finishAffinity();
                        }
                    } else {
                        finishAffinity();
                    }
                }
            } else if (currentAlbum.name.equals("Albums")) {
                finish();
            } else if (currentAlbum.name.equals("Favourites")) {
                finish();
            } else if (currentAlbum.name.equals("Trash")) {
                finish();
            } else {
                if (titleText.getText().equals(getString(R.string.Photos__))) {
                    if (searchView != null && searchView.getVisibility() == View.VISIBLE) {
                        if (!searchView.getText().toString().isEmpty()) {
                            searchView.getText().clear();
                            searchView.setText("");
                        } else if (searchView.getVisibility() == View.VISIBLE) {
                            searchView.clearFocus();
                            searchView.setVisibility(View.GONE);
                            innerView.setVisibility(View.GONE);
                            titleText.setVisibility(View.VISIBLE);
                            mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album);
                            hideKeyboard();
                        }
                        return;
                    }

                    if (Glob_Gallery.isConnected(this)) {
                        showExitDialog();
                        handleBackAction();

                    } else {
                        if (!Splash_Activity_Pho.splashLoaded) {
                            if (PhotoDetailAlbumActivity.launchCounter == 1) {
                                showRateDialog(this);
                            }else {
                                finishAffinity();
                            }
                        } else {
                            finishAffinity();
                        }
                    }
                } else {
                    Google_inter_ads_gallery.googleinter_show_gallery(this, "Inter_show_Detail_Alb_act");
                    finish();
                }
            }
        }

        // Reached only when no branch returned early, so drawer closing, selection clearing and
        // search handling are not logged.
        if (Photo_Gall_Gallery_App.analytics != null) {
            AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "DetailsAlbum_ACT_onBackPressed");
        }
    }

    /**
     * super.onDestroy runs first. Then the bus registration made in setupViews is removed,
     * DialogHelper's dialog is dismissed and the premium helper is torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        DialogHelper.getInstance().dismissDialog();
        // The static purchase state is cleared only when adHelper exists, which means setupViews
        // has run.
        if (adHelper != null) {
            PaywallHost.purchaseState = null;
        }

        // Cancels the countdown and dismisses the sheet before dropping the references, so no
        // timer tick or dialog outlives the activity. Clearing helper.activity removes the
        // helper's link back to this screen.
        PremiumDialogHelper helper = this.countdownHelper;
        if (helper != null) {
            CountDownTimer timer = (CountDownTimer) helper.timer;
            if (timer != null) {
                timer.cancel();
                helper.timer = null;
            }
            Dialog dialog = (BottomSheetDialog) helper.dialog;
            if (dialog != null && dialog.isShowing()) {
                ((BottomSheetDialog) helper.dialog).dismiss();
            }
            helper.dialog = null;
            helper.activity = null;
        }

    }

    /**
     * Handles toolbar menu items and returns false for every one. Search, camera, hide, large
     * files and sort need media permission and show the Grant__p toast without it. Delete and
     * restore act on selectedItems; the empty and large-file items act on the adapter.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.m_delete) {
            // Recorded before the selection is checked, so pendingAction is "delete" even when
            // nothing is selected and only the toast appears.
            pendingAction = "delete";
            if (Albums_Activity_Pho.currentSource.equals("Favorite")) {
                PhotoGalleryUtilsKt.isMultiSelectEnabled = true;
            }
            if (selectedItems.size() > 0) {
                // An album whose setType is 6 goes through deleteItems, with isPreviewMode set
                // first. Every other type goes through moveToTrash. Both receive this activity as
                // their last argument.
                if (currentAlbum.setType != 6) {
                    PhotoTrashHelper.getInstance().moveToTrash(activity, selectedItems, this);

                } else {
                    PhotoGalleryUtilsKt.isPreviewMode = true;
                    PhotoTrashHelper.getInstance().deleteItems(activity, selectedItems, this);
                }
            } else {
                String successMessage = getResources().getString(R.string.photo_gel_fg_str_select_file);
                Toast.makeText(this, successMessage, Toast.LENGTH_SHORT).show();
            }
        } else if (item.getItemId() == R.id.m_search) {
            if (hasMediaPermission()) {
                // An empty grid only gets a toast. Otherwise the search box opens and the keyboard
                // is requested; flag 1 is SHOW_IMPLICIT.
                if (adapter.items.size() == 0) {
                    Toast.makeText(this, R.string.No_Data_Found, Toast.LENGTH_SHORT).show();
                } else {

                    searchView.setVisibility(View.VISIBLE);
                    innerView.setVisibility(View.VISIBLE);
                    searchView.requestFocus();
                    InputMethodManager e = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    e.showSoftInput(searchView, 1);
                    titleText.setVisibility(View.GONE);
                    // Clearing the menu removes every toolbar action while search is open.
                    // onBackPressed inflates photo_fgm_detail_album again when search closes.
                    mainToolbar.getMenu().clear();
                }
            } else {
                String successMessage = getResources().getString(R.string.Grant__p);
                Toast.makeText(this, successMessage, Toast.LENGTH_SHORT).show();
            }
        } else if (item.getItemId() == R.id.m_camara) {
            if (hasMediaPermission()) {
                // The photo goes into DCIM on the primary external storage. If mkdirs fails it is
                // tried once more, and that result is not checked.
                File baseDir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM);
                if (!baseDir.exists()) {
                    if (!baseDir.mkdirs()) {
                        baseDir.mkdirs();
                    }
                }

                // The name comes from the current time in milliseconds: a time of 12345 gives
                // "/Gallery_12345.jpg", and File(parent, child) keeps it inside DCIM despite the
                // leading slash.
                String imageFileName = "/Gallery_" + System.currentTimeMillis() + ".jpg";
                File imageFile = new File(baseDir, imageFileName);

                // The authority must equal the package name plus ".FileProvider" as declared for
                // the provider, and the file must lie in a path that provider shares. Otherwise
                // getUriForFile throws IllegalArgumentException before the launch below.
                cameraUri = FileProvider.getUriForFile(this, getPackageName() + ".FileProvider", imageFile);

                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                // The write grant lets the camera app write to the content URI, and EXTRA_OUTPUT
                // tells it where to write. The absolute path is stored in capturedPhotoPath before
                // the launch, so it is already set when the result returns.
                cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                cameraIntent.putExtra("filePath", imageFile.getAbsolutePath());
                capturedPhotoPath = imageFile.getAbsolutePath();
                try {
                    // Any launch failure, such as no camera app being present, becomes a toast.
                    // capturedPhotoPath and cameraUri keep the values set above.
                    activityLauncher.launch(cameraIntent, null);
                } catch (Exception e) {
                    Toast.makeText(this, "No camera app found on this device", Toast.LENGTH_SHORT).show();
                }
            } else {
                String successMessage = getResources().getString(R.string.Grant__p);
                Toast.makeText(this, successMessage, Toast.LENGTH_SHORT).show();
            }
        } else if (item.getItemId() == R.id.m_premium) {
            if (Glob_Gallery.isConnected(this)) {
                FirebaseAnalytics e = Photo_Gall_Gallery_App.analytics;
                if (e != null) {
                    AnalyticsLogger.logEvent(e, "PaywallShow_icon_All_Main_Act");
                }
                // The paywall opens only when online, and the analytics event is logged first when
                // analytics exists.
                adHelper.showPaywall(true);
            } else {
                String successMessage = getResources().getString(R.string.no_network);
                Toast.makeText(this, successMessage, Toast.LENGTH_SHORT).show();
            }


        } else if (item.getItemId() == R.id.m_hide) {
            if (hasMediaPermission()) {
                SharedPreferences prefs = (SharedPreferences) PrefsProvider.forContext(this).preferences;
                String uglow = prefs.getString("reset_ans", null);

                // The stored "reset_ans" value decides the route: with none stored
                // SetLockScreen_Activty opens, and with any stored value EnterPassword_Activty
                // opens.
                if (uglow == null) {
                    Intent av = new Intent(this, SetLockScreen_Activty.class);
                    startActivity(av);
                } else {
                    Intent av = new Intent(this, EnterPassword_Activty.class);
                    startActivity(av);
                }
            } else {
                String successMessage = getResources().getString(R.string.Grant__p);
                Toast.makeText(this, successMessage, Toast.LENGTH_SHORT).show();
            }
        } else if (item.getItemId() == R.id.m_empty) {
            // An empty grid only gets a toast. Otherwise allSelected is set to false and then
            // selectAllItems runs.
            if (adapter.getItemCount() == 0) {
                String successMessage = getResources().getString(R.string.No_Data_Found);
                Toast.makeText(this, successMessage, Toast.LENGTH_SHORT).show();
            } else {
                PhotoDetailAlbumActivity.allSelected = false;
                selectAllItems();
            }

        } else if (item.getItemId() == R.id.m_find_large_file) {
            // allSelected is reset before the permission and empty checks, so it is cleared even
            // when the action goes no further.
            PhotoDetailAlbumActivity.allSelected = false;
            if (hasMediaPermission()) {
                if (adapter.getItemCount() == 0) {
                    String successMessage = getResources().getString(R.string.No_Data_Found);
                    Toast.makeText(this, successMessage, Toast.LENGTH_SHORT).show();
                } else
                {
                    // largeFilesMode is set before the items are fetched, and it stays set even
                    // when the fetch returns null.
                    adapter.largeFilesMode = true;
                    // Uses the cached items for picture-type albums and loads them otherwise. A
                    // null result leaves the adapter untouched, but the title and selection still
                    // change below.
                    ArrayList items = adapter.isPictureType ? MediaListCache.getInstance().getCachedItems(adapter.album.id)
                            : MediaListCache.getInstance().loadCachedItems(adapter.album.id);
                    if (items != null) {
                        if (items.size() != 0) {
                            Collections.sort(items, new SortComparator(15));
                        }
                        // items and allItems are both replaced with the same sorted
                        // list, so they stay in step.
                        adapter.items.clear();
                        adapter.allItems.clear();
                        adapter.items.addAll(items);
                        adapter.allItems.addAll(items);
                        adapter.notifyDataSetChanged();
                    }
                    // Every non-empty case ends with the new title and clearSelection(true),
                    // whether or not the item list was replaced.
                    toolbar.setTitle(R.string.photo_gel_fg_slt_large_files);
                    clearSelection(true);
                }
            } else {
                String successMessage = getResources().getString(R.string.Grant__p);
                Toast.makeText(this, successMessage, Toast.LENGTH_SHORT).show();
            }
        } else if (item.getItemId() == R.id.m_restore) {
            if (selectedItems.size() > 0) {
                // Runs on THREAD_POOL_EXECUTOR, so the restore can run alongside other AsyncTasks
                // instead of waiting in the default serial queue.
                new RestoreMediaTask(activity, selectedItems, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                String successMessage = getResources().getString(R.string.photo_gel_fg_str_select_file);
                Toast.makeText(this, successMessage, Toast.LENGTH_SHORT).show();
            }
        } else if (item.getItemId() == R.id.m_select_all) {
            // Unlike the empty item, this runs without a permission or empty-grid check.
            selectAllItems();
        } else if (item.getItemId() == R.id.m_sort) {
            if (hasMediaPermission()) {
                // The item's action view may be null; opendailog then places the popup at the
                // bottom of the screen.
                opendailog(item.getActionView());
            } else {
                String successMessage = getResources().getString(R.string.Grant__p);
                Toast.makeText(this, successMessage, Toast.LENGTH_SHORT).show();
            }
        }
        return false;
    }

    /**
     * Each resume queries the app update state again with code 0, reapplies the saved language,
     * and then performs at most one pending reload.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (appUpdateManager != null) {
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new AppUpdateCallback(this, 0));
        }

        String languageCode = Photo_Gall_Gallery_App.preferenceStore.getLanguageCode();
        if (!languageCode.isEmpty()) {
            applyLocale(this, languageCode);
        }

        // Cleared after the reload request, so the next resume does not repeat it.
        if (shouldReloadData) {
            onEmptyAlbum();
            shouldReloadData = false;
        }
    }

    /**
     * Detaches installListener. appUpdateManager is used here without the null check that onResume
     * has, so setupViews must have created it.
     */
    @Override
    public final void onStop() {
        super.onStop();
        appUpdateManager.unregisterListener(installListener);
    }

    /**
     * Decides what the exit flow shows after showExitDialog has built the dialogs. When the rate
     * prompt has not been shown yet (splashLoaded false) and launchCounter is 1, the rate dialog
     * comes first. Otherwise purchasers leave at once, and everyone else sees exitBottomSheet when
     * Exit_dialog_ad_show is "yes" or exitDialog when it is not.
     */
    public final void handleBackAction() {
        if (!Splash_Activity_Pho.splashLoaded) {
            if (PhotoDetailAlbumActivity.launchCounter == 1) {
                showRateDialog(this);
            } else {
                if (NetworkUtils.isPurchased(this)) {
                    Handler handler = new Handler();
                    Runnable runnable = new TaskRunnable3(3);
                    // TaskRunnable3 with code 3 is scheduled 500 ms ahead on the calling thread's
                    // Looper, and finishAffinity runs at once without waiting for it.
                    handler.postDelayed(runnable, 500);
                    finishAffinity();

                } else {
                    // Each show is guarded: nothing appears if the activity is finishing or
                    // destroyed, if the dialog was never built, or if it is already showing, so
                    // repeated back presses do not stack copies.
                    if (Glob_Gallery.Exit_dialog_ad_show.equals("yes")) {
                        if (!isFinishing() && !isDestroyed() && exitBottomSheet != null && !exitBottomSheet.isShowing()) {
                            exitBottomSheet.show();
                        }
                    } else {
                        if (!isFinishing() && !isDestroyed() && exitDialog != null && !exitDialog.isShowing()) {
                            exitDialog.show();
                        }
                    }
                }

            }
        } else {
            if (NetworkUtils.isPurchased(this)) {
                Handler handler = new Handler();
                Runnable runnable = new TaskRunnable3(3);
                handler.postDelayed(runnable, 500);
                finishAffinity();

            } else {
                if (Glob_Gallery.Exit_dialog_ad_show.equals("yes")) {
                    if (!isFinishing() && !isDestroyed() && exitBottomSheet != null && !exitBottomSheet.isShowing()) {
                        exitBottomSheet.show();
                    }
                } else {
                    if (!isFinishing() && !isDestroyed() && exitDialog != null && !exitDialog.isShowing()) {
                        exitDialog.show();
                    }
                }
            }

        }

    }

    /**
     * Opens the sort popup with three options, bound to MediaSortOptionClickListener codes 0 for
     * name, 1 for date modified and 2 for date created. Each listener also receives the popup.
     */
    public void opendailog(View anchor) {
        LayoutInflater e = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View trash = e.inflate(R.layout.dialog_popup_menu4, null);

        // Create PopupWindow
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        boolean focusable = true;
        // Focusable, so the popup receives key and back events while it is shown.
        PopupWindow popupWindow = new PopupWindow(trash, width, height, focusable);
        sortByDateModified = trash.findViewById(R.id.bydate_modi);
        sortByDateCreated = trash.findViewById(R.id.bydate_criate);
        sortByName = trash.findViewById(R.id.by_name_aa);

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The saved language is applied before the popup is shown, and the same code decides which
        // side it opens on below.
        String languageCode = Photo_Gall_Gallery_App.preferenceStore.getLanguageCode();
        if (!languageCode.isEmpty()) {
            applyLocale(this, languageCode);
        }

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setElevation(10);
        popupWindow.setContentView(trash);
        // Language codes ending in "ar", "ur" or "iw" place the popup at the top start edge and
        // all others at the top end, with 20 dp and 90 dp offsets. endsWith also matches any
        // longer code with those endings.
        if (languageCode.endsWith("ar") || languageCode.endsWith("ur") || languageCode.endsWith("iw")) {
            popupWindow.showAtLocation(trash, Gravity.TOP | Gravity.START, dpToPx(20), dpToPx(90));
        } else {
            popupWindow.showAtLocation(trash, Gravity.TOP | Gravity.END, dpToPx(20), dpToPx(90));
        }

        // A non-null anchor adds a drop-down placement under it; without one, the bottom-of-screen
        // placement is used.
        if (anchor != null) {
            popupWindow.showAsDropDown(anchor);
        } else {
            popupWindow.showAtLocation(trash, Gravity.BOTTOM, 0, 0);
        }

        sortByName.setOnClickListener(new MediaSortOptionClickListener(this, popupWindow, 0));
        sortByDateModified.setOnClickListener(new MediaSortOptionClickListener(this, popupWindow, 1));
        sortByDateCreated.setOnClickListener(new MediaSortOptionClickListener(this, popupWindow, 2));

    }
}
