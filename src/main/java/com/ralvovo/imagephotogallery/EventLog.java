package com.ralvovo.imagephotogallery;

/**
 * The log part of a crash report event; declares no members, only the type is shared.
 */
public abstract class EventLog {
}
