package com.ralvovo.imagephotogallery

/*
 * Plain stand-ins of two small library lambdas createFlow builds, so it compiles: an adapter that
 * feeds one value to a two-argument function, and a lambda that applies second to first's result.
 */

/** Calls fn with the value and kind. */
class FunctionAdapterLambda(@JvmField val fn: BinaryFunction, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = fn.invoke(value, kind)
}

/** Applies second to what first gives for the value. */
class CompositeLambda(@JvmField val kind: Int, @JvmField val first: Any, @JvmField val second: Any) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = (second as (Any?) -> Any?).invoke((first as (Any?) -> Any?).invoke(value))
}
