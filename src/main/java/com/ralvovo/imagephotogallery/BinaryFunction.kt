package com.ralvovo.imagephotogallery

/** A two-argument function (receiver and continuation for suspend blocks): Kotlin's own Function2. */
typealias BinaryFunction = Function2<Any?, Any?, Any?>
