/*
 * Describes a modifier that carries one layoutId string into a LayoutIdNode: create builds a node
 * holding the id, update copies the id onto an existing node, and equality and hashing depend only
 * on layoutId, so elements with the same id compare equal.
 */
package com.ralvovo.imagephotogallery

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class LayoutIdElement(val layoutId: String) : ModifierNodeElement<LayoutIdNode>() {
    override fun create(): LayoutIdNode = LayoutIdNode().also { it.layoutId = layoutId }

    override fun update(node: LayoutIdNode) {
        node.layoutId = layoutId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutIdElement) return false

        if (layoutId != other.layoutId) return false

        return true
    }

    override fun hashCode(): Int {
        return layoutId.hashCode()
    }

    override fun toString(): String = "LayoutIdElement(layoutId=$layoutId)"
    override fun InspectorInfo.inspectableProperties() {
        name = "layoutId"
        value = layoutId
    }
}
