/*
 * Hosts the Memories screen: a navigation drawer, a toolbar with a premium menu item, an optional
 * native ad strip and a vertical FastScrollView list fed by GalleryViewModel LiveData. onCreate
 * calls initViews, which applies the saved theme and locale, creates the paywall helper, then runs
 * bindViews, initToolbar and initClickListeners in that order before attaching the view-model
 * observers. Several static fields (currentInstance, drawerLayout, adsObserverAttached) are shared
 * across instances, and onDestroy clears each one only when this instance set it. The saved
 * language is re-applied in getLayoutResId, setupViews, setupData and onResume, so every call site
 * reads the same preference.
 */
package com.ralvovo.imagephotogallery.MemoriesClass;

import com.ralvovo.imagephotogallery.NetworkUtils;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Detail_Alb_Full;
import com.ralvovo.imagephotogallery.Adds.AdsLoaded_Gallery;
import com.ralvovo.imagephotogallery.Adds.FirebaseGetData.ConfigManager_Gallery;
import com.ralvovo.imagephotogallery.Adds.Glob_Gallery;
import com.ralvovo.imagephotogallery.FastScrollView;
import com.ralvovo.imagephotogallery.Photo_Gall_Gallery_App;
import com.ralvovo.imagephotogallery.R;
import com.ralvovo.imagephotogallery.LazyItemProvider;
import com.ralvovo.imagephotogallery.MemoriesMenuClickListener;
import com.ralvovo.imagephotogallery.MemoriesObserver;
import com.ralvovo.imagephotogallery.WindowUtils;
import com.ralvovo.imagephotogallery.AnalyticsLogger;
import com.ralvovo.imagephotogallery.GalleryAdapter;
import com.ralvovo.imagephotogallery.EmptyClickListener;
import com.ralvovo.imagephotogallery.GalleryItemSet;
import com.ralvovo.imagephotogallery.ParcelableItemList;
import com.ralvovo.imagephotogallery.ClickHandler2;
import com.ralvovo.imagephotogallery.ScrollListener;
import com.ralvovo.imagephotogallery.DrawerStatusBarListener;
import com.ralvovo.imagephotogallery.TaggedHolder;
import com.ralvovo.imagephotogallery.GalleryViewModel;
import com.ralvovo.imagephotogallery.ThemePrefs;
import com.ralvovo.imagephotogallery.PaywallHost;
import com.ralvovo.imagephotogallery.TypedFunctionAdapter;
import com.ralvovo.imagephotogallery.ColorCompat;
import com.ralvovo.imagephotogallery.BaseActivity2;
import com.ralvovo.imagephotogallery.MemoriesUpdateTask;
import androidx.core.view.ViewCompat;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity for the Memories list; it is its own toolbar menu listener, and most clicks go to
 * MemoriesMenuClickListener objects built with this activity and an integer code.
 */
public class MemoriesActivity extends BaseActivity2 implements Toolbar.OnMenuItemClickListener {

    /**
     * Static, so it is shared by every MemoriesActivity; while it is true, a newly created
     * instance does not attach the imagesLiveData observer.
     */
    public static boolean adsObserverAttached = false;
    /** Set when this instance attached the imagesLiveData observer; its onDestroy then clears the flag. */
    private boolean observesImages;
    public TextView versionText;
    public RelativeLayout likeLayout, feedbackLayout, privacyPolicyLayout, langLayout, themeLayout, settingLayout, rateLayout, shareLayout, removeFileLayout, hideClickLayout, removeAdsLayout, wallpaperNavLayout, itemVideoLayout, itemPicLayout, itemAlbumLayout, memoriesItemLayout, trashBinLayout;
    public ImageView scrollIcon, closeIcon;
    public int toolbarTextColor, toolbarIconColor;
    /**
     * Static reference to the drawer of the latest bound instance; onDestroy nulls it only when
     * its context is the instance being destroyed.
     */
    public static DrawerLayout drawerLayout;
    public PaywallHost premiumDialogHelper;
    public NavigationView navView;
    public Dialog pendingDialog, wallpaperDialog;
    /**
     * Starts at 0 in the constructor; pendingDialog starts as null.
     */
    public int pendingIndex;
    public LinearLayout imageCloseLayout, videosCloseLayout, noDataLayout, picTabLayout, videoTabLayout, albumTabLayout, picCloseLayout, inoutLayout, memoriesTabLayout, unMemoriesTabLayout;
    public GalleryAdapter nativeAdHolder;
    public FrameLayout adContainer;
    public RelativeLayout addLayout;
    public ShimmerFrameLayout shimmerLayout;
    public FastScrollView memoriesScrollView;
    public GalleryViewModel memoriesViewModel;
    public List mediaItems = new ArrayList();
    public ArrayList loadedItems = new ArrayList();
    public ArrayList selectedItems = new ArrayList();
    public ProgressBar progressBar;
    public View menuImageView;
    public Toolbar toolbar;
    /**
     * Set in getLayoutResId and cleared in onDestroy only if it still points at this instance, so
     * destroying an older instance does not wipe a newer one.
     */
    public static MemoriesActivity currentInstance;
    /**
     * Points at this same object, typed as the base class.
     */
    public final BaseActivity2 activity = this;

    public MemoriesActivity() {
        this.pendingDialog = null;
        this.pendingIndex = 0;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.Memories__);
    }

    /**
     * Besides returning the layout, this publishes the instance through currentInstance and
     * applies the stored language when it is non-empty; an empty code keeps the current
     * configuration.
     */
    @Override
    public int getLayoutResId() {
        currentInstance = this;
        String appLang = Photo_Gall_Gallery_App.preferenceStore.getLanguageCode();
        if (!appLang.isEmpty()) {
            applyLocale(this, appLang);
        }
        return R.layout.activity_memories2;
    }

    /**
     * Reloads the theme preference and recomputes toolbar colors the same way initViews does, then
     * re-applies the stored language.
     */
    @Override
    public void setupViews() {
        ThemePrefs.init(this);
        SharedPreferences sharedPreferences = ThemePrefs.preferences;
        if (sharedPreferences != null) {
            // The default 2 is used when no "Theme_80" value is stored; it is also the only mode
            // for which the switch below picks toolbar colors.
            int savedTheme = sharedPreferences.getInt("Theme_80", 2);
            ThemePrefs.themeMode = savedTheme;
            LazyItemProvider.applyBarStyle(savedTheme);
        }
        this.menuImageView = findViewById(R.id.imgMenu);

        int theme = ThemePrefs.themeMode;

        // Modes 0 and 1, and any other value, leave toolbarTextColor and toolbarIconColor
        // untouched here.
        switch (theme) {
            case 0:
            case 1:
                break;

            case 2:

                UiModeManager uiModeManager = (UiModeManager) getSystemService(Context.UI_MODE_SERVICE);
                int nightMode = uiModeManager.getNightMode();
                // Only the explicit NO and YES night modes set colors: white for day, R.color.b2
                // for night. Any other result from getNightMode, such as automatic, leaves both
                // colors as they were.
                if (nightMode == UiModeManager.MODE_NIGHT_NO) {
                    toolbarTextColor = getResources().getColor(R.color.white);
                    toolbarIconColor = getResources().getColor(R.color.white);
                } else if (nightMode == UiModeManager.MODE_NIGHT_YES) {
                    toolbarTextColor = getResources().getColor(R.color.b2);
                    toolbarIconColor = getResources().getColor(R.color.b2);
                }
                break;
        }

        String appLang = Photo_Gall_Gallery_App.preferenceStore.getLanguageCode();
        if (appLang.length() != 0) {
            applyLocale(this, appLang);
        }
    }

    /**
     * Only re-applies the stored language; an empty code does nothing.
     */
    @Override
    public void setupData() {
        String appLang = Photo_Gall_Gallery_App.preferenceStore.getLanguageCode();
        if (appLang.length() != 0) {
            applyLocale(this, appLang);
        }
    }

    /**
     * Turns langCode into a Locale through AnalyticsLogger.toLocale and passes it, with the
     * resources and their current Configuration (in both configuration slots), to
     * AnalyticsLogger.updateConfiguration.
     */
    public void applyLocale(Activity activity, String langCode) {
        Resources res = activity.getResources();
        Configuration newConfig = res.getConfiguration();
        AnalyticsLogger.updateConfiguration(newConfig, AnalyticsLogger.toLocale(langCode), res, newConfig);
    }

    /**
     * Both overrides return true unconditionally for this screen.
     */
    @Override
    public boolean isAlbumsScreen() {
        return true;
    }

    @Override
    public boolean isAlbumsActivity() {
        return true;
    }

    /**
     * Each call builds a new dialog and replaces the wallpaperDialog reference. The download and
     * cancel buttons get MemoriesMenuClickListener codes 14 and 15.
     */
    public void showWallpaperDialog() {
        wallpaperDialog = new Dialog(this, R.style.BottomSheetDialog22);
        wallpaperDialog.setContentView(R.layout.dialog_wp);
        WindowUtils.setWindowColor(0, wallpaperDialog.getWindow());
        wallpaperDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        wallpaperDialog.setCancelable(true);
        wallpaperDialog.setCanceledOnTouchOutside(true);
        wallpaperDialog.getWindow().setGravity(Gravity.CENTER);
        wallpaperDialog.findViewById(R.id.download).setOnClickListener(new MemoriesMenuClickListener(this, 14));
        wallpaperDialog.findViewById(R.id.cancel).setOnClickListener(new MemoriesMenuClickListener(this, 15));
        WindowUtils.setWindowColor(0, wallpaperDialog.getWindow());
        wallpaperDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The dialog is shown only while the activity is neither finishing nor destroyed, which
        // avoids showing a window with a dead host.
        if (!isFinishing() && !isDestroyed() && wallpaperDialog != null && !wallpaperDialog.isShowing()) {
            wallpaperDialog.show();
        }
    }

    /**
     * Looks up every view used later and decides the ad strip. The strip stays visible only when
     * the device is connected, no purchase is recorded and the main banner flag is "yes". Then
     * either the all-app native ad loads (when the only-all-app flag is "yes" and the app list is
     * non-empty), a cached Google native ad is shown, or a fresh one is requested. For example,
     * connected, not purchased, banner flag "yes", only-all-app "no", no cached ad and
     * isLoading_more_gallery false leads to loadGoogleNative_gallery.
     */
    private void bindViews() {
        toolbar = findViewById(R.id.toolbar);
        adContainer = findViewById(R.id.frame);
        addLayout = findViewById(R.id.add_lay);
        shimmerLayout = findViewById(R.id.shimmerLayout);
        if (Glob_Gallery.isConnected(MemoriesActivity.this) && !NetworkUtils.isPurchased(this)) {
            addLayout.setVisibility(View.VISIBLE);
            if (Glob_Gallery.small_native_google_banner_show_main.equals("yes")) {
                if (Glob_Gallery.only_show_all_app_native_banner.equals("yes")) {
                    if (ConfigManager_Gallery.allapp_list_gallery != null && !ConfigManager_Gallery.allapp_list_gallery.isEmpty()) {
                        AdsLoaded_Gallery.loadMoreAppNativeAd(this, adContainer, shimmerLayout);
                    } else {
                        // With no all-app entries to show, the shimmer placeholder is stopped
                        // instead of loading an ad.
                        shimmerLayout.hideShimmer();
                    }
                } else if (AdsLoaded_Gallery.isLoading_gallery && AdsLoaded_Gallery.mainUnifiedNativeAds_gallery != null) {
                    AdsLoaded_Gallery.ShowHomeAds(this, shimmerLayout, adContainer);
                } else {
                    if (AdsLoaded_Gallery.isLoading_more_gallery) {
                        if (ConfigManager_Gallery.allapp_list_gallery != null && !ConfigManager_Gallery.allapp_list_gallery.isEmpty()) {
                            AdsLoaded_Gallery.loadMoreAppNativeAd(this, adContainer, shimmerLayout);
                        } else {
                            shimmerLayout.hideShimmer();
                        }
                    } else {
                        AdsLoaded_Gallery.loadGoogleNative_gallery(this, Glob_Gallery.google_native_banner_main, shimmerLayout, adContainer);
                    }
                }
            } else {
                addLayout.setVisibility(View.GONE);
            }
        } else {
            addLayout.setVisibility(View.GONE);
        }

        memoriesScrollView = findViewById(R.id.memoriesView);
        memoriesItemLayout = findViewById(R.id.itemmemoris);
        wallpaperNavLayout = findViewById(R.id.nav_wp);
        removeAdsLayout = findViewById(R.id.rlRemoveAds);
        itemPicLayout = findViewById(R.id.itemPic);
        itemVideoLayout = findViewById(R.id.itemLVideo);
        itemAlbumLayout = findViewById(R.id.itemalbum);
        albumTabLayout = findViewById(R.id.iv_tabalbm);
        videoTabLayout = findViewById(R.id.iv_tabvideo);
        picTabLayout = findViewById(R.id.iv_tabpic);
        picCloseLayout = findViewById(R.id.pic_close2);
        imageCloseLayout = findViewById(R.id.imgclose2);
        videosCloseLayout = findViewById(R.id.videosclose2);
        noDataLayout = findViewById(R.id.nodata);
        removeFileLayout = findViewById(R.id.navRemovefile);
        closeIcon = findViewById(R.id.ic_close);
        hideClickLayout = findViewById(R.id.hideclick);
        shareLayout = findViewById(R.id.nav_share);
        memoriesTabLayout = findViewById(R.id.iv_tabMemories);
        unMemoriesTabLayout = findViewById(R.id.iv_unTabMemories);

        inoutLayout = findViewById(R.id.inout);
        scrollIcon = findViewById(R.id.imageview_scroll);
        rateLayout = findViewById(R.id.nav_rate);
        settingLayout = findViewById(R.id.nav_setting);
        themeLayout = findViewById(R.id.theme_click);
        langLayout = findViewById(R.id.lang_click);
        privacyPolicyLayout = findViewById(R.id.nav_pp);
        feedbackLayout = findViewById(R.id.nav_feed);
        likeLayout = findViewById(R.id.nav_like);
        versionText = findViewById(R.id.viriontext);
        trashBinLayout = findViewById(R.id.trashbin);

        drawerLayout = findViewById(R.id.drawer_layout);
        navView = findViewById(R.id.navView);
        progressBar = findViewById(R.id.progressbar);

        // The drawer listener is created with code 1 and this activity.
        drawerLayout.addDrawerListener(new DrawerStatusBarListener(this, 1));

        // Both bar heights fall back to 0 when the platform dimension is not found (getIdentifier
        // returns 0), so the padding then adds nothing on that side.
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        int navBarHeight = 0;
        resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            navBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        // Padding inoutLayout by the status and navigation bar heights keeps its content out from
        // under the system bars.
        inoutLayout.setPadding(0, statusBarHeight, 0, navBarHeight);

        // Widens the navigation drawer to the full screen width in pixels; for example, a
        // 1080-pixel-wide display gives a 1080-pixel drawer.
        ViewGroup.LayoutParams layoutParams = navView.getLayoutParams();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        layoutParams.width = screenWidth;
        navView.setLayoutParams(layoutParams);

        // Shows the installed versionName, or "N/A" if the package lookup throws
        // NameNotFoundException.
        String version = "";
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            version = "N/A";
        }
        versionText.setText(version);

        // Sets the Memories tab as the selected state: the other tabs' highlighted views are
        // hidden, their plain variants shown, and only the Memories highlight is visible.
        albumTabLayout.setVisibility(View.GONE);
        videoTabLayout.setVisibility(View.GONE);
        picTabLayout.setVisibility(View.GONE);
        picCloseLayout.setVisibility(View.VISIBLE);
        imageCloseLayout.setVisibility(View.VISIBLE);
        videosCloseLayout.setVisibility(View.VISIBLE);
        memoriesTabLayout.setVisibility(View.VISIBLE);
        unMemoriesTabLayout.setVisibility(View.GONE);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the list is not laid out
        // in reverse.
        memoriesScrollView.setLayoutManager(new LinearLayoutManager(this, 1, false));
    }

    /**
     * Releases the static references, each guarded so that only the instance that owns it clears
     * it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting the flag lets the next MemoriesActivity attach the imagesLiveData observer
        // again.
        if (observesImages) {
            adsObserverAttached = false;
        }
        if (currentInstance == this) {
            currentInstance = null;
        }
        // The context check keeps a drawer that belongs to a newer instance from being cleared by
        // an older one.
        if (drawerLayout != null && drawerLayout.getContext() == this) {
            drawerLayout = null;
        }
        if (premiumDialogHelper != null) {
            // drop the paywall's static reference so this activity can be collected
            PaywallHost.purchaseState = null;
        }
    }

    /**
     * Must run after bindViews, because toolbar is assigned there. MemoriesUpdateTask code 0 is
     * posted to the toolbar's message queue, so it runs after this setup returns rather than right
     * away.
     */
    private void initToolbar() {
        toolbar.inflateMenu(R.menu.memories_menu);
        toolbar.setOnMenuItemClickListener(this);
        View toolbar1 = toolbar;
        if (toolbar1 != null) {
            toolbar1.post(new MemoriesUpdateTask(this, 0));
        }
        toolbar.setNavigationIcon(R.drawable.ic_dwader);
        // The navigation (drawer) icon click uses MemoriesMenuClickListener code 16.
        toolbar.setNavigationOnClickListener(new MemoriesMenuClickListener(this, 16));
    }

    /**
     * Re-applies the stored language each time the screen comes back to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        String appLang = Photo_Gall_Gallery_App.preferenceStore.getLanguageCode();
        if (appLang.length() != 0) {
            applyLocale(this, appLang);
        }
    }

    /**
     * All view lookups and listener setup happen in initViews, which runs only after
     * super.onCreate has returned.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViews();
    }

    /**
     * Only R.id.m_premium is handled: online it logs "PaywallShow_icon_MemoriesAct" (if analytics
     * exists) and shows the paywall, offline it shows a no-network toast. It returns false for
     * every item. premiumDialogHelper is already set by the time this listener is registered,
     * because initViews creates it before initToolbar.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.m_premium) {
            if (Glob_Gallery.isConnected(this)) {
                FirebaseAnalytics firebaseAnalytics = Photo_Gall_Gallery_App.analytics;
                if (firebaseAnalytics != null) {
                    AnalyticsLogger.logEvent(firebaseAnalytics, "PaywallShow_icon_MemoriesAct");
                }
                premiumDialogHelper.showPaywall(true);
            } else {
                Toast.makeText(this, getResources().getString(R.string.no_network), Toast.LENGTH_SHORT).show();
            }
        }
        return false;
    }

    /**
     * Does the one-time setup in a fixed order. Theme and bar style come first, then insets and
     * analytics, then toolbar colors and locale, then the paywall helper, then view binding,
     * toolbar and click listeners, and finally the LiveData observers and scroll handling.
     * bindViews must come before initToolbar and initClickListeners, which use the views it finds.
     */
    private void initViews() {
        ThemePrefs.init(this);
        SharedPreferences sharedPreferences = ThemePrefs.preferences;
        if (sharedPreferences != null) {
            int savedTheme = sharedPreferences.getInt("Theme_80", 2);
            ThemePrefs.themeMode = savedTheme;
            LazyItemProvider.applyBarStyle(savedTheme);
        }

        Window window = getWindow();
        if (window != null) {
            // Status-bar icons are set to the non-light style for this window.
            LazyItemProvider.setLightStatusBars(window, false);
        }

        View rootView = findViewById(R.id.rootView);
        TypedFunctionAdapter functionAdapter = new TypedFunctionAdapter(29);
        // Window insets for rootView are handled by a TypedFunctionAdapter created with code 29.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, functionAdapter);

        FirebaseAnalytics firebaseAnalytics = Photo_Gall_Gallery_App.analytics;
        if (firebaseAnalytics != null) {
            // Logged only when the shared FirebaseAnalytics instance exists; a null instance skips
            // logging without error.
            AnalyticsLogger.logEvent(firebaseAnalytics, "MemoriesActivityOnCreate");
        }

        int theme = ThemePrefs.themeMode;

        switch (theme) {
            case 0:
            case 1:
                break;

            case 2:
                UiModeManager uiModeManager = (UiModeManager) getSystemService(Context.UI_MODE_SERVICE);
                int nightMode = uiModeManager.getNightMode();
                if (nightMode == UiModeManager.MODE_NIGHT_NO) {
                    toolbarTextColor = getResources().getColor(R.color.white);
                    toolbarIconColor = getResources().getColor(R.color.white);
                } else if (nightMode == UiModeManager.MODE_NIGHT_YES) {
                    toolbarTextColor = getResources().getColor(R.color.b2);
                    toolbarIconColor = getResources().getColor(R.color.b2);
                }
                break;
        }

        String appLang = Photo_Gall_Gallery_App.preferenceStore.getLanguageCode();
        if (appLang.length() != 0) {
            applyLocale(this, appLang);
        }
        premiumDialogHelper = new PaywallHost(this);

        bindViews();
        initToolbar();
        initClickListeners();

        // The view model is scoped to this activity, so it survives configuration changes.
        // Observers registered with this activity as lifecycle owner are removed when it is
        // destroyed.
        memoriesViewModel = new ViewModelProvider(this).get(GalleryViewModel.class);
        // mediatorImages and locationsLiveData get MemoriesObserver codes 0 and 2 on every
        // creation.
        memoriesViewModel.mediatorImages.observe(this, new MemoriesObserver(this, 0));
        memoriesViewModel.locationsLiveData.observe(this, new MemoriesObserver(this, 2));


        // The flag is static and is reset in onDestroy of the instance that set it. While that
        // instance is alive, another instance skips the imagesLiveData observer, while the other
        // two observers are attached every time.
        if (!adsObserverAttached) {
            memoriesViewModel.imagesLiveData.observe(this, new MemoriesObserver(this, 1));
            adsObserverAttached = true;
            observesImages = true;
        }
        // The scroll icon starts hidden and uses click code 17; ScrollListener code 5 watches the
        // inner RecyclerView's scrolling.
        scrollIcon.setOnClickListener(new MemoriesMenuClickListener(this, 17));
        scrollIcon.setVisibility(View.GONE);
        memoriesScrollView.getRecyclerView().addOnScrollListener(new ScrollListener(this, 5));
    }

    /**
     * Wires the drawer and tab entries to MemoriesMenuClickListener codes 0 to 11 and 18 to 21,
     * and the feedback entry to ClickHandler2 code 8.
     */
    private void initClickListeners() {

        // The Memories tab item itself gets EmptyClickListener code 0 rather than a menu code.
        memoriesItemLayout.setOnClickListener(new EmptyClickListener(0));
        itemPicLayout.setOnClickListener(new MemoriesMenuClickListener(this, 18));
        itemVideoLayout.setOnClickListener(new MemoriesMenuClickListener(this, 19));
        itemAlbumLayout.setOnClickListener(new MemoriesMenuClickListener(this, 20));
        likeLayout.setOnClickListener(new MemoriesMenuClickListener(this, 21));
        trashBinLayout.setOnClickListener(new MemoriesMenuClickListener(this, 0));
        wallpaperNavLayout.setOnClickListener(new MemoriesMenuClickListener(this, 1));

        // A recorded purchase hides the remove-ads row; its click listener is still attached on
        // the next line either way.
        if (NetworkUtils.isPurchased(this)) {
            removeAdsLayout.setVisibility(View.GONE);
        }

        removeAdsLayout.setOnClickListener(new MemoriesMenuClickListener(this, 2));
        hideClickLayout.setOnClickListener(new MemoriesMenuClickListener(this, 3));
        closeIcon.setOnClickListener(new MemoriesMenuClickListener(this, 4));
        removeFileLayout.setOnClickListener(new MemoriesMenuClickListener(this, 5));
        shareLayout.setOnClickListener(new MemoriesMenuClickListener(this, 6));

        rateLayout.setOnClickListener(new MemoriesMenuClickListener(this, 7));
        settingLayout.setOnClickListener(new MemoriesMenuClickListener(this, 8));
        themeLayout.setOnClickListener(new MemoriesMenuClickListener(this, 9));
        langLayout.setOnClickListener(new MemoriesMenuClickListener(this, 10));
        privacyPolicyLayout.setOnClickListener(new MemoriesMenuClickListener(this, 11));
        feedbackLayout.setOnClickListener(new ClickHandler2(this, 8));
    }


    /**
     * The first back press closes an open drawer and stops there. Otherwise it opens the full
     * album detail screen for all pictures, with currentSource "AllPicture" and album id
     * "albumPictureID", and logs the event. super.onBackPressed is never called, so this method
     * does not finish the activity.
     */
    @Override
    public void onBackPressed() {

        // The drawer is looked up again here, because the static field may have been nulled by
        // onDestroy or replaced by another instance.
        drawerLayout = findViewById(R.id.drawer_layout);
        boolean isDrawerOpen = drawerLayout.isDrawerOpen(Gravity.START);
        if (isDrawerOpen) {
            drawerLayout.closeDrawers();
            return;
        }

        Intent intent = new Intent(this, Pho_Gall_ACT_Detail_Alb_Full.class);

        Albums_Activity_Pho.currentSource = "AllPicture";
        GalleryItemSet album = new ParcelableItemList();
        album.id = "albumPictureID";
        album.name = getString(R.string.Photos__);
        intent.putExtra("extra_album", album);

        startActivity(intent);
        FirebaseAnalytics firebaseAnalytics = Photo_Gall_Gallery_App.analytics;
        if (firebaseAnalytics != null) {
            AnalyticsLogger.logEvent(firebaseAnalytics, "MemoriesActivityOnBackPressed");
        }
    }


    /**
     * On API 33 (TIRAMISU) and above, true only when both READ_MEDIA_IMAGES and READ_MEDIA_VIDEO
     * are granted. Below that, both READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE must be
     * granted. For example, on API 33 with images granted but video denied, this returns false.
     */
    public static boolean hasMediaPermission(MemoriesActivity memoriesActivity) {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int permissionImage = ColorCompat.checkSelfPermission(memoriesActivity, Manifest.permission.READ_MEDIA_IMAGES);
            int permissionVideo = ColorCompat.checkSelfPermission(memoriesActivity, Manifest.permission.READ_MEDIA_VIDEO);
            result = permissionImage == PackageManager.PERMISSION_GRANTED &&
                    permissionVideo == PackageManager.PERMISSION_GRANTED;
        } else {
            int permissionRead = ColorCompat.checkSelfPermission(memoriesActivity, Manifest.permission.READ_EXTERNAL_STORAGE);
            int permissionWrite = ColorCompat.checkSelfPermission(memoriesActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            result = permissionRead == PackageManager.PERMISSION_GRANTED &&
                    permissionWrite == PackageManager.PERMISSION_GRANTED;
        }
        return result;
    }

}
