/*
 * Packs several flow collectors into one class, chosen by kind: each emit casts delegate and
 * target to the types that kind expects and acts on the value. Only kinds 1 and 2 have their own
 * constructors, so every other kind, including 0, relies on the caller passing matching delegate
 * and target objects through the primary constructor. Kinds 1 and 2 end collection by throwing
 * FlowCollectedException with this emitter, while kind 5 and the fallback start coroutines in
 * target instead of doing the work inside emit.
 */
package com.ralvovo.imagephotogallery

// Flow collector whose behaviour is selected by [kind].
class MultiModeEmitter(
    private val kind: Int,
    private val delegate: Any?,
    private val target: Any?
) : CoroutineScope3 {
    constructor(predicate: FlagCheckCoroutine, downstream: CoroutineScope3) : this(
        kind = 1,
        delegate = downstream,
        target = predicate
    )
    constructor(block: TwoArgFunction, result: Reference2) : this(
        kind = 2,
        delegate = block,
        target = result
    )
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Stores any downstream failure in target's data, while the same exception still
                // propagates to the caller.
                try {
                    (delegate as CoroutineScope3).emit(value)
                } catch (error: Throwable) {
                    (target as Reference2).data = error
                    throw error
                }
            }
            1 -> {
                // Values pass on while the predicate holds, and the first rejected value is not
                // emitted and ends collection.
                if ((target as FlagCheckCoroutine).invoke(value)) {
                    (delegate as CoroutineScope3).emit(value)
                } else {
                    throw FlowCollectedException(this)
                }
            }
            2 -> {
                // Keeps the first value the predicate accepts in target, then aborts collection,
                // and rejected values are dropped silently.
                if ((delegate as suspend (Any?) -> Boolean)(value)) {
                    (target as Reference2).data = value
                    throw FlowCollectedException(this)
                }
            }
            3 -> {
                // Each EmptyAction is added and each ItemRemoved removes the entry equal to its
                // item, and target is then set to whether any entry remains. For example, add, add
                // and one removal leaves it true, and other event types still refresh target.
                when (value as MarkerInterface22) {
                    is EmptyAction -> {
                        @Suppress("UNCHECKED_CAST")
                        (delegate as ArrayList<Any>).add(value)
                    }
                    is ItemRemoved -> {
                        @Suppress("UNCHECKED_CAST")
                        (delegate as ArrayList<Any>).remove(value.item)
                    }
                }
                (target as Provider2).setValue((delegate as ArrayList<*>).isNotEmpty())
            }
            4 -> {
                // Opening events are stored as themselves, while the other kinds hand their
                // wrapped item or delegate to addItem.
                when (value as MarkerInterface22) {
                    is ItemAdded, is EmptyAction, is ItemStarted -> (delegate as ItemList2).add(value)
                    is ItemEvicted -> (delegate as ItemList2).addItem(value.item)
                    is ItemRemoved -> (delegate as ItemList2).addItem(value.item)
                    is ProxyWrapper -> (delegate as ItemList2).addItem(value.delegate)
                    is ItemWrapper -> (delegate as ItemList2).addItem(value.item)
                }
                // The mask is rebuilt from the whole list on every event: EmptyAction sets 1,
                // ItemAdded sets 2 and ItemStarted sets 4. A list holding an ItemAdded and an
                // ItemStarted therefore yields 6, and other entries add nothing.
                var mask = 0
                val copyOutput = (delegate as ItemList2).items
                val end = (delegate as ItemList2).size
                var index = 0
                while (index < end) {
                    when (copyOutput[index] as MarkerInterface22) {
                        is ItemAdded -> mask = mask or 2
                        is EmptyAction -> mask = mask or 1
                        is ItemStarted -> mask = mask or 4
                    }
                    index++
                }
                (target as FlagsHolder).sink.update(mask)
            }
            5 -> {
                when (value as MarkerInterface22) {
                    is BatchEvent -> {
                        val listState = delegate as ItemListState
                        // Batch events skip the item list and go to handleBatch when the state is
                        // batched, otherwise to its sink.
                        if (listState.batched) {
                            listState.handleBatch(value)
                        } else {
                            listState.sink.send(value)
                        }
                    }
                    else -> {
                        val listState = delegate as ItemListState
                        // The controller is created once and cached on the state, with an offset
                        // starting at 0f and an empty list, so later events reuse the same list.
                        val controller = listState.cached ?: FloatSource().apply {
                            flag = listState.flag
                            callback = listState.callback
                            offset = ComposableFunctions.floatSource(0f)
                            items = ArrayList()
                            CursorCloser.closeQuietly(listState)
                            listState.cached = this
                        }
                        @Suppress("UNCHECKED_CAST")
                        val items = controller.items as ArrayList<Any>
                        // Opening events are appended and closing ones remove their item, while
                        // any other type returns without touching the controller.
                        when (value) {
                            is ItemAdded -> items.add(value)
                            is ItemEvicted -> items.remove(value.item)
                            is EmptyAction -> items.add(value)
                            is ItemRemoved -> items.remove(value.item)
                            is ItemPinned -> items.add(value)
                            is ItemUnpinned -> items.remove(value.item)
                            is ItemDismissed -> items.remove(value.item)
                            else -> return
                        }
                        // The newest remaining entry drives the float update, and nothing is
                        // launched unless it differs from the previous one.
                        val candidate = ListUtils.lastOrNull(items)
                        if (controller.current != candidate) {
                            if (candidate != null) {
                                controller.callback()
                                // Runs the callback, then launches SetFloatContinuation with a
                                // value and spec chosen by the entry type, for example 0.1f for an
                                // EmptyAction.
                                CoroutineContextHelpers.launchCoroutine(
                                    target as CoroutineScope2,
                                    null,
                                    null,
                                    SetFloatContinuation(
                                        controller,
                                        when (candidate) {
                                            is ItemAdded -> 0.08f
                                            is EmptyAction -> 0.1f
                                            is ItemPinned -> 0.16f
                                            else -> 0f
                                        },
                                        when (candidate) {
                                            is ItemAdded -> ThreadPoolHolder.DEFAULT_POOL
                                            is EmptyAction -> FloatTarget(45, Interpolators.standard, 2)
                                            is ItemPinned -> FloatTarget(45, Interpolators.standard, 2)
                                            else -> ThreadPoolHolder.DEFAULT_POOL
                                        },
                                        null
                                    ),
                                    3
                                )
                            } else {
                                // When the list has emptied, the reset spec depends on the entry
                                // that was current: only ItemPinned uses a FloatTarget built with
                                // 150.
                                val current = controller.current
                                val matchSpec: FloatTarget = when (current) {
                                    is ItemAdded -> ThreadPoolHolder.DEFAULT_POOL
                                    is EmptyAction -> ThreadPoolHolder.DEFAULT_POOL
                                    is ItemPinned -> FloatTarget(150, Interpolators.standard, 2)
                                    else -> ThreadPoolHolder.DEFAULT_POOL
                                }
                                CoroutineContextHelpers.launchCoroutine(
                                    target as CoroutineScope2,
                                    null,
                                    null,
                                    ResetProgressCoroutine(controller, matchSpec, null),
                                    3
                                )
                            }
                            // Recorded so the next event compares against it, and null here means
                            // the list is empty.
                            controller.current = candidate
                        }
                    }
                }
            }
            else -> {
                // The Long holds two 32-bit halves, and only the low half, read as a Float, is
                // compared with the setter's current value.
                val floatValue = (value as TimeValue).bits
                val setter = delegate as FloatSetter
                // Launch an update only when both values are specified and their low halves differ
                if ((setter.currentValue().bits and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (floatValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits((setter.currentValue().bits and 4294967295L).toInt()) !=
                    Float.fromBits((floatValue and 4294967295L).toInt())
                ) {
                    CoroutineContextHelpers.launchCoroutine(
                        target as CoroutineScope2,
                        null,
                        null,
                        ValueUpdateCoroutine(setter, floatValue, null),
                        3
                    )
                } else {
                    // Otherwise the value is applied immediately, with no coroutine.
                    setter.update(TimeValue(floatValue))
                }
            }
        }
    }
}
