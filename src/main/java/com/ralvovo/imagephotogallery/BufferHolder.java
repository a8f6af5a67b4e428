/*
 * A multipurpose holder whose buffer and size mean different things per use. The uses are a
 * growable long array used as a set, a byte-keyed trie of KeyedStore nodes, a growable char array
 * used as text, per-key lists of weakly held bitmaps, and a billing override call. Each method
 * casts buffer to its own type, so a holder must only get calls meant for how it was built. size
 * is the element count for the arrays, the longest key for the trie, the operation code for the
 * billing call, and the puts since the last prune for bitmaps.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzie;
import com.google.android.gms.internal.play_billing.zzp;
import com.google.android.gms.internal.play_billing.zzr;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.airbnb.lottie.utils.DropShadow;

public final class BufferHolder implements zzr {
    public final int type;
    public Object buffer;
    public int size;

    public BufferHolder(ArrayList arrayList) {
        this.type = 3;
        this.size = 0;
        this.buffer = arrayList;
    }

    public BufferHolder(int i, List list) {
        this.type = 5;
        this.size = i;
        this.buffer = list;
    }

    /**
     * Sets only type. buffer stays null and size stays 0, so hasBuffer reports false until a
     * buffer is assigned.
     */
    public BufferHolder(int i, boolean z) {
        this.type = i;
    }

    /**
     * Per-type defaults: 6 gets size 255 and no buffer, 2 an empty trie root, 9 an empty
     * LinkedHashMap for bitmaps, and 3 a one-element list holding null. Every other type gets an
     * empty StringBuilder with size 0.
     */
    public BufferHolder(int i) {
        this.type = i;
        switch (i) {
            case 6:
                this.size = 255;
                this.buffer = null;
                break;
            case 2:
                this.buffer = new KeyedStore();
                break;
            case 9:
                this.buffer = new LinkedHashMap();
                break;
            case 3:
                this.size = 1;
                this.buffer = Collections.singletonList(null);
                break;
            default:
                this.size = 0;
                this.buffer = new StringBuilder();
                break;
        }
    }

    public BufferHolder(int i, int type, Object value) {
        this.type = type;
        this.buffer = value;
        this.size = i;
    }

    /**
     * Removes the first match by shifting later elements one slot left and shrinking size; the
     * slots past size are left as they were. For example, removing 7 from [4,7,9] with size 3
     * leaves [4,9,9] with size 2. A value that is not present changes nothing.
     */
    public final void removeValue(long value) {
        for (int i = 0; i < this.size; i++) {
            if (value == ((long[]) this.buffer)[i]) {
                int i2 = this.size;
                int i3 = i2 - 1;
                while (i < i3) {
                    long[] ls = (long[]) this.buffer;
                    int i4 = i + 1;
                    ls[i] = ls[i4];
                    i = i4;
                }
                this.size = i2 - 1;
                return;
            }
        }
    }

    /**
     * A value already present is skipped, which gives set behavior. When the array is full it
     * grows to the larger of size + 1 and twice its length, so lengths go 0, 1, 2, 4, 8.
     */
    public final void addValue(long value) {
        if (!containsValue(value)) {
            int i = this.size;
            long[] ls = (long[]) this.buffer;
            if (i >= ls.length) {
                ls = Arrays.copyOf(ls, Math.max(i + 1, ls.length * 2));
                Intrinsics.checkNotNullExpressionValue(ls, "copyOf(...)");
                this.buffer = ls;
            }
            ls[i] = value;
            if (i >= this.size) {
                this.size = i + 1;
            }
        }
    }

    public final boolean containsValue(long value) {
        for (int i = 0; i < this.size; i++) {
            if (((long[]) this.buffer)[i] == value) {
                return true;
            }
        }
        return false;
    }


    /**
     * Walks the bytes of all parts in order as one key, creating missing child nodes, then stores
     * value at the last node. For example, parts {1,2} and {3} form a key of length 3, and size
     * becomes 3 if that is the longest key so far. A key with no bytes throws
     * IllegalArgumentException, and a node that already holds a value throws RuntimeException, so
     * each key can be set only once.
     */
    public final void putTrieEntry(Object value, byte[]... bArrays) {
        int length = bArrays.length;
        KeyedStore keyedStore = (KeyedStore) this.buffer;
        int size = 0;

        for (int i = 0; i < length; ++i) {
            for (byte b : bArrays[i]) {
                KeyedStore child = (KeyedStore) keyedStore.entries.get(b);
                if (child == null) {
                    child = new KeyedStore();
                    keyedStore.entries.put(b, child);
                }

                keyedStore = child;
                ++size;
            }
        }

        if (size == 0) {
            throw new IllegalArgumentException("Parts must contain at least one byte.");
        } else if (keyedStore.value != null) {
            throw new RuntimeException("Value already set for this trie node");
        } else {
            keyedStore.value = value;
            this.size = Math.max(this.size, size);
        }
    }

    /**
     * Longest-prefix match over the first maxDepth bytes. It starts from the root's value,
     * replaces it with each non-null value met along the path, and stops at the first missing
     * child. For example, with values at {1} and {1,2,3}, the input {1,2,4} returns the value
     * stored at {1}.
     */
    public final Object lookupTrieValue(int maxDepth, byte[] bArray) {
        if (maxDepth > bArray.length) {
            throw new IndexOutOfBoundsException();
        }
        KeyedStore keyedStore = (KeyedStore) this.buffer;
        Object value = keyedStore.value;

        for (int i = 0; i < maxDepth; i++) {
            byte b = bArray[i];
            keyedStore = (KeyedStore) keyedStore.entries.get(b);
            if (keyedStore == null) {
                break;
            }

            Object localValue = keyedStore.value;
            if (localValue != null) {
                value = localValue;
            }
        }
        return value;
    }

    /**
     * Here i is the chars in use and i2 the chars to add. The array grows when their sum reaches
     * or passes its length, to that sum but at least 2 * i. For example, a length of 16 holding 10
     * chars that must add 8 needs 18, which is below 20, so the new length is 20.
     */
    public final void ensureCapacity(int i, int i2) {
        int i3 = i2 + i;
        char[] chArr = (char[]) this.buffer;
        if (chArr.length <= i3) {
            if (i3 < i * 2) {
                i3 = i * 2;
            }
            char[] copyOf = Arrays.copyOf(chArr, i3);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.buffer = copyOf;
        }
    }

    public final boolean hasBuffer() {
        return this.buffer != null;
    }

    // Returns the char array to the shared pool unless the pool is already full.
    public final void releaseBuffer() {
        CharArrayPool pool = CharArrayPools.charPool;
        char[] cArr = (char[]) this.buffer;
        // getClass() here only forces a NullPointerException if the pool is null.
        pool.getClass();
        Intrinsics.checkNotNullParameter(cArr, "array");
        // Holding the pool's lock keeps charsTotal and the deque in step. The array is kept only
        // when the new total stays strictly below ArrayPoolLimits.maxTotal; otherwise it is
        // dropped.
        synchronized (pool) {
            int total = pool.charsTotal;
            if (cArr.length + total < ArrayPoolLimits.maxTotal) {
                pool.charsTotal = total + cArr.length;
                ((kotlin.collections.ArrayDeque) pool.arrays).addLast(cArr);
            }
        }
    }


    /**
     * Each key's list is kept in falling generation order. The new entry goes before the first
     * entry whose generation is not higher, or replaces that entry when it holds the same bitmap
     * by identity hash and referent. For example, generations [5,3] and a new 4 give [5,4,3].
     */
    public final synchronized void putBitmap(CacheKey2 key, Bitmap bitmap, Map map, int generation) {
        LinkedHashMap bitmapCache = (LinkedHashMap) this.buffer;

        ArrayList valuesList = (ArrayList) bitmapCache.get(key);
        if (valuesList == null) {
            valuesList = new ArrayList();
            bitmapCache.put(key, valuesList);
        }

        ArrayList entries = valuesList;
        int hash = System.identityHashCode(bitmap);
        CacheEntry entry = new CacheEntry(hash, new WeakReference(bitmap), map, generation);

        int count = entries.size();
        int i = 0;
        while (true) {
            if (i >= count) {
                entries.add(entry);
                break;
            }

            CacheEntry oldVal = (CacheEntry) entries.get(i);
            if (generation < oldVal.generation) {
                i++;
                continue;
            }

            if (oldVal.hash == hash && oldVal.reference.get() == bitmap) {
                entries.set(i, entry);
            } else {
                entries.add(i, entry);
            }
            break;
        }

        // size counts puts since the last prune: the eleventh put finds size at 10 and prunes, and
        // pruneCollected resets size to 0.
        if (this.size++ >= 10) {
            this.pruneCollected();
        }
    }

    /**
     * Drops entries whose bitmap has been collected and removes keys left with no live entry.
     * Longer lists are compacted in place, with offset correcting the index after each removal.
     * For example, in [a, gone, gone, b] the indexes read are 0, 1, 1, 1.
     */
    public final void pruneCollected() {
        this.size = 0;
        LinkedHashMap bitmapCache = (LinkedHashMap) this.buffer;

        Iterator iterator = bitmapCache.values().iterator();

        while (iterator.hasNext()) {
            ArrayList entryList = (ArrayList) iterator.next();
            if (entryList.size() <= 1) {
                CacheEntry entry = (CacheEntry) kotlin.collections.CollectionsKt.firstOrNull(entryList);
                Reference ref;
                Bitmap bitmap;
                if (entry != null && (ref = entry.reference) != null) {
                    bitmap = (Bitmap) ref.get();
                } else {
                    bitmap = null;
                }

                if (bitmap == null) {
                    iterator.remove();
                }
            } else {
                int offset = 0;
                int count = entryList.size();

                for (int i = 0; i < count; ++i) {
                    int index = i - offset;
                    if (((CacheEntry) entryList.get(index)).reference.get() == null) {
                        entryList.remove(index);
                        ++offset;
                    }
                }

                if (entryList.isEmpty()) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Empty text returns before any growth. Otherwise the array is grown first, and the text is
     * copied to start at the current size.
     */
    public final void appendText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        int i = text.length();
        if (i == 0) {
            return;
        }

        this.ensureCapacity(this.size, i);
        char[] chars = (char[]) this.buffer;
        int offset = this.size;

        text.getChars(0, text.length(), chars, offset);
        this.size += i;
    }

    @Override
    public String toString() {
        // Type 4 renders the first size chars of the char buffer; other types use Object.toString.
        switch (this.type) {
            case 4:
                return new String((char[]) this.buffer, 0, this.size);
            default:
                return super.toString();
        }
    }

    @Override
    public final Object zza(zzp zzp) {
        BillingOverrideHolder billingOverrideHolder = (BillingOverrideHolder) this.buffer;
        int i = this.size;
        try {
            if (billingOverrideHolder.service != null) {
                billingOverrideHolder.service.zza(billingOverrideHolder.context.getPackageName(),
                        i != 2
                        ? i != 3
                        ? i != 4
                        ? i != 5 ? i != 6 ? "QUERY_PRODUCT_DETAILS_ASYNC" : "START_CONNECTION" : "IS_FEATURE_SUPPORTED"
                        : "CONSUME_ASYNC" : "ACKNOWLEDGE_PURCHASE" : "LAUNCH_BILLING_FLOW", new ResultWrapper(zzp));
            } else {
                throw null;
            }
        } catch (Exception e) {
            billingOverrideHolder.reportError(28, zzie.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION, ErrorCodes.ERROR);
            zzc.zzo("BillingClientTesting", "An error occurred while retrieving billing override.", e);
            zzp.zzb(0);
        }
        return "billingOverrideService.getBillingOverride";
    }
}
