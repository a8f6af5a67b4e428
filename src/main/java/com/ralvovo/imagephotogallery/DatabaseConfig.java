/*
 * Carries the settings for opening a database: context, name, open-helper callback and data-loss
 * flag are fixed at construction, while the no-backup-directory and write-ahead-logging flags stay
 * mutable afterwards.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseConfig {

    public final Context context;

    public final String name;

    public final SupportSQLiteOpenHelper.Callback callback;

    public final boolean allowDataLoss;

    /** A named database lives in the no-backup files directory when set. */
    public boolean useNoBackupDirectory;

    public boolean writeAheadLoggingEnabled;

    public DatabaseConfig(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean allowDataLoss) {
        super();
        // Context and callback must be non-null; name is not checked here.
        Preconditions2.checkNotNullParameter(context, "context");
        Preconditions2.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.allowDataLoss = allowDataLoss;
    }
}
