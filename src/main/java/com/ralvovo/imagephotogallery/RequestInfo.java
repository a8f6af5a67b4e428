/*
 * Pairs a bounds provider with the coroutine continuation that waits on it, and gives a debug
 * string for the pair.
 */
package com.ralvovo.imagephotogallery;

public final class RequestInfo {
    public final kotlinx.coroutines.CancellableContinuationImpl continuation;
    public final kotlin.jvm.functions.Function0 currentBounds;

    public RequestInfo(kotlin.jvm.functions.Function0 boundsProvider, kotlinx.coroutines.CancellableContinuationImpl cancellableContinuation) {
        this.currentBounds = boundsProvider;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final String toString() {
        kotlinx.coroutines.CancellableContinuationImpl cancellableContinuationImpl = this.continuation;
        String str = null;
        // The name comes from the continuation's coroutine context and stays null when that
        // context has no CoroutineName.
        kotlinx.coroutines.CoroutineName coroutineName = cancellableContinuationImpl.getContext().get(kotlinx.coroutines.CoroutineName.Key);
        String str2 = coroutineName == null ? null : coroutineName.getName();
        StringBuilder sb = new StringBuilder();
        sb.append("Request@");
        int hashCode = hashCode();
        kotlin.text.CharsKt.checkRadix(16);
        String num = Integer.toString(hashCode, 16);
        sb.append(num);
        // With no name, or a null result from concatThree, the hexadecimal hash is followed
        // directly by "(", as in Request@1a2b(currentBounds()=..., continuation=...).
        if (str2 == null || (str = GalleryHelpersKt.concatThree("[", str2, "](")) == null) {
            str = "(";
        }
        sb.append(str);
        sb.append("currentBounds()=");
        // currentBounds is invoked on every toString call, so the string shows the bounds at the
        // moment it is built.
        sb.append(this.currentBounds.invoke());
        sb.append(", continuation=");
        sb.append(cancellableContinuationImpl);
        sb.append(')');
        return sb.toString();
    }
}
