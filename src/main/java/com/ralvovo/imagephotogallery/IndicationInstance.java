package com.ralvovo.imagephotogallery;

/**
 * Common marker of the node types attached to a layout node; declares no members.
 */
public interface IndicationInstance {
}
