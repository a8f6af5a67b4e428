/*
 * Deferred getter over a ValueHolder6. invoke reads the holder's value and, by selector, returns
 * it as a non-null BitTreeNode, a nullable List or a Boolean, wraps it in LazyInitializer or
 * ActionScope, or invokes it as a Function0. Selectors 0 and 1, and any value outside 0..6, share
 * the non-null BitTreeNode check.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class RequiredValueProvider implements Function0 {

    public final ValueHolder6 lazyValue;
    public final int selector;

    public RequiredValueProvider(ValueHolder6 lazy, int i) {
        this.selector = i;
        this.lazyValue = lazy;
    }

    @Override
    public final Object invoke() {

        switch (this.selector) {
            case 0:
                BitTreeNode value = (BitTreeNode) this.lazyValue.getValue();
                if (value != null)
                    return value;

                // A null value is reported through ClickableChecks.fail, and the throw ends the
                // call even if fail returns.
                ClickableChecks.fail("Required value was null.");
                throw new ErrorCodeException(7);
            case 1:
                BitTreeNode value2 = (BitTreeNode) this.lazyValue.getValue();
                if (value2 != null)
                    return value2;

                ClickableChecks.fail("Required value was null.");
                throw new ErrorCodeException(7);
            // Only this case tolerates a null holder, returning null instead of throwing.
            case 2:
                ValueHolder6 massage = this.lazyValue;
                List createTextTransformData = massage != null ? (List) massage.getValue() : null;

                return createTextTransformData;
            case 3:
                Boolean value3 = (Boolean) this.lazyValue.getValue();
                // Unboxing here throws NullPointerException when the stored Boolean is null.
                value3.booleanValue();
                return value3;
            case 4:
                return new LazyInitializer((Function1) this.lazyValue.getValue());
            case 5:
                // Calls the stored Function0 on every invoke, so its result is not cached here.
                BuilderScope value4 = (BuilderScope) ((Function0) this.lazyValue.getValue()).invoke();
                return value4;
            case 6:
                return new ActionScope((Function1) this.lazyValue.getValue());
            default:
                BitTreeNode value5 = (BitTreeNode) this.lazyValue.getValue();
                if (value5 != null)
                    return value5;
                ClickableChecks.fail("Required value was null.");
                throw new ErrorCodeException(7);
        }
    }
}
