package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the ad services measurement web source registration request, so the code
 * compiles: MeasurementApi only passes it along.
 */
public final class WebSourceRequest {
}
