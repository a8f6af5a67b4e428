package com.ralvovo.imagephotogallery

class GraphicsLayerElement(
    val block: Function1<Any?, Any?>
) : ModifierElement() {

    override fun create(): LayoutNode {
        return GraphicsLayerNode(block)
    }

    override fun update(node: LayoutNode) {
        (node as GraphicsLayerNode).apply {
            this.layerBlock = block
            // Only an attached node is pushed the new block; a detached node just stores
            // layerBlock.
            if (this.getNode().isAttached) {
                val link = NodeLookup.findCoordinator(this, 2).wrapped
                if (link != null) {
                    link.updateLayerBlock(true, block)
                }
            }
        }

    }

    override fun inspectableProperties(inspectorInfo: InspectorData) {
        inspectorInfo.name = "graphicsLayer"
        inspectorInfo.properties.set("block", block)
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
