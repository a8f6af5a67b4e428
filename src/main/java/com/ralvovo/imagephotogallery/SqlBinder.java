package com.ralvovo.imagephotogallery;

/**
 * Receives the arguments of an SQL program; indexes are 1-based.
 */
public interface SqlBinder {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
