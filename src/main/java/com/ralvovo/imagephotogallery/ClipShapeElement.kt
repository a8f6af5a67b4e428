/*
 * Holds one shape value for a node element: create builds a PaddingModifierNode2 from it, and
 * update reuses a given node, replacing its wrappedNode and invalidating it only when the value
 * differs.
 */
package com.ralvovo.imagephotogallery

class ClipShapeElement(
    val shape: AnimationSpec
) : ModifierElement() {

    override fun create(): LayoutNode {
        return PaddingModifierNode2(
            shape
        )
    }

    override fun update(node: LayoutNode) {
        (node as PaddingModifierNode2).apply {
            // Update the Modifier.Node
            if (shape != this.wrappedNode) {
                this.wrappedNode = shape
                this.invalidateNode()
            }
        }

    }

    override fun inspectableProperties(inspectorInfo: InspectorData) = Unit

    /**
     * Equality and hashCode both rest only on shape, so elements with equal shapes match and hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClipShapeElement) return false
        if (other.shape != shape) return false
        return true
    }

    override fun hashCode(): Int {
        return shape.hashCode()
    }
}
