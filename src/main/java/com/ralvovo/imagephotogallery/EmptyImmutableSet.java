package com.ralvovo.imagephotogallery;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

/** Mutable set whose elements are the keys of a backing map. */
public final class EmptyImmutableSet extends AbstractSetBase implements Serializable {
  /**
   * Despite the name, this is a mutable key view of an ArrayMap. EMPTY wraps ArrayMap.EMPTY.
   */
  public static final EmptyImmutableSet EMPTY = new EmptyImmutableSet(ArrayMap.EMPTY);
  public final ArrayMap backing;

  public EmptyImmutableSet(ArrayMap backing) {
    super();
    this.backing = backing;
  }

  public EmptyImmutableSet() {
    this(new ArrayMap());
  }

  @Override public final int getSize() {
    return backing.size;
  }

  @Override public final boolean add(Object element) {
    // Returns true when addKey yields a non-negative value.
    return backing.addKey(element) >= 0;
  }

  @Override
  public final boolean addAll(Collection elements) {
    // The bulk operations check mutability before delegating, so they fail before any element is
    // touched.
    backing.checkIsMutable();
    return super.addAll(elements);
  }

  @Override public final void clear() {
    backing.clear();
  }

  @Override public final boolean contains(Object element) {
    return backing.containsKey(element);
  }

  @Override public final boolean isEmpty() {
    return backing.isEmpty();
  }

  @Override public final Iterator iterator() {
    ArrayMap map = backing;
    return new MapIterator2(map, 1);
  }

  @Override public final boolean remove(Object element) {
    ArrayMap arrayMap = backing;
    arrayMap.checkIsMutable();
    int index = arrayMap.findKey(element);
    // An absent key leaves the map unchanged and returns false.
    if (index < 0) {
      return false;
    }
    arrayMap.removeKeyAt(index);
    return true;
  }

  @Override public final boolean removeAll(Collection elements) {
    backing.checkIsMutable();
    return super.removeAll(elements);
  }

  @Override
  public final boolean retainAll(Collection elements) {
    backing.checkIsMutable();
    return super.retainAll(elements);
  }
}
