package com.ralvovo.imagephotogallery

import androidx.compose.ui.layout.AlignmentLine

/** A measured item that reports where an alignment line lies in it (NaN when it has none). */
interface MeasuredItem {
    fun alignmentPosition(line: AlignmentLine): Float
}
