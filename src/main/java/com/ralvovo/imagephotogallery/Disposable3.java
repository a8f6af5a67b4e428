package com.ralvovo.imagephotogallery;

import kotlinx.coroutines.DisposableHandle;

/**
 * Handle of a registration or scheduled task that can be dropped with dispose(); the tree's name
 * for kotlinx's DisposableHandle.
 */
public interface Disposable3 extends DisposableHandle {
}
