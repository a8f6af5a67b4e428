/*
 * Measurement policy for a horizontal row of children: the main axis is width and the cross axis
 * is height. measure_3p2s80s passes the incoming min and max sizes, the spacing in pixels and the
 * children to ComposeLayoutHelpers.measureAndPlaceRow, with this object as the policy. The other
 * overrides supply the row-specific pieces: child constraints, arrangement into x positions, the
 * placer, and which placeable dimension counts as main or cross size. The four intrinsic methods
 * estimate the row's size without measuring. They treat zero-weight children as fixed width and
 * give positive-weight children a share of the leftover width in proportion to their weight;
 * negative weights are ignored.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;

public final class RowMeasurePolicy implements MeasurePolicy, RowColumnMeasurePolicy {
   public final HorizontalArrangement horizontalArrangement;
   public final androidx.compose.ui.Alignment.Vertical verticalAlignment;

   public RowMeasurePolicy(HorizontalArrangement horizontalArrangement, androidx.compose.ui.Alignment.Vertical verticalAlignment) {
      this.horizontalArrangement = horizontalArrangement;
      this.verticalAlignment = verticalAlignment;
   }

   @Override
   public final long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean alternate) {
      long constraints;
      // The non-alternate path builds plain constraints, while the alternate path uses
      // fitPrioritizing. The cross-axis minimum is 0 either way, so a child may be shorter than
      // crossAxisMax.
      if (!alternate) {
         constraints = ConstraintsFactory.createConstraints(mainAxisMin, mainAxisMax, 0, crossAxisMax);
      } else {
         constraints = ConstraintsFactory.fitPrioritizing(mainAxisMin, mainAxisMax, 0, crossAxisMax);
      }

      return constraints;
   }

   @Override
   public final MeasureResult measureChildren(HostRef[] placeables, RequestFactory scope, int[] positions, int width, int height) {
      // The placer receives the measured placeables, this policy, the row height and the computed
      // x positions. The request reports a width by height result with no alignment lines.
      ChildPlacer placer = new ChildPlacer(placeables, this, height, positions);
      return scope.createRequest(width, height, java.util.Collections.emptyMap(), placer);
   }

   @Override
   public final void arrangeChildren(int totalSize, RequestFactory scope, int[] sizes, int[] positions) {
      androidx.compose.ui.unit.LayoutDirection layoutDirection = scope.getLayoutDirection();
      // The arrangement writes each child's offset into positions, using totalSize, the child
      // sizes and the scope's layout direction.
      this.horizontalArrangement.arrange(scope, totalSize, sizes, layoutDirection, positions);
   }

   @Override
   public final int getCrossAxisSize(HostRef placeable) {
      // In a row the cross axis is vertical, so height is the cross size and width is the main
      // size.
      return placeable.height;
   }

   @Override
   public final int getMainAxisSize(HostRef placeable) {
      return placeable.width;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RowMeasurePolicy)) {
         return false;
      } else {
         RowMeasurePolicy policy = (RowMeasurePolicy)other;
         if (!Preconditions2.areEqual(this.horizontalArrangement, policy.horizontalArrangement)) {
            return false;
         } else {
            return !Preconditions2.areEqual(this.verticalAlignment, policy.verticalAlignment) ? false : true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Built from the same two fields that equals compares, so equal policies hash alike.
      return this.verticalAlignment.hashCode() + this.horizontalArrangement.hashCode() * 31;
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List children, int width) {
      // Spacing is rounded to whole pixels once and reused for every gap.
      int spacing = scope.roundToPx(this.horizontalArrangement.spacing());
      if (children.isEmpty()) {
         return 0;
      } else {
         // The gaps between children are reserved first, capped at width. For example, 3 children
         // with 8px spacing reserve 16px.
         int usedWidth = Math.min((children.size() - 1) * spacing, width);
         int size = children.size();
         int maxHeight = 0;
         float totalWeight = 0.0F;

         // First pass: each fixed child takes its max intrinsic width, limited to what remains,
         // and reports its height at that width. Weighted children only add to totalWeight here.
         for(int i = 0; i < size; ++i) {
            Measurable child = (Measurable)children.get(i);
            float weight = ComposeRestart.getWeight(ComposeRestart.getParentData(child));
            if (weight == 0.0F) {
               // An unbounded width stays unbounded instead of having usedWidth subtracted from
               // Integer.MAX_VALUE.
               int available = width == Integer.MAX_VALUE ? Integer.MAX_VALUE : width - usedWidth;
               int childWidth = Math.min(child.maxIntrinsicWidth(Integer.MAX_VALUE), available);
               usedWidth += childWidth;
               maxHeight = Math.max(maxHeight, child.maxIntrinsicHeight(childWidth));
            } else if (weight > 0.0F) {
               totalWeight += weight;
            }
         }

         // Width per unit of weight is the remaining width divided by totalWeight, floored at
         // zero. For example, width 300 with 100 used and weights 1 and 3 gives 50 per unit, so
         // those children are asked for their height at widths 50 and 150.
         int weightUnitSpace;
         if (totalWeight == 0.0F) {
            weightUnitSpace = 0;
         } else if (width == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
         } else {
            weightUnitSpace = Math.round(Math.max(width - usedWidth, 0) / totalWeight);
         }

         int count = children.size();
         // Second pass: each weighted child reports its height at its share of the width, or at
         // unbounded width when the row itself is unbounded.
         for(int i = 0; i < count; ++i) {
            Measurable child = (Measurable)children.get(i);
            float weight = ComposeRestart.getWeight(ComposeRestart.getParentData(child));
            if (weight > 0.0F) {
               maxHeight = Math.max(maxHeight, child.maxIntrinsicHeight(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
         }

         // The tallest child, fixed or weighted, sets the row's intrinsic height.
         return maxHeight;
      }
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List children, int height) {
      int spacing = scope.roundToPx(this.horizontalArrangement.spacing());
      if (children.isEmpty()) {
         return 0;
      } else {
         int size = children.size();
         int maxWeightUnitWidth = 0;
         int fixedWidth = 0;
         float totalWeight = 0.0F;

         // Each weighted child implies a width per unit of weight (its width divided by its
         // weight). The largest unit is scaled by totalWeight, so every weighted child gets at
         // least its own width. For example, width 40 at weight 1 and width 90 at weight 3 give
         // units 40 and 30, so the weighted part is 40 × 4 = 160.
         for(int i = 0; i < size; ++i) {
            Measurable child = (Measurable)children.get(i);
            float weight = ComposeRestart.getWeight(ComposeRestart.getParentData(child));
            int childWidth = child.maxIntrinsicWidth(height);
            if (weight == 0.0F) {
               // Zero-weight children add their full width; negative-weight children are measured
               // but add nothing.
               fixedWidth += childWidth;
            } else if (weight > 0.0F) {
               totalWeight += weight;
               maxWeightUnitWidth = Math.max(maxWeightUnitWidth, Math.round(childWidth / weight));
            }
         }

         int contentWidth = Math.round(maxWeightUnitWidth * totalWeight) + fixedWidth;
         // Adds one spacing per gap between children, so a single child adds no spacing.
         return (children.size() - 1) * spacing + contentWidth;
      }
   }

   @Override
   public final MeasureResult measure_3p2s80s(RequestFactory scope, List children, long constraints) {
      // The min and max width and height are unpacked from the packed constraints. A fresh HostRef
      // array sized to the child count is passed to hold the measured placeables.
      return ComposeLayoutHelpers.measureAndPlaceRow(this, Constraints.getMinWidth(constraints), Constraints.getMinHeight(constraints), Constraints.getMaxWidth(constraints), Constraints.getMaxHeight(constraints), scope.roundToPx(this.horizontalArrangement.spacing()), scope, children, new HostRef[children.size()], children.size());
   }

   /**
    * Uses the same two-pass width split as maxIntrinsicHeight, except that children report their
    * minIntrinsicHeight.
    */
   @Override
   public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List children, int width) {
      int spacing = scope.roundToPx(this.horizontalArrangement.spacing());
      if (children.isEmpty()) {
         return 0;
      } else {
         int usedWidth = Math.min((children.size() - 1) * spacing, width);
         int size = children.size();
         int maxHeight = 0;
         float totalWeight = 0.0F;

         for(int i = 0; i < size; ++i) {
            Measurable child = (Measurable)children.get(i);
            float weight = ComposeRestart.getWeight(ComposeRestart.getParentData(child));
            if (weight == 0.0F) {
               int available = width == Integer.MAX_VALUE ? Integer.MAX_VALUE : width - usedWidth;
               // Fixed children are still given their max intrinsic width here, not their min,
               // before their min height is asked.
               int childWidth = Math.min(child.maxIntrinsicWidth(Integer.MAX_VALUE), available);
               usedWidth += childWidth;
               maxHeight = Math.max(maxHeight, child.minIntrinsicHeight(childWidth));
            } else if (weight > 0.0F) {
               totalWeight += weight;
            }
         }

         int weightUnitSpace;
         if (totalWeight == 0.0F) {
            weightUnitSpace = 0;
         } else if (width == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
         } else {
            weightUnitSpace = Math.round(Math.max(width - usedWidth, 0) / totalWeight);
         }

         int count = children.size();
         for(int i = 0; i < count; ++i) {
            Measurable child = (Measurable)children.get(i);
            float weight = ComposeRestart.getWeight(ComposeRestart.getParentData(child));
            if (weight > 0.0F) {
               maxHeight = Math.max(maxHeight, child.minIntrinsicHeight(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
         }

         return maxHeight;
      }
   }

   /**
    * Uses the same weight-unit calculation as maxIntrinsicWidth, but with each child's
    * minIntrinsicWidth at the given height.
    */
   @Override
   public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List children, int height) {
      int spacing = scope.roundToPx(this.horizontalArrangement.spacing());
      if (children.isEmpty()) {
         return 0;
      } else {
         int size = children.size();
         int maxWeightUnitWidth = 0;
         int fixedWidth = 0;
         float totalWeight = 0.0F;

         for(int i = 0; i < size; ++i) {
            Measurable child = (Measurable)children.get(i);
            float weight = ComposeRestart.getWeight(ComposeRestart.getParentData(child));
            int childWidth = child.minIntrinsicWidth(height);
            if (weight == 0.0F) {
               fixedWidth += childWidth;
            } else if (weight > 0.0F) {
               totalWeight += weight;
               maxWeightUnitWidth = Math.max(maxWeightUnitWidth, Math.round(childWidth / weight));
            }
         }

         int contentWidth = Math.round(maxWeightUnitWidth * totalWeight) + fixedWidth;
         return (children.size() - 1) * spacing + contentWidth;
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("RowMeasurePolicy(horizontalArrangement=");
      builder.append(this.horizontalArrangement);
      builder.append(", verticalAlignment=");
      builder.append(this.verticalAlignment);
      builder.append(')');
      return builder.toString();
   }
}
