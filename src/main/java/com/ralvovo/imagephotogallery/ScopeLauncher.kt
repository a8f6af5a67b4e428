package com.ralvovo.imagephotogallery

// Runs the task through the scope runner; the call never completes normally.
class ScopeLauncher(
    private val repository: Predicate2,
    private val factory: AndroidPlatformTextInput,
    private val handler: Handler2
) {
    suspend fun launchError(owner: ReceiverScope): Nothing {
        val scope = ScopeTask(owner, repository, factory, handler)
        ScopeRunner.runScoped(scope)
        // Reached only if runScoped returns, so this function still always ends by throwing.
        throw ErrorCodeException(7)
    }
}
