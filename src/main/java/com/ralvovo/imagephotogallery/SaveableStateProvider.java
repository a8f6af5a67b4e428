/*
 * Composable renderer that gives each key its own saved-state owner. On first composition for a
 * key it checks the key with keyValidator, seeds a StateRegistryImpl from the map stored in values
 * under that key, wraps it in a SavedStateOwner2 and remembers it. The owner is provided to the
 * content through two composition locals, and a RegistryEntryEffect tied to this provider, the key
 * and the owner is run after that.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.ProvidableCompositionLocal;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class SaveableStateProvider implements ContentRenderer2 {
    public static final ValueSaver SAVER = new ValueSaver(19, new ConverterMap(16), new ConverterDispatch(13));
    public final androidx.collection.MutableScatterMap keyCache;
    public final KeyValidatorFunction keyValidator;
    public SaveStateRegistry state;
    public final Map values;

    public SaveableStateProvider(Map map) {
        this.values = map;
        long[] emptyKeys = androidx.collection.ScatterMapKt.EmptyGroup;
        this.keyCache = androidx.collection.ScatterMapKt.mutableScatterMapOf();
        this.keyValidator = new KeyValidatorFunction(this, 11);
    }

    @Override
    public final void render(Object obj, ComposableEffectHolder composableEffectHolder, Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(533563200);
        int flags;
        // Each argument has a slot in flags: if the caller's bits for it are clear, the composer
        // is asked whether it changed, giving 4 or 2 for obj, 32 or 16 for the content and 256 or
        // 128 for this.
        if ((i & 6) == 0) {
            flags = (composerImpl.changed(obj) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= composerImpl.changed(composableEffectHolder) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            flags |= composerImpl.changed(this) ? 256 : 128;
        }
        // Masking with 147 keeps the low bit and the "unchanged" bits 2, 16 and 128; a result of
        // 146 means all three arguments were unchanged and bit 0 is clear, which is the case where
        // the body may be skipped.
        if (composerImpl.shouldExecute((flags & 147) != 146, flags & 1)) {
            // Grouping by obj keeps remembered values separate per key, so switching keys does not
            // reuse another key's owner.
            composerImpl.startReusableGroup(207, obj);
            Object remembered = composerImpl.rememberedValue();
            Object emptyMarker9 = Composer.Companion.getEmpty();
            // Runs only when nothing is remembered yet; values.get(obj) may be null when no saved
            // map exists for this key.
            if (remembered == emptyMarker9) {
                if (!this.keyValidator.invoke(obj)) {
                    // Keys that keyValidator rejects stop composition here instead of producing a
                    // registry that could not be saved.
                    throw new IllegalArgumentException(("Type of the key " + obj + " is not supported. On Android you can only use types which can be stored inside the Bundle.").toString());
                }
                Map map = (Map) this.values.get(obj);
                ProvidableCompositionLocal compositionLocalKey = LocalKeys.key;
                remembered = new SavedStateOwner2(new StateRegistryImpl(map, this.keyValidator));
                composerImpl.updateRememberedValue(remembered);
            }
            SavedStateOwner2 savedStateOwner2 = (SavedStateOwner2) remembered;
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(new androidx.compose.runtime.ProvidedValue[]{LocalKeys.key.provides(savedStateOwner2), LocalKeys2.key.provides(savedStateOwner2)}, (kotlin.jvm.functions.Function2) composableEffectHolder, composerImpl, (flags & 112) | 8);
            Unit unit = Unit.INSTANCE;
            // The effect is rebuilt whenever the provider, the key or the owner changes, and
            // otherwise the remembered one is reused.
            boolean dependenciesChanged = composerImpl.changed(this) | composerImpl.changed(obj) | composerImpl.changed(savedStateOwner2);
            Object effect = composerImpl.rememberedValue();
            if (dependenciesChanged || effect == emptyMarker9) {
                effect = new RegistryEntryEffect(this, obj, savedStateOwner2, 10);
                composerImpl.updateRememberedValue(effect);
            }
            ArrayUtils.runEffect(unit, (Function1) effect, composerImpl);
            // Leave reuse mode once the reused group has been closed (the composer does this itself)
            composerImpl.endReusableGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this group can recompose alone; it then calls render again with
        // the same key, content and flags.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RenderAction(this, obj, composableEffectHolder, i, 9));
        }
    }
}
