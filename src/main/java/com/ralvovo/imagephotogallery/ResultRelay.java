package com.ralvovo.imagephotogallery;

/**
 * Hands a result on to its receiver; the relay task runs the hand-over on the thread it is posted
 * to.
 */
public class ResultRelay {
    /** Takes the relayed result. */
    public interface Receiver {
        void deliver(Object result);
    }

    public final Receiver receiver;

    public ResultRelay(Receiver receiver) {
        this.receiver = receiver;
    }
}
