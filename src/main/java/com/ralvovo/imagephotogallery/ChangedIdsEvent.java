package com.ralvovo.imagephotogallery;

import java.util.HashSet;

/** EventBus event the content job posts with the ids of the images and videos that changed. */
public final class ChangedIdsEvent {
    public HashSet changedIds;
}
