package com.ralvovo.imagephotogallery

internal class AsciiScanContinuation(
    private val source: ScanSource,
) {

    suspend operator fun SequenceScope<Any?>.invoke() {
        val entries = source.entries
        val objects = entries.elements
        val metadata = entries.metadata
        val lastIndex = metadata.size - 2
        // Outer loop iterates over the groups of eight slots in metadata
        for (i in 0..lastIndex) {
            var n = metadata[i]
            // Groups whose slots are all empty or deleted are skipped
            if (((n.inv() shl 7) and n and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // Gives 8 for every group before lastIndex and 7 for lastIndex itself, e.g. i ==
                // lastIndex gives (0).inv() ushr 31 = 1.
                val count = 8 - ((i - lastIndex).inv() ushr 31)
                // Inner loop visits each slot byte of the group; a byte below 128 marks a full slot
                for (j in 0 until count) {
                    if ((n and 0xffL) < 128L) {
                        // Slot index is group * 8 + byte, e.g. group 2, byte 3 gives slot 19.
                        yield(objects[(i shl 3) + j])
                    }
                    n = n shr 8
                }
                // Only the last group is short, so the scan ends there.
                if (count != 8) return
            }
        }
    }
}
