package com.ralvovo.imagephotogallery

// Suspends until the data source's flow yields a value, then returns it
suspend fun fetchData(source: DataRepository): Any? {
    // Each fetchData call invokes getData again; nothing here caches the result.
    val data = source.dataSource.getData()
    return data.firstValue()
}
