/*
 * Collects values for three unrelated sites, with kind picking the branch and the four slots cast
 * to that branch's types: kind 0 restarts a transform job for each value, kind 1 starts or ends an
 * input session by selection state, and any other kind keeps interaction counters and mirrors them
 * into an IndicatorNode.
 */
package com.ralvovo.imagephotogallery

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Flow collector shared by three collection sites; [kind] selects which one
 * handles an emitted value.
 */
internal class ScopedFlowCollector(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Any,
    private val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Cancel and await the job started for the previous value
                val previous = (first as Ref.ObjectRef<Job?>).element
                // A new value cancels the job launched for the previous one and joins it, so two
                // transforms never run at once.
                if (previous != null) {
                    previous.cancel(ScopedFlowCancellation("Child of the scoped flow was cancelled", 0))
                    previous.join()
                }
                val state = first as Ref.ObjectRef<Job?>
                val collector = fourth as FlowCollector<Any?>
                val flow = third as LatestTransformFlow
                // UNDISPATCHED runs the transform in the caller's thread until its first
                // suspension before emit returns; the job is kept in first for the next value.
                state.element = (second as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                    flow.transform(collector, value)
                }
            }
            1 -> {
                val isSelected = value as Boolean
                val instance = first as FieldState
                // A session starts only when the value is true and the field has focus; every
                // other case ends it.
                if (isSelected && instance.hasFocus()) {
                    val viewModel = third as SelectionViewModel
                    val current = viewModel.currentValue()
                    val mapping = viewModel.offsetMapping
                    InputSessions.startSession(second as InputService, instance, current, fourth as ImeConfig, mapping)
                } else {
                    InputSessions.endSession(instance)
                }
            }
            else -> {
                val event = value as Signal2
                val scopeSelections = third as Ref.IntRef
                val flows = second as Ref.IntRef
                val interactions = first as Ref.IntRef
                // Counts rise on start events and fall on end events; press, press, release leaves
                // interactions at 1, so hasInteractions stays true. Other event types leave all
                // counts unchanged.
                when (event) {
                    is PressEvent -> interactions.element++
                    is ReleaseEvent, is CancelEvent -> interactions.element--
                    is HoverEnterEvent -> flows.element++
                    is HoverExitEvent -> flows.element--
                    is FocusEvent -> scopeSelections.element++
                    is UnfocusEvent -> scopeSelections.element--
                }
                val hasInteractions = interactions.element > 0
                val hasFlows = flows.element > 0
                val hasScopeSelections = scopeSelections.element > 0
                val scope = fourth as IndicatorNode
                var updated = false
                // Press count drives invisibleToUser, hover count drives rootNodeForA11y and focus
                // count drives isFocused.
                if (hasInteractions != scope.invisibleToUser) {
                    scope.invisibleToUser = hasInteractions
                    updated = true
                }
                if (hasFlows != scope.rootNodeForA11y) {
                    scope.rootNodeForA11y = hasFlows
                    updated = true
                }
                if (hasScopeSelections != scope.isFocused) {
                    scope.isFocused = hasScopeSelections
                    updated = true
                }
                // The owner is invalidated only when at least one of the three flags changed.
                if (updated) {
                    scope.invalidateOwner()
                }
            }
        }
    }
}
