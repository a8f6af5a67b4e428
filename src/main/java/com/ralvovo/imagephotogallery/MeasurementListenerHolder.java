/*
 * Keeps a ConverterRegistry and registers a MeasurementEventListener wrapping this holder with
 * AppMeasurementSdk. The field is set before this escapes, so the listener never sees it unset.
 */
package com.ralvovo.imagephotogallery;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class MeasurementListenerHolder {
    public final ConverterRegistry listener;

    public MeasurementListenerHolder(AppMeasurementSdk appMeasurement, ConverterRegistry converterRegistry) {
        listener = converterRegistry;

        appMeasurement.registerOnMeasurementEventListener(new MeasurementEventListener(this));
    }
}
