/*
 * Implements Compose Density by forwarding getDensity and getFontScale to whatever the density
 * field currently returns, starting from DefaultDensityScope.INSTANCE. createDrawBuilder wraps a
 * content function in a new ContentHolder2 and records it as lastBuilder.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class DensityProvider implements Density {
   public LayoutInfoProvider density;
   public ContentHolder2 lastBuilder;

   public DensityProvider() {
      this.density = DefaultDensityScope.INSTANCE;
   }

   public final ContentHolder2 createDrawBuilder(Function1 content) {
      ContentHolder2 builder = new ContentHolder2();
      builder.content = content;
      this.lastBuilder = builder;
      return builder;
   }

   @Override
   public final float getDensity() {
      // The field is read on every call, so reassigning density changes later results at once.
      return this.density.getDensity().getDensity();
   }

   @Override
   public final float getFontScale() {
      return this.density.getDensity().getFontScale();
   }
}
