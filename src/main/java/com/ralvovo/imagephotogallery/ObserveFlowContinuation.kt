/*
 * Observes a snapshot state read of the data source as a flow and collects each emission into the
 * float setter.
 */
package com.ralvovo.imagephotogallery

class ObserveFlowContinuation(private val dataSource: ValueHolder6, private val collector: FloatSetter) {
    @Suppress("unused")
    suspend fun invoke(scope: CoroutineScope2) {
        val flow = SnapshotFlows.observe(StateReadLambda(dataSource, 7))
        val collector = MultiModeEmitter(6, this.collector, scope)
        flow.collect(collector)
    }
}
