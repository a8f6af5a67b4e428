package com.ralvovo.imagephotogallery;

public final class DataSourceAdapter implements ExtendedMarker {
   public final Modifier source;
   public StateCallback callback;
   public final ObservableValue lastTimestamp;
   public final ArrayMap2 lock;

   public DataSourceAdapter(Modifier store, StateCallback callback) {

      this.source = store;
      this.callback = callback;
      // The timestamp state starts at offset 0.
      this.lastTimestamp = ComposeRestart.createState(new OffsetValue(0L));
      long[] emptyGroup = new long[0];
      this.lock = new ArrayMap2();
   }

   /**
    * Both reads go through to the source store each time. Nothing is cached here.
    */
   @Override
   public final Object getCurrentValue() {
      return this.source.getStore().getCurrentValue();
   }

   @Override
   public final Object getTimestamp() {
      return this.source.getStore().getTimestamp();
   }
}
