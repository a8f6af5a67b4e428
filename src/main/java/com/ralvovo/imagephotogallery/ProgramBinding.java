/*
 * Forwards each SqlBinder call unchanged to the wrapped SQLiteProgram, so every argument lands at
 * the same 1-based index on that program.
 */
package com.ralvovo.imagephotogallery;

import android.database.sqlite.SQLiteProgram;

/**
 * Binds a statement's arguments straight onto a framework SQLite program (indexes are 1-based).
 */
public final class ProgramBinding implements SqlBinder {
    public final SQLiteProgram delegate;

    public ProgramBinding(SQLiteProgram delegate) {
        this.delegate = delegate;
    }

    @Override
    public void bindNull(int index) {
        this.delegate.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        this.delegate.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        this.delegate.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        // SQLiteProgram rejects a null value here with IllegalArgumentException, so null must go
        // through bindNull.
        this.delegate.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        this.delegate.bindBlob(index, value);
    }
}
