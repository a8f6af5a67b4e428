/*
 * Lets the user choose an album. It is started for a result by launch with request code 103, and
 * the integer picker action from the intent sets the title, whether search opens at once, and what
 * a tap does. setupViews reads the intent and builds the AlbumAdapter and its grid. onFilesLoaded
 * then fills the adapter, dropping hidden albums unless the preference allows them. A tap opens
 * Pho_Gall_ACT_Detail_Alb_Picker for a result, returns the album as this screen's result, or
 * (action 9) opens All_Main_Activity. The static selectedItems and instance are shared with other
 * screens and cleared in onDestroy.
 */
package com.ralvovo.imagephotogallery.Activity_Photo_Gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvovo.imagephotogallery.BaseActivity2;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;
import com.ralvovo.imagephotogallery.AlbumAdapter;
import com.ralvovo.imagephotogallery.AlbumItemHost;
import com.ralvovo.imagephotogallery.MediaListCache;
import com.ralvovo.imagephotogallery.CoroutineContextHelpers;
import com.ralvovo.imagephotogallery.ActionClickListener6;
import com.ralvovo.imagephotogallery.MediaLoadDispatcher;
import com.ralvovo.imagephotogallery.AnalyticsLogger;
import com.ralvovo.imagephotogallery.AppSettings;
import com.ralvovo.imagephotogallery.DialogHelper;
import com.ralvovo.imagephotogallery.FeedbackTextWatcher;
import com.ralvovo.imagephotogallery.FileListListener;
import com.ralvovo.imagephotogallery.GridSpanSizeLookup;
import com.ralvovo.imagephotogallery.ImageSaver;
import com.ralvovo.imagephotogallery.LazyItemProvider;
import com.ralvovo.imagephotogallery.MediaDatabase;
import androidx.appcompat.widget.Toolbar;
import com.ralvovo.imagephotogallery.ParcelableItemList;
import com.ralvovo.imagephotogallery.PhotoTrashHelper;
import com.ralvovo.imagephotogallery.PickerClickListener;
import com.ralvovo.imagephotogallery.PickerRunnable;
import com.ralvovo.imagephotogallery.Photo_Gall_Gallery_App;
import com.ralvovo.imagephotogallery.PreferenceStore;
import com.ralvovo.imagephotogallery.Private_Gallery.Private_Actvity;
import com.ralvovo.imagephotogallery.R;
import com.ralvovo.imagephotogallery.RecyclerViewActivity;
import com.ralvovo.imagephotogallery.ResultListener;
import com.ralvovo.imagephotogallery.Resource_Photo_Gallery.Photo_Gall_Cost_GridLM;
import com.ralvovo.imagephotogallery.ThemePrefs;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

public class Pho_Gall_ACT_Alb_Picker extends RecyclerViewActivity implements FileListListener, AlbumItemHost, ResultListener, TextWatcher, Toolbar.OnMenuItemClickListener {

    /**
     * Static copy of pickerAction, written in setupViews, so it holds the action of the last
     * picker set up and can be read without an instance.
     */
    public static int currentPickerAction;
    /** The selection handed over by the screen that opened the picker; cleared when it closes. */
    public static LinkedHashMap selectedItems;
    /**
     * Holds the most recently created picker. It is cleared when that picker is destroyed.
     */
    public static Pho_Gall_ACT_Alb_Picker instance;
    /**
     * Read from the "extra_action_picker" extra, default 0. onItemClick handles only 0, 1, 2, 5,
     * 6, 7, 8, 9 and 102, and any other value makes a tap do nothing.
     */
    public int pickerAction;
    /**
     * Null when launch got an empty path, because the extra is then never put. It is passed on
     * unchanged to the detail screen.
     */
    public String dstAlbumPath;
    /**
     * Refers to the same map object as selectedItems when setup ran, not a copy.
     */
    public LinkedHashMap albumSnapshot;
    /**
     * True only when the intent action is ACTION_PICK. onDestroy then clears the album media
     * cache.
     */
    public boolean isPickAction = false;
    public ProgressBar progressBar;
    public EditText searchView;
    public ImageView closeButton;
    /**
     * Lets onBackPressed tell search mode from normal mode.
     */
    public boolean isSearching = false;
    public LinearLayout noDataView;
    public TextView titleView;
    public final BaseActivity2 activity = this;
    public AlbumAdapter albumAdapter;
    public Photo_Gall_Cost_GridLM gridLayoutManager;
    /**
     * The destination path extra is added only when non-empty. Request code 103 is the one
     * onActivityResult checks.
     */
    public static void launch(Activity activity, int action, String dstAlbumPath) {
        Intent intent = new Intent(activity, Pho_Gall_ACT_Alb_Picker.class);
        intent.putExtra("extra_action_picker", action);
        if (!TextUtils.isEmpty(dstAlbumPath)) {
            intent.putExtra("extra_path_dst_album", dstAlbumPath);
        }
        activity.startActivityForResult(intent, 103);
    }

    @Override
    public int getLayoutResId() {
        // Loads the "Theme_80" preference (default 2) and applies the bar style before the layout
        // id is returned. setupViews repeats this.
        ThemePrefs.init(this);
        if (ThemePrefs.preferences != null) {
            ThemePrefs.themeMode = ThemePrefs.preferences.getInt("Theme_80", 2);
            LazyItemProvider.applyBarStyle(ThemePrefs.themeMode);
        }
        return R.layout.photo_fgact_album_picker;
    }

    @Override
    public boolean hasHomeButton() {
        return true;
    }


    @Override
    public void setupViews() {
        super.setupViews();
        if ("android.intent.action.PICK".equals(getIntent().getAction())) {
            isPickAction = true;
        }

        ThemePrefs.init(this);
        if (ThemePrefs.preferences != null) {
            ThemePrefs.themeMode = ThemePrefs.preferences.getInt("Theme_80", 2);
            LazyItemProvider.applyBarStyle(ThemePrefs.themeMode);
        }
        searchView = findViewById(R.id.searchView);
        closeButton = findViewById(R.id.closeimtem);
        noDataView = findViewById(R.id.nodata);
        titleView = findViewById(R.id.tvTitle);
        progressBar = this.findViewById(R.id.progressbar_sersh);
        // Stays visible until onFilesLoaded hides it.
        progressBar.setVisibility(View.VISIBLE);
        // This activity filters the adapter in afterTextChanged.
        searchView.addTextChangedListener(this);

        pickerAction = getIntent().getIntExtra("extra_action_picker", 0);
        currentPickerAction = pickerAction;

        // Action 9 starts directly in search mode with no menu. Every other action gets the search
        // menu item, handled by onMenuItemClick.
        if (pickerAction == 9) {
            enterSearchMode();
        } else {
            toolbar.inflateMenu(R.menu.photo_fgm_search);
            toolbar.setOnMenuItemClickListener(this);
        }

        albumSnapshot = Pho_Gall_ACT_Alb_Picker.selectedItems;
        if (albumSnapshot != null) {
            new HashMap<>(albumSnapshot);
        }


        dstAlbumPath = getIntent().getStringExtra("extra_path_dst_album");

        // A non-empty stored language is turned into a Locale and applied to the resource
        // configuration. onCreate does the same.
        String lang = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
        if (lang.length() != 0) {
            Locale locale = AnalyticsLogger.toLocale(lang);
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            AnalyticsLogger.updateLocale(configuration, locale, resources, configuration);
        }



        // Actions 1, 7 and 8 show the move title, 2 the copy title, and 0, 5, 6 and 102 the select
        // title. Any other action, such as 9, keeps the layout's title, which enterSearchMode
        // hides.
        if (pickerAction == 1
                || pickerAction == 7
                || pickerAction == 8) {
            titleView.setText(R.string.photo_gel_fg_move_to_album);
        } else if (pickerAction == 2) {
            titleView.setText(R.string.photo_gel_fg_copyToalbum);
        } else if (pickerAction == 5 || pickerAction == 6) {
            titleView.setText(R.string.select_iteems);
        } else if (pickerAction == 0) {
            titleView.setText(R.string.select_iteems);
        } else if (pickerAction == 102) {
            titleView.setText(R.string.select_iteems);
        }

        // True only for 1, 2 and 7, so the move action 8 is not shown as a popup.
        final boolean isPopup = pickerAction == 1
                || pickerAction == 2
                || pickerAction == 7;

        albumAdapter = new AlbumAdapter(activity, glideRequests, getResources().getConfiguration(), isPopup, this, null, null);
        // Album type 2 uses a plain three-column grid. Any other type uses Photo_Gall_Cost_GridLM
        // with span 1 and a GridSpanSizeLookup.
        if (AppSettings.getAlbumType() != 2) {
            gridLayoutManager = new Photo_Gall_Cost_GridLM(this, 1);
            fastScrollView.setLayoutManager(gridLayoutManager);
            gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, 1));
        }else {
            fastScrollView.setLayoutManager(new GridLayoutManager(this, 3));
        }

        albumAdapter.setHasStableIds(true);
        fastScrollView.setAdapter(albumAdapter);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Photo_Gall_Gallery_App.analytics =firebaseAnalytics;
        if (Photo_Gall_Gallery_App.analytics != null)
            AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "AlbumPickerAct_onCreate");

        // Mode 1 of PickerClickListener handles the navigation icon here. enterSearchMode swaps in
        // mode 2, and leaving search in onBackPressed swaps in mode 0.
        toolbar.setNavigationOnClickListener(new PickerClickListener(this,1));

    }



    @Override
    public void showAd() {
        // Hands this activity's class name and the activity itself to MediaLoadDispatcher.
        MediaLoadDispatcher.INSTANCE.dispatch(Pho_Gall_ACT_Alb_Picker.class.getName(), null, 0, 0, this);
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onPositionSelected(int size) {

    }

    @Override
    public void onItemClick(int position, View view) {
        // Ignores positions outside the adapter's current list, which shrinks while a search
        // filter is applied.
        if (position < 0 || position >= albumAdapter.items.size()) return;

        // Hides the soft keyboard before any navigation, since the search field may hold focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);

        switch (pickerAction) {
            case 0:

                openDetail(position);
                break;

            case 1:
            case 2:
            case 7:
            case 8:
                handleAlbumSelection(position);
                break;

            case 9:
                // Pauses Glide requests before leaving for All_Main_Activity. PickerRunnable mode
                // 0 runs 500 ms after the start.
                glideRequests.pauseRequests();
                final ParcelableItemList album = (ParcelableItemList) albumAdapter.items.get(position);
                Intent intent = new Intent(this, All_Main_Activity.class);
                intent.putExtra("extra_album", album);
                startActivity(intent);
                new Handler().postDelayed(new PickerRunnable(this, 0), 500);
                break;

            case 5:
            case 6:
            case 102:
                // opens the album detail and also hands the album back as the result
                openDetail(position);
                // For an album with an id, actions 5 and 6 finish this screen right after starting
                // the detail screen, while 102 keeps it open.
                handleAlbumSelection(position);
                break;
        }
    }

    @Override
    public void onItemLongClick(int position, View v) {

    }

    /** The album cells hand their taps here; they act as onItemClick. */
    @Override
    public void onAlbumClick(int position, View view) {
        onItemClick(position, view);
    }

    @Override
    public void onAlbumLongClick(int position, View view) {
        onItemLongClick(position, view);
    }

    /**
     * Sends the album, the destination path and the action to the detail picker with CLEAR_TOP.
     * Its result with code 103 comes back through onActivityResult.
     */
    public final void openDetail(int position) {
        if (position < 0 || position >= albumAdapter.items.size()) return;
        ParcelableItemList album = (ParcelableItemList) albumAdapter.items.get(position);
        Intent intent = new Intent(activity, Pho_Gall_ACT_Detail_Alb_Picker.class);
        intent.putExtra("extra_album", album);
        intent.putExtra("extra_path_dst_album", dstAlbumPath);
        intent.putExtra("extra_action_picker", pickerAction);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivityForResult(intent, 103);
    }

    @Override
    public void onCleared() {
    }

    @Override
    public void onSelectionCleared() {

    }

    /**
     * Resets PhotoTrashHelper.pendingUris to a fresh list before each choice.
     */
    private void handleAlbumSelection(int position) {
        PhotoTrashHelper.pendingUris = new ArrayList<>();
        ParcelableItemList album = (ParcelableItemList) albumAdapter.items.get(position);
        // An album with an empty id opens the create-album edit dialog, and ActionClickListener6
        // receives the tapped position.
        if (TextUtils.isEmpty(album.id)) {
            DialogHelper.getInstance().showEditDialog(activity, getString(R.string.photo_gel_fg_createalbum), new ActionClickListener6(position, 1, this));
        } else {
            // The result carries the action, the album and "ismove" set to "MOVE" for every
            // action, copy included. The caller reads the action to tell them apart.
            Intent intent = new Intent();
            intent.putExtra("extra_action_picker", pickerAction);
            intent.putExtra("extra_album", album);
            intent.putExtra("ismove", "MOVE");
            setResult(RESULT_OK, intent);
            // Action 102 sets the result but leaves the picker open.
            if (pickerAction != 102)
                finish();
        }
    }

    @Override
    public void onFilesLoaded(ArrayList parcelableItemLists) {
        // A null list shows the no-data view and leaves the adapter's items unchanged.
        if (progressBar != null) progressBar.setVisibility(View.GONE);
        if (parcelableItemLists == null && noDataView != null) noDataView.setVisibility(View.VISIBLE);

        if (parcelableItemLists != null ) {
            // Unless hidden albums are shown, it removes in place each album whose id is a key of
            // the hidden map. It loops from the end so a removal never shifts an index not yet
            // visited. For example, with three albums where indexes 2 and 0 are hidden, 2 is
            // removed and then 0, leaving the original index 1.
            if (!((SharedPreferences) PreferenceStore.instance.preferences).getBoolean("prefIsShowHiddenAlbum", false)) {
                HashMap hiddenFolders = MediaDatabase.sInstance.getHiddenItems();
                for (int i = parcelableItemLists.size() - 1; i >= 0; i--) {
                    if (hiddenFolders.containsKey(((ParcelableItemList) parcelableItemLists.get(i)).id)) {
                        parcelableItemLists.remove(i);
                    }
                }
            }
            albumAdapter.setItems(parcelableItemLists);
        }
    }

    /**
     * Sets the search state and swaps the navigation icon to a back arrow with listener mode 2. It
     * shows and focuses the field, adds a FeedbackTextWatcher beside this activity's own watcher,
     * wires the close button to mode 3, hides the title and clears the menu. PickerRunnable mode 3
     * runs after 400 ms.
     */
    public final void enterSearchMode() {
        isSearching = true;
        toolbar.setNavigationIcon(R.drawable.ic_back_arrow);
        toolbar.setNavigationOnClickListener(new PickerClickListener(this,2));
        searchView.setVisibility(View.VISIBLE);
        searchView.requestFocus();
        searchView.addTextChangedListener(new FeedbackTextWatcher(this,1));
        closeButton.setOnClickListener(new PickerClickListener(this,3));
        titleView.setVisibility(View.GONE);
        toolbar.getMenu().clear();
        new Handler().postDelayed(new PickerRunnable(this, 3), 400);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Text starting with a space is ignored, so the adapter keeps its previous filter result.
        if (editable.toString().startsWith(" ")) return;
        if (albumAdapter != null) {
            albumAdapter.filter(editable.toString(), noDataView);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // No implementation needed
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from request 103 is handled. Its data Uri becomes this picker's
        // own result, and the picker closes.
        if (requestCode == 103 && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            Intent result = new Intent();
            result.setData(uri);
            setResult(RESULT_OK, result);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back works in stages during search. First it clears typed text. With the field empty, a
        // second back leaves search mode. Only outside search does it close the screen.
        if (isSearching && !searchView.getText().toString().isEmpty()) {
            searchView.setText("");
            searchView.requestFocus();
        } else if (isSearching) {
            isSearching = false;
            searchView.setVisibility(View.GONE);
            searchView.setText("");
            closeButton.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
            // Restores the search menu and normal navigation, then clears the filter so the full
            // album list shows again.
            toolbar.getMenu().clear();
            toolbar.inflateMenu(R.menu.photo_fgm_search);
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
            toolbar.setOnMenuItemClickListener(this);
            toolbar.setNavigationOnClickListener(new PickerClickListener(this,0));
            if (albumAdapter!=null)
            albumAdapter.filter("",noDataView);
        } else {
            if (Photo_Gall_Gallery_App.analytics != null) {
                AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "Alb_Pic_ACT_onBackPressed");
            }
            super.onBackPressed();
            // Resets the private gallery's selection mode once this screen is leaving.
            Private_Actvity.selectionMode = false;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes the span count from the new configuration and applies it to the grid's layout
        // manager.
        if (fastScrollView == null || albumAdapter == null) return;
        albumAdapter.updateSpanCount(newConfig);
        albumAdapter.notifyDataSetChanged();
        GridLayoutManager layoutManager = (GridLayoutManager) fastScrollView.getLayoutManager();
        layoutManager.setSpanCount(albumAdapter.spanCount);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onDestroy clears it only if it still points to this picker.
        instance = this;
        Window window = getWindow();
        if (window != null) {
            // Draws edge to edge, and the ImageSaver(16) insets listener on the root view handles
            // the system bar padding.
            androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false);
        }
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_View), new ImageSaver(16));
        String lang = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
        if (lang.length() != 0) {
            Locale locale = AnalyticsLogger.toLocale(lang);
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            AnalyticsLogger.updateLocale(configuration, locale, resources, configuration);
        }
        // Two delayed PickerRunnable steps run: mode 2 after 100 ms and mode 1 after 500 ms.
        new Handler().postDelayed(new PickerRunnable(this, 1), 500);

        new Handler().postDelayed(new PickerRunnable(this, 2), 100);
        // The album list the picker shows is loaded once its views are set up.
        showAd();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // selectedItems is always cleared, while instance is cleared only when no newer picker has
        // replaced it.
        Pho_Gall_ACT_Alb_Picker.selectedItems = null;
        if (instance == this) instance = null;
        if (isPickAction) MediaListCache.getInstance().albumMediaCache.clear();
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.m_search) {
            // When the no-data view is showing, a toast is shown and the click is consumed instead
            // of opening an empty search.
            if (noDataView.getVisibility() == View.VISIBLE) {
                Toast.makeText(instance, getResources().getString(R.string.No_Data_Found), Toast.LENGTH_SHORT).show();
                return true;
            } else {
                enterSearchMode();
                toolbar.getMenu().clear();
            }
            return false;
        }
        return false;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

}
