/*
 * Watches lifecycle callbacks for one activity, once this object is registered with the
 * Application. When that activity is destroyed without having been started, its reference is
 * dropped and destruction is flagged. On a later pause of any activity, the token read from that
 * activity is compared with savedToken and the activity's hash with the captured one. On a match,
 * a MultiTaskRunnable is posted at the front of the shared handler's queue. At most one runnable
 * is posted per instance.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLeakFixer implements Application.ActivityLifecycleCallbacks {
    public Activity activity;
    /**
     * Captured at construction because the activity reference is nulled on destroy, while the
     * pause check still needs an identity to compare.
     */
    public final int activityHash;
    public boolean wasStarted = false;
    public boolean wasDestroyed = false;
    /**
     * One-shot latch: once true, onActivityPaused never posts again.
     */
    public boolean fixApplied = false;
    /**
     * Compared against the token read from the paused activity; it is left null unless assigned
     * from outside this class.
     */
    public Object savedToken;

    public ActivityLeakFixer(Activity activity) {
        this.activity = activity;
        this.activityHash = activity.hashCode();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        // Callbacks arrive for every activity in the application, so only the tracked instance,
        // matched by reference, is handled.
        if (this.activity == activity) {
            this.activity = null;
            this.wasDestroyed = true;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        // Acts only after destruction, before any fix, and only if the tracked activity never
        // reached onActivityStarted.
        if (this.wasDestroyed && !this.fixApplied && !this.wasStarted) {
            Object obj2 = this.savedToken;
            Object obj;
            try {
                obj = ActivityRecreateHelper.tokenField.get(activity);
                // On a mismatch it returns before setting fixApplied, so a later pause of another
                // activity can still trigger the post.
                if (obj2 != obj || activity.hashCode() != this.activityHash) {
                    return;
                }
                // postAtFrontOfQueue makes the runnable run ahead of messages already waiting on
                // the handler.
                ActivityRecreateHelper.handler.postAtFrontOfQueue(new MultiTaskRunnable(4, ActivityRecreateHelper.activityField.get(activity), obj));
            } catch (Throwable ignored) {
                // Reflection failures are ignored; the fix is simply not applied.
                return;
            }
            // Reached only after a successful post; clearing savedToken also stops later pauses
            // from matching.
            this.fixApplied = true;
            this.savedToken = null;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        if (this.activity == activity) {
            this.wasStarted = true;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
    }
}
