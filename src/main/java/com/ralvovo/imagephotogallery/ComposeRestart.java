package com.ralvovo.imagephotogallery;

import android.net.Uri;

public final class ComposeRestart {

    /**
     * True for a "file" scheme Uri, which is handled through java.io.File instead of the document
     * provider.
     */
    public static boolean isFileUri(Uri uri) {
        return uri != null && "file".equals(uri.getScheme());
    }

    /**
     * A new state holding value (Compose's mutableStateOf with its default policy).
     */
    public static ObservableValue createState(Object value) {
        return new ObservableValue(value, null);
    }

    /**
     * Runs block for node (Compose's observeReads). Stand-in: there is no snapshot observer that
     * would run it again when the state it read changes.
     */
    public static void observeReads(LayoutNode node, kotlin.jvm.functions.Function0 block) {
        block.invoke();
    }

    /** The weight a row or column child was given, or null when it has none. */
    public static WeightElement getParentData(Measurable measurable) {
        Object data = measurable.getParentData();
        return data instanceof WeightElement ? (WeightElement) data : null;
    }

    /** The weight in data, 0 when there is none. */
    public static float getWeight(WeightElement data) {
        return data != null ? data.weight : 0.0f;
    }
}
