/*
 * Holds its owning EncoderConfig plus two hash sets, pendingKeys and doneKeys, which start empty
 * with each instance.
 */
package com.ralvovo.imagephotogallery;

import java.util.HashSet;

public final class ObserverSets {
    public final EncoderConfig owner;

    public final HashSet pendingKeys = new HashSet();
    public final HashSet doneKeys = new HashSet();

    public ObserverSets(EncoderConfig encoderConfig) {
        this.owner = encoderConfig;
    }
}
