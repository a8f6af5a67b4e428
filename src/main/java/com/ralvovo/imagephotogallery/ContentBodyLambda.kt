package com.ralvovo.imagephotogallery

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda

/*
 * Plain stand-ins for the composable pieces renderContent uses (the content host, the state read
 * of an ObservableValue and the content body), so the code compiles; the body itself lays out
 * nothing.
 */

/** Controls the content renderContent shows. */
interface ContentController

/** Hears events of the content renderContent shows. */
interface ContentListener

/** Reads an ObservableValue as Compose State. */
object ObservableStates {
    fun collectAsState(observable: ObservableValue, composer: Composer): State<Any?> =
        object : State<Any?> {
            override val value: Any?
                get() = observable.getValue()
        }
}

/** Hosts content: composes it in place. */
object ContentHost {
    fun wrapContent(content: ComposableLambda, composer: Composer, changed: Int) {
        content.invoke(composer, changed)
    }
}

/** The body renderContent composes inside its host. Stand-in: it emits nothing. */
class ContentBodyLambda(
    @JvmField val controller: ContentController,
    @JvmField val modifier: ColorFilterHolder,
    @JvmField val listener: ContentListener,
    @JvmField val state: State<Any?>,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}
}

/** Recomposes renderContent with the same arguments. */
class ContentRestartLambda(
    @JvmField val observable: ObservableValue,
    @JvmField val modifier: ColorFilterHolder,
    @JvmField val controller: ContentController,
    @JvmField val listener: ContentListener,
    @JvmField val flags: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        renderContent(observable, modifier, controller, listener, composer, flags or 1)
    }
}
