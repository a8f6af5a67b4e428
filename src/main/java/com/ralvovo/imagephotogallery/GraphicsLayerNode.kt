package com.ralvovo.imagephotogallery

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

/**
 * The node GraphicsLayerElement creates: it measures its child unchanged and places it on a
 * graphics layer that [layerBlock] sets up (a GraphicsLayerScope receiver).
 * Plain stand-in of Compose's BlockGraphicsLayerModifier (a ui internal).
 */
class GraphicsLayerNode(var layerBlock: Function1<Any?, Any?>) : Modifier.Node(), LayoutModifierNode {
    // A new block is pushed by the element, so the node itself never needs re-invalidating.
    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        @Suppress("UNCHECKED_CAST")
        val block = layerBlock as GraphicsLayerScope.() -> Unit
        return layout(placeable.width, placeable.height) {
            placeable.placeWithLayer(0, 0, layerBlock = block)
        }
    }
}
