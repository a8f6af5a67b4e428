package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Plain stand-in of the insets values Compose keeps for one insets type (a Compose UI internal) so
 * the code compiles. Each value packs left, top, right and bottom into 16 bits each; -1L is
 * unspecified.
 */
public final class InsetsEntry {
    public long current = -1L;
    public long maximum = -1L;
    /** Boolean: whether an insets animation runs. */
    public MutableState animating = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public long sourceValue = -1L;
    public long targetValue = -1L;
    public PaddingKeys sourceRulers;
    public PaddingKeys targetRulers;
}
