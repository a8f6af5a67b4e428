package com.ralvovo.imagephotogallery

// Waits for a press, resets the stored offset, then stores how far the pointer moved
// once every pointer of an event has been released.
fun itemCollector(state: GestureState): suspend PointerScope.() -> Unit = {
    val down = awaitFirstPress(false, PointerPass.Initial)
    state.offsetState.value = PackedOffset(0L)
    while (true) {
        val event = awaitEvent(PointerPass.Initial)
        if (event.changes.all { KeyCodec.isReleased(it) }) {
            // Uses the first change's position as the release point. The stored offset is up minus
            // down.
            val up = event.changes[0]
            state.offsetState.value = PackedOffset(PackedOffset.minus(up.position, down.position))
            break
        }
    }
}
