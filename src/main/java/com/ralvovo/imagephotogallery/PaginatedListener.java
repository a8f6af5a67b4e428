/*
 * Extends SuspendingAction and adds no members of its own.
 */
package com.ralvovo.imagephotogallery;

public interface PaginatedListener extends SuspendingAction {
}
