package com.ralvovo.imagephotogallery;

/**
 * One element read from a video container file. Plain stand-in of the container reader's element
 * type, so the subtitle track classes compile; it holds nothing.
 */
public class RawNode {
}
