package com.ralvovo.imagephotogallery;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * One window panel (a feature id with its menu), as AppCompatLayoutFactory keeps it.
 */
public final class PanelState {
    public final int featureId;
    public MenuBuilder menu;
    public boolean isOpen;

    public PanelState(int featureId) {
        this.featureId = featureId;
    }
}
