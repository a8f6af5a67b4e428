package com.ralvovo.imagephotogallery;

/**
 * The execution part of a crash report event; declares no members, only the type is shared.
 */
public abstract class ExecutionReport {
}
