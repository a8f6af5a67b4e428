package com.ralvovo.imagephotogallery;

/**
 * Static forms of the NodeReceiver calls, for callers that pass the receiver as an argument.
 */
public final class NodeReceiverFunctions {
    private NodeReceiverFunctions() {
    }

    public static void setIntValue(NodeReceiver receiver, int value) {
        receiver.setIntValue(value);
    }

    public static void applyDefault(NodeReceiver receiver) {
        receiver.applyDefault();
    }
}
