/*
 * Shows the device's media folders as albums in a grid or list, with a drawer, a multi-select mode
 * and toolbar actions. Once storage access is confirmed, showAd asks MediaLoadDispatcher for the
 * album list. The list comes back through onFilesLoaded to updateAlbumList, which drops hidden
 * albums and makes the list the static albumList behind albumAdapter. Long clicks enter selection
 * mode, and clicks toggle entries in the inherited selectedItems map. Content-change events either
 * clear the named albums' caches or schedule a full reload 300 ms later; while the screen is
 * paused they are held in pendingChanges or reloadPending until onResume.
 */
package com.ralvovo.imagephotogallery.Activity_Photo_Gallery;

import android.app.Activity;
import android.app.Dialog;
import android.app.UiModeManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.PhotoDetailAlbumActivity;
import com.ralvovo.imagephotogallery.Adds.AdsLoaded_Gallery;
import com.ralvovo.imagephotogallery.Adds.FirebaseGetData.ConfigManager_Gallery;
import com.ralvovo.imagephotogallery.Adds.Glob_Gallery;
import com.ralvovo.imagephotogallery.FastScrollView;
import com.ralvovo.imagephotogallery.MediaAsyncTask;
import com.ralvovo.imagephotogallery.Photo_Gall_Gallery_App;
import com.ralvovo.imagephotogallery.Photo_Gallery_Img_Service.Pho_Gall_Images_Cont_Service;
import com.ralvovo.imagephotogallery.Private_Gallery.EnterPassword_Activty;
import com.ralvovo.imagephotogallery.Private_Gallery.SetLockScreen_Activty;
import com.ralvovo.imagephotogallery.R;
import com.ralvovo.imagephotogallery.Resource_Photo_Gallery.Photo_Gall_Cost_GridLM;
import com.ralvovo.imagephotogallery.LazyItemProvider;
import com.ralvovo.imagephotogallery.DialogHelper;
import androidx.appcompat.view.menu.MenuBuilder;
import com.ralvovo.imagephotogallery.MediaLoadDispatcher;
import com.ralvovo.imagephotogallery.StorageFileUtils;
import com.ralvovo.imagephotogallery.WindowUtils;
import com.ralvovo.imagephotogallery.AnalyticsLogger;
import com.ralvovo.imagephotogallery.MediaListCache;
import com.ralvovo.imagephotogallery.RecyclerViewActivity;
import com.ralvovo.imagephotogallery.MediaEntry;
import com.ralvovo.imagephotogallery.GalleryItemSet;
import com.ralvovo.imagephotogallery.BaseActivity2;
import com.ralvovo.imagephotogallery.AlbumItemHost;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.ralvovo.imagephotogallery.GalleryAdapter2;
import com.ralvovo.imagephotogallery.FileListListener;
import com.ralvovo.imagephotogallery.DeleteMediaTask;
import com.ralvovo.imagephotogallery.ViewStateUtils;
import com.ralvovo.imagephotogallery.DialogHolder;
import com.ralvovo.imagephotogallery.PrefsProvider;
import com.ralvovo.imagephotogallery.MediaItem2;
import com.ralvovo.imagephotogallery.PhotoTrashHelper;
import com.ralvovo.imagephotogallery.PreferencesSerializer;
import com.ralvovo.imagephotogallery.MediaType2;
import com.ralvovo.imagephotogallery.ParcelableItemList;
import com.ralvovo.imagephotogallery.PhotoGalleryUtilsKt;
import com.ralvovo.imagephotogallery.ResultListener;
import com.ralvovo.imagephotogallery.AppSettings;
import androidx.core.app.ActivityCompat;
import com.ralvovo.imagephotogallery.ContentPickerContract;
import com.ralvovo.imagephotogallery.AlbumLoadCallback;
import com.ralvovo.imagephotogallery.AlbumsActivityTask;
import com.ralvovo.imagephotogallery.ActivityResultHandler;
import com.ralvovo.imagephotogallery.ClickHandler2;
import com.ralvovo.imagephotogallery.DrawerMenuClickListener;
import com.ralvovo.imagephotogallery.DispatchRunnable;
import com.ralvovo.imagephotogallery.DispatchTouchListener;
import com.ralvovo.imagephotogallery.ScrollListener;
import com.ralvovo.imagephotogallery.SortOptionClickListener;
import com.ralvovo.imagephotogallery.GridSpanSizeLookup;
import com.ralvovo.imagephotogallery.DeviceEventReceiver;
import com.ralvovo.imagephotogallery.DeleteConfirmListener;
import com.ralvovo.imagephotogallery.DrawerStatusBarListener;
import com.ralvovo.imagephotogallery.ContentFilterPredicate;
import com.ralvovo.imagephotogallery.ClickActionListener;
import com.ralvovo.imagephotogallery.AlbumTypeMenuClickListener;
import com.ralvovo.imagephotogallery.ActivityLauncher;
import com.ralvovo.imagephotogallery.PreferenceStore;
import com.ralvovo.imagephotogallery.BaseImagePagerActivity;
import com.ralvovo.imagephotogallery.ChangedIdsEvent;
import com.ralvovo.imagephotogallery.NetworkUtils;
import com.ralvovo.imagephotogallery.ThemePrefs;
import com.ralvovo.imagephotogallery.PaywallHost;
import com.ralvovo.imagephotogallery.ColorCompat;
import com.ralvovo.imagephotogallery.MediaDatabase;
import com.ralvovo.imagephotogallery.AlbumRepository;
import com.ralvovo.imagephotogallery.ImageSaver;
import androidx.core.view.ViewCompat;
import androidx.appcompat.widget.Toolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

public class Albums_Activity_Pho extends RecyclerViewActivity implements FileListListener, AlbumItemHost, Toolbar.OnMenuItemClickListener, ResultListener, ScaleGestureDetector.OnScaleGestureListener {
    public static Uri pendingUri;
    /**
     * Assigned in getLayoutResId each time a layout is requested, so it refers to the most
     * recently created instance of this screen.
     */
    public static Albums_Activity_Pho instance;
    /**
     * Set to "Album" when an album is opened from this list and to "AllPicture" when Back opens
     * the all-photos screen.
     */
    public static String currentSource = "";
    /**
     * Static adapter of the album list. setupRecyclerView replaces it on every call, so the static
     * methods here act on whichever adapter was built last.
     */
    public static GalleryAdapter2 albumAdapter;
    /**
     * The albums currently shown; adapter positions passed to the click callbacks index into this
     * list. updateAlbumList replaces it with the loaded list, and refreshAlbums removes hidden
     * albums from it in place.
     */
    public static ArrayList albumList;
    /**
     * Built by showPermissionDialog when storage access was refused and the platform still allows
     * a rationale.
     */
    public static Dialog permissionDialog;
    /**
     * Locked closed while selection mode is on and unlocked when it ends, so the drawer cannot be
     * opened during a selection.
     */
    public static DrawerLayout drawerLayout;
    /**
     * Created once in onCreate with the loading layout, without a title bar and not cancelable by
     * Back.
     */
    public static Dialog loadingDialog;
    /**
     * Album ids from content-change events that arrived while paused and needed only a cache
     * clear. onResume passes them to albumAdapter.clearCacheFor and then empties the set, and
     * onCleared empties it too. While the set is non-empty, an event with no ids schedules no
     * reload.
     */
    public static final HashSet pendingChanges = new HashSet<>();
    /**
     * Set to "delete" by the delete menu action. onActivityResult for request code 1001 branches
     * on "delete", "rename" or any other value and then resets it to an empty string.
     */
    public static String pendingAction = "";

    /**
     * The album last opened from this list; onResume scrolls to its position once and then sets
     * this back to null.
     */
    public ParcelableItemList lastOpenedAlbum;
    /**
     * Created by setupRecyclerView only when the album type is 2 (grid); the scale callbacks check
     * it for null before using it.
     */
    public Photo_Gall_Cost_GridLM gridLayoutManager;
    /**
     * Created in setupViews with this activity as its listener, so onScale, onScaleBegin and
     * onScaleEnd receive the pinches it detects.
     */
    public ScaleGestureDetector scaleDetector;
    public RelativeLayout itemPicLayout, itemVideoLayout, itemMemoriesLayout, itemAlbumLayout, navWpLayout, removeAdsLayout, navRemoveFileLayout, hideClickLayout, navShareLayout, navRateLayout, themeClickLayout, navSettingLayout, langClickLayout, navPpLayout;
    public Dialog renameDialog;
    public LinearLayout insetLayout;
    public ImageView scrollImage;
    public ProgressBar progressBar;
    public PaywallHost paywallHelper;
    public Dialog wallpaperDialog;
    public RelativeLayout addLayout;
    public ShimmerFrameLayout shimmerLayout;
    public LinearLayout byDateLayout;
    public LinearLayout listLayout;
    public androidx.activity.result.ActivityResultLauncher cameraLauncher;
    public LinearLayout gridLayout;
    /**
     * Album type recorded in onPause. onResume compares it with the current type and re-sorts when
     * they differ; 0 means no pause has recorded a type yet.
     */
    public int lastLayoutMode;
    public FrameLayout adFrame;
    public String currentPhotoPath;
    public Uri cameraUri;
    public LinearLayout byNameLayout;
    /**
     * Assigned together with toolbarColor only when the theme mode is 2 and the system night mode
     * is plainly on or off; otherwise it keeps its earlier value, which starts at 0.
     */
    public int textColor;
    public View menuImage;
    public RelativeLayout trashBinLayout;
    public ImageView closeIcon;
    public TextView titleText;
    public NavigationView navView;
    public LinearLayout tabAlbumLayout;
    public LinearLayout tabVideoLayout;
    public Vibrator vibrator;
    public int toolbarColor;
    /** The screen's own toolbar with the main menu; the inherited toolbar serves selection mode. */
    public Toolbar mainToolbar;
    public TextView versionText;
    public LinearLayout imgClose2Layout;
    public LinearLayout videosClose2Layout;
    public RelativeLayout navFeedLayout;
    public LinearLayout unTabMemoriesLayout;
    public LinearLayout tabMemoriesLayout;
    public LinearLayout picClose2Layout;
    public LinearLayout tabPicLayout;
    public View rootView;
    public RelativeLayout navLikeLayout;
    /**
     * Column count recorded in onPause. It is -1 until the first pause, which keeps onResume from
     * treating the first resume as a column change.
     */
    public int lastColumnCount = -1;
    /**
     * Set by setGridColumns so the rest of the same pinch makes no further switch; onScaleBegin
     * and onScaleEnd set it back to false.
     */
    public boolean isScaling = false;
    /**
     * Mirrors the "prefIsShowHiddenAlbum" preference; when false, updateAlbumList strips hidden
     * albums. onResume reads the preference again and reacts when the value changed.
     */
    public boolean showHiddenAlbums = false;
    /**
     * Listens for USB device attach and detach. It is registered in onResume and unregistered in
     * onPause, so the two calls must stay paired.
     */
    public final DeviceEventReceiver usbReceiver = new DeviceEventReceiver(this, 0);
    public int hiddenCount = 0;
    public Dialog pendingDialog = null;
    /**
     * Keeps setupViews from building the recycler view more than once; later rebuilds call
     * setupRecyclerView directly.
     */
    public boolean initialized = false;
    private ScrollListener scrollListener;

    /**
     * Starts a background album load. It first makes sure the ImageSaver singleton exists, then
     * runs a MediaAsyncTask on the shared thread-pool executor with an AlbumLoadCallback for the
     * given context as its host. The method returns at once, and the results reach the callback,
     * not the caller.
     */
    public static void loadAlbums(Context context) {
        if (ImageSaver.instance == null) {
            ImageSaver.instance = new ImageSaver(24);
        }
        AlbumLoadCallback callback = new AlbumLoadCallback(context, 0);
        MediaAsyncTask task = new MediaAsyncTask();
        task.host = callback;
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Drops every album whose id is a key in MediaDatabase's hidden-items map, editing albumList
     * in place; albumList must be non-null. The adapter is redrawn only when z is true.
     */
    public static void refreshAlbums(boolean z) {
        HashMap hiddenItems = MediaDatabase.sInstance.getHiddenItems();
        // The walk runs from the end so that a removal does not shift entries not yet checked.
        // Example: in [A, B, C] with B hidden, index 2 keeps C, index 1 removes B and index 0
        // keeps A. Walking forward, removing B at index 1 would move C to index 1, where it would
        // be skipped.
        for (int size = albumList.size() - 1; size >= 0; size--) {
            if (hiddenItems.containsKey(((ParcelableItemList) albumList.get(size)).id)) {
                albumList.remove(size);
            }
        }

        if (z) {
            GalleryAdapter2 manager = albumAdapter;
            if (manager != null) {
                manager.notifyDataSetChanged();
            }
        }

    }

    /**
     * Ignores negative positions and rows that are not albums. Outside selection mode it pauses
     * image requests and opens the album screen with the album and the pressed view's on-screen x
     * and y for the opening transition. In selection mode, a view tagged with a MediaItem2 toggles
     * that single item, and an untagged view toggles the album through onPositionSelected.
     */
    @Override
    public final void onAlbumClick(final int position, View v) {
        if (position >= 0 && albumList.get(position) instanceof ParcelableItemList) {
            if (!selectionMode) {
                currentSource = "Album";
                glideRequests.pauseRequests();
                ParcelableItemList albumItem = (ParcelableItemList) albumList.get(position);
                // Remembered so that onResume can scroll back to this album after the user
                // returns.
                lastOpenedAlbum = albumItem;
                Intent intent = new Intent(this, All_Main_Activity.class);
                intent.putExtra("extra_album", albumItem);
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                intent.putExtra("extra_transition_x", location[0]);
                intent.putExtra("extra_transition_y", location[1]);
                startActivity(intent);
            } else if (v.getTag() != null) {
                toggleMediaSelection((MediaItem2) v.getTag(), position);
            } else {
                onPositionSelected(position);
            }
        }
    }

    /**
     * Drops both the deferred album ids and the album media cache, so nothing queued earlier is
     * applied on the next resume.
     */
    @Override
    public final void onCleared() {
        pendingChanges.clear();
        MediaListCache.getInstance().albumMediaCache.clear();
    }

    /**
     * Enters selection mode with a 200 ms vibration and toggles the pressed entry.
     * clearSelection(true) keeps existing selections, so a long click on an entry that is already
     * selected deselects it. PhotoTrashHelper.pendingUris starts as a fresh empty list on each
     * long click.
     */
    @Override
    public final void onAlbumLongClick(final int position, View v) {
        PhotoTrashHelper.pendingUris = new ArrayList<>();
        vibrator.vibrate(VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE));
        setGestureThresholds(position);
        clearSelection(true);
        if (v.getTag() != null) {
            toggleMediaSelection((MediaItem2) v.getTag(), position);
        } else {
            onPositionSelected(position);
        }
    }

    /**
     * Every result replaces the shown albums; null (no media at all) leaves none. Null result: the
     * ad container is hidden. Empty result: the container is looked up again and shown only when
     * online, not purchased, and the remote flag is "yes".
     */
    @Override
    public final void onFilesLoaded(ArrayList albumList) {
        updateAlbumList(albumList);
        if (albumList != null) {
            if (!albumList.isEmpty()) {
                hideEmptyState();
            } else {
                addLayout = findViewById(R.id.add_lay);
                if (Glob_Gallery.isConnected(this) && !NetworkUtils.isPurchased(this)) {

                    if (Glob_Gallery.small_native_google_banner_show_main.equals("yes")) {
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
                }
            }
        } else if (addLayout != null) {
            addLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the stored language when one is set, loads the theme mode from "Theme_80" (default
     * 2, which follows the system) and applies its bar style. It records this activity in instance
     * before returning the layout id.
     */
    @Override
    public final int getLayoutResId() {
        String lang = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
        if (lang.length() != 0) {
            applyLanguage(this, lang);
        }
        ThemePrefs.init(this);
        if (ThemePrefs.preferences != null) {
            ThemePrefs.themeMode = ThemePrefs.preferences.getInt("Theme_80", 2);
            LazyItemProvider.applyBarStyle(ThemePrefs.themeMode);
        }
        instance = this;
        return R.layout.photo_fgact_main;
    }

    @Override
    public final String getToolbarTitle() {
        return getString(R.string.photo_gel_fg_album);
    }

    /**
     * The inherited selection toolbar and mainToolbar both send menu clicks to onMenuItemClick, so
     * one handler serves both menus. The recycler view is built only on the first call, guarded by
     * initialized, and its touch listener is a DispatchTouchListener bound to this activity.
     */
    @Override
    public final void setupViews() {
        super.setupViews();
        setupMenu();
        toolbar.setOnMenuItemClickListener(this);
        mainToolbar = findViewById(R.id.main_Toolbar);
        mainToolbar.setOnMenuItemClickListener(this);
        invalidateOptionsMenu();
        if (toolbar != null) {
            // AlbumsActivityTask case 0 is posted to the toolbar's message queue, so it runs after
            // the current setup step has returned.
            toolbar.post(new AlbumsActivityTask(this, 0));
        }
        if (!initialized) {
            setupRecyclerView();
            initialized = true;
        }
        scaleDetector = new ScaleGestureDetector(this, this);
        fastScrollView.getRecyclerView().setOnTouchListener(new DispatchTouchListener(this, 0));

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // The drawer icon sits on mainToolbar, which fades out while the selection toolbar is
        // shown.
        mainToolbar.setNavigationIcon(R.drawable.ic_dwader);
        mainToolbar.setNavigationOnClickListener(new DrawerMenuClickListener(this, 15));
    }

    @Override
    public final void setupData() {
        ThemePrefs.init(this);

        if (ThemePrefs.preferences != null) {
            ThemePrefs.themeMode = ThemePrefs.preferences.getInt("Theme_80", 2);
            LazyItemProvider.applyBarStyle(ThemePrefs.themeMode);
        }
        menuImage = findViewById(R.id.imgMenu);

        // Only theme mode 2 sets the colors here. Other modes, and system night modes other than
        // plainly yes or no, leave the previous values.
        switch (ThemePrefs.themeMode) {
            case 2:
                // Follow the system night mode
                UiModeManager um = (UiModeManager) getSystemService(UI_MODE_SERVICE);
                int currentNightMode1 = um.getNightMode();
                switch (currentNightMode1) {
                    case UiModeManager.MODE_NIGHT_NO:
                        toolbarColor = getResources().getColor(R.color.white);
                        textColor = getResources().getColor(R.color.white);
                        break;
                    case UiModeManager.MODE_NIGHT_YES:
                        toolbarColor = getResources().getColor(R.color.b2);
                        textColor = getResources().getColor(R.color.b2);
                        break;
                }
                break;
        }

        fastScrollView = findViewById(R.id.rec_view);
        // The list may have been hidden after a refused request in onRequestPermissionsResult, so
        // it is made visible again before loading.
        if (hasStoragePermission()) {

            if (fastScrollView.getVisibility() == View.GONE) {
                fastScrollView.setVisibility(View.VISIBLE);
            }
            showAd();

        } else {
            requestStoragePermission();
        }

    }

    /**
     * Reloads the album list the same way showAd does.
     */
    public final void reloadData() {
        showAd();
    }

    /**
     * Redraws every row; clearSelection(false) calls it after emptying the selection, so that no
     * row keeps its checked look.
     */
    @Override
    public final void onReset() {
        albumAdapter.notifyDataSetChanged();
    }

    /**
     * Toggles the album at position in selectedItems and rebuilds the selection title and the
     * rename item. First, when the first selected value is a single item whose folderName equals
     * an album's id, that item is replaced in the map by its album. The title counts files, not
     * entries. Example: one selected album holding 12 files gives countSelectedItems 12, so the
     * items string gets "12"; with one album and one entry, the single-album string wraps it with
     * "1".
     */
    @Override
    public final void onPositionSelected(int position) {
        if (selectedItems != null && !selectedItems.isEmpty()) {
            Object firstValue = selectedItems.values().toArray()[0];
            if (firstValue instanceof MediaItem2) {
                MediaItem2 mediaItem = (MediaItem2) firstValue;
                if (mediaItem.folderName != null) {
                    if (Albums_Activity_Pho.albumList != null) {
                        for (Object obj : Albums_Activity_Pho.albumList) {
                            ParcelableItemList album = (ParcelableItemList) obj;
                            if (album != null && Objects.equals(album.id, mediaItem.folderName)) {
                                if (mediaItem.id != null && album.id != null) {
                                    selectedItems.remove(mediaItem.id);
                                    selectedItems.put(album.id, album);
                                    albumAdapter.notifyDataSetChanged();
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }
        // A null albumList or an out-of-range position skips the toggle and the title, but the
        // rename-item update below still runs.
        if (Albums_Activity_Pho.albumList != null && position >= 0 && position < Albums_Activity_Pho.albumList.size()) {
            ParcelableItemList album = (ParcelableItemList) Albums_Activity_Pho.albumList.get(position);

            if (album != null && album.id != null) {
                if (selectedItems.containsKey(album.id)) {
                    selectedItems.remove(album.id);
                } else {
                    selectedItems.put(album.id, album);
                }
            }
            albumAdapter.notifyItemChanged(position);
            int totalSelectedItems = countSelectedItems();
            // Marks the selection as album-based; on Android R and later with trash enabled, the
            // delete action checks this value.
            PhotoTrashHelper.lastMessage = "Album";
            String subtitle;

            if (totalSelectedItems <= 1) {
                subtitle = getString(R.string.photo_gel_fg_single_item, String.valueOf(totalSelectedItems));
            } else {
                subtitle = getString(R.string.photo_gel_fg_multi_items, String.valueOf(totalSelectedItems));
            }

            int totalSelectedAlbums = countAlbums();
            if (totalSelectedAlbums > 0) {
                // The album string is chosen by the number of selected entries, not by the number
                // of albums: one album plus one loose item is two entries and takes the multi
                // form.
                if (selectedItems.size() <= 1) {
                    subtitle = getString(R.string.photo_gel_fg_album_single, String.valueOf(totalSelectedAlbums), subtitle);
                } else {
                    subtitle = getString(R.string.photo_gel_fg_album_multi, String.valueOf(totalSelectedAlbums), subtitle);
                }
            }

            toolbar.setTitle(subtitle);
        }

        // Rename (menu id 123322) is offered only when exactly one album is selected and its
        // description is not the camera path. The item is removed before it is added, so repeated
        // toggles do not add it twice. An empty selection while in selection mode ends selection
        // mode.
        if (selectedItems.size() == 1) {
            Object selectedItem = selectedItems.values().toArray()[0];

            if (!(selectedItem instanceof ParcelableItemList)) {
                toolbar.getMenu().removeItem(123322);
                return;
            }

            ParcelableItemList folder = (ParcelableItemList) selectedItem;
            toolbar.getMenu().removeItem(123322);
            if (folder.description != null && !folder.description.equals(StorageFileUtils.cameraPath)) {
                toolbar.getMenu().add(0, 123322, 0, R.string.photo_gel_fg_rename).setIcon(R.drawable.renameee);
            }
        } else if (selectedItems.isEmpty() && selectionMode) {
            clearSelection(false);
        } else {
            toolbar.getMenu().removeItem(123322);
        }
    }

    /**
     * true enters selection mode: the drawer locks closed, the selection toolbar shows and
     * mainToolbar fades out. false does the reverse, empties selectedItems and redraws all rows.
     * Entering keeps any current selection, and selectionMode is updated last.
     */
    @Override
    public final void clearSelection(boolean isvisible) {
        if (isvisible) {
            if (drawerLayout != null) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        } else {
            if (drawerLayout != null) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
        }

        toolbar.setVisibility(isvisible ? View.VISIBLE : View.GONE);
        mainToolbar.animate().alpha(isvisible ? 0.0f : 1.0f);

        if (!isvisible) {
            selectedItems.clear();
            onReset();
        }

        selectionMode = isvisible;
    }

    /**
     * Loads the album list (mode 0) through MediaLoadDispatcher under this class's name; onDestroy
     * cancels the same key.
     */
    public final void showAd() {
        MediaLoadDispatcher.INSTANCE.dispatch(Albums_Activity_Pho.class.getName(), null, 0, 0, this);
    }

    /**
     * Counts media files, not entries. A selected album adds its count (position). A selected single
     * item adds 1 unless its album is also selected. Example: album A (10 items), album B (5), one
     * item of A and one item of C give 10 + 5 + 0 + 1 = 16.
     */
    public final int countSelectedItems() {
        HashSet albumIds = new HashSet<>();
        ArrayList items = new ArrayList<>(selectedItems.values());
        ArrayList mediaItems = new ArrayList<>();
        int count = 0;
        for (Object obj : items) {
            GalleryItemSet entry = (GalleryItemSet) obj;
            if (entry instanceof ParcelableItemList) {
                ParcelableItemList album = (ParcelableItemList) entry;
                count += album.position;
                albumIds.add(album.id);
                continue;
            }
            mediaItems.add(entry);
        }
        // Media of an album that is itself selected is already counted with that album
        for (Object obj : mediaItems) {
            GalleryItemSet entry = (GalleryItemSet) obj;
            if (entry instanceof MediaItem2 && !albumIds.contains(((MediaItem2) entry).folderName)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Both permissions of the pair must be granted. On Android 13 (TIRAMISU) and later these are
     * the image and video media permissions; before that, read and write external storage. If
     * either is missing the result is false, and the callers then request both.
     */
    public final boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int imagePermission = ColorCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES");
            int videoPermission = ColorCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VIDEO");
            return imagePermission == PackageManager.PERMISSION_GRANTED && videoPermission == PackageManager.PERMISSION_GRANTED;
        } else {
            int readPermission = ColorCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
            int writePermission = ColorCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
            return readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Builds a new centered dialog on each call, full width with wrapped height and cancelable by
     * Back or an outside touch. Its download and cancel buttons go to DrawerMenuClickListener
     * cases 13 and 14. It is shown only while the activity is neither finishing nor destroyed,
     * because showing a dialog on a window that is gone throws.
     */
    public final void showWallpaperDialog() {
        this.wallpaperDialog = new Dialog(this, R.style.BottomSheetDialog22);
        this.wallpaperDialog.setContentView(R.layout.dialog_wp);
        WindowUtils.setWindowColor(0, this.wallpaperDialog.getWindow());
        this.wallpaperDialog.getWindow().setLayout(-1, -2);
        this.wallpaperDialog.setCancelable(true);
        this.wallpaperDialog.setCanceledOnTouchOutside(true);
        this.wallpaperDialog.getWindow().setGravity(Gravity.CENTER);
        this.wallpaperDialog.findViewById(R.id.download).setOnClickListener(new DrawerMenuClickListener(this, 13));
        this.wallpaperDialog.findViewById(R.id.cancel).setOnClickListener(new DrawerMenuClickListener(this, 14));
        WindowUtils.setWindowColor(0, this.wallpaperDialog.getWindow());
        this.wallpaperDialog.getWindow().setLayout(-1, -2);
        if (!isFinishing() && !isDestroyed()) {
            if (this.wallpaperDialog != null && !this.wallpaperDialog.isShowing()) {
                this.wallpaperDialog.show();
            }
        }
    }

    /**
     * Counts the album entries among the selected values; single items are not counted. Example:
     * two albums and three loose items give 2.
     */
    public final int countAlbums() {
        int count = 0;
        for (Iterator iterator = new ArrayList<>(selectedItems.values()).iterator(); iterator.hasNext();) {
            GalleryItemSet entry = (GalleryItemSet) iterator.next();
            if (entry instanceof ParcelableItemList) {
                count++;
            }
        }
        return count;
    }

    /**
     * Converts density-independent pixels to whole pixels with the display's density, and the cast
     * truncates. Example: at density 2.625, 20 dp is 52.5 and becomes 52.
     */
    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Shows the permission explanation dialog, kept in the static permissionDialog, and wires its
     * allow and close buttons to DrawerMenuClickListener cases 19 and 20. Back and outside touches
     * are disabled, so only those buttons close it.
     */
    public final void showPermissionDialog(Context context) {
        permissionDialog = new Dialog(context, R.style.BottomSheetDialogTheme);
        permissionDialog.setContentView(R.layout.parmision1);
        permissionDialog.getWindow().setLayout(-1, -2);
        WindowUtils.setWindowColor(0, permissionDialog.getWindow());
        permissionDialog.setCancelable(false);
        permissionDialog.setCanceledOnTouchOutside(false);
        permissionDialog.getWindow().setGravity(Gravity.CENTER);
        if (!isFinishing() && !isDestroyed()) {
            if (permissionDialog != null && !permissionDialog.isShowing()) {
                permissionDialog.show();
            }
        }
        String lang = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
        if (lang.length() != 0) {
            applyLanguage(this, lang);
        }
        LinearLayout allowButton = permissionDialog.findViewById(R.id.clickallow);
        ImageView closeButton = permissionDialog.findViewById(R.id.closeallow);
        allowButton.setOnClickListener(new DrawerMenuClickListener(this, 19));
        closeButton.setOnClickListener(new DrawerMenuClickListener(this, 20));
    }

    /**
     * Rebuilds the selection toolbar's menu from scratch, so repeated calls do not stack items.
     * Grid mode (album type 2) gets the grid menu and any other type the list menu.
     * setOptionalIconsVisible on the appcompat MenuBuilder makes icons show in the overflow as
     * well.
     */
    public final void setupMenu() {
        toolbar.getMenu().clear();
        if (toolbar.getMenu() instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) toolbar.getMenu();
            m.setOptionalIconsVisible(true);
        }
        if (AppSettings.getAlbumType() == 2) {
            toolbar.inflateMenu(R.menu.photo_fgam_main);

        } else {
            toolbar.inflateMenu(R.menu.photo_fgam_main_list);
        }
    }

    /**
     * Splits the entries into albums and single items. Albums are removed from the adapter's own
     * item list, with one removal notice per row. Single items only cause their albums' caches to
     * be cleared through clearCacheFor. Selection mode ends afterwards, and the files themselves
     * are not touched here.
     */
    public final void deleteSelectedAlbums(ArrayList list) {
        ArrayList folders = new ArrayList();
        ArrayList paths = new ArrayList();

        for (Object obj : list) {
            GalleryItemSet entry = (GalleryItemSet) obj;
            if (entry instanceof ParcelableItemList) {
                folders.add((ParcelableItemList) entry);
                continue;
            }
            paths.add((MediaItem2) entry);
        }

        GalleryAdapter2 adapter = albumAdapter;
        if (folders.size() > 0) {
            ArrayList adapterItems = adapter.items;
            if (adapterItems != null) {
                // Each folder's index is read just before it is removed, and that single row is
                // notified.
                for (Object folder : folders) {
                    // Example: with items [A, B, C, D] and B and D to remove, B is found at 1 and
                    // removed, giving [A, C, D]. D is then found at 2 rather than at its old index
                    // 3.
                    int index = adapterItems.indexOf(folder);
                    if (index >= 0) {
                        adapterItems.remove(index);
                        adapter.notifyItemRemoved(index);
                    }
                }
            }
        }
        // Collect the albums of the remaining media items so they get refreshed
        HashSet pathsSet = new HashSet<>();
        // The set holds each album once, however many of its items were selected.
        for (Object obj : paths) {
            MediaItem2 mediaItem = (MediaItem2) obj;
            if (!pathsSet.contains(mediaItem.folderName)) {
                pathsSet.add(mediaItem.folderName);
            }
        }
        albumAdapter.clearCacheFor(pathsSet);
        clearSelection(false);
    }

    /**
     * Builds a new adapter and layout manager for the current album type. Grid (type 2) uses the
     * custom grid manager, with the adapter's span count for the configuration and a span-size
     * lookup; other types use a vertical linear list. The new adapter shows data only after a
     * later setItems, which is why setGridColumns and onResume call updateAlbumList after
     * rebuilding.
     */
    public final void setupRecyclerView() {
        fastScrollView = findViewById(R.id.rec_view);
        // setupViews runs from the base onCreate, before this onCreate looks these views up.
        progressBar = findViewById(R.id.progressbar_tt);
        titleText = findViewById(R.id.tvTitle);
        scrollImage = findViewById(R.id.imageview_scroll);
        if (AppSettings.getAlbumType() == 2) {
            albumAdapter = new GalleryAdapter2(activity, glideRequests, getResources().getConfiguration(), true, this, progressBar, titleText);
            int spanCount = albumAdapter.calculateSpanCount(getResources().getConfiguration());
            gridLayoutManager = new Photo_Gall_Cost_GridLM(this, spanCount);
            fastScrollView.getRecyclerView().setHasFixedSize(true);
            // Up to 19 off-screen rows are kept ready for reuse. setHasFixedSize tells the
            // recycler view that adapter changes do not alter its own size.
            fastScrollView.getRecyclerView().setItemViewCacheSize(19);
            if (gridLayoutManager != null) {
                fastScrollView.setLayoutManager(gridLayoutManager);
                gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, 0));
            } else {
                fastScrollView.setLayoutManager(new GridLayoutManager(this, 3));
            }
        } else {
            GalleryAdapter2 listAdapter = new GalleryAdapter2(activity, glideRequests, getResources().getConfiguration(), true, this);
            listAdapter.progressBar = progressBar;
            listAdapter.emptyView = titleText;
            albumAdapter = listAdapter;
            fastScrollView.getRecyclerView().setHasFixedSize(true);
            fastScrollView.getRecyclerView().setItemViewCacheSize(19);
            fastScrollView.setLayoutManager(new LinearLayoutManager(this));
        }
        // DispatchRunnable case 5 runs once, 5 seconds after each build, on this thread's looper.
        new Handler().postDelayed(new DispatchRunnable(this, 5), 5000L);
        // The adapter receives the very same selection map, so rows read their checked state from
        // it without a copy.
        albumAdapter.sectionIndex = selectedItems;
        fastScrollView.setAdapter(albumAdapter);
        scrollImage.setOnClickListener(new DrawerMenuClickListener(this, 16));
        scrollImage.setVisibility(View.GONE);

        // The previous scroll listener is removed before the new one is added, so rebuilding does
        // not leave several listeners reacting to each scroll.
        if (scrollListener != null) {
            fastScrollView.getRecyclerView().removeOnScrollListener(scrollListener);
        }
        scrollListener = new ScrollListener(this, 0);
        fastScrollView.getRecyclerView().addOnScrollListener(scrollListener);

    }

    /**
     * Builds a Locale from the language code and pushes it into the given activity's resources
     * configuration, so strings looked up afterwards come from that language.
     */
    public final void applyLanguage(Activity activity2, String str) {
        Locale locale = AnalyticsLogger.getLocale(str);
        Resources resources = activity2.getResources();
        Configuration configuration = resources.getConfiguration();
        AnalyticsLogger.updateConfiguration(configuration, locale, resources, configuration);
    }

    /**
     * Shows the given list, turning null into an empty list. For a non-empty list, the ad
     * container is shown only when the device is online, nothing is purchased and the remote
     * banner flag is "yes"; an empty list leaves the container as it is. The list object itself
     * becomes albumList, so refreshAlbums also removes hidden albums from the caller's list.
     */
    public final void updateAlbumList(ArrayList list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (list.size() > 0) {
            if (Glob_Gallery.isConnected(this) && !NetworkUtils.isPurchased(this)) {

                if (Glob_Gallery.small_native_google_banner_show_main.equals("yes")) {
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
            }
        }

        Albums_Activity_Pho.albumList = list;
        // Hidden albums are removed only when the user has not chosen to see them.
        if (!showHiddenAlbums && list.size() > 0) {
            refreshAlbums(false);
        }
        if (albumAdapter != null) {
            albumAdapter.setItems(Albums_Activity_Pho.albumList);
        }
    }

    /**
     * Asks for both permissions of the pair with request code 1011, and the answer arrives in
     * onRequestPermissionsResult. On Android 13 and later the image and video media permissions
     * are requested; before that, write and read external storage.
     */
    public final void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_MEDIA_IMAGES")) {
                ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_MEDIA_VIDEO");
            }
            ActivityCompat.requestPermissions(this,
                    new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}, 1011);
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE");
            }
            ActivityCompat.requestPermissions(this,
                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 1011);
        }
    }

    /**
     * Toggles one media item in selectedItems, keyed by its id, redraws its row and rebuilds the
     * title the way onPositionSelected does. Example: one album of 10 files plus this item from
     * another album gives a count of 11, one album and two entries. The multi-album string
     * therefore wraps the "11" items string with "1".
     */
    public final void toggleMediaSelection(MediaItem2 item, int position) {
        if (selectedItems.containsKey(item.id)) {
            selectedItems.remove(item.id);
        } else {
            selectedItems.put(item.id, item);
        }
        albumAdapter.notifyItemChanged(position);

        int totalSelectedItems = countSelectedItems();
        String subtitle;

        if (totalSelectedItems <= 1) {
            subtitle = getString(R.string.photo_gel_fg_single_item, String.valueOf(totalSelectedItems));
        } else {
            subtitle = getString(R.string.photo_gel_fg_multi_items, String.valueOf(totalSelectedItems));
        }

        int totalSelectedAlbums = countAlbums();
        if (totalSelectedAlbums > 0) {
            if (selectedItems.size() <= 1) {
                subtitle = getString(R.string.photo_gel_fg_album_single, String.valueOf(totalSelectedAlbums), subtitle);
            } else {
                subtitle = getString(R.string.photo_gel_fg_album_multi, String.valueOf(totalSelectedAlbums), subtitle);
            }
        }

        toolbar.setTitle(subtitle);
    }

    /**
     * Runs on every path that finds storage access granted. The first time, while
     * "key_pref_rate_time" is still 0, it stores the current time there. It then starts loadAlbums
     * with the application instance as context and calls setupData, which also starts showAd.
     */
    public final void onPermissionGranted() {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("id_album_layout", ViewStateUtils.layoutModeName(AppSettings.getAlbumType()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        long lastRateTime = ((SharedPreferences) PreferenceStore.instance.preferences).getLong("key_pref_rate_time", 0L);

        if (lastRateTime == 0L) {
            // Update last rate time
            long currentTime = System.currentTimeMillis();
            SharedPreferences.Editor editor = ((SharedPreferences) PreferenceStore.instance.preferences).edit();
            editor.putLong("key_pref_rate_time", currentTime);
            editor.apply();
        }
        loadAlbums(Photo_Gall_Gallery_App.instance);
        setupData();
        if (hasStoragePermission()) {
            fastScrollView = findViewById(R.id.rec_view);

            if (fastScrollView.getVisibility() == View.GONE) {
                fastScrollView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Runs on the main thread for each content-change event and does nothing while DialogHelper
     * reports a dialog as showing. An id that no album in albumList matches under
     * ContentFilterPredicate means the list itself is out of date and needs a full reload;
     * otherwise, clearing the named albums' caches is enough. While paused, the reload is recorded
     * in reloadPending and the cache clears are queued in pendingChanges.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void event_content_resolver_changed(ChangedIdsEvent event) {
        if (!DialogHelper.getInstance().showing) {
            if (event.changedIds.size() != 0) {
                HashSet ids = event.changedIds;

                boolean missing = false;
                for (Object id : ids) {
                    if (albumList.stream().noneMatch(new ContentFilterPredicate((String) id, 0))) {
                        missing = true;
                        break;
                    }
                }

                // The reload is debounced: earlier posts are removed and a new one is posted 300
                // ms out. Events arriving 100 ms apart therefore yield a single reload, 300 ms
                // after the last one.
                if (!paused) {
                    if (missing) {
                        if (refreshHandler != null) {
                            refreshHandler.removeCallbacks(refreshRunnable);
                            refreshHandler.removeCallbacksAndMessages(null);
                        }
                        refreshHandler = new Handler();
                        refreshHandler.postDelayed(refreshRunnable, 300L);
                    } else {
                        albumAdapter.clearCacheFor(ids);
                    }
                } else if (missing) {
                    reloadPending = true;
                } else {
                    pendingChanges.addAll(ids);
                }
            } else if (pendingChanges.size() == 0) {
                if (!paused) {
                    if (refreshHandler != null) {
                        refreshHandler.removeCallbacks(refreshRunnable);
                        refreshHandler.removeCallbacksAndMessages(null);
                    }
                    refreshHandler = new Handler();
                    refreshHandler.postDelayed(refreshRunnable, 300L);
                } else {
                    reloadPending = true;
                }
            }
        }
    }

    /**
     * Switches the grid to the given number of columns during a pinch, saves the choice as
     * "key_pref_column_album", then rebuilds and refills the recycler view. A count above
     * col_album2 is taken as a landscape value and halved before saving. Example: with col_album1
     * = 3 and col_album2 = 4, landscape 8 saves 4 and landscape 6 saves 3, while portrait counts
     * are saved unchanged.
     */
    public final void setGridColumns(int columns) {
        isScaling = true;
        if (gridLayoutManager != null) gridLayoutManager.setSpanCount(columns);
        int savedColumns = columns > getResources().getInteger(R.integer.col_album2) ? columns / 2 : columns;
        SharedPreferences.Editor editor = ((SharedPreferences) PreferenceStore.instance.preferences).edit();
        editor.putInt("key_pref_column_album", savedColumns);
        editor.apply();
        setupRecyclerView();
        updateAlbumList(albumList);
    }

    /**
     * Handles two request codes. With 1011 and access granted, the list is shown and loaded;
     * without access, the permissions are requested again. With 1001 and RESULT_OK, the pending
     * action's outcome is applied and selection mode ends. With 1001 and RESULT_CANCELED, every
     * action except delete shows a dialog asking the user to allow access.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 1011) {
            if (hasStoragePermission()) {
                fastScrollView = findViewById(R.id.rec_view);

                if (fastScrollView.getVisibility() == View.GONE) {
                    fastScrollView.setVisibility(View.VISIBLE);
                }
                onPermissionGranted();
                showAd();
            } else {
                requestStoragePermission();
            }

        }
        if (i == 1001 && i2 == Activity.RESULT_OK) {

            if (pendingAction.equals("delete")) {
                if (AppSettings.isTrashEnabled()) {
                    // With trash enabled, the nine parallel lists from PhotoDetailAlbumActivity
                    // each hold one field per deleted file, and index i1 of every list describes
                    // the same file. Trash rows are written only when all nine lists have the same
                    // length, so a mismatch writes none rather than mixing fields of different
                    // files.
                    int sizeToDelete = PhotoDetailAlbumActivity.pathListA.size();
                    if (PhotoDetailAlbumActivity.pathListB.size() == sizeToDelete &&
                            PhotoDetailAlbumActivity.pathListC.size() == sizeToDelete &&
                            PhotoDetailAlbumActivity.pathListD.size() == sizeToDelete &&
                            PhotoDetailAlbumActivity.pathListE.size() == sizeToDelete &&
                            PhotoDetailAlbumActivity.pathListF.size() == sizeToDelete &&
                            PhotoDetailAlbumActivity.pathListG.size() == sizeToDelete &&
                            PhotoDetailAlbumActivity.pathListH.size() == sizeToDelete &&
                            PhotoDetailAlbumActivity.pathListI.size() == sizeToDelete) {
                        for (int i1 = 0; i1 < sizeToDelete; i1++) {
                            String fileName = (String) PhotoDetailAlbumActivity.pathListA.get(i1);
                            String folderName = (String) PhotoDetailAlbumActivity.pathListB.get(i1);
                            Long dateAdded = (Long) PhotoDetailAlbumActivity.pathListC.get(i1);
                            String path = (String) PhotoDetailAlbumActivity.pathListD.get(i1);
                            MediaType2 mediaType = (MediaType2) PhotoDetailAlbumActivity.pathListE.get(i1);
                            Integer width = (Integer) PhotoDetailAlbumActivity.pathListF.get(i1);
                            Integer height = (Integer) PhotoDetailAlbumActivity.pathListG.get(i1);
                            Long fileSize = (Long) PhotoDetailAlbumActivity.pathListH.get(i1);
                            String mimeType = (String) PhotoDetailAlbumActivity.pathListI.get(i1);
                            MediaDatabase.sInstance.insertTrash(fileName, folderName, dateAdded, path, mediaType, width, height, fileSize, mimeType);
                        }
                    }
                }

            } else if (pendingAction.equals("rename")) {
                Toast.makeText(this, getResources().getString(R.string.photo_gel_rename_successfully), Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(this, getResources().getString(R.string.photo_gel_move_to_secure_successfully), Toast.LENGTH_SHORT).show();

            }
            // Cleared so that the next 1001 result starts with no action unless one is set again.
            pendingAction = "";
            clearSelection(false);
            if (selectedItems.size() == 0) {
                albumAdapter.notifyDataSetChanged();
            }

        }
        if (i == 1001 && i2 == Activity.RESULT_CANCELED) {
            if (pendingAction.equals("delete")) {
                if (AppSettings.isTrashEnabled()) {
                    getString(R.string.photo_gel_move_to_trash_album);
                } else {
                    getString(R.string.photo_gel_delete_album);
                }
                return;
            }
            // Only rename and the move-to-secure action reach this dialog. Its message is the
            // access prompt followed by the action's title.
            String rTitle;
            if (pendingAction.equals("rename")) {
                rTitle = getString(R.string.photo_gel_rename_album);
            } else {
                rTitle = getString(R.string.photo_gel_move_to_secure_album);
            }
            Dialog dialog = new Dialog(this, R.style.BottomSheetDialog22);

            View view = View.inflate(this, R.layout.photo_fg_access_dialog, null);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvmsg = view.findViewById(R.id.tv_msg);
            TextView tvOk = view.findViewById(R.id.tv_ok);
            ImageView closebutton = view.findViewById(R.id.closebutton);

            tvTitle.setText(rTitle);
            String msg = getString(R.string.photo_gel_give_allow_to_access) + rTitle;
            tvmsg.setText(msg);

            tvOk.setOnClickListener(new DeleteConfirmListener(this, dialog, 0));
            closebutton.setOnClickListener(new DeleteConfirmListener(this, dialog, 1));

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (!this.isFinishing() && !this.isDestroyed()) {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }

        }

    }

    /**
     * Back does not call super. An open drawer is closed; otherwise selection mode is left.
     * Failing both, the all-photos screen opens with a synthetic album whose id is
     * "albumPictureID", and this activity stays in the back stack.
     */
    @Override
    public final void onBackPressed() {
        drawerLayout = findViewById(R.id.drawer_layout);
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawers();
        } else {
            if (selectionMode) {
                clearSelection(false);
            } else {
                Intent intent = new Intent(Albums_Activity_Pho.this, Pho_Gall_ACT_Detail_Alb_Full.class);
                currentSource = "AllPicture";
                ParcelableItemList item = new ParcelableItemList();
                item.id = "albumPictureID";
                item.name = getString(R.string.Photos__);
                intent.putExtra("extra_album", item);
                startActivity(intent);
                if (Photo_Gall_Gallery_App.analytics != null) {
                    AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "albums_ACT_Pho_onBackPressed");
                }
            }
        }
    }

    /**
     * Lets the adapter recompute its span count for the new orientation or size and redraw every
     * row. In grid mode, the current layout manager then takes the adapter's new spanCount.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        fastScrollView = findViewById(R.id.rec_view);
        if (fastScrollView != null && Albums_Activity_Pho.albumAdapter != null) {
            Albums_Activity_Pho.albumAdapter.updateSpanCount(newConfig);
            Albums_Activity_Pho.albumAdapter.notifyDataSetChanged();

            if (AppSettings.getAlbumType() == 2) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) fastScrollView.getLayoutManager();
                gridLayoutManager.setSpanCount(Albums_Activity_Pho.albumAdapter.spanCount);
            }
        }
    }

    /**
     * Registers for events, applies theme, language and night-mode colors, and creates the paywall
     * helper, vibrator and loading dialog. It then schedules the images content job, finds and
     * wires the drawer rows, and either loads albums or requests permission. Last, it fills the
     * native ad area and records analytics.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content changes (ChangedIdsEvent) reach event_content_resolver_changed until onDestroy.
        EventBus.getDefault().register(this);

        ThemePrefs.init(this);
        if (ThemePrefs.preferences != null) {
            ThemePrefs.themeMode = ThemePrefs.preferences.getInt("Theme_80", 2);
            LazyItemProvider.applyBarStyle(ThemePrefs.themeMode);
        }
        Window window = getWindow();

        if (window != null) {
            LazyItemProvider.setLightStatusBars(window, false);
        }
        View rootView = findViewById(R.id.rootView);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new PreferencesSerializer(24));

        switch (ThemePrefs.themeMode) {
            case 2:
                // Follow the system night mode
                UiModeManager um = (UiModeManager) getSystemService(UI_MODE_SERVICE);
                int currentNightMode1 = um.getNightMode();
                switch (currentNightMode1) {
                    case UiModeManager.MODE_NIGHT_NO:
                        toolbarColor = getResources().getColor(R.color.white);
                        textColor = getResources().getColor(R.color.white);
                        break;
                    case UiModeManager.MODE_NIGHT_YES:
                        toolbarColor = getResources().getColor(R.color.b2);
                        textColor = getResources().getColor(R.color.b2);
                        break;
                }
                break;
        }

        String lang = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
        if (lang.length() != 0) {
            applyLanguage(this, lang);
        }

        paywallHelper = new PaywallHost(this);
        this.vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        loadingDialog = new Dialog(this);
        Objects.requireNonNull(loadingDialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        WindowUtils.setWindowColor(0, loadingDialog.getWindow());
        loadingDialog.setContentView(R.layout.dialog_loading);
        loadingDialog.setCancelable(false);

        // Read once here; onResume compares it with the preference again to catch a change made
        // while this screen was in the background.
        showHiddenAlbums = ((SharedPreferences) PreferenceStore.instance.preferences).getBoolean("prefIsShowHiddenAlbum", false);
        // Schedules the job described by Pho_Gall_Images_Cont_Service.jobInfo; onDestroy cancels
        // job id 1000.
        getSystemService(JobScheduler.class).schedule(Pho_Gall_Images_Cont_Service.jobInfo);

        navView = findViewById(R.id.navView);
        drawerLayout = findViewById(R.id.drawer_layout);
        itemPicLayout = findViewById(R.id.itemPic);
        itemVideoLayout = findViewById(R.id.itemLVideo);
        itemMemoriesLayout = findViewById(R.id.itemmemoris);
        itemAlbumLayout = findViewById(R.id.itemalbum);
        navWpLayout = findViewById(R.id.nav_wp);
        removeAdsLayout = findViewById(R.id.rlRemoveAds);
        tabPicLayout = findViewById(R.id.iv_tabpic);
        tabVideoLayout = findViewById(R.id.iv_tabvideo);
        tabAlbumLayout = findViewById(R.id.iv_tabalbm);

        navRemoveFileLayout = findViewById(R.id.navRemovefile);
        closeIcon = findViewById(R.id.ic_close);
        titleText = findViewById(R.id.tvTitle);
        hideClickLayout = findViewById(R.id.hideclick);
        navShareLayout = findViewById(R.id.nav_share);
        this.rootView = findViewById(R.id.rootView);
        insetLayout = findViewById(R.id.inout);
        navRateLayout = findViewById(R.id.nav_rate);
        navSettingLayout = findViewById(R.id.nav_setting);
        themeClickLayout = findViewById(R.id.theme_click);
        langClickLayout = findViewById(R.id.lang_click);
        navPpLayout = findViewById(R.id.nav_pp);
        navFeedLayout = findViewById(R.id.nav_feed);
        navLikeLayout = findViewById(R.id.nav_like);
        picClose2Layout = findViewById(R.id.pic_close2);
        imgClose2Layout = findViewById(R.id.imgclose2);
        unTabMemoriesLayout = findViewById(R.id.iv_unTabMemories);
        tabMemoriesLayout = findViewById(R.id.iv_tabMemories);
        videosClose2Layout = findViewById(R.id.videosclose2);
        addLayout = findViewById(R.id.add_lay);
        versionText = findViewById(R.id.viriontext);
        trashBinLayout = findViewById(R.id.trashbin);
        progressBar = findViewById(R.id.progressbar_tt);
        fastScrollView = findViewById(R.id.rec_view);
        scrollImage = findViewById(R.id.imageview_scroll);

        tabPicLayout.setVisibility(View.GONE);
        tabVideoLayout.setVisibility(View.GONE);
        tabAlbumLayout.setVisibility(View.VISIBLE);
        picClose2Layout.setVisibility(View.GONE);
        imgClose2Layout.setVisibility(View.VISIBLE);
        videosClose2Layout.setVisibility(View.VISIBLE);
        unTabMemoriesLayout.setVisibility(View.VISIBLE);
        tabMemoriesLayout.setVisibility(View.GONE);
        Splash_Activity_Pho.splashFirstLaunch = true;
        titleText.setVisibility(View.GONE);
        // The status and navigation bar heights come from the platform's own dimension resources,
        // or 0 when a resource is absent. They pad the inset layout so its content clears both
        // bars.
        int statusBarHeight = 0;
        int statusBarResourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarResourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(statusBarResourceId);
        }
        int navigationBarHeight = 0;
        int navigationBarResourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (navigationBarResourceId > 0) {
            navigationBarHeight = getResources().getDimensionPixelSize(navigationBarResourceId);
        }
        insetLayout.setPadding(0, statusBarHeight, 0, navigationBarHeight);
        // registerForActivityResult must be called before the activity reaches STARTED, so the
        // camera launcher is registered here rather than when the camera item is tapped.
        this.cameraLauncher = registerForActivityResult(new ContentPickerContract(2), new ActivityResultHandler(this, 0));
        drawerLayout.addDrawerListener(new DrawerStatusBarListener(this, 0));
        // The drawer panel is widened to the full screen width in pixels.
        ViewGroup.LayoutParams layoutParams = navView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        navView.setLayoutParams(layoutParams);
        itemPicLayout.setOnClickListener(new DrawerMenuClickListener(this, 21));
        itemVideoLayout.setOnClickListener(new DrawerMenuClickListener(this, 22));
        itemMemoriesLayout.setOnClickListener(new DrawerMenuClickListener(this, 23));
        itemAlbumLayout.setOnClickListener(new DrawerMenuClickListener(this, 24));
        navLikeLayout.setOnClickListener(new DrawerMenuClickListener(this, 25));
        trashBinLayout.setOnClickListener(new DrawerMenuClickListener(this, 26));
        navWpLayout.setOnClickListener(new DrawerMenuClickListener(this, 0));
        // Buyers do not see the remove-ads row, though its click listener is still set.
        if (NetworkUtils.isPurchased(this)) {
            removeAdsLayout.setVisibility(View.GONE);
        }
        removeAdsLayout.setOnClickListener(new DrawerMenuClickListener(this, 1));

        hideClickLayout.setOnClickListener(new DrawerMenuClickListener(this, 2));
        closeIcon.setOnClickListener(new DrawerMenuClickListener(this, 3));
        navRemoveFileLayout.setOnClickListener(new DrawerMenuClickListener(this, 4));
        navShareLayout.setOnClickListener(new DrawerMenuClickListener(this, 5));
        navRateLayout.setOnClickListener(new DrawerMenuClickListener(this, 6));
        navSettingLayout.setOnClickListener(new DrawerMenuClickListener(this, 7));
        themeClickLayout.setOnClickListener(new DrawerMenuClickListener(this, 8));
        langClickLayout.setOnClickListener(new DrawerMenuClickListener(this, 9));
        navPpLayout.setOnClickListener(new DrawerMenuClickListener(this, 10));
        navFeedLayout.setOnClickListener(new ClickHandler2(this, 0));

        // With access already granted, the list loads right away; otherwise the system prompt
        // appears and the load waits for onRequestPermissionsResult.
        if (hasStoragePermission()) {

            fastScrollView = findViewById(R.id.rec_view);
            if (fastScrollView.getVisibility() == View.GONE) {
                fastScrollView.setVisibility(View.VISIBLE);
            }

            onPermissionGranted();

        } else {
            requestStoragePermission();
        }

        Photo_Gall_Gallery_App.analytics = FirebaseAnalytics.getInstance(this);
        String versionName;
        // If the package entry is not found, the version label shows "N/A".
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "N/A";
        }

        versionText.setText(versionName);
        adFrame = findViewById(R.id.frame);
        addLayout = findViewById(R.id.add_lay);
        shimmerLayout = findViewById(R.id.shimmerLayout);

        // The ad area is shown only when online and not purchased, and is filled only when the
        // remote banner flag is "yes". If the only-all-app flag is "yes", the more-apps native ad
        // loads when its list is non-empty; otherwise the shimmer stops. If not, an already loaded
        // native ad is shown. Failing that, the more-apps list is used while
        // isLoading_more_gallery is set, and otherwise a new Google native ad is requested.
        if (Glob_Gallery.isConnected(this) && !NetworkUtils.isPurchased(this)) {
            addLayout.setVisibility(View.VISIBLE);
            if (Glob_Gallery.small_native_google_banner_show_main.equals("yes")) {
                if (Glob_Gallery.only_show_all_app_native_banner.equals("yes")) {

                    if (ConfigManager_Gallery.allapp_list_gallery != null && !ConfigManager_Gallery.allapp_list_gallery.isEmpty()) {
                        AdsLoaded_Gallery.loadMoreAppNativeAd(this, adFrame, shimmerLayout);
                    } else {
                        shimmerLayout.hideShimmer();
                    }

                } else {
                    if (AdsLoaded_Gallery.isLoading_gallery && AdsLoaded_Gallery.mainUnifiedNativeAds_gallery != null) {
                        AdsLoaded_Gallery.ShowHomeAds(this, shimmerLayout, adFrame);
                    } else if (AdsLoaded_Gallery.isLoading_more_gallery) {
                        if (ConfigManager_Gallery.allapp_list_gallery != null && !ConfigManager_Gallery.allapp_list_gallery.isEmpty()) {
                            AdsLoaded_Gallery.loadMoreAppNativeAd(this, adFrame, shimmerLayout);
                        } else {
                            shimmerLayout.hideShimmer();
                        }

                    } else {
                        AdsLoaded_Gallery.loadGoogleNative_gallery(this, Glob_Gallery.google_native_banner_main, shimmerLayout, adFrame);
                    }
                }
            } else {
                addLayout.setVisibility(View.GONE);
            }

        } else {
            addLayout.setVisibility(View.GONE);
        }

        if (Photo_Gall_Gallery_App.analytics != null) {
            AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "albums_ACT_Pho_onCreate");
        }
    }

    /**
     * The JobScheduler job and the album load dispatched under this class name are released
     * before super.onDestroy.
     */
    @Override
    public final void onDestroy() {
        final JobScheduler scheduler = activity.getSystemService(JobScheduler.class);
        scheduler.cancel(1000);
        // The album media cache is emptied, so a later instance of this screen starts with nothing
        // cached.
        MediaListCache.getInstance().albumMediaCache.clear();
        MediaLoadDispatcher.INSTANCE.cancel(Albums_Activity_Pho.class.getName());
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (paywallHelper != null) {
            // Clears the static purchase state only when this instance created a paywall helper in
            // onCreate.
            PaywallHost.purchaseState = null;
        }
    }

    /**
     * Dispatches on the clicked item's id and returns false from every branch. Most actions first
     * require storage access and otherwise show the grant-permission toast. Rename, delete and
     * share instead require a non-empty selection, and premium requires a network connection.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {

        if (item.getItemId() == 123322) {
            if (selectedItems.size() > 0 && selectedItems.values().toArray()[0] instanceof ParcelableItemList) {

                // The first entry is cast to an album here; the condition above ensures it is one.
                ParcelableItemList item1 = (ParcelableItemList) (selectedItems.values().toArray())[0];
                // The rename dialog starts with the album's current name, with the cursor after
                // its last character. ClickActionListener receives the album and the input field
                // to apply the new name.
                this.renameDialog = new Dialog(this.activity, R.style.BottomSheetDialog22);
                this.renameDialog.setTitle("");
                View mView = LayoutInflater.from(this.activity).inflate(R.layout.photo_fgdialog_rename, null);
                EditText editFileName = mView.findViewById(R.id.etInput);
                TextView rename = mView.findViewById(R.id.tvrename);
                TextView cancel = mView.findViewById(R.id.tvno);
                editFileName.setText(item1.name);
                editFileName.requestFocus();
                editFileName.setInputType(16385);
                this.renameDialog.setCancelable(true);
                this.renameDialog.setCanceledOnTouchOutside(true);
                this.renameDialog.setContentView(mView);
                rename.setOnClickListener(new ClickActionListener(this, item1, editFileName));
                cancel.setOnClickListener(new DrawerMenuClickListener(this, 17));
                editFileName.setSelection(editFileName.getText().length());
                this.renameDialog.getWindow().setSoftInputMode(4);
                WindowUtils.setWindowColor(0, this.renameDialog.getWindow());
                this.renameDialog.getWindow().setLayout(-1, -2);
                if (!isFinishing() && !isDestroyed()) {
                    if (this.renameDialog != null) {
                        if (!this.renameDialog.isShowing()) {
                            this.renameDialog.show();
                        }
                    }
                }

            } else {
                Toast.makeText(activity, getResources().getString(R.string.photo_gel_fg_str_please_select_album), Toast.LENGTH_SHORT).show();
            }

        } else if (item.getItemId() == R.id.m_create_album) {

            if (hasStoragePermission()) {
                String title = getString(R.string.photo_gel_fg_createalbum);
                getString(R.string.photo_gel_fg_create);
                DialogHelper.getInstance().showEditDialog(activity, title, new DrawerMenuClickListener(this, 18));

            } else {
                Toast.makeText(this, getResources().getString(R.string.Grant__p), Toast.LENGTH_SHORT).show();
            }

        } else if (item.getItemId() == R.id.m_delete) {
            pendingAction = "delete";
            if (selectedItems.size() > 0) {

                // With trash enabled on Android 11 (R) and later, deletion runs only when the last
                // selection was made through album rows (lastMessage "Album"). In every other case
                // deleteSelected runs directly, with this activity as its listener.
                if (AppSettings.isTrashEnabled()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (PhotoTrashHelper.lastMessage.equals("Album")) {
                            PhotoTrashHelper.getInstance().deleteSelected(activity, selectedItems, this);
                        }
                    } else {
                        PhotoTrashHelper.getInstance().deleteSelected(activity, selectedItems, this);
                    }
                } else {
                    PhotoTrashHelper.getInstance().deleteSelected(activity, selectedItems, this);
                }

            } else {
                Toast.makeText(this, getResources().getString(R.string.photo_gel_fg_str_please_select_album), Toast.LENGTH_SHORT).show();
            }

        } else if (item.getItemId() == R.id.m_layout) {
            if (hasStoragePermission()) {
                opendailog(item.getActionView());
            } else {
                Toast.makeText(this, getResources().getString(R.string.Grant__p), Toast.LENGTH_SHORT).show();
            }

        } else if (item.getItemId() == R.id.m_search) {
            if (hasStoragePermission()) {

                Pho_Gall_ACT_Alb_Picker.launch(activity, 9, null);

            } else {
                Toast.makeText(this, getResources().getString(R.string.Grant__p), Toast.LENGTH_SHORT).show();
            }

        } else if (item.getItemId() == R.id.m_camara) {

            if (hasStoragePermission()) {
                // The photo goes to DCIM on external storage as Gallery_<current millis>.jpg. It
                // is exposed to the camera app through this app's FileProvider authority (package
                // name plus ".FileProvider"), with write permission granted. cameraUri and
                // currentPhotoPath keep the file's URI and path, and a failed launch shows a
                // toast.
                File storageDir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM);
                if (!storageDir.exists() && !storageDir.mkdirs()) {
                    storageDir.mkdirs();
                }
                File imageFile = new File(storageDir, "/Gallery_" + System.currentTimeMillis() + ".jpg");
                cameraUri = FileProvider.getUriForFile(this, getPackageName() + ".FileProvider", imageFile);

                Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                cameraIntent.putExtra("output", cameraUri);
                cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                cameraIntent.putExtra("filePath", imageFile.getAbsolutePath());
                currentPhotoPath = imageFile.getAbsolutePath();
                try {
                    this.cameraLauncher.launch(cameraIntent, null);
                } catch (Exception e) {
                    Toast.makeText(this, "No camera app found on this device", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(this, getResources().getString(R.string.Grant__p), Toast.LENGTH_SHORT).show();
            }
        } else if (item.getItemId() == R.id.m_premium) {

            // The paywall opens only when online; the analytics event is logged first when
            // analytics was set up in onCreate.
            if (Glob_Gallery.isConnected(this)) {
                if (Photo_Gall_Gallery_App.analytics != null) {
                    AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "PaywallShow_icon_Albums_Act");
                }
                paywallHelper.showPaywall(true);
            } else {
                Toast.makeText(this, getResources().getString(R.string.no_network), Toast.LENGTH_SHORT).show();

            }

        } else if (item.getItemId() == R.id.m_share) {

            // Share collects one URI per selected item and per file of each selected album,
            // loading album contents from AlbumRepository. Once the count passes 100, collection
            // stops, a limit toast shows and nothing is shared. Example: an album of 150 files
            // stops at the 101st URI and shows the toast, while exactly 100 files are shared.
            if (selectedItems.size() > 0) {
                Collection values = selectedItems.values();
                ArrayList list = new ArrayList(values);
                int totalPathsCount = 0;
                ArrayList uris = new ArrayList();
                for (Object obj : list) {
                    GalleryItemSet entry = (GalleryItemSet) obj;
                    if (entry instanceof ParcelableItemList) {
                        ParcelableItemList album = (ParcelableItemList) entry;
                        Iterator iterator = AlbumRepository.instance.loadAlbumItems(album.id).iterator();
                        while (iterator.hasNext()) {
                            MediaItem2 media = (MediaItem2) iterator.next();
                            Uri uri = PhotoGalleryUtilsKt.getFileUri(activity, media.description);
                            uris.add(uri);
                            if (++totalPathsCount > 100) {
                                break;
                            }
                        }
                        continue;
                    }
                    Uri uri = PhotoGalleryUtilsKt.getFileUri(activity, entry.getDescription());
                    uris.add(uri);
                    if (++totalPathsCount > 100) {
                        break;
                    }
                }
                if (totalPathsCount > 100) {
                    DialogHelper.getInstance().postToast(this, getString(R.string.photo_gel_fg_limit_share_photos_msg, "100"));
                } else {
                    PhotoGalleryUtilsKt.shareMultipleImages(activity, uris);
                }

            } else {
                Toast.makeText(this, getResources().getString(R.string.photo_gel_fg_str_please_select_album), Toast.LENGTH_SHORT).show();
            }

        } else if (item.getItemId() == R.id.m_sort) {

            if (hasStoragePermission()) {
                opendailog_short(item.getActionView());
            } else {
                Toast.makeText(this, getResources().getString(R.string.Grant__p), Toast.LENGTH_SHORT).show();
            }

        } else if (item.getItemId() == R.id.m_hide) {

            if (hasStoragePermission()) {
                // With no "reset_ans" stored, the lock setup screen opens; otherwise the password
                // entry screen opens.
                if (((SharedPreferences) PrefsProvider.getInstance(this).preferences).getString("reset_ans", null) == null) {
                    Intent intent = new Intent(this, SetLockScreen_Activty.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, EnterPassword_Activty.class);
                    startActivity(intent);
                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.Grant__p), Toast.LENGTH_SHORT).show();
            }

        }

        return false;
    }

    /**
     * Marks the screen as paused so content-change events are deferred. It records the album type
     * and column count for onResume's comparison, sets both DeleteMediaTask flags and unregisters
     * the USB receiver registered in onResume.
     */
    @Override
    public final void onPause() {
        super.onPause();
        DeleteMediaTask.isRunning = true;
        DeleteMediaTask.isFinished = true;
        lastLayoutMode = AppSettings.getAlbumType();
        lastColumnCount = AppSettings.instance.getColumnCount();
        paused = true;
        unregisterReceiver(usbReceiver);
    }

    /**
     * Handles only request code 1011. An empty result array, which the platform gives when the
     * request is interrupted, is ignored.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1011) {
            if (grantResults.length == 0) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On Android 13 and later, both the image and the video results must be granted.
                // On refusal, the settings dialog shows when neither permission would show a
                // rationale, because the system will no longer prompt. Otherwise this screen's
                // permission dialog shows and the list is hidden.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    fastScrollView = findViewById(R.id.rec_view);
                    if (fastScrollView.getVisibility() == View.GONE) {
                        fastScrollView.setVisibility(View.VISIBLE);
                    }
                    onPermissionGranted();
                    showAd();
                } else {
                    boolean showImagesRationale = shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES");
                    boolean showVideoRationale = shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_VIDEO");
                    if (!showImagesRationale && !showVideoRationale) {
                        DialogHolder.showSettingsDialog(this, this);
                    } else {
                        showPermissionDialog(this);
                        fastScrollView.setVisibility(View.GONE);
                    }
                }
            } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onPermissionGranted();
                showAd();
            } else {
                boolean showWriteRationale = shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
                boolean showReadRationale = shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
                if (!showWriteRationale && !showReadRationale) {
                    DialogHolder.showSettingsDialog(this, this);
                } else {
                    showPermissionDialog(this);
                    fastScrollView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Re-applies language, theme and colors, then refreshes the list in an order that matters.
     * updateAlbumList runs first so that albumList is non-null for the scroll loop below; queued
     * cache clears are then flushed and the last opened album is scrolled into view. Layout or
     * column changes made elsewhere are applied unless a full reload is pending. After
     * super.onResume, the main menu is rebuilt, a changed hidden-album preference is applied, the
     * USB receiver is registered, and with storage access the list is reloaded.
     */
    @Override
    public final void onResume() {
        String lang = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
        if (lang.length() != 0) {
            applyLanguage(this, lang);
        }
        invalidateOptionsMenu();
        if (toolbar != null) {
            toolbar.post(new AlbumsActivityTask(this, 0));
        }
        paused = false;
        DeleteMediaTask.isRunning = false;
        DeleteMediaTask.isFinished = false;

        ThemePrefs.init(this);

        if (ThemePrefs.preferences != null) {
            ThemePrefs.themeMode = ThemePrefs.preferences.getInt("Theme_80", 2);
            LazyItemProvider.applyBarStyle(ThemePrefs.themeMode);
        }

        switch (ThemePrefs.themeMode) {
            case 2:
                // Follow the system night mode
                UiModeManager um = (UiModeManager) getSystemService(UI_MODE_SERVICE);
                int currentNightMode1 = um.getNightMode();
                switch (currentNightMode1) {
                    case UiModeManager.MODE_NIGHT_NO:
                        toolbarColor = getResources().getColor(R.color.white);
                        textColor = getResources().getColor(R.color.white);
                        break;
                    case UiModeManager.MODE_NIGHT_YES:
                        toolbarColor = getResources().getColor(R.color.b2);
                        textColor = getResources().getColor(R.color.b2);
                        break;
                }
                break;
        }

        updateAlbumList(Albums_Activity_Pho.albumList);

        if (albumAdapter != null) {
            if (pendingChanges.size() > 0) {
                albumAdapter.clearCacheFor(pendingChanges);
                pendingChanges.clear();
            }

            if (lastOpenedAlbum != null) {
                for (int i = 0; i < Albums_Activity_Pho.albumList.size(); i++) {
                    if (lastOpenedAlbum.equals(Albums_Activity_Pho.albumList.get(i))) {
                        fastScrollView.getLayoutManager().scrollToPosition(i);
                        break;
                    }
                }
                lastOpenedAlbum = null;
            }

            // A pending full reload replaces the list through the showAd call below, so the layout
            // and column adjustments are skipped in that case.
            if (!reloadPending) {
                if (lastLayoutMode != 0 && lastLayoutMode != AppSettings.getAlbumType()) {
                    lastLayoutMode = AppSettings.getAlbumType();
                    albumAdapter.sortItems(lastLayoutMode);
                } else if (lastColumnCount != -1 && lastColumnCount != AppSettings.instance.getColumnCount()) {
                    if (AppSettings.getAlbumType() == 2) {
                        if (gridLayoutManager != null) {
                            gridLayoutManager.setSpanCount(albumAdapter.spanCount);
                        }
                        setupRecyclerView();

                        updateAlbumList(albumList);
                    }
                }
            }
        }
        super.onResume();
        // A full reload recorded while paused is done by the showAd below, which runs whenever
        // there is storage access.
        reloadPending = false;

        // The main toolbar's menu is inflated again on each resume, after the language was applied
        // above, so its titles use the current language.
        mainToolbar.getMenu().clear();
        if (mainToolbar.getMenu() instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) mainToolbar.getMenu();
            m.setOptionalIconsVisible(true);
        }
        mainToolbar.inflateMenu(R.menu.photo_fgm_main);
        if (albumAdapter != null) {
            boolean isHiddenShow = showHiddenAlbums;
            if (isHiddenShow != ((SharedPreferences) PreferenceStore.instance.preferences).getBoolean("prefIsShowHiddenAlbum", false)) {
                isHiddenShow = ((SharedPreferences) PreferenceStore.instance.preferences).getBoolean("prefIsShowHiddenAlbum", false);
                showHiddenAlbums = isHiddenShow;
                // Turning hidden albums off can be handled on the current list in place. Turning
                // them on needs a full reload, because hidden albums were already removed from
                // albumList.
                if (!isHiddenShow) {
                    refreshAlbums(true);
                } else {
                    showAd();
                }
            }
        }

        // A set multi-select flag makes setupData run once more, and the flag is cleared so this
        // happens for only one resume.
        if (PhotoGalleryUtilsKt.isMultiSelectEnabled) {
            setupData();
            PhotoGalleryUtilsKt.isMultiSelectEnabled = false;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED");
        intentFilter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");
        registerReceiver(usbReceiver, intentFilter);
        if (BaseImagePagerActivity.finishRequested) {
            BaseImagePagerActivity.finishRequested = false;
        }

        if (hasStoragePermission()) {
            fastScrollView = findViewById(R.id.rec_view);

            if (fastScrollView.getVisibility() == View.GONE) {
                fastScrollView.setVisibility(View.VISIBLE);
            }
            onPermissionGranted();
            showAd();
        }

    }

    /**
     * Shows a popup with the list and grid layout options, 20 dp in from the top corner and 90 dp
     * down. It sits at the start edge for a language code ending in "ar", "ur" or "iw", and at the
     * end edge otherwise. The list row gets AlbumTypeMenuClickListener case 0 and the grid row
     * case 1, both with the popup.
     */
    public void opendailog(View view) {

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View viewPop = layoutInflater.inflate(R.layout.dialog_popup_menu2, null);
        PopupWindow popupWindow = new PopupWindow(viewPop, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        listLayout = viewPop.findViewById(R.id.reltivlist);
        gridLayout = viewPop.findViewById(R.id.reltivGride);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        String lang = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
        if (!lang.isEmpty()) {
            applyLanguage(this, lang);
        }

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setElevation(10);
        popupWindow.setContentView(viewPop);

        if (lang.endsWith("ar") || lang.endsWith("ur") || lang.endsWith("iw")) {
            // For Right-to-Left languages (Arabic, Urdu, Hebrew)
            popupWindow.showAtLocation(viewPop, Gravity.TOP | Gravity.START, dpToPx(20), dpToPx(90));
        } else {
            // For other languages, use Gravity.END
            popupWindow.showAtLocation(viewPop, Gravity.TOP | Gravity.END, dpToPx(20), dpToPx(90));
        }
        // The popup shows at the fixed offset of 20 dp by 90 dp above: viewPop is not attached,
        // and the activity's window gives the popup its token. The drop-down call does nothing on
        // the showing popup.
        popupWindow.showAsDropDown(view);

        listLayout.setOnClickListener(new AlbumTypeMenuClickListener(this, popupWindow, 0));
        gridLayout.setOnClickListener(new AlbumTypeMenuClickListener(this, popupWindow, 1));

    }

    /**
     * Uses the same popup placement as opendailog, offering sort by name (SortOptionClickListener
     * case 0) and sort by date (case 1).
     */
    public void opendailog_short(View view) {

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        View viewPop = layoutInflater.inflate(R.layout.dialog_popup_menu3, null);

        PopupWindow popupWindow = new PopupWindow(viewPop, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        byNameLayout = viewPop.findViewById(R.id.by_name);
        byDateLayout = viewPop.findViewById(R.id.bydate);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        String str = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
        if (str.length() != 0) {
            applyLanguage(this, str);
        }

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setElevation(10);
        popupWindow.setContentView(viewPop);

        if (str.endsWith("ar") || str.endsWith("ur") || str.endsWith("iw")) {
            // For Right-to-Left languages (Arabic, Urdu, Hebrew)
            popupWindow.showAtLocation(viewPop, Gravity.TOP | Gravity.START, dpToPx(20), dpToPx(90));
        } else {
            // For other languages, use Gravity.END
            popupWindow.showAtLocation(viewPop, Gravity.TOP | Gravity.END, dpToPx(20), dpToPx(90));
        }
        popupWindow.showAsDropDown(view);

        byNameLayout.setOnClickListener(new SortOptionClickListener(this, popupWindow, 0));
        byDateLayout.setOnClickListener(new SortOptionClickListener(this, popupWindow, 1));

    }

    /**
     * Switches the grid at most once per pinch between col_album1 and col_album2 columns, doubled
     * in landscape. List mode (type 1) and a missing grid manager consume the event unchanged. It
     * returns false, letting movement accumulate, within 100 ms of the last handled step, for span
     * changes of 1 pixel or less, and when the grid is not at the expected starting count. Example
     * in portrait with col_album1 = 3 and col_album2 = 4: pinching in at 3 columns calls
     * setGridColumns(4), and isScaling then ignores the rest of the gesture.
     */
    @Override
    public final boolean onScale(ScaleGestureDetector detector) {

        if (isScaling) return true;
        if (AppSettings.getAlbumType() == 1)
            return true;
        if (detector.getTimeDelta() <= 100L) return false;
        if (gridLayoutManager == null) return true;
        if (detector.getCurrentSpan() - detector.getPreviousSpan() < -1) {
            // Pinch in: switch to more columns
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (gridLayoutManager.getSpanCount() != getResources().getInteger(R.integer.col_album1) * 2)
                    return false;
                setGridColumns(getResources().getInteger(R.integer.col_album2) * 2);
            } else {
                if (gridLayoutManager.getSpanCount() != getResources().getInteger(R.integer.col_album1))
                    return false;
                setGridColumns(getResources().getInteger(R.integer.col_album2));
            }
            return true;
        } else if (detector.getCurrentSpan() - detector.getPreviousSpan() > 1) {
            // Pinch out: switch to fewer columns
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (gridLayoutManager.getSpanCount() != getResources().getInteger(R.integer.col_album2) * 2)
                    return false;
                setGridColumns(getResources().getInteger(R.integer.col_album1) * 2);
            } else {
                if (gridLayoutManager.getSpanCount() != getResources().getInteger(R.integer.col_album2))
                    return false;
                setGridColumns(getResources().getInteger(R.integer.col_album1));
            }
        } else return false;
        return true;
    }

    /**
     * Turns off vertical scrolling on the grid manager for the length of the pinch and clears
     * isScaling, so the new gesture may switch columns once. Returning true lets the detector go
     * on to call onScale.
     */
    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        if (gridLayoutManager != null) {
            if (gridLayoutManager == null) return false;
            gridLayoutManager.verticalScrollEnabled = false;
            isScaling = false;
        }
        return true;
    }

    /**
     * Turns vertical scrolling back on and clears isScaling when the pinch ends.
     */
    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
        if (gridLayoutManager != null) {
            if (gridLayoutManager == null) return;
            gridLayoutManager.verticalScrollEnabled = true;
            isScaling = false;
        }
    }

    /**
     * This activity typed as BaseActivity2, handed to the adapter, the dialogs and the helpers
     * that need one.
     */
    public final BaseActivity2 activity = this;
    /** True from onPause to onResume; a full reload asked for meanwhile sets reloadPending. */
    public boolean paused;
    /**
     * Set when a full reload is asked for while paused. While it is set, onResume skips its layout
     * and column adjustments, and it is cleared after super.onResume.
     */
    public boolean reloadPending;
    /**
     * Replaced by a new Handler for each scheduled reload, after the callbacks on the old one are
     * removed.
     */
    public Handler refreshHandler;
    /** The full reload of the album list (showAd), posted 300 ms after the last content change. */
    public final AlbumsActivityTask refreshRunnable = new AlbumsActivityTask(this, 2);
}
