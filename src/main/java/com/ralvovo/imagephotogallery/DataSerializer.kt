package com.ralvovo.imagephotogallery

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * Kotlin form of the serializer so Kotlin implementers can override its suspend members; Java
 * still sees readFrom(InputStream, Continuation), writeTo(T, OutputStream, Continuation) and
 * getDefaultValue().
 */
interface DataSerializer<T> {

       /**
        * Read failures surface as SerializationException, while write failures surface as
        * IOException.
        */
       suspend fun readFrom(input: InputStream): T

    @Throws(IOException::class)
    suspend fun writeTo(t: T, output: OutputStream)

    val defaultValue: T
}
