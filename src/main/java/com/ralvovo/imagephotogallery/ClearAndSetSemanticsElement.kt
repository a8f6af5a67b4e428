/*
 * Node element whose semantics, filled in by block, clear those of descendants without merging
 * them; create builds a ToggleListener with the same two flags, and update only swaps in the new
 * block.
 */
package com.ralvovo.imagephotogallery

internal class ClearAndSetSemanticsElement(
    val block: (SemanticsConfig) -> Unit,
) : NodeElement(), SemanticsHolder {
    override fun semanticsConfig(): SemanticsConfig =
        SemanticsConfig().apply {
            isMergingSemanticsOfDescendants = false
            this.isClearingSemantics = true
            block(this)
        }

    override fun create(): ElementNode = ToggleListener(mergeDescendants = false, clearSemantics = true, block)

    override fun update(node: ElementNode) {
        (node as ToggleListener).block = block
    }

    override fun hashCode(): Int = block.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClearAndSetSemanticsElement) return false
        // Compared by identity, like hashCode on block, so a newly allocated lambda makes two
        // elements unequal.
        return block === other.block
    }

    override fun inspectableProperties(info: InspectorData) {
        info.name = "clearAndSetSemantics"
        PropertyMapUtils.addProperties(info, semanticsConfig())
    }
}
