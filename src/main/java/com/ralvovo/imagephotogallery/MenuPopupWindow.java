/*
 * Shows a menu as a drop-down list through a platform PopupWindow anchored to a view. Callers set
 * the adapter, listeners, offsets, gravity and width first. show() builds a MenuListView the first
 * time, applies the width, outside-touch and overlap settings, then either shows the popup at the
 * anchor or moves the one already showing. dismiss() closes the popup and drops the list, so the
 * next show() builds a new one from the current fields.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

import java.lang.reflect.Method;

/**
 * Plain stand-in for appcompat's menu popup window (its list popup keeps these fields to itself):
 * a platform popup holding a MenuListView of the menu's items, dropped down from the anchor view
 * at the set offsets and gravity. show() builds the list the first time and shows or updates the
 * popup after that.
 */
public class MenuPopupWindow {
    /** PopupWindow.setTouchModal, reached by reflection up to API 28; null when absent. */
    public static Method setTouchModalMethod;

    public final Context context;
    public final PopupWindow popupWindow;
    public MenuListView listView;
    public ListAdapter adapter;
    public View anchorView;
    public int dropDownGravity;
    public boolean modal;
    public DrawListener itemHoverListener;
    public AdapterView.OnItemClickListener itemClickListener;
    public int horizontalOffset;
    public int verticalOffset;
    public boolean overlapAnchorSet;
    public boolean overlapAnchor;
    public Rect epicenterBounds;
    public int contentWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

    static {
        // Looked up only on API 28 and lower; on newer versions the field stays null.
        if (Build.VERSION.SDK_INT <= 28) {
            try {
                setTouchModalMethod = PopupWindow.class.getDeclaredMethod("setTouchModal", boolean.class);
            } catch (NoSuchMethodException unused) {
            }
        }
    }

    public MenuPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        this.popupWindow = new PopupWindow(context, attrs, defStyleAttr);
    }

    public final void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        // Before the first show there is no list yet; show() passes the stored adapter to the list
        // it builds.
        if (this.listView != null) {
            this.listView.setAdapter(adapter);
        }
    }

    public final void setContentWidth(int width) {
        this.contentWidth = width;
    }

    public final int getVerticalOffset() {
        return this.verticalOffset;
    }

    public final void setVerticalOffset(int offset) {
        this.verticalOffset = offset;
    }

    public final boolean isShowing() {
        return this.popupWindow.isShowing();
    }

    public final void show() {
        // The list is built once per showing cycle, with the adapter and listeners set at that
        // moment.
        if (this.listView == null) {
            MenuListView list = new MenuListView(this.context, !this.modal);
            list.hoverListener = this.itemHoverListener;
            list.setAdapter(this.adapter);
            list.setOnItemClickListener(this.itemClickListener);
            list.setFocusable(true);
            list.setFocusableInTouchMode(true);
            this.listView = list;
            this.popupWindow.setContentView(list);
        }
        this.popupWindow.setWidth(this.contentWidth);
        this.popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A modal popup does not take touches outside its window; a non-modal one does.
        this.popupWindow.setOutsideTouchable(!this.modal);
        // Overlap is applied only when set explicitly, otherwise the platform default stays.
        if (this.overlapAnchorSet) {
            PopupWindowCompat.setOverlapAnchor(this.popupWindow, this.overlapAnchor);
        }
        // setEpicenterBounds exists only from API 29.
        if (Build.VERSION.SDK_INT >= 29 && this.epicenterBounds != null) {
            this.popupWindow.setEpicenterBounds(this.epicenterBounds);
        }
        if (this.popupWindow.isShowing()) {
            // update treats -1 as keep the current size: a WRAP_CONTENT width (-2) becomes -1, so
            // the width is left as set, and the height is always kept.
            this.popupWindow.update(this.anchorView, this.horizontalOffset, this.verticalOffset, this.contentWidth >= 0 ? this.contentWidth : -1, -1);
        } else {
            PopupWindowCompat.showAsDropDown(this.popupWindow, this.anchorView, this.horizontalOffset, this.verticalOffset, this.dropDownGravity);
        }
    }

    public final void dismiss() {
        this.popupWindow.dismiss();
        // Clearing the content and the list makes the next show() build a new list.
        this.popupWindow.setContentView(null);
        this.listView = null;
    }
}
