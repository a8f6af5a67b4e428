package com.ralvovo.imagephotogallery;

import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * Plain stand-in of Compose's popup window layout so the code compiles: it keeps the parent
 * coordinates, the measured content size and the position provider, and asks the provider again on
 * refresh.
 */
public class PopupWindowLayout {
    public LayoutCoordinates parentLayoutCoordinates;
    /** The measured popup content size, or null while it is unknown. */
    public Object popupContentSize;
    public PositionProvider positionProvider;
    public long position;

    public static LayoutCoordinates parentCoordinates(PopupWindowLayout popup) {
        return popup.parentLayoutCoordinates;
    }

    public void setPositionProvider(PositionProvider positionProvider) {
        this.positionProvider = positionProvider;
    }

    /** Takes the position from the provider once the parent and the content size are known. */
    public void refreshPosition() {
        LayoutCoordinates coordinates = parentLayoutCoordinates;
        if (coordinates != null && coordinates.isAttached() && popupContentSize != null && positionProvider != null) {
            position = positionProvider.position();
        }
    }
}
