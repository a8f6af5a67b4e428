/*
 * Runs one SELECT over WpDlData on the connection it is invoked with and maps each returned row to
 * an ActionArgs, collected into an ArrayList in step order. invoke runs this same query whatever
 * value kind holds.
 */
package com.ralvovo.imagephotogallery;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Queries of the WhatsApp downloads database run on a connection. Kind 9 loads every stored
 * WpDlData row, in table order, as ActionArgs.
 */
public final class QueryCallable implements Function1 {
    public final int kind;

    public QueryCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM WpDlData");
        try {
            // Column indexes are found by name once, before stepping, so the mapping does not
            // depend on column order; a missing column throws here, before any row is read.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int pathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "path");
            int showIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "show");
            ArrayList<ActionArgs> rows = new ArrayList<>();
            // step() returns false after the last row, so an empty table yields an empty list, not
            // null.
            while (statement.step()) {
                ActionArgs actionArgs = new ActionArgs();
                // id and show are read as long and narrowed to int, so values outside the int
                // range wrap.
                actionArgs.id = (int) statement.getLong(idIndex);
                // title and path may be NULL in the table and are kept as null on the ActionArgs.
                actionArgs.name = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
                actionArgs.path = statement.isNull(pathIndex) ? null : statement.getText(pathIndex);
                actionArgs.show = (int) statement.getLong(showIndex);
                rows.add(actionArgs);
            }
            return rows;
        } finally {
            // Closing in finally releases the statement whether the loop ends normally or a column
            // read throws.
            statement.close();
        }
    }
}
