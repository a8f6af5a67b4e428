/*
 * Pairs a StateRegistryImpl with a SaveableStateProvider. Saving, restoring, provider registration
 * and canBeSaved go straight to the registry, while rendering is handed to the provider inside a
 * Compose restart group. Before each save, savedValues drops the provider's stored values for keys
 * in savedEntries that its keyCache no longer holds, then returns the registry's saved map.
 */
package com.ralvovo.imagephotogallery;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class SaveableStateHolder implements SaveStateRegistry, ContentRenderer2 {
    public final StateRegistryImpl registry;
    public final SaveableStateProvider entryCleaner;
    public final androidx.collection.MutableScatterSet savedEntries;

    public SaveableStateHolder(SaveStateRegistry saveStateRegistry, Map restoredValues, SaveableStateProvider entryCleaner) {
        SwitchLambda canBeSavedCheck = new SwitchLambda(saveStateRegistry, 27);
        androidx.compose.runtime.ProvidableCompositionLocal registryLocal = androidx.compose.runtime.saveable.SaveableStateRegistryKt.getLocalSaveableStateRegistry();
        // The registry starts from the restored map and uses canBeSavedCheck, built on the outer
        // registry, to decide what may be saved.
        StateRegistryImpl stateRegistry = new StateRegistryImpl(restoredValues, canBeSavedCheck);
        this.registry = stateRegistry;
        this.entryCleaner = entryCleaner;
        androidx.collection.ScatterSet sharedEntries = androidx.collection.ScatterSetKt.emptyScatterSet();
        this.savedEntries = androidx.collection.ScatterSetKt.mutableScatterSetOf();
    }

    @Override
    public final Map savedValues() {
        androidx.collection.MutableScatterSet removeIf = savedEntries;
        Object[] keys = removeIf.elements;
        long[] control = removeIf.metadata;
        // Each metadata long packs eight one-byte slot markers; a marker below 128 means a key
        // sits at (index << 3) + slotIndex. capacity is the index of the last group, and fewer
        // than two longs leaves nothing to scan.
        int capacity = control.length - 2;
        if (capacity >= 0) {
            int index = 0;
            // Walk every occupied slot and drop saved state for keys no longer cached
            while (true) {
                long slot = control[index];
                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                    // Evaluates to 8 for every group before the last and to 7 for the last one,
                    // after which the loop stops. With three metadata longs, capacity is 1: group
                    // 0 scans 8 slots and group 1 scans 7.
                    int visibleSlots = 8 - (~(index - capacity) >>> 31);
                    for (int slotIndex = 0; slotIndex < visibleSlots; slotIndex++) {
                        if ((0xffL & slot) < 128L) {
                            Object keyToRemove = keys[(index << 3) + slotIndex];
                            SaveableStateProvider entryCleaner = this.entryCleaner;
                            if (entryCleaner.keyCache.get(keyToRemove) == null) {
                                entryCleaner.values.remove(keyToRemove);
                            }
                        }
                        slot >>= 8;
                    }
                    if (visibleSlots != 8) {
                        break;
                    }
                }
                if (index == capacity) break;
                index++;
            }
        }

        return registry.savedValues();
    }

    @Override
    public final Object consumeRestoredValue(String key) {
        return registry.consumeRestoredValue(key);
    }

    @Override
    public final MarkerInterface9 registerProvider(String key, Function0 valueProvider) {
        return registry.registerProvider(key, valueProvider);
    }

    @Override
    public final void render(Object key, ComposableEffectHolder content, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-858296452);
        int i2;
        // key uses the bits 2 and 4, content 16 and 32, and this 128 and 256. Where the caller
        // left a pair unset, the composer is asked whether that value changed.
        if ((changed & 6) == 0) {
            i2 = (composerImpl.changed(key) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 48) == 0) {
            i2 |= composerImpl.changed(content) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i2 |= composerImpl.changed(this) ? 256 : 128;
        }
        // (i2 & 147) == 146 means all three inputs are known unchanged and bit 0 is clear, so the
        // body is skipped.
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            // i2 & 126 passes only the key and content bits on to the provider.
            entryCleaner.render(key, content, composerImpl, i2 & 126);
            boolean z = composerImpl.changed(this) | composerImpl.changed(key);
            Object entryHolder = composerImpl.rememberedValue();
            // The EntryHolder is rebuilt on first composition or when this holder or the key
            // changes, and it then runs as an effect keyed on key.
            if (z || entryHolder == Composer.Companion.getEmpty()) {
                entryHolder = new EntryHolder(22, this, key);
                composerImpl.updateRememberedValue(entryHolder);
            }
            ArrayUtils.runEffect(key, (Function1) entryHolder, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a RenderUpdate that carries the original changed value, so this group can
            // recompose on its own.
            endRestartGroup.updateScope(new RenderUpdate(this, key, content, changed, 6));
        }
    }

    @Override
    public final boolean canBeSaved(Object value) {
        return registry.canBeSaved(value);
    }
}
