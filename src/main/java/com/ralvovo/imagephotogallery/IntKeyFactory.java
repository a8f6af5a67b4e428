/*
 * Creates a FrameTimerImpl from index and 4 for any track, and the track is ignored. The only
 * constructor sets index to 0, so all instances compare equal and hash to 0.
 */
package com.ralvovo.imagephotogallery;

public final class IntKeyFactory implements ItemFactory {

    public final int index;

    @Override
    public final FrameTimer create(MediaTrack track) {
        return new FrameTimerImpl(index, 4);
    }

    public IntKeyFactory() {
        this.index = 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof IntKeyFactory)) {
            return false;
        } else {
            return ((IntKeyFactory) object).index == this.index;
        }
    }

    @Override
    public final int hashCode() {
        return this.index;
    }

}
