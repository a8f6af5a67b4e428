package com.ralvovo.imagephotogallery

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Shared draw callback selected by [kind]. Kind 4 (a border with nothing to stroke) draws only the
 * content; the other kinds draw nothing of their own.
 */
class SimpleCallback(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        if (kind == 4) {
            (scope as ContentDrawScope).drawContent()
        }
    }
}
