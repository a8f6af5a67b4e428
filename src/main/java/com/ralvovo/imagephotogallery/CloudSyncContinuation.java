/*
 * Drives two steps of a remote config refresh through the Play services Task API. The success
 * continuation starts the config handler's and the cache handler's getConfig tasks, waits for both
 * to finish, then continues on the helper's executor with a combined continuation that is given
 * both tasks. The plain continuation handles a finished task: on success it resets the handler's
 * pending task, deletes the cache file, hands the parsed entries to the listener and posts an
 * update to each registered change receiver. It returns whether the task succeeded.
 */
package com.ralvovo.imagephotogallery;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;

public final class CloudSyncContinuation implements SuccessContinuation,
        Continuation {
    public final RemoteConfigHelper configHelper;

    public CloudSyncContinuation(final RemoteConfigHelper configHelper) {
        this.configHelper = configHelper;
    }

    @Override
    public Task then(final Object unused) {
        final RemoteConfigHelper helper = this.configHelper;
        final Task[] tasks = new Task[2];
        final Task fetchedTask = tasks[0] = helper.configHandler.getConfig();
        final Task activatedTask = tasks[1] = helper.cacheHandler.getConfig();
        // whenAllComplete finishes once both tasks finish, whether they succeeded or failed, so
        // the two tasks are passed on so that their own outcomes can be read.
        final Task allTask = Tasks.whenAllComplete(tasks);
        final CombinedTaskContinuation continuation = new CombinedTaskContinuation(helper, fetchedTask, activatedTask, 4);
        return allTask.continueWithTask(helper.executor, continuation);
    }

    @Override
    public Object then(final Task result) {
        final RemoteConfigHelper helper = this.configHelper;
        boolean succeeded;
        if (result.isSuccessful()) {
            final ConfigHandler configHandler = helper.configHandler;
            synchronized (configHandler) {
                // Replaces the pending task with one already completed with a null result.
                configHandler.pending = Tasks.forResult(null);
            }
            final ContextCache cacheHandler = configHandler.cache;
            synchronized (cacheHandler) {
                // Deletes the stored file named by the cache key while holding the cache's lock.
                cacheHandler.context.deleteFile(cacheHandler.cacheKey);
            }
            final ConfigSnapshot configContainer = (ConfigSnapshot) result.getResult();
            // A successful task can still carry a null result; then neither the listener nor any
            // receiver is told.
            if (configContainer != null) {
                final JSONArray groups = configContainer.entries;
                final ConfigListener listener = helper.listener;
                if (listener != null) {
                    try {
                        listener.onConfigParsed(RemoteConfigHelper.parseConfig(groups));
                    } catch (final JSONException | ExperimentsException e) {
                        // parse failures are ignored
                    }
                }
                final ConfigUpdateNotifier notifier = helper.notifier;
                try {
                    // Built once and shared by every receiver; each post runs on the notifier's
                    // executor.
                    final ConfigUpdate snapshot = ((FetchState) notifier.state).snapshot(configContainer);
                    for (ConfigChangeReceiver receiver : (Set<ConfigChangeReceiver>) notifier.listeners) {
                        ((Executor) notifier.executor).execute(new AsyncPostTask(receiver, snapshot, 0));
                    }
                } catch (final FetchException ex) {
                    // receivers are not notified when the update cannot be built
                }
            }
            succeeded = true;
        } else {
            succeeded = false;
        }
        return succeeded;
    }
}
