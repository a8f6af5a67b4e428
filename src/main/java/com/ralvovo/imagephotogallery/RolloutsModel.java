package com.ralvovo.imagephotogallery;

/**
 * The rollout assignments active for a crash report; RolloutsState holds the list.
 */
public abstract class RolloutsModel {
}
