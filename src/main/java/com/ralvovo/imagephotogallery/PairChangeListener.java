/*
 * Single-method callback that receives the previous PairItem and the current PairItem together.
 */
package com.ralvovo.imagephotogallery;

public interface PairChangeListener {
    void onPairChanged(PairItem previousPair, PairItem currentPair);
}
