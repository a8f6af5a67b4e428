/*
 * Builds a map from elements that alternate between key and value. A named value becomes the
 * pending key, and the next element is stored under it in the inherited content map.
 */
package com.ralvovo.imagephotogallery;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class MapTreeWriter extends AbstractTreeWriter {
    public String pendingKey;
    public boolean expectingKey = true;

    public MapTreeWriter(EncodingConfig config, Function1 actionFunction, int flags) {
        super(config, actionFunction, flags);
    }

    @Override
    public final CompanionHolder createMapNode() {
        return new MapNode((LinkedHashMap) content);
    }

    @Override
    public final void putNode(CompanionHolder element, String key) {
        // The key argument is checked but not used; the map key comes from the preceding element
        // instead.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(element, "element");
        if (this.expectingKey) {
            // Only named values can be keys: a map or list key throws an invalid-key-kind error,
            // and any other element throws ErrorCodeException.
            if (element instanceof AbstractNamedValue) {
                this.pendingKey = ((AbstractNamedValue) element).describe();
                this.expectingKey = false;
            } else if (element instanceof MapNode) {
                throw Intrinsics.invalidKeyKindException(MapNodeKind.INSTANCE);
            } else if (element instanceof ListNode) {
                throw Intrinsics.invalidKeyKindException(ListNodeKind.INSTANCE);
            } else {
                throw new ErrorCodeException(false);
            }
        } else {
            Map map = (LinkedHashMap) content;
            String str = this.pendingKey;
            // Reaching a value with no pending key reports an uninitialized "tag".
            if (str != null) {
                map.put(str, element);
                this.expectingKey = true;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tag");
                throw null;
            }
        }
    }
}
