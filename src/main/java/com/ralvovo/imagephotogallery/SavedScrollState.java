package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.Saver;
import java.util.Arrays;
import kotlin.jvm.functions.Function0;

/**
 * A paged scroll position restored from saved state: the page, how far into it, and the page
 * count source.
 */
public final class SavedScrollState {
    /** Saves page, offset fraction and page count as a list; MultiTaskLambda(10) restores it. */
    public static final Saver<SavedScrollState, Object> saver = ListSaverKt.listSaver(
            (androidx.compose.runtime.saveable.SaverScope scope, SavedScrollState state) -> Arrays.asList(state.currentPage, state.currentPageOffsetFraction, state.pageCount.invoke()),
            (kotlin.jvm.functions.Function1) new MultiTaskLambda(10));

    public final int currentPage;
    public final float currentPageOffsetFraction;
    public final Function0<Object> pageCount;

    public SavedScrollState(int currentPage, float currentPageOffsetFraction, Function0<Object> pageCount) {
        this.currentPage = currentPage;
        this.currentPageOffsetFraction = currentPageOffsetFraction;
        this.pageCount = pageCount;
    }
}
