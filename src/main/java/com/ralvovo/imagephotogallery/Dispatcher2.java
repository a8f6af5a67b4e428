package com.ralvovo.imagephotogallery;

/**
 * The platform side of text input that a text input service starts sessions on (Compose's
 * PlatformTextInputService).
 */
public interface Dispatcher2 {
    void startInput();

    void stopInput();

    void showSoftwareKeyboard();

    void hideSoftwareKeyboard();

    void notifyFocusedRect(RectBounds rectBounds);

    void startInputSession(SelectionChange selectionChange, Signal signal, ChildHandler childHandler, ActionDispatcher actionDispatcher);

    void updateState(SelectionChange oldValue, SelectionChange newValue);
}
