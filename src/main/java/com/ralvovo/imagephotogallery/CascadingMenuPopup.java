/*
 * Shows a menu and its open submenus as a stack of popup windows, each placed beside the item that
 * opened it. Menus passed to setMenu before show are queued in pendingMenus. show builds their
 * popups and then hooks layout and attach listeners on the anchor. Once showing, each new submenu
 * goes through showMenu, which appends a ShownMenu record to showingMenus, so that list runs from
 * the root to the deepest submenu. Closing a menu in onCloseMenu also closes its child, and
 * emptying the list removes the listeners and notifies callback and dismissListener. dropDirection
 * records whether the next submenu opens to the right (1) or left (0).
 */
package com.ralvovo.imagephotogallery;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

public final class CascadingMenuPopup extends MenuPopupBase implements View.OnKeyListener, PopupWindow.OnDismissListener {
   /**
    * Menus handed to setMenu while nothing is showing; show drains and clears this list.
    */
   public final ArrayList pendingMenus = new ArrayList();
   /**
    * Open popups in order from the root menu to the deepest submenu; a new submenu attaches to the
    * last entry.
    */
   public final ArrayList showingMenus = new ArrayList();
   public final GlobalLayoutCallback globalLayoutListener = new GlobalLayoutCallback(this, 2);
   public final AttachStateCallback attachStateListener = new AttachStateCallback(this, 1);
   /**
    * Installed as each popup's item hover listener in showMenu.
    */
   public final CancelCallback itemClickListener = new CancelCallback(this, 6);
   public int gravity = 0;
   /**
    * Gravity resolved against the anchor's layout direction; recomputed whenever gravity or the
    * anchor changes.
    */
   public int absoluteGravity = 0;
   public final Context context;
   public View anchorView;
   /**
    * Anchor captured when show runs; the attach listener is added to it there and removed from it
    * in onCloseMenu.
    */
   public View attachedView;
   public final int popupStyleAttr;
   public final boolean overflowOnly;
   public boolean forceShowIcon;
   public final int menuMaxWidth;
   public PopupWindow.OnDismissListener dismissListener;
   /**
    * Observer that holds the global layout listener; null when none is registered.
    */
   public ViewTreeObserver treeObserver;
   /**
    * When true, onCloseMenu clears the exit transition and animation style before dismissing a
    * popup.
    */
   public boolean animateOnDismiss;
   public int dropDirection;
   public MenuPresenter.Callback callback;
   /**
    * The has flags record whether an offset was set at all, so a caller's offset of zero still
    * replaces the popup's own value.
    */
   public boolean hasHorizontalOffset;
   public int horizontalOffset;
   public boolean hasVerticalOffset;
   public int verticalOffset;
   public boolean showHeaderTitle;
   public final Handler handler;

   public CascadingMenuPopup(
      final Context context,
      final View anchorView,
      final int popupStyleAttr,
      final boolean overflowOnly
   ) {
      this.context = context;
      this.anchorView = anchorView;
      this.popupStyleAttr = popupStyleAttr;
      this.overflowOnly = overflowOnly;
      forceShowIcon = false;
      // Left-to-right anchors start by opening submenus to the right (1), right-to-left anchors to
      // the left (0).
      dropDirection = anchorView.getLayoutDirection() == 1 ? 0 : 1;
      Resources resources = context.getResources();
      // Width cap is half the screen width or the dialog width dimension, whichever is larger;
      // e.g. a 1080 px screen gives 540, so a 580 px dimension sets the cap to 580.
      menuMaxWidth = Math.max(
         resources.getDisplayMetrics().widthPixels / 2, resources.getDimensionPixelSize(R.dimen.abc_config_prefDialogWidth)
      );
      this.handler = new Handler();
   }

   @Override
   public void setOnDismissListener(final PopupWindow.OnDismissListener listener) {
      // The listener is kept as given and told when the last popup closes.
      this.dismissListener = listener;
   }

   @Override
   public boolean isShowing() {
      // True only when at least one menu is recorded and the root popup's window is still up.
      return this.showingMenus.size() > 0 && ((ShownMenu)this.showingMenus.get(0)).popup.popupWindow.isShowing();
   }

   @Override
   public void setMenu(final MenuBuilder menu) {
      // Registers this object as a presenter of the menu; onCloseMenu removes it again.
      menu.addMenuPresenter(this, this.context);
      // A menu set while popups are up is shown at once as another level; otherwise it waits for
      // show.
      if (this.isShowing()) {
         this.showMenu(menu);
      } else {
         this.pendingMenus.add(menu);
      }
   }

   @Override
   public void setAnchorView(final View anchorView) {
      if (this.anchorView != anchorView) {
         this.anchorView = anchorView;
         this.absoluteGravity = Gravity.getAbsoluteGravity(this.gravity, anchorView.getLayoutDirection());
      }
   }

   @Override
   public void setForceShowIcon(final boolean forceShowIcon) {
      this.forceShowIcon = forceShowIcon;
   }

   @Override
   public ListPopupBase getWindowInfo() {
      ArrayList showing = this.showingMenus;
      // Returns the list view of the deepest open popup, or null when none is open.
      return showing.isEmpty() ^ true ? ((ShownMenu)CanvasRestorer.getFromEnd(1, showing)).popup.listView : null;
   }

   @Override
   public void setGravity(final int gravity) {
      if (this.gravity != gravity) {
         this.gravity = gravity;
         this.absoluteGravity = Gravity.getAbsoluteGravity(gravity, this.anchorView.getLayoutDirection());
      }
   }

   @Override
   public void setHorizontalOffset(final int x) {
      this.hasHorizontalOffset = true;
      this.horizontalOffset = x;
   }

   @Override
   public void setVerticalOffset(final int y) {
      this.hasVerticalOffset = true;
      this.verticalOffset = y;
   }

   @Override
   public void setShowTitle(final boolean showTitle) {
      this.showHeaderTitle = showTitle;
   }

   /**
    * Builds one popup for the menu, sizes it, places it beside its parent row or at the anchor,
    * records it in showingMenus and shows it.
    */
   public final void showMenu(MenuBuilder menu) {
      Context context = this.context;
      LayoutInflater inflater = LayoutInflater.from(context);
      MenuListAdapter adapter = new MenuListAdapter(menu, inflater, this.overflowOnly, R.layout.abc_cascading_menu_item_layout);
      // For the first popup the icon column follows forceShowIcon; once popups are up, a submenu
      // reserves icon space only if a visible item has an icon. A first popup with forceShowIcon
      // false keeps the adapter's default.
      if (!this.isShowing() && this.forceShowIcon) {
         adapter.setForceShowIcon(true);
      } else if (this.isShowing()) {
         // Show icons only when at least one visible item has one
         int size = menu.size();
         boolean hasIcon = false;

         for (int index = 0; index < size; ++index) {
            MenuItem item = menu.getItem(index);
            if (item.isVisible() && item.getIcon() != null) {
               hasIcon = true;
               break;
            }
         }

         adapter.setForceShowIcon(hasIcon);
      }

      // Width of the widest item, limited to menuMaxWidth.
      int width = MenuPopupBase.measureContentWidth(adapter, context, this.menuMaxWidth);
      MenuPopupWindow popup = new MenuPopupWindow(context, null, this.popupStyleAttr);
      popup.itemHoverListener = this.itemClickListener;
      popup.itemClickListener = this;
      popup.popupWindow.setOnDismissListener(this);
      popup.anchorView = this.anchorView;
      popup.dropDownGravity = this.absoluteGravity;
      popup.modal = true;
      popup.popupWindow.setFocusable(true);
      // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED.
      popup.popupWindow.setInputMethodMode(2);
      popup.setAdapter(adapter);
      popup.setContentWidth(width);
      popup.dropDownGravity = this.absoluteGravity;
      ArrayList showing = this.showingMenus;
      View parentView;
      ShownMenu parentInfo;
      // With a popup already open, the new menu is a submenu and is anchored to the row of the
      // item that opened it.
      if (showing.size() > 0) {
         parentInfo = (ShownMenu)CanvasRestorer.getFromEnd(1, showing);
         MenuBuilder parentMenu = parentInfo.menu;
         int count = parentMenu.size();
         MenuItem parentItem = null;

         // Find the item in the parent menu that opened this submenu
         for (int index = 0; index < count; ++index) {
            MenuItem item = parentMenu.getItem(index);
            if (item.hasSubMenu() && menu == item.getSubMenu()) {
               parentItem = item;
               break;
            }
         }

         if (parentItem == null) {
            parentView = null;
         } else {
            ListPopupBase parentList = parentInfo.popup.listView;
            ListAdapter listAdapter = parentList.getAdapter();
            int headersCount;
            MenuListAdapter menuAdapter;
            // The list may wrap the menu adapter to add a header view, so list positions are
            // shifted by the header count.
            if (listAdapter instanceof HeaderViewListAdapter) {
               HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter)listAdapter;
               headersCount = headerAdapter.getHeadersCount();
               menuAdapter = (MenuListAdapter)headerAdapter.getWrappedAdapter();
            } else {
               menuAdapter = (MenuListAdapter)listAdapter;
               headersCount = 0;
            }

            int itemCount = menuAdapter.getCount();
            int itemPosition = -1;

            for (int index = 0; index < itemCount; ++index) {
               if (parentItem == menuAdapter.getItem(index)) {
                  itemPosition = index;
                  break;
               }
            }

            if (itemPosition != -1) {
               // Converts the adapter position to an index among the rows laid out now; e.g. item
               // 5, one header and first visible position 2 give child 4. A row scrolled out of
               // view gives no parent view, and the submenu is then placed like a root menu.
               int childPosition = itemPosition + headersCount - parentList.getFirstVisiblePosition();
               if (childPosition >= 0 && childPosition < parentList.getChildCount()) {
                  parentView = parentList.getChildAt(childPosition);
               } else {
                  parentView = null;
               }
            } else {
               parentView = null;
            }
         }
      } else {
         parentInfo = null;
         parentView = null;
      }

      if (parentView != null) {
         PopupWindow popupWindow = popup.popupWindow;
         // Turns off touch modality for the submenu window: up to API 28 through a reflected
         // method, ignoring any failure, and through a helper on newer releases.
         if (Build.VERSION.SDK_INT <= 28) {
            Method setTouchModal = MenuPopupWindow.setTouchModalMethod;
            if (setTouchModal != null) {
               try {
                  setTouchModal.invoke(popupWindow, Boolean.FALSE);
               } catch (Exception e) {
               }
            }
         } else {
            PopupWindowHelper.setTouchModal(popupWindow, false);
         }

         popup.popupWindow.setEnterTransition(null);
         View lastList = ((ShownMenu)showing.get(showing.size() - 1)).popup.listView;
         int[] location = new int[2];
         lastList.getLocationOnScreen(location);
         Rect displayFrame = new Rect();
         this.attachedView.getWindowVisibleDisplayFrame(displayFrame);
         // Open the submenu to the side that still has room on screen
         int nextDirection;
         // Keeps the current side unless the submenu would leave the screen; e.g. a list at x=600
         // and 300 wide plus a 250 px submenu reaches 1150, past a right edge of 1080, so it flips
         // left. Going left, it flips right when x minus the width falls below 0.
         if (this.dropDirection == 1) {
            if (lastList.getWidth() + location[0] + width > displayFrame.right) {
               nextDirection = 0;
            } else {
               nextDirection = 1;
            }
         } else if (location[0] - width < 0) {
            nextDirection = 1;
         } else {
            nextDirection = 0;
         }

         boolean showOnRight;
         if (nextDirection == 1) {
            showOnRight = true;
         } else {
            showOnRight = false;
         }

         this.dropDirection = nextDirection;
         popup.anchorView = parentView;
         int offset;
         // Bit value 5 is Gravity.RIGHT. With left gravity the offset runs from the row's left
         // edge, so opening right shifts by the row width and opening left by minus the submenu
         // width. With right gravity the signs use the other width.
         if ((this.absoluteGravity & 5) == 5) {
            if (showOnRight) {
               offset = width;
            } else {
               offset = -parentView.getWidth();
            }
         } else if (showOnRight) {
            offset = parentView.getWidth();
         } else {
            offset = -width;
         }

         popup.horizontalOffset = offset;
         // The submenu overlaps its anchor row with no vertical shift.
         popup.overlapAnchorSet = true;
         popup.overlapAnchor = true;
         popup.setVerticalOffset(0);
      } else {
         if (this.hasHorizontalOffset) {
            popup.horizontalOffset = this.horizontalOffset;
         }

         if (this.hasVerticalOffset) {
            popup.setVerticalOffset(this.verticalOffset);
         }

         // Copies anchorBounds, when present, as the popup's epicenter.
         Rect bounds = this.anchorBounds;
         Rect epicenter;
         if (bounds != null) {
            epicenter = new Rect(bounds);
         } else {
            epicenter = null;
         }

         popup.epicenterBounds = epicenter;
      }

      // Stored with the side just chosen, so onCloseMenu can restore dropDirection from whichever
      // entry is then last.
      showing.add(new ShownMenu(popup, menu, this.dropDirection));
      popup.show();
      ListPopupBase menuList = popup.listView;
      menuList.setOnKeyListener(this);
      // Only the root menu gets a header title; show runs again so the popup is laid out with the
      // header row.
      if (parentInfo == null && this.showHeaderTitle) {
         if (menu.getHeaderTitle() != null) {
            View header = (FrameLayout)inflater.inflate(R.layout.abc_popup_menu_header_item_layout, menuList, false);
            TextView textView = (TextView)header.findViewById(android.R.id.title);
            header.setEnabled(false);
            textView.setText(menu.getHeaderTitle());
            menuList.addHeaderView(header, null, false);
            popup.show();
         }
      }
   }

   /**
    * Dismisses from the deepest popup upward on an array copy, since each dismissal reaches
    * onDismiss and onCloseMenu, which remove entries from showingMenus.
    */
   @Override
   public void dismiss() {
      ArrayList showing = this.showingMenus;
      int size = showing.size();
      if (size > 0) {
         ShownMenu[] menus = (ShownMenu[])showing.toArray(new ShownMenu[size]);

         int index;
         for(index = size; index > 0; --index) {
            ShownMenu shown = menus[index - 1];
            if (shown.popup.popupWindow.isShowing()) {
               shown.popup.dismiss();
            }
         }
      }

   }

   @Override
   public boolean flagActionItems() {
      return false;
   }

   /**
    * Finds the closed menu by identity; a menu not shown here is ignored.
    */
   @Override
   public void onCloseMenu(final MenuBuilder menu, final boolean allMenusAreClosing) {
      ArrayList showing = this.showingMenus;
      int size = showing.size();
      int index = 0;

      int menuIndex;
      while (true) {
         if (index >= size) {
            menuIndex = -1;
            break;
         }

         if (menu == ((ShownMenu)showing.get(index)).menu) {
            menuIndex = index;
            break;
         }

         ++index;
      }

      if (menuIndex < 0) {
         return;
      }

      // Closing the direct child first re-enters this method for it, so deeper submenus close
      // before this entry is removed.
      int nextIndex = menuIndex + 1;
      if (nextIndex < showing.size()) {
         ((ShownMenu)showing.get(nextIndex)).menu.close(false);
      }

      ShownMenu closed = (ShownMenu)showing.remove(menuIndex);
      closed.menu.removeMenuPresenter(this);
      if (this.animateOnDismiss) {
         closed.popup.popupWindow.setExitTransition(null);
         closed.popup.popupWindow.setAnimationStyle(0);
      }

      closed.popup.dismiss();
      // The next submenu's side returns to that of the new deepest popup, or to the layout default
      // when none is left.
      int remaining = showing.size();
      if (remaining > 0) {
         this.dropDirection = ((ShownMenu)showing.get(remaining - 1)).position;
      } else {
         int direction;
         if (this.anchorView.getLayoutDirection() == 1) {
            direction = 0;
         } else {
            direction = 1;
         }

         this.dropDirection = direction;
      }

      // With no menu left, listeners are removed and callback and dismissListener are told;
      // dismissListener is called without a null check, so it must be set before then. If popups
      // remain but allMenusAreClosing is set, the root menu is closed, which closes the rest
      // through this method.
      if (remaining == 0) {
         this.dismiss();
         MenuPresenter.Callback menuCallback = this.callback;
         if (menuCallback != null) {
            menuCallback.onCloseMenu(menu, true);
         }

         ViewTreeObserver observer = this.treeObserver;
         if (observer != null) {
            if (observer.isAlive()) {
               this.treeObserver.removeGlobalOnLayoutListener(this.globalLayoutListener);
            }

            this.treeObserver = null;
         }

         this.attachedView.removeOnAttachStateChangeListener(this.attachStateListener);
         this.dismissListener.onDismiss();
      } else if (allMenusAreClosing) {
         ((ShownMenu)showing.get(0)).menu.close(false);
      }

   }

   /**
    * The first recorded popup whose window is no longer up has its menu closed, so showingMenus
    * follows a window closed from outside.
    */
   @Override
   public void onDismiss() {
      ArrayList showing = this.showingMenus;
      int index = 0;
      int size = showing.size();

      ShownMenu dismissed;
      while (true) {
         if (index >= size) {
            dismissed = null;
            break;
         }

         dismissed = (ShownMenu)showing.get(index);
         if (!dismissed.popup.popupWindow.isShowing()) {
            break;
         }

         ++index;
      }

      if (dismissed != null) {
         dismissed.menu.close(false);
      }

   }

   @Override
   public boolean onKey(final View v, final int keyCode, final KeyEvent event) {
      // Key up of the menu key closes all menus
      if (event.getAction() == 1 && keyCode == 82) {
         this.dismiss();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void onRestoreInstanceState(final Parcelable state) {
   }

   @Override
   public Parcelable onSaveInstanceState() {
      return null;
   }

   /**
    * A submenu already open only gets focus; otherwise it opens only when it has visible items,
    * and false is returned for an empty one.
    */
   @Override
   public boolean onSubMenuSelected(final SubMenuBuilder menu) {
      Iterator iterator = this.showingMenus.iterator();

      while (iterator.hasNext()) {
         ShownMenu shown = (ShownMenu)iterator.next();
         if (menu == shown.menu) {
            shown.popup.listView.requestFocus();
            return true;
         }
      }

      if (menu.hasVisibleItems()) {
         this.setMenu(menu);
         MenuPresenter.Callback menuCallback = this.callback;
         if (menuCallback != null) {
            menuCallback.onOpenSubMenu(menu);
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public void setCallback(final MenuPresenter.Callback cb) {
      this.callback = cb;
   }

   @Override
   public void show() {
      // Does nothing while showing; pending menus are shown in queue order, each becoming a level
      // under the one before.
      if (!this.isShowing()) {
         Iterator iterator = this.pendingMenus.iterator();

         while (iterator.hasNext()) {
            this.showMenu((MenuBuilder)iterator.next());
         }

         this.pendingMenus.clear();
         View anchor = this.anchorView;
         this.attachedView = anchor;
         if (anchor != null) {
            boolean addListener;
            // Adds the layout listener only when no observer is held, so it is not added twice,
            // while the observer itself is fetched again each time.
            if (this.treeObserver == null) {
               addListener = true;
            } else {
               addListener = false;
            }

            ViewTreeObserver observer = anchor.getViewTreeObserver();
            this.treeObserver = observer;
            if (addListener) {
               observer.addOnGlobalLayoutListener(this.globalLayoutListener);
            }

            this.attachedView.addOnAttachStateChangeListener(this.attachStateListener);
         }

      }
   }

   @Override
   public void updateMenuView(final boolean cleared) {
      // Refreshes every open popup's adapter, unwrapping header adapters as showMenu does.
      Iterator iterator = this.showingMenus.iterator();

      while (iterator.hasNext()) {
         ListAdapter listAdapter = ((ShownMenu)iterator.next()).popup.listView.getAdapter();
         MenuListAdapter menuAdapter;
         if (listAdapter instanceof HeaderViewListAdapter) {
            menuAdapter = (MenuListAdapter)((HeaderViewListAdapter)listAdapter).getWrappedAdapter();
         } else {
            menuAdapter = (MenuListAdapter)listAdapter;
         }

         menuAdapter.notifyDataSetChanged();
      }

   }
}
