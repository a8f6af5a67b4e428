/*
 * Singly linked node pairing a Runnable with the Executor to run it on; EMPTY_NODE holds null for
 * both.
 */
package com.ralvovo.imagephotogallery;

import java.util.concurrent.Executor;

public final class ExecutionNode {
    public static final ExecutionNode EMPTY_NODE = new ExecutionNode(null, null);

    public final Executor executor;

    public ExecutionNode next;

    public final Runnable task;

    public ExecutionNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
