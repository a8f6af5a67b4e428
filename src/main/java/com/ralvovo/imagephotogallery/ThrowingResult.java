package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.functions.Function1;

/**
 * Carries a value plus an exception built at construction, so its stack trace records where this
 * result was created.
 */
public final class ThrowingResult extends qw1 {

    public final Object value;
    public final String message;
    public final ResultMode mode;
    public final LoadException exception;

    public ThrowingResult(Object obj, String str, PreferencesSerializer preferencesSerializer, ResultMode resultMode) {
        qw1.checkNotNullParameter(obj, "value");
        this.value = obj;
        this.message = str;
        this.mode = resultMode;
        String createMessage = qw1.createMessage(obj, str);
        qw1.checkNotNullParameter(createMessage, "message");
        LoadException illegalStateException = new LoadException(createMessage);
        StackTraceElement[] stackTrace = illegalStateException.getStackTrace();
        qw1.checkNotNullExpressionValue(stackTrace, "getStackTrace(...)");
        // Drops the two innermost frames and keeps the rest. For example, 10 frames keep the last
        // 8, and 2 or fewer frames leave an empty trace.
        int length = stackTrace.length - 2;
        if (length < 0) {
            length = 0;
        }
        Collection list2;
        if (length < 0) {
            throw new IllegalArgumentException(ViewStateUtils.concatIntStrings(length, "Requested element count ", " is less than zero.").toString());
        } else if (length == 0) {
            list2 = az0.OooOOO;
        } else {
            int length2 = stackTrace.length;
            if (length >= length2) {
                list2 = ArrayCopier.asList(stackTrace);
            } else if (length == 1) {
                list2 = ArrayUtils.singletonList(stackTrace[length2 - 1]);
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

    /**
     * Mode ordinal 0 rethrows the stored exception unchecked. Ordinals 1 and 2 return null, and
     * any other ordinal raises ErrorCodeException.
     */
    @Override
    public final Object OoooooO() {
        Object value;
        int ordinal = this.mode.ordinal();
        if (ordinal == 0) {
            throw sneakyThrow(this.exception);
        } else if (ordinal == 1) {
            String str = this.message;
            Object obj = this.value;
            String createMessage = qw1.createMessage(obj, str);
            qw1.checkNotNullParameter(createMessage, "message");
            value = null;
        } else if (ordinal != 2) {
            throw new ErrorCodeException(false);
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Ignores both arguments and returns this same result.
     */
    @Override
    public final qw1 o00000OO(String str, Function1 function2) {
        return this;
    }

    // Rethrows the stored exception without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
