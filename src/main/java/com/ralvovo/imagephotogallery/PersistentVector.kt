/*
 * Immutable list of more than 32 elements, stored as a 32-way trie of leaf arrays plus a tail
 * array holding the last 1 to 32 elements. Apart from removeAll, which delegates to the builder,
 * each change copies only the arrays on the affected path and returns a new vector that shares the
 * rest. Appends fill the tail and move it into the trie once it is full. Inserts and removals
 * inside the trie shift elements across leaves, and a holder carries the element that crosses each
 * leaf boundary. The file-level suppression allows use of internal Compose runtime collection
 * classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvovo.imagephotogallery

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder as PersistentList
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.SmallPersistentVector as SmallVector
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.ListImplementation.checkElementIndex as checkIndex
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.ListImplementation.checkPositionIndex as checkPosition

// The copy's names for Compose runtime's persistent list base and the removeAll predicate.
private typealias PersistentCollection = AbstractPersistentList<Any?>
private typealias CollectionFilter = (Any?) -> Boolean

private fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

/**
 * shift is 5 per trie level above the leaves, so 0 means root is itself one leaf. Indexes from
 * tailOffset() upward live in tail, and the others are found under root.
 */
internal class PersistentVector(
    private val root: Array<Any?>,
    private val tail: Array<Any?>,
    override val size: Int,
    private val shift: Int,
) : PersistentCollection() {

    init {
        if (size <= 32) {
            throwIllegalArgument("Trie-based persistent vector should have at least 33 elements, got " + size)
        }
    }

    override fun builder(): PersistentList<Any?> =
        PersistentList(this, root, tail, shift)

    override fun add(element: Any?): PersistentCollection {
        // tailOffset() rounds size - 1 down to a multiple of 32, so i is the tail's element count:
        // size 33 gives i = 1, and size 64 gives i = 32.
        val i = size - tailOffset()
        if (i < 32) {
            val newTail = tail.copyOf(32)
            newTail[i] = element
            return PersistentVector(root, newTail, size + 1, shift)
        }

        // The tail is full, so it is pushed into the trie as a leaf and the element starts a fresh
        // tail. For size 64 and shift 0, this adds a root level.
        val newTail = arrayOfNulls<Any?>(32)
        newTail[0] = element
        return pushRoot(root, tail, newTail)
    }

    override fun add(index: Int, element: Any?): PersistentCollection {
        checkPosition(index, size)
        if (index == size) {
            return add(element)
        }

        val tailOffset = tailOffset()
        return when {
            index >= tailOffset -> {
                // Insert into the tail, might overflow it pushing the last element
                insertIntoTail(element, root, index - tailOffset)
            }
            else -> {
                // Receives the last trie element, which pushLeaf pushes out as everything from
                // index onward shifts right by one; it then becomes the first tail element.
                val elementHolder = AppShareListener<Any?>(null)
                val newRoot = pushLeaf(root, shift, index, element, elementHolder)
                insertIntoTail(elementHolder.value, newRoot, 0)
            }
        }
    }

    /**
     * Insert a [value] into the [tail] at [index], possibly pushing the last element of the tail into the [root].
     */
    private fun insertIntoTail(value: Any?, root: Array<Any?>, index: Int): PersistentVector {
        val tailOffset = tailOffset()
        val tailSize = size - tailOffset

        val newTail = tail.copyOf(32)
        // There is room in the tail, so elements from index to the end move one slot right: with
        // tailSize 3 and index 1, slots 1 and 2 move to 2 and 3.
        if (tailSize < 32) {
            tail.copyInto(newTail, index + 1, index, tailSize)
            newTail[index] = value
            return PersistentVector(root, newTail, size + 1, shift)
        }

        // The tail is full, so slot 31 is pushed out and the rest shift right inside the copy. The
        // full copy becomes a trie leaf, and the pushed-out element alone starts the next tail.
        val tailOverflow = tail[31]
        tail.copyInto(newTail, index + 1, index, tailSize - 1)
        newTail[index] = value
        val newTailHolder = arrayOfNulls<Any?>(32)
        newTailHolder[0] = tailOverflow
        return pushRoot(root, newTail, newTailHolder)
    }

    override fun removeAll(mutation: CollectionFilter): PersistentCollection {
        // The builder does the filtering; build may return a different list type, hence the cast.
        val builder = PersistentList(this, root, tail, shift)
        builder.removeIf(mutation)
        return builder.build() as PersistentCollection
    }

    override operator fun get(index: Int): Any? {
        checkIndex(index, size)
        val n = shift
        // Other indexes descend 5 bits per level: with shift 5 and index 40, the root slot is 1
        // and the leaf slot is 40 and 31 = 8.
        val node = if (tailOffset() <= index) {
            tail
        } else {
            var node = root
            var level = n
            while (level > 0) {
                @Suppress("UNCHECKED_CAST")
                node = node[indexAt(index, level)] as Array<Any?>
                level -= BITS_PER_LEVEL
            }
            node
        }
        return node[index and (BRANCHING_FACTOR - 1)]
    }

    override operator fun set(index: Int, element: Any?): PersistentCollection {
        checkIndex(index, size)
        val tailOffset = tailOffset()
        if (tailOffset <= index) {
            val tail = tail.copyOf(BRANCHING_FACTOR)
            tail[index and (BRANCHING_FACTOR - 1)] = element
            return PersistentVector(root, tail, size, shift)
        }
        val newRoot = setLeaf(root, shift, index, element)
        return PersistentVector(newRoot, tail, size, shift)
    }

    override fun removeAt(index: Int): PersistentCollection {
        checkIndex(index, size)
        val tailOffset = tailOffset()
        if (index >= tailOffset) {
            return trimTo(root, tailOffset, shift, index - tailOffset)
        }

        // tail[0] goes into the trie's last slot while every trie element after index shifts one
        // slot left.
        val elementHolder = AppShareListener<Any?>(tail[0])
        val newRoot = popTail(root, shift, index, elementHolder)
        // tail[0] now sits in the trie, so it is removed from the tail at offset 0, which may also
        // move a leaf out of the trie.
        return trimTo(newRoot, tailOffset, shift, 0)
    }

    override fun listIterator(index: Int): ListIterator<Any?> {
        checkPosition(index, size)
        // Number of trie levels, the leaf level included
        val leafLevelSteps = shift / BITS_PER_LEVEL + 1
        return PersistentVectorListIterator(root, index, tail, size, leafLevelSteps)
    }

    /**
     * Appends a new [leaf] with the next vacant index, keeping the given [shift] of the [root].
     * The [root] is copied along the path, and missing nodes on the path are created.
     */
    private fun newPath(shift: Int, root: Array<Any?>?, leaf: Array<Any?>): Array<Any?> {
        // size - 1 is the last element, which belongs to the full tail being placed, so i is that
        // leaf's slot: size 64 at shift 5 gives slot 1.
        val i = indexAt(size - 1, shift)
        val ret = if (root != null) {
            root.copyOf(BRANCHING_FACTOR)
        } else {
            arrayOfNulls(BRANCHING_FACTOR)
        }
        if (shift == BITS_PER_LEVEL) {
            ret[i] = leaf
        } else {
            @Suppress("UNCHECKED_CAST")
            ret[i] = newPath(shift - BITS_PER_LEVEL, ret[i] as Array<Any?>?, leaf)
        }
        return ret
    }

    private fun pushRoot(root: Array<Any?>, tail: Array<Any?>, leaf: Array<Any?>): PersistentVector {
        val shift = shift
        // size >> 5 counts the full leaves, including the tail being pushed; more than 1 shl shift
        // leaves means the root is full. With shift 5 and size 1056, 33 > 32 adds a level.
        val shiftedSize = size shr BITS_PER_LEVEL
        if (shiftedSize > (1 shl shift)) {
            // Height has grown, we will introduce a new root node above the current one
            val newRootHolder = arrayOfNulls<Any>(BRANCHING_FACTOR)
            newRootHolder[0] = root
            val newShift = shift + BITS_PER_LEVEL
            return PersistentVector(newPath(newShift, newRootHolder, tail), leaf, size + 1, newShift)
        }

        val newRoot = newPath(shift, root, tail)
        return PersistentVector(newRoot, leaf, size + 1, shift)
    }

    // Removes the element at index from this subtree, shifts later elements one slot left and puts
    // the holder's element in the last slot; afterwards the holder carries the element removed
    // here.
    private fun popTail(node: Array<Any?>, shift: Int, index: Int, elementHolder: AppShareListener<Any?>): Array<Any?> {
        val localIndex = indexAt(index, shift)

        if (shift == 0) {
            // If localIndex is 0, every slot gets overwritten, so a fresh array is enough
            val newTail = if (localIndex == 0) arrayOfNulls<Any>(BRANCHING_FACTOR) else node.copyOf(BRANCHING_FACTOR)
            node.copyInto(newTail, destinationOffset = localIndex, startIndex = localIndex + 1, endIndex = BRANCHING_FACTOR)
            // The element carried over from the following leaf fills the last slot
            newTail[BRANCHING_FACTOR - 1] = elementHolder.value
            // The element at localIndex is shifted out into the holder
            elementHolder.value = node[localIndex]
            return newTail
        }

        // A null last slot marks the rightmost, partly filled node, whose last child follows from
        // the last trie index tailOffset() - 1. A full node processes all 32 children.
        val localLastIndex = if (node[BRANCHING_FACTOR - 1] == null) {
            indexAt(tailOffset() - 1, shift)
        } else {
            BRANCHING_FACTOR - 1
        }

        val newNode = node.copyOf(BRANCHING_FACTOR)
        // Children are processed right to left so that each child's removed first element becomes
        // the last element of the child before it.
        for (i in localLastIndex downTo localIndex + 1) {
            @Suppress("UNCHECKED_CAST")
            val child = newNode[i] as Array<Any?>
            newNode[i] = popTail(child, shift - BITS_PER_LEVEL, 0, elementHolder)
        }
        @Suppress("UNCHECKED_CAST")
        val child = newNode[localIndex] as Array<Any?>
        newNode[localIndex] = popTail(child, shift - BITS_PER_LEVEL, index, elementHolder)
        return newNode
    }

    /**
     * Removes the tail element at [trimOffset]. If it is the only element of the tail,
     * the last leaf of the [root] becomes the new tail.
     */
    private fun trimTo(root: Array<Any?>, tailOffset: Int, shift: Int, trimOffset: Int): PersistentCollection {
        val tailSize = size - tailOffset
        if (tailSize == 1) {
            // With shift 0 the root is one 32-element leaf and becomes the small vector; a 33-slot
            // array is first cut to 32 slots.
            if (shift == 0) {
                // Only the root leaf is left, it becomes a small vector
                val newRoot = if (root.size == BRANCHING_FACTOR + 1) root.copyOf(BRANCHING_FACTOR) else root
                return SmallVector(newRoot)
            }

            // popLeaf takes out the last leaf as the new tail. With size 65 and shift 5 it empties
            // root slot 1, so slot 0's leaf becomes the root with shift 0 and size 64.
            val elementHolder = AppShareListener<Any?>(null)
            val newRoot = popLeaf(root, shift, tailOffset - 1, elementHolder)!!
            @Suppress("UNCHECKED_CAST")
            val newTail = elementHolder.value as Array<Any?>
            return if (newRoot[1] == null) {
                // The root has a single child left, so the trie loses a level
                @Suppress("UNCHECKED_CAST")
                PersistentVector(newRoot[0] as Array<Any?>, newTail, tailOffset, shift - BITS_PER_LEVEL)
            } else {
                PersistentVector(newRoot, newTail, tailOffset, shift)
            }
        }

        // Elements after trimOffset move one slot left: with tailSize 4 and trimOffset 1, slots 2
        // and 3 move to 1 and 2.
        val newTailSize = tailSize - 1
        val newTail = tail.copyOf(BRANCHING_FACTOR)
        if (trimOffset < newTailSize) {
            tail.copyInto(newTail, destinationOffset = trimOffset, startIndex = trimOffset + 1, endIndex = tailSize)
        }
        newTail[newTailSize] = null
        return PersistentVector(root, newTail, tailOffset + newTailSize, shift)
    }

    // Removes the leaf holding index and hands it out through the holder. A null result means the
    // node became empty, so the parent drops it as well.
    private tailrec fun popLeaf(
        node: Array<Any?>,
        shift: Int,
        index: Int,
        elementHolder: AppShareListener<Any?>
    ): Array<Any?>? {
        val localIndex = indexAt(index, shift)

        if (shift == BITS_PER_LEVEL) {
            elementHolder.value = node[localIndex]
            if (localIndex == 0) {
                return null
            }

            val newNode = node.copyOf(BRANCHING_FACTOR)
            newNode[localIndex] = null
            return newNode
        }

        @Suppress("UNCHECKED_CAST")
        val extractedNode = node[localIndex] as Array<Any?>?
        val shrunkElem = popLeaf(extractedNode!!, shift - BITS_PER_LEVEL, index, elementHolder)
        if (shrunkElem == null && localIndex == 0) {
            return null
        }

        val newNode = node.copyOf(BRANCHING_FACTOR)
        newNode[localIndex] = shrunkElem
        return newNode
    }

    companion object {

        // At each level, a node can hold up to 32 children
        private const val BITS_PER_LEVEL = 5
        private const val BRANCHING_FACTOR = 1 shl BITS_PER_LEVEL
        private const val INDEX_MASK = BRANCHING_FACTOR - 1

        /**
         * Picks the 5 bits of index for one level: index 1000 gives 31 at shift 5 and 8 at shift
         * 0.
         */
        private fun indexAt(index: Int, shift: Int): Int = (index shr shift) and INDEX_MASK

        /**
         * @return the index of the first element held in [tail]
         */
        private fun PersistentVector.tailOffset(): Int =
            (size - 1) and INDEX_MASK.inv()

        /**
         * Copies each node on the path from root to leaf and writes the element into the copied
         * leaf, so the original arrays stay unchanged.
         */
        private tailrec fun setLeaf(node: Array<Any?>, shift: Int, index: Int, element: Any?): Array<Any?> {
            val localIndex = indexAt(index, shift)
            val newNode = node.copyOf(BRANCHING_FACTOR)
            if (shift == 0) {
                newNode[localIndex] = element
                return newNode
            }
            @Suppress("UNCHECKED_CAST")
            val child = newNode[localIndex] as Array<Any?>
            newNode[localIndex] = setLeaf(
                child,
                shift - BITS_PER_LEVEL, index, element
            )
            return newNode
        }

        /**
         * Inserts element at index in this subtree and shifts later elements one slot right. The
         * element pushed past the subtree's last slot is left in the holder for the caller.
         */
        private tailrec fun pushLeaf(
            node: Array<Any?>,
            shift: Int,
            index: Int,
            element: Any?,
            elementHolder: AppShareListener<Any?>
        ): Array<Any?> {
            val localIndex = indexAt(index, shift)

            if (shift == 0) {
                // If localIndex is 0, every slot gets overwritten, so a fresh array is enough
                val newNode = if (localIndex == 0) {
                    arrayOfNulls<Any>(BRANCHING_FACTOR)
                } else {
                    node.copyOf(BRANCHING_FACTOR)
                }

                node.copyInto(newNode, startIndex = localIndex, endIndex = BRANCHING_FACTOR - 1, destinationOffset = localIndex + 1)
                // The last element is pushed out to the next leaf
                elementHolder.value = node[BRANCHING_FACTOR - 1]
                newNode[localIndex] = element
                return newNode
            }

            val newNode = node.copyOf(BRANCHING_FACTOR)

            @Suppress("UNCHECKED_CAST")
            val extractedNode = node[localIndex] as Array<Any?>
            val shrunkElem = pushLeaf(extractedNode, shift - BITS_PER_LEVEL, index, element, elementHolder)
            newNode[localIndex] = shrunkElem

            // Shift the following children, each taking the element pushed out of the previous one
            var nextIndexOfVacantSpace = localIndex + 1
            while (nextIndexOfVacantSpace < BRANCHING_FACTOR && newNode[nextIndexOfVacantSpace] != null) {
                @Suppress("UNCHECKED_CAST")
                val shiftedNode = node[nextIndexOfVacantSpace] as Array<Any?>
                val sinkingElem = elementHolder.value
                newNode[nextIndexOfVacantSpace] = pushLeaf(shiftedNode, shift - BITS_PER_LEVEL, 0, sinkingElem, elementHolder)
                nextIndexOfVacantSpace++
            }
            return newNode
        }
    }

}
