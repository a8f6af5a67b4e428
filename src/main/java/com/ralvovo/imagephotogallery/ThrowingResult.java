/*
 * Failed-check result for SpecificationComputer. It stores the checked value, message and
 * VerificationMode, and builds a LoadException at construction. compute then either throws that
 * exception or returns null, depending on the mode. require returns this object unchanged, so a
 * chain of further checks keeps this failed result.
 */
package com.ralvovo.imagephotogallery;

import androidx.window.core.SpecificationComputer;
import androidx.window.core.VerificationMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.functions.Function1;

public final class ThrowingResult extends SpecificationComputer {

    public final Object value;
    public final String message;
    public final VerificationMode mode;
    /**
     * Created eagerly, so its stack trace points at the place the result was built.
     */
    public final LoadException exception;

    public ThrowingResult(Object obj, String str, PreferencesSerializer preferencesSerializer, VerificationMode resultMode) {
        Intrinsics.checkNotNullParameter(obj, "value");
        this.value = obj;
        this.message = str;
        this.mode = resultMode;
        String createMessage = createMessage(obj, str);
        Intrinsics.checkNotNullParameter(createMessage, "message");
        LoadException illegalStateException = new LoadException(createMessage);
        StackTraceElement[] stackTrace = illegalStateException.getStackTrace();
        Intrinsics.checkNotNullExpressionValue(stackTrace, "getStackTrace(...)");
        // Drops the two innermost frames by keeping the last length−2 entries; for example, 10
        // frames keep entries 2 through 9, and two or fewer frames leave an empty trace.
        int length = stackTrace.length - 2;
        if (length < 0) {
            length = 0;
        }
        Collection list2;
        if (length < 0) {
            throw new IllegalArgumentException(ViewStateUtils.concatIntStrings(length, "Requested element count ", " is less than zero.").toString());
        } else if (length == 0) {
            list2 = CollectionsKt.emptyList();
        } else {
            int length2 = stackTrace.length;
            if (length >= length2) {
                list2 = java.util.Arrays.asList(stackTrace);
            } else if (length == 1) {
                list2 = java.util.Collections.singletonList(stackTrace[length2 - 1]);
            } else {
                ArrayList arrayList = new ArrayList(length);
                for (int i = length2 - length; i < length2; i++) {
                    arrayList.add(stackTrace[i]);
                }
                list2 = arrayList;
            }
        }
        illegalStateException.setStackTrace((StackTraceElement[]) list2.toArray(new StackTraceElement[0]));
        this.exception = illegalStateException;
    }

    @Override
    public final Object compute() {
        Object value;
        // Ordinal 0 throws the stored exception, ordinals 1 and 2 return null, and any other
        // ordinal throws ErrorCodeException.
        int ordinal = this.mode.ordinal();
        if (ordinal == 0) {
            // sneakyThrow never returns; writing throw lets the compiler treat this branch as
            // ending.
            throw sneakyThrow(this.exception);
        } else if (ordinal == 1) {
            String str = this.message;
            Object obj = this.value;
            String createMessage = createMessage(obj, str);
            Intrinsics.checkNotNullParameter(createMessage, "message");
            value = null;
        } else if (ordinal != 2) {
            throw new ErrorCodeException(false);
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Ignores the new condition and message and keeps this same failed result.
     */
    @Override
    public final SpecificationComputer require(String str, Function1 function2) {
        return this;
    }

    // Rethrows the stored exception without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object propagates as is.
        throw (T) thrown;
    }

}
