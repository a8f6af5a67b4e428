package com.ralvovo.imagephotogallery;

/**
 * A snap helper that can scroll its list so the nearest existing child comes to rest on the snap
 * point; SnapScrollListener asks for this once a scroll has settled.
 */
public interface SnapController {
    void snapToTargetExistingView();
}
