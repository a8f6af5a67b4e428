package com.ralvovo.imagephotogallery;

import android.content.Context;

public final class DatabaseConfig {

    public final Context context;

    public final String name;

    public final DatabaseCallback callback;

    public final boolean allowDataLoss;

    public DatabaseConfig(Context context, String name, DatabaseCallback callback, boolean allowDataLoss) {
        super();
        // context and callback must be non-null, or the checks reject them; name is stored
        // unchecked and may be null.
        Preconditions2.checkParameter(context, "context");
        Preconditions2.checkParameter(callback, "callback");
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.allowDataLoss = allowDataLoss;
    }
}
