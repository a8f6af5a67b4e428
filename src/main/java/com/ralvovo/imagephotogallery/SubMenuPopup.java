package com.ralvovo.imagephotogallery;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Shows a submenu from an anchor view, the app's counterpart of AppCompat's MenuPopupHelper for
 * the in-tree popups. The popup is made on first show and dropped again when it is dismissed.
 */
public final class SubMenuPopup implements PopupWindow.OnDismissListener {
    public final int popupStyleAttr;
    public final Context context;
    public View anchorView;
    public final MenuBuilder menu;
    public final boolean overflowOnly;
    public MenuPresenter.Callback presenterCallback;
    public MenuPopupBase popup;
    public boolean forceShowIcon;
    public int dropDownGravity = Gravity.START;
    public PopupWindow.OnDismissListener onDismissListener;

    public SubMenuPopup(int popupStyleAttr, Context context, View anchorView, MenuBuilder menu, boolean overflowOnly) {
        this.popupStyleAttr = popupStyleAttr;
        this.context = context;
        this.anchorView = anchorView;
        this.menu = menu;
        this.overflowOnly = overflowOnly;
    }

    // Screens whose smallest side reaches the cascading width get a cascading popup.
    public MenuPopupBase getPopup() {
        if (popup == null) {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point size = new Point();
            display.getRealSize(size);
            int minCascadingWidth = context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width);
            MenuPopupBase created;
            if (Math.min(size.x, size.y) >= minCascadingWidth) {
                created = new CascadingMenuPopup(context, anchorView, popupStyleAttr, overflowOnly);
            } else {
                created = new StandardMenuPopup(popupStyleAttr, context, anchorView, menu, overflowOnly);
            }
            created.setMenu(menu);
            created.setOnDismissListener(this);
            created.setAnchorView(anchorView);
            created.setCallback(presenterCallback);
            created.setForceShowIcon(forceShowIcon);
            created.setGravity(dropDownGravity);
            popup = created;
        }
        return popup;
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    // True when the popup shows already or was just shown from its anchor.
    public boolean tryShow() {
        if (isShowing()) {
            return true;
        }
        if (anchorView == null) {
            return false;
        }
        showPopup(0, 0, false, false);
        return true;
    }

    public void showPopup(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        MenuPopupBase shown = getPopup();
        shown.setShowTitle(showTitle);
        if (useOffsets) {
            // Offsets are taken from the anchor's start edge; right gravity measures from its end.
            int hgrav = Gravity.getAbsoluteGravity(dropDownGravity, anchorView.getLayoutDirection())
                    & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (hgrav == Gravity.RIGHT) {
                xOffset -= anchorView.getWidth();
            }
            shown.setHorizontalOffset(xOffset);
            shown.setVerticalOffset(yOffset);
            // The popup grows out of a 48 dp square around the offset point.
            int halfSize = (int) (48 * context.getResources().getDisplayMetrics().density / 2);
            shown.anchorBounds = new Rect(xOffset - halfSize, yOffset - halfSize, xOffset + halfSize, yOffset + halfSize);
        }
        shown.show();
    }

    @Override
    public void onDismiss() {
        popup = null;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }
}
