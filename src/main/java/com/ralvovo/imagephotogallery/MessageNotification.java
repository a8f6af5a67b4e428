package com.ralvovo.imagephotogallery;

/**
 * The notification part of a pushed message (ParcelableBundleHolder), over the params read from
 * the message bundle (a kind 1 PrefsProvider).
 */
public final class MessageNotification {
    public final PrefsProvider params;

    public MessageNotification(PrefsProvider params) {
        this.params = params;
    }
}
