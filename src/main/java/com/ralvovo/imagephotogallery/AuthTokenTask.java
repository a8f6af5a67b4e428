/*
 * Runs one of two installation jobs on a TaskSource, chosen by taskType: types 0 and 1 call
 * refresh, and any other value loads the stored installation entry, refreshes or registers it,
 * saves the result and reports it. Each read and write of the stored entry happens under the
 * shared TaskSource.lock, after checking that the app options are not deleted. The refresh or
 * registration call itself runs outside that lock. The listener list and cachedAuthToken are
 * guarded by the TaskSource monitor instead.
 */
package com.ralvovo.imagephotogallery;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Iterator;

public final class AuthTokenTask implements Runnable {
    public final int taskType;
    public final TaskSource installations;

    public AuthTokenTask(TaskSource taskSource, int i) {
        this.taskType = i;
        this.installations = taskSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Types 0 and 1 both lead to refresh; every other value takes the default branch.
        switch (this.taskType) {
            case 0:
                this.installations.refresh();
                return;
            case 1:
                this.installations.refresh();
                return;
            default:
                TaskSource taskSource = this.installations;
                InstallationEntry installationEntry;
                synchronized (TaskSource.lock) {
                    taskSource.appOptions.checkNotDeleted();
                    // The registry from ConverterRegistry.of is closed in the finally block even
                    // when reading the entry throws, and a null registry is skipped.
                    ConverterRegistry of = ConverterRegistry.of(taskSource.appOptions.settings);
                    try {
                        installationEntry = taskSource.installations.getInstallationEntry();
                    } finally {
                        if (of != null) {
                            of.close();
                        }
                    }
                }
                InstallationEntry updatedEntry;
                try {
                    int status = installationEntry.status;
                    // Status 5 or 3 asks for a new auth token; otherwise the entry is registered
                    // only if the validator accepts it, and a rejected entry ends the run with
                    // nothing saved or reported.
                    if (status == 5 || status == 3) {
                        updatedEntry = taskSource.refreshAuthToken(installationEntry);
                    } else if (taskSource.validator.isValid(installationEntry)) {
                        updatedEntry = taskSource.registerInstallation(installationEntry);
                    } else {
                        return;
                    }
                } catch (GalleryException e) {
                    taskSource.notifyFailure(e);
                    return;
                }
                synchronized (TaskSource.lock) {
                    taskSource.appOptions.checkNotDeleted();
                    ConverterRegistry of2 = ConverterRegistry.of(taskSource.appOptions.settings);
                    try {
                        // The result is saved whatever its status, so the stored entry matches the
                        // outcome reported below.
                        taskSource.installations.saveEntry(updatedEntry);
                    } finally {
                        if (of2 != null) {
                            of2.close();
                        }
                    }
                }
                synchronized (taskSource) {
                    // Listeners are visited only when some are registered and the token changed;
                    // TextUtils.equals treats two null tokens as equal.
                    if (taskSource.idListeners.size() != 0 && !TextUtils.equals(installationEntry.authToken, updatedEntry.authToken)) {
                        Iterator iterator = taskSource.idListeners.iterator();
                        if (iterator.hasNext()) {
                            // Registered listeners cannot be cast to the listener type.
                            if (iterator.next() == null) {
                                throw null;
                            }
                            throw new ClassCastException();
                        }
                    }
                }
                // Only status 4 updates cachedAuthToken, so any other result keeps the previously
                // cached token.
                if (updatedEntry.status == 4) {
                    String authToken = updatedEntry.authToken;
                    synchronized (taskSource) {
                        taskSource.cachedAuthToken = authToken;
                    }
                }
                // Status 5 is reported as a GalleryException, 1 or 2 as an IOException asking for
                // a retry, and any other status, such as 4, as success.
                int i = updatedEntry.status;
                if (i == 5) {
                    taskSource.notifyFailure(new GalleryException());
                    return;
                } else if (i == 2 || i == 1) {
                    taskSource.notifyFailure(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                    return;
                } else {
                    taskSource.notifySuccess(updatedEntry);
                    return;
                }
        }
    }
}
