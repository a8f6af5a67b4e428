/*
 * Executor subtype that adds no methods of its own.
 */
package com.ralvovo.imagephotogallery;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
