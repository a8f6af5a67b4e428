/*
 * Implements a one-argument function whose `kind`, fixed at construction, chooses how the argument
 * is combined with the captured `target`. Kind 0 gives a PropertySetter the type of a WidgetType.
 * Kind 1 appends a value pulled from a ValueProvider to a list. Kinds 2 and 3 copy shadow, shape
 * and clip settings (kind 2) or a full transform (kind 3) onto a LayerProperties. Any other kind
 * cancels a repository's pending continuation with the given Throwable.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ActionDispatcher3 extends Lambda implements Function1 {
   /**
    * Each kind casts `target` to its own type (InsetValues for 2, LayerTransformSpec for 3, and so
    * on), so a mismatched kind and target pair fails with ClassCastException when invoke runs.
    */
   public final int kind;
   public final Object target;

   public ActionDispatcher3(Object target, int kind) {
      // Arity 1 matches the single argument that invoke takes.
      super(1);
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object input) {
      int kind = this.kind;
      switch (kind) {
         case 0:
            DescriptorTable.setRole((PropertySetter) input, ((WidgetType) this.target).type);
            return Unit.INSTANCE;
         case 1:
            ((List) input).add((Float) ((ValueProvider) this.target).invoke());
            // Returns true whatever the list's add call reported, unlike the other branches, which
            // return Unit.
            return true;
         case 2: {
            LayerProperties scope = (LayerProperties) input;
            InsetValues insets = (InsetValues) this.target;
            float elevation = insets.elevation;
            LayerProperties layer = scope;
            // The elevation is scaled by the layer's density, so an elevation of 4 at density 2.5
            // sets a shadow elevation of 10.
            layer.setShadowElevation(layer.getDensity() * elevation);
            layer.setShape(insets.shape);
            layer.setClip(insets.clip);
            layer.setAmbientShadowColor(insets.ambientColor);
            layer.setSpotShadowColor(insets.spotColor);
            return Unit.INSTANCE;
         }
         case 3: {
            LayerProperties scope = (LayerProperties) input;
            LayerTransformSpec spec = (LayerTransformSpec) this.target;
            float scaleX = spec.scaleX;
            LayerProperties layer = scope;
            layer.setScaleX(scaleX);
            layer.setScaleY(spec.scaleY);
            layer.setAlpha(spec.alpha);
            layer.setTranslationX(spec.translationX);
            layer.setTranslationY(spec.translationY);
            // Here the elevation is applied as is, without the density scaling that kind 2 uses.
            layer.setShadowElevation(spec.shadowElevation);
            layer.setRotationX(spec.rotationX);
            layer.setRotationY(spec.rotationY);
            layer.setRotationZ(spec.rotationZ);
            float cameraDistance = spec.cameraDistance;
            // Camera distance, compositing strategy, blend mode and color filter are written
            // straight to fields, and each sets its own dirty bit only when the value really
            // changes, so setting an unchanged value leaves dirtyFlags alone.
            if (layer.cameraDistance != cameraDistance) {
               layer.dirtyFlags |= 0x800;
               layer.cameraDistance = cameraDistance;
            }

            layer.setTransformOrigin(spec.transformOrigin);
            layer.setShape(spec.shape);
            layer.setClip(spec.clip);
            layer.setRenderEffect(spec.renderEffect);
            layer.setAmbientShadowColor(spec.ambientShadowColor);
            layer.setSpotShadowColor(spec.spotShadowColor);
            int compositingStrategy = spec.compositingStrategy;
            if (layer.compositingStrategy != compositingStrategy) {
               layer.dirtyFlags |= 0x8000;
               layer.compositingStrategy = compositingStrategy;
            }

            int blendMode = spec.blendMode;
            if (layer.blendMode != blendMode) {
               layer.dirtyFlags |= 0x80000;
               layer.blendMode = blendMode;
            }

            ColorFilter2 colorFilter = spec.colorFilter;
            // Uses a null-safe equals rather than identity, so a distinct but equal filter does
            // not mark the layer dirty.
            if (!Intrinsics.areEqual(layer.colorFilter, colorFilter)) {
               layer.dirtyFlags |= 0x40000;
               layer.colorFilter = colorFilter;
            }

            return Unit.INSTANCE;
         }
         default: {
            Throwable error = (Throwable) input;
            SuspendingRepository repository = (SuspendingRepository) this.target;
            kotlinx.coroutines.CancellableContinuation continuation = repository.pending;
            if (continuation != null) {
               // The continuation is cancelled only if one is pending, but the field is cleared in
               // every case, so a later call cannot cancel the same continuation twice.
               continuation.cancel(error);
            }

            repository.pending = null;
            return Unit.INSTANCE;
         }
      }
   }
}
