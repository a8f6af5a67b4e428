/*
 * Shows one album's media as a pinch-zoomable grid with selection mode, search, a drawer, ad slots
 * and media-permission handling, and leaves locale, reload and empty-album behaviour to
 * subclasses. onCreate applies theme and language before super.onCreate; setupViews then binds the
 * views, builds the grid manager and ItemAdapter, and either shows the grid or asks for media
 * permission. Each path that finds permission granted reads the album's items from MediaListCache
 * and passes them through updateListState into the adapter. A tap opens the pager with a
 * shared-element transition, and onActivityReenter scrolls back to the id the pager returns.
 * Selection lives in the shared selectedItems map; refreshes asked for between onPause and
 * onResume wait in pendingRefresh or needsReload.
 */
package com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;
import com.google.android.ump.ConsentForm;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Detail_Alb_Full;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Img_Pager;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.ralvovo.imagephotogallery.Adds.AdsLoaded_Gallery;
import com.ralvovo.imagephotogallery.Adds.Allgetdata.Allapp_data;
import com.ralvovo.imagephotogallery.Adds.FirebaseGetData.ConfigManager_Gallery;
import com.ralvovo.imagephotogallery.Adds.Glob_Gallery;
import com.ralvovo.imagephotogallery.ActionClickListener;
import com.ralvovo.imagephotogallery.Callback3;
import com.ralvovo.imagephotogallery.AdsInitListener;
import com.ralvovo.imagephotogallery.MediaListCache;
import com.ralvovo.imagephotogallery.MediaListCache;
import com.ralvovo.imagephotogallery.ParcelableItemList;
import com.ralvovo.imagephotogallery.AnalyticsLogger;
import com.ralvovo.imagephotogallery.AppSettings;
import com.ralvovo.imagephotogallery.AppShareListener;
import com.ralvovo.imagephotogallery.AppState;
import com.ralvovo.imagephotogallery.BlendModeMapperKt;
import com.ralvovo.imagephotogallery.WindowUtils;
import com.ralvovo.imagephotogallery.ChangedIdsEvent;
import com.ralvovo.imagephotogallery.ColorCompat;
import com.ralvovo.imagephotogallery.ConsentFormDismissListener;
import com.ralvovo.imagephotogallery.DelayedActionRunnable;
import com.ralvovo.imagephotogallery.DeleteMediaTask;
import com.ralvovo.imagephotogallery.DeviceEventReceiver;
import com.ralvovo.imagephotogallery.DialogHolder;
import com.ralvovo.imagephotogallery.DispatchTouchListener;
import com.ralvovo.imagephotogallery.DrawerStatusBarListener;
import com.ralvovo.imagephotogallery.ExitTransitionListener;
import com.ralvovo.imagephotogallery.FileListListener;
import com.ralvovo.imagephotogallery.BaseActivity2;
import com.ralvovo.imagephotogallery.GallerySpanSizeLookup;
import com.ralvovo.imagephotogallery.PhotoTrashHelper;
import com.ralvovo.imagephotogallery.GestureState;
import com.ralvovo.imagephotogallery.ItemAdapter;
import com.ralvovo.imagephotogallery.MediaItemHost;
import com.ralvovo.imagephotogallery.ItemLayoutAnimator;
import com.ralvovo.imagephotogallery.LayoutAnimationListener;
import com.ralvovo.imagephotogallery.LazyItemProvider;
import com.ralvovo.imagephotogallery.MainMenuClickListener;
import com.ralvovo.imagephotogallery.AlbumRepository;
import com.ralvovo.imagephotogallery.MediaItem;
import com.ralvovo.imagephotogallery.MediaItem2;
import androidx.appcompat.widget.Toolbar;
import com.ralvovo.imagephotogallery.MoveCopyTask;
import com.ralvovo.imagephotogallery.NetworkUtils;
import com.ralvovo.imagephotogallery.PaywallHost;
import androidx.core.app.ActivityCompat;
import com.ralvovo.imagephotogallery.Photo_Gall_Gallery_App;
import com.ralvovo.imagephotogallery.PostponedTransitionListener;
import com.ralvovo.imagephotogallery.PreferenceStore;
import com.ralvovo.imagephotogallery.Private_Gallery.Private_Actvity;
import com.ralvovo.imagephotogallery.R;
import com.ralvovo.imagephotogallery.RatingState;
import com.ralvovo.imagephotogallery.RecyclerScrollListener;
import com.ralvovo.imagephotogallery.Resource_Photo_Gallery.Photo_Gall_Cost_GridLM;
import com.ralvovo.imagephotogallery.TextChangeWatcher;
import com.ralvovo.imagephotogallery.ThemePrefs;
import com.ralvovo.imagephotogallery.ThumbnailerActivity;
import com.ralvovo.imagephotogallery.TransferCallback;
import androidx.core.view.ViewCompat;
import com.ralvovo.imagephotogallery.ViewHolderRef;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Abstract: subclasses supply applyLocale, onEmptyAlbum, onMediaChanged, notifyDataChanged and
 * event_content_resolver_changed. Several paths (tap, move, adapter setup) cast this to
 * All_Main_Activity, so the running subclass must be that class or those casts throw
 * ClassCastException.
 */
public abstract class PhotoDetailAlbumActivity extends ThumbnailerActivity
        implements MediaItemHost, Toolbar.OnMenuItemClickListener, FileListListener, ScaleGestureDetector.OnScaleGestureListener {

    /** A new listing is coming: the loading view shows while the grid is still empty. */
    @Override
    public void onCleared() {
        // showLoadingView returns at once while adapter is still null, so this callback is
        // harmless if a listing starts before setupViews has built the adapter.
        showLoadingView();
    }

    /**
     * A non-empty listing goes through updateListState and the empty view is hidden. A null or
     * empty listing goes to showEmptyState, which also calls updateListState with an empty list;
     * that path finishes the activity unless the album is one of the built-in screens.
     */
    @Override
    public void onFilesLoaded(ArrayList mediaItems) {
        (this.loadingView = findViewById(R.id.flLoadingView)).setVisibility(View.GONE);
        if (mediaItems != null && !mediaItems.isEmpty()) {
            updateListState(mediaItems);
            hideEmptyState();
            return;
        }
        showEmptyState();
    }

    // Looks up the MediaStore content URI of a file by its path; videos are matched by extension.
    public static Uri getMediaUriForPath(Context context, String filePath) {
        Uri contentUri;
        int idColumn;
        Cursor cursor = null;
        try {
            // Only the _id column is read, and only for rows whose _data equals the path exactly;
            // a path that differs in case or separators matches no row.
            String[] projection = {"_id"};
            String selection = "_data=?";
            String[] selectionArgs = {filePath};
            // Paths the pager takes for videos (any letter case) are searched among videos.
            if (Pho_Gall_ACT_Img_Pager.isVideoFile(filePath)) {
                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else {
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }
            // A null cursor and a cursor with no rows both fall through to returning null.
            cursor = context.getContentResolver().query(contentUri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                idColumn = cursor.getColumnIndexOrThrow("_id");
                int id = cursor.getInt(idColumn);
                // The row id is appended to the collection URI it was found in. For example, id 42
                // under the images collection gives that collection URI followed by /42.
                return Uri.withAppendedPath(contentUri, String.valueOf(id));
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Taps on headers or out-of-range positions do nothing. In selection mode a tap toggles the
     * item; otherwise this screen's Glide requests pause and Pho_Gall_ACT_Img_Pager opens for the
     * current album with the item's id.
     */
    @Override
    public void onItemClick(int position, View view) {
        int itemPosition;
        // With a header, positions at or past the header count map one lower into items.
        // Entries that are not MediaItem2 are ignored.
        if (this.adapter.hasHeader()) {
            this.adapter.getClass();
            // Example, if getHeaderCount returns 1: position 0 stays 0, and position 4 becomes
            // list index 3.
            if (position >= ItemAdapter.getHeaderCount()) {
                itemPosition = position - 1;
            } else {
                itemPosition = position;
            }
        } else {
            itemPosition = position;
        }
        if (itemPosition >= 0 && itemPosition < this.adapter.items.size() && (this.adapter.items.get(itemPosition) instanceof MediaItem2)) {
            if (selectionMode) {
                // The raw adapter position is passed on, not itemPosition, because
                // onPositionSelected does the header mapping itself.
                onPositionSelected(position);
                return;
            }
            this.glideRequests.pauseRequests();
            // This cast needs the running subclass to be All_Main_Activity.
            All_Main_Activity activity = (All_Main_Activity) this;
            ParcelableItemList albumInfo = activity.currentAlbum;
            MediaItem item = (MediaItem2) activity.adapter.items.get(itemPosition);
            Intent intent = new Intent(activity, Pho_Gall_ACT_Img_Pager.class);
            intent.putExtra("extra_album", albumInfo);
            intent.putExtra("extra_id_selected", item.id);
            View imageView = (ImageView) view.findViewById(R.id.imgMedia);
            // The transition name is the item id, the same name passed to
            // makeSceneTransitionAnimation and sent as extra_id_selected. This lets the returning
            // screen pair the thumbnail with the pager's view.
            imageView.setTransitionName(item.id);
            activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity, imageView, item.id).toBundle());
            // collapseSearch runs after the pager starts. It only acts if the search field has
            // focus, and then clears it and restores the title and album menu.
            activity.collapseSearch();
        }
    }

    /**
     * Does nothing until setupViews has built the adapter. After that the loading view is shown
     * only over a null or empty item list, so a refresh over a filled grid keeps the items on
     * screen.
     */
    @Override
    public final void showLoadingView() {
        ItemAdapter itemAdapter = this.adapter;
        if (itemAdapter == null) {
            return;
        }
        ArrayList items = itemAdapter.items;
        if (items == null || items.size() == 0) {
            (this.loadingView = findViewById(R.id.flLoadingView)).setVisibility(View.VISIBLE);
        }
    }

    /**
     * A long press starts selection mode. It vibrates for 200 ms, passes a position to
     * setGestureThresholds, toggles the pressed item, and shows the selection bars through
     * clearSelection(true).
     */
    @Override
    public void onItemLongClick(int position, View view) {
        int itemPosition;
        // With showHeader set, the position given to setGestureThresholds is one higher than the
        // raw position; onPositionSelected still gets the raw one.
        if (this.adapter.showHeader) {
            itemPosition = position + 1;
        } else {
            itemPosition = position;
        }
        // Visibility 8 is View.GONE. When a search field exists, the long press acts only while it
        // is hidden and is ignored while searching. With no search field it always acts.
        if (this.searchView != null) {
            if (this.searchView.getVisibility() == 8) {
                // -1 is VibrationEffect.DEFAULT_AMPLITUDE, so the device's default strength is
                // used for the 200 ms pulse.
                this.vibrator.vibrate(VibrationEffect.createOneShot(200L, -1));
                setGestureThresholds(itemPosition);
                onPositionSelected(position);
                clearSelection(true);
            }
            return;
        }
        this.vibrator.vibrate(VibrationEffect.createOneShot(200L, -1));
        setGestureThresholds(itemPosition);
        onPositionSelected(position);
        clearSelection(true);
    }

    @Override
    public final void disableTransition() {
        // Resource 0 for both the enter and exit animation turns off the window transition.
        overridePendingTransition(0, 0);
    }

    /**
     * Before handing back the layout, it applies a saved language, and reads Theme_80 (default 2)
     * into ThemePrefs.themeMode and the bar style. The same theme and language steps run again in
     * onCreate and setupViews.
     */
    @Override
    public final int getLayoutResId() {
        String code2 = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
        // An empty language code skips applyLocale, leaving the current locale in place.
        if (!code2.isEmpty()) {
            applyLocale(this, code2);
        }
        ThemePrefs.init(this);
        SharedPreferences sharedPreferences = ThemePrefs.preferences;
        if (sharedPreferences != null) {
            int savedThemeInt = sharedPreferences.getInt("Theme_80", 2);
            ThemePrefs.themeMode = savedThemeInt;
            LazyItemProvider.applyBarStyle(savedThemeInt);
        }
        return R.layout.photo_fgact_detail_album;
    }

    @Override
    public final boolean useDefaultLayout() {
        return false;
    }

    /**
     * Runs after super.setupViews. It binds every view field, starts ad loading, wires the drawer,
     * tab and menu handlers, reads the album and transition extras, builds the grid manager and
     * ItemAdapter, and then either shows the grid or shows the permission view and requests
     * access.
     */
    @Override
    public void setupViews() {
        super.setupViews();
        ThemePrefs.init(this);
        SharedPreferences sharedPreferences = ThemePrefs.preferences;
        if (sharedPreferences != null) {
            int savedThemeInt = sharedPreferences.getInt("Theme_80", 2);
            ThemePrefs.themeMode = savedThemeInt;
            LazyItemProvider.applyBarStyle(savedThemeInt);
        }
        // instance is the static handle clearSelection uses to schedule refreshes. It points at
        // the most recent screen that ran setupViews.
        instance = this;
        // Long presses vibrate through this field, so it must be set before the grid receives
        // touches.
        this.vibrator = (Vibrator) getSystemService("vibrator");
        this.toolbar.setOnMenuItemClickListener(this);
        this.adHelper = new PaywallHost(this);
        this.picItem = (RelativeLayout) findViewById(R.id.itemPic);
        this.videoItem = (RelativeLayout) findViewById(R.id.itemLVideo);
        this.memoriesItem = (RelativeLayout) findViewById(R.id.itemmemoris);
        this.albumItem = (RelativeLayout) findViewById(R.id.itemalbum);
        this.frameLayout = (FrameLayout) findViewById(R.id.frm_layout);
        this.addLayout = (RelativeLayout) findViewById(R.id.add_lay);
        this.picTabLayout = (LinearLayout) findViewById(R.id.iv_tabpic);
        this.videoTabLayout = (LinearLayout) findViewById(R.id.iv_tabvideo);
        this.albumTabLayout = (LinearLayout) findViewById(R.id.iv_tabalbm);
        this.memoriesUnselectedTabLayout = (LinearLayout) findViewById(R.id.iv_unTabMemories);
        this.memoriesTabLayout = (LinearLayout) findViewById(R.id.iv_tabMemories);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        this.inOutLayout = (LinearLayout) findViewById(R.id.inout);
        this.rootView = findViewById(R.id.rootView);
        this.picCloseLayout = (LinearLayout) findViewById(R.id.pic_close2);
        this.imageCloseLayout = (LinearLayout) findViewById(R.id.imgclose2);
        this.videosCloseLayout = (LinearLayout) findViewById(R.id.videosclose2);
        this.removeFileNavItem = (RelativeLayout) findViewById(R.id.navRemovefile);
        this.shareNavItem = (RelativeLayout) findViewById(R.id.nav_share);
        this.rateNavItem = (RelativeLayout) findViewById(R.id.nav_rate);
        this.settingsNavItem = (RelativeLayout) findViewById(R.id.nav_setting);
        this.privacyNavItem = (RelativeLayout) findViewById(R.id.nav_pp);
        this.feedNavItem = (RelativeLayout) findViewById(R.id.nav_feed);
        this.likeNavItem = (RelativeLayout) findViewById(R.id.nav_like);
        this.wallpaperNavItem = (RelativeLayout) findViewById(R.id.nav_wp);
        this.removeAdsButton = (RelativeLayout) findViewById(R.id.rlRemoveAds);
        this.searchView = (EditText) findViewById(R.id.searchView);
        this.innerView = findViewById(R.id.viewinn);
        this.closeSearchButton = (ImageView) findViewById(R.id.closeimtem);
        this.progressBar = (ProgressBar) findViewById(R.id.progressbar_);
        this.themeClickArea = (RelativeLayout) findViewById(R.id.theme_click);
        this.languageClickArea = (RelativeLayout) findViewById(R.id.lang_click);
        this.closeIcon = (ImageView) findViewById(R.id.ic_close);
        this.titleText = (TextView) findViewById(R.id.tvTitle);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel size read from the
        // dimension resource.
        this.titleText.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.toolbarTextSize20));
        this.mainToolbar = (Toolbar) findViewById(R.id.main_Toolbar);
        this.noDataLayout = (LinearLayout) findViewById(R.id.nodata);
        this.allowPermissionAnimation = (LottieAnimationView) findViewById(R.id.btnAllowPermission);
        this.permissionView = (RelativeLayout) findViewById(R.id.rlPermissionView);
        bottomLongBar = (RelativeLayout) findViewById(R.id.bottomlong);
        fullBottomBar = (RelativeLayout) findViewById(R.id.fullbottombar);
        this.sendButton = (RelativeLayout) findViewById(R.id.reletivsend);
        this.moveButton = (RelativeLayout) findViewById(R.id.releticmove);
        this.copyButton = (RelativeLayout) findViewById(R.id.relivcopy);
        this.trashButton = (RelativeLayout) findViewById(R.id.trashbin);
        this.deleteButton = (RelativeLayout) findViewById(R.id.reltivdelete);
        this.hideButton = (RelativeLayout) findViewById(R.id.reltivhide);
        this.navigationView = (NavigationView) findViewById(R.id.navView);
        this.versionText = (TextView) findViewById(R.id.viriontext);
        this.scrollImage = (ImageView) findViewById(R.id.imageview_scroll);
        this.menuButton = findViewById(R.id.imgMenu);
        this.loadingView = findViewById(R.id.flLoadingView);
        this.hideClickArea = (RelativeLayout) findViewById(R.id.hideclick);
        Albums_Activity_Pho.loadAlbums(Photo_Gall_Gallery_App.instance);
        Splash_Activity_Pho.splashFirstLaunch = true;
        String code2 = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
        if (!code2.isEmpty()) {
            applyLocale(this, code2);
        }
        Window activeWindow = getWindow();
        if (activeWindow != null) {
            LazyItemProvider.setLightStatusBars(activeWindow, false);
        }
        View insetsView = this.rootView;
        Callback3 insetsListener = new Callback3(5);
        ViewCompat.setOnApplyWindowInsetsListener(insetsView, insetsListener);
        // Status and navigation bar heights come from the platform's own dimen resources, looked
        // up by name. A missing resource gives id 0 and a padding of 0, and the two heights pad
        // the top and bottom of inOutLayout.
        int statusBarId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int base4dp = statusBarId > 0 ? getResources().getDimensionPixelSize(statusBarId) : 0;
        int navBarId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int base14dp = navBarId > 0 ? getResources().getDimensionPixelSize(navBarId) : 0;
        this.inOutLayout.setPadding(0, base4dp, 0, base14dp);
        // showLoadingDialog only builds the dialog; it is shown later, in onActivityResult, before
        // a background move.
        showLoadingDialog();
        // The title stays hidden and the progress bar spins until updateListState reverses both
        // when the first listing arrives.
        this.titleText.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.VISIBLE);
        this.nativeAdFrame = (FrameLayout) findViewById(R.id.frame);
        this.addLayout = (RelativeLayout) findViewById(R.id.add_lay);
        this.shimmerLayout = (ShimmerFrameLayout) findViewById(R.id.shimmerLayout);
        // Ads are set up only when online and not purchased. MobileAds.initialize is skipped when
        // Glob_Gallery.issplash_intercall is set, but loadAds still runs.
        if (Glob_Gallery.isConnected(this) && !NetworkUtils.isPurchased(this)) {
            if (!Glob_Gallery.issplash_intercall) {
                MobileAds.initialize(this, new AdsInitListener(this));
            }
            loadAds();
        }
        drawerLayout.addDrawerListener(new DrawerStatusBarListener(this, 2));
        new Handler().postDelayed(new DelayedActionRunnable(this, 1), 450L);
        this.allowPermissionAnimation.setOnClickListener(new ActionClickListener(this, 12));
        // Each drawer, tab and menu view gets its own MainMenuClickListener, built with this
        // activity and a distinct integer.
        this.likeNavItem.setOnClickListener(new MainMenuClickListener(this, 5));
        this.wallpaperNavItem.setOnClickListener(new MainMenuClickListener(this, 6));
        // For purchased users the remove-ads row is hidden and the paywall below is not shown.
        if (NetworkUtils.isPurchased(this)) {
            this.removeAdsButton.setVisibility(View.GONE);
        }
        if (Glob_Gallery.isConnected(this) && !NetworkUtils.isPurchased(this)) {
            this.adHelper.showPaywall(false);
        }
        this.removeAdsButton.setOnClickListener(new MainMenuClickListener(this, 7));
        this.themeClickArea.setOnClickListener(new MainMenuClickListener(this, 9));
        this.languageClickArea.setOnClickListener(new MainMenuClickListener(this, 10));
        this.closeIcon.setOnClickListener(new MainMenuClickListener(this, 11));
        this.removeFileNavItem.setOnClickListener(new MainMenuClickListener(this, 12));
        this.trashButton.setOnClickListener(new MainMenuClickListener(this, 17));
        this.shareNavItem.setOnClickListener(new MainMenuClickListener(this, 18));
        this.hideClickArea.setOnClickListener(new MainMenuClickListener(this, 19));
        this.rateNavItem.setOnClickListener(new MainMenuClickListener(this, 20));
        this.settingsNavItem.setOnClickListener(new MainMenuClickListener(this, 21));
        this.privacyNavItem.setOnClickListener(new MainMenuClickListener(this, 22));
        this.feedNavItem.setOnClickListener(new MainMenuClickListener(this, 0));
        this.picItem.setOnClickListener(new MainMenuClickListener(this, 1));
        this.albumItem.setOnClickListener(new MainMenuClickListener(this, 2));
        this.videoItem.setOnClickListener(new MainMenuClickListener(this, 3));
        this.memoriesItem.setOnClickListener(new MainMenuClickListener(this, 4));
        // If the package lookup throws NameNotFoundException, the version label shows N/A instead
        // of a version name.
        try {
            this.versionText.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            this.versionText.setText("N/A");
        }
        Intent sourceIntent = getIntent();
        // Without extras, currentAlbum stays null. clearSelection, updateListState and the
        // permission paths read currentAlbum.name or id, so they need it set.
        if (!(sourceIntent == null || sourceIntent.getExtras() == null)) {
            this.currentAlbum = (ParcelableItemList) sourceIntent.getExtras().getParcelable("extra_album");
            this.transitionX = sourceIntent.getExtras().getInt("extra_transition_x");
            this.transitionY = sourceIntent.getExtras().getInt("extra_transition_y");
            this.extraWidth = sourceIntent.getExtras().getInt("extra_with");
            this.extraHeight = sourceIntent.getExtras().getInt("extra_height");
        }
        // getColumnCount doubles the base count in landscape; for example, a base of 3 gives 6
        // spans.
        int currentColumns = getColumnCount(getResources().getConfiguration());
        this.gridLayoutManager = new Photo_Gall_Cost_GridLM(this, currentColumns);
        // The span-size lookup is built with 1 for the AllPicture source and 0 for every other
        // source.
        if ("AllPicture".equals(Albums_Activity_Pho.currentSource)) {
            this.gridLayoutManager.setSpanSizeLookup(new GallerySpanSizeLookup(this, 1));
        } else {
            this.gridLayoutManager.setSpanSizeLookup(new GallerySpanSizeLookup(this, 0));
        }
        this.scaleDetector = new ScaleGestureDetector(this, this);
        this.fastScrollView.getRecyclerView().setOnTouchListener(new DispatchTouchListener(this, 3));
        this.fastScrollView.getRecyclerView().setHasFixedSize(true);
        if (this.gridLayoutManager != null) {
            this.fastScrollView.getRecyclerView().setLayoutManager(this.gridLayoutManager);
        } else {
            this.fastScrollView.getRecyclerView().setLayoutManager(new GridLayoutManager(this, 4));
        }
        // The adapter is assembled field by field from the All_Main_Activity view of this
        // instance; the cast needs that subclass.
        All_Main_Activity activity = (All_Main_Activity) this;
        Configuration configuration = activity.getResources().getConfiguration();
        BaseActivity2 context = activity.activity;
        RequestManager requests = activity.glideRequests;
        ParcelableItemList album = activity.currentAlbum;
        int columns = activity.getColumnCount(configuration);
        ItemAdapter itemAdapter = new ItemAdapter();
        itemAdapter.showHeader = false;
        itemAdapter.items = new ArrayList<>();
        itemAdapter.allItems = new ArrayList<>();
        itemAdapter.groupPending = false;
        itemAdapter.listener = activity;
        RequestBuilder<Drawable> thumbnailRequest = (RequestBuilder) requests.asDrawable().centerCrop();
        RequestOptions frameOptions = new RequestOptions().frame(0L);
        itemAdapter.inflater = LayoutInflater.from(context);
        itemAdapter.context = context;
        itemAdapter.album = album;
        if (album != null) {
            // setType 2 marks the adapter as picture-type. clearSelection reads that flag to pick
            // grouping mode 2, and setGridColumns passes it to groupByDate.
            itemAdapter.isPictureType = album.setType == 2;
        }
        itemAdapter.columnCount = columns;
        int itemSize = (configuration.orientation == 2 ? AppSettings.instance.longSide : AppSettings.instance.shortSide) / columns;
        this.adapter = itemAdapter;
        itemAdapter.columnCount = getColumnCount(getResources().getConfiguration());
        // The adapter is given the selectedItems map itself, not a copy, so toggles made here show
        // in the adapter on the next rebind.
        this.adapter.selectionMap = selectedItems;
        // showHeader is set only for the AllPicture source while Private_Actvity is not in
        // selection mode. onItemLongClick and onPositionSelected read this flag when mapping
        // positions.
        if ("AllPicture".equals(Albums_Activity_Pho.currentSource) && !Private_Actvity.selectionMode) {
            this.adapter.showHeader = true;
        }
        this.adapter.scannerListener = new AppShareListener(this);
        MediaItem shownAlbum = this.currentAlbum;
        if (shownAlbum != null) {
            this.titleText.setText(shownAlbum.name);
        }
        // Without media permission the drawer is locked with mode 1 and closed.
        if (hasMediaPermission()) {
            if (drawerLayout != null) {
                drawerLayout.setDrawerLockMode(0);
            }
        } else if (drawerLayout != null) {
            drawerLayout.setDrawerLockMode(1);
            drawerLayout.closeDrawers();
        }
        // With permission granted, the grid is made visible, the consent form is offered, the
        // adapter is attached, and the search watcher, close button, scroll image and scroll
        // listener are wired.
        if (hasMediaPermission()) {
            this.permissionView.setVisibility(View.GONE);
            // 8 is View.GONE; a grid hidden by an earlier permission denial is shown again here.
            if (this.fastScrollView.getRecyclerView().getVisibility() == 8) {
                this.fastScrollView.getRecyclerView().setVisibility(View.VISIBLE);
            }
            showConsentForm();
            this.fastScrollView.getRecyclerView().setAdapter(this.adapter);
            this.searchView.addTextChangedListener(new TextChangeWatcher(this, 0));
            this.closeSearchButton.setOnClickListener(new ActionClickListener(this, 0));
            String code3 = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
            if (!code3.isEmpty()) {
                applyLocale(this, code3);
            }
            this.scrollImage.setOnClickListener(new ActionClickListener(this, 1));
            this.scrollImage.setVisibility(View.GONE);
            this.fastScrollView.getRecyclerView().addOnScrollListener(new RecyclerScrollListener(this, 0));
            // splashAdReady is cleared after one count, so the other permission paths in the same
            // launch do not count again. The rate dialog shows only when the counter equals
            // exactly 2.
            if (Splash_Activity_Pho.splashAdReady) {
                countLaunches();
                if (launchCounter == 2) {
                    new RatingState().showRateDialog(this);
                }
                Splash_Activity_Pho.splashAdReady = false;
            }
        } else {
            this.permissionView.setVisibility(View.VISIBLE);
            // The answer arrives in onRequestPermissionsResult under request code 1011.
            requestMediaPermission();
        }
    }

    /**
     * Checks are chained: media permission first, then notification permission, then loading. Each
     * missing permission is requested instead of loading. With no currentAlbum, it opens
     * Pho_Gall_ACT_Detail_Alb_Full on a synthetic all-pictures album.
     */
    @Override
    public final void checkPermissionAndLoad() {
        if (hasMediaPermission()) {
            // 0 is PackageManager.PERMISSION_GRANTED. A denied notification permission leads to a
            // request with code 101, not to loading.
            if (ColorCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0) {
                if (this.fastScrollView.getRecyclerView().getVisibility() == 8) {
                    this.fastScrollView.getRecyclerView().setVisibility(View.VISIBLE);
                }
                showConsentForm();
                MediaItem album = this.currentAlbum;
                if (album != null) {
                    String albumId = album.id;
                    ArrayList media;
                    // Albums with setType 2 read the cache through getCachedItems, and all others
                    // through loadCachedItems. The same split recurs wherever this class fetches
                    // an album's items.
                    if (album.setType == 2) {
                        media = MediaListCache.getInstance().getCachedItems(albumId);
                    } else {
                        media = MediaListCache.getInstance().loadCachedItems(albumId);
                    }
                    if (media != null && media.size() > 0) {
                        onEmptyAlbum();
                    } else {
                        onEmptyAlbum();
                    }
                } else {
                    Intent albumIntent = new Intent(this, Pho_Gall_ACT_Detail_Alb_Full.class);
                    // currentSource is set before the launch, so the new screen sees AllPicture
                    // when it picks its span lookup and header.
                    Albums_Activity_Pho.currentSource = "AllPicture";
                    albumIntent.putExtra("extra_album", createAllPicturesAlbum());
                    startActivity(albumIntent);
                }
            } else {
                requestNotificationPermission();
            }
        } else {
            requestMediaPermission();
        }
    }

    @Override
    public final void onReset() {
        // Rebinds every row; selectAllItems uses it after a bulk change to selectedItems.
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Toggles one item in selectedItems by id, then redraws its row and updates the count title.
     * Either direction sets allSelected to false, so the next select-all selects everything rather
     * than clearing.
     */
    @Override
    public final void onPositionSelected(int position) {
        int itemPosition;
        if (this.adapter.hasHeader()) {
            this.adapter.getClass();
            if (position >= ItemAdapter.getHeaderCount()) {
                itemPosition = position - 1;
            } else {
                itemPosition = position;
            }
        } else {
            itemPosition = position;
        }
        if (itemPosition >= 0) {
            Object item = this.adapter.items.get(itemPosition);
            if (item instanceof MediaItem2) {
                MediaItem base = (MediaItem2) item;
                if (selectedItems.containsKey(base.id)) {
                    allSelected = false;
                    selectedItems.remove(base.id);
                } else {
                    allSelected = false;
                    selectedItems.put(base.id, base);
                }
                ItemAdapter itemAdapter = this.adapter;
                // With showHeader set, the redrawn row is one past the raw position; for example,
                // raw position 3 redraws row 4.
                itemAdapter.notifyItemChanged(itemAdapter.showHeader ? position + 1 : position);
                updateSelectedTitle();
            }
        }
    }

    /**
     * true enters selection mode and false leaves it. Entering shows the long-press bar, locks the
     * drawer closed and hides the full bottom bar. Leaving reverses this, restoring the full bar
     * only for the videos, Photos__ and album screens. It also empties selectedItems, clears the
     * title, and refreshes now or later.
     */
    @Override
    public final void clearSelection(boolean enabled) {
        // The bars are static fields, and any instance's setupViews can overwrite them, so they
        // are looked up again from this screen's layout on each call.
        bottomLongBar = (RelativeLayout) findViewById(R.id.bottomlong);
        fullBottomBar = (RelativeLayout) findViewById(R.id.fullbottombar);
        // currentAlbum must be non-null. Albums are told apart by comparing names with localized
        // strings, so the trash screen's bars and drawer lock stay as they are in both modes.
        if (!this.currentAlbum.name.equals(getString(R.string.photo_gel_fg_trash))) {
            if (enabled) {
                GestureState.active = true;
                if (bottomLongBar != null && bottomLongBar.getVisibility() == 8) {
                    bottomLongBar.setVisibility(View.VISIBLE);
                }
                if (drawerLayout != null) {
                    drawerLayout.setDrawerLockMode(1);
                }
                if (fullBottomBar != null && fullBottomBar.getVisibility() == 0) {
                    fullBottomBar.setVisibility(View.GONE);
                }
            } else {
                GestureState.active = false;
                if (bottomLongBar != null && bottomLongBar.getVisibility() == 0) {
                    bottomLongBar.setVisibility(View.GONE);
                }
                if (drawerLayout != null) {
                    drawerLayout.setDrawerLockMode(0);
                }
                if (fullBottomBar != null) {
                    if (this.currentAlbum.name.equals(getString(R.string.photo_gel_fg_videos))) {
                        if (fullBottomBar.getVisibility() == 8) {
                            fullBottomBar.setVisibility(View.VISIBLE);
                        }
                    } else if (this.currentAlbum.name.equals(getString(R.string.Photos__))) {
                        if (fullBottomBar.getVisibility() == 8) {
                            fullBottomBar.setVisibility(View.VISIBLE);
                        }
                    } else if (this.currentAlbum.name.equals(getString(R.string.photo_gel_fg_album))
                            && fullBottomBar.getVisibility() == 8) {
                        fullBottomBar.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // The inherited toolbar shows the selection count while the main toolbar fades: alpha
        // animates to 0 on entering and back to 1 on leaving.
        if (this.toolbar != null) {
            this.toolbar.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
        if (this.mainToolbar != null) {
            this.mainToolbar.animate().alpha(enabled ? 0.0f : 1.0f);
        }
        if (!enabled) {
            selectedItems.clear();
            this.toolbar.setTitle("");
            ItemAdapter itemAdapter = this.adapter;
            itemAdapter.getClass();
            // The refresh goes through the static instance, which is the last screen that ran
            // setupViews and not necessarily this one. If that screen is in the background, the
            // refresh is deferred instead.
            PhotoDetailAlbumActivity current = instance;
            if (!current.inBackground) {
                current.scheduleRefresh();
            } else {
                // Both flags mark the deferred refresh: onResume consumes pendingRefresh through
                // refreshContent and needsReload through its own check.
                needsReload = true;
                current.pendingRefresh = true;
            }
            // A regroup deferred while selecting (groupPending) runs now. Picture-type albums use
            // mode 2 and others use the saved media sort type; without a pending regroup, a plain
            // rebind is enough.
            if (itemAdapter.groupPending) {
                int groupMode;
                if (itemAdapter.isPictureType) {
                    groupMode = 2;
                } else {
                    AppSettings.instance.getClass();
                    groupMode = AppSettings.getMediaSortType();
                }
                itemAdapter.regroup(groupMode);
            } else {
                itemAdapter.notifyDataSetChanged();
            }
            itemAdapter.groupPending = false;
        }
        // selectionMode is the flag onItemClick reads to choose between toggling an item and
        // opening the pager.
        selectionMode = enabled;
    }

    /**
     * The keyboard is dismissed for the search field's window. With no search field, a null token
     * is passed.
     */
    public final void hideKeyboard() {
        Object imm = getSystemService("input_method");
        if (imm != null) {
            ((InputMethodManager) imm).hideSoftInputFromWindow(this.searchView != null ? this.searchView.getWindowToken() : null, 0);
        }
    }

    public final void updateSelectedTitle() {
        // For example, three selected items give "3 " followed by the localized Selected__ string.
        this.toolbar.setTitle(selectedItems.size() + " " + getResources().getString(R.string.Selected__));
    }

    /**
     * API 33 and later need both READ_MEDIA_IMAGES and READ_MEDIA_VIDEO; older versions need both
     * READ_ and WRITE_EXTERNAL_STORAGE. If any one is missing, the result is false.
     */
    public final boolean hasMediaPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (ColorCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == 0 && ColorCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VIDEO") == 0) {
                return true;
            }
            return false;
        } else if (ColorCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0 && ColorCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Each call builds a new dialog from dialog_wp with download and cancel handlers, replacing
     * wallpaperDialog. It is shown only if the activity is neither finishing nor destroyed.
     */
    public final void showDownloadDialog() {
        this.wallpaperDialog = new Dialog(this, R.style.BottomSheetDialog22);
        this.wallpaperDialog.setContentView(R.layout.dialog_wp);
        WindowUtils.setWindowColor(0, this.wallpaperDialog.getWindow());
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; gravity 17 below is
        // Gravity.CENTER.
        this.wallpaperDialog.getWindow().setLayout(-1, -2);
        this.wallpaperDialog.setCancelable(true);
        this.wallpaperDialog.setCanceledOnTouchOutside(true);
        this.wallpaperDialog.getWindow().setGravity(17);
        this.wallpaperDialog.findViewById(R.id.download).setOnClickListener(new MainMenuClickListener(this, 13));
        this.wallpaperDialog.findViewById(R.id.cancel).setOnClickListener(new MainMenuClickListener(this, 14));
        WindowUtils.setWindowColor(0, this.wallpaperDialog.getWindow());
        this.wallpaperDialog.getWindow().setLayout(-1, -2);
        if (!isFinishing() && !isDestroyed() && this.wallpaperDialog != null && !this.wallpaperDialog.isShowing()) {
            this.wallpaperDialog.show();
        }
    }

    /**
     * Toggles between selecting every MediaItem2 in the adapter and clearing the selection,
     * depending on allSelected. Selection mode is entered first, so the bars show even when the
     * toggle ends with nothing selected.
     */
    public final void selectAllItems() {
        clearSelection(true);
        LinkedHashMap selection = selectedItems;
        if (allSelected) {
            selection.clear();
        } else {
            // Header and section rows are skipped. put keyed by id replaces any existing entry, so
            // items already selected are not counted twice.
            for (Object item : this.adapter.items) {
                if (item instanceof MediaItem2) {
                    MediaItem mediaItem = (MediaItem2) item;
                    selection.put(mediaItem.id, mediaItem);
                }
            }
        }
        allSelected = !allSelected;
        // onReset rebinds every row because any number of items may have changed state.
        onReset();
        updateSelectedTitle();
    }

    /**
     * Builds the dialog once and reuses it on later calls; nothing is shown here.
     * requestFeature(1), which is FEATURE_NO_TITLE, must run before setContentView, and the
     * transparent background shows only the layout's own shape.
     */
    public void showLoadingDialog() {
        if (this.loadingDialog == null) {
            this.loadingDialog = new Dialog(this);
            Window window = this.loadingDialog.getWindow();
            if (window != null) {
                window.requestFeature(1);
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            this.loadingDialog.setContentView(R.layout.dialog_loading);
            this.loadingDialog.setCancelable(false);
        }
    }

    /**
     * Each call builds a new non-cancelable permission explainer, stores it in the static
     * permissionDialog, and shows it unless the activity is finishing or destroyed. The allow and
     * close handlers are attached after it is shown.
     */
    public final void showPermissionDialog(Context context) {
        permissionDialog = new Dialog(context, R.style.BottomSheetDialogTheme);
        permissionDialog.setContentView(R.layout.parmision1);
        permissionDialog.getWindow().setLayout(-1, -2);
        WindowUtils.setWindowColor(0, permissionDialog.getWindow());
        permissionDialog.setCancelable(false);
        permissionDialog.setCanceledOnTouchOutside(false);
        permissionDialog.getWindow().setGravity(17);
        if (!isFinishing() && !isDestroyed() && permissionDialog != null && !permissionDialog.isShowing()) {
            permissionDialog.show();
        }
        String code2 = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
        if (code2.length() != 0) {
            applyLocale(this, code2);
        }
        View buttonLayout = (LinearLayout) permissionDialog.findViewById(R.id.clickallow);
        View closeButton = (ImageView) permissionDialog.findViewById(R.id.closeallow);
        buttonLayout.setOnClickListener(new ActionClickListener(this, 10));
        closeButton.setOnClickListener(new ActionClickListener(this, 11));
    }

    /**
     * Landscape (orientation 2) doubles the saved base count. For example, a base of 4 gives 4
     * columns in portrait and 8 in landscape.
     */
    public int getColumnCount(Configuration configuration) {
        int columns;
        if (configuration.orientation == 2) {
            columns = AppSettings.instance.getBaseColumns() * 2;
        } else {
            columns = AppSettings.instance.getBaseColumns();
        }
        return columns;
    }

    /**
     * Sends the selected items to targetAlbum. Action 2 starts PhotoTrashHelper's task in mode 1
     * with a TransferCallback; action 1 runs MoveCopyTask on the thread pool. Any other action
     * does nothing.
     */
    public final void transferAlbum(ParcelableItemList targetAlbum, int action) {
        if (action == 2) {
            All_Main_Activity activity = (All_Main_Activity) this;
            PhotoTrashHelper operations = PhotoTrashHelper.getInstance();
            BaseActivity2 context = activity.activity;
            LinkedHashMap selection = activity.selectedItems;
            String name = targetAlbum.name;
            // The target album's description is passed where the task expects a path.
            String path = targetAlbum.description;
            TransferCallback callback = new TransferCallback(2, activity, targetAlbum);
            operations.getClass();
            PhotoTrashHelper.startTask(context, 1, selection, name, path, callback);
        } else if (action == 1) {
            All_Main_Activity activity = (All_Main_Activity) this;
            MediaItem current = activity.currentAlbum;
            // Action 1 needs both albums set. Picking the album already shown skips the task and
            // only leaves selection mode.
            if (current != null && targetAlbum != null) {
                if (!current.id.equals(targetAlbum.id)) {
                    PhotoTrashHelper operations = PhotoTrashHelper.getInstance();
                    BaseActivity2 context = activity.activity;
                    LinkedHashMap selection = activity.selectedItems;
                    String name = targetAlbum.name;
                    String path = targetAlbum.description;
                    operations.getClass();
                    // The task takes no parameters. THREAD_POOL_EXECUTOR lets it run alongside
                    // other AsyncTasks instead of queuing on the default serial executor.
                    new MoveCopyTask(context, selection, name, path, activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                } else {
                    activity.clearSelection(false);
                }
            }
        }
    }

    /**
     * A synthetic album with the fixed id albumPictureID and the localized Photos__ name, used
     * when no album came with the intent.
     */
    public final ParcelableItemList createAllPicturesAlbum() {
        ParcelableItemList album = new ParcelableItemList();
        album.id = "albumPictureID";
        album.name = getString(R.string.Photos__);
        return album;
    }

    public abstract void onMediaChanged();

    /** A media content change was announced (ChangedIdsEvent). */
    public abstract void event_content_resolver_changed(ChangedIdsEvent event);

    public abstract void notifyDataChanged();

    public final void requestNotificationPermission() {
        // Request code 101 routes the answer to the notification branch of
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 101);
    }

    /**
     * Both versions use request code 1011, which onRequestPermissionsResult handles and
     * onActivityResult also checks. The order of the names sets which grantResults index each
     * permission takes.
     */
    public final void requestMediaPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            ActivityCompat.requestPermissions(this,
                    new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}, 1011);
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"}, 1011);
        }
    }

    /**
     * Picks one source for the banner slot. The slot is hidden unless the device is online,
     * unpurchased and has media permission. Then the remote flags and AdsLoaded_Gallery's state
     * choose between a house-app native, an already-loaded Google native, or a fresh Google native
     * load.
     */
    public final void loadAds() {
        if (Glob_Gallery.isConnected(this) && !NetworkUtils.isPurchased(this) && hasMediaPermission()) {
            this.addLayout.setVisibility(View.VISIBLE);
            if (Glob_Gallery.small_native_google_banner_show_main.equals("yes")) {
                if (Glob_Gallery.only_show_all_app_native_banner.equals("yes")) {
                    List<Allapp_data> allapp_list_gallery = ConfigManager_Gallery.allapp_list_gallery;
                    if (allapp_list_gallery != null && !allapp_list_gallery.isEmpty()) {
                        AdsLoaded_Gallery.loadMoreAppNativeAd(this, this.nativeAdFrame, this.shimmerLayout);
                    } else {
                        // With no house apps listed, the shimmer is hidden and nothing
                        // is loaded.
                        this.shimmerLayout.hideShimmer();
                    }
                } else if (AdsLoaded_Gallery.isLoading_gallery && AdsLoaded_Gallery.mainUnifiedNativeAds_gallery != null) {
                    // A Google native already loaded elsewhere is shown directly instead of being
                    // requested again.
                    AdsLoaded_Gallery.ShowHomeAds(this, this.shimmerLayout, this.nativeAdFrame);
                } else if (AdsLoaded_Gallery.isLoading_more_gallery) {
                    List<Allapp_data> allapp_list_gallery = ConfigManager_Gallery.allapp_list_gallery;
                    if (allapp_list_gallery != null && !allapp_list_gallery.isEmpty()) {
                        AdsLoaded_Gallery.loadMoreAppNativeAd(this, this.nativeAdFrame, this.shimmerLayout);
                    } else {
                        this.shimmerLayout.hideShimmer();
                    }
                } else {
                    // A new Google native load with the main unit starts only when none of the
                    // earlier conditions apply.
                    AdsLoaded_Gallery.loadGoogleNative_gallery(this, Glob_Gallery.google_native_banner_main, this.shimmerLayout,
                            this.nativeAdFrame);
                }
            } else {
                this.addLayout.setVisibility(View.GONE);
            }
        } else {
            this.addLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Bumps two counters: the activity-private key "preferences" and Counter_Gellery in the
     * default preferences. launchCounter ends with the new Counter_Gellery value, which callers
     * compare with 2 to decide on the rate dialog.
     */
    public final void countLaunches() {
        preferencesEditor = (preferences = getPreferences(0)).edit();
        int count = launchCounter = preferences.getInt("preferences", 0) + 1;
        preferencesEditor.putInt("preferences", count);
        // commit writes synchronously, so each count is stored before the caller checks it.
        preferencesEditor.commit();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // launchCounter is overwritten here with the default-preferences count. The
        // activity-private count is written but not returned to the callers.
        launchCounter = defaultSharedPreferences.getInt("Counter_Gellery", 0);
        SharedPreferences.Editor counterEditor = defaultSharedPreferences.edit();
        counterEditor.putInt("Counter_Gellery", ++launchCounter);
        counterEditor.commit();
    }

    /**
     * scheduleRefresh replaces this handler on each call; it is null until the first refresh.
     */
    public Handler delayHandler;

    public abstract void applyLocale(Activity activity, String language);

    /**
     * Applies a span count chosen by a pinch, saves it as the base column count, and rebuilds both
     * adapter lists from MediaListCache. columnChanging is set first, so onScale ignores the rest
     * of the gesture until onScaleBegin or onScaleEnd clears it.
     */
    public final void setGridColumns(int columns) {
        int newColumns;
        this.columnChanging = true;
        GridLayoutManager manager = this.gridLayoutManager;
        if (manager != null) {
            manager.setSpanCount(columns);
        }
        AppSettings settings = AppSettings.instance;
        // Counts above col3 are halved before saving so getColumnCount can double them back. For
        // example, if col3 were 4, a landscape choice of 6 would save 3.
        if (columns > getResources().getInteger(R.integer.col3)) {
            newColumns = columns / 2;
        } else {
            newColumns = columns;
        }
        settings.getClass();
        // The count goes into PreferenceStore's preferences under key_pref_column; apply writes to
        // disk asynchronously.
        SharedPreferences.Editor editor = ((SharedPreferences) PreferenceStore.instance.preferences).edit();
        editor.putInt("key_pref_column", newColumns);
        editor.apply();
        ItemAdapter itemAdapter = this.adapter;
        ArrayList items = itemAdapter.items;
        // Both lists are emptied and refilled from MediaListCache rather than reordered in place, so
        // the sections are rebuilt after the new column value is saved.
        items.clear();
        ArrayList allItems = itemAdapter.allItems;
        allItems.clear();
        MediaItem album = itemAdapter.album;
        ArrayList cachedItems;
        // The adapter's album must be set. A null or empty cache result becomes an empty list, so
        // the grid clears instead of failing.
        if (album.setType == 2) {
            cachedItems = MediaListCache.getInstance().getCachedItems(album.id);
        } else {
            cachedItems = MediaListCache.getInstance().loadCachedItems(album.id);
        }
        if (cachedItems == null || cachedItems.size() <= 0) {
            cachedItems = new ArrayList<>();
        }
        allItems.addAll(cachedItems);
        int baseColumns = AppSettings.instance.getBaseColumns();
        int firstColumnStep = itemAdapter.context.getResources().getInteger(R.integer.col1);
        boolean pictureType = itemAdapter.isPictureType;
        // groupByDate gets true when the base column count exceeds col1 and false otherwise,
        // together with the picture-type flag.
        if (baseColumns > firstColumnStep) {
            items.addAll(AlbumRepository.instance.groupByDate(cachedItems, true, pictureType));
        } else {
            items.addAll(AlbumRepository.instance.groupByDate(cachedItems, false, pictureType));
        }
        itemAdapter.notifyDataSetChanged();
    }

    /**
     * Acts only when the search field has focus. It then clears and hides the field, shows the
     * title again, inflates the album menu and hides the keyboard. A missing or unfocused search
     * field is left as it is.
     */
    public final void collapseSearch() {
        if (!(this.searchView == null || this.titleText == null || this.mainToolbar == null)) {
            if (this.searchView.isFocused()) {
                this.searchView.clearFocus();
                this.searchView.setVisibility(View.GONE);
                this.titleText.setVisibility(View.VISIBLE);
                this.innerView.setVisibility(View.GONE);
                this.searchView.getText().clear();
                this.mainToolbar.inflateMenu(R.menu.photo_fgm_detail_album);
                hideKeyboard();
            }
        }
    }

    /**
     * Shows the consent form held in BlendModeMapperKt.consentForm when one has been loaded;
     * otherwise nothing happens.
     */
    public final void showConsentForm() {
        ConsentForm form = BlendModeMapperKt.consentForm;
        if (form != null) {
            form.show(this, new ConsentFormDismissListener());
        }
    }

    /** Back in front: a refresh deferred while in the background runs now. */
    public final void refreshContent() {
        inBackground = false;
        // pendingRefresh is cleared before scheduling, so a second resume does not post the
        // refresh again.
        if (pendingRefresh) {
            pendingRefresh = false;
            scheduleRefresh();
        }
    }

    /**
     * Debounces refreshes: any pending post on the old handler is dropped, and refreshTask runs
     * 300 ms after the last call. For example, three calls 100 ms apart run the task once, 300 ms
     * after the third.
     */
    public final void scheduleRefresh() {
        if (this.delayHandler != null) {
            this.delayHandler.removeCallbacks(this.refreshTask);
            this.delayHandler.removeCallbacksAndMessages(null);
        }

        this.delayHandler = new Handler();
        this.delayHandler.postDelayed(this.refreshTask, 300L);
    }

    /**
     * Empties the adapter through updateListState, then shows the empty view, finding it on first
     * use. Because of updateListState, non-built-in albums finish here.
     */
    public final void showEmptyState() {
        this.updateListState(new ArrayList<>());
        if (this.emptyView != null) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView = ((FrameLayout) this.findViewById(R.id.view_flEmpty));
            this.emptyView.setVisibility(View.VISIBLE);
        }
    }

    public abstract void onEmptyAlbum();

    /**
     * Every listing reaches the screen through here. It restores the title, stops the progress
     * bar, sets the ad slot, hands the list to the adapter, and handles the scroll-back after a
     * pager return. A null or empty list finishes the activity unless currentAlbum's name matches
     * one of five built-in strings.
     */
    public final void updateListState(ArrayList mediaItems2) {
        titleText.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        if (mediaItems2 != null) {
            if (mediaItems2.size() > 0) {
                // The ad slot shows only for a non-empty list when online, unpurchased, and the
                // small native banner flag is "yes".
                if (!Glob_Gallery.isConnected(this) || NetworkUtils.isPurchased(this)) {
                    if (addLayout != null) {
                        addLayout.setVisibility(View.GONE);
                    }
                } else if (Glob_Gallery.small_native_google_banner_show_main.equals("yes")) {
                    if (addLayout != null) {
                        addLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (addLayout != null) {
                        addLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                if (addLayout != null) {
                    addLayout.setVisibility(View.GONE);
                }
                if (!currentAlbum.name.equals(getString(R.string.photo_gel_fg_videos)) && !currentAlbum.name.equals(getString(R.string.Photos__)) && !currentAlbum.name.equals(getString(R.string.photo_gel_fg_album)) && !currentAlbum.name.equals(getString(R.string.photo_gel_fg_fav)) && !currentAlbum.name.equals(getString(R.string.photo_gel_fg_trash))) {
                    finish();
                }
            }
        } else {
            if (addLayout != null) {
                addLayout.setVisibility(View.GONE);
            }
            if (!currentAlbum.name.equals(getString(R.string.photo_gel_fg_videos)) && !currentAlbum.name.equals(getString(R.string.Photos__)) && !currentAlbum.name.equals(getString(R.string.photo_gel_fg_album)) && !currentAlbum.name.equals(getString(R.string.photo_gel_fg_fav)) && !currentAlbum.name.equals(getString(R.string.photo_gel_fg_trash))) {
                finish();
            }
        }
        adapter.setItems(mediaItems2);
        // startedFromMain is one-shot. On the first listing with more than one item, it scrolls to
        // the id in pendingIntent, or in the launch intent when pendingIntent is null. Both are
        // then cleared, even when the list was too short to scroll.
        if (startedFromMain) {
            if (adapter.items.size() > 1) {
                if (pendingIntent == null) {
                    pendingIntent = getIntent();
                }
                scrollToSelectedItem(pendingIntent);
            }
            startedFromMain = false;
            pendingIntent = null;
        }

        // Screens not opened with extra_start_from_main get a layout animation listener.
        // layoutListenerAdded keeps it to one per instance across repeated listings.
        if (!getIntent().hasExtra("extra_start_from_main") && !layoutListenerAdded) {
            layoutListenerAdded = true;
            fastScrollView.getRecyclerView().addOnLayoutChangeListener(new LayoutAnimationListener(this, 2));
        }
    }

    @Override
    public final void finish() {
        // Every finish, including those from updateListState and onResume, fades out with the
        // photo_anim fade pair.
        super.finish();
        overridePendingTransition(R.anim.photo_anim_fade_in, R.anim.photo_anim_fade_out);
    }

    /**
     * Finds the list index of the item whose id came back in extra_id_selected. If no item
     * matches, it asks the subclass to reload through onMediaChanged and starts the postponed
     * transition so the screen is not left waiting. If one matches, it scrolls there and adds a
     * layout listener that holds the adapter position.
     */
    public final void scrollToSelectedItem(Intent data) {
        // A missing extra gives null. String.equals(null) is false for every id, so the not-found
        // path runs.
        String selectedId = data.getStringExtra("extra_id_selected");
        ArrayList items = adapter.items;
        int index = -1;
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof MediaItem2) {
                    MediaItem item = (MediaItem2) items.get(i);
                    if (item.id.equals(selectedId)) {
                        index = i;
                        break;
                    }
                }
            }
        }

        if (index == -1) {
            onMediaChanged();
            startPostponedEnterTransition();
        } else {
            // Adapter positions run one ahead of list indices past the header. For example, index
            // 5 with one header scrolls to position 6. An index below the header count is left
            // unchanged.
            if (adapter.hasHeader()) {
                adapter.getClass();
                if (index >= ItemAdapter.getHeaderCount()) {
                    ++index;
                }
            }

            fastScrollView.getRecyclerView().getLayoutManager().scrollToPosition(index);
            ViewHolderRef sharedCallback = new ViewHolderRef();
            // The ViewHolderRef exit callback is shared with the PostponedTransitionListener
            // below, so both work on the same shared-element mapping.
            setExitSharedElementCallback(sharedCallback);
            getWindow().getSharedElementExitTransition().addListener(new ExitTransitionListener(this, 1));
            int finalIndex = index;
            // Screens started from main get an ItemLayoutAnimator; others get a
            // PostponedTransitionListener that also holds the shared-element callback.
            if (data.hasExtra("extra_start_from_main")) {
                fastScrollView.getRecyclerView().addOnLayoutChangeListener(new ItemLayoutAnimator(this, finalIndex));
            } else {
                fastScrollView.getRecyclerView().addOnLayoutChangeListener(new PostponedTransitionListener(this, finalIndex, sharedCallback));
            }
        }
    }

    /**
     * Runs when returning from the pager, and data must be non-null. The enter transition is
     * postponed first so the grid can reload or scroll before it plays. Without a returned id, it
     * reloads and releases the transition at once. When started from main, the data waits in
     * pendingIntent for updateListState; otherwise it scrolls immediately.
     */
    @Override
    public final void onActivityReenter(int resultCode, Intent data) {
        postponeEnterTransition();
        super.onActivityReenter(resultCode, data);
        if (!data.hasExtra("extra_id_selected")) {
            checkPermissionAndLoad();
            startPostponedEnterTransition();
        } else if (startedFromMain) {
            pendingIntent = data;
            checkPermissionAndLoad();
        } else {
            scrollToSelectedItem(data);
        }
    }

    /**
     * Handles these request codes: 103 is the picker result; 110 replays the last picked album and
     * action; 1005 with RESULT_OK runs action 1 on the last picked album; 1011 rechecks media
     * permission. The 1005 and 1011 checks are separate ifs, so they run after the first chain.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 103) {
            // -1 is Activity.RESULT_OK; a cancelled pick changes nothing.
            if (resultCode == -1) {
                pickedAlbum = (ParcelableItemList) data.getParcelableExtra("extra_album");
                pickerAction = data.getIntExtra("extra_action_picker", 0);
                data.getStringExtra("ismove");
                // Picking the album already shown only shows a toast, and no files move.
                if (!currentAlbum.id.equals(pickedAlbum.id)) {
                    if (pickerAction == 1) {
                        // For action 1 on API 30 and later, the loading dialog is shown and a
                        // DelayedActionRunnable runs on the single-thread backgroundExecutor.
                        // Older versions call transferAlbum with action 1 directly.
                        if (Build.VERSION.SDK_INT >= 30) {
                            this.showLoadingDialog();
                            if (!this.isFinishing() && !this.isDestroyed()) {
                                if (this.loadingDialog != null && !this.loadingDialog.isShowing()) {
                                    try {
                                        this.loadingDialog.show();
                                    } catch (WindowManager.BadTokenException e) {
                                        e.getMessage();
                                    }
                                }
                            }
                            DelayedActionRunnable openR = new DelayedActionRunnable(this, 0);
                            backgroundExecutor.execute(openR);

                        } else {
                            transferAlbum(this.pickedAlbum, 1);
                        }

                    } else {
                        transferAlbum(this.pickedAlbum, 2);
                    }
                } else {
                    Toast.makeText(instance, this.getResources().getString(R.string.photo_gel_fg_str_toast_fileexit), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == 110) {
            ParcelableItemList album = pickedAlbum;
            if (album != null) {
                transferAlbum(album, pickerAction);
            }
        }
        if (requestCode == 1005 && resultCode == -1) {
            transferAlbum(pickedAlbum, 1);
        }

        // Permission is read again instead of trusting the result code. If granted, the same
        // load-and-wire sequence as in setupViews runs, with listeners built with different
        // integers.
        if (requestCode == 1011) {
            if (hasMediaPermission()) {
                permissionView.setVisibility(View.GONE);
                loadAds();
                // splashActive is cleared as soon as it is used, so incrementAppOpenCount runs at
                // most once each time the flag is set.
                if (Splash_Activity_Pho.splashActive && !NetworkUtils.isPurchased(this)) {
                    Splash_Activity_Pho.splashActive = false;
                    NetworkUtils.incrementAppOpenCount(this);
                }
                FirebaseAnalytics analytics = Photo_Gall_Gallery_App.analytics;
                if (analytics != null) {
                    AnalyticsLogger.logEvent(analytics, "permissionOpenSettingGranted");
                }
                if (ColorCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0) {
                    FirebaseAnalytics analytics1 = Photo_Gall_Gallery_App.analytics;
                    if (analytics1 != null) {
                        AnalyticsLogger.logEvent(analytics1, "permissionNotificationGranted");
                    }
                    if (fastScrollView.getRecyclerView().getVisibility() == 8) {
                        fastScrollView.getRecyclerView().setVisibility(View.VISIBLE);
                    }
                    showConsentForm();
                    MediaItem album = currentAlbum;
                    String albumId = album.id;
                    ArrayList cachedItems;
                    if (album.setType == 2) {
                        cachedItems = MediaListCache.getInstance().getCachedItems(albumId);
                    } else {
                        cachedItems = MediaListCache.getInstance().loadCachedItems(albumId);
                    }
                    if (cachedItems != null && cachedItems.size() > 0) {
                        updateListState(cachedItems);
                        if (!cachedItems.isEmpty()) {
                            hideEmptyState();
                        }
                    } else {
                        onEmptyAlbum();
                    }
                    fastScrollView.getRecyclerView().setAdapter(adapter);
                    searchView.addTextChangedListener(new TextChangeWatcher(this, 1));
                    closeSearchButton.setOnClickListener(new MainMenuClickListener(this, 8));
                    String language = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
                    if (!language.isEmpty()) {
                        applyLocale(this, language);
                    }
                    scrollImage.setOnClickListener(new MainMenuClickListener(this, 15));
                    scrollImage.setVisibility(View.GONE);
                    fastScrollView.getRecyclerView().addOnScrollListener(new RecyclerScrollListener(this, 1));
                    if (Splash_Activity_Pho.splashAdReady) {
                        countLaunches();
                        if (launchCounter == 2) {
                            new RatingState().showRateDialog(this);
                        }
                        Splash_Activity_Pho.splashAdReady = false;
                    }
                } else {
                    requestNotificationPermission();
                }
            } else {
                permissionView.setVisibility(View.VISIBLE);
                requestMediaPermission();
            }
        }
    }

    /**
     * Reapplies the language, then sets the adapter's column count and the grid spans for the new
     * orientation and rebinds all rows. For example, rotating to landscape with a base of 3 gives
     * 6 spans.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        String language = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
        if (!language.isEmpty()) {
            applyLocale(this, language);
        }

        if (this.adapter != null) {
            this.adapter.columnCount = getColumnCount(newConfig);
            GridLayoutManager manager = this.gridLayoutManager;
            if (manager != null) {
                manager.setSpanCount(getColumnCount(newConfig));
            }
            ItemAdapter itemAdapter = this.adapter;
            int columns = itemAdapter.columnCount;
            int itemSize = (newConfig.orientation == 2 ? AppSettings.instance.longSide : AppSettings.instance.shortSide) / columns;
            itemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Theme, transition override, startedFromMain, language and analytics are all set before
     * super.onCreate, so they are in place before any setup that runs during it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ThemePrefs.init(this);
        SharedPreferences sharedPreferences = ThemePrefs.preferences;
        if (sharedPreferences != null) {
            int savedThemeInt = sharedPreferences.getInt("Theme_80", 2);
            ThemePrefs.themeMode = savedThemeInt;
            LazyItemProvider.applyBarStyle(savedThemeInt);
        }
        this.overridePendingTransition(0, 0);
        // startedFromMain must be set here, before any listing, because updateListState reads it
        // on the first listing to scroll to the selected item.
        if (this.getIntent().hasExtra("extra_start_from_main")) {
            this.startedFromMain = true;
        }

        String language = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
        if (!language.isEmpty()) {
            this.applyLocale(this, language);
        }

        // The FirebaseAnalytics instance goes into the app's static field, which every analytics
        // call in this class reads.
        Photo_Gall_Gallery_App.analytics = FirebaseAnalytics.getInstance(this);
        FirebaseAnalytics analytics = Photo_Gall_Gallery_App.analytics;
        if (analytics != null) {
            AnalyticsLogger.logEvent(analytics, "Pho_Gall_ACT_Base_ACT_onCreate");
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static purchaseState is cleared only when this activity created a PaywallHost.
        if (adHelper != null) {
            PaywallHost.purchaseState = null;
        }
    }

    /**
     * Marks the screen as in the background, so clearSelection defers refreshes, and sets
     * DeleteMediaTask.isFinished. It unregisters the receiver registered in onResume; the two
     * calls must stay paired, since unregisterReceiver throws for a receiver that is not
     * registered.
     */
    @Override
    public void onPause() {
        super.onPause();
        DeleteMediaTask.isFinished = true;
        inBackground = true;
        unregisterReceiver(usbReceiver);
    }

    /**
     * Handles answers to 1011 (media) and 101 (notifications). A grant loads the album and wires
     * search, scroll and rating as setupViews does. A media denial either asks again, shows the
     * in-app explainer once (recorded as KEY_GRANTED), or, with that flag set and no system
     * rationale, opens the settings dialog.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1011) {
            // An empty result array means the request was interrupted, so nothing is done and
            // nothing is requested again.
            if (grantResults.length == 0) {
                return;
            }
            if (Build.VERSION.SDK_INT >= 33) {
                // Both entries must be granted; index 1 is READ_MEDIA_VIDEO in the order
                // requestMediaPermission sends.
                if (grantResults.length > 0 && grantResults[0] == 0 && grantResults[1] == 0) {
                    if (Splash_Activity_Pho.splashActive && !NetworkUtils.isPurchased(this)) {
                        Splash_Activity_Pho.splashActive = false;
                        NetworkUtils.incrementAppOpenCount(this);
                    }

                    permissionView.setVisibility(View.GONE);
                    loadAds();
                    FirebaseAnalytics analytics = Photo_Gall_Gallery_App.analytics;
                    if (analytics != null) {
                        AnalyticsLogger.logEvent(analytics, "permissionDirectAllowGranted");
                    }

                    if (ColorCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0) {
                        FirebaseAnalytics analytics2 = Photo_Gall_Gallery_App.analytics;
                        if (analytics2 != null) {
                            AnalyticsLogger.logEvent(analytics2, "permissionNotificationGranted");
                        }

                        if (fastScrollView.getRecyclerView().getVisibility() == 8) {
                            fastScrollView.getRecyclerView().setVisibility(View.VISIBLE);
                        }
                        showConsentForm();
                        MediaItem album = currentAlbum;
                        String albumId = album.id;
                        ArrayList mediaItems;
                        if (album.setType == 2) {
                            mediaItems = MediaListCache.getInstance().getCachedItems(albumId);
                        } else {
                            mediaItems = MediaListCache.getInstance().loadCachedItems(albumId);
                        }

                        if (mediaItems != null && mediaItems.size() > 0) {
                            updateListState(mediaItems);
                            if (!mediaItems.isEmpty()) {
                                hideEmptyState();
                            }
                        } else {
                            onEmptyAlbum();
                        }

                        fastScrollView.getRecyclerView().setAdapter(adapter);
                        searchView.addTextChangedListener(new TextChangeWatcher(this, 2));
                        closeSearchButton.setOnClickListener(new ActionClickListener(this, 2));
                        String language = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
                        if (language.length() != 0) {
                            applyLocale(this, language);
                        }

                        scrollImage.setOnClickListener(new ActionClickListener(this, 3));
                        scrollImage.setVisibility(View.GONE);
                        fastScrollView.getRecyclerView().addOnScrollListener(new RecyclerScrollListener(this, 2));
                        if (Splash_Activity_Pho.splashAdReady) {
                            countLaunches();
                            if (launchCounter == 2) {
                                new RatingState().showRateDialog(this);
                            }
                            Splash_Activity_Pho.splashAdReady = false;
                        }
                    } else {
                        requestNotificationPermission();
                    }
                } else {
                    boolean shouldShowPermissionRationale = shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES");
                    boolean shouldShowPermissionRationale2 = shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_VIDEO");
                    // Neither rationale shown: if KEY_GRANTED is already set, the settings dialog
                    // opens; if not, the request is made again.
                    if (!shouldShowPermissionRationale && !shouldShowPermissionRationale2) {
                        if (((SharedPreferences) NetworkUtils.getInstance(this).target).getBoolean("KEY_GRANTED", false)) {
                            FirebaseAnalytics analytics = Photo_Gall_Gallery_App.analytics;
                            if (analytics != null) {
                                AnalyticsLogger.logEvent(analytics, "permissionDennyClickOpenSetting");
                            }

                            DialogHolder.showSettingsDialog(this, this);
                        } else {
                            requestMediaPermission();
                        }
                    } else if (!((SharedPreferences) NetworkUtils.getInstance(this).target).getBoolean("KEY_GRANTED", false)) {
                        FirebaseAnalytics analytics = Photo_Gall_Gallery_App.analytics;
                        if (analytics != null) {
                            AnalyticsLogger.logEvent(analytics, "permissionDennyClickAllowOpen");
                        }

                        ((SharedPreferences) NetworkUtils.getInstance(this).target).edit().putBoolean("KEY_GRANTED", true).apply();
                        showPermissionDialog(this);
                        fastScrollView.getRecyclerView().setVisibility(View.GONE);
                    } else {
                        requestMediaPermission();
                    }
                }
            } else if (grantResults.length > 0 && grantResults[0] == 0) {
                if (Splash_Activity_Pho.splashActive && !NetworkUtils.isPurchased(this)) {
                    Splash_Activity_Pho.splashActive = false;
                    NetworkUtils.incrementAppOpenCount(this);
                }

                permissionView.setVisibility(View.GONE);
                loadAds();
                FirebaseAnalytics analytics = Photo_Gall_Gallery_App.analytics;
                if (analytics != null) {
                    AnalyticsLogger.logEvent(analytics, "permissionDirectAllowGranted");
                }

                if (fastScrollView.getRecyclerView().getVisibility() == 8) {
                    fastScrollView.getRecyclerView().setVisibility(View.VISIBLE);
                }
                showConsentForm();
                MediaItem album = currentAlbum;
                String albumId = album.id;
                ArrayList mediaItems;
                if (album.setType == 2) {
                    mediaItems = MediaListCache.getInstance().getCachedItems(albumId);
                } else {
                    mediaItems = MediaListCache.getInstance().loadCachedItems(albumId);
                }

                if (mediaItems != null && mediaItems.size() > 0) {
                    updateListState(mediaItems);
                    if (!mediaItems.isEmpty()) {
                        hideEmptyState();
                    }
                } else {
                    onEmptyAlbum();
                }

                fastScrollView.getRecyclerView().setAdapter(adapter);
                searchView.addTextChangedListener(new TextChangeWatcher(this, 3));
                closeSearchButton.setOnClickListener(new ActionClickListener(this, 4));
                String language = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
                if (language.length() != 0) {
                    applyLocale(this, language);
                }

                scrollImage.setOnClickListener(new ActionClickListener(this, 5));
                scrollImage.setVisibility(View.GONE);
                fastScrollView.getRecyclerView().addOnScrollListener(new RecyclerScrollListener(this, 3));
                if (Splash_Activity_Pho.splashAdReady) {
                    countLaunches();
                    if (launchCounter == 2) {
                        new RatingState().showRateDialog(this);
                    }
                    Splash_Activity_Pho.splashAdReady = false;
                }
            } else {
                boolean shouldShowPermissionRationale3 = shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
                boolean shouldShowPermissionRationale4 = shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
                // Same decision as on API 33 and later, using the storage permissions' rationale
                // flags and the same KEY_GRANTED flag.
                if (!shouldShowPermissionRationale3 && !shouldShowPermissionRationale4) {
                    if (((SharedPreferences) NetworkUtils.getInstance(this).target).getBoolean("KEY_GRANTED", false)) {
                        FirebaseAnalytics analytics = Photo_Gall_Gallery_App.analytics;
                        if (analytics != null) {
                            AnalyticsLogger.logEvent(analytics, "permissionDennyClickOpenSetting");
                        }

                        DialogHolder.showSettingsDialog(this, this);
                    } else {
                        requestMediaPermission();
                    }
                } else if (!((SharedPreferences) NetworkUtils.getInstance(this).target).getBoolean("KEY_GRANTED", false)) {
                    ((SharedPreferences) NetworkUtils.getInstance(this).target).edit().putBoolean("KEY_GRANTED", true).apply();
                    FirebaseAnalytics analytics = Photo_Gall_Gallery_App.analytics;
                    if (analytics != null) {
                        AnalyticsLogger.logEvent(analytics, "permissionDennyClickAllowOpen");
                    }

                    showPermissionDialog(this);
                    fastScrollView.getRecyclerView().setVisibility(View.GONE);
                } else {
                    requestMediaPermission();
                }
            }
        } else if (requestCode == 101) {
            if (grantResults.length == 0) {
                return;
            }
            // Granted notifications load the album exactly as the media grant does.
            if (grantResults[0] == 0) {
                FirebaseAnalytics analytics = Photo_Gall_Gallery_App.analytics;
                if (analytics != null) {
                    AnalyticsLogger.logEvent(analytics, "permissionNotificationGranted");
                }

                if (fastScrollView.getRecyclerView().getVisibility() == 8) {
                    fastScrollView.getRecyclerView().setVisibility(View.VISIBLE);
                }
                showConsentForm();
                MediaItem album = currentAlbum;
                String albumId = album.id;
                ArrayList mediaItems;
                if (album.setType == 2) {
                    mediaItems = MediaListCache.getInstance().getCachedItems(albumId);
                } else {
                    mediaItems = MediaListCache.getInstance().loadCachedItems(albumId);
                }

                if (mediaItems != null && mediaItems.size() > 0) {
                    updateListState(mediaItems);
                    if (!mediaItems.isEmpty()) {
                        hideEmptyState();
                    }
                } else {
                    onEmptyAlbum();
                }

                fastScrollView.getRecyclerView().setAdapter(adapter);
                searchView.addTextChangedListener(new TextChangeWatcher(this, 4));
                closeSearchButton.setOnClickListener(new ActionClickListener(this, 6));
                String language = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
                if (language.length() != 0) {
                    applyLocale(this, language);
                }

                scrollImage.setOnClickListener(new ActionClickListener(this, 7));
                scrollImage.setVisibility(View.GONE);
                fastScrollView.getRecyclerView().addOnScrollListener(new RecyclerScrollListener(this, 4));
                if (Splash_Activity_Pho.splashAdReady) {
                    countLaunches();
                    if (launchCounter == 2) {
                        new RatingState().showRateDialog(this);
                    }
                    Splash_Activity_Pho.splashAdReady = false;
                }
            } else if (!shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                if (((SharedPreferences) NetworkUtils.getInstance(this).target).getBoolean("KEY_GRANTED_NOTIFICATION", false)) {
                    FirebaseAnalytics analytics = Photo_Gall_Gallery_App.analytics;
                    if (analytics != null) {
                        AnalyticsLogger.logEvent(analytics, "permissionNotificationDenny2");
                    }

                    if (fastScrollView.getRecyclerView().getVisibility() == 8) {
                        fastScrollView.getRecyclerView().setVisibility(View.VISIBLE);
                    }
                    showConsentForm();
                    MediaItem album = currentAlbum;
                    String albumId = album.id;
                    ArrayList mediaItems;
                    if (album.setType == 2) {
                        mediaItems = MediaListCache.getInstance().getCachedItems(albumId);
                    } else {
                        mediaItems = MediaListCache.getInstance().loadCachedItems(albumId);
                    }

                    if (mediaItems != null && mediaItems.size() > 0) {
                        updateListState(mediaItems);
                        if (!mediaItems.isEmpty()) {
                            hideEmptyState();
                        }
                    } else {
                        onEmptyAlbum();
                    }

                    fastScrollView.getRecyclerView().setAdapter(adapter);
                    searchView.addTextChangedListener(new TextChangeWatcher(this, 5));
                    closeSearchButton.setOnClickListener(new ActionClickListener(this, 8));
                    String language = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
                    if (!language.isEmpty()) {
                        applyLocale(this, language);
                    }

                    scrollImage.setOnClickListener(new ActionClickListener(this, 9));
                    scrollImage.setVisibility(View.GONE);
                    fastScrollView.getRecyclerView().addOnScrollListener(new RecyclerScrollListener(this, 5));
                    if (Splash_Activity_Pho.splashAdReady) {
                        countLaunches();
                        if (launchCounter == 2) {
                            new RatingState().showRateDialog(this);
                        }
                        Splash_Activity_Pho.splashAdReady = false;
                    }
                } else {
                    requestNotificationPermission();
                }
            } else if (!((SharedPreferences) NetworkUtils.getInstance(this).target).getBoolean("KEY_GRANTED_NOTIFICATION", false)) {
                ((SharedPreferences) NetworkUtils.getInstance(this).target).edit().putBoolean("KEY_GRANTED_NOTIFICATION", true).apply();
                FirebaseAnalytics analytics = Photo_Gall_Gallery_App.analytics;
                if (analytics != null) {
                    AnalyticsLogger.logEvent(analytics, "permissionNotificationDenny1");
                }

                requestNotificationPermission();
            } else {
                requestNotificationPermission();
            }
        }
    }

    //PICKER ACTION
    public int pickerAction;
    /** The album shown, from the "extra_album" extra. */
    public ParcelableItemList currentAlbum;
    /** This screen, as the context handed to the file tasks. */
    public final BaseActivity2 activity = this;
    /** True from onPause to onResume; refreshes asked for meanwhile set pendingRefresh. */
    public boolean inBackground;
    /**
     * Set when clearSelection asks for a refresh while inBackground; refreshContent runs the
     * refresh and clears this flag on resume.
     */
    public boolean pendingRefresh;
    /**
     * Album last returned by the picker under request code 103; codes 110 and 1005 reuse it.
     */
    public ParcelableItemList pickedAlbum;
    /**
     * Keeps updateListState from adding the layout animation listener more than once per instance.
     */
    public boolean layoutListenerAdded = false;

    /**
     * refreshContent runs first, clearing inBackground and running any deferred refresh. The USB
     * receiver is then registered, to be removed in onPause. A pending AppState.finishRequested
     * closes the screen, and a needsReload set while in the background schedules one more refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshContent();
        DeleteMediaTask.isFinished = false;
        IntentFilter usbFilter = new IntentFilter();
        usbFilter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED");
        usbFilter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");
        registerReceiver(usbReceiver, usbFilter);
        if (AppState.finishRequested) {
            finish();
        }

        if (needsReload) {
            scheduleRefresh();
            needsReload = false;
        }
    }

    // Pinch gestures step the grid between the col1, col2 and col3 column counts (doubled in landscape).
    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        // After a step is applied, the rest of the gesture returns true without acting until
        // onScaleBegin clears the flag, so one pinch moves at most one step.
        if (this.columnChanging) {
            return true;
        }

        // Events within 100 ms of the previous one return false; the detector keeps accumulating
        // span for those unhandled events.
        if (detector.getTimeDelta() <= 100L) {
            return false;
        }

        if (this.gridLayoutManager == null) {
            return true;
        } else {
            // Shrinking by more than 1 px steps col1 to col2 and col2 to col3, doubled in
            // landscape. A grid at col3 or at any other count returns false. For example, in
            // portrait at col2, a pinch-in calls setGridColumns(col3).
            if (detector.getCurrentSpan() - detector.getPreviousSpan() < -1.0F) {
                if (this.getResources().getConfiguration().orientation == 2) {
                    if (this.gridLayoutManager.getSpanCount() == this.getResources().getInteger(R.integer.col1) * 2) {
                        this.setGridColumns(this.getResources().getInteger(R.integer.col2) * 2);
                        return true;
                    } else {
                        if (this.gridLayoutManager.getSpanCount() == this.getResources().getInteger(R.integer.col2) * 2) {
                            this.setGridColumns(this.getResources().getInteger(R.integer.col3) * 2);
                            return true;
                        }
                    }
                } else {
                    if (this.gridLayoutManager.getSpanCount() == this.getResources().getInteger(R.integer.col1)) {
                        this.setGridColumns(this.getResources().getInteger(R.integer.col2));
                        return true;
                    }

                    if (this.gridLayoutManager.getSpanCount() == this.getResources().getInteger(R.integer.col2)) {
                        this.setGridColumns(this.getResources().getInteger(R.integer.col3));
                        return true;
                    }
                }

                return false;
            } else {
                // Growing by more than 1 px steps col3 to col2 and col2 to col1, doubled in
                // landscape. Changes of 1 px or less in either direction return false.
                if (detector.getCurrentSpan() - detector.getPreviousSpan() <= 1.0F) {
                    return false;
                }

                if (this.getResources().getConfiguration().orientation == 2) {
                    if (this.gridLayoutManager.getSpanCount() == this.getResources().getInteger(R.integer.col3) * 2) {
                        this.setGridColumns(this.getResources().getInteger(R.integer.col2) * 2);
                        return true;
                    }

                    if (this.gridLayoutManager.getSpanCount() == this.getResources().getInteger(R.integer.col2) * 2) {
                        this.setGridColumns(this.getResources().getInteger(R.integer.col1) * 2);
                        return true;
                    }
                } else {
                    if (this.gridLayoutManager.getSpanCount() == this.getResources().getInteger(R.integer.col3)) {
                        this.setGridColumns(this.getResources().getInteger(R.integer.col2));
                        return true;
                    }

                    if (this.gridLayoutManager.getSpanCount() == this.getResources().getInteger(R.integer.col2)) {
                        this.setGridColumns(this.getResources().getInteger(R.integer.col1));
                        return true;
                    }
                }

                return false;
            }
        }
    }

    /**
     * Vertical scrolling is turned off in the custom layout manager while pinching, and
     * columnChanging is cleared so the new pinch may apply one step.
     */
    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        if (this.gridLayoutManager != null) {
            this.gridLayoutManager.verticalScrollEnabled = false;
        }
        this.columnChanging = false;
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
        // Scrolling is turned back on, and the flag is cleared for the next gesture.
        if (this.gridLayoutManager != null) {
            this.gridLayoutManager.verticalScrollEnabled = true;
        }

        this.columnChanging = false;
    }

    /**
     * Static holder for the explainer built by showPermissionDialog; each call replaces it.
     */
    public static Dialog permissionDialog;
    /**
     * Nine parallel lists with one entry per trashed item at the same index in each. Within this
     * class only addTrashRecord adds to them, so readers must walk them together by index.
     */
    public static final ArrayList pathListA = new ArrayList<>();
    public static final ArrayList pathListB = new ArrayList<>();
    public static final ArrayList pathListC = new ArrayList<>();
    public static final ArrayList pathListD = new ArrayList<>();
    public static final ArrayList pathListE = new ArrayList<>();
    public static final ArrayList pathListF = new ArrayList<>();
    public static final ArrayList pathListG = new ArrayList<>();
    public static final ArrayList pathListH = new ArrayList<>();
    public static final ArrayList pathListI = new ArrayList<>();

    /** Adds one trashed item to all nine lists at the same index: its new path and old fields. */
    public static void addTrashRecord(String path, MediaItem item) {
        pathListA.add(path);
        pathListB.add(item.id);
        pathListC.add(Long.valueOf(item.fileSize));
        pathListD.add(item.folderName);
        pathListE.add(item.mediaType);
        pathListF.add(Integer.valueOf(item.rotation));
        pathListG.add(Integer.valueOf(item.mediaWidth));
        pathListH.add(Long.valueOf(item.duration));
        pathListI.add(item.description);
    }
    /**
     * Static bars shared across instances; clearSelection looks them up again from its own layout
     * before each use.
     */
    public static RelativeLayout fullBottomBar;
    /**
     * Built once by showLoadingDialog and shown by onActivityResult before a move runs on
     * backgroundExecutor.
     */
    public Dialog loadingDialog;
    public ShimmerFrameLayout shimmerLayout;

    public static RelativeLayout bottomLongBar;
    /**
     * Static drawer: locked closed during selection mode and without media permission, unlocked
     * otherwise.
     */
    public static DrawerLayout drawerLayout;
    public NavigationView navigationView;
    /**
     * Built in setupViews; the click, selection and configuration handlers read it, so they expect
     * setupViews to have run.
     */
    public ItemAdapter adapter;
    /**
     * Custom grid manager whose verticalScrollEnabled flag the pinch callbacks turn off and back
     * on.
     */
    public Photo_Gall_Cost_GridLM gridLayoutManager;
    /** The screen's own toolbar with the album menu; the inherited toolbar serves selection mode. */
    public Toolbar mainToolbar;
    public PaywallHost adHelper;
    public RelativeLayout hideClickArea;
    public RelativeLayout permissionView;
    public Dialog wallpaperDialog;

    public RelativeLayout removeAdsButton;

    public RelativeLayout copyButton;
    public RelativeLayout moveButton;

    public View menuButton;

    /**
     * True from a pinch step until the next onScaleBegin or onScaleEnd clears it; while true,
     * onScale applies no further steps.
     */
    public boolean columnChanging = false;

    public TextView versionText;
    public RelativeLayout rateNavItem, shareNavItem, wallpaperNavItem, settingsNavItem, feedNavItem, privacyNavItem;
    public RelativeLayout likeNavItem, removeFileNavItem;

    //-------PIC, VIDEO, ALBUM BOTTOM BAR
    public RelativeLayout picItem, videoItem, memoriesItem, albumItem;
    public LinearLayout picTabLayout, videoTabLayout, memoriesUnselectedTabLayout, memoriesTabLayout, albumTabLayout;
    public FrameLayout frameLayout;

    public RelativeLayout hideButton, deleteButton, trashButton;
    public RelativeLayout sendButton;
    public LottieAnimationView allowPermissionAnimation;

    public LinearLayout inOutLayout;
    public View rootView;

    //top tab hide show
    public LinearLayout picCloseLayout, imageCloseLayout, videosCloseLayout;
    /**
     * Read from the launch extras in setupViews; they stay 0 when the intent has no extras.
     */
    public int transitionX, transitionY;
    public int extraWidth, extraHeight;

    /**
     * Static flag for selectAllItems: true after a select-all, and reset to false by any single
     * toggle.
     */
    public static boolean allSelected = false;
    public RelativeLayout addLayout;
    public FrameLayout nativeAdFrame;
    public LinearLayout noDataLayout;
    public TextView titleText;
    public ImageView closeIcon, scrollImage;
    public EditText searchView;
    public View innerView;
    public ImageView closeSearchButton;
    public RelativeLayout themeClickArea, languageClickArea;
    /**
     * Set in onCreate from extra_start_from_main, and cleared after the first listing in
     * updateListState.
     */
    public boolean startedFromMain;
    /**
     * Created in setupViews with this activity as its OnScaleGestureListener.
     */
    public ScaleGestureDetector scaleDetector;

    public View loadingView;

    public ProgressBar progressBar;

    /**
     * Activity-private preferences opened by countLaunches; static, so all instances share the
     * last one opened.
     */
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor preferencesEditor;
    /**
     * Result of the last countLaunches; the rate dialog shows when it equals 2.
     */
    public static int launchCounter;
    public Vibrator vibrator;
    public static int pendingOffsetX;
    public static int pendingOffsetY;

    /**
     * The latest instance to run setupViews; clearSelection schedules refreshes through it.
     */
    public static PhotoDetailAlbumActivity instance;
    /**
     * Static; clearSelection sets it when the target instance is in the background, and onResume
     * clears it after scheduling a refresh.
     */
    public static boolean needsReload = false;

    // Broadcast receiver for device connections
    public final DeviceEventReceiver usbReceiver = new DeviceEventReceiver(this, 2);
    public int pendingFlag = 0;
    /**
     * A single runnable reused by scheduleRefresh, so removeCallbacks can find and drop the
     * previous post.
     */
    public final DelayedActionRunnable refreshTask = new DelayedActionRunnable(this, 2);
    /**
     * A single thread, so background moves started from onActivityResult run one at a time in the
     * order submitted.
     */
    public final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    public int pendingState = 0;

    /**
     * Return data held from onActivityReenter until the next updateListState when the screen was
     * started from main.
     */
    public Intent pendingIntent;
    public static Dialog pendingDialog = null;
}
