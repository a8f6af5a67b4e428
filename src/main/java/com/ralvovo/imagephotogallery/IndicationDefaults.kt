/*
 * IndicationDefaults hands out press feedback nodes. It creates one DefaultIndicationNode per
 * interaction source. Each node collects that source's interactions in a coroutine it starts on
 * attach, and turns running counts into three flags. draw reads those flags to choose the overlay.
 */
package com.ralvovo.imagephotogallery

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import kotlinx.coroutines.launch

/**
 * The indication composables draw when none is provided (IndicationLocals' default): a
 * translucent black overlay over the content, stronger while it is pressed than while it is
 * hovered or focused.
 */
object IndicationDefaults : IndicationNodeFactory {
    /**
     * DEFAULT is the object itself, exposed as a static field for Java callers.
     */
    @JvmField
    val DEFAULT: IndicationDefaults = this

    override fun create(interactionSource: InteractionSource): DelegatableNode =
        DefaultIndicationNode(interactionSource)

    /**
     * A constant hash and identity equality make every use of this single object count as the same
     * factory.
     */
    override fun hashCode(): Int = -1

    override fun equals(other: Any?): Boolean = other === this
}

private class DefaultIndicationNode(private val interactionSource: InteractionSource) :
    Modifier.Node(), DrawModifierNode {
    private var isPressed = false
    private var isHovered = false
    private var isFocused = false

    override fun onAttach() {
        coroutineScope.launch {
            // The counts are local to the collecting coroutine. Two overlapping presses reach 2,
            // and the node stays pressed until both are released or cancelled.
            var presses = 0
            var hovers = 0
            var focuses = 0
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> presses++
                    is PressInteraction.Release -> presses--
                    is PressInteraction.Cancel -> presses--
                    is HoverInteraction.Enter -> hovers++
                    is HoverInteraction.Exit -> hovers--
                    is FocusInteraction.Focus -> focuses++
                    is FocusInteraction.Unfocus -> focuses--
                }
                // Draw is invalidated only when a flag flips. A second press while already pressed
                // changes nothing and triggers no redraw.
                var changed = false
                if (isPressed != presses > 0) {
                    isPressed = presses > 0
                    changed = true
                }
                if (isHovered != hovers > 0) {
                    isHovered = hovers > 0
                    changed = true
                }
                if (isFocused != focuses > 0) {
                    isFocused = focuses > 0
                    changed = true
                }
                if (changed) invalidateDraw()
            }
        }
    }

    override fun ContentDrawScope.draw() {
        drawContent()
        // A press takes priority over hover or focus: alpha 0.3 rather than 0.1, never both
        // overlays.
        if (isPressed) {
            drawRect(color = Color.Black.copy(alpha = 0.3f), size = size)
        } else if (isHovered || isFocused) {
            drawRect(color = Color.Black.copy(alpha = 0.1f), size = size)
        }
    }
}
