package com.ralvovo.imagephotogallery

suspend fun persistResult(
    firstStore: DrawState,
    secondSource: CollectorState,
    counter: IntHolder2
) {
    // Only ReadFailedException is caught; any other failure propagates, and firstStore may already
    // hold the new value.
    try {
        firstStore.value = secondSource.collectFirst()
        val channel = secondSource.secondChannel()
        counter.value = channel.receive() as Int
    } catch (t: ReadFailedException) {
        // Reading failed: derive the count from the value stored so far
        counter.value = secondSource.collectSecond(firstStore.value, true) as Int
    }
}
