/*
 * Describes a modifier node by four values. create builds a BorderElementNode and copies width,
 * brush, clip and shape onto its state, itemProvider, reverseLayout and orientation fields, and
 * update rewrites the same fields on a reused node. Equality over all four values decides whether
 * Compose must call update.
 */
package com.ralvovo.imagephotogallery

class BorderModifierElement(
    val width: ItemLayoutSource,
    val brush: PrefsProvider,
    val clip: Boolean,
    val shape: LayoutAxis
) : ModifierNodeElement<BorderElementNode>() {

    override fun create(): BorderElementNode {
        val node = BorderElementNode()
        node.state = width
        node.itemProvider = brush
        node.reverseLayout = clip
        node.orientation = shape
        return node
    }

    /**
     * This must set every field that create sets, or a reused node keeps stale values.
     */
    override fun update(node: BorderElementNode) {
        node.state = width
        node.itemProvider = brush
        node.reverseLayout = clip
        node.orientation = shape
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderModifierElement) return false

        if (width != other.width) return false
        if (brush != other.brush) return false
        if (clip != other.clip) return false
        return shape == other.shape
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + brush.hashCode()
        result = 31 * result + clip.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }

    override fun InspectorInfo.inspectableProperties() {}
}
