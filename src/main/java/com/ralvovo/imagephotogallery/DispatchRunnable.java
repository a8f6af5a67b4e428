/*
 * Runs one small deferred action chosen by the integer type given at construction, acting on a
 * target object whose class depends on that type. Each case casts the target to the class it
 * expects, so a type paired with the wrong target fails with a ClassCastException. Cases 7 and 11
 * repost a runnable on the next animation frame, which makes a per-frame loop that stops once the
 * case returns without reposting. Other cases close drawers, show a paywall or a no-network toast,
 * run pending fragment work, start a background Firebase Installations refresh, build a
 * share-target list, or adjust animations and views.
 */
package com.ralvovo.imagephotogallery;

import com.google.firebase.installations.FirebaseInstallationsApi;

import android.animation.ValueAnimator;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.OverScroller;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.akexorcist.localizationactivity.ui.BlankDummyActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Language_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.ralvovo.imagephotogallery.Adds.Glob_Gallery;
import com.ralvovo.imagephotogallery.MemoriesClass.MemoriesActivity;
import com.ralvovo.imagephotogallery.MemoriesClass.MemoryShareActivity;
import com.ralvovo.imagephotogallery.Photo_Gallery_Img_Service.Pho_Gall_Images_Cont_Service;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case that run() executes. Values 0 to 28 each have their own case, and any other
     * value runs the search-view keyboard case.
     */
    public final int type;
    /**
     * Object the chosen case acts on. The class it must have differs from type to type.
     */
    public final Object target;

    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                // Types 0, 2, 3 and 4 all do the same thing: look up the albums screen's drawer,
                // store it in the shared static field, then close every open drawer.
                Albums_Activity_Pho.drawerLayout = (DrawerLayout) ((DrawerMenuClickListener) obj).albumsActivity.findViewById(R.id.drawer_layout);
                Albums_Activity_Pho.drawerLayout.closeDrawers();
                return;
            case 1:
                DrawerMenuClickListener drawerMenuClickListener = (DrawerMenuClickListener) obj;
                // Shows the paywall only when there is a network connection, logging an analytics
                // event first if analytics was set up. Without a connection it shows a short
                // no-network toast instead.
                if (Glob_Gallery.isConnected(drawerMenuClickListener.albumsActivity)) {
                    Uri pendingUri = Albums_Activity_Pho.pendingUri;
                    FirebaseAnalytics firebaseAnalytics = Photo_Gall_Gallery_App.analytics;
                    if (firebaseAnalytics != null) {
                        AnalyticsLogger.logEvent(firebaseAnalytics, "PaywallShow_drawer_Albums_Act");
                    }
                    drawerMenuClickListener.albumsActivity.paywallHelper.showPaywall(true);
                    return;
                }
                Albums_Activity_Pho albumsActivity = drawerMenuClickListener.albumsActivity;
                String noNetworkMessage = albumsActivity.getResources().getString(R.string.no_network);
                int toastMode = BaseToast.DEFAULT_MODE;
                Toast.makeText(albumsActivity, noNetworkMessage, Toast.LENGTH_SHORT).show();
                return;
            case 2:
                Albums_Activity_Pho.drawerLayout = (DrawerLayout) ((DrawerMenuClickListener) obj).albumsActivity.findViewById(R.id.drawer_layout);
                Albums_Activity_Pho.drawerLayout.closeDrawers();
                return;
            case 3:
                Albums_Activity_Pho.drawerLayout = (DrawerLayout) ((DrawerMenuClickListener) obj).albumsActivity.findViewById(R.id.drawer_layout);
                Albums_Activity_Pho.drawerLayout.closeDrawers();
                return;
            case 4:
                Albums_Activity_Pho.drawerLayout = (DrawerLayout) ((DrawerMenuClickListener) obj).albumsActivity.findViewById(R.id.drawer_layout);
                Albums_Activity_Pho.drawerLayout.closeDrawers();
                return;
            case 5:
                Albums_Activity_Pho albumsScreen = (Albums_Activity_Pho) obj;
                // When nothing is selected, shows the title and hides the progress bar. With any
                // selection, both are left as they are.
                if (albumsScreen.selectedItems.size() == 0) {
                    albumsScreen.titleText.setVisibility(View.VISIBLE);
                    albumsScreen.progressBar.setVisibility(View.GONE);
                    return;
                }
                return;
            case 6:
                ComposeViewImpl composeViewImpl = (ComposeViewImpl) obj;
                // Removes any other queued post of this runnable before replaying, so the replay
                // below happens once per run rather than once per queued copy.
                composeViewImpl.removeCallbacks(this);
                MotionEvent motionEvent = composeViewImpl.lastEvent;
                if (motionEvent != null) {
                    // Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE. For a mouse, a hover exit (10)
                    // or an up (1) ends the gesture; for other tools only an up (1) does.
                    boolean isMouse = motionEvent.getToolType(0) == 3;
                    // Hover move (7) and hover enter (9) are replayed as a hover move (7), and any
                    // other action as a move (2), using the view's saved offset.
                    int actionMasked = motionEvent.getActionMasked();
                    // Replay the last event as a move or hover move unless it ended the gesture
                    if (isMouse ? actionMasked != 10 && actionMasked != 1 : actionMasked != 1) {
                        ((ComposeViewImpl) this.target).dispatchTouch(motionEvent, !(actionMasked == 7 || actionMasked == 9) ? 2 : 7, composeViewImpl.savedOffset, false);
                    }
                }
                return;
            case 7:
                // Edge auto-scroll loop. While running, each frame scrolls the list by an amount
                // taken from the fade curve and reposts itself. The loop stops by clearing running
                // once the fade has ended or the list can scroll no further.
                EdgeScrollController edgeScrollController = (EdgeScrollController) obj;
                if (edgeScrollController.running) {
                    // On the first frame after a start request, the fade is reset to begin now,
                    // with no end time (-1) and alpha 0.5.
                    if (edgeScrollController.startPending) {
                        edgeScrollController.startPending = false;
                        FadeState fadeState = edgeScrollController.fade;
                        long startTime = AnimationUtils.currentAnimationTimeMillis();
                        fadeState.startTime = startTime;
                        fadeState.endTime = -1;
                        fadeState.timeout = startTime;
                        fadeState.alpha = 0.5f;
                    }
                    FadeState activeFade = edgeScrollController.fade;
                    // Scrolling continues while no end time is set, or while the current time is
                    // still within the fade-in duration after the end time.
                    if (activeFade.endTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= activeFade.endTime + activeFade.fadeInDuration) {
                        if (edgeScrollController.canScrollFurther()) {
                            // On the first scrolling frame, sends ACTION_CANCEL (3) to the target
                            // view so that its own touch handling stops while the list scrolls.
                            if (edgeScrollController.cancelPending) {
                                edgeScrollController.cancelPending = false;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                                edgeScrollController.targetView.onTouchEvent(cancelEvent);
                                cancelEvent.recycle();
                            }
                            // timeout also holds the time of the last frame. Zero means the start
                            // step never ran.
                            if (activeFade.timeout == 0) {
                                throw new RuntimeException("Cannot compute scroll delta before calling start()");
                            }
                            long frameTime = AnimationUtils.currentAnimationTimeMillis();
                            float alpha = activeFade.getAlpha(frameTime);
                            // elapsed is the time since the previous frame. timeout moves to now,
                            // so the next frame measures from here.
                            long elapsed = frameTime - activeFade.timeout;
                            activeFade.timeout = frameTime;
                            // The factor 4a - 4a² is 0 at a=0 and at a=1 and peaks at 1 when
                            // a=0.5. For example, alpha 0.5, elapsed 16 ms and offset 2 give 16 *
                            // 1 * 2 = 32 pixels; the int cast truncates toward zero.
                            edgeScrollController.recyclerView.scrollListBy((int) (elapsed * (alpha * 4.0f + -4.0f * alpha * alpha) * activeFade.offset));
                            // Posting again on the next animation frame keeps the loop going.
                            // Returning without posting ends it.
                            edgeScrollController.targetView.postOnAnimation(this);
                            return;
                        }
                        edgeScrollController.running = false;
                        return;
                    }
                    edgeScrollController.running = false;
                    return;
                }
                return;
            case 8:
                ((BlankDummyActivity) obj).finish();
                return;
            case 9:
                // Refreshes installation data in the background. The shouldRefresh check and the
                // setting of refreshing happen under the scheduler's lock; the inner lock on the
                // same object is reentrant in Java, so it does not block.
                TaskScheduler taskScheduler = (TaskScheduler) obj;
                boolean shouldRefresh;
                synchronized (taskScheduler) {
                    shouldRefresh = taskScheduler.shouldRefresh();
                    if (shouldRefresh) {
                        synchronized (taskScheduler) {
                            taskScheduler.refreshing = true;
                        }
                    }
                }
                if (shouldRefresh) {
                    TimedValue storedValue = taskScheduler.store.readValue();
                    long currentTimeMillis = taskScheduler.clock.currentTimeMillis();
                    // If the stored value's timestamp is still in the future, nothing is fetched
                    // and the next run is scheduled instead.
                    if (new Date(currentTimeMillis).before(storedValue.timestamp)) {
                        taskScheduler.scheduleNext();
                        return;
                    }
                    // Both fetches run at once. whenAllComplete finishes even if either fails, so
                    // the continuation on the scheduler's executor always sees both results. The
                    // outer whenAllComplete then hands the combined task to MultiListenerAdapter.
                    Task[] combinedTasks = new Task[1];
                    Task[] fetchTasks = new Task[2];
                    FirebaseInstallationsApi taskSource = taskScheduler.source;
                    // getId and getToken start together. Passing false to getToken allows a cached
                    // token instead of forcing a new one.
                    Task primaryTask = fetchTasks[0] = taskSource.getId();
                    Task secondaryTask = fetchTasks[1] = taskSource.getToken(false);
                    Task continueWithTask = Tasks.whenAllComplete(fetchTasks).continueWithTask(taskScheduler.executor, new TaskContinuation(taskScheduler, primaryTask, secondaryTask, 0));
                    combinedTasks[0] = continueWithTask;
                    Tasks.whenAllComplete(combinedTasks).continueWith(taskScheduler.executor, new MultiListenerAdapter(5, taskScheduler, continueWithTask));
                    return;
                }
                return;
            case 10:
                androidx.fragment.app.DialogFragment dialogFragment = (androidx.fragment.app.DialogFragment) obj;
                // Forwards the dismissal together with the dialog (the fragment's own dismiss
                // listener does only this, while a dialog exists).
                if (dialogFragment.getDialog() != null) {
                    dialogFragment.onDismiss(dialogFragment.getDialog());
                }
                return;
            case 11:
                // Auto-scroll during drag selection. While the scroller still reports motion, each
                // frame scrolls the list vertically, updates the selection and reposts the
                // handler's scroll runnable. Once the scroller stops, the loop ends.
                DragSelectTouchHandler dragSelectTouchHandler = (DragSelectTouchHandler) obj;
                TaggedHolder taggedHolder = dragSelectTouchHandler.scroller;
                if (taggedHolder != null && ((OverScroller) taggedHolder.value).computeScrollOffset()) {
                    int scrollSpeed = dragSelectTouchHandler.scrollSpeed;
                    // The step is scrollSpeed clamped to ±16 pixels per frame. For example, 40
                    // scrolls 16, -5 scrolls -5 and 0 scrolls 0.
                    dragSelectTouchHandler.recyclerView.scrollBy(0, scrollSpeed > 0 ? Math.min(scrollSpeed, 16) : Math.max(scrollSpeed, -16));
                    // Float.MIN_VALUE marks a pointer position that has not been set. When both
                    // coordinates are known, the point is passed to selectItemAt after each scroll
                    // step.
                    if (dragSelectTouchHandler.lastX != Float.MIN_VALUE && dragSelectTouchHandler.lastY != Float.MIN_VALUE) {
                        dragSelectTouchHandler.selectItemAt(dragSelectTouchHandler.recyclerView, dragSelectTouchHandler.lastX, dragSelectTouchHandler.lastY);
                    }
                    View view = dragSelectTouchHandler.recyclerView;
                    // Reposts the runnable the handler stores rather than this one, so the loop
                    // continues through whichever instance the handler holds.
                    DispatchRunnable dispatchRunnable = dragSelectTouchHandler.scrollRunnable;
                    view.postOnAnimation(dispatchRunnable);
                    return;
                }
                return;
            case 12:
                // Peeks a closed drawer. It slides the drawer on the given edge out by the drag
                // helper's edge size, closes the drawer on the opposite edge, and cancels the
                // children's touches.
                DrawerSlideState drawerSlideState = (DrawerSlideState) obj;
                int edgeSize = drawerSlideState.dragHelper.getEdgeSize();
                int gravity = drawerSlideState.gravity;
                // Gravity 3 is Gravity.LEFT and 5 is Gravity.RIGHT. Any other gravity takes the
                // right-edge branch.
                boolean leftEdge = gravity == 3;
                DrawerLayout drawerLayout = drawerSlideState.drawer;
                View drawerView;
                int peekLeft;
                // Position that lets the drawer stick out by the edge size
                if (leftEdge) {
                    drawerView = drawerSlideState.findDrawer(3);
                    // For the left drawer the peek position is -width + edgeSize. For example,
                    // width 300 and edge size 20 give -280.
                    peekLeft = (drawerView != null ? -drawerView.getWidth() : 0) + edgeSize;
                } else {
                    drawerView = drawerSlideState.findDrawer(5);
                    // For the right drawer the peek position is layout width - edgeSize, for
                    // example 1080 - 20 = 1060. It is computed even when no right drawer was
                    // found.
                    peekLeft = drawerLayout.getWidth() - edgeSize;
                }
                // Settles only a drawer still hidden beyond the peek position, and only when its lock mode
                // is 0 (unlocked).
                if (drawerView != null && ((leftEdge && drawerView.getLeft() < peekLeft) || (!leftEdge && drawerView.getLeft() > peekLeft)) && drawerLayout.getDrawerLockMode(drawerView) == 0) {
                    drawerSlideState.dragHelper.smoothSlideViewTo(drawerView, peekLeft, drawerView.getTop());
                    // invalidate makes the layout redraw, so the drag helper's settling can
                    // advance frame by frame.
                    drawerLayout.invalidate();
                    View otherDrawer = drawerSlideState.findDrawer(3 == gravity ? 5 : 3);
                    if (otherDrawer != null) {
                        drawerLayout.closeDrawer(otherDrawer, true);
                    }
                    // Cancels the touch stream of every child once. The flag is set afterwards, so
                    // later peeks skip the cancel.
                    if (!drawerSlideState.childrenCanceledTouch) {
                        long cancelTime = SystemClock.uptimeMillis();
                        // Action 3 is MotionEvent.ACTION_CANCEL. The same event object is sent to
                        // every child and then recycled.
                        MotionEvent cancelEvent = MotionEvent.obtain(cancelTime, cancelTime, 3, 0.0f, 0.0f, 0);
                        int childCount = drawerLayout.getChildCount();
                        for (int childIndex = 0; childIndex < childCount; childIndex++) {
                            drawerLayout.getChildAt(childIndex).dispatchTouchEvent(cancelEvent);
                        }
                        cancelEvent.recycle();
                        drawerSlideState.childrenCanceledTouch = true;
                    }
                }
                return;
            case 13:
                ListPopupBase listPopupBase = (ListPopupBase) obj;
                // Clears the stored background drawable before refreshing drawable state, so that
                // the refresh sees null.
                listPopupBase.backgroundDrawable = null;
                listPopupBase.drawableStateChanged();
                return;
            case 14:
                // Fades the animated value to 0 over 500 ms. State 1 cancels the running animator
                // first, state 2 starts straight from the current value, and any other state is
                // left alone. Both handled states become 3.
                AnimatorHolder animatorHolder = (AnimatorHolder) obj;
                int state = animatorHolder.state;
                ValueAnimator valueAnimator = animatorHolder.animator;
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                animatorHolder.state = 3;
                // The fade starts at the animator's current animated value, which a float animator
                // returns as a Float.
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            case 15:
                SlideAnimationController slideAnimationController = (SlideAnimationController) obj;
                // prepare() runs first. Then the secondary view animates to startX while fading to
                // transparent over 300 ms, and the resulting animator is kept in
                // secondaryAnimator.
                slideAnimationController.prepare();
                slideAnimationController.secondaryAnimator = slideAnimationController.secondaryView.animate().translationX(slideAnimationController.startX).alpha(0.0f).setDuration(300L).setListener(new VisibilityHideListener(slideAnimationController, 1));
                return;
            case 16:
                ((androidx.fragment.app.SpecialEffectsController) obj).executePendingOperations();
                return;
            case 17:
                ((androidx.fragment.app.FragmentManager) obj).executePendingTransactions();
                return;
            case 18:
                DeleteClickListener2 deleteClickListener2 = (DeleteClickListener2) obj;
                // Marks the tapped language as the only selected one. It stores the item's locale
                // on the activity, flags the item, unflags every item with a different code,
                // refreshes the adapter and restyles the tapped row.
                Language_Activity_Pho languageActivity = (Language_Activity_Pho) ((LanguageViewHolder) deleteClickListener2.holder).selectionHandler.owner;
                LanguageItem languageItem = (LanguageItem) deleteClickListener2.item;
                String locale = languageItem.locale;
                languageActivity.selectedCode = locale;
                languageItem.selected = true;
                LanguageViewHolder languageViewHolder = (LanguageViewHolder) deleteClickListener2.holder;
                GalleryRecyclerAdapter galleryRecyclerAdapter = languageViewHolder.selectionHandler;
                int index = 0;
                // The loop ends only through the else branch, which always returns. Items that
                // share the tapped item's code keep their selected flag.
                while (true) {
                    ArrayList items = (ArrayList) galleryRecyclerAdapter.items;
                    String selectedCode = languageItem.code;
                    if (index < items.size()) {
                        if (!((LanguageItem) ((ArrayList) galleryRecyclerAdapter.items).get(index)).code.equals(selectedCode)) {
                            ((LanguageItem) ((ArrayList) galleryRecyclerAdapter.items).get(index)).selected = false;
                        }
                        index++;
                    } else {
                        galleryRecyclerAdapter.notifyDataSetChanged();
                        // Looks the row up again by position. A flagged item gets the selected
                        // image and background; otherwise the row gets the unselected image,
                        // background and black2 text color.
                        if (((LanguageItem) ((ArrayList) languageViewHolder.selectionHandler.items).get(deleteClickListener2.position)).selected) {
                            languageViewHolder.selectImage.setVisibility(View.VISIBLE);
                            languageViewHolder.unselectImage.setVisibility(View.GONE);
                            languageViewHolder.selectContainer.setBackground(((Language_Activity_Pho) languageViewHolder.selectionHandler.selectedIds).getResources().getDrawable(R.drawable.boderlgckick2));
                            return;
                        }
                        languageViewHolder.selectImage.setVisibility(View.GONE);
                        languageViewHolder.selectContainer.setBackgroundResource(R.drawable.boderlgckick);
                        languageViewHolder.label.setTextColor(((Language_Activity_Pho) languageViewHolder.selectionHandler.selectedIds).getColor(R.color.black2));
                        languageViewHolder.unselectImage.setVisibility(View.VISIBLE);
                        return;
                    }
                }
            case 19:
                // Types 19, 21, 22 and 23 close the memories screen's drawers, storing the drawer
                // in its static field the same way the albums cases do.
                MemoriesActivity.drawerLayout = (DrawerLayout) ((MemoriesMenuClickListener) obj).activity.findViewById(R.id.drawer_layout);
                MemoriesActivity.drawerLayout.closeDrawers();
                return;
            case 20:
                MemoriesMenuClickListener memoriesMenuClickListener = (MemoriesMenuClickListener) obj;
                // Works like type 1 but for the memories screen, with its own analytics event and
                // paywall helper.
                if (Glob_Gallery.isConnected(memoriesMenuClickListener.activity)) {
                    boolean splashFirstLaunch = Splash_Activity_Pho.splashFirstLaunch;
                    FirebaseAnalytics firebaseAnalytics = Photo_Gall_Gallery_App.analytics;
                    if (firebaseAnalytics != null) {
                        AnalyticsLogger.logEvent(firebaseAnalytics, "PaywallShow_drawer_MemoriesAct");
                    }
                    memoriesMenuClickListener.activity.premiumDialogHelper.showPaywall(true);
                    return;
                }
                MemoriesActivity memoriesActivity = memoriesMenuClickListener.activity;
                String memoriesNoNetworkMessage = memoriesActivity.getResources().getString(R.string.no_network);
                int memoriesToastMode = BaseToast.DEFAULT_MODE;
                Toast.makeText(memoriesActivity, memoriesNoNetworkMessage, Toast.LENGTH_SHORT).show();
                return;
            case 21:
                MemoriesActivity.drawerLayout = (DrawerLayout) ((MemoriesMenuClickListener) obj).activity.findViewById(R.id.drawer_layout);
                MemoriesActivity.drawerLayout.closeDrawers();
                return;
            case 22:
                MemoriesActivity.drawerLayout = (DrawerLayout) ((MemoriesMenuClickListener) obj).activity.findViewById(R.id.drawer_layout);
                MemoriesActivity.drawerLayout.closeDrawers();
                return;
            case 23:
                MemoriesActivity.drawerLayout = (DrawerLayout) ((MemoriesMenuClickListener) obj).activity.findViewById(R.id.drawer_layout);
                MemoriesActivity.drawerLayout.closeDrawers();
                return;
            case 24:
                MemoriesActivity memoriesScreen = (MemoriesActivity) obj;
                GalleryViewModel memoriesViewModel = memoriesScreen.memoriesViewModel;
                ArrayList selectedItems = memoriesScreen.selectedItems;
                // The task receives a copy of the selection, so later changes to the activity's
                // list do not reach it. Without a repository, nothing runs.
                ArrayList selectedCopy = new ArrayList(selectedItems);
                MemoriesRepository repository = memoriesViewModel.repository;
                if (repository != null) {
                    ExecutorService loadExecutor = Executors.newSingleThreadExecutor();
                    loadExecutor.execute(new MemoryLoadTask(repository, false, selectedCopy));
                    // shutdown lets the queued task finish and only refuses new submissions, so
                    // the thread ends once the task is done.
                    loadExecutor.shutdown();
                }
                return;
            case 25:
                // Builds the list of apps that can receive several shared images, then passes it
                // to a MultiTaskRunnable on the UI thread.
                MemoryShareActivity memoryShareActivity = (MemoryShareActivity) obj;
                memoryShareActivity.getClass();
                Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
                intent.setType("image/*");
                intent.addCategory("android.intent.category.DEFAULT");
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION.
                intent.addFlags(1);
                PackageManager packageManager = memoryShareActivity.getPackageManager();
                List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
                ArrayList appItems = new ArrayList();
                for (ResolveInfo resolveInfo : queryIntentActivities) {
                    // Only exported activities are kept, since another app's activity can be
                    // started from here only if it is exported.
                    if (resolveInfo.activityInfo.exported) {
                        String label = resolveInfo.loadLabel(packageManager).toString();
                        Drawable icon = resolveInfo.loadIcon(packageManager);
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        String packageName = activityInfo.packageName;
                        String activityName = activityInfo.name;
                        AppItem appItem = new AppItem();
                        // Stored as the share list reads them: label holds the package,
                        // packageName the activity class and category the shown label.
                        appItem.label = packageName;
                        appItem.packageName = activityName;
                        appItem.category = label;
                        appItem.icon = icon;
                        appItems.add(appItem);
                    }
                }
                memoryShareActivity.runOnUiThread(new MultiTaskRunnable(14, memoryShareActivity, appItems, false));
                return;
            case 26:
                ((View) obj).setElevation(0.0f);
                return;
            case 27:
                ((SettlingState) obj).isSettling = false;
                return;
            case 28:
                // Schedules the stored content-change job again, then finishes the current run.
                // Passing false to jobFinished asks the system not to reschedule this run.
                Pho_Gall_Images_Cont_Service imagesService = (Pho_Gall_Images_Cont_Service) obj;
                List mediaPathSegments = Pho_Gall_Images_Cont_Service.mediaPathSegments;
                imagesService.getSystemService(JobScheduler.class).schedule(Pho_Gall_Images_Cont_Service.jobInfo);
                imagesService.jobFinished(imagesService.jobParams, false);
                return;
            default:
                SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) obj;
                // Shows the keyboard only while the flag is set, then clears it so the request
                // happens once.
                // The flag is private to the library view; its focus state stands for it here.
                if (searchAutoComplete.hasFocus()) {
                    ((InputMethodManager) searchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchAutoComplete, 0);
                    return;
                }
                return;
        }
    }
}
