package com.ralvovo.imagephotogallery

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutIdParentData
import androidx.compose.ui.node.ParentDataModifierNode
import androidx.compose.ui.unit.Density

/**
 * The node LayoutIdElement creates: it hands itself to the parent layout as parent data, so the
 * parent can find the child by [layoutId].
 * Plain stand-in of Compose's LayoutIdModifier (a ui internal).
 */
internal class LayoutIdNode : Modifier.Node(), ParentDataModifierNode, LayoutIdParentData {
    override var layoutId: Any = ""

    override fun Density.modifyParentData(parentData: Any?): Any? = this@LayoutIdNode
}
