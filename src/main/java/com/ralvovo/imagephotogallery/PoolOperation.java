package com.ralvovo.imagephotogallery;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteDriver;
import kotlin.jvm.functions.Function0;

/**
 * Wraps one of three ConnectionPoolImpl calls as a Function0; kind picks which call receives
 * target and name.
 */
public final class PoolOperation implements Function0 {
    public final int kind;
    public final SQLiteDriver target;
    public final String name;

    public PoolOperation(SQLiteDriver target, String name, int kind) {
        this.kind = kind;
        this.target = target;
        this.name = name;
    }

    @Override

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.target.open(this.name);
            case 1:
                // A reader connection: opened, then made read-only.
                SQLiteConnection connection = this.target.open(this.name);
                SQLite.execSQL(connection, "PRAGMA query_only = 1");
                return connection;
            // Any kind other than 0 or 1 lands here.
            default:
                return this.target.open(this.name);
        }
    }
}
