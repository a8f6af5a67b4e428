/*
 * Holds one observable state whose initial value is an OffsetValue of 0L.
 */
package com.ralvovo.imagephotogallery;

public final class CounterStateHolder implements Marker26 {
    public final ObservableValue state = ComposeRestart.createState(new OffsetValue(0L));
}
