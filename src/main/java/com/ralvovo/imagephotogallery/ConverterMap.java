package com.ralvovo.imagephotogallery;

import java.util.Map;
import kotlin.jvm.functions.Function2;

/**
 * The save half of SaveableStateProvider.SAVER (kind 16): every live key's registry writes its
 * values into the provider's saved map, which is returned, or null when it holds nothing.
 */
public final class ConverterMap implements Function2<Object, Object, Object> {
    public final int kind;

    public ConverterMap(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        SaveableStateProvider provider = (SaveableStateProvider) value;
        Map saved = provider.values;
        provider.keyCache.forEach((key, registry) -> {
            Map values = ((SavedStateOwner2) registry).savedValues();
            if (values.isEmpty()) {
                saved.remove(key);
            } else {
                saved.put(key, values);
            }
            return kotlin.Unit.INSTANCE;
        });
        return saved.isEmpty() ? null : saved;
    }
}
