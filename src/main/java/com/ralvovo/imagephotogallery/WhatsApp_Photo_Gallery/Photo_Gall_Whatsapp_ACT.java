/*
 * Hosts the WhatsApp status browser. On Android 11 and later it needs one of three status folder
 * trees, saved as a URI string under "wpdatapath", and shows the permission layout (ll2) until the
 * saved URI matches; earlier versions go straight to the tabs. setupTabs fills a ViewPager with
 * video, image and saved tabs, then fills the ad slot with either an in-house app banner or an
 * AdMob native ad, depending on Glob_Gallery flags. requestFolderAccess opens the system folder
 * picker through permissionLauncher, whose result goes to ActivityResultHandler.
 */
package com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery;

import com.ralvovo.imagephotogallery.NetworkUtils;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.tabs.TabLayout;
import com.ralvovo.imagephotogallery.AdCallbackListener;
import com.ralvovo.imagephotogallery.ActivityLauncher;
import com.ralvovo.imagephotogallery.ActivityResultHandler;
import com.ralvovo.imagephotogallery.ImageSaver;
import com.ralvovo.imagephotogallery.AnalyticsLogger;
import com.ralvovo.imagephotogallery.AppBannerClickListener;
import com.ralvovo.imagephotogallery.Adds.FirebaseGetData.ConfigManager_Gallery;
import com.ralvovo.imagephotogallery.Adds.Glob_Gallery;
import com.ralvovo.imagephotogallery.ContentPickerContract;
import com.ralvovo.imagephotogallery.FileUtils2;
import com.ralvovo.imagephotogallery.GalleryState;
import com.ralvovo.imagephotogallery.LazyItemProvider;
import com.ralvovo.imagephotogallery.LocaleActivityBase;
import com.ralvovo.imagephotogallery.NativeAdLoadedListener;
import com.ralvovo.imagephotogallery.Photo_Gall_Gallery_App;
import com.ralvovo.imagephotogallery.R;
import com.ralvovo.imagephotogallery.StatusMediaViewer;
import com.ralvovo.imagephotogallery.TabPagerAdapter;
import com.ralvovo.imagephotogallery.TaggedHolder;
import com.ralvovo.imagephotogallery.ThemePrefs;
import androidx.core.view.ViewCompat;
import com.ralvovo.imagephotogallery.WhatsAppStatusFragment;
import com.ralvovo.imagephotogallery.WhatsappClickListener;

import java.util.List;

@SuppressLint("StaticFieldLeak")
public class Photo_Gall_Whatsapp_ACT extends LocaleActivityBase {

    /**
     * Document IDs on the primary storage volume. Combined with the externalstorage documents
     * authority, they give the picker's start location and the tree URIs that
     * isWhatsappFolderGranted accepts.
     */
    public final String whatsappPath = "primary:Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
    public final String gbWhatsappPath = "primary:Android/media/com.gbwhatsapp/GBWhatsApp/Media/.Statuses";
    public final String businessWhatsappPath = "primary:Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses";
    public static boolean isFolderGranted;
    public LinearLayout ll, ll2;
    /**
     * Static, so the chosen tree outlives this instance; it is read back from the "wpdatapath"
     * preference before each grant check.
     */
    public static Uri treeUri;
    public TextView tvPerAllow;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ImageView iv_back;
    public ImageView shareS;
    public static RelativeLayout add_lay;
    public static boolean isAdLoaded;
    public FrameLayout adContainer;

    /**
     * Set in onCreate to the most recently created instance and never cleared here.
     */
    public static Photo_Gall_Whatsapp_ACT instance;

    public Dialog dialog;
    /**
     * Registered only on Android 11 and later; on older versions it stays null, so
     * requestFolderAccess must not be reached there.
     */
    public androidx.activity.result.ActivityResultLauncher permissionLauncher;


    @Override
    public final void onCreate(Bundle viewImage) {

        super.onCreate(viewImage);
        ThemePrefs.init(this);
        SharedPreferences sharedPreferences = ThemePrefs.preferences;
        if (sharedPreferences != null) {
            // Theme mode defaults to 2 when "Theme_80" was never saved, and the bar style is
            // applied before the layout is inflated.
            ThemePrefs.themeMode = sharedPreferences.getInt("Theme_80", 2);
            LazyItemProvider.applyBarStyle(ThemePrefs.themeMode);
        }



        setContentView(R.layout.photo_fgact_whatsapp);

        instance = this;
        Window window = getWindow();
        if (window != null) {
            LazyItemProvider.setLightStatusBars(window, false);
        }

        View rootView = findViewById(R.id.rootView);

        ImageSaver applyInsetsListener = new ImageSaver(16);

        ViewCompat.setOnApplyWindowInsetsListener(rootView, applyInsetsListener);

        FileUtils2.init(this);

        add_lay = findViewById(R.id.add_lay);
        ll = findViewById(R.id.ll);
        ll2 = findViewById(R.id.ll2);
        tvPerAllow = findViewById(R.id.tvPerAllow);
        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.container);
        iv_back = findViewById(R.id.iv_back);
        shareS = (ImageView) findViewById(R.id.iv_wp_share_in);
        tvPerAllow.setOnClickListener(new WhatsappClickListener(this, 1));
        shareS.setOnClickListener(new WhatsappClickListener(this, 2));
        iv_back.setOnClickListener(new WhatsappClickListener(this, 3));
        // registerForActivityResult is called during onCreate because the activity result API
        // needs registration before the activity is started.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissionLauncher = registerForActivityResult(
                    new ContentPickerContract(2),
                    new ActivityResultHandler(this, 26));
            SharedPreferences prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
            // An empty stored string means no folder has been picked yet, so the permission layout
            // is shown; a stored URI that is not one of the three status trees gets the same
            // layout.
            if (prefs.getString("wpdatapath", "").length() != 0) {
                treeUri = Uri.parse(prefs.getString("wpdatapath", ""));
                if (!isWhatsappFolderGranted())
                    showPermissionLayout();
                else
                    setupTabs();
            } else {
                showPermissionLayout();
            }
        } else {
            setupTabs();
        }
        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "Whatsapp_ACT_onCreate");
    }


    public final void loadNativeAd(FrameLayout container, String id) {
        AdLoader adLoader = new AdLoader.Builder(this, id)
                .forNativeAd(new NativeAdLoadedListener(this, container))
                .withAdListener(new AdCallbackListener(this, 2)).build();
        Bundle extras = new Bundle();
        // Passes the configured maximum ad content rating to the AdMob adapter as a network extra.
        extras.putString("max_ad_content_rating", Glob_Gallery.max_ad_content_rating);
        AdRequest request = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        adLoader.loadAd(request);
    }

    /**
     * If no activity handles the URL directly, a chooser for the same intent is started instead;
     * an exception from that second call is not caught.
     */
    public final void openUrl(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), null));
        }
    }

    public final void showAllAppBanner() {
        @SuppressLint("InflateParams") View adLayout = getLayoutInflater().inflate(R.layout.small_native_banner_clone, null);
        ImageView appicon = adLayout.findViewById(R.id.app_icon);
        TextView headline = adLayout.findViewById(R.id.app_title);
        TextView appDescription = adLayout.findViewById(R.id.app_des);
        Button callToAction = adLayout.findViewById(R.id.button_action);

        // Replaces whatever was in the ad slot; adContainer must already be set, and setupTabs
        // sets it before calling this.
        adContainer.removeAllViews();

        adContainer.addView(adLayout);
        // Rotates through the app list. The counter is advanced before use and wraps to 0 on
        // reaching the list size, so with 3 apps and a counter of 2 the next banner uses index 0;
        // starting from 0, the first banner shown uses index 1.
        Glob_Gallery.ad_counter++;
        if (ConfigManager_Gallery.allapp_list_gallery.size() == Glob_Gallery.ad_counter) {
            Glob_Gallery.ad_counter = 0;
        }
        int adCounter = Glob_Gallery.ad_counter;
        // Glide is not started for a destroyed activity; the text fields are filled either way.
        if (!isDestroyed())
            Glide.with(this).load(ConfigManager_Gallery.allapp_list_gallery.get(adCounter).getAppIcon()).into(appicon);
        headline.setText(ConfigManager_Gallery.allapp_list_gallery.get(adCounter).getAppName());
        appDescription.setText(ConfigManager_Gallery.allapp_list_gallery.get(adCounter).getAppDescription());
        callToAction.setText("Install");

        // The whole banner and its button both get AppBannerClickListener with the same index,
        // told apart by the last argument.
        adLayout.setOnClickListener(new AppBannerClickListener(this, adCounter, 0));
        callToAction.setOnClickListener(new AppBannerClickListener(this, adCounter, 1));

    }

    public static void requestFolderAccess(final Photo_Gall_Whatsapp_ACT fragment) {
        SharedPreferences pref = fragment.getSharedPreferences(fragment.getPackageName(), Context.MODE_PRIVATE);
        if (pref.getString("wpdatapath", "") != null) {
            // checks whether read access to the statuses folder is already persisted
            boolean hasPermission = false;
            List<UriPermission> persistedUriPermissions = fragment.getContentResolver().getPersistedUriPermissions();
            for (int i = 0; i < persistedUriPermissions.size(); i++) {
                UriPermission uriPermission = persistedUriPermissions.get(i);
                if (uriPermission.getUri().equals(DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", fragment.whatsappPath))
                        && uriPermission.isReadPermission()) {
                    hasPermission = true;
                    break;
                }
            }
            // The picker is launched when a read grant on the statuses document URI is already
            // persisted or nothing is saved. Otherwise the saved tree is reloaded, and the picker
            // opens only if that tree is not one of the three status trees.
            if (hasPermission || pref.getString("wpdatapath", "").length() == 0) {
                Intent intent1 = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                // The second argument is the launch options, here none; each launch opens the
                // picker at the WhatsApp statuses folder.
                fragment.permissionLauncher.launch(intent1
                        .putExtra(DocumentsContract.EXTRA_INITIAL_URI, DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", fragment.whatsappPath)), null);
                return;
            }
            treeUri = Uri.parse(pref.getString("wpdatapath", ""));
            if (!fragment.isWhatsappFolderGranted())
                fragment.permissionLauncher.launch(new Intent("android.intent.action.OPEN_DOCUMENT_TREE")
                        .putExtra(DocumentsContract.EXTRA_INITIAL_URI, DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", fragment.whatsappPath)), null);
            return;
        }
        fragment.permissionLauncher.launch(new Intent("android.intent.action.OPEN_DOCUMENT_TREE")
                .putExtra(DocumentsContract.EXTRA_INITIAL_URI, DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", fragment.whatsappPath)), null);
    }

    /**
     * Shows the main content (ll) in place of the permission layout and builds three tabs, video,
     * image and saved, adding each title in the same order as its fragment.
     */
    public final void setupTabs() {
        ll.setVisibility(View.VISIBLE);
        ll2.setVisibility(View.GONE);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        tabPagerAdapter.fragments.add(new StatusMediaViewer());
        tabPagerAdapter.titles.add(getString(R.string.photo_gel_fg_str_tab_video));
        tabPagerAdapter.fragments.add(new WhatsAppStatusFragment());
        tabPagerAdapter.titles.add(getString(R.string.photo_gel_fg_str_tab_image));
        tabPagerAdapter.fragments.add(new GalleryState());
        tabPagerAdapter.titles.add(getString(R.string.Saved__));
        viewPager.setAdapter(tabPagerAdapter);
        // There are only three pages, so a limit of 3 keeps every tab's fragment alive while
        // another tab is shown.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);

        adContainer = findViewById(R.id.frame);
        // The ad slot stays hidden when offline, when purchased, or when the WhatsApp banner flag
        // is not "yes". Otherwise, if the in-house flag is "yes", a banner is shown only when the
        // app list is non-empty and the activity is not finishing; if that flag is anything else,
        // a Google native ad is requested.
        if (Glob_Gallery.isConnected(this) && !NetworkUtils.isPurchased(this)) {
            if (Glob_Gallery.small_native_google_banner_show_whatsapp.equals("yes")) {
                add_lay.setVisibility(View.VISIBLE);
                if (Glob_Gallery.only_show_all_app_native_banner.equals("yes")) {
                    if (ConfigManager_Gallery.allapp_list_gallery != null) {
                        if (ConfigManager_Gallery.allapp_list_gallery.size() > 0 && !isFinishing()) {
                            showAllAppBanner();
                        }}}  else {
                    if (Glob_Gallery.isConnected(this) && !NetworkUtils.isPurchased(this)) {
                        loadNativeAd(adContainer, Glob_Gallery.google_native_banner_whatsapp);
                    }}
            } else {
                add_lay.setVisibility(View.GONE);
            }}else {
            add_lay.setVisibility(View.GONE);
        }
    }

    public final void showPermissionLayout() {
        ll.setVisibility(View.GONE);
        ll2.setVisibility(View.VISIBLE);
    }

    /**
     * True only when treeUri exactly equals the tree URI built from whatsappPath, gbWhatsappPath
     * or businessWhatsappPath; a null URI or one with a null or empty path fails at once.
     */
    public final boolean isWhatsappFolderGranted() {
        if (treeUri == null || treeUri.getPath() == null || treeUri.getPath().isEmpty())
            return false;
        if (treeUri.equals(DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", whatsappPath)))
            return true;
        if (treeUri.equals(DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", gbWhatsappPath)))
            return true;
        return treeUri.equals(DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", businessWhatsappPath));
    }


    @Override
    public final void onBackPressed() {
        // The event is logged before super.onBackPressed runs, unlike the viewer screen, which
        // logs afterwards.
        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "Whatsapp_ACT_onBackPressed");
        super.onBackPressed();
    }
}
