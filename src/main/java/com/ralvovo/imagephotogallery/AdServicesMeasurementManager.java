/*
 * Wraps the platform ad-services MeasurementManager in MeasurementApi and adds no behavior of its
 * own.
 */
package com.ralvovo.imagephotogallery;

import android.adservices.measurement.MeasurementManager;

public final class AdServicesMeasurementManager extends MeasurementApi {
    public AdServicesMeasurementManager(MeasurementManager measurementManager) {
        super(measurementManager);
    }
}
