package org.apache.commons.io.function;

/**
 * The no-op, identity and constant functions behind IOBiConsumer.noop(), IOFunction.identity(),
 * IOPredicate.alwaysTrue() and the like. The ones OooO00o serves run through its static methods.
 */
final class Constants {

    static final IOBiConsumer IO_BI_CONSUMER = new OooO00o(0);

    static final IORunnable IO_RUNNABLE = () -> { };

    static final IOBiFunction IO_BI_FUNCTION = (t, u) -> null;

    static final IOFunction IO_FUNCTION_ID = new OooO00o(0);

    static final IOPredicate<Object> IO_PREDICATE_FALSE = new OooO00o(1);

    static final IOPredicate<Object> IO_PREDICATE_TRUE = new OooO00o(2);

    static final IOTriConsumer IO_TRI_CONSUMER = new OooO00o(0);

    private Constants() {
    }

    /** IO_PREDICATE_FALSE. */
    static boolean OooO00o(Object t) {
        return false;
    }

    /** IO_FUNCTION_ID. */
    static Object OooO0O0(Object t) {
        return t;
    }

    /** IO_BI_CONSUMER. */
    static void OooO0OO(Object t, Object u) {
    }

    /** IO_TRI_CONSUMER. */
    static void OooO0Oo(Object t, Object u, Object v) {
    }

    /** IO_PREDICATE_TRUE. */
    static boolean OooO0o(Object t) {
        return true;
    }
}
