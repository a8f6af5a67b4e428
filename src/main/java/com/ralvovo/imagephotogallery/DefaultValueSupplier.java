/*
 * Serves one fallback value per kind, several of them defaults for CompositionLocals and two of
 * them reflective lookups on SQLiteDatabase. Nothing is cached: each call runs the switch again,
 * and kinds 3, 5, 16 and 28 construct a new object every time. Several kinds read a static field
 * into an unused local before returning, which makes that field's class initialize first.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.ProvidableCompositionLocal;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

/**
 * Function0 whose result depends on kind: each case returns one fixed default or throws, and any
 * kind not listed, negatives included, gets EmptyState.INSTANCE.
 */
public final class DefaultValueSupplier implements Function0 {
    public final int kind;

    public DefaultValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Stays null unless a lookup succeeds, so kinds 11 and 12 return null instead of throwing.
        Method method = null;
        switch (this.kind) {
            case 0:
                return StatusContentComposable.INSTANCE;
            case 1:
                Object delegatingFactory = ObjectStateMachine.FACTORY;
                return StateDefaults.DEFAULT;
            case 2:
                Object delegatingFactory2 = ObjectStateMachine.FACTORY;
                return FactoryDefaults.DEFAULT;
            case 3:
                return new Color2(androidx.compose.ui.graphics.ColorKt.Color(1308617531));
            case 4:
                ProvidableCompositionLocal compositionLocalKey = ExecutorHelper.DEFAULT_DISPATCHER;
                return null;
            case 5:
                // The default light color scheme; the stand-in scheme keeps its primary color.
                return new GalleryItem(androidx.compose.ui.graphics.ColorKt.Color(0xFF6750A4));
            case 6:
                ProvidableCompositionLocal compositionLocalKey2 = ItemLocalHolder.local;
                return Boolean.TRUE;
            case 7:
                ProvidableCompositionLocal compositionLocalKey3 = ConfigHolder2.DEFAULT_CONFIG;
                return null;
            case 8:
                // Kind 8 never returns a value: it always throws ErrorCodeException(7) with the
                // report.
                throw new ErrorCodeException("Unexpected call to default provider", 7);
            case 9:
                return Float.valueOf(1.0f);
            case 10:
                return Boolean.TRUE;
            case 11:
                try {
                    // Looks up the no-argument getThreadSession declared on SQLiteDatabase and
                    // makes it accessible; any failure, refused access included, gives null.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                    return method;
                } catch (Throwable unused) {
                    return method;
                }
            case 12:
                try {
                    // Builds on the method in threadSessionMethod, searching its return type for
                    // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal). A
                    // null method, a null return type or a missing overload each give null; the
                    // inner catch absorbs a failed lookup and the outer one covers getValue and
                    // the cast.
                    Method value = (Method) SQLiteReflection.threadSessionMethod.getValue();
                    if (value != null) {
                        Class<?> returnType = value.getReturnType();
                        try {
                            if (returnType != null) {
                                Class<?> cls = Integer.TYPE;
                                method = returnType.getDeclaredMethod("beginTransaction", cls, SQLiteTransactionListener.class, cls, CancellationSignal.class);
                            }
                        } catch (Throwable unused2) {
                        }
                    }
                    return method;
                } catch (Throwable unused3) {
                    return method;
                }
            case 13:
                ProvidableCompositionLocal delegatingFactory3 = IndicationLocals.LocalIndication;
                return IndicationDefaults.DEFAULT;
            case 14:
                return null;
            case 15:
                XAxisFlag xAxisFlag = SchedulerHolder2.xAxisFlag;
                return Boolean.TRUE;
            case 16:
                return new FloatWrapper2(48);
            case 17:
                return DefaultPolicy.INSTANCE;
            case 18:
                return DefaultHandler.INSTANCE;
            case 19:
                return DefaultBehavior.INSTANCE;
            case 20:
                return DefaultStrategy.INSTANCE;
            case 21:
                return DefaultController.INSTANCE;
            case 22:
                // Reading this local with no provider fails fast, as the library's default does.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 23:
                return EncodingDefaults.DEFAULT;
            case 24:
                // Same fail-fast rule as kind 22, for the saved-state registry owner local.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 25:
                // No owner is provided by default.
                return null;
            case 26:
                ProvidableCompositionLocal compositionLocalKey6 = GalleryComposablesKt.GalleryLocal;
                return Boolean.FALSE;
            case 27:
                return DefaultMode.DEFAULT;
            case 28:
                return new SizeSpec2();
            default:
                return EmptyState.INSTANCE;
        }
    }
}
