/*
 * Contract for a SQL statement: its text, argument count, and argument binding.
 */
package com.ralvovo.imagephotogallery;

public abstract interface SqlStatement {
    void bindTo(SqlBinder binder);
    int getArgCount();
    String getSql();
}
