/*
 * Reports a view's accepted MIME types and passes wrapped content through the view's receive step,
 * returning the leftover content in a wrapper.
 */
package com.ralvovo.imagephotogallery;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ContentReceiverCompat {
    public static String[] getMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static ValueWrapper receiveContent(View view, ValueWrapper valueWrapper) {
        ContentInfo contentInfo = valueWrapper.wrapped.getContentInfo();
        Objects.requireNonNull(contentInfo);
        ContentInfo contentInfoPerformReceiveContent = view.performReceiveContent(contentInfo);
        // Null means the view consumed everything, and the identical object back means nothing was
        // consumed, so the original wrapper is reused.
        if (contentInfoPerformReceiveContent == null) {
            return null;
        }
        return contentInfoPerformReceiveContent == contentInfo
                ? valueWrapper
                : new ValueWrapper(new TaggedWrapper(contentInfoPerformReceiveContent));
    }
}
