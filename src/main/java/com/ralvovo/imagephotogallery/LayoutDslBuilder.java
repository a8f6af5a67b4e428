/*
 * Builds a ConstraintLayout description as a CLObject tree keyed by reference ids, handing out ids
 * from 1000 upward and reusing helper references by count. createBarrier adds entries through
 * getObject and folds each change into a running hash with updateHash. equals and hashCode compare
 * only the root object, not the hash or the counters.
 */
package com.ralvovo.imagephotogallery;

import androidx.constraintlayout.core.parser.CLArray;
import androidx.constraintlayout.core.parser.CLContainer;
import androidx.constraintlayout.core.parser.CLElement;
import androidx.constraintlayout.core.parser.CLNumber;
import androidx.constraintlayout.core.parser.CLObject;
import androidx.constraintlayout.core.parser.CLParsingException;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutDslBuilder {
  public final CLObject rootObject = new CLObject(new char[0]);
    public final int startId = 1000;
    /**
     * Next id for a generated reference. createBarrier takes it and advances it.
     */
    public int nextId = 1000;
    public int helperCount = 0;
   public PrefsProvider state;

    public int hash;
    public final ArrayList helpers = new ArrayList();

    public LayoutDslBuilder() {
        new ArrayList<>();
    }

    /**
     * Adds a bottom barrier with margin 0 under a fresh id, listing each reference's value in
     * contains. The hash takes 15, then each reference's hashCode, then the margin's hash, so the
     * same references in another order give another hash.
     */
    public static HorizontalAnchor createBarrier(LayoutDslBuilder builder, ValueHolder7[] references) throws CLParsingException {
        float margin = 0;
        String value = "bottom";
        ValueHolder7 reference = new IndexedItemHolder(builder.nextId++);
        CLContainer token = new CLArray(new char[0]);
        for (ValueHolder7 obj : references) {
            token.add(LayoutParser.parse(obj.getValue().toString()));
        }
        CLContainer barrier = builder.getObject(reference);
        barrier.put("type", LayoutParser.parse("barrier"));
        barrier.put("direction", LayoutParser.parse(value));
        barrier.put("margin", new CLNumber(margin));
        barrier.put("contains", token);
        builder.updateHash(15);
        for (ValueHolder7 obj : references) {
            builder.updateHash(obj.hashCode());
        }
        builder.updateHash(Float.hashCode(margin));
        return new HorizontalAnchor(reference.value, 0, reference);
    }

    /**
     * A missing or non-object entry under the key gets a new empty CLObject first. The read back
     * throws CLParsingException if it still isn't an object.
     */
    public final CLObject getObject(ValueHolder7 id) throws CLParsingException {
        String key = id.getValue().toString();
       CLContainer obj = this.rootObject;
        CLElement variable = obj.getOrNull(key);
        CLElement obj2;
        StringBuilder message;
        if (!(variable instanceof CLObject)) {
            variable = null;
        }
        if (variable == null) {
            obj.put(key, new CLObject(new char[0]));
        }
        obj2 = obj.get(key);
        if (obj2 instanceof CLObject) {
            return (CLObject) obj2;
        }
        message = AnalyticsLogger.newBuilderThree("no object found for key <", key, ">, found [");
        message.append(obj2.getClass().getSimpleName());
        message.append("] : ");
        message.append(obj2);
        throw new CLParsingException(message.toString(), obj);
    }

    /**
     * Reuses the helper at index helperCount, then advances the count. A new helper gets the
     * advanced count as its id, so from an empty list the first call creates id 1 at index 0.
     */
    public final IndexedItemHolder obtainHelper() {
        ArrayList arrayList = this.helpers;
        IndexedItemHolder constraintHelper = (IndexedItemHolder) kotlin.collections.CollectionsKt.getOrNull(arrayList, this.helperCount++);
        if (constraintHelper == null) {
            constraintHelper = new IndexedItemHolder(this.helperCount);
            arrayList.add(constraintHelper);
        }
        return constraintHelper;
    }

    /**
     * Polynomial hash modulo 1000000007: starting from 0, adding 15 gives 15, then adding 7 gives
     * 15*1009+7 = 15142.
     */
    public final void updateHash(int value) {
        this.hash = (this.hash * 1009 + value) % 1000000007;
    }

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
