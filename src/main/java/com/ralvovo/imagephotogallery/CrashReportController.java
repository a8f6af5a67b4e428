/*
 * Connects a ReportManager to a marker that becomes available later. While the manager's event
 * source is an EmptyCallback, incoming events are buffered in pendingEvents. Once the marker
 * accepts a listener, the manager's event source and report handler are replaced by new objects.
 * Adding events and making the swap both run while holding the manager's lock, so an event cannot
 * arrive halfway through the swap.
 */
package com.ralvovo.imagephotogallery;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class CrashReportController implements EventSource, BundleHandler, TreeUpdateListener {

    public final ReportManager manager;

    public CrashReportController(ReportManager manager) {
        this.manager = manager;
    }

    @Override
    public void onTreeUpdated(LazyProvider lazyProvider) {
        ReportManager reportManager = this.manager;
        Marker marker = (Marker) lazyProvider.get();
        CancelCallback reportingHandler = new CancelCallback(marker, 7);
        ConverterRegistry controllerWithCrashlytics = new ConverterRegistry(5, false);
        MarkerImpl markerImpl = (MarkerImpl) marker;
        // Registration is tried under the name clx first, and under crash only when that attempt
        // returns null. If both return null, the manager is left unchanged.
        EmptyMarker9 registration = markerImpl.registerListener(controllerWithCrashlytics, "clx");
        if (registration == null) {
            registration = markerImpl.registerListener(controllerWithCrashlytics, "crash");
        }
        if (registration != null) {
            PreferenceStore preferenceStore = new PreferenceStore();
            CountdownDialogHelper dataCollectionArbiter = new CountdownDialogHelper(reportingHandler, TimeUnit.MILLISECONDS);
            synchronized (reportManager) {
                Iterator iterator = ((ArrayList) reportManager.pendingEvents).iterator();
                // Each assignment replaces the previous one, so after the loop handler holds the
                // last pending event, or stays unset when nothing is pending.
                while (iterator.hasNext()) {
                    preferenceStore.handler = (ReportEvent) iterator.next();
                }
                controllerWithCrashlytics.eventSource = preferenceStore;
                controllerWithCrashlytics.reportHandler = dataCollectionArbiter;
                reportManager.eventSource = preferenceStore;
                reportManager.reportHandler = dataCollectionArbiter;
            }
        }
    }

    @Override
    public void onEventAdded(ReportEvent event) {
        synchronized (manager) {
            // Events are buffered only while the source is an EmptyCallback, and they are
            // forwarded to the current source in both cases.
            if (manager.eventSource instanceof EmptyCallback) {
                ((ArrayList) this.manager.pendingEvents).add(event);
            }
            ((EventSource) this.manager.eventSource).onEventAdded(event);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        ((BundleHandler) this.manager.reportHandler).onSaveInstanceState(outState);
    }
}
