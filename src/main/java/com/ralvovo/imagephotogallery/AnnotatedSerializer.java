package com.ralvovo.imagephotogallery;

import java.util.List;

/** A serializer that carries the annotations its descriptor is built with. */
public interface AnnotatedSerializer {
    List<?> getAnnotations();
}
