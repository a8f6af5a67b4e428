package com.ralvovo.imagephotogallery;

/**
 * SQL text with its arguments by 1-based index: types[i] says which array holds argument i
 * (1 long, 2 double, 3 string, 4 blob, 5 null).
 */
public final class SqlArgs {
    public final String sql;
    public final int[] types;
    public final long[] longs;
    public final double[] doubles;
    public final String[] strings;
    public final byte[][] blobs;

    public SqlArgs(String sql, int argCount) {
        this.sql = sql;
        int size = argCount + 1;
        this.types = new int[size];
        this.longs = new long[size];
        this.doubles = new double[size];
        this.strings = new String[size];
        this.blobs = new byte[size][];
    }
}
