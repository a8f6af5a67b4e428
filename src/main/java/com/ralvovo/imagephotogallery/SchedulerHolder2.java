/*
 * Static holders set up at class load: shared flag and wrapper objects, plus a static composition
 * local whose default value comes from DefaultValueSupplier(16). As a side effect, a
 * DefaultValueSupplier(15) is registered with ThemePrefs.
 */
package com.ralvovo.imagephotogallery;

public abstract class SchedulerHolder2 {
    public static final XAxisFlag xAxisFlag = new XAxisFlag(XAxisSource.INSTANCE);
    public static final WrapperFunction wrapperFunction = new WrapperFunction(WrapperSource.INSTANCE);
    public static final androidx.compose.runtime.StaticProvidableCompositionLocal dispatcherWrapper;

    static {
        ThemePrefs.register(new DefaultValueSupplier(15));
        final DefaultValueSupplier defaultValueSupplier = new DefaultValueSupplier(16);
        dispatcherWrapper = new androidx.compose.runtime.StaticProvidableCompositionLocal(defaultValueSupplier);
    }

}
