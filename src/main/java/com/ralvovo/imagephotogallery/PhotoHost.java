/*
 * Base activity for a screen that lists images in a FastScrollView's RecyclerView and can enter a
 * selection mode. setupViews finds the views and, while the activity is alive, creates the Glide
 * request manager, wires the toolbar's cancel button and installs a DragSelectTouchHandler.
 * clearSelection resets selectedItems and selectionMode and notifies subclasses through onReset.
 * The lifecycle overrides pause and resume Glide requests.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;

import java.util.LinkedHashMap;

public abstract class PhotoHost extends BaseActivity2 {

    /**
     * Keeps insertion order; clearSelection empties it.
     */
    public final LinkedHashMap selectedItems = new LinkedHashMap();

    public FastScrollView fastScrollView;
    /** The list whose full opacity clearSelection restores. */
    public View contentContainer;
    public LinearLayout createLayout;
    public FrameLayout emptyView;
    public Toolbar toolbar;
    public RequestManager glideRequests;
    public DragSelectTouchHandler gestureHandler;
    /**
     * When true, back exits selection instead of leaving the screen; clearSelection sets it back
     * to false.
     */
    public boolean selectionMode = false;

    public abstract void onPositionSelected(int position);

    /**
     * Called by clearSelection after selectedItems is emptied but before selectionMode turns
     * false.
     */
    public abstract void onReset();


    @Override
    public void setupViews() {

        emptyView = findViewById(R.id.view_flEmpty);
        createLayout = findViewById(R.id.llcreate);
        toolbar = findViewById(R.id.act_Toolbar);
        fastScrollView = findViewById(R.id.rec_view);
        // Same object as fastScrollView, so clearSelection's fade back to full opacity acts on the
        // list itself.
        contentContainer = fastScrollView;
        // The framework neither saves nor restores this view's state, including when its parent
        // saves.
        fastScrollView.setSaveEnabled(false);
        fastScrollView.setSaveFromParentEnabled(false);

        // Glide.with rejects a destroyed activity. When this branch is skipped, glideRequests and
        // gestureHandler stay null, and setGestureThresholds, which does not check, then needs a
        // non-null handler.
        if (!isFinishing() && !isDestroyed()) {
            glideRequests = Glide.with(this);


            toolbar.setNavigationIcon(R.drawable.ic_cancel_in);
            toolbar.setNavigationOnClickListener(new PermissionDialogClickListener(this, 0));

            // No item animator means changes apply without animation; fixed size tells
            // RecyclerView that adapter changes do not alter its own size.
            fastScrollView.getRecyclerView().setItemAnimator(null);
            fastScrollView.getRecyclerView().setHasFixedSize(true);

            gestureHandler = new DragSelectTouchHandler(this);
            gestureHandler.selectionAdapter = new CancelCallback(this, 16);
            fastScrollView.getRecyclerView().addOnItemTouchListener(gestureHandler);
            fastScrollView.getRecyclerView();
        }

        // Stored in a static field on the application class, which onBackPressed reads and
        // null-checks; set whether or not the guard above passed.
        Photo_Gall_Gallery_App.analytics = FirebaseAnalytics.getInstance(this);

    }


    /**
     * Uses the cached views when present; otherwise it looks them up by id, caches them and hides
     * them.
     */
    public final void hideEmptyState() {
        View currentView = emptyView;
        boolean shouldReload = true;
        if (currentView == null) {
            shouldReload = true;
        } else {
            currentView.setVisibility(View.GONE);
            shouldReload = false;
        }
        if (shouldReload) {
            FrameLayout view = findViewById(R.id.view_flEmpty);
            emptyView = view;
            view.setVisibility(View.GONE);
        }

        View layoutHolder = createLayout;
        if (layoutHolder == null) {
            LinearLayout view = findViewById(R.id.llcreate);
            createLayout = view;
            view.setVisibility(View.GONE);
        } else {
            layoutHolder.setVisibility(View.GONE);
        }
    }

    public void exitSelectionMode() {
        clearSelection(false);
    }


    /**
     * Requires setupViews to have set toolbar and contentContainer. The static GestureState.active
     * flag is cleared first, for every GestureState.
     */
    public void clearSelection(boolean s) {
        GestureState.active = false;

        toolbar.setVisibility(View.GONE);
        contentContainer.animate().alpha(1.0f);

        selectedItems.clear();
        onReset();

        selectionMode = false;

    }

    /**
     * Sets the start, last and both range ends to one position, so a drag begins with a one-item
     * range.
     */
    public final void setGestureThresholds(int position) {
        DragSelectTouchHandler handler = gestureHandler;
        handler.active = true;
        handler.lastPosition = position;
        handler.startPosition = position;
        handler.rangeStart = position;
        handler.rangeEnd = position;
    }


    /**
     * Logs an analytics event on every press, whether or not selection mode is active.
     */
    @Override
    public void onBackPressed() {
        boolean z = Splash_Activity_Pho.splashFirstLaunch;
        FirebaseAnalytics analytics =  Photo_Gall_Gallery_App.analytics;
        if (analytics != null) {
            AnalyticsLogger.logEvent(analytics,"RecyclerViewAct_onBackPressed");
        }

        if (selectionMode) {
            clearSelection(false);
        } else {
            super.onBackPressed();
        }


    }

    /**
     * Pauses pending Glide loads before the activity is torn down.
     */
    @Override
    public void onDestroy() {
        boolean z = Splash_Activity_Pho.splashFirstLaunch;
        RequestManager requestManager = glideRequests;
        if (requestManager != null) {
            requestManager.pauseRequests();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        boolean z = Splash_Activity_Pho.splashFirstLaunch;
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean z = Splash_Activity_Pho.splashFirstLaunch;
        AppSettings2.applySettings(this);
        RequestManager requestManager = glideRequests;
        if (requestManager != null) {
            requestManager.resumeRequests();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        boolean z = Splash_Activity_Pho.splashFirstLaunch;
    }
}
