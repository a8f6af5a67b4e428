/*
 * A single method taking and returning Object, so callers cast the result to the type they need.
 */
package com.ralvovo.imagephotogallery;

/**
 * 值映射器，将一个值转换为另一个值
 */
public interface ValueMapper {
    Object apply(Object value);
}
