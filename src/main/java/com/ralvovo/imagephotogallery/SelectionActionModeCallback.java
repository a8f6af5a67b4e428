/*
 * Floating action-mode callback that hands menu building, the content rectangle and teardown to a
 * SelectionOwner.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class SelectionActionModeCallback extends ActionMode.Callback2 {
    public final SelectionOwner owner;

    public SelectionActionModeCallback(SelectionOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        // Ending the mode closes the owner's session.
        owner.session.close();
    }

    @Override
    public final void onGetContentRect(ActionMode mode, View view, Rect rect) {
        Rect2 rect2 = (Rect2) owner.contentRect.invoke();
        // Float bounds are rounded to the nearest pixel; for example, a left edge of 10.6 becomes
        // 11.
        rect.set(Math.round(rect2.left), Math.round(rect2.top), Math.round(rect2.right), Math.round(rect2.bottom));
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        owner.populateMenu(menu);
        // Returns false when populateMenu leaves no items, which stops the action mode from
        // starting.
        return menu.size() > 0;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return owner.populateMenu(menu);
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Item clicks are not handled here.
        return false;
    }
}
