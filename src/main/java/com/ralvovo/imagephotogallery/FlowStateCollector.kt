package com.ralvovo.imagephotogallery

// Collects the flow built from the source into the state holder.
class FlowStateCollector(private val source: ObservedSource, private val state: Provider2) {
    /**
     * The initial value goes to the collector, not to the flow block.
     */
    suspend fun run(value: InitialData) {
        val flow = FlowBuilders.fromBlock(ActionLambda(source, 2))
        val collector = FlowCollector3(value, source, state, 0)
        flow.collect(collector)
    }
}
