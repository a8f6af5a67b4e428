package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a database connection pool that hands out one connection, opened on first
 * use, so the code compiles.
 */
public interface PassthroughConnectionPool {
    Object openConnection();
}
