package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the pointer input filter behind Compose's pointerInteropFilter so the
 * flattened touch code compiles: it keeps whether the current gesture goes to the Android view.
 */
public final class InteropPointerInputFilter {
    /** Unknown until a down event has been offered to the view. */
    public DispatchToViewState dispatchState = DispatchToViewState.Unknown;

    public enum DispatchToViewState {
        Unknown,
        Dispatching,
        NotDispatching
    }
}
