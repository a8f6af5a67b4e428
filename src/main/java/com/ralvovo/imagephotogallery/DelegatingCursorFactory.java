/*
 * An SQLite cursor factory with two behaviours chosen by kind. Kind 0 binds an SqlStatement's
 * arguments onto the query through a ProgramBinding and returns a plain SQLiteCursor. Any other
 * kind hands all four arguments to a QuadFunction and returns the cursor it builds.
 */
package com.ralvovo.imagephotogallery;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingCursorFactory implements SQLiteDatabase.CursorFactory {
    public final int kind;
    /**
     * The delegate is an SqlStatement for kind 0 and a QuadFunction for any other kind; the casts
     * in newCursor depend on this.
     */
    public final Object delegate;

    public DelegatingCursorFactory(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNull(query);
                ProgramBinding binding = new ProgramBinding(query);
                ((SqlStatement) this.delegate).bindTo(binding);
                return new SQLiteCursor(masterQuery, editTable, query);
            default:
                return (Cursor) ((QuadFunction) this.delegate).invoke(db, masterQuery, editTable, query);
        }
    }
}
