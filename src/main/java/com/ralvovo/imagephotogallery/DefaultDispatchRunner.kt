/*
 * Passes compute to ComputeScope.computeIn with the held scope and the Default dispatcher.
 */
package com.ralvovo.imagephotogallery

class DefaultDispatchRunner(
    private val scope: DataSource3
) {
    suspend fun fireDefault() {
        val dispatcher = DispatcherSet.Default
        ComputeScope.computeIn(scope, dispatcher) { compute() }
    }
}
