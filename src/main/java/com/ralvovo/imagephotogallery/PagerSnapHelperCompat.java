/*
 * Snap helper for a RecyclerView that settles on the child nearest the middle of the container.
 * findSnapView finds that child through findCenterView, and calculateDistanceToFinalSnap turns it
 * into x and y pixel offsets through distanceToCenter. findTargetSnapPosition turns a fling into a
 * jump of whole items with estimateScrollDistance. Orientation helpers are cached in fields and
 * rebuilt when the layout manager they wrap changes. distanceToCenter and findCenterView choose
 * the axis by comparing the helper they are given with the cached horizontal one.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PagerSnapHelperCompat extends androidx.recyclerview.widget.SnapHelper {
   /**
    * Built with this helper as its first argument and added to the RecyclerView on each non-null
    * attach.
    */
   public final ScrollListener scrollListener = new ScrollListener(this, 2);
   public boolean isAttached;
   /**
    * Helper caches used only by findTargetSnapPosition, kept apart from horizontalHelper and
    * verticalHelper.
    */
   public RecyclerOrientationHelper horizontalHelperForTarget;
   public RecyclerOrientationHelper verticalHelperForTarget;
   /**
    * Helper caches for snapping; horizontalHelper is also the reference that decides the axis in
    * distanceToCenter and findCenterView.
    */
   public RecyclerOrientationHelper horizontalHelper;
   public RecyclerOrientationHelper verticalHelper;

   /**
    * Signed pixel offset from the container's center to the child's center; a positive value means
    * the child's center lies past the container's center. Any helper other than the cached
    * horizontalHelper is treated as vertical.
    */
   public final int distanceToCenter(RecyclerView.LayoutManager layoutManager, View targetView, LayoutOrientationHelper helper) {
      float childStart;
      int halfSize;
      if (Preconditions2.areEqual(helper, this.horizontalHelper)) {
         childStart = targetView.getX();
         halfSize = targetView.getWidth() / 2;
      } else {
         childStart = targetView.getY();
         halfSize = targetView.getHeight() / 2;
      }

      // Example: x 100 and width 300 give a child center of 250; with no padding clip and a total
      // space of 600 the center is 300, so the result is -50.
      int childCenter = (int)(childStart + (float)halfSize);
      int containerCenter;
      // With padding clipped, the center is measured inside the padded area: start padding 20 and
      // inner space 560 also give 300.
      if (layoutManager.getClipToPadding()) {
         int startAfterPadding = helper.getStartPadding();
         containerCenter = helper.getTotalSpaceWithoutPadding() / 2 + startAfterPadding;
      } else {
         containerCenter = helper.getTotalSpace() / 2;
      }

      return childCenter - containerCenter;
   }

   // Converts the fling distance into a number of items, using the average size of the visible children.
   public final int estimateScrollDistance(RecyclerView.LayoutManager layoutManager, LayoutOrientationHelper helper, int velocityX, int velocityY) {
      int[] flingDistances = this.calculateScrollDistance(velocityX, velocityY);
      int childCount = layoutManager.getChildCount();
      float distancePerChild = 1.0F;
      if (childCount != 0) {
         View startView = null;
         // Track the lowest and highest adapter positions among attached children; children
         // reporting -1, meaning no adapter position, are skipped.
         int endAdapterPosition = Integer.MIN_VALUE;
         int startAdapterPosition = Integer.MAX_VALUE;
         View endView = null;
         for (int index = 0; index < childCount; index++) {
            View child = layoutManager.getChildAt(index);
            int position = layoutManager.getPosition(child);
            if (position != -1) {
               if (position < startAdapterPosition) {
                  startView = child;
                  startAdapterPosition = position;
               }

               if (position > endAdapterPosition) {
                  endView = child;
                  endAdapterPosition = position;
               }
            }
         }

         if (startView != null && endView != null) {
            // The span runs from the earliest decorated start to the latest decorated end of the
            // two extreme-position children, measured along this helper's axis.
            int start = Math.min(helper.getDecoratedStart(startView), helper.getDecoratedStart(endView));
            int span = Math.max(helper.getDecoratedEnd(startView), helper.getDecoratedEnd(endView)) - start;
            if (span != 0) {
               // Example: positions 3 to 5 spanning 0 to 900 give 300 pixels per item. With no
               // children or a zero span the value stays 1, so the fling distance comes back in
               // pixels.
               distancePerChild = (float)span * 1.0F / (float)(endAdapterPosition - startAdapterPosition + 1);
            }
         }
      }

      // A non-positive per-item size gives a jump of zero items, which findTargetSnapPosition
      // treats as no target.
      if (distancePerChild <= 0.0F) {
         return 0;
      } else {
         // Keeps the axis with the larger fling magnitude, sign included; callers pass zero for
         // the other velocity. Example: a fling of 1000 at 300 per item rounds 3.33 to 3.
         int distance = Math.abs(flingDistances[0]) > Math.abs(flingDistances[1]) ? flingDistances[0] : flingDistances[1];
         return Math.round((float)distance / distancePerChild);
      }
   }

   /**
    * Returns the child whose center is nearest the container's center, or null when no children
    * are attached; on equal distances the earlier child wins because the comparison is strict.
    */
   public final View findCenterView(RecyclerView.LayoutManager layoutManager, LayoutOrientationHelper helper) {
      int childCount = layoutManager.getChildCount();
      View centerView = null;
      if (childCount == 0) {
         return null;
      }

      int center;
      if (layoutManager.getClipToPadding()) {
         int startAfterPadding = helper.getStartPadding();
         center = helper.getTotalSpaceWithoutPadding() / 2 + startAfterPadding;
      } else {
         center = helper.getTotalSpace() / 2;
      }

      int minDistance = Integer.MAX_VALUE;
      for (int index = 0; index < childCount; index++) {
         View child = layoutManager.getChildAt(index);
         float childStart;
         int halfSize;
         if (Preconditions2.areEqual(helper, this.horizontalHelper)) {
            Preconditions2.checkNotNull(child);
            childStart = child.getX();
            halfSize = child.getWidth() / 2;
         } else {
            Preconditions2.checkNotNull(child);
            childStart = child.getY();
            halfSize = child.getHeight() / 2;
         }

         int distance = Math.abs((int)(childStart + (float)halfSize) - center);
         if (distance < minDistance) {
            centerView = child;
            minDistance = distance;
         }
      }

      return centerView;
   }

   @Override
   public final void attachToRecyclerView(RecyclerView recyclerView) {
      super.attachToRecyclerView(recyclerView);
      if (recyclerView != null) {
         recyclerView.addOnScrollListener(this.scrollListener);
      }
   }

   @Override
   public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
      Preconditions2.checkNotNullParameter(layoutManager, "layoutManager");
      Preconditions2.checkNotNullParameter(targetView, "targetView");
      // Index 0 holds the horizontal offset and index 1 the vertical; an axis the manager cannot
      // scroll gets 0.
      int[] distances = new int[2];
      if (layoutManager.canScrollHorizontally()) {
         LayoutOrientationHelper cachedHelper = this.horizontalHelper;
         // Reuse the cached helper only while it wraps this same layout manager; otherwise rebuild
         // it.
         if (cachedHelper == null || cachedHelper.layoutManager != layoutManager) {
            this.horizontalHelper = new RecyclerOrientationHelper(layoutManager, 0);
         }

         distances[0] = this.distanceToCenter(layoutManager, targetView, this.horizontalHelper);
      } else {
         distances[0] = 0;
      }

      if (layoutManager.canScrollVertically()) {
         LayoutOrientationHelper cachedHelper = this.verticalHelper;
         if (cachedHelper == null || cachedHelper.layoutManager != layoutManager) {
            this.verticalHelper = new RecyclerOrientationHelper(layoutManager, 1);
         }

         distances[1] = this.distanceToCenter(layoutManager, targetView, this.verticalHelper);
      } else {
         distances[1] = 0;
      }

      return distances;
   }

   /**
    * Vertical takes precedence: a manager that scrolls both ways is searched only along the
    * vertical axis. Returns null when the manager is null or scrolls neither way.
    */
   @Override
   public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
      if (layoutManager == null) {
         return null;
      } else if (layoutManager.canScrollVertically()) {
         LayoutOrientationHelper cachedHelper = this.verticalHelper;
         if (cachedHelper == null || cachedHelper.layoutManager != layoutManager) {
            this.verticalHelper = new RecyclerOrientationHelper(layoutManager, 1);
         }

         return this.findCenterView(layoutManager, this.verticalHelper);
      } else if (!layoutManager.canScrollHorizontally()) {
         return null;
      } else {
         LayoutOrientationHelper cachedHelper = this.horizontalHelper;
         if (cachedHelper == null || cachedHelper.layoutManager != layoutManager) {
            this.horizontalHelper = new RecyclerOrientationHelper(layoutManager, 0);
         }

         return this.findCenterView(layoutManager, this.horizontalHelper);
      }
   }

   @Override
   public final int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
      // Returns -1, meaning no target, when the manager gives no scroll vector, has no items, has
      // no snap view with a position, gives no vector for the last item, or the estimated jump is
      // zero.
      if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
         return -1;
      } else {
         int itemCount = layoutManager.getItemCount();
         if (itemCount == 0) {
            return -1;
         } else {
            View currentView = this.findSnapView(layoutManager);
            if (currentView == null) {
               return -1;
            } else {
               int currentPosition = layoutManager.getPosition(currentView);
               if (currentPosition == -1) {
                  return -1;
               } else {
                  RecyclerView.SmoothScroller.ScrollVectorProvider vectorProvider = (RecyclerView.SmoothScroller.ScrollVectorProvider)layoutManager;
                  // The vector toward the last item shows in which direction positions increase
                  // along each axis.
                  PointF vectorForEnd = vectorProvider.computeScrollVectorForPosition(itemCount - 1);
                  if (vectorForEnd == null) {
                     return -1;
                  } else {
                     boolean canScrollHorizontally = layoutManager.canScrollHorizontally();
                     int hDeltaJump;
                     if (canScrollHorizontally) {
                        LayoutOrientationHelper cachedHelper = this.horizontalHelperForTarget;
                        if (cachedHelper == null || cachedHelper.layoutManager != layoutManager) {
                           this.horizontalHelperForTarget = new RecyclerOrientationHelper(layoutManager, 0);
                        }

                        hDeltaJump = this.estimateScrollDistance(layoutManager, this.horizontalHelperForTarget, velocityX, 0);
                        // A negative component means later positions lie toward negative
                        // coordinates, as in a reversed layout, so the jump's sign is flipped.
                        if (vectorForEnd.x < 0.0F) {
                           hDeltaJump = -hDeltaJump;
                        }
                     } else {
                        hDeltaJump = 0;
                     }

                     int vDeltaJump;
                     if (layoutManager.canScrollVertically()) {
                        LayoutOrientationHelper cachedHelper = this.verticalHelperForTarget;
                        if (cachedHelper == null || cachedHelper.layoutManager != layoutManager) {
                           this.verticalHelperForTarget = new RecyclerOrientationHelper(layoutManager, 1);
                        }

                        vDeltaJump = this.estimateScrollDistance(layoutManager, this.verticalHelperForTarget, 0, velocityY);
                        if (vectorForEnd.y < 0.0F) {
                           vDeltaJump = -vDeltaJump;
                        }
                     } else {
                        vDeltaJump = 0;
                     }

                     // When both axes scroll, the vertical estimate is used and the horizontal one
                     // is discarded.
                     int deltaJump;
                     if (layoutManager.canScrollVertically()) {
                        deltaJump = vDeltaJump;
                     } else {
                        deltaJump = hDeltaJump;
                     }

                     if (deltaJump == 0) {
                        return -1;
                     } else {
                        // Clamp into 0 to itemCount - 1: current 8, jump 3 and 10 items give 11,
                        // clamped to 9; current 1 and jump -4 give 0.
                        int targetPosition = currentPosition + deltaJump;
                        if (targetPosition < 0) {
                           targetPosition = 0;
                        }

                        return targetPosition >= itemCount ? itemCount - 1 : targetPosition;
                     }
                  }
               }
            }
         }
      }
   }
}
