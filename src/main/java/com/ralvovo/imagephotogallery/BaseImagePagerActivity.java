/*
 * Shows mediaList in a full-screen pager and reports the shown item to the subclass through
 * onImageChanged after a load, a page selection or a restored position. onFilesLoaded refills the
 * list and jumps to pendingImageName, which onCleared sets to the current item's id, so a reload
 * returns to the same item. Media permission is checked on resume when pendingPermissionRequest is
 * set, on activity result 1111 and on permission result 1011; the flow ends in setupGallery once
 * granted, or in a settings dialog. Leaving the screen either opens All_Main_Activity with the
 * image's on-screen bounds or shows an interstitial and runs the ordinary shared element exit.
 * Static views, flags and the hide timer are shared by every instance.
 */
package com.ralvovo.imagephotogallery;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.ralvovo.imagephotogallery.Adds.Allgetdata.Allapp_data;
import com.ralvovo.imagephotogallery.Adds.FirebaseGetData.ConfigManager_Gallery;
import com.ralvovo.imagephotogallery.Adds.Glob_Gallery;
import com.ralvovo.imagephotogallery.Adds.Google_inter_ads_gallery;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Full-screen pager over mediaList. Subclasses implement onImageChanged, which runs whenever the
 * shown image changes.
 */
public abstract class BaseImagePagerActivity extends FullscreenActivity
        implements FileListListener, PageChangeListener, BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Static and shared by every instance; within this class it is only ever set to false, in
     * finishAfterTransition and onDestroy.
     */
    public static boolean isTransitioning = false;
    /**
     * Static flag read in onResume: when true the activity finishes on resume, and this class
     * never clears it.
     */
    public static boolean finishRequested;
    /**
     * Static timer shared by all instances; onDestroy cancels it and nulls the field.
     */
    public static CountDownTimer hideTimer;
    /**
     * These static view references are not assigned in this class, so each use here null-checks
     * them first.
     */
    public static TextView titleText;
    public static RelativeLayout bottomBarLayout, toolbarLayout;
    public static RelativeLayout topOverlayLayout, bottomOverlayLayout;
    public static ImageView backButtonImage;
    public static RelativeLayout adContainerLayoutG, adContainerLayoutB, adContainerLayoutA, adContainerLayoutC,
            adContainerLayoutD, adContainerLayoutE, adContainerLayoutF;
    /**
     * Backing list for the pager; pager positions index it directly, and onFilesLoaded refills
     * this same list instead of replacing the reference.
     */
    public final ArrayList<MediaItem2> mediaList;
    /**
     * Registered in onResume and unregistered in onPause, so those two calls must stay paired.
     */
    public final DeviceEventReceiver usbReceiver;
    /**
     * When true, the next onResume clears it and checks or requests media permission once.
     */
    public boolean pendingPermissionRequest;
    public PhotoPagerAdapter pagerAdapter;
    public Dialog permissionDialog;
    public ViewPager viewPager;
    /**
     * Id of the item to select after the next load; onCleared sets it and onFilesLoaded consumes
     * and clears it.
     */
    public String pendingImageName;
    public boolean sharedElementPending = false;
    public ShimmerFrameLayout shimmerLayout;
    public LinearLayout bannerLayout;
    public FrameLayout adFrameLayout;
    public ImageView favouriteIcon;
    public ImageView backButton;
    /**
     * When true, onDestroy removes currentAlbum's id from AbstractMapper.
     */
    public boolean needsCleanup = false;
    public final boolean sharedElementsOverlay = true;
    /**
     * Together with a position past the first album row, this sends finishAfterTransition down the
     * return-to-main path.
     */
    public boolean fromAlbum;
    /**
     * Its id keys the saved pager position and the AbstractMapper cleanup; it is also posted in
     * AlbumChangedEvent and passed back to All_Main_Activity.
     */
    public ParcelableItemList currentAlbum;
    /**
     * Set from the opening intent: the id of the item to show first, whether the screen was opened
     * from the main screen or from a list of files.
     */
    public String selectedId;
    public boolean openedFromMain;
    public boolean openedFromList;

    public BaseImagePagerActivity() {
        mediaList = new ArrayList<>();
        usbReceiver = new DeviceEventReceiver(this, 3);
        pendingPermissionRequest = false;
    }

    /**
     * Remembers the shown item's id so the next onFilesLoaded can return to it; does nothing with
     * an empty list or no pager.
     */
    @Override
    public final void onCleared() {
        if (mediaList == null || mediaList.isEmpty() || viewPager == null)
            return;
        pendingImageName = mediaList.get(viewPager.getCurrentItem()).id;
    }

    @Override
    public final void onFilesLoaded(ArrayList arrayList) {
        ArrayList arrayList2 = mediaList;
        arrayList2.clear();
        arrayList2.addAll(arrayList);
        // The adapter learns the new size before setCurrentItem, so the target position is checked
        // against the refreshed list.
        pagerAdapter.notifyDataSetChanged();
        // With no pending id or an empty list the method stops here, so no AlbumChangedEvent is
        // posted and onImageChanged is not called.
        if (TextUtils.isEmpty(pendingImageName) || arrayList2.isEmpty())
            return;
        // An id that is no longer present gives position 0. Example: the pending id matches index
        // 3 of 5 items, so the pager moves to 3 without animation and onImageChanged receives that
        // item.
        viewPager.setCurrentItem(findImagePosition(pendingImageName), false);
        // Cleared so that later reloads keep the user's position instead of jumping back.
        pendingImageName = null;
        AlbumChangedEvent albumChangedEvent = new AlbumChangedEvent();
        albumChangedEvent.album = currentAlbum;
        EventBus.getDefault().post(albumChangedEvent);
        onImageChanged((MediaItem2) arrayList2.get(viewPager.getCurrentItem()));
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.photo_fgact_pager;
    }

    /**
     * Sets the cutout mode on API 28 and above before applying the decor view's system UI flags.
     */
    @Override
    public final void applyFullscreenFlags() {
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            CutoutHelper.setCutoutModeShortEdges(attributes);
            getWindow().setAttributes(attributes);
        }
        getWindow().getDecorView().setSystemUiVisibility(3840);
    }

    @Override
    public final boolean shouldHideSystemUi() {
        return true;
    }

    /**
     * Does nothing once the activity is finishing or destroyed; a NullPointerException from
     * finishAfterTransition falls back to a plain finish().
     */
    @Override
    public final void finishSafely() {
        if (isFinishing() || isDestroyed())
            return;
        try {
            finishAfterTransition();
        } catch (NullPointerException unused) {
            finish();
        }
    }

    /**
     * On API 33 and above both image and video read permissions must be granted; below that, both
     * external storage read and write. 0 is PackageManager.PERMISSION_GRANTED.
     */
    public final boolean hasMediaPermission() {
        return Build.VERSION.SDK_INT >= 33
                ? ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == 0
                        && ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VIDEO") == 0
                : ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0
                        && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }

    /**
     * Builds a fresh non-cancelable dialog on each call and stores it in permissionDialog, which
     * onRequestPermissionsResult checks so it does not open a second one while one is showing.
     */
    public final void showPermissionDialog() {
        permissionDialog = new Dialog(this, R.style.BottomSheetDialog22);
        permissionDialog.setContentView(R.layout.photo_fgpermission_dialog);
        WindowUtils.setWindowColor(0, permissionDialog.getWindow());
        permissionDialog.setCancelable(false);
        permissionDialog.getWindow().setLayout(-1, -1);
        permissionDialog.setCanceledOnTouchOutside(false);
        permissionDialog.getWindow().setGravity(17);
        WindowUtils.setWindowColor(0, permissionDialog.getWindow());
        permissionDialog.getWindow().setLayout(-1, -2);
        if (!isFinishing() && !isDestroyed() && permissionDialog != null && !permissionDialog.isShowing()) {
            // Shown only while the activity is alive. The buttons are wired afterwards, which
            // works because the content view is already set.
            permissionDialog.show();
        }
        // The settings and cancel buttons share one listener class, told apart by the second
        // argument: 1 for settings and 0 for cancel.
        permissionDialog.findViewById(R.id.setting).setOnClickListener(new PagerPermissionClickListener(this, 1));
        permissionDialog.findViewById(R.id.btnCancel).setOnClickListener(new PagerPermissionClickListener(this, 0));
    }

    /**
     * Returns null for an empty list, otherwise the item at the pager's position.
     */
    public final MediaItem2 getCurrentImage() {
        ArrayList arrayList = mediaList;
        return (arrayList == null || arrayList.size() <= 0) ? null : (MediaItem2) arrayList.get(viewPager.getCurrentItem());
    }

    /**
     * Both branches request a permission pair under code 1011, and the answer arrives in
     * onRequestPermissionsResult.
     */
    public final void requestMediaPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_MEDIA_IMAGES")
                    && ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_MEDIA_VIDEO")) {
            }
            ActivityCompat.requestPermissions(this,
                    new String[] { "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO" },
                    1011);
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")
                    && ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE")) {
            }
            ActivityCompat.requestPermissions(this,
                    new String[] { "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE" },
                    1011);
        }
    }

    /**
     * Searches linearly by id and returns the first match, or 0 when nothing matches. As a side
     * effect it may switch the window's shared element overlay off.
     */
    public final int findImagePosition(String str) {
        ArrayList arrayList = mediaList;
        for (int i = 0; i < arrayList.size(); i++) {
            MediaItem2 mediaItem2 = (MediaItem2) arrayList.get(i);
            if (mediaItem2.id.equals(str)) {
                int i2 = mediaItem2.mediaWidth;
                // Wide images are drawn without the shared element overlay
                if (i2 > 0 && ((float) mediaItem2.rotation / i2) >= 1.7d) {
                    getWindow().setSharedElementsUseOverlay(false);
                }
                return i;
            }
        }
        return 0;
    }

    /**
     * Returns -1 when there is no album id or nothing is stored. For album id "42" it reads key
     * "viewPagerPos_42" from the ImagePagerPrefs preferences.
     */
    public final int getSavedPosition() {
        if (currentAlbum == null || TextUtils.isEmpty(currentAlbum.id))
            return -1;
        return getSharedPreferences("ImagePagerPrefs", 0).getInt("viewPagerPos_" + currentAlbum.id, -1);
    }

    /**
     * Passes the parsed locale and the activity's current configuration to
     * AnalyticsLogger.updateLocale; attachBaseContext, onCreate and onResume each call it when a
     * language is stored.
     */
    public final void applyLocale(Activity activity, String str) {
        Locale locale = AnalyticsLogger.toLocale(str);
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        AnalyticsLogger.updateLocale(configuration, locale, resources, configuration);
    }

    /**
     * Hides the top bars and the back button, then switches the decor view to immersive flags with
     * a transparent status bar; showOverlays undoes this.
     */
    public final void enterImmersiveMode() {
        if (toolbarLayout != null)
            toolbarLayout.setVisibility(View.GONE);
        if (topOverlayLayout != null)
            topOverlayLayout.setVisibility(View.GONE);
        if (backButtonImage != null)
            backButtonImage.setVisibility(View.GONE);
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(4611);
        window.setStatusBarColor(0);
        window.getDecorView().setSystemUiVisibility(5895);
    }

    public abstract void onImageChanged(MediaItem2 mediaItem2);

    /**
     * Acts only when the saved position lies inside the list and the adapter exists, so a value
     * saved for a longer list is ignored.
     */
    public final void restoreSavedPosition() {
        int savedPosition = getSavedPosition();
        if (savedPosition >= 0) {
            ArrayList arrayList = mediaList;
            if (savedPosition < arrayList.size() && pagerAdapter != null) {
                viewPager.setCurrentItem(savedPosition, false);
                if (savedPosition < arrayList.size())
                    onImageChanged((MediaItem2) arrayList.get(savedPosition));
                MediaItem2 mediaItem2 = (MediaItem2) arrayList.get(savedPosition);
                // The title shows the description after its last "/", for example
                // "/DCIM/Camera/a.jpg" gives "a.jpg"; with no "/" the whole text is kept.
                if (titleText != null) {
                    titleText.setText(
                            mediaItem2.description.substring(mediaItem2.description.lastIndexOf("/") + 1));
                }
            }
        }
    }

    /**
     * Shows the bars hidden by enterImmersiveMode, clears a window flag and restores the
     * navigation and status bar colours.
     */
    public final void showOverlays() {
        if (toolbarLayout != null)
            toolbarLayout.setVisibility(View.VISIBLE);
        if (topOverlayLayout != null)
            topOverlayLayout.setVisibility(View.VISIBLE);
        if (backButtonImage != null)
            backButtonImage.setVisibility(View.VISIBLE);
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(4866);
        window.clearFlags(1024);
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorGradientStart_2));
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));
    }

    @Override
    public void attachBaseContext(Context context) {
        // The stored language is applied right after the base context is attached; an empty value
        // leaves the configuration unchanged.
        super.attachBaseContext(context);
        String language = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
        if (language.length() != 0) {
            applyLocale(this, language);
        }
    }

    @Override
    public final void finishAfterTransition() {
        // Taken only when opened from an album with the position past the first row. With
        // col_albumlist at 3, positions 3 and up take this path, and 0 to 2 fall through to the
        // ordinary exit.
        if (fromAlbum
                && viewPager.getCurrentItem() > ((Context) Photo_Gall_Gallery_App.instance).getResources()
                        .getInteger(R.integer.col_albumlist) - 1) {
            // The holder at the current position must be a MediaDetailFragment whose shared view
            // is an ImageView, as the later cast requires.
            View view = ((MediaDetailFragment) pagerAdapter.holders.get(viewPager.getCurrentItem()))
                    .getSharedView();
            if (getCurrentImage() != null) {
                String id = getCurrentImage().id;
                // The item's id becomes the transition name so the main screen can match its own
                // view to it.
                view.setTransitionName(id);
                Activity activity = this;
                String tag = All_Main_Activity.pendingAction;
                Intent intent = new Intent(activity, All_Main_Activity.class);
                intent.putExtra("extra_album", currentAlbum);
                intent.putExtra("extra_start_from_main", true);
                intent.putExtra("extra_id_selected", id);
                ImageView imageView = (ImageView) view;
                RectF rectF = new RectF();
                Drawable drawable = imageView.getDrawable();
                if (drawable != null) {
                    // Maps the drawable's bounds through the image matrix to get the rectangle
                    // drawn inside the view; with no drawable the rectangle stays empty, so width
                    // and height are sent as 0.
                    imageView.getImageMatrix().mapRect(rectF, new RectF(drawable.getBounds()));
                }
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                intent.putExtra("extra_transition_x", location[0]);
                // Example: a view at screen y 200 with the image drawn from 150 to 650 inside it
                // sends y 350 and height 500.
                intent.putExtra("extra_transition_y", location[1] + (int) rectF.top);
                intent.putExtra("extra_with", (int) rectF.right - (int) rectF.left);
                intent.putExtra("extra_height", (int) rectF.bottom - (int) rectF.top);
                intent.addFlags(65536);
                activity.startActivity(intent);
                // This path returns without calling super, so the default exit transition is not
                // run here; TaskRunner is posted on the view 250 ms later.
                view.postDelayed(new TaskRunner(this, 1), 250L);
            }
            return;
        }
        // Ordinary exit: shows an interstitial, resets the transition state and installs the exit
        // callback before the platform's shared element return.
        Google_inter_ads_gallery.googleinter_show_gallery(this, "ImagePagerAct_Swip");
        isTransitioning = false;
        resetTransitionState();
        setEnterSharedElementCallback(new ExitSharedElementCallback(this));
        super.finishAfterTransition();
    }

    /**
     * Only request code 1111 is handled: if permission is now held the gallery is set up,
     * otherwise it is requested again.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 1111) {
            if (hasMediaPermission()) {
                setupGallery();
            } else {
                requestMediaPermission();
            }
        }
    }

    /**
     * Reinstalls the root insets listener after a configuration change.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        ViewGroup viewGroup = (ViewGroup) findViewById(R.id.root_View);
        viewGroup.setOnApplyWindowInsetsListener(new RootInsetsListener(this, viewGroup));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Called before super.onCreate so the enter transition waits until
        // startPostponedEnterTransition is called.
        postponeEnterTransition();
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(false);
        }
        View findViewById = findViewById(R.id.root_View);
        Callback3 action = new Callback3(23);
        WeakHashMap weakHashMap = ViewRegistry.viewMap;
        ViewCompat.setOnApplyWindowInsetsListener(findViewById, action);
        String language = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
        if (language.length() != 0) {
            applyLocale(this, language);
        }
        ViewGroup viewGroup = (ViewGroup) findViewById(R.id.root_View);
        viewGroup.setOnApplyWindowInsetsListener(new RootInsetsListener(this, viewGroup));
        Transition transition = getWindow().getSharedElementEnterTransition();
        // EnterTransitionListener receives a reference to the same shared element enter transition
        // it is attached to.
        transition.addListener(new EnterTransitionListener(this, transition));
        // Ads load only when the device is online, nothing is purchased and the image pager banner
        // is set to "yes"; otherwise adFrameLayout is hidden. With only_show_all_app_banner set,
        // the in-house banner loads only if its app list has entries, and an empty list loads
        // nothing while leaving the frame visible.
        if (Glob_Gallery.isConnected(this) && !NetworkUtils.isPurchased(this)) {
            if (Glob_Gallery.banner_google_show_image_pager.equals("yes")) {
                if (Glob_Gallery.only_show_all_app_banner.equals("yes")) {
                    List<Allapp_data> list = ConfigManager_Gallery.allapp_list_gallery;
                    if (list != null && !list.isEmpty()) {
                        Glob_Gallery.getInstance().Load_more_app_banner(this, bannerLayout, shimmerLayout);
                    }
                } else if (Glob_Gallery.isConnected(this) && !NetworkUtils.isPurchased(this)) {
                    Glob_Gallery.getInstance().loadAd(this, bannerLayout, shimmerLayout);
                    Glob_Gallery.getInstance().Google_Adaptive_Banner(this,
                            Glob_Gallery.google_banner_image_pager,
                            bannerLayout, shimmerLayout);
                }
            } else {
                adFrameLayout.setVisibility(View.GONE);
            }
        } else {
            adFrameLayout.setVisibility(View.GONE);
        }
        // Stores the FirebaseAnalytics instance in the shared static field before logging the
        // creation event.
        Photo_Gall_Gallery_App.analytics = FirebaseAnalytics.getInstance(this);
        boolean debugLogging = Splash_Activity_Pho.splashFirstLaunch;
        FirebaseAnalytics firebaseAnalytics = Photo_Gall_Gallery_App.analytics;
        if (firebaseAnalytics != null) {
            AnalyticsLogger.logEvent(firebaseAnalytics, "BaseImagePager_onCreate");
        }
    }

    @Override
    public void onDestroy() {
        // Clears the static transition flag, drops the album's mapper entry when needsCleanup is
        // set, then cancels the shared hide timer.
        super.onDestroy();
        isTransitioning = false;
        if (needsCleanup && currentAlbum != null && !TextUtils.isEmpty(currentAlbum.id)) {
            AbstractMapper.getInstance().remove(currentAlbum.id);
        }
        if (hideTimer != null) {
            // Because the timer is static, cancelling it here stops it for every instance.
            hideTimer.cancel();
            hideTimer = null;
            boolean debugLogging = Splash_Activity_Pho.splashFirstLaunch;
        }
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
        // i indexes mediaList directly, so the adapter must stay in step with that list.
        onImageChanged(mediaList.get(i));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sets the DeleteMediaTask flag that onResume clears, and unregisters usbReceiver to match
        // the registration in onResume.
        DeleteMediaTask.isFinished = true;
        unregisterReceiver(usbReceiver);
        boolean debugLogging = Splash_Activity_Pho.splashFirstLaunch;
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Handles only request 1011 with a non-empty result. On API 33 and above both results must
        // be granted; below that only the first is checked, so [0, -1] still sets up the gallery.
        if (i != 1011 || iArr.length == 0)
            return;
        if (Build.VERSION.SDK_INT >= 33) {
            if (iArr.length > 0 && iArr[0] == 0 && iArr[1] == 0) {
                setupGallery();
                return;
            }
            boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(
                    "android.permission.READ_MEDIA_IMAGES");
            boolean shouldShowRequestPermissionRationale2 = shouldShowRequestPermissionRationale(
                    "android.permission.READ_MEDIA_VIDEO");
            // While the system still allows a rationale for either permission it asks again;
            // otherwise it shows the settings dialog unless one is already on screen.
            if (shouldShowRequestPermissionRationale || shouldShowRequestPermissionRationale2) {
                requestMediaPermission();
            } else if (permissionDialog != null) {
                if (!permissionDialog.isShowing()) {
                    showPermissionDialog();
                }
            } else {
                showPermissionDialog();
            }
            return;
        }
        if (iArr.length > 0 && iArr[0] == 0) {
            setupGallery();
            return;
        }
        boolean shouldShowRequestPermissionRationale3 = shouldShowRequestPermissionRationale(
                "android.permission.WRITE_EXTERNAL_STORAGE");
        boolean shouldShowRequestPermissionRationale4 = shouldShowRequestPermissionRationale(
                "android.permission.READ_EXTERNAL_STORAGE");
        if (shouldShowRequestPermissionRationale3 || shouldShowRequestPermissionRationale4) {
            requestMediaPermission();
            return;
        } else if (permissionDialog != null) {
            if (!permissionDialog.isShowing()) {
                showPermissionDialog();
            }
        } else {
            showPermissionDialog();
            return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Steps run in this order: locale, any pending permission check, receiver registration,
        // the finish request, the delete flag reset, then the saved position once the adapter and
        // list are ready.
        String language = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
        if (!language.isEmpty()) {
            applyLocale(this, language);
        }
        if (pendingPermissionRequest) {
            pendingPermissionRequest = false;
            if (hasMediaPermission()) {
                setupGallery();
            } else {
                requestMediaPermission();
            }
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED");
        intentFilter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");
        registerReceiver(usbReceiver, intentFilter);
        if (finishRequested) {
            // finish() does not end this method, so the rest of onResume still runs.
            finish();
        }
        DeleteMediaTask.isFinished = false;
        if (pagerAdapter == null || mediaList.isEmpty())
            return;
        restoreSavedPosition();
    }
}
