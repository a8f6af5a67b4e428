/*
 * Rewinds a gap buffer's reading position to the start. It first refuses to run while an insert is
 * in progress, then flushes pending work, and then resets the group and slot cursors and the node
 * count. A single shared instance is used.
 */
package com.ralvovo.imagephotogallery;

public final class ResetOperation extends OperationBase {
   /**
    * Carries 0 integer arguments and 0 object arguments, with id 3.
    */
   public static final ResetOperation INSTANCE = new ResetOperation(0, 0, 3);

   @Override
   public final void resetState(CodedReader encoder, Dispatcher3 collector, GapBuffer reader, CompositionTracker scope, ResetContext context) {
      // A nonzero insertCount means an insert is under way; that case is reported through
      // Checks.fail.
      if (reader.insertCount != 0) {
         Checks.fail("Cannot reset when inserting");
      }

      // Pending work is flushed before the cursors are zeroed.
      reader.flushPending();
      reader.currentGroup = 0;
      // The group end is capacity minus gap length: a capacity of 16 with a gap of 6 puts the end
      // at 10.
      reader.currentGroupEnd = reader.capacity() - reader.gapLength;
      reader.currentSlot = 0;
      reader.currentSlotEnd = 0;
      reader.nodeCount = 0;
   }

   public ResetOperation(int intCount, int objectCount, int id) {
      super(intCount, objectCount, id);
   }
}
