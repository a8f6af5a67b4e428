/*
 * Adapter over ze1 that works in one of two modes fixed by the constructor: kind 0 reads through
 * an ActionMenuItemView, kind 1 through an o0OO000, which is also a View. Each override switches
 * on the kind, and OooO0OO in kind 0 calls OooO0O0 to get the j64 it checks.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class MenuItemProvider extends ze1 {
    public final View view;
    public final int kind;

    public MenuItemProvider(ActionMenuItemView view) {
        super(view);
        this.kind = 0;
        this.view = view;
    }

    public MenuItemProvider(o0OO000 config, o0OO000 config2) {
        // The superclass gets config2 while view keeps config, so the two may be different
        // objects.
        super(config2);
        this.kind = 1;
        this.view = config;
    }

    @Override
    public final j64 OooO0O0() {
        switch (kind) {
            case 0:
                ActionMenuItemView itemView = (ActionMenuItemView) view;
                o0oOo0O0 action = itemView.OooOo00;
                // Stays null when the item has no action or the action has no nl2, so callers must
                // handle a null j64.
                ll2 popup = null;
                if (action != null) {
                    nl2 sub = ((o0O) action).OooO00o.Oooo00o;
                    if (sub != null) {
                        popup = sub.OooO00o();
                    }
                }
                return popup;
            default:
                nl2 subMenu = ((o0OO000) view).OooOOO.Oooo00O;
                if (subMenu == null) {
                    return null;
                }
                return subMenu.OooO00o();
        }
    }

    @Override
    public final boolean OooO0OO() {
        switch (kind) {
            case 0:
                boolean result = false;
                ActionMenuItemView itemView = (ActionMenuItemView) view;
                zk2 actionBtn = itemView.OooOOo;
                // Short-circuit: OooO0O0 is only looked up once actionBtn accepts OooOOOO, and
                // true needs both checks to pass.
                if (actionBtn != null && actionBtn.OooO00o(itemView.OooOOOO)) {
                    j64 popup = OooO0O0();
                    if ((popup != null) && popup.OooO00o()) result = true;
                }
                return result;
            default:
                ((o0OO000) view).OooOOO.OooO0Oo();
                return true;
        }
    }

    @Override
    public boolean OooO0Oo() {
        switch (kind) {
            case 1:
                oo0ooO menu = ((o0OO000) view).OooOOO;
                // While Oooo0 is set, this returns false without calling OooO0O0.
                if (menu.Oooo0 != null) {
                    return false;
                }
                menu.OooO0O0();
                return true;
            default:
                return super.OooO0Oo();
        }
    }
}
