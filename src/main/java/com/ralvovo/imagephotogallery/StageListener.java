package com.ralvovo.imagephotogallery;

/**
 * Told when a staged process moves to another step, and of float values it reports on the way.
 */
public interface StageListener {
    void onStepChanged(int step);

    void onFloatEvent(int id, float value);
}
