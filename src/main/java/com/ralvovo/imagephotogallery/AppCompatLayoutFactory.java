package com.ralvovo.imagephotogallery;

import android.view.Menu;
import android.view.Window;

/**
 * Plain stand-in for the panel bookkeeping of an activity's compat delegate (the served appcompat
 * library does this work for the app's own windows): it keeps the panels and tells the window
 * callback when one closes.
 */
public final class AppCompatLayoutFactory {
    public final Window window;
    public PanelState[] panels;
    public boolean hasActionBar;
    public boolean isDestroyed;

    public AppCompatLayoutFactory(Window window) {
        this.window = window;
    }

    /** Closes the panel; with doCallback the window callback hears of it first. */
    public final void closePanel(PanelState panel, boolean doCallback) {
        if (doCallback && panel.isOpen) {
            callOnPanelClosed(panel.featureId, panel, null);
        }
        panel.isOpen = false;
    }

    /** Back closes the open options panel, if there is one; true when it did. */
    public final boolean handleBack() {
        if (this.panels != null) {
            for (PanelState panel : this.panels) {
                if (panel != null && panel.featureId == Window.FEATURE_OPTIONS_PANEL && panel.isOpen) {
                    closePanel(panel, true);
                    return true;
                }
            }
        }
        return false;
    }

    public final void callOnPanelClosed(int featureId, PanelState panel, Menu menu) {
        if (menu == null && panel != null) {
            menu = panel.menu;
        }
        if ((panel == null || panel.isOpen) && !this.isDestroyed) {
            Window.Callback callback = this.window.getCallback();
            if (callback != null) {
                callback.onPanelClosed(featureId, menu);
            }
        }
    }
}
