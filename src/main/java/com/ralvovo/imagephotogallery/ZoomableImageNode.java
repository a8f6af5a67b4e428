/*
 * Layout node that keeps a controller object, made by controllerFactory, placed over its content.
 * onPositioned stores the layout link in valueState. updateTransform adds the derived center
 * offset to offsetProvider's offset, creates the controller on demand through initController,
 * hands it that offset, an optional limit and scaleFactor, and then reports size changes through
 * updateLastSize. onAttach starts observation, a channel and an AttachJob coroutine, and draw
 * sends to that channel after drawing content. onDetach dismisses the controller and drops it.
 * view and density are looked up once and cached.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ZoomableImageNode extends LayoutNode implements PointerInputModifier, DrawModifierNode, ContentDrawHandler, ChangeListener {
   public float maxZoom;
   public float minZoom;
   public Function1 onSizeChanged;
   public OffsetProvider offsetProvider;
   public boolean scrollEnabled;
   public float scaleFactor;
   public long animationDuration;
   public TouchEventHandler controllerFactory;
   public Function1 limitProvider;
   public View view;
   public boolean flingEnabled;
   /**
    * Center plus source offset from the last updateTransform, or the sentinel when either of them
    * was unset.
    */
   public long currentOffset;

   public Density density;
   public DragEvent lastSize;
   public ProgressListener progressListener;
   public EventChannel dragDetector;
   public LazyValue lazyCenter;
   /**
    * Holds the NodeLink from the most recent onPositioned call; it starts as null.
    */
   public final ObservableValue valueState;

   public ZoomableImageNode(
      OffsetProvider offsetProvider,
      Function1 limitProvider,
      Function1 onSizeChanged,
      float scaleFactor,
      boolean scrollEnabled,
      long animationDuration,
      float minZoom,
      float maxZoom,
      boolean flingEnabled,
      TouchEventHandler controllerFactory
   ) {
      super();
      this.offsetProvider = offsetProvider;
      this.limitProvider = limitProvider;
      this.onSizeChanged = onSizeChanged;
      this.scaleFactor = scaleFactor;
      this.scrollEnabled = scrollEnabled;
      this.animationDuration = animationDuration;
      this.minZoom = minZoom;
      this.maxZoom = maxZoom;
      this.flingEnabled = flingEnabled;
      this.controllerFactory = controllerFactory;
      this.valueState = new ObservableValue(null, Base64Encoder.DEFAULT);
      // packed sentinel meaning that no offset is set
      this.currentOffset = 9205357640488583168L;
   }

   @Override
   public final void onPositioned(NodeLink link) {
      this.valueState.setValue(link);
   }

   @Override
   public final void handleEvent(PropertySetter setter) {
      setter.set(MagnifierSupport.magnifierPositionInRoot, new NodeCallback(this, 1));
   }

   @Override
   public final void notifyChanged() {
      ComposeRestart.observeReads(this, new NodeCallback(this, 0));
   }

   @Override
   public final void draw(SpecMarker marker) {
      ((DrawCanvas)marker).drawContent();
      // dragDetector is null until onAttach creates it, so a draw before attach only draws the
      // content.
      EventSender sender = this.dragDetector;
      if (sender != null) {
         sender.send(Unit.INSTANCE);
      }

   }

   public final long getCenterOffset() {
      // The derived value is created on the first call and reused after that; the sentinel is
      // returned if no derived value is available.
      if (this.lazyCenter == null) {
         this.lazyCenter = ComposeRestart.derive(new NodeCallback(this, 2));
      }

      LazyValue center = this.lazyCenter;
      long offset;
      if (center != null) {
         offset = ((EventData)center.getValue()).packedValue;
      } else {
         offset = 9205357640488583168L;
      }

      return offset;
   }

   public final void initController() {
      // Any existing controller is dismissed before the new one replaces it, so this node never
      // holds two live controllers.
      ProgressListener listener = this.progressListener;
      if (listener != null) {
         ((MagnifierHandle)listener).dismiss();
      }

      // view and density are resolved only when they are not yet cached, and later calls reuse
      // them.
      View view = this.view;
      if (view == null) {
         view = CursorCloser.requireView(this);
      }

      this.view = view;
      Density density = this.density;
      if (density == null) {
         density = ComposableFunctions.requireLayoutNode(this).density;
      }

      this.density = density;
      this.progressListener = this.controllerFactory.dispatchTouch(
         view, this.scrollEnabled, this.animationDuration, this.minZoom, this.maxZoom, this.flingEnabled, density, this.scaleFactor
      );
      // Reports the size of the new controller right away, so the callback does not wait for the
      // next update.
      this.updateLastSize();
   }

   public final void updateTransform() {
      Density density = this.density;
      if (density == null) {
         density = ComposableFunctions.requireLayoutNode(this).density;
         this.density = density;
      }

      long sourceOffset = ((EventData)this.offsetProvider.invoke(density)).packedValue;
      long limitOffset = 9205357640488583168L;
      // The mask clears the top bit of each 32-bit half before the comparison with the sentinel;
      // both the source offset and the center offset must be set for the controller to be updated.
      if ((sourceOffset & 0x7fffffff7fffffffL) != 9205357640488583168L
         && (this.getCenterOffset() & 0x7fffffff7fffffffL) != 9205357640488583168L) {
         this.currentOffset = EventData.plus(this.getCenterOffset(), sourceOffset);
         Function1 limitProvider = this.limitProvider;
         if (limitProvider != null) {
            long limitValue = ((EventData)limitProvider.invoke(density)).packedValue;
            EventData limit = new EventData(limitValue);
            // A limit that matches the sentinel after masking counts as absent, and limitOffset
            // then stays at the sentinel.
            if ((limitValue & 0x7fffffff7fffffffL) == 9205357640488583168L) {
               limit = null;
            }

            if (limit != null) {
               // The limit is made relative to the center, in the same way as currentOffset.
               limitOffset = EventData.plus(this.getCenterOffset(), limit.packedValue);
            }
         }

         // A controller is created on the first update with valid offsets, and again after
         // onDetach has cleared it.
         if (this.progressListener == null) {
            this.initController();
         }

         ProgressListener listener = this.progressListener;
         if (listener != null) {
            listener.onPlaybackProgress(this.currentOffset, limitOffset, this.scaleFactor);
         }

         this.updateLastSize();
      } else {
         // When either offset is unset, the controller is dismissed but kept, so the next valid
         // update reuses it without calling initController.
         this.currentOffset = 9205357640488583168L;
         ProgressListener listener = this.progressListener;
         if (listener != null) {
            ((MagnifierHandle)listener).dismiss();
         }

      }
   }

   public final void updateLastSize() {
      ProgressListener listener = this.progressListener;
      // Without a controller there is no size to read, and without a cached density the size
      // cannot be converted to dp.
      if (listener == null) {
         return;
      }

      Density density = this.density;
      if (density == null) {
         return;
      }

      MagnifierHandle handle = (MagnifierHandle)listener;
      long size = handle.getSize();
      DragEvent lastSize = this.lastSize;
      // The callback fires on the first check and whenever the size differs from the one last
      // recorded; lastSize is updated even when no callback is set.
      if (lastSize == null || size != lastSize.value) {
         Function1 onSizeChanged = this.onSizeChanged;
         if (onSizeChanged != null) {
            long dpSize = density.toDpSize(Dimension2.toSize(handle.getSize()));
            onSizeChanged.invoke(new SizeValue(dpSize));
         }

         long currentSize = handle.getSize();
         this.lastSize = new DragEvent(currentSize);
      }

   }

   @Override
   public final void onAttach() {
      this.notifyChanged();
      // The channel is created before AttachJob is launched, and from then on each draw sends a
      // Unit into it.
      this.dragDetector = BaseComponent.createChannel(0, 7, null);
      CoroutineContextHelpers.launch(this.getCoroutineScope(), null, StartMode.UNDISPATCHED, new AttachJob(this, null), 1);
   }

   @Override
   public final void onDetach() {
      ProgressListener listener = this.progressListener;
      if (listener != null) {
         ((MagnifierHandle)listener).dismiss();
      }

      // Clearing the reference makes the next updateTransform build a fresh controller through
      // initController.
      this.progressListener = null;
   }
}
