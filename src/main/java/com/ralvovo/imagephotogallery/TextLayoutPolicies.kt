package com.ralvovo.imagephotogallery

import androidx.compose.ui.layout.MeasurePolicy

/**
 * Measure policies of the text composables.
 */
object TextLayoutPolicies {
    /**
     * The layout of one inline-content span: every child is measured with the incoming
     * constraints, the layout takes the largest size they allow, and the children sit at its
     * top-left corner.
     */
    @JvmField
    val spanPolicy: MeasurePolicy = MeasurePolicy { children, constraints ->
        val placeables = children.map { it.measure(constraints) }
        layout(constraints.maxWidth, constraints.maxHeight) {
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }
}
