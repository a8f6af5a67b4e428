/*
 * An insertion-ordered map that can be frozen: clear, put, putAll and remove each call
 * checkMutable, which throws UnsupportedOperationException once the mutable flag is false. EMPTY
 * is the shared frozen empty instance, and mutableCopy returns an editable map with the same
 * entries. equals and hashCode compare byte-array values by content rather than by identity, so
 * two maps holding equal arrays are equal and hash alike. put and putAll reject null keys and
 * values.
 */
package com.ralvovo.imagephotogallery;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap extends LinkedHashMap {
    /**
     * Shared frozen instance; callers that need to add entries must take mutableCopy first.
     */
    public static final ImmutableLinkedMap EMPTY;
    /**
     * True for maps from the no-arg constructor; the Map-copying constructor leaves it at Java's
     * default of false.
     */
    public boolean mutable;

    static {
        ImmutableLinkedMap creatorPersonalFrame = new ImmutableLinkedMap();
        EMPTY = creatorPersonalFrame;
        creatorPersonalFrame.mutable = false;
    }

    public ImmutableLinkedMap() {
        this.mutable = true;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final ImmutableLinkedMap mutableCopy() {
        ImmutableLinkedMap creatorPersonalFrame;
        // An empty source yields a fresh map from the no-arg constructor, which is already
        // mutable.
        if (isEmpty()) {
            creatorPersonalFrame = new ImmutableLinkedMap();
        } else {
            creatorPersonalFrame = new ImmutableLinkedMap(this);
            // Needed because the copying constructor leaves the flag false; without this line the
            // copy would reject every change.
            creatorPersonalFrame.mutable = true;
        }
        return creatorPersonalFrame;
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map returns a shared immutable empty set instead of its own entry view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        // Anything that is not a Map is unequal; the same instance is equal because the flag
        // starts true.
        if (obj instanceof Map) {
            Map map = (Map) obj;
            if (this != map) {
                // Maps of different size fall through to false without scanning entries.
                if (size() == map.size()) {
                    Iterator it = entrySet().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            return true;
                        }
                        Map.Entry entry = (Map.Entry) it.next();
                        if (map.containsKey(entry.getKey())) {
                            Object value = entry.getValue();
                            Object obj2 = map.get(entry.getKey());
                            // When both values are byte arrays they are compared element by
                            // element; otherwise plain equals is used, and any missing key or
                            // unequal value breaks to the false result.
                            if (!(value instanceof byte[]) || !(obj2 instanceof byte[])) {
                                if (!value.equals(obj2)) {
                                    break;
                                }
                            } else if (!Arrays.equals((byte[]) value, (byte[]) obj2)) {
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i2 = 0;
        // Each entry adds keyHash XOR valueHash to the sum, so the result does not depend on
        // iteration order, matching equals.
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            Object key = entry.getKey();

            int i = 1;
            int i4;
            int i5;
            if (key instanceof byte[]) {
                byte[] bArr = (byte[]) key;
                Charset charset = StandardCharsets.UTF_8;
                // A byte-array hash starts at the array length and folds in each signed byte times
                // 31; for {1, 2} that is 2, then 2*31+1 = 63, then 63*31+2 = 1955.
                i5 = bArr.length;
                i4 = i5;
                int i6 = 0;
                while (i6 < i5) {
                    i4 = (i4 * 31) + bArr[i6];
                    i6++;
                }
                // A zero hash becomes 1, so an empty array, whose length is 0, hashes to 1 as key
                // or value.
                if (i4 == 0) {
                    i4 = 1;
                }
            } else {
                i4 = key.hashCode();
            }
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                byte[] bArr2 = (byte[]) value;
                Charset charset2 = StandardCharsets.UTF_8;
                i5 = bArr2.length;
                int i7 = i5;
                int i8 = 0;
                while (i8 < i5) {
                    i7 = (i7 * 31) + bArr2[i8];
                    i8++;
                }
                if (i7 != 0) {
                    i = i7;
                }
            } else {
                i = value.hashCode();
            }
            i2 += i ^ i4;
        }
        return i2;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        checkMutable();
        Charset charset = StandardCharsets.UTF_8;
        // getClass on a null key or value throws NullPointerException before anything is stored.
        obj.getClass();
        obj2.getClass();
        return super.put(obj, obj2);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        // Every key and value is checked before super.putAll runs, so a null anywhere leaves this
        // map unchanged.
        for (Object obj : map.keySet()) {
            Charset charset = StandardCharsets.UTF_8;
            obj.getClass();
            map.get(obj).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    /**
     * The copy keeps the source's order; super(map) fills the map without going through the
     * overridden put, so the check does not fire even though mutable is still false.
     */
    public ImmutableLinkedMap(Map map) {
        super(map);
    }
}
