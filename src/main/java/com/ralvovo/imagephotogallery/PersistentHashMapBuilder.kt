/*
 * Edits a persistent hash map by changing its root segment in place, then turns the result back
 * into an immutable map. Each write replaces node with whatever the segment mutator returns and
 * passes the builder along, so the mutator can report a replaced value and update size. build
 * returns the previous map while the root is unchanged, and otherwise wraps the current node under
 * a fresh ownership token.
 */
package com.ralvovo.imagephotogallery

open class PersistentHashMapBuilder(var builderMap: PersistentHashMapBase) : AbstractMutableMap<Any?, Any?>(), PersistentMap.Builder<Any?, Any?> {
    var node: MapSegment = builderMap.root

    var modCount = 0
    var ownership = ImageSaver(20)
    final override var size: Int = builderMap.size
        set(newSize) {
            field = newSize
            // Every size change is counted as a modification.
            modCount++
        }

    final override val keys: MutableSet<Any?>
        get() = BuilderSetView(1 , this)

    override fun containsKey(key: Any?): Boolean = node.containsKey(key.hashCode(), 0, key)

    final override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>>
        get() = BuilderSetView(0, this)

    override fun get(key: Any?): Any? = node.get(key.hashCode(), 0, key)

    final override val values: MutableCollection<Any?>
        get() = BuilderValues(this)

    /**
     * The value that was replaced by the subsequent call to [put].
     */
    var replacedValue: Any? = null

    final override fun put(key: Any?, value: Any?): Any? {
        // Cleared first so a value left by an earlier call is never returned. The mutator sets it
        // when the key already existed.
        replacedValue = null
        node = node.mutablePut(key.hashCode(), key, value,  0, this)
        return replacedValue
    }

    final override fun putAll(from: Map<out Any?, Any?>) {
        val fromBuilder: PersistentHashMapBase? = when (from) {
            is PersistentHashMapBuilder -> from.build()
            is PersistentHashMapBase -> from
            else -> null
        }
        if (fromBuilder != null) {
            val delta = DeltaCounter()
            delta.count = 0
            val sizeBefore = size
            node = node.mutablePutAll(fromBuilder.root, 0, delta, this)
            val sizeDelta = delta.count
            // delta counts the keys found in both maps. Five entries merged with four, two of them
            // shared, give 5 + 4 - 2 = 7.
            val sizeBeforePlusDelta = fromBuilder.size + sizeBefore - sizeDelta
            if (sizeBefore != sizeBeforePlusDelta) {
                size = sizeBeforePlusDelta
            }
            return
        }
        super.putAll(from)
    }

    override fun remove(key: Any?): Any? {
        replacedValue = null
        val newNode = node.mutableRemove(key.hashCode(), key, 0, this)
        // A null result from removal becomes the empty segment, so node is never null.
        node = newNode ?: MapSegment.EMPTY
        return replacedValue
    }

    final override fun remove(key: Any?, value: Any?): Boolean {
        val oldSize = size
        val newNode = node.mutableRemoveEntry(key.hashCode(), key, value, 0, this)
        node = newNode ?: MapSegment.EMPTY
        // True only when an entry matching both key and value was removed, which shows up as a
        // change in size.
        return oldSize != size
    }

    override fun build(): PersistentHashMapBase {
        val node = this.node
        var builderMap = this.builderMap
        if (node !== builderMap.root) {
            // A new ownership token is taken whenever a new map is built from a changed root.
            ownership = ImageSaver(20)
            builderMap = PersistentHashMapBase(this.node, size)
        }
        this.builderMap = builderMap
        return builderMap
    }

    final override fun clear() {
        node = MapSegment.EMPTY
        this.size = 0
    }

}
