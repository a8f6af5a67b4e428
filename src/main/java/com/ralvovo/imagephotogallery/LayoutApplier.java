package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Builds a horizontal chain from the references in list order.
 */
public final class LayoutApplier
        extends BaseAttributeNode
{
    public LayoutApplier(StateHolder5 tracker, int i)
    {
        super(tracker, i);
    }

    @Override
    public final void apply()
    {
        ArrayList arrayList = references;
        Iterator iterator2 = arrayList.iterator();

        int i;
        // Horizontal constraints on every member are cleared before any linking, so links from an
        // earlier apply never mix with new ones.
        while (iterator2.hasNext())
        {
            WidgetReference cleared = state.referenceFor(iterator2.next());
            cleared.clearHorizontal();
        }
        WidgetReference previous = null;
        WidgetReference first = null;
        iterator2 = arrayList.iterator();
        for (; iterator2.hasNext(); ) {
            Object obj = iterator2.next();
            WidgetReference reference = state.referenceFor(obj);
            Object obj2;
            // The first member's start is anchored by the first set of startToStart, startToEnd,
            // leftToLeft or leftToRight. Otherwise it goes to parent 0 with its own pre margins.
            if (first == null) {
                obj2 = startToStart;
                if (obj2 != null) {
                    reference.linkStartToStart(obj2);
                    reference.margin(marginStart).marginGone(marginStartGone);

                } else {
                    obj2 = startToEnd;
                    if (obj2 != null) {
                        reference.lastConstraint = 6;
                        reference.startToEnd = obj2;
                        reference.margin(marginStart).marginGone(marginStartGone);

                    } else {
                        obj2 = leftToLeft;
                        if (obj2 != null) {
                            reference.linkStartToStart(obj2);
                            reference.margin(marginLeft).marginGone(marginLeftGone);

                        } else {
                            obj2 = leftToRight;
                            if (obj2 != null) {
                                reference.lastConstraint = 6;
                                reference.startToEnd = obj2;
                                reference.margin(marginLeft).marginGone(marginLeftGone);

                            } else {
                                obj2 = reference.key.toString();
                                reference.linkStartToStart(0);
                                reference.withMargin(preMargin((String)obj2)).withGoneMargin(preGoneMargin((String)obj2));
                            }
                        }
                    }
                }
                first = reference;
            }
            // Each later member is linked both ways: the previous end to this start with the
            // previous member's post margins, and this start to the previous end with this
            // member's pre margins.
            if (previous != null)
            {
                String str = previous.key.toString();
                obj2 = reference.key.toString();

                Object o = reference.key;
                previous.lastConstraint = 7;
                previous.endToStart = o;
                previous.withMargin(postMargin(str)).withGoneMargin(postGoneMargin(str));

                o = previous.key;
                reference.lastConstraint = 6;
                reference.startToEnd = o;
                reference.withMargin(preMargin((String)obj2)).withGoneMargin(preGoneMargin((String)obj2));
            }
            obj2 = obj.toString();
            final HashMap map = customValues;
            boolean bl2 = map.containsKey(obj2);
            // -1 means no weight. A stored weight of exactly -1 is therefore ignored too, and
            // stored values must be Float.
            float f = -1.0f;
            if (bl2) {
                f = ((Float)map.get(obj2)).floatValue();
            } else {
                f = -1;
            }
            if (f != -1) {
                reference.horizontalWeight = f;
            }
            previous = reference;
        }

        // The last member's end is anchored by the first set of endToStart, endToEnd, rightToLeft
        // or rightToRight. Otherwise it goes to parent 0 with post margins. A single member gets
        // both anchors.
        if (previous != null) {
            Object o = endToStart;
            if (o != null) {
                previous.lastConstraint = 7;
                previous.endToStart = o;
                previous.margin(marginEnd).marginGone(marginEndGone);

            } else {
                o = endToEnd;
                if (o != null) {
                    previous.linkEndToEnd(o);
                    previous.margin(marginEnd).marginGone(marginEndGone);

                } else {
                    o = rightToLeft;
                    if (o != null) {
                        previous.lastConstraint = 7;
                        previous.endToStart = o;
                        previous.margin(marginRight).marginGone(marginRightGone);

                    } else {
                        o = rightToRight;
                        if (o != null) {
                            previous.linkEndToEnd(o);
                            previous.margin(marginRight).marginGone(marginRightGone);

                        } else {
                            String str2 = previous.key.toString();
                            previous.linkEndToEnd(0);
                            previous.withMargin(postMargin(str2)).withGoneMargin(postGoneMargin(str2));

                        }
                    }
                }
            }
        }

        // With an empty list, only the clearing pass has run, and bias and style are left alone.
        if (first == null) {
            return;
        }

        float f2 = defaultScale;
        float f5 = 0.5f;
        // The bias is written only when it differs from 0.5, so the default is never written
        // explicitly.
        if (f2 != f5) {
            first.horizontalBias = f2;
        }

        // Ordinals 0 to 2 map to the same chain style number. Any other ordinal leaves the style
        // untouched.
        switch (spreadMode.ordinal()) {
            default:
                break;
            case 0:
                i = 0;
                first.horizontalChainStyle = i;
                break;
            case 1:
                i = 1;
                first.horizontalChainStyle = i;
                break;
            case 2:
                i = 2;
                first.horizontalChainStyle = i;
                break;
        }
    }
}
