/*
 * Runs one of four callbacks chosen by kind when invoked with a single argument: a database row
 * insert, pruning of a tracking scope's observed instances, placement of scrolled content, and
 * placement of a text field's content at an offset derived from the cursor's bounds. The
 * constructors store two objects and an int whose meaning depends on kind. invoke casts the
 * argument and both objects to the types its branch expects, so a kind paired with the wrong
 * objects fails with ClassCastException.
 */
package com.ralvovo.imagephotogallery;

import android.content.ContentValues;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableScatterMap;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.DerivedState;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ActionDispatcher2 implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 are handled directly, and every other value,
     * including the 3 set by the three-argument constructor, takes the default branch.
     */
    public final int kind;
    /**
     * Read differently per branch: the conflict algorithm for the insert, the token compared with
     * the scope's current token, the largest allowed scroll, or the value passed to updateOffset.
     */
    public final int index;
    public final Object first;
    public final Object second;

    /**
     * Always uses kind 3, so invoke runs its default branch with the modifier as first and the
     * placed item as second.
     */
    public ActionDispatcher2(VerticalScrollLayoutModifier verticalScrollLayoutModifier, HostRef hostRef, int index) {
        this.kind = 3;
        this.first = verticalScrollLayoutModifier;
        this.second = hostRef;
        this.index = index;
    }

    public ActionDispatcher2(Object first, int index, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.index = index;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) obj;
                // first is the table name and second the column values; the new row id is returned
                // boxed as a Long.
                return Long.valueOf(db.insert((String) this.first, this.index, (ContentValues) this.second));
            case 1:
                HashKey hashKey = (HashKey) obj;
                TrackingScope scope = (TrackingScope) this.first;
                int currentToken = scope.currentToken;
                int token = this.index;
                // Pruning happens only when the scope still carries the captured token and its
                // tracked map equals the captured one; otherwise the call returns Unit and changes
                // nothing.
                if (currentToken == token) {
                    MutableObjectIntMap trackedInstances = scope.trackedInstances;
                    MutableObjectIntMap instances = (MutableObjectIntMap) this.second;
                    if (Intrinsics.areEqual(instances, trackedInstances)) {
                        if (hashKey instanceof TrackedComposition) {
                            long[] metadata = instances.metadata;
                            // The metadata holds one long per group of eight slot bytes, and
                            // lastGroup is the index of the final group scanned.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = metadata[group];
                                    // Skip groups whose slots are all empty or deleted
                                    if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // Eight slots for each group before the last and seven for
                                        // the last: with lastGroup 2, group 0 gives ~(-2) = 1,
                                        // which shifts to 0, so 8; group 2 gives ~0 = -1, which
                                        // shifts to 1, so 7.
                                        int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // A low byte below 128 marks a full slot, and the
                                            // shift by 8 at the end of each pass brings the next
                                            // slot's byte down.
                                            if ((255 & slots) < 128) {
                                                // The entry index is group times eight plus slot, so
                                                // group 1, slot 3 gives entry 11.
                                                int entry = (group << 3) + slot;
                                                Object key = instances.keys[entry];
                                                boolean remove = true;
                                                // Entries recorded with the current token were read
                                                // during this pass and stay; all others are stale
                                                // and get removed.
                                                if (instances.values[entry] == token) {
                                                    remove = false;
                                                }
                                                if (remove) {
                                                    TrackedComposition.removeValue(((TrackedComposition) hashKey).observations, key, scope);
                                                    if (key instanceof DerivedState) {
                                                        DerivedState lazyValue = (DerivedState) key;
                                                        // A derived state leaves the derived-state map only
                                                        // once no observation of it remains, and its
                                                        // dependency record is dropped from the scope in any
                                                        // case.
                                                        if (!((TrackedComposition) hashKey).observations.contains(lazyValue)) {
                                                            TrackedComposition.removeKey(((TrackedComposition) hashKey).derivedStates, lazyValue);
                                                        }
                                                        MutableScatterMap dependencies = scope.trackedDependencies;
                                                        if (dependencies != null) {
                                                            dependencies.remove(key);
                                                        }
                                                    }
                                                }
                                                if (remove) {
                                                    instances.removeValueAt(entry);
                                                }
                                            }
                                            slots >>= 8;
                                        }
                                        // Only the last group scans fewer than eight slots, so
                                        // this ends the loop after that group.
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                LayoutContext layoutScope = (LayoutContext) obj;
                ScrollLayout scrollLayout = (ScrollLayout) this.first;
                int scroll = scrollLayout.scrollState.getValue();
                // The scroll value is clamped to the range 0 to maxScroll, so with maxScroll 100 a
                // value of 130 becomes 100.
                if (scroll < 0) {
                    scroll = 0;
                }
                int maxScroll = this.index;
                if (scroll > maxScroll) {
                    scroll = maxScroll;
                }
                int offset;
                // With maxScroll 100 and scroll 30 the offset is -30 normally and -70 when
                // reversed, so reversed content starts shifted toward its far end.
                if (scrollLayout.isReversed) {
                    offset = scroll - maxScroll;
                } else {
                    offset = -scroll;
                }
                boolean vertical = scrollLayout.isVertical;
                // Only the scrolling axis moves, and the other offset stays 0.
                int xOffset = vertical ? 0 : offset;
                int yOffset = !vertical ? 0 : offset;
                // The flag is set only for the duration of this placement and cleared right after
                // it.
                layoutScope.frameOfReferencePlacement = true;
                LayoutContext.placeRelativeWithLayer(layoutScope, (HostRef) this.second, xOffset, yOffset);
                layoutScope.frameOfReferencePlacement = false;
                return Unit.INSTANCE;
            default:
                LayoutContext layoutScope2 = (LayoutContext) obj;
                VerticalScrollLayoutModifier verticalScrollLayoutModifier = (VerticalScrollLayoutModifier) this.first;
                int cursorOffset = verticalScrollLayoutModifier.cursorOffset;
                TextLayout textLayout = (TextLayout) verticalScrollLayoutModifier.textLayoutResultProvider.invoke();
                androidx.compose.ui.text.TextLayoutResult textLayoutResult = textLayout != null ? textLayout.value : null;
                HostRef hostRef = (HostRef) this.second;
                int width = hostRef.width;
                // The cursor's bounds are computed at the placed item's width, and the text layout
                // passed in is null when the provider returns none.
                Rect2 cursorRect = ComposeLayoutHelpers.computeItemBounds(layoutScope2, cursorOffset, verticalScrollLayoutModifier.transformedText, textLayoutResult, false, width);
                Orientation orientation = Orientation.Vertical;
                int height = hostRef.height;
                ScrollTracker scrollerPosition = verticalScrollLayoutModifier.scrollerPosition;
                // The scroller updates its offset on the vertical axis from the cursor bounds,
                // index and item height before placement reads that offset.
                scrollerPosition.updateOffset(orientation, cursorRect, this.index, height);
                // The item moves up by the rounded animated offset, so an offset of 12.6 places it
                // at y -13.
                LayoutContext.placeRelative(layoutScope2, hostRef, 0, Math.round(-scrollerPosition.offsetAnimation.getFloatValue()));
                return Unit.INSTANCE;
        }
    }
}
