/*
 * Hands the scope and a LoadPageAction built over the callback to BaseObservable.collectIn.
 */
package com.ralvovo.imagephotogallery

class WithContextCoroutine(
    private val scope: ImageScope,
    private val repository: ProgressCallback,
) {

    suspend fun run() {
        val collector = LoadPageAction(repository, null)
        BaseObservable.collectIn(scope, collector)
    }

}
