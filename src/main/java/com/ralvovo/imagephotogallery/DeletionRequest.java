package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the ad services measurement deletion request, so the code compiles:
 * MeasurementApi only passes it along.
 */
public final class DeletionRequest {
}
