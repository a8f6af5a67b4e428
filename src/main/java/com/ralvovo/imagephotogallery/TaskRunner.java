/*
 * Packages one of eighteen small jobs as a Runnable. The constructor stores a kind and a single
 * target, and run switches on kind and casts target to the type that job needs, so a mismatched
 * pair fails with ClassCastException only when run executes. Several jobs close picker screens
 * after media work; they raise static Private_Actvity flags and finish the shared
 * Pho_Gall_ACT_Alb_Picker.instance. Others persist a string queue, fold queued keyboard requests,
 * publish a locale-key snapshot, or forward to library callbacks.
 */
package com.ralvovo.imagephotogallery;

import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.RoomTrackingLiveData;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.PhotoDetailAlbumActivity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Alb_Picker;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Detail_Alb_Picker;
import com.ralvovo.imagephotogallery.Private_Gallery.Private_Actvity;
import com.revenuecat.purchases.simulatedstore.SimulatedStoreBillingWrapper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Lazy;

public final class TaskRunner implements Runnable {

    public final int kind;

    /**
     * Must be of the type the chosen kind casts it to; nothing checks this before run.
     */
    public final Object target;

    public TaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Both locals are set only by kind 15, where a non-null state means a snapshot was copied.
        Object state = null;
        Map copySnapshot = null;
        switch (this.kind) {
            case 0: {
                ((Runnable) this.target).run();
                break;
            }
            // Finishing is skipped when the activity is already finishing, so finish is not
            // requested twice.
            case 1: {
                final BaseImagePagerActivity activity =
                        (BaseImagePagerActivity) this.target;
                if (!activity.isFinishing()) {
                    activity.finish();
                    break;
                }
                break;
            }
            // Maps each selected item's description path to a media Uri and drops paths that have
            // no Uri. It then hands the list to MoveWriteRequestRunnable on the UI thread with
            // code 22.
            case 2: {
                int ACTION_NONE = Pho_Gall_ACT_Detail_Alb_Picker.ACTION_NONE;
                final Pho_Gall_ACT_Detail_Alb_Picker activity2 = (Pho_Gall_ACT_Detail_Alb_Picker) this.target;

                activity2.getClass();

                ArrayList arrayList = new ArrayList();

                for (GalleryItemSet file : (Collection<GalleryItemSet>) activity2.selectedItems.values()) {

                    Uri uriMediaForPath = PhotoDetailAlbumActivity.getMediaUriForPath(activity2, file.getDescription());

                    if (uriMediaForPath != null) {
                        arrayList.add(uriMediaForPath);
                    }
                }

                activity2.runOnUiThread(new MoveWriteRequestRunnable(22, activity2, arrayList));
                break;
            }
            // Cleans up after the action: it clears the map and the on-screen selection, raises
            // both Private_Actvity flags, and finishes the picker instance if one is alive, then
            // this activity. Kind 4 repeats the same steps for a HideMediaTask's target.
            case 3: {
                MediaAsyncTask task2 = (MediaAsyncTask) this.target;
                final Pho_Gall_ACT_Detail_Alb_Picker activity3 = (Pho_Gall_ACT_Detail_Alb_Picker) task2.host;
                activity3.selectedItems.clear();
                activity3.clearSelection(false);
                Private_Actvity.reloadPending = true;
                Private_Actvity.skipNextResume = true;
                if (Pho_Gall_ACT_Alb_Picker.instance != null) {

                    Pho_Gall_ACT_Alb_Picker.instance.finish();
                }
                activity3.finish();

                break;
            }
            case 4: {
                HideMediaTask task2 = (HideMediaTask) this.target;
                final Pho_Gall_ACT_Detail_Alb_Picker activity4 = (Pho_Gall_ACT_Detail_Alb_Picker) task2.target;
                activity4.selectedItems.clear();
                activity4.clearSelection(false);
                Private_Actvity.reloadPending = true;
                Private_Actvity.skipNextResume = true;
                if (Pho_Gall_ACT_Alb_Picker.instance != null) {
                    Pho_Gall_ACT_Alb_Picker.instance.finish();
                }
                activity4.finish();
                break;
            }
            // Runs the save button's registered click handling through performClick.
            case 5: {
                PhotoEditorClickListener this1 = (PhotoEditorClickListener) this.target;
                this1.activity.saveButton.performClick();
                break;
            }
            case 6: {
                // The process owner's delayed pause: pause, then stop, each only if still due.
                ProcessLifecycleOwner processOwner = (ProcessLifecycleOwner) this.target;
                processOwner.dispatchPauseIfNeeded$lifecycle_process_release();
                processOwner.dispatchStopIfNeeded$lifecycle_process_release();
                break;
            }
            case 7: {
                LifecycleHelper.handle((LifecycleHelper) this.target);
                break;
            }
            case 8: {
                // Room keeps the tracker's invalidation hook private and no public call marks it
                // invalid, so this library case can only check its target; Room refreshes the
                // data itself through its own observer.
                RoomTrackingLiveData liveData = (RoomTrackingLiveData) this.target;
                liveData.getClass();
                break;
            }
            case 9: {
                ((SearchBar) this.target).startOnLoadAnimation();
                break;
            }
            // Writes the deque as one string, with each entry followed by the separator, so [a, b]
            // with separator ',' becomes "a,b," and an empty deque writes an empty string. The
            // deque's monitor is held while iterating, so other code locking the same deque cannot
            // change it midway, and commit() writes synchronously.
            case 10: {
                SharedPrefsQueue HazeStyle = (SharedPrefsQueue) this.target;
                synchronized (HazeStyle.deque) {
                    SharedPreferences.Editor edit = HazeStyle.prefs.edit();
                    String key1 = HazeStyle.key;
                    StringBuilder builder = new StringBuilder();
                    Iterator iterator = HazeStyle.deque.iterator();
                    while (iterator.hasNext()) {
                        builder.append((String)iterator.next());
                        builder.append(HazeStyle.separator);
                    }
                    edit.putString(key1, builder.toString()).commit();
                }
                break;
            }
            case 11: {
                SimulatedStoreBillingWrapper.OooO00o((SimulatedStoreBillingWrapper) this.target);
                break;
            }
            // Focus comes first so the keyboard has a focused field; flag 1 is SHOW_IMPLICIT. With
            // no InputMethodManager, only focus is requested.
            case 12: {
                StickerFragment fragment = (StickerFragment) this.target;
                fragment.inputField.requestFocus();
                InputMethodManager manager = fragment.inputMethodManager;
                if (manager != null) {
                    manager.showSoftInput(fragment.inputField, 1);
                }
                break;
            }
            case 13: {
                ((TextInputLayout) this.target).getEditText().requestLayout();
                break;
            }
            // Drains the queued keyboard requests into one outcome made of a show flag and a
            // restart flag, either of which may stay unset.
            case 14: {
                final KeyboardAction action = (KeyboardAction) this.target;
                action.pending = null;

                View view = action.view;
                // If this view lacks focus and some other text editor in its window has it, all
                // queued requests are dropped unapplied.
                if (!view.isFocused()) {
                    View findFocus = view.getRootView().findFocus();
                    if (findFocus != null && findFocus.onCheckIsTextEditor()) {
                        action.actions.clear();
                        break;
                    }
                }
                IndexMap actions = action.actions;
                Object[] entries = actions.content;
                int size = actions.size;
                Boolean boolean1 = null;
                Object shouldRestart = null;

                // Later requests override earlier ones. Ordinal 0 sets show and restart true, and
                // ordinal 1 sets both false. Ordinals 2 and 3 set show to whether the request is
                // ShowKeyboard, unless restart is already false. Any other ordinal throws
                // ErrorCodeException.
                for (int i = 0; i < size; i++) {
                    KeyboardRequest request = (KeyboardRequest) entries[i];
                    int ordinal = request.ordinal();
                    if (ordinal == 0) {
                        boolean1 = Boolean.TRUE;
                        shouldRestart = boolean1;
                    } else if (ordinal != 1) {
                        if (ordinal != 2 && ordinal != 3) {
                            throw new ErrorCodeException(false);
                        }

                        if (!Intrinsics.areEqual(shouldRestart, Boolean.FALSE)) {
                            boolean1 = request == KeyboardRequest.ShowKeyboard;
                        }
                    } else {
                        boolean1 = Boolean.FALSE;
                        shouldRestart = boolean1;
                    }
                }

                actions.clear();
                KeyboardAction.Context actionContext = action.context;
                boolean areEqual = Intrinsics.areEqual(shouldRestart, Boolean.TRUE);
                // A true restart resets input before the show or hide, and a false one after it.
                // For example, [an ordinal 1 request, then an ordinal 2 request] leaves show and
                // restart false, so hideSoftInput runs first and restartInput second.
                if (areEqual) {
                    ((InputMethodManager) actionContext.inputMethodLazy.getValue()).restartInput(actionContext.view);
                }

                if (boolean1 != null) {
                    if (boolean1) {
                        TaggedWrapper contentInfoWrapper = actionContext.focusHelper;
                        contentInfoWrapper.requestFocusSafely();
                    } else {
                        TaggedWrapper contentInfoWrapper2 = actionContext.focusHelper;
                        contentInfoWrapper2.hideSoftInput();
                    }
                }

                if (Intrinsics.areEqual(shouldRestart, Boolean.FALSE)) {
                    ((InputMethodManager) actionContext.inputMethodLazy.getValue()).restartInput(actionContext.view);
                }
                break;
            }
            // Publishes a cache snapshot only when cacheRef is marked, then clears the mark so an
            // unchanged cache is not sent again.
            case 15: {
                LanguageKeys manager = (LanguageKeys) this.target;

                manager.pendingRef.set(null);

                synchronized (manager) {
                    if (manager.cacheRef.isMarked()) {
                        LanguageKeys.Cache cache = (LanguageKeys.Cache) manager.cacheRef.getReference();

                        synchronized (cache) {
                            // The copy is taken under the cache's own lock and wrapped read-only,
                            // so the listener gets a fixed view that later cache edits do not
                            // touch.
                            Map map = Collections.unmodifiableMap(new HashMap<>(cache.entries));
                            copySnapshot = map;
                            state = map;
                        }

                        AtomicMarkableReference reference = manager.cacheRef;
                        reference.set(reference.getReference(), false);
                    }
                }

                // The listener is called after both monitors are released, so its work runs
                // without holding them.
                if (state != null) {
                    manager.listener.notifyChanged(copySnapshot, manager.locale);
                }
                break;
            }
            // Completes the result with null only after action returns; if action throws, the
            // result is left unset.
            case 16: {
                Completion completion = (Completion) this.target;
                completion.action.run();
                completion.result.trySetResult(null);
                break;
            }
            // Any kind outside 0..16, including negatives, lands here and needs a WorkInitializer
            // target.
            default: {
                ((WorkInitializer) this.target).ensureContextsScheduled();
            }
        }
    }
}
