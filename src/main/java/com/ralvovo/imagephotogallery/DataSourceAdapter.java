/*
 * Exposes a StoreSource through the ExtendedMarker interface. Both getters go to the source's
 * store on every call instead of caching a value. The adapter also carries a replaceable callback,
 * an observable offset that starts at zero, and a scatter map.
 */
package com.ralvovo.imagephotogallery;

import androidx.collection.MutableScatterMap;
import kotlin.jvm.functions.Function1;

public final class DataSourceAdapter implements ExtendedMarker {
   public final StoreSource source;
   public Function1 callback;
   public final ObservableValue lastTimestamp;
   public final MutableScatterMap lock;

   public DataSourceAdapter(StoreSource store, Function1 callback) {

      this.source = store;
      this.callback = callback;
      this.lastTimestamp = ComposeRestart.createState(new OffsetValue(0L));
      long[] emptyGroup = new long[0];
      this.lock = new MutableScatterMap();
   }

   @Override
   public final Object getCurrentValue() {
      return this.source.getStore().getCurrentValue();
   }

   @Override
   public final Object getTimestamp() {
      return this.source.getStore().getTimestamp();
   }
}
