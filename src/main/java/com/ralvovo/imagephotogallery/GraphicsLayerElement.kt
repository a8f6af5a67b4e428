package com.ralvovo.imagephotogallery

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidatePlacement
import androidx.compose.ui.platform.InspectorInfo

class GraphicsLayerElement(
    val block: Function1<Any?, Any?>
) : ModifierNodeElement<GraphicsLayerNode>() {

    override fun create(): GraphicsLayerNode {
        return GraphicsLayerNode(block)
    }

    override fun update(node: GraphicsLayerNode) {
        node.apply {
            this.layerBlock = block
            // Only an attached node is pushed the new block (its placement reruns, which hands the
            // new block to its layer); a detached node just stores layerBlock.
            if (this.node.isAttached) {
                invalidatePlacement()
            }
        }

    }

    override fun InspectorInfo.inspectableProperties() {
        name = "graphicsLayer"
        properties.set("block", block)
    }

    /**
     * Equality compares block by identity, so a new lambda instance always counts as a change.
     */
    override fun equals(other: Any?): Boolean = this === other || other is GraphicsLayerElement &&
            block === other.block

    override fun hashCode(): Int {
        return block.hashCode()
    }
}
