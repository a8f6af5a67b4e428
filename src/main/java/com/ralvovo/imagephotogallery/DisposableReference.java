package com.ralvovo.imagephotogallery;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/** Holds one Disposable that can be swapped or disposed atomically. */
public final class DisposableReference extends AtomicReference<Disposable> {
}
