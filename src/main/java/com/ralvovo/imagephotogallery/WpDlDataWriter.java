/*
 * Room delete/update adapter for the WpDlData table. Kind 0 deletes a row by id; any other kind
 * updates every column of the row matched by id. bind fills the placeholders of the statement that
 * createQuery returns for the same kind, so the two switches must stay in step.
 */
package com.ralvovo.imagephotogallery;

import androidx.sqlite.SQLiteStatement;

import androidx.room.EntityDeleteOrUpdateAdapter;

public final class WpDlDataWriter extends EntityDeleteOrUpdateAdapter {
    public final int kind;

    public WpDlDataWriter(int i) {
        this.kind = i;
    }

    @Override // androidx.room.EntityDeleteOrUpdateAdapter
    public final void bind(SQLiteStatement sQLiteStatement, Object obj) {
        switch (this.kind) {
            case 0:
                // Only placeholder 1, the id in the WHERE clause, exists in the delete statement.
                sQLiteStatement.bindLong(1, ((ActionArgs) obj).id);
                break;
            default:
                ActionArgs actionArgs = (ActionArgs) obj;
                sQLiteStatement.bindLong(1, actionArgs.id);
                // The name field is written to the title column. Null strings are bound as SQL
                // NULL, not as empty text.
                String str = actionArgs.name;
                if (str == null) {
                    sQLiteStatement.bindNull(2);
                } else {
                    sQLiteStatement.bindText(2, str);
                }
                String str2 = actionArgs.path;
                if (str2 == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindText(3, str2);
                }
                sQLiteStatement.bindLong(4, actionArgs.show);
                // The id is bound a second time for the WHERE clause, so the row is matched on the
                // id value it is also being set to.
                sQLiteStatement.bindLong(5, actionArgs.id);
                break;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `WpDlData` WHERE `id` = ?";
            default:
                // OR ABORT makes a constraint conflict abort this statement and roll back its
                // changes.
                return "UPDATE OR ABORT `WpDlData` SET `id` = ?,`title` = ?,`path` = ?,`show` = ? WHERE `id` = ?";
        }
    }
}
