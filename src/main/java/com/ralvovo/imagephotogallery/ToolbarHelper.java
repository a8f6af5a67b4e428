/*
 * Holds a Toolbar together with the title, subtitle, icons, logo and custom view it should show,
 * and applies a displayOptions bitmask to it. setDisplayOptions compares the old and new masks so
 * that only changed bits touch the toolbar. Bit 4 drives the navigation icon and its description,
 * bits 1 and 2 the logo, bit 8 the title and subtitle, and bit 16 the custom view.
 * updateHomeAccessibility and updateToolbarLogo each reapply one aspect from the current fields.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarHelper implements EmptyMarker4 {
    public CharSequence subtitle;
    public Toolbar toolbar;
    public int displayOptions;
    public View customView;
    public Drawable icon;
    public Drawable navIcon;
    public Drawable logo;
    public boolean titleSet;
    public CharSequence title;
    public CharSequence homeDescription;
    public Window.Callback windowCallback;
    public boolean menuPrepared;
    public int defaultNavigationContentDescription;
    public androidx.appcompat.view.menu.MenuPresenter menuPresenter;
    public Drawable defaultNavigationIcon;

    public final void setDisplayOptions(int i) {
        View view;
        Toolbar toolbar;
        Drawable drawable;
        // The XOR keeps only the changed bits. Going from 10 (8+2) to 12 (8+4) gives 6, so the
        // navigation icon and the logo are updated while the title is left alone.
        int i2 = i ^ this.displayOptions;
        // The field is stored before the helpers run, because both helpers read it rather than the
        // argument.
        this.displayOptions = i;
        if (i2 != 0) {
            if ((i2 & 4) != 0) {
                if ((i & 4) != 0) {
                    updateHomeAccessibility();
                }
                if ((this.displayOptions & 4) != 0) {
                    toolbar = this.toolbar;
                    // A missing navIcon falls back to defaultNavigationIcon; with bit 4 cleared,
                    // the icon is removed.
                    drawable = this.navIcon;
                    if (drawable == null) {
                        drawable = this.defaultNavigationIcon;
                    }
                } else {
                    toolbar = this.toolbar;
                    drawable = null;
                }
                toolbar.setNavigationIcon(drawable);
            }
            if ((i2 & 3) != 0) {
                updateToolbarLogo();
            }
            if ((i2 & 8) != 0) {
                if ((i & 8) != 0) {
                    this.toolbar.setTitle(this.title);
                    this.toolbar.setSubtitle(this.subtitle);
                } else {
                    this.toolbar.setTitle(null);
                    this.toolbar.setSubtitle(null);
                }
            }
            // If no custom view is held, toggling bit 16 does nothing.
            if ((i2 & 16) != 0 && (view = this.customView) != null) {
                if ((i & 16) != 0) {
                    this.toolbar.addView(view);
                } else {
                    this.toolbar.removeView(view);
                }
            }
        }
    }

    public final void updateHomeAccessibility() {
        if ((this.displayOptions & 4) != 0) {
            // A null or empty homeDescription falls back to the default content-description
            // resource.
            if (TextUtils.isEmpty(this.homeDescription)) {
                this.toolbar.setNavigationContentDescription(this.defaultNavigationContentDescription);
                return;
            }
            this.toolbar.setNavigationContentDescription(this.homeDescription);
        }
    }

    public final void updateToolbarLogo() {
        int i = this.displayOptions;
        Drawable drawable = null;
        // Without bit 2, the logo is cleared. With bits 2 and 1, logo is preferred and icon is the
        // fallback, so options 3 with a null logo show icon. Bit 2 alone shows icon.
        if ((i & 2) != 0) {
            if ((i & 1) != 0) {
                drawable = this.logo;
                if (drawable == null) {
                    drawable = this.icon;
                }
            } else {
                drawable = this.icon;
            }
        }
        this.toolbar.setLogo(drawable);
    }
}
