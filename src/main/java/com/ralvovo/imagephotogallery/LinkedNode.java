/*
 * Base for singly linked nodes keyed by a long id; subclasses build new nodes by id and set the
 * successor.
 */
package com.ralvovo.imagephotogallery;

public abstract class LinkedNode {
    public LinkedNode next;
    public long id;

    public LinkedNode(long j) {
        this.id = j;
    }

    public abstract LinkedNode createWithId(long j);

    public abstract void setNext(LinkedNode iLongObjectNode);
}
