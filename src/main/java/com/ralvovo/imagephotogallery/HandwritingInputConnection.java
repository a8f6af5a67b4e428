/*
 * An input connection that adds the two handwriting gesture calls, forwarding each one to the
 * delegate when one is set. The delegate and the close callback go to the
 * DelegatingInputConnection superclass, and this class reads the delegate through its field.
 */
package com.ralvovo.imagephotogallery;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingInputConnection extends DelegatingInputConnection {
    @Override
    public final void performHandwritingGesture(HandwritingGesture handwritingGesture, Executor executor, IntConsumer intConsumer) {
        // The field is read once, so the null check and the call use the same reference.
        InputConnectionDelegate inputConnectionDelegate = this.delegate;
        if (inputConnectionDelegate != null) {
            inputConnectionDelegate.performHandwritingGesture(handwritingGesture, executor, intConsumer);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        InputConnectionDelegate inputConnectionDelegate = this.delegate;
        if (inputConnectionDelegate != null) {
            return inputConnectionDelegate.previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal);
        }
        // With no delegate the preview is reported as not handled.
        return false;
    }

    public HandwritingInputConnection(InputConnectionDelegate delegate, CloseCallback closeCallback) {
        super(delegate, closeCallback);
    }
}
