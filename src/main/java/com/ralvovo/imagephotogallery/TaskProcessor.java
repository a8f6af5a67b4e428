package com.ralvovo.imagephotogallery;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Firebase's ComponentFactory under the app's name: create() hands the container to process().
 */
public interface TaskProcessor extends ComponentFactory<Object> {

    /**
     * Turns the component container into a result object.
     */
    Object process(ComponentContainer binding);

    @Override
    default Object create(ComponentContainer container) {
        return process(container);
    }

}
