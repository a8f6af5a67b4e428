/*
 * Describes a modifier that handles click, long-click and double-click as a set of fields with no
 * behaviour of its own. create builds a fresh CombinedClickableNode from those fields. update
 * copies them into an existing node, and it resets, disposes or invalidates the node's delegate
 * only when the change calls for it. hashCode and equals cover the same fields, so two elements
 * with equal fields also hash alike.
 */
package com.ralvovo.imagephotogallery

internal class CombinedClickableElement(
    private val onClick: Function0<Any?>,
    private val onLongClick: Function0<Any?>?,
    private val onDoubleClick: Function0<Any?>?,
    private val interactionSource: CallbackMarker?,
    private val role: WidgetType?,
    private val onClickLabel: String?,
    private val onLongClickLabel: String?,
    private val enabled: Boolean,
    private val hapticFeedbackEnabled: Boolean
) : ModifierNodeElement() {
    public override fun create(): LayoutNode {
        return CombinedClickableNode(
            onClick,
            onLongClick,
            onDoubleClick,
            interactionSource,
            role,
            onLongClickLabel,
            onClickLabel,
            hapticFeedbackEnabled,
            enabled,
        )
    }

    public override fun update(node: LayoutNode) {
        // The cast assumes the node was built by create on this element type. Any other node type
        // throws ClassCastException.
        val combinedClickableNode = node as CombinedClickableNode
        combinedClickableNode.hapticFeedbackEnabled = this.hapticFeedbackEnabled
        // A changed long-click label resets only the delegate. The node itself is kept and updated
        // in place.
        if (combinedClickableNode.onLongClickLabel != this.onLongClickLabel) {
            combinedClickableNode.onLongClickLabel = this.onLongClickLabel
            ComposableFunctions.getDelegate(combinedClickableNode).resetDelegate()
        }

        val onLongClick = combinedClickableNode.onLongClick
        // Only a switch between having and lacking a long-click handler counts here. Replacing one
        // non-null lambda with another leaves this false, while going from null to non-null makes
        // it true and the delegate is disposed and reset.
        val longClickChanged = (onLongClick == null) != (this.onLongClick == null)
        if (longClickChanged) {
            combinedClickableNode.disposeDelegate()
            ComposableFunctions.getDelegate(combinedClickableNode).resetDelegate()
        }

        combinedClickableNode.onLongClick = this.onLongClick
        // This is computed before the assignment below because it needs the node's old
        // onDoubleClick.
        val doubleClickChanged = (combinedClickableNode.onDoubleClick == null) != (this.onDoubleClick == null)
        combinedClickableNode.onDoubleClick = this.onDoubleClick
        // The node's old enabled value is compared before updateClickable receives the new one.
        // The result is true if enabled flips or if either handler appears or disappears.
        val resetPointerInput = combinedClickableNode.enabled != this.enabled || longClickChanged || doubleClickChanged
        // This runs on every update, even when nothing changed, so the label, role, onClick and
        // interaction source always follow this element.
        combinedClickableNode.updateClickable(
            this.interactionSource,
            null,
            false,
            this.enabled,
            this.onClickLabel,
            this.role,
            this.onClick
        )
        // If the node has no delegate, the invalidation is skipped.
        if (resetPointerInput) {
            val delegatableNode = combinedClickableNode.delegate
            delegatableNode?.invalidate()
        }
    }

    public override fun hashCode(): Int {
        // Fields are folded in with multiplier 31, starting from interactionSource times 961,
        // which is 31 squared. Each null field adds 0, and role adds its type.
        val hashCode = WindowUtils.hashBoolean(
            WindowUtils.hashBoolean(
                (this.interactionSource?.hashCode() ?: 0) * 961,
                31,
                false
            ),
            31,
            this.enabled
        )
        val hashCode2 = (hashCode + (this.onClickLabel?.hashCode()
            ?: 0)) * 31
        val currentRole = this.role
        return ((((((((((hashCode2 + (currentRole?.type
            ?: 0)) * 31) + this.onClick.hashCode()) * 31) + (this.onLongClickLabel?.hashCode()
            ?: 0)) * 31) + (this.onLongClick?.hashCode()
            ?: 0)) * 31) + (this.onDoubleClick?.hashCode()
            ?: 0)) * 31) + this.hapticFeedbackEnabled.hashCode()
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The runtime class must match exactly, so an instance of a subclass is never equal.
        if (other == null || this::class.java != other::class.java) {
            return false
        }
        val combinedClickableElement = other as CombinedClickableElement
        val otherInteractionSource = combinedClickableElement.interactionSource
        val interactionSource = this.interactionSource
        if (interactionSource != otherInteractionSource) {
            return false
        }
        if (null != null) {
            return false
        }
        if (this.enabled != combinedClickableElement.enabled) {
            return false
        }
        if (this.onClickLabel != combinedClickableElement.onClickLabel) {
            return false
        }
        if (this.role != combinedClickableElement.role) {
            return false
        }
        // Callbacks are compared by reference, so a newly created lambda with an identical body
        // makes the elements unequal.
        if (this.onClick !== combinedClickableElement.onClick) {
            return false
        }
        if (this.onLongClickLabel != combinedClickableElement.onLongClickLabel) {
            return false
        }
        if (this.onLongClick !== combinedClickableElement.onLongClick) {
            return false
        }
        return if (this.onDoubleClick !== combinedClickableElement.onDoubleClick) {
            false
        } else this.hapticFeedbackEnabled == combinedClickableElement.hapticFeedbackEnabled
    }

    override fun inspectableProperties(info: InspectorInfo) {
        info.name = "combinedClickable"
        // indicationNodeFactory is always reported as null.
        info.properties["indicationNodeFactory"] = null
        info.properties["interactionSource"] = this.interactionSource
        info.properties["enabled"] = this.enabled
        info.properties["onClickLabel"] = this.onClickLabel
        info.properties["role"] = this.role
        info.properties["onClick"] = this.onClick
        info.properties["onDoubleClick"] = this.onDoubleClick
        info.properties["onLongClick"] = this.onLongClick
        info.properties["onLongClickLabel"] = this.onLongClickLabel
        info.properties["hapticFeedbackEnabled"] = this.hapticFeedbackEnabled
    }
}
