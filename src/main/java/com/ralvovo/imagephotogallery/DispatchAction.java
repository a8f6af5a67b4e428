/*
 * Callback that gets a SQLiteConnection and hands it, together with the stored payload, to one of
 * the owner's database helpers. Kind 0 goes to the owner's writer, and any other kind goes to the
 * owner's insert adapter. Both paths return null.
 */
package com.ralvovo.imagephotogallery;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements Function1 {

    public final int kind;
    public final ActionContext owner;
    public final ActionArgs payload;

    public DispatchAction(ActionContext owner, ActionArgs payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                SQLiteConnection event = (SQLiteConnection) o;
                // The owner's writer must be a WpDlDataWriter, or this cast throws a
                // ClassCastException.
                WpDlDataWriter writer = (WpDlDataWriter) owner.writer;
                ActionArgs args = payload;
                writer.handle(event, args);
                return null;
            }
            default: {
                SQLiteConnection event = (SQLiteConnection) o;
                // Every kind other than 0 takes this path, and the owner's adapter must be a
                // RoomInsertAdapter.
                RoomInsertAdapter adapter = (RoomInsertAdapter) owner.adapter;
                ActionArgs args = payload;
                adapter.insert(event, args);
                return null;
            }
        }
    }
}
