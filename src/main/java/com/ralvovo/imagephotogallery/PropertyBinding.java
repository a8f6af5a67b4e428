/*
 * Holds the full configuration of one bound property: its name, flags, binder, factories and a set
 * of two-argument callbacks. When invoked as a three-argument function with a content function, a
 * Composer and an int of flags, it completes the flags and asks the composer whether to run. If
 * so, it wraps five of its fields in a remembered lambda and passes everything to
 * ComposableHelper.render. Otherwise it calls o000oOoO. It always returns Unit.INSTANCE.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class PropertyBinding implements ThreeArgFunction {
    public final String propertyName;
    public final boolean serializable;
    public final boolean deserializable;
    public final FieldAccessor componentBinder;
    public final CallbackMarker componentFactory;
    public final boolean nullable;
    public final TwoArgFunction splitter;
    public final TwoArgFunction initializationAction;
    public final TwoArgFunction setter;
    public final TwoArgFunction styleChangeHandler;
    public final TwoArgFunction scopeUpdateHandler;
    public final TwoArgFunction layoutChangeHandler;
    public final TwoArgFunction optionsUpdater;
    public final ConstructorHolder factory;
    public final OutlineFactory styleProvider;

    public PropertyBinding(String propertyName, boolean serializable, boolean deserializable, FieldAccessor componentBinder, CallbackMarker componentFactory, boolean nullable, TwoArgFunction splitter, TwoArgFunction initializationAction, TwoArgFunction setter, TwoArgFunction styleChangeHandler, TwoArgFunction scopeUpdateHandler, TwoArgFunction layoutChangeHandler, TwoArgFunction optionsUpdater, ConstructorHolder factory, OutlineFactory styleProvider) {
        this.propertyName = propertyName;
        this.serializable = serializable;
        this.deserializable = deserializable;
        this.componentBinder = componentBinder;
        this.componentFactory = componentFactory;
        this.nullable = nullable;
        this.splitter = splitter;
        this.initializationAction = initializationAction;
        this.setter = setter;
        this.styleChangeHandler = styleChangeHandler;
        this.scopeUpdateHandler = scopeUpdateHandler;
        this.layoutChangeHandler = layoutChangeHandler;
        this.optionsUpdater = optionsUpdater;
        this.factory = factory;
        this.styleProvider = styleProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TwoArgFunction twoArgFunction = (TwoArgFunction) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When neither bit 1 nor bit 2 is set, one of them is filled in from OooO0oo on the
        // content function: 4 when it returns true, 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer.OooO0oo(twoArgFunction) ? 4 : 2;
        }
        // dirty is false only when the bits under mask 19 are exactly 18, meaning bits 1 and 4 are
        // set and bits 0 and 2 are clear. Flags 18 give false, while flags 2 give 2 != 18 and so
        // true.
        boolean dirty = (intValue & 19) != 18;
        int force = intValue & 1;
        Composer composer2 = (Composer) obj2;
        // OoooO0O receives the low bit and the dirty flag and decides whether to render or take
        // the o000oOoO branch.
        if (composer2.OoooO0O(force, dirty)) {
            ComposableHelper helper = ComposableHelper.INSTANCE;
            // The remembered lambda is keyed by a fixed int and captures serializable, nullable,
            // componentFactory, factory and styleProvider.
            Object contentLambda = ComposeSupport.rememberComposableLambda(-656940872, new ComposeContentLambda3(this.serializable, this.nullable, this.componentFactory, this.factory, this.styleProvider), composer2);
            // The low flag bits are moved up by three and masked to bits 4-6, so flags 4 become
            // 32. The last int is passed through unchanged.
            helper.render(this.propertyName, twoArgFunction, this.serializable, this.deserializable, this.componentBinder, this.componentFactory, this.nullable, this.splitter, this.initializationAction, this.setter, this.styleChangeHandler, this.scopeUpdateHandler, this.layoutChangeHandler, this.optionsUpdater, this.factory, null, contentLambda, composer2, (intValue << 3) & 112, 14155776);
        } else {
            composer2.o000oOoO();
        }
        return Unit.INSTANCE;
    }
}
