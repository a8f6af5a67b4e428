/*
 * Contract for a popup that can be shown and dismissed, queried for visibility, and asked for its
 * ListPopupBase.
 */
package com.ralvovo.imagephotogallery;

public interface PopupController {
    boolean isShowing();

    ListPopupBase getWindowInfo();

    void dismiss();

    void show();
}
