package com.ralvovo.imagephotogallery

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * Modifier element that lets a coroutine wait until the node has been laid out at least once.
 */
internal class AwaitFirstLayoutElement : ModifierNodeElement<AwaitFirstLayoutNode>() {
    var firstLayoutSignal: CompletionDeferred? = null
    var node: AwaitFirstLayoutNode? = null

    /**
     * Suspends until [firstLayoutSignal] completes. On first use the signal is created and an
     * attached node is asked for another layout pass.
     */
    suspend fun awaitFirstLayout() {
        // The signal is created once and then reused, so every caller waits on the same deferred.
        // A layout pass is requested only if a node is already attached at that moment.
        val deferred = (firstLayoutSignal ?: createCompletionDeferred().also {
            firstLayoutSignal = it
            node?.takeIf { n -> n.isAttached }?.requestLayoutPass()
        })
        deferred.await()
    }

    override fun create(): AwaitFirstLayoutNode {
        return AwaitFirstLayoutNode(this)
    }

    override fun update(node: AwaitFirstLayoutNode) {}

    override fun InspectorInfo.inspectableProperties() {
        name = "AwaitFirstLayoutModifier"
    }

    /**
     * Equality is by identity, so two separate elements are never equal even though they share a
     * constant hash code.
     */
    override fun equals(other: Any?): Boolean {
        return this === other
    }

    override fun hashCode(): Int {
        return 234
    }
}
