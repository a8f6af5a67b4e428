/*
 * Implements a mutable set on top of a MapBuilder whose keys are the elements. Size, lookup,
 * iteration, single adds and single removals go straight to the map's key operations. The bulk
 * operations first check that the map is mutable and then use the superclass loop, which changes
 * the set element by element.
 */
package com.ralvovo.imagephotogallery;

import java.io.Serializable;
import kotlin.collections.AbstractMutableSet;
import kotlin.collections.builders.MapBuilder;
import java.util.Collection;
import java.util.Iterator;

/** Mutable set whose elements are the keys of a backing map. */
public final class SetBuilder extends AbstractMutableSet implements Serializable {
  /**
   * A mutable key view of the stdlib's MapBuilder (the stdlib's SetBuilder). EMPTY wraps its empty builder.
   */
  public static final SetBuilder EMPTY = new SetBuilder(MapBuilder.Companion.getEmpty$kotlin_stdlib());
  public final MapBuilder backing;

  public SetBuilder(MapBuilder backing) {
    super();
    this.backing = backing;
  }

  public SetBuilder() {
    this(new MapBuilder());
  }

  @Override public final int getSize() {
    return backing.size();
  }

  @Override public final boolean add(Object element) {
    // A non-negative index from addKey counts as a successful add.
    return backing.addKey$kotlin_stdlib(element) >= 0;
  }

  @Override
  public final boolean addAll(Collection elements) {
    // Checking first makes a read-only backing map fail even when elements is empty and the
    // superclass would call no add.
    backing.checkIsMutable$kotlin_stdlib();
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
    MapBuilder map = backing;
    return map.keysIterator$kotlin_stdlib();
  }

  @Override public final boolean remove(Object element) {
    MapBuilder arrayMap = backing;
    return arrayMap.removeKey$kotlin_stdlib(element);
  }

  @Override public final boolean removeAll(Collection elements) {
    backing.checkIsMutable$kotlin_stdlib();
    return super.removeAll(elements);
  }

  @Override
  public final boolean retainAll(Collection elements) {
    backing.checkIsMutable$kotlin_stdlib();
    return super.retainAll(elements);
  }
}
