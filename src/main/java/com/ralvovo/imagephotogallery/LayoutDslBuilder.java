package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a keyed layout object. New ids start at 1000 and count up. A rolling hash records the
 * barriers that are added.
 */
public final class LayoutDslBuilder {
  public final LayoutObject rootObject = new LayoutObject(new char[0]);
    public final int startId = 1000;
    public int nextId = 1000;
    public int helperCount = 0;
   public PrefsProvider state;

    public int hash;
    public final ArrayList helpers = new ArrayList();

    public LayoutDslBuilder() {
        new ArrayList<>();
    }

    /**
     * Adds a "bottom" barrier with margin 0 under a fresh id. The hash mixes the marker 15, each
     * reference's hash and the margin's hash.
     */
    public static HorizontalAnchor createBarrier(LayoutDslBuilder builder, ValueHolder7[] references) {
        float margin = 0;
        String value = "bottom";
        ValueHolder7 reference = new IdReference(builder.nextId++);
        LayoutData token = new TextToken(new char[0]);
        for (ValueHolder7 obj : references) {
            token.add(LayoutParser.parse(obj.getValue().toString()));
        }
        LayoutData barrier = builder.getObject(reference);
        barrier.putString("type", "barrier");
        barrier.putString("direction", value);
        barrier.put("margin", new FloatValue(margin));
        barrier.put("contains", token);
        builder.updateHash(15);
        for (ValueHolder7 obj : references) {
            builder.updateHash(obj.hashCode());
        }
        builder.updateHash(Float.hashCode(margin));
        return new HorizontalAnchor(reference.value, 0, reference);
    }

    /**
     * Any non-object value stored under the key is replaced by an empty object before it is
     * returned.
     */
    public final LayoutObject getObject(ValueHolder7 id) {
        String key = id.getValue().toString();
       LayoutData obj = this.rootObject;
        LayoutValue variable = obj.get(key);
        LayoutValue obj2;
        StringBuilder message;
        if (!(variable instanceof LayoutObject)) {
            variable = null;
        }
        if (variable == null) {
            obj.put(key, new LayoutObject(new char[0]));
        }
        obj2 = obj.require(key);
        if (obj2 instanceof LayoutObject) {
            return (LayoutObject) obj2;
        }
        message = AnalyticsLogger.buildMessage("no object found for key <", key, ">, found [");
        message.append(obj2.getTypeName());
        message.append("] : ");
        message.append(obj2);
        throw new LayoutException(message.toString(), obj);
    }

    /**
     * Reuses the helper at slot helperCount if there is one. A new helper gets the
     * already-incremented count, so the first new helper is built with 1.
     */
    public final IndexedItemHolder obtainHelper() {
        ArrayList arrayList = this.helpers;
        IndexedItemHolder constraintHelper = (IndexedItemHolder) ListUtils.getOrNull(this.helperCount++, arrayList);
        if (constraintHelper == null) {
            constraintHelper = new IndexedItemHolder(this.helperCount);
            arrayList.add(constraintHelper);
        }
        return constraintHelper;
    }

    /**
     * Starting from 0, updateHash(15) gives 15, and then updateHash(7) gives 15*1009+7 = 15142.
     * Java's % keeps the sign of a negative total.
     */
    public final void updateHash(int value) {
        this.hash = (this.hash * 1009 + value) % 1000000007;
    }

    /**
     * Only rootObject counts for equality. nextId, hash and helpers are ignored.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutDslBuilder)) {
            return false;
        }
        return Intrinsics.areEqual(this.rootObject, ((LayoutDslBuilder) obj).rootObject);
    }

    @Override
    public final int hashCode() {
        return this.rootObject.hashCode();
    }
}
