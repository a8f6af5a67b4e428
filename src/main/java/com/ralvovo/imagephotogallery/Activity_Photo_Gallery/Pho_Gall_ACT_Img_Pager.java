/*
 * Shows an album's photos and videos one per page in a full-screen pager. It keeps the shared
 * list, the list cache, the title and the favourite heart in step as items are deleted, trashed,
 * restored, moved, renamed or added. setupGallery picks the album from intent extras, a data URI,
 * a remembered URI or the cache, then attaches a PhotoPagerAdapter over mediaList, and
 * onImageChanged redraws the controls for each page. File actions are handed to helper tasks along
 * with this activity; removed items are handled in onItemsRemoved, and system results in
 * onActivityResult, which branches on request codes. The static pendingAction is set before an
 * action and read by those handlers to finish it.
 */
package com.ralvovo.imagephotogallery.Activity_Photo_Gallery;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.PhotoDetailAlbumActivity;
import com.ralvovo.imagephotogallery.Adds.Glob_Gallery;
import com.ralvovo.imagephotogallery.Adds.Google_inter_ads_gallery;
import com.ralvovo.imagephotogallery.ActionClickListener3;
import com.ralvovo.imagephotogallery.MediaLoadDispatcher;
import com.ralvovo.imagephotogallery.Callback3;
import com.ralvovo.imagephotogallery.ActivityLauncher;
import com.ralvovo.imagephotogallery.ActivityResultHandler;
import com.ralvovo.imagephotogallery.MediaListCache;
import com.ralvovo.imagephotogallery.AlbumChangedEvent;
import com.ralvovo.imagephotogallery.AppSettings;
import com.ralvovo.imagephotogallery.BaseImagePagerActivity;
import com.ralvovo.imagephotogallery.WindowUtils;
import com.ralvovo.imagephotogallery.ClickHandler;
import com.ralvovo.imagephotogallery.ClickHandler2;
import com.ralvovo.imagephotogallery.ContentChangeObserver;
import com.ralvovo.imagephotogallery.ContentFilter;
import com.ralvovo.imagephotogallery.ContentPickerContract;
import com.ralvovo.imagephotogallery.DeleteMediaTask;
import com.ralvovo.imagephotogallery.GalleryItemSet;
import com.ralvovo.imagephotogallery.AlbumRepository;
import com.ralvovo.imagephotogallery.HidePhotoRunnable;
import com.ralvovo.imagephotogallery.ImageMenuClickListener;
import com.ralvovo.imagephotogallery.MediaDatabase;
import com.ralvovo.imagephotogallery.FolderScanner;
import com.ralvovo.imagephotogallery.AnalyticsLogger;
import com.ralvovo.imagephotogallery.MediaItem2;
import com.ralvovo.imagephotogallery.MediaScanCompletedListener;
import com.ralvovo.imagephotogallery.MediaType2;
import androidx.appcompat.widget.Toolbar;
import com.ralvovo.imagephotogallery.MoveCopyTask;
import com.ralvovo.imagephotogallery.MultiActionClickListener;
import com.ralvovo.imagephotogallery.OptionClickListener;
import com.ralvovo.imagephotogallery.ParcelableItemList;
import com.ralvovo.imagephotogallery.PhotoDeleteTask;
import com.ralvovo.imagephotogallery.PhotoGalleryUtilsKt;
import com.ralvovo.imagephotogallery.PhotoPagerAdapter;
import com.ralvovo.imagephotogallery.PhotoTrashHelper;
import com.ralvovo.imagephotogallery.Photo_Gall_Gallery_App;
import com.ralvovo.imagephotogallery.NetworkUtils;
import com.ralvovo.imagephotogallery.R;
import com.ralvovo.imagephotogallery.RestoreMediaTask;
import com.ralvovo.imagephotogallery.ScanCompletionListener;
import com.ralvovo.imagephotogallery.SlideShowTask;
import com.ralvovo.imagephotogallery.SortComparator;
import com.ralvovo.imagephotogallery.PagerStarRatingClickListener;
import com.ralvovo.imagephotogallery.StorageFileUtils;
import com.ralvovo.imagephotogallery.TaskCallback;
import com.ralvovo.imagephotogallery.MoveWriteRequestRunnable;
import com.ralvovo.imagephotogallery.edit.PhotoEditorActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Most view fields used here, such as viewPager, titleText, favouriteIcon and the layout fields,
 * are declared in BaseImagePagerActivity and bound in initViews.
 */
public class Pho_Gall_ACT_Img_Pager extends BaseImagePagerActivity implements ContentFilter, Toolbar.OnMenuItemClickListener {
    /**
     * Names the operation in flight: this class sets "delete" and "secure" and compares against
     * "restore" and "move". onItemsRemoved, given a non-null list, and an OK 1001 result reset it
     * to ""; a cancelled 1001 leaves it as it was.
     */
    public static String pendingAction = "";
    public static boolean isPendingRefresh = false;
    /**
     * Set from the size of All_Main_Activity.pathList when a trash deletion result arrives; every
     * parallel list must have this length before trash rows are written.
     */
    public int selectedCount;
    /**
     * cancelHideCallback removes any pending posts of this runnable from uiHandler; while it is
     * null nothing is removed.
     */
    public static SlideShowTask hideRunnable;
    /**
     * Built anew by onBackPressed each time the rating prompt is shown.
     */
    public static Dialog rateDialog;
    /**
     * Static, so a callback posted through it can outlive the activity that posted it; onDestroy
     * and onBackPressed call cancelHideCallback to drop hideRunnable posts.
     */
    public static final Handler uiHandler = new Handler();
    /**
     * Rows of the overflow popup. They stay null until opendailog inflates it, which is why
     * onImageChanged null-checks them before use.
     */
    public LinearLayout useAsView, editViaView, moveToAlbumView, copyView, detailsView, playVideoView, hideView, renameView, wallpaperView, slideshowView;
    public static Dialog bottomDialog;
    /**
     * The item on the current page, written by onImageChanged and read by opendailog and by the
     * 1010 result, which moves or copies it.
     */
    public MediaItem2 currentMedia;
    public Dialog shareDialog;
    public Dialog detailsDialog;
    public Dialog dialog;
    public String pendingPath, pendingName;
    public File selectedFile;
    public Uri pendingUri;
    /**
     * Destination album from a 103 result; the 1010 result reuses it, so a 103 result must arrive
     * first.
     */
    public ParcelableItemList targetAlbum;
    /**
     * Rating dialog stars, rebound each time onBackPressed builds the dialog.
     */
    public ImageView star1, star2, star3, star4, star5;
    /**
     * Receives change notifications under the image and video MediaStore collections once
     * setupGallery registers it; onDestroy unregisters it.
     */
    public final ContentChangeObserver mediaObserver = new ContentChangeObserver(this, new Handler(), 0);
    /**
     * Items that removeSelectedItems drops from the pager; the field is final and starts empty.
     */
    public final ArrayList<MediaItem2> selectedItems = new ArrayList<>();

    @Override
    public final void initViews() {
        // With state saving off, the pager keeps no page across recreation; setupGallery chooses
        // the page itself from the saved position or from selectedId.
        viewPager = findViewById(R.id.cus_vp);
        viewPager.setSaveEnabled(false);
        viewPager.setSaveFromParentEnabled(false);
        viewPager.addOnPageChangeListener(this);

        topOverlayLayout = findViewById(R.id.bottomvieww);
        adContainerLayoutG = findViewById(R.id.retivtest);
        bottomOverlayLayout = findViewById(R.id.retivsharee);
        adContainerLayoutA = findViewById(R.id.reltivfevv);
        adContainerLayoutB = findViewById(R.id.reltivedit);
        adContainerLayoutC = findViewById(R.id.reltivdeeltee);
        adContainerLayoutD = findViewById(R.id.reltivdeeltee2);
        adContainerLayoutE = findViewById(R.id.reltivmore);
        favouriteIcon = findViewById(R.id.imagfecccvv);
        backButton = findViewById(R.id.back_but);
        titleText = findViewById(R.id.taitelin);
        adContainerLayoutF = findViewById(R.id.restore_click);
        bottomBarLayout = findViewById(R.id.reltivmain);

        adFrameLayout = findViewById(R.id.frm_layout);
        shimmerLayout = findViewById(R.id.shimmerLayout);
        backButtonImage = findViewById(R.id.imagehight);
        toolbarLayout = findViewById(R.id.rlout_image_top);
        bannerLayout = findViewById(R.id.ll_banner);

        backButton.setOnClickListener(new ClickHandler2(this, 9));

        // An empty language code keeps the system locale; any other code is applied before the
        // activity's views are used.
        String languageCode = Photo_Gall_Gallery_App.preferenceStore.getLanguageCode();
        if (languageCode.length() != 0) applyLocale(Pho_Gall_ACT_Img_Pager.this, languageCode);

        // launchEditor uses this launcher. registerForActivityResult must run before the activity
        // is started, so initViews has to be called during creation.
        editorLauncher = registerForActivityResult(new ContentPickerContract(2), new Callback3(7));

        // Each bottom-bar action gets the same listener type, told apart by an index from 1 to 7.
        bottomOverlayLayout.setOnClickListener(new OptionClickListener(this, 1));
        adContainerLayoutA.setOnClickListener(new OptionClickListener(this, 2));
        adContainerLayoutB.setOnClickListener(new OptionClickListener(this, 3));
        adContainerLayoutC.setOnClickListener(new OptionClickListener(this, 4));
        adContainerLayoutD.setOnClickListener(new OptionClickListener(this, 5));
        adContainerLayoutE.setOnClickListener(new OptionClickListener(this, 6));
        adContainerLayoutF.setOnClickListener(new OptionClickListener(this, 7));

        // Kept in a static on the application class; onBackPressed logs through it only when it is
        // non-null.
        Photo_Gall_Gallery_App.analytics = FirebaseAnalytics.getInstance(this);
    }

    /**
     * Drops selectedItems from the pager list and from the album's cached list, refreshes the
     * pages and posts an AlbumChangedEvent for the album on the default EventBus. An empty list
     * closes the activity; otherwise the title and heart are redrawn for whatever item now sits at
     * the current index.
     */
    public final void removeSelectedItems() {
        if (selectedItems != null) {
            mediaList.removeAll(selectedItems);

            MediaListCache.getInstance().removeItems(currentAlbum.id, selectedItems);
            pagerAdapter.refreshPages();
            AlbumChangedEvent albumChangedEvent = new AlbumChangedEvent();
            albumChangedEvent.album = currentAlbum;
            EventBus.getDefault().post(albumChangedEvent);

            if (mediaList.size() == 0) {
                if (!isFinishing() && !isDestroyed()) {
                    try {
                        // If finishAfterTransition throws a NullPointerException, a plain finish
                        // closes the activity instead.
                        finishAfterTransition();
                    } catch (NullPointerException e) {
                        finish();
                    }
                }
            } else {
                // After removal the current index may point at another item or past the end, so it
                // is range-checked. For example, deleting the last of five items while on index 4
                // leaves four items, and an index still at 4 fails the check.
                int currentIndex = viewPager.getCurrentItem();
                if (currentIndex >= 0 && currentIndex < mediaList.size()) {
                    MediaItem2 currentItem = mediaList.get(currentIndex);
                    // File.getName keeps only the last path segment: "/DCIM/Camera/a.jpg" shows as
                    // "a.jpg".
                    titleText.setText(new File(currentItem.description).getName());
                    boolean isFav = MediaDatabase.sInstance.isFavorite(currentItem.id);
                    if (isFav) {
                        favouriteIcon.setBackgroundResource(R.drawable.ic_favourite_select);
                    } else {
                        favouriteIcon.setBackgroundResource(R.drawable.ic_favourite);
                    }
                }
            }
        } else {
            finish();
        }
    }

    /**
     * Decides which album and item to show, fills mediaList and attaches a new PhotoPagerAdapter.
     * The labelled block lets a permission request leave early with break setup; the setType 6
     * layout switch after the block still runs on that path.
     */
    @Override
    public final void setupGallery() {
        AlbumRepository galleryWrapper = AlbumRepository.instance;
        Context context = (Photo_Gall_Gallery_App) galleryWrapper.delegate;
        // The observer sits on the resolver reached through AlbumRepository.instance.delegate.
        // Unregistering first means a repeated call, such as the one after a 1111 result,
        // registers it once per collection rather than twice.
        context.getContentResolver().unregisterContentObserver(mediaObserver);
        context.getContentResolver().registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, mediaObserver);
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mediaObserver);
        Intent intent = getIntent();

        if (intent.hasExtra("extra_start_from_main")) openedFromMain = true;

        setup:
        {
            // An album extra takes priority: the album arrives whole, and extra_id_selected names
            // the item to open.
            if (intent.hasExtra("extra_album")) {
                currentAlbum = intent.getParcelableExtra("extra_album");
                selectedId = intent.getStringExtra("extra_id_selected");
                fromAlbum = true;
            } else if (!FolderScanner.hasMediaPermission(appContext)) {
                requestMediaPermission();
                break setup;
            } else {
                // The URI is also kept in the static Albums_Activity_Pho.pendingUri, which the
                // next branch reads when an intent carries no data. The album is rebuilt from the
                // item's folder name and the file's parent directory.
                Uri uri = intent.getData();
                if (uri != null) {
                    Albums_Activity_Pho.pendingUri = uri;
                    openedFromList = true;
                    MediaItem2 item = AlbumRepository.instance.findMediaByUri(uri);

                    // If the repository has no item for the URI, currentAlbum stays unset and the
                    // single-file fallback below builds the list from the path instead.
                    if (item != null) {
                        currentAlbum = new ParcelableItemList();
                        currentAlbum.id = item.folderName;
                        currentAlbum.description = new File(item.description).getParent();
                        selectedId = item.id;
                    }
                } else if (Albums_Activity_Pho.pendingUri != null) {
                    openedFromList = true;
                    // Same lookup as above, using the URI remembered from an earlier launch.
                    MediaItem2 item = AlbumRepository.instance.findMediaByUri(Albums_Activity_Pho.pendingUri);

                    if (item != null) {
                        currentAlbum = new ParcelableItemList();
                        currentAlbum.id = item.folderName;
                        currentAlbum.description = new File(item.description).getParent();
                        selectedId = item.id;
                    }
                }
            }

            // Reached when no album could be built: the list becomes a single item created
            // directly from the URI's path.
            if (currentAlbum == null || TextUtils.isEmpty(currentAlbum.id)) {
                if (!FolderScanner.hasMediaPermission(appContext)) {
                    requestMediaPermission();
                    break setup;
                }
                try {
                    Uri uri = intent.getData();
                    if (uri != null) {
                        currentAlbum = new ParcelableItemList();
                        String uriPath = uri.getPath();

                        if (!TextUtils.isEmpty(uriPath)) {
                            // Example: "/files/DCIM/a.jpg" loses its leading "/files" and becomes
                            // "/DCIM/a.jpg"; with a root of /storage/emulated/0 the file is
                            // /storage/emulated/0/DCIM/a.jpg. replaceFirst takes a regular
                            // expression, but "/files" has no special characters.
                            if (uriPath.startsWith("/files")) uriPath = uriPath.replaceFirst("/files", "");
                            String fullFilePath = StorageFileUtils.externalStorageRoot.getAbsolutePath() + uriPath;
                            MediaItem2 item = FolderScanner.createMediaItem(new File(fullFilePath));
                            item.setType = 1;
                            item.description = fullFilePath;
                            mediaList.add(item);
                        }
                    } else {
                        currentAlbum = new ParcelableItemList();
                        // This branch reads the static pendingUri. If that is null too, getPath
                        // throws and the catch below leaves the new album with an empty list.
                        String uriPath = Albums_Activity_Pho.pendingUri.getPath();

                        if (!TextUtils.isEmpty(uriPath)) {
                            if (uriPath.startsWith("/files")) {
                                uriPath = uriPath.replaceFirst("/files", "");
                            }
                            String fullFilePath = StorageFileUtils.externalStorageRoot.getAbsolutePath() + uriPath;
                            MediaItem2 item = FolderScanner.createMediaItem(new File(fullFilePath));
                            item.setType = 1;
                            item.description = fullFilePath;
                            mediaList.add(item);
                        }
                    }
                } catch (Exception ignored) {
                }
            } else {
                ArrayList<MediaItem2> cachedMediaList = null;
                if (currentAlbum != null && !TextUtils.isEmpty(currentAlbum.id)) {
                    // The cache is looked up by album id, and the check keeps a null or empty id
                    // away from it.
                    cachedMediaList = MediaListCache.getInstance().loadCachedItems(currentAlbum.id);
                }
                // A cached list is shown at once. On a miss the list starts empty and is filled
                // later by the loader.
                if (cachedMediaList != null) {
                    mediaList.addAll(cachedMediaList);
                } else {
                    // onFilesLoaded opens the tapped item once the list arrives.
                    pendingImageName = selectedId;
                    // The load is keyed "dataChanged_" plus the album id, and this activity is
                    // passed as its receiver.
                    MediaLoadDispatcher.INSTANCE.dispatch("dataChanged_" + currentAlbum.id, currentAlbum, 0, 4, this);
                }
            }

            if (currentAlbum == null) {
                finish();
            } else {
                // The adapter is given mediaList itself, not a copy, so later removeAll and add
                // calls on mediaList take effect once refreshPages is called.
                androidx.fragment.app.FragmentManager manager = createFragmentManager();
                ParcelableItemList album = currentAlbum;
                ArrayList<MediaItem2> items;
                ParcelableItemList parcelableItemList;
                PhotoPagerAdapter photoPagerAdapter = new PhotoPagerAdapter(manager);
                photoPagerAdapter.holders = new SparseArray<>();
                items = mediaList;
                photoPagerAdapter.items = items;
                parcelableItemList = album;
                photoPagerAdapter.album = parcelableItemList;

                pagerAdapter = photoPagerAdapter;
                viewPager.setAdapter(photoPagerAdapter);

                // A saved page is restored only when the activity was not opened from a URI and
                // the index is in range; isTransitioning then keeps the selectedId lookup below
                // from overriding it.
                if (!openedFromList && !mediaList.isEmpty()) {
                    int savedPosition = getSavedPosition();
                    if (savedPosition >= 0 && savedPosition < mediaList.size()) {
                        viewPager.setCurrentItem(savedPosition, false);
                        isTransitioning = true;
                        onImageChanged(mediaList.get(savedPosition));
                    }
                }

                // Otherwise the page holding selectedId is shown. On a cache miss the list is
                // still empty here, so onImageChanged is skipped.
                if (!isTransitioning) {
                    viewPager.setCurrentItem(findImagePosition(selectedId));
                    findImagePosition(selectedId);
                    if (!mediaList.isEmpty()) onImageChanged(mediaList.get(viewPager.getCurrentItem()));
                }
                if (!mediaList.isEmpty()) {
                    onImageChanged(mediaList.get(viewPager.getCurrentItem()));
                }
                // The current item's type drives the edit button: it is shown for photos and
                // hidden for videos and any other type. For photos, adFrameLayout is shown only
                // when Glob_Gallery.isConnected is true and NetworkUtils.isPurchased is false.
                if (!mediaList.isEmpty()) {
                    MediaType2 mediaType = mediaList.get(viewPager.getCurrentItem()).mediaType;
                    if (mediaType == MediaType2.VIDEO) {
                        if (adContainerLayoutB != null) adContainerLayoutB.setVisibility(View.GONE);
                    } else if (mediaType == MediaType2.PHOTO) {
                        if (adContainerLayoutB != null) adContainerLayoutB.setVisibility(View.VISIBLE);
                        if (Glob_Gallery.isConnected(this) && !NetworkUtils.isPurchased(this)) {
                            if (adFrameLayout != null) adFrameLayout.setVisibility(View.VISIBLE);
                        } else adFrameLayout.setVisibility(View.GONE);
                    } else {
                        if (adContainerLayoutB != null) adContainerLayoutB.setVisibility(View.GONE);
                    }
                }

                // The platform status_bar_height dimension sizes the top spacer and the toolbar's
                // top margin; if the resource is missing, both stay 0. The cast requires
                // toolbarLayout's parent to be a RelativeLayout.
                ViewGroup.LayoutParams layoutParams = backButtonImage.getLayoutParams();
                int statusBarHeight = 0;
                int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    statusBarHeight = getResources().getDimensionPixelSize(resourceId);
                }
                layoutParams.height = statusBarHeight;
                backButtonImage.setLayoutParams(layoutParams);

                int statusBarHeight2 = 0;
                int resourceId2 = getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId2 > 0) {
                    statusBarHeight2 = getResources().getDimensionPixelSize(resourceId2);
                }
                ViewGroup.LayoutParams layoutParams2 = toolbarLayout.getLayoutParams();
                ((RelativeLayout.LayoutParams) layoutParams2).topMargin = statusBarHeight2;
                toolbarLayout.setLayoutParams(layoutParams2);

            }
        }
        // Runs after break setup as well, where currentAlbum may still be null and the else branch
        // is taken. For setType 6 albums, adContainerLayoutG replaces bottomBarLayout and
        // adFrameLayout is hidden.
        if (currentAlbum != null && currentAlbum.setType == 6) {
            adContainerLayoutG.setVisibility(View.VISIBLE);
            bottomBarLayout.setVisibility(View.GONE);
            if (adFrameLayout != null) {
                adFrameLayout.setVisibility(View.GONE);
            }
        } else {
            adContainerLayoutG.setVisibility(View.GONE);
            bottomBarLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives the item on the newly shown page. For setType 6 albums only the title changes.
     * Otherwise videos show the play row and hide use-as and edit, photos do the reverse, and
     * updateFavouriteIcon redraws the heart and title.
     */
    @Override
    public final void onImageChanged(MediaItem2 item) {
        currentMedia = item;
        if (currentAlbum.setType == 6) {
            if (item != null && item.description != null) {
                // The title is trimmed the same way as in updateFavouriteIcon.
                titleText.setText(item.description.substring(item.description.lastIndexOf("/") + 1));
            }
            return;
        }

        if (item.mediaType == MediaType2.VIDEO) {
            if (playVideoView != null) playVideoView.setVisibility(View.VISIBLE);
            if (useAsView != null) useAsView.setVisibility(View.GONE);
            if (adContainerLayoutB != null) adContainerLayoutB.setVisibility(View.GONE);
        } else {
            if (playVideoView != null) playVideoView.setVisibility(View.GONE);
            if (useAsView != null) useAsView.setVisibility(View.VISIBLE);
            if (adContainerLayoutB != null) adContainerLayoutB.setVisibility(View.VISIBLE);
            if (Glob_Gallery.isConnected(this) && !NetworkUtils.isPurchased(this)) {
                if (adFrameLayout != null)
                    adFrameLayout.setVisibility(View.VISIBLE);
            } else adFrameLayout.setVisibility(View.GONE);
        }
        updateFavouriteIcon(item);
    }

    /**
     * Reads the favourite flag for item.id from MediaDatabase, sets the heart to match, then sets
     * the title to the file name. Both item and its description must be non-null.
     */
    public final void updateFavouriteIcon(MediaItem2 item) {
        MediaDatabase dbHelper = MediaDatabase.sInstance;
        boolean isFav = dbHelper.isFavorite(item.id);

        if (isFav) {
            favouriteIcon.setBackgroundResource(R.drawable.ic_favourite_select);
        } else {
            favouriteIcon.setBackgroundResource(R.drawable.ic_favourite);
        }

        String path = item.description;
        // The text after the last "/" is shown: "/DCIM/a.jpg" gives "a.jpg", and a path with no
        // "/" is shown whole because lastIndexOf returns -1.
        titleText.setText(path.substring(path.lastIndexOf("/") + 1));
    }

    @Override
    public final void onPageReset() {
    }

    /**
     * Removes every queued post of hideRunnable from uiHandler; when hideRunnable is null it does
     * nothing.
     */
    public static void cancelHideCallback() {
        if (uiHandler != null && hideRunnable != null) {
            uiHandler.removeCallbacks(hideRunnable);
        }
    }

    @Override
    public final void onDestroy() {
        AlbumRepository galleryWrapper = AlbumRepository.instance;
        ((Photo_Gall_Gallery_App) galleryWrapper.delegate).getContentResolver().unregisterContentObserver(mediaObserver);
        cancelHideCallback();
        super.onDestroy();
    }

    /**
     * Handles a batch of removed items. Each one loses its favourite row, and during a restore its
     * trashTb row is deleted too. The items then leave mediaList and the cache, and the screen is
     * closed or redrawn as in removeSelectedItems.
     */
    @Override
    public final void onItemsRemoved(ArrayList<GalleryItemSet> items) {
        if (items != null) {
            MediaItem2 item;
            for (GalleryItemSet galleryItemSet : items) {
                // Every entry must be a MediaItem2; any other GalleryItemSet throws
                // ClassCastException here.
                item = (MediaItem2) galleryItemSet;
                if (MediaDatabase.sInstance.isFavorite(item.id)) {
                    MediaDatabase.sInstance.deleteFavorite(item.id);
                }

                // During a restore, the item's trashTb row is looked up by _id, and the cursor is
                // closed on both outcomes: inside the found branch or in the else. A failing query
                // is ignored and counts as not in trash.
                if (pendingAction.equals("restore")) {
                    MediaDatabase dbHelper1 = MediaDatabase.sInstance;
                    String id = item.id;
                    Cursor cursor = null;
                    boolean inTrash = false;
                    try {
                        cursor = dbHelper1.database.query("trashTb",
                                MediaDatabase.TRASH_PROJECTION, " _id =? ",
                                new String[]{id}, null, null, null);
                        if (cursor != null && cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            MediaDatabase.closeCursor(cursor);
                            inTrash = true;
                        }
                    } catch (Exception ignored) {
                    }
                    if (inTrash) {
                        // the restored item no longer belongs in the trash table
                        String[] selectionArgs = new String[]{item.id};
                        MediaDatabase.sInstance.database.delete("trashTb", " _id =? ", selectionArgs);
                    } else {
                        MediaDatabase.closeCursor(cursor);
                    }
                }
            }

            mediaList.removeAll(items);
            MediaListCache.getInstance().removeItems(currentAlbum.id, items);
            pagerAdapter.refreshPages();
            AlbumChangedEvent albumChangedEvent = new AlbumChangedEvent();
            albumChangedEvent.album = currentAlbum;
            EventBus.getDefault().post(albumChangedEvent);
            if (mediaList.size() == 0) {
                // pendingAction is cleared on both the close path and the redraw path, so the next
                // action starts from "".
                pendingAction = "";
                if (!isFinishing() && !isDestroyed()) {
                    try {
                        finishAfterTransition();
                    } catch (NullPointerException e) {
                        finish();
                    }
                }
            } else {
                int currentIndex = viewPager.getCurrentItem();
                if (currentIndex >= 0 && currentIndex < mediaList.size()) {
                    MediaItem2 currentItem = mediaList.get(currentIndex);
                    TextView textView = titleText;
                    if (textView != null && currentItem != null) {
                        String path = currentItem.description;
                        if (path != null) {
                            textView.setText(path.substring(path.lastIndexOf("/") + 1));
                        }
                    }
                    // The heart is set to match the favourite state of the current item.
                    if (currentItem != null && MediaDatabase.sInstance.isFavorite(currentItem.id)) {
                        favouriteIcon.setBackgroundResource(R.drawable.ic_favourite_select);
                    } else {
                        favouriteIcon.setBackgroundResource(R.drawable.ic_favourite);
                    }
                }
                pendingAction = "";
            }
        } else {
            finish();
        }
    }

    public final int dpToPx(int i) {
        return (int) TypedValue.applyDimension(1, i, getResources().getDisplayMetrics());
    }

    /**
     * Resets DeleteMediaTask.isFinished, then, as the delete menu entry does, marks a pending
     * delete and sets All_Main_Activity.shouldReloadData and
     * PhotoGalleryUtilsKt.isMultiSelectEnabled. The current item goes to moveToTrashFromPager, or
     * to deleteItems for setType 6 albums. With no current item nothing happens.
     */
    public final void deleteCurrentItem() {
        DeleteMediaTask.isFinished = false;
        MediaItem2 item = getCurrentImage();
        if (item != null) {
            pendingAction = "delete";
            All_Main_Activity.shouldReloadData = true;
            PhotoGalleryUtilsKt.isMultiSelectEnabled = true;
            if (currentAlbum.setType != 6) {
                PhotoTrashHelper.getInstance().moveToTrashFromPager(appContext, item, this);
            } else {
                PhotoTrashHelper.getInstance().deleteItems(appContext, PhotoTrashHelper.toItemMap(item), this);
            }
        }
    }

    /**
     * Only m_move_to_secure has an effect: it marks a pending secure action and sets the same two
     * shared flags as delete. Returning false leaves the click unconsumed.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        MediaItem2 mediaItem2 = mediaList.get(viewPager.getCurrentItem());
        if (menuItem.getItemId() == R.id.m_move_to_secure) {
            pendingAction = "secure";
            All_Main_Activity.shouldReloadData = true;
            PhotoGalleryUtilsKt.isMultiSelectEnabled = true;
        }
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        String languageCode = Photo_Gall_Gallery_App.preferenceStore.getLanguageCode();
        if (languageCode.length() != 0) applyLocale(Pho_Gall_ACT_Img_Pager.this, languageCode);

        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        MediaItem2 item = getCurrentImage();
        if (item != null) {
            if (menuItem.getItemId() == R.id.m_delete) {
                pendingAction = "delete";
                All_Main_Activity.shouldReloadData = true;
                PhotoGalleryUtilsKt.isMultiSelectEnabled = true;
                if (currentAlbum.setType != 6) {
                    PhotoTrashHelper.getInstance().moveToTrashFromPager(appContext, item, this);
                } else {
                    PhotoTrashHelper.getInstance().deleteItems(appContext, PhotoTrashHelper.toItemMap(item), this);
                }
            } else if (menuItem.getItemId() == R.id.m_restore) {
                PhotoTrashHelper.getInstance();
                new RestoreMediaTask(appContext, PhotoTrashHelper.toItemMap(item), this)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else if (menuItem.getItemId() == R.id.m_share) {
                PhotoGalleryUtilsKt.shareSingleImage(appContext, PhotoGalleryUtilsKt.getFileUri(appContext, item.description));
            }
        }
        return false;
    }

    public ReviewManager reviewManager;

    /**
     * Builds and shows the overflow menu for the current item, inflating a new popup view on each
     * call and rebinding the row fields to it. currentMedia must already be set when the album's
     * setType is not 6, since its media type picks the rows shown.
     */
    public void opendailog(View view) {
        View popupView = ((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.dialog_popup_menu, (ViewGroup) null);
        // -2 is WRAP_CONTENT for both width and height, and the last argument makes the popup
        // focusable.
        final PopupWindow popupWindow = new PopupWindow(popupView, -2, -2, true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);

        useAsView = popupView.findViewById(R.id.usedass);
        editViaView = popupView.findViewById(R.id.editvia);
        moveToAlbumView = popupView.findViewById(R.id.movetoalbum);
        copyView = popupView.findViewById(R.id.copyalumb);
        detailsView = popupView.findViewById(R.id.detailss);
        playVideoView = popupView.findViewById(R.id.playvideo);
        hideView = popupView.findViewById(R.id.hidesitem);
        renameView = popupView.findViewById(R.id.Rename_item);
        wallpaperView = popupView.findViewById(R.id.s_wallpaper);
        slideshowView = popupView.findViewById(R.id.slideshow);

        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));

        String languageCode = Photo_Gall_Gallery_App.preferenceStore.getLanguageCode();
        if (!languageCode.isEmpty()) applyLocale(this, languageCode);

        popupWindow.getContentView().getRootView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        getWindow().setNavigationBarColor(Color.TRANSPARENT);

        // For setType 6 albums the rows keep their layout defaults. Otherwise videos show play and
        // hide use-as, wallpaper and slideshow, and photos do the reverse.
        if (currentAlbum.setType != 6) {
            if (currentMedia.mediaType == MediaType2.VIDEO) {
                if (playVideoView != null) playVideoView.setVisibility(View.VISIBLE);
                if (useAsView != null) useAsView.setVisibility(View.GONE);
                if (wallpaperView != null) wallpaperView.setVisibility(View.GONE);
                if (slideshowView != null) slideshowView.setVisibility(View.GONE);

            } else {
                if (playVideoView != null) playVideoView.setVisibility(View.GONE);
                if (useAsView != null) useAsView.setVisibility(View.VISIBLE);
                if (wallpaperView != null) wallpaperView.setVisibility(View.VISIBLE);
                if (slideshowView != null) slideshowView.setVisibility(View.VISIBLE);
            }
            updateFavouriteIcon(currentMedia);
        }

        // Setup click listeners
        hideView.setOnClickListener(new ImageMenuClickListener(this, popupWindow, 9));
        // Every row shares ImageMenuClickListener, told apart by an index from 0 to 9, and each
        // listener receives the popup.
        renameView.setOnClickListener(new ImageMenuClickListener(this, popupWindow, 0));
        wallpaperView.setOnClickListener(new ImageMenuClickListener(this, popupWindow, 1));
        slideshowView.setOnClickListener(new ImageMenuClickListener(this, popupWindow, 2));
        useAsView.setOnClickListener(new ImageMenuClickListener(this, popupWindow, 3));
        editViaView.setOnClickListener(new ImageMenuClickListener(this, popupWindow, 4));
        moveToAlbumView.setOnClickListener(new ImageMenuClickListener(this, popupWindow, 5));
        copyView.setOnClickListener(new ImageMenuClickListener(this, popupWindow, 6));
        detailsView.setOnClickListener(new ImageMenuClickListener(this, popupWindow, 7));
        playVideoView.setOnClickListener(new ImageMenuClickListener(this, popupWindow, 8));

        // Show popup window
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setElevation(10f);
        popupWindow.setContentView(popupView);

        // Language codes ending in "ar", "ur" or "iw" anchor the popup at Gravity.BOTTOM |
        // Gravity.START (8388691), and all others at Gravity.BOTTOM | Gravity.END (8388693). The
        // offsets are dpToPx(20) and dpToPx(120).
        if (languageCode.endsWith("ar") || languageCode.endsWith("ur") || languageCode.endsWith("iw")) {
            popupWindow.showAtLocation(popupView, 8388691, dpToPx(20), dpToPx(120));
        } else {
            popupWindow.showAtLocation(popupView, 8388693, dpToPx(20), dpToPx(120));
        }
        popupWindow.showAsDropDown(view);
    }

    /**
     * One worker thread, so MoveWriteRequestRunnable jobs started by 103 results run one at a
     * time, in submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public final void onBackPressed() {
        isTransitioning = false;
        resetTransitionState();
        if (PreferenceManager.getDefaultSharedPreferences(this).getInt("f_time", 0) < 2) {
            // nextInt(2) returns 0 or 1 with equal chance, so about half of the eligible presses
            // reach the rating check.
            int r = new Random().nextInt(2);
            if (r == 0) {
                if (!Photo_Gall_Gallery_App.initialized) {
                    if (PhotoDetailAlbumActivity.launchCounter > 2) {

                        rateDialog = new Dialog(this, R.style.BaseBottomSheetDialograte2);
                        rateDialog.setContentView(R.layout.dialog_rate);
                        // -1 and -2 mean MATCH_PARENT width and WRAP_CONTENT height; the dialog is
                        // anchored to the bottom of the screen.
                        Objects.requireNonNull(rateDialog.getWindow()).setLayout(-1, -2);
                        WindowUtils.setWindowColor(Color.TRANSPARENT, rateDialog.getWindow());
                        rateDialog.setCancelable(true);
                        rateDialog.getWindow().setGravity(Gravity.BOTTOM);
                        rateDialog.setCanceledOnTouchOutside(true);
                        // The window is made non-focusable while it is shown, and the flag is
                        // cleared right after show. This keeps the immersive flags set on its
                        // decor view in effect as the dialog appears.
                        Objects.requireNonNull(rateDialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        rateDialog.getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        );
                        rateDialog.show();
                        rateDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        TextView submit = rateDialog.findViewById(R.id.loutsubmitrate);
                        ImageView cancel = rateDialog.findViewById(R.id.backrate);
                        ImageView rateimg = rateDialog.findViewById(R.id.rateimg);
                        TextView textSet = rateDialog.findViewById(R.id.textSet);

                        star1 = rateDialog.findViewById(R.id.star11);
                        star2 = rateDialog.findViewById(R.id.star22);
                        star3 = rateDialog.findViewById(R.id.star33);
                        star4 = rateDialog.findViewById(R.id.star44);
                        star5 = rateDialog.findViewById(R.id.star55);

                        // Each showing starts at zero stars with the ic_3 image and the so_sad
                        // text. PagerStarRatingClickListener gets a star index from 0 to 4 plus
                        // the views it updates.
                        ratingStars = 0;
                        star1.setImageResource(R.drawable.ic_star_unselect);
                        star2.setImageResource(R.drawable.ic_star_unselect);
                        star3.setImageResource(R.drawable.ic_star_unselect);
                        star4.setImageResource(R.drawable.ic_star_unselect);
                        star5.setImageResource(R.drawable.ic_star_unselect);

                        rateimg.setImageResource(R.drawable.ic_3);
                        textSet.setText(getResources().getString(R.string.so_sad));

                        cancel.setOnClickListener(new ClickHandler(2));
                        star1.setOnClickListener(new PagerStarRatingClickListener(this, rateimg, textSet, this, submit, 0));
                        star2.setOnClickListener(new PagerStarRatingClickListener(this, rateimg, textSet, this, submit, 1));
                        star3.setOnClickListener(new PagerStarRatingClickListener(this, rateimg, textSet, this, submit, 2));
                        star4.setOnClickListener(new PagerStarRatingClickListener(this, rateimg, textSet, this, submit, 3));
                        star5.setOnClickListener(new PagerStarRatingClickListener(this, rateimg, textSet, this, submit, 4));
                        submit.setOnClickListener(new ActionClickListener3(6, this, this));
                        Photo_Gall_Gallery_App.initialized = true;

                    } else {
                        Google_inter_ads_gallery.googleinter_show_gallery(this, "ImagePagerAct_Back");
                        finish();
                    }
                } else {
                    Google_inter_ads_gallery.googleinter_show_gallery(this, "ImagePagerAct_Back");
                    finish();
                }
            } else {
                Google_inter_ads_gallery.googleinter_show_gallery(this, "ImagePagerAct_Back");
                finish();
            }
        } else {
            finish();
        }
        // Runs on every path, including the one that leaves the rating dialog open.
        cancelHideCallback();
        if (Photo_Gall_Gallery_App.analytics != null)
            AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "ImagePagerAct_onBackPressed");
    }

    /**
     * Star count from the rating dialog; it is reset to 0 each time the dialog is built.
     */
    public int ratingStars = 0;

    public int unusedIndex = 0;
    public int unusedCounter = 0;
    public final Pattern codePattern = Pattern.compile("^[A-Za-z0-9]{4}-[A-Za-z0-9]{4}$");

    /**
     * Registered as a field initializer, which meets the rule that registration happen before the
     * activity is started; requestTreeAccess launches it.
     */
    public final androidx.activity.result.ActivityResultLauncher treeLauncher = registerForActivityResult(new ContentPickerContract(2), new ActivityResultHandler(this, 25));

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        String languageCode = Photo_Gall_Gallery_App.preferenceStore.getLanguageCode();
        if (languageCode.length() != 0)
            applyLocale(Pho_Gall_ACT_Img_Pager.this, languageCode);
    }

    /**
     * The 1212 result and renameFile both read these, so they must be set before either runs;
     * newFile's name becomes the new display name.
     */
    public File oldFile, newFile;
    public File hideFolder;
    public Dialog unusedDialog;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1050) {
            if (resultCode == RESULT_OK) {
                Toast.makeText(appContext, getResources().getString(R.string.set_wallpaper_ful), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(appContext, "Wallpaper set failed", Toast.LENGTH_SHORT).show();
            }
            restoreSavedPosition();
            return;
        }
        // mediaItems is mediaList itself, so removals through it change what the adapter shows.
        ArrayList<MediaItem2> mediaItems = mediaList;
        if (requestCode == 1212 && resultCode == RESULT_OK) {
            int currentIndex = viewPager.getCurrentItem();
            String oldPath = mediaItems.get(currentIndex).description;

            ContentResolver contentResolver = getContentResolver();
            Uri externalUri;

            // The extension picks the collection to search.
            boolean isVideo = isVideoFile(oldPath);
            if (isVideo) {
                externalUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else {
                externalUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }
            Uri fileUri = null;
            Cursor cursor = contentResolver.query(externalUri, new String[]{MediaStore.MediaColumns._ID}, MediaStore.MediaColumns.DATA + "=?", new String[]{oldPath}, null);
            if (cursor != null && cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
                cursor.close();
                fileUri = Uri.withAppendedPath(externalUri, String.valueOf(id));
            } else if (cursor != null) {
                cursor.close();
            }
            if (fileUri == null) {
                Toast.makeText(this, getResources().getString(R.string.renameError), Toast.LENGTH_SHORT).show();
                return;
            }

            // Only DISPLAY_NAME changes. When at least one row is updated, newFile's path is
            // scanned; zero rows or an exception show the rename error.
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, newFile.getName());

            try {
                int rows = getContentResolver().update(fileUri, values, null, null);
                if (rows > 0) {
                    MediaScannerConnection.scanFile(this, new String[]{newFile.getAbsolutePath()}, null, new MediaScanCompletedListener(this, 2));
                } else {
                    Toast.makeText(this, getResources().getString(R.string.renameError), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, getResources().getString(R.string.renameError), Toast.LENGTH_SHORT).show();
            }
        }

        // After a permission round trip the whole setup runs again; without the grant the request
        // is repeated. There is no return after requestMediaPermission, so the checks below still
        // run.
        if (requestCode == 1111) {
            if (hasMediaPermission()) {
                setupGallery();
                return;
            }
            requestMediaPermission();
        }

        String dialogMessage = "";
        if (resultCode == RESULT_OK && requestCode == 1001) {
            // Every OK 1001 result first replaces PhotoTrashHelper.pendingUris with a new empty
            // list.
            PhotoTrashHelper.pendingUris = new ArrayList<>();
            if (pendingAction.equals("delete")) {
                // With trash enabled, nine parallel lists in All_Main_Activity describe the
                // deleted items by index. Trash rows are written only when all of them have the
                // same length; for example, 3 paths with 2 names skips every insert. The visible
                // list is then pruned with DeleteMediaTask.selectedItems.
                if (AppSettings.isTrashEnabled()) {
                    selectedCount = All_Main_Activity.pathList.size();

                    if (All_Main_Activity.nameList.size() == selectedCount
                            && All_Main_Activity.dateModifiedList.size() == selectedCount
                            && All_Main_Activity.mimeTypeList.size() == selectedCount
                            && All_Main_Activity.mediaItemList.size() == selectedCount
                            && All_Main_Activity.mediaTypeList.size() == selectedCount
                            && All_Main_Activity.mediaFlagList.size() == selectedCount
                            && All_Main_Activity.sizeList.size() == selectedCount
                            && All_Main_Activity.albumNameList.size() == selectedCount) {

                        for (int i = 0; i < selectedCount; i++) {
                            String path = All_Main_Activity.pathList.get(i);
                            String name = All_Main_Activity.nameList.get(i);
                            Long dateModified = All_Main_Activity.dateModifiedList.get(i);
                            String mimeType = All_Main_Activity.mimeTypeList.get(i);
                            MediaType2 mediaItem = All_Main_Activity.mediaItemList.get(i);
                            Integer mediaType = All_Main_Activity.mediaTypeList.get(i);
                            Integer mediaFlag = All_Main_Activity.mediaFlagList.get(i);
                            Long size = All_Main_Activity.sizeList.get(i);
                            String albumName = All_Main_Activity.albumNameList.get(i);

                            MediaDatabase.sInstance.insertTrash(
                                    path, name, dateModified, mimeType, mediaItem, mediaType, mediaFlag, size, albumName
                            );
                        }
                    }
                    ArrayList filteredList = DeleteMediaTask.selectedItems;

                    if (filteredList != null) {
                        // Only the item on the current page has its favourite row removed before
                        // the list is pruned.
                        int currentIndex = viewPager.getCurrentItem();
                        if (currentIndex >= 0 && currentIndex < mediaItems.size()) {
                            MediaItem2 currentItem = mediaItems.get(currentIndex);
                            if (MediaDatabase.sInstance.isFavorite(currentItem.id)) {
                                MediaDatabase.sInstance.deleteFavorite(currentItem.id);
                            }
                        }
                        mediaItems.removeAll(filteredList);
                        MediaListCache.getInstance().removeItems(currentAlbum.id, filteredList);

                        pagerAdapter.refreshPages();

                        AlbumChangedEvent albumChangedEvent = new AlbumChangedEvent();
                        albumChangedEvent.album = currentAlbum;
                        EventBus.getDefault().post(albumChangedEvent);

                        if (mediaItems.size() == 0) {
                            if (!isFinishing() && !isDestroyed()) {
                                try {
                                    finishAfterTransition();
                                } catch (NullPointerException e) {
                                    finish();
                                }
                            }
                        } else {
                            currentIndex = viewPager.getCurrentItem();
                            if (currentIndex >= 0 && currentIndex < mediaItems.size()) {
                                MediaItem2 item = mediaItems.get(currentIndex);
                                TextView textView = titleText;
                                if (textView != null) {
                                    String path2 = item.description;
                                    if (path2 != null) {
                                        textView.setText(path2.substring(path2.lastIndexOf("/") + 1));
                                    }
                                }
                                if (MediaDatabase.sInstance.isFavorite(item.id)) {
                                    favouriteIcon.setBackgroundResource(R.drawable.ic_favourite_select);
                                } else {
                                    favouriteIcon.setBackgroundResource(R.drawable.ic_favourite);
                                }
                            }
                        }
                    } else {
                        finish();
                    }
                } else {
                    // With trash off, PhotoDeleteTask.deletedItems holds what was removed; a null
                    // list closes the activity.
                    ArrayList deletedMediaItems = PhotoDeleteTask.deletedItems;

                    if (deletedMediaItems != null) {
                        mediaItems.removeAll(deletedMediaItems);
                        MediaListCache.getInstance().removeItems(currentAlbum.id, deletedMediaItems);

                        pagerAdapter.refreshPages();

                        AlbumChangedEvent albumChangedEvent = new AlbumChangedEvent();
                        albumChangedEvent.album = currentAlbum;
                        EventBus.getDefault().post(albumChangedEvent);

                        if (mediaItems.size() == 0) {
                            if (!isFinishing() && !isDestroyed()) {
                                try {
                                    finishAfterTransition();
                                } catch (NullPointerException e) {
                                    finish();
                                }
                            }
                        } else {
                            int currentIndex2 = viewPager.getCurrentItem();
                            if (currentIndex2 >= 0 && currentIndex2 < mediaItems.size()) {
                                MediaItem2 item2 = mediaItems.get(currentIndex2);
                                titleText.setText(new File(item2.description).getName());
                                if (MediaDatabase.sInstance.isFavorite(item2.id)) {
                                    favouriteIcon.setBackgroundResource(R.drawable.ic_favourite_select);
                                } else {
                                    favouriteIcon.setBackgroundResource(R.drawable.ic_favourite);
                                }
                            }
                        }
                    } else {
                        finish();
                    }
                }

            } else if (pendingAction.equals("move")) {
                String message = getResources().getString(R.string.photo_gel_move_successfully);
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            } else if (pendingAction.equals("secure")) {
            }
            pendingAction = "";

        } else if (resultCode == RESULT_CANCELED && requestCode == 1001) {
            if (pendingAction.equals("delete")) {
                if (!AppSettings.isTrashEnabled()) {
                    getString(R.string.photo_gel_delete_files);
                }
                return;
            }
            if (pendingAction.equals("move")) {
                dialogMessage = getString(R.string.photo_gel_move_files);
            } else if (pendingAction.equals("secure")) {
                dialogMessage = getString(R.string.photo_gel_move_to_secure_file);
            }
            Dialog photo_gel_delete_files_dialog = new Dialog(this, R.style.BottomSheetDialog22);
            View photo_gel_access_dialog = View.inflate(this, R.layout.photo_fg_access_dialog, null);
            photo_gel_delete_files_dialog.setContentView(photo_gel_access_dialog);
            photo_gel_delete_files_dialog.setCancelable(false);
            TextView title = photo_gel_access_dialog.findViewById(R.id.tv_title);
            TextView dialogBody = photo_gel_access_dialog.findViewById(R.id.tv_msg);
            TextView dismiss_button = photo_gel_access_dialog.findViewById(R.id.tv_ok);
            title.setText(dialogMessage);
            dialogBody.setText(getString(R.string.photo_gel_give_allow_to_access) + dialogMessage);
            dismiss_button.setOnClickListener(new MultiActionClickListener(6, this, photo_gel_delete_files_dialog));
            // ColorDrawable(0) is fully transparent, so only the layout's own background shows;
            // the dialog spans the full width.
            photo_gel_delete_files_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            photo_gel_delete_files_dialog.getWindow().setLayout(-1, -2);
            // The dialog is shown only while the activity is neither finishing nor destroyed,
            // because showing a dialog on a dead window can throw.
            if (!isFinishing() && !isDestroyed() && !photo_gel_delete_files_dialog.isShowing()) {
                photo_gel_delete_files_dialog.show();
            }
        }
        if (data != null) {
            super.onActivityResult(requestCode, resultCode, data);

            // A 103 result names the target album in extra_album and the action in
            // extra_action_picker, which is 0 when absent. The current item's parent folder is
            // compared with the album path; for example, /DCIM/Camera/a.jpg against /DCIM/Camera
            // stops with the file-exists toast.
            if (requestCode == 103) {
                if (data.hasExtra("extra_album")) {
                    targetAlbum = data.getParcelableExtra("extra_album");
                    if (mediaItems != null && !mediaItems.isEmpty() && viewPager.getCurrentItem() < mediaItems.size()) {
                        MediaItem2 mediaItemFromFile = mediaItems.get(viewPager.getCurrentItem());
                        File mediaFile = new File(mediaItemFromFile.description);
                        String currentParentFolderID = mediaFile.getParent();

                        if (currentParentFolderID.equals(targetAlbum.description)) {
                            Toast.makeText(this, getResources().getString(R.string.photo_gel_fg_str_toast_fileexit), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        int actionType = data.getIntExtra("extra_action_picker", 0);

                        // Action 2 cancels any DeleteMediaTask still running and starts a new one
                        // for the item with 1 as its second argument. Action 1 uses
                        // MoveWriteRequestRunnable on the executor from API 30, and MoveCopyTask
                        // directly below that. Other values do nothing.
                        if (actionType == 2) {
                            PhotoTrashHelper.getInstance();
                            String albumName = targetAlbum.displayName;
                            String albumPath = targetAlbum.description;
                            TaskCallback callback = new TaskCallback(22);
                            AsyncTask runningTask = DeleteMediaTask.instance;
                            if (runningTask != null) {
                                runningTask.cancel(true);
                            }
                            new DeleteMediaTask(appContext, 1, PhotoTrashHelper.toItemMap(mediaItemFromFile), albumName, albumPath, callback)
                                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        } else if (actionType == 1) {
                            if (Build.VERSION.SDK_INT >= 30) {
                                MoveWriteRequestRunnable taskRunnable2 = new MoveWriteRequestRunnable(23, this, mediaItemFromFile);
                                executor.execute(taskRunnable2);
                            } else {
                                PhotoTrashHelper.getInstance();
                                new MoveCopyTask(appContext, PhotoTrashHelper.toItemMap(mediaItemFromFile), targetAlbum.displayName, targetAlbum.description, this)
                                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                        }
                    }
                }
            } else if (resultCode == RESULT_OK) {
                // Every other OK result with data, whatever its code, adds the item for its URI to
                // the list, then redraws the heart for the current page.
                Uri imageUri2 = data.getData();
                if (imageUri2 != null) {
                    pendingUri = imageUri2;
                    addMediaItem(imageUri2);
                    int currentIndex2 = viewPager.getCurrentItem();
                    if (currentIndex2 >= 0 && currentIndex2 < mediaItems.size()) {
                        MediaItem2 currentItem2 = mediaItems.get(currentIndex2);
                        if (MediaDatabase.sInstance.isFavorite(currentItem2.id)) {
                            favouriteIcon.setBackgroundResource(R.drawable.ic_favourite_select);
                        } else {
                            favouriteIcon.setBackgroundResource(R.drawable.ic_favourite);
                        }
                    }
                    // Unless the path contains the Download, DCIM or Pictures folder under
                    // storage/emulated/0, a SlideShowTask(this, 1) is posted to run 200 ms later.
                    if (!imageUri2.getPath().contains("storage/emulated/0/Download/") && !imageUri2.getPath().contains("storage/emulated/0/DCIM/") && !imageUri2.getPath().contains("storage/emulated/0/Pictures/")) {
                        new Handler().postDelayed(new SlideShowTask(this, 1), 200L);
                    }
                }
            }
        }

        // Moves or copies currentMedia to targetAlbum, so a 103 result must already have set
        // targetAlbum.
        if (resultCode == RESULT_OK && requestCode == 1010) {
            PhotoTrashHelper.getInstance();
            new MoveCopyTask(appContext, PhotoTrashHelper.toItemMap(currentMedia), targetAlbum.displayName, targetAlbum.description, this)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        if (resultCode == RESULT_OK && requestCode == 102) {
            // HidePhotoRunnable runs on a new plain thread, not on the executor.
            new Thread(new HidePhotoRunnable(this, 0)).start();
        }
    }

    /**
     * Extension test, ignoring case: "clip.mp4" and "clip.MP4" are videos, while null is not.
     */
    public static boolean isVideoFile(String path) {
        if (path == null) return false;
        // Lowercasing with Locale.ROOT gives the same result under any default locale, so
        // "CLIP.MOV" always matches ".mov".
        path = path.toLowerCase(Locale.ROOT);

        return path.endsWith(".mp4") ||
                path.endsWith(".avi") ||
                path.endsWith(".mkv") ||
                path.endsWith(".3gp") ||
                path.endsWith(".mov") ||
                path.endsWith(".webm") ||
                path.endsWith(".flv") ||
                path.endsWith(".mpeg") ||
                path.endsWith(".wmv");
    }

    /**
     * Moves a file into targetDirectory under the same name: it is copied there, then the source
     * is deleted once the whole copy exists.
     */
    public static void moveFileToFolder(String sourcePath, String targetDirectory) {
        if (copyFileToDirectory(sourcePath, targetDirectory)) {
            new File(sourcePath).delete();
        }
    }

    /**
     * Copies a file into targetDirectory under the same name and overwrites any file already
     * there. It returns true only for a whole copy: a missing source, a folder that cannot be
     * created or a failed copy, whose partial file is deleted, give false.
     */
    public static boolean copyFileToDirectory(String sourcePath, String targetDirectory) {
        File sourceFile = new File(sourcePath);
        // The target keeps the source's name: "/a/b/pic.jpg" copied into "/c" becomes
        // "/c/pic.jpg".
        File targetFile = new File(targetDirectory, sourceFile.getName());
        if (!sourceFile.exists()) {
            return false;
        }
        // Missing folders are created along with their parents; if that fails, false is returned
        // before any file is opened.
        if (!targetFile.getParentFile().exists() && !targetFile.getParentFile().mkdirs()) {
            return false;
        }
        try (FileInputStream input = new FileInputStream(sourceFile);
             FileOutputStream output = new FileOutputStream(targetFile)) {
            byte[] buffer = new byte[1024];
            int read;
            // Copies in 1024-byte chunks: a 2500-byte file is read as 1024, 1024 and 452 bytes,
            // and the loop stops when read returns -1.
            while ((read = input.read(buffer)) > 0) {
                output.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            targetFile.delete();
            return false;
        }
    }

    /**
     * Resolves a file path to its MediaStore content URI by exact DATA match in the image or video
     * collection chosen by isVideoFile. It returns null when no row matches or the query throws,
     * and the cursor is closed on every path.
     */
    public final Uri getMediaUriForPath(String path) {
        String[] projection = {MediaStore.MediaColumns._ID};
        String selection = MediaStore.MediaColumns.DATA + "=?";
        String[] selectionArgs = {path};

        Uri contentUri = isVideoFile(path)
                ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        try (Cursor cursor = getContentResolver().query(contentUri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
                return ContentUris.withAppendedId(contentUri, id);
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Opens the system folder picker with read and write grants; its result goes to the
     * ActivityResultHandler registered with treeLauncher.
     */
    public final void requestTreeAccess() {
        // The initial location is the document on the external storage provider whose id is the
        // external storage directory's full path, such as "/storage/emulated/0".
        Uri root = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", Environment.getExternalStorageDirectory().toString());
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, root);
        treeLauncher.launch(intent, null);
    }

    /**
     * Adds the item found for uri to mediaList, re-sorts the list, replaces the album's cache
     * entry, refreshes the pages and jumps to the new item without animation. If the repository
     * has no item for the URI, nothing changes and pendingUri keeps its value.
     */
    public final void addMediaItem(Uri uri) {
        AlbumRepository gallery = AlbumRepository.instance;
        MediaItem2 item = gallery.findMediaByUri(uri);
        if (item != null) {
            pendingUri = null;

            mediaList.add(item);
            // Sort mode 2 uses sortAscending, mode 3 uses SortComparator(18) and skips an empty
            // list, and any other value falls back to sortSafely.
            int mode = AppSettings.getMediaSortType();
            if (mode == 2) {
                PhotoGalleryUtilsKt.sortAscending(mediaList);
            } else if (mode == 3) {
                if (mediaList.size() != 0) {
                    Collections.sort(mediaList, new SortComparator(18));
                }
            } else {
                PhotoGalleryUtilsKt.sortSafely(mediaList);
            }

            MediaListCache cache = MediaListCache.getInstance();
            String str = currentAlbum.id;
            // The old entry is evicted before the re-sorted list is put under the album id.
            cache.evict(str);
            cache.albumMediaCache.put(str, mediaList);

            pagerAdapter.refreshPages();

            // The position is looked up after sorting, since the new item may land anywhere;
            // selectedId is then cleared.
            int imagePosition = findImagePosition(item.id);
            viewPager.setCurrentItem(imagePosition, false);
            selectedId = null;

            AlbumChangedEvent event = new AlbumChangedEvent();
            event.album = currentAlbum;
            EventBus.getDefault().post(event);

            // In setType 3 albums the new item is also stored as a favourite and the heart
            // redrawn.
            if (currentAlbum.setType == 3) {
                MediaDatabase.sInstance.insertFavorite(item);
                updateFavouriteIcon(item);
            }
        }
    }

    public androidx.activity.result.ActivityResultLauncher editorLauncher;

    /**
     * Starts PhotoEditorActivity through editorLauncher with every feature flag on, the
     * photo_editors title, portrait forced and the action bar hidden; editorLauncher must have
     * been registered by initViews. The source and output paths are both the item's path, so the
     * editor gets one file for reading and writing. A null or empty path throws inside the try and
     * ends in the image_not_selected toast instead of a launch.
     */
    public static void launchEditor(Pho_Gall_ACT_Img_Pager pho_gall_act_img_pager, MediaItem2 mediaItem2) {
        File file = new File(mediaItem2.description);
        file.getAbsolutePath();
        Intent intent;
        try {
            String sourcePath = mediaItem2.description;
            String outputPath = file.getAbsolutePath();
            intent = new Intent(pho_gall_act_img_pager, PhotoEditorActivity.class);
            intent.putExtra("add_text_feature", true);
            intent.putExtra("paint_feature", true);
            intent.putExtra("filter_feature", true);
            intent.putExtra("rotate_feature", true);
            intent.putExtra("crop_feature", true);
            intent.putExtra("brightness_feature", true);
            intent.putExtra("saturation_feature", true);
            intent.putExtra("beauty_feature", true);
            intent.putExtra("sticker_feature", true);
            String editorTitle = pho_gall_act_img_pager.getString(R.string.photo_editors);
            Intrinsics.checkNotNull(editorTitle, "title");
            intent.putExtra("editor_title", editorTitle);

            intent.putExtra("force_portrait", true);
            intent.putExtra("support_action_bar_visibility", false);

            if (sourcePath == null || TextUtils.isEmpty(sourcePath)) {
                throw new Exception("Source image path required. Use withSourcePath(path) to provide the output image path.");
            }
            intent.putExtra("source_path", sourcePath);

            if (outputPath == null || TextUtils.isEmpty(outputPath)) {
                throw new Exception("Output image path required. Use withOutputPath(path) to provide the output image path.");
            }
            intent.putExtra("output_path", outputPath);
        } catch (Exception e) {
            Toast.makeText(pho_gall_act_img_pager, pho_gall_act_img_pager.getString(R.string.image_not_selected), Toast.LENGTH_SHORT).show();
            intent = null;
        }
        androidx.activity.result.ActivityResultLauncher editorLauncher2 = pho_gall_act_img_pager.editorLauncher;
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("source_path"))) {
            editorLauncher2.launch(intent, null);
        } else {
            Toast.makeText(pho_gall_act_img_pager, R.string.image_not_selected, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Renames the item through the documents provider and mirrors the change in the pager. It acts
     * only on paths outside Environment.getExternalStorageDirectory(); for those, the MediaStore
     * URI becomes a document URI and is renamed to newFileName plus the old extension. Errors from
     * either step are printed, and the list is then left as it was.
     */
    public final void renameFile(File mediaFile, String newFileName) throws java.io.FileNotFoundException {
        String filePath = mediaFile.getPath();
        File renamedFile = new File(filePath);

        // The extension is the text after the last dot of the absolute path: "/x/a.jpg" renamed to
        // "b" gives "jpg" and a new file "/x/b.jpg".
        String extension = renamedFile.getAbsolutePath().substring(renamedFile.getAbsolutePath().lastIndexOf(".") + 1);

        // This local newFile shadows the field: the scan uses this local path, while the list
        // update below uses the fields oldFile and this.newFile.
        File newFile = new File(renamedFile.getParentFile(), AnalyticsLogger.concat(newFileName, ".", extension));

        if (!renamedFile.getPath().startsWith(Environment.getExternalStorageDirectory().toString())) {
            Uri fileUri = null;

            try {
                Uri mediaUri = getMediaUriForPath(String.valueOf(mediaFile));
                // MediaStore.getDocumentUri needs the MediaStore URI from getMediaUriForPath; a
                // null result or a failure leaves fileUri null and skips the rename.
                fileUri = MediaStore.getDocumentUri(this, mediaUri);

            } catch (Exception e) {
                e.printStackTrace();
            }

            if (fileUri != null) {
                try {
                    DocumentsContract.renameDocument(getContentResolver(), fileUri, newFileName + "." + extension);

                    MediaScannerConnection.scanFile(this, new String[]{newFile.getAbsolutePath()}, null, new ScanCompletionListener(1));

                    Toast.makeText(this, getResources().getString(R.string.rename_success), Toast.LENGTH_SHORT).show();

                    // The first item whose file name equals oldFile's name has oldFile's absolute
                    // path replaced by this.newFile's in its description; later matches are not
                    // touched.
                    for (int i = 0; i < mediaList.size(); i++) {
                        MediaItem2 directory = mediaList.get(i);
                        File file2 = new File(directory.description);
                        if (file2.getName().equals(oldFile.getName())) {
                            mediaList.get(i).description = mediaList.get(i).description.replace(oldFile.getAbsolutePath(), this.newFile.getAbsolutePath());
                            break;
                        }
                    }

                    // The title then shows the current page's file name, which is the new name
                    // when the current page is the renamed item.
                    int imagesCount = viewPager.getCurrentItem();
                    File imagePos = new File(mediaList.get(imagesCount).description);
                    titleText.setText(imagePos.getName());

                    AlbumChangedEvent albumChangedEvent = new AlbumChangedEvent();
                    albumChangedEvent.album = currentAlbum;
                    EventBus.getDefault().post(albumChangedEvent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
