package com.ralvovo.imagephotogallery;

import java.io.IOException;
import java.util.HashMap;

public final class MessagingClientEventEncoder implements Encoder3 {
    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();
    public static final FieldDescriptor DESCRIPTOR;

    @Override
    public final void encode(Object event, Object encoder) throws IOException {
        DelegateHolder delegateHolder = (DelegateHolder) event;
        ((DataEncoderContext) encoder).add(DESCRIPTOR, delegateHolder.delegate);
    }

    static {
        // The field is tagged 1 under ServiceMarker, and the map goes through unmodifiableCopy
        // before use.
        HashMap map = AnalyticsLogger.newMap(ServiceMarker.class, new FieldTag(1));
        DESCRIPTOR = new FieldDescriptor("messagingClientEvent", AnalyticsLogger.unmodifiableCopy(map));
    }
}
