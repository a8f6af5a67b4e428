package com.ralvovo.imagephotogallery;

public interface TaskProcessor {

    /**
     * Turns an ActivityCleanBinding into a result object.
     */
    Object process(ActivityCleanBinding binding);

}
