package com.ralvovo.imagephotogallery;

import kotlin.Pair;

/**
 * Plain stand-in of Compose's text-field selection manager (an internal there) so the code
 * compiles; it holds only what its callers use: whether a selection gesture is running, the
 * pending search (query and TextRange2) and where searches go.
 */
public class SelectionViewModel {
    public boolean inSelection;
    public boolean isSubmitted;
    public SearchRepository searchRepository;
    public Pair pendingQuery;

    /** The handle being dragged (a HandleKind), or null when none is. */
    public final ObservableValue draggingHandle = new ObservableValue(null, null);

    /** Where the dragged handle currently is (an EventData); null while nothing is dragged. */
    public final ObservableValue currentDragPosition = new ObservableValue(null, null);

    public EventData getDragPosition() {
        return (EventData) this.currentDragPosition.getValue();
    }

    /** Nothing to wait for here: the stand-in is ready once built. */
    public void awaitReady() {
    }

    /** The pending search as (query, TextRange2), or null. */
    public Pair pendingQuery() {
        return pendingQuery;
    }
}
