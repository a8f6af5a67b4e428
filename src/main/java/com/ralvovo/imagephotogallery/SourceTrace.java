package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SlotReader;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * The composition frames that lead to a value, outermost first (ComposeStackTraceFrame entries).
 * It is a list so error reports can attach it as it is.
 */
public final class SourceTrace extends AbstractList<Object> {
    public final List frames;

    public SourceTrace(List frames) {
        this.frames = frames;
    }

    @Override
    public Object get(int index) {
        return this.frames.get(index);
    }

    @Override
    public int size() {
        return this.frames.size();
    }

    /**
     * One frame per group from the outermost group down to group, each with its group key; only
     * the last frame carries dataOffset.
     */
    public static ArrayList traceGroupPath(SlotReader reader, int group, Integer dataOffset) {
        ArrayList path = new ArrayList();
        Integer offset = dataOffset;
        for (int current = group; current >= 0; current = reader.parent(current)) {
            path.add(0, new ComposeStackTraceFrame(reader.groupKey(current), null, offset));
            offset = null;
        }
        return path;
    }

    /**
     * The frames of the compositions around composer's own. Compose 1.8 keeps no such trace for a
     * parent composition, so the path starts at this composition's root.
     */
    public static List parentPath(Composer composer) {
        return new ArrayList();
    }
}
