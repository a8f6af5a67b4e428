/*
 * Read-only Map base that builds its key, value and entry views lazily from CompactImmutableMap's
 * keysAndValues array and entryCount, and caches each view in a transient field. Each view
 * accessor and toString casts this to CompactImmutableMap, so calling them on any other subclass
 * throws ClassCastException. get is the only abstract lookup, and containsKey and getOrDefault
 * both treat a null result as absent. Every mutator throws UnsupportedOperationException.
 */
package com.ralvovo.imagephotogallery;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class ImmutableMapBase implements Map, Serializable {
  /**
   * The caches are transient, so after deserialization they are null and are rebuilt on first use.
   */
  public transient MapEntrySet entrySetCache;
  public transient AlternatingKeyList valuesCache;
  public transient MapKeySet keySetCache;

  abstract public Object get(Object key);

  @Override
  public final boolean containsKey(Object key) {
    // A key mapped to null reports as absent, because presence is judged only by get returning
    // non-null.
    return get(key) != null;
  }

  @Override
  public final boolean containsValue(Object value) {
    Collection values = valuesCache;
    if (values == null) {
      // Offset 1 here and offset 0 in keySet select different slots of the same keysAndValues
      // array. The list is cached in valuesCache, which values() shares.
      values = valuesCache = new AlternatingKeyList(((CompactImmutableMap)this).keysAndValues, 1, ((CompactImmutableMap)this).entryCount);
    }
    return values.contains(value);
  }

  @Override
  public final Set entrySet() {
    MapEntrySet es = entrySetCache;
    if (es == null) {
      es = entrySetCache = new MapEntrySet((CompactImmutableMap)this, ((CompactImmutableMap)this).keysAndValues, ((CompactImmutableMap)this).entryCount);
    }
    return es;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof Map)) {
      return false;
    }

    Map map = (Map) object;
    Set es1 = this.entrySet();
    Set es2 = map.entrySet();
    // Comparison is delegated to the entry sets, so any Map holding equal entries counts as equal,
    // whatever its class.
    return es1.equals(es2);
  }

  @Override
  public final Object getOrDefault(Object key, Object defaultValue) {
    Object value = get(key);
    return value == null ? defaultValue : value;
  }

  @Override
  public final int hashCode() {
    int hash = 0;
    // Summing entry hashes makes the result independent of iteration order; a null entry adds 0.
    for (Object entry : entrySet()) {
      hash += entry != null ? entry.hashCode() : 0;
    }
    return hash;
  }

  @Override
  public final boolean isEmpty() {
    return size() == 0;
  }

  @Override
  public final Set keySet() {
    MapKeySet ks = keySetCache;
    if (ks == null) {
      AlternatingKeyList lo = new AlternatingKeyList(((CompactImmutableMap)this).keysAndValues, 0, ((CompactImmutableMap)this).entryCount);
      ks = keySetCache = new MapKeySet((CompactImmutableMap)this, lo);
    }
    return ks;
  }

  @Override
  public final Object put(Object key, Object value) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void putAll(Map map) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Object remove(Object key) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Collection values() {
    AlternatingKeyList vs = valuesCache;
    if (vs == null) {
      vs = valuesCache = new AlternatingKeyList(((CompactImmutableMap)this).keysAndValues, 1, ((CompactImmutableMap)this).entryCount);
    }
    return vs;
  }
  
  @Override
  public final String toString() {
    int size = ((CompactImmutableMap)this).entryCount;
    CollectionChecks.checkNonNegative(size, "size");
    // The capacity allows 8 chars per entry, computed in long and capped at 1073741824 so it
    // cannot overflow int; for example, 3 entries start with capacity 24.
    StringBuilder result = new StringBuilder((int) Math.min(size * 8L, 1073741824L)).append('{');
    java.util.Iterator i = ((MapEntrySet)entrySet()).iterator();
    boolean first = true;
    while (i.hasNext()) {
      Map.Entry entry = (Map.Entry) i.next();
      // The separator goes before every entry except the first, giving output like {a=1, b=2}.
      if (!first) {
        result.append(", ");
      }
      first = false;
      result.append(entry.getKey()).append('=').append(entry.getValue());
    }
    return result.append('}').toString();
  }

}
