/*
 * Builds a horizontal chain from the State references held in mReferences. apply first clears
 * every reference's horizontal constraints, then walks the references in order. The head is
 * anchored on its start side to the helper's start or left target, or to the parent with per-key
 * margins. Each later reference is linked to its predecessor in both directions, and the tail is
 * anchored on its end side the same way. Per-key weights, then bias and chain style on the head,
 * finish the chain.
 */
package com.ralvovo.imagephotogallery;

import androidx.constraintlayout.core.state.ConstraintReference;
import androidx.constraintlayout.core.state.State;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class LayoutApplier
        extends BaseAttributeNode
{
    public LayoutApplier(State tracker, State.Helper i)
    {
        super(tracker, i);
    }

    @Override
    public final void apply()
    {
        ArrayList arrayList = mReferences;
        Iterator iterator2 = arrayList.iterator();

        int i;
        // Clearing first keeps horizontal constraints from an earlier apply from surviving next to
        // the new links.
        while (iterator2.hasNext())
        {
            ConstraintReference cleared = mState.constraints(iterator2.next());
            cleared.clearHorizontal();
        }
        ConstraintReference previous = null;
        ConstraintReference first = null;
        iterator2 = arrayList.iterator();
        for (; iterator2.hasNext(); ) {
            Object obj = iterator2.next();
            ConstraintReference reference = mState.constraints(obj);
            Object obj2;
            // Only the head gets a start anchor. The first non-null of start-to-start,
            // start-to-end, left-to-left and left-to-right wins; the left variants use the left
            // margins.
            if (first == null) {
                obj2 = mStartToStart;
                if (obj2 != null) {
                    reference.startToStart(obj2);
                    reference.margin(mMarginStart).marginGone(mMarginStartGone);

                } else {
                    obj2 = mStartToEnd;
                    if (obj2 != null) {
                        reference.startToEnd(obj2);
                        reference.margin(mMarginStart).marginGone(mMarginStartGone);

                    } else {
                        obj2 = mLeftToLeft;
                        if (obj2 != null) {
                            reference.startToStart(obj2);
                            reference.margin(mMarginLeft).marginGone(mMarginLeftGone);

                        } else {
                            obj2 = mLeftToRight;
                            if (obj2 != null) {
                                reference.startToEnd(obj2);
                                reference.margin(mMarginLeft).marginGone(mMarginLeftGone);

                            } else {
                                // With no explicit anchor, the head attaches to key 0, State's
                                // parent, using the margins looked up by its own key string.
                                obj2 = reference.getKey().toString();
                                reference.startToStart(0);
                                reference.margin(getRatioFloat((String)obj2)).marginGone(getExtraFloat((String)obj2));
                            }
                        }
                    }
                }
                first = reference;
            }
            if (previous != null)
            {
                // Each adjacent pair is linked both ways: previous ends at this reference's start
                // with previous's end margins, and this reference starts at previous's end with
                // its own start margins.
                String str = previous.getKey().toString();
                obj2 = reference.getKey().toString();

                Object o = reference.getKey();
                previous.endToStart(o);
                previous.margin(getPixelFloat(str)).marginGone(getBaseFloat(str));

                o = previous.getKey();
                reference.startToEnd(o);
                reference.margin(getRatioFloat((String)obj2)).marginGone(getExtraFloat((String)obj2));
            }
            // Weights are looked up by the raw object's string, and -1 marks "no weight", so a
            // stored weight of exactly -1 is also ignored.
            obj2 = obj.toString();
            final HashMap map = customValues;
            boolean bl2 = map.containsKey(obj2);
            float f = -1.0f;
            if (bl2) {
                f = ((Float)map.get(obj2)).floatValue();
            } else {
                f = -1;
            }
            if (f != -1) {
                reference.setHorizontalChainWeight(f);
            }
            previous = reference;
        }

        // The tail mirrors the head: end-to-start, end-to-end, right-to-left, right-to-right, and
        // otherwise the parent end with per-key margins.
        if (previous != null) {
            Object o = mEndToStart;
            if (o != null) {
                previous.endToStart(o);
                previous.margin(mMarginEnd).marginGone(mMarginEndGone);

            } else {
                o = mEndToEnd;
                if (o != null) {
                    previous.endToEnd(o);
                    previous.margin(mMarginEnd).marginGone(mMarginEndGone);

                } else {
                    o = mRightToLeft;
                    if (o != null) {
                        previous.endToStart(o);
                        previous.margin(mMarginRight).marginGone(mMarginRightGone);

                    } else {
                        o = mRightToRight;
                        if (o != null) {
                            previous.endToEnd(o);
                            previous.margin(mMarginRight).marginGone(mMarginRightGone);

                        } else {
                            String str2 = previous.getKey().toString();
                            previous.endToEnd(0);
                            previous.margin(getPixelFloat(str2)).marginGone(getBaseFloat(str2));

                        }
                    }
                }
            }
        }

        // An empty reference list leaves no head to carry bias or style.
        if (first == null) {
            return;
        }

        float f2 = defaultScale;
        float f5 = 0.5f;
        // Bias is set only when it differs from the centred default of 0.5.
        if (f2 != f5) {
            first.horizontalBias(f2);
        }

        // spreadMode ordinals 0, 1 and 2 map directly to chain styles 0, 1 and 2; any other
        // ordinal leaves the style unset.
        switch (spreadMode.ordinal()) {
            default:
                break;
            case 0:
                i = 0;
                first.setHorizontalChainStyle(i);
                break;
            case 1:
                i = 1;
                first.setHorizontalChainStyle(i);
                break;
            case 2:
                i = 2;
                first.setHorizontalChainStyle(i);
                break;
        }
    }
}
