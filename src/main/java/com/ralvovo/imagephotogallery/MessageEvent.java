/*
 * Message event kinds whose getNumber returns the code passed to each constant rather than relying
 * on the ordinal.
 */
package com.ralvovo.imagephotogallery;

public enum MessageEvent implements EnumNumber {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int value;

    private MessageEvent(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
