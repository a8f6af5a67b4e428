/*
 * Acts as two unrelated callbacks that share five untyped slots, and what each slot holds depends
 * on which role an instance is built for. As a ListConsumer, accept hands a billing result and a
 * purchase list, together with all five slots, to a static method on QueryPurchasesByTypeUseCase.
 * As a task Continuation, then checks the installation id and auth token tasks and runs the config
 * fetch synchronously. When a fresh snapshot comes back, it chains storing that snapshot through
 * the config handler's executor before completing with the fetch result.
 */
package com.ralvovo.imagephotogallery;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.revenuecat.purchases.google.usecase.QueryPurchasesByTypeUseCase;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared holder for two callbacks: a purchases query result consumer and the
 * continuation that starts a config fetch once the installation id and token are known.
 */
public final class ConfigFetchContinuation implements Continuation, ListConsumer {
    /**
     * Holds the ConfigFetcher in the continuation role and the AtomicBoolean in the consumer role.
     */
    public final Object first;
    /**
     * Holds the installation id Task for then and the QueryPurchasesByTypeUseCase for accept.
     */
    public final Object second;
    /**
     * Holds the auth token Task for then and the String for accept.
     */
    public final Object third;
    /**
     * Passed unchanged to fetch in the continuation role and to the static use-case method in the
     * consumer role.
     */
    public final Date date;
    /**
     * Holds the HashMap passed to fetch for then and the ListConsumer for accept.
     */
    public final Object last;

    public ConfigFetchContinuation(Object first, Object second, Object third, Date date, Object last) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.date = date;
        this.last = last;
    }

    @Override
    public final void accept(BillingResult billingResult, List list) {
        // Every slot is cast here, so an instance built for the continuation role fails with
        // ClassCastException.
        QueryPurchasesByTypeUseCase.OooO00o((AtomicBoolean) this.first, (QueryPurchasesByTypeUseCase) this.second, (String) this.third, this.date, (ListConsumer) this.last, billingResult, list);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        Object result;
        Date date = this.date;
        HashMap map = (HashMap) this.last;
        ConfigFetcher configFetcher = (ConfigFetcher) this.first;
        // This call only forces a NullPointerException at this point when the fetcher slot is
        // null.
        configFetcher.getClass();
        Task idTask = (Task) this.second;
        // The id task is checked first, so when both tasks failed only the id failure is reported.
        if (!idTask.isSuccessful()) {
            result = Tasks.forException(new InstallationException("Firebase Installations failed to get installation ID for fetch.", idTask.getException()));
        } else {
            Task tokenTask = (Task) this.third;
            if (!tokenTask.isSuccessful()) {
                result = Tasks.forException(new InstallationException("Firebase Installations failed to get installation auth token for fetch.", tokenTask.getException()));
            } else {
                String installationId = (String) idTask.getResult();
                String token = ((AuthTokenResult) tokenTask.getResult()).token;
                try {
                    PageRef fetch = configFetcher.fetch(installationId, token, date, map);
                    int status = fetch.index;
                    // A non-zero index returns the fetch unchanged. Zero means a snapshot must be
                    // stored first, through three chained onSuccessTask stages; a failure in any
                    // stage fails the returned task and skips the later stages.
                    if (status != 0) {
                        result = Tasks.forResult(fetch);
                    } else {
                        ConfigHandler configHandler = configFetcher.handler;
                        ConfigSnapshot configSnapshot = fetch.source;
                        configHandler.getClass();
                        Task call = Tasks.call(configHandler.executor, new BackgroundTask2(0, configHandler, configSnapshot));
                        Executor executor = configHandler.executor;
                        Task onSuccessTask = call.onSuccessTask(executor, new DispatchingFunction(2, configHandler, configSnapshot));
                        ActivityResultHandler activityResultHandler = new ActivityResultHandler(fetch, 3);
                        result = onSuccessTask.onSuccessTask(configFetcher.ioExecutor, activityResultHandler);
                    }
                } catch (FetchException e) {
                    // Fetch errors become a failed task instead of escaping the continuation.
                    result = Tasks.forException(e);
                }
            }
        }
        return result;
    }
}
