/*
 * Bundles thirty two-argument operations into one Lambda type: the static block creates one shared
 * instance per mode 0 through 29, and invoke switches on that mode. Modes 0 to 6 act on the view
 * returned by Preconditions2.requireViewHolder, modes 15 to 20 set a property on a
 * LayoutNodeHolder, and modes 10 to 13 let a Composer skip its group. Other modes merge or join
 * two values, build a spring spec, compare exit states or cancel a DataStore continuation, and
 * mode 29 throws. Modes 10 to 20 end at the shared return of Unit.INSTANCE.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Composer;

public final class ViewPropertySetter extends Lambda implements TwoArgFunction {
    /**
     * Each constant's behaviour is the invoke case for the mode it gets in the static block, so
     * read the case rather than the name; for example FOCUS_SETTER has mode 21 and resumes a
     * DataStore continuation with an exception.
     */
    public static final ViewPropertySetter SET_UPDATE_BLOCK;
    public static final ViewPropertySetter SET_RELEASE_BLOCK;
    public static final ViewPropertySetter SET_MODIFIER;
    public static final ViewPropertySetter SET_DENSITY;
    public static final ViewPropertySetter SET_LIFECYCLE_OWNER;
    public static final ViewPropertySetter SET_SAVED_STATE_OWNER;
    public static final ViewPropertySetter SET_LAYOUT_DIRECTION;
    public static final ViewPropertySetter SPRING_SPEC;
    public static final ViewPropertySetter EXIT_STATE_MATCH;
    public static final ViewPropertySetter MERGE_STRING;
    public static final ViewPropertySetter INVALIDATE_LAYER;
    public static final ViewPropertySetter INVALIDATE_DRAW;
    public static final ViewPropertySetter INVALIDATE_MEASURE;
    public static final ViewPropertySetter INVALIDATE_SEMANTICS;
    public static final ViewPropertySetter NO_OP_INT;
    public static final ViewPropertySetter DENSITY_SETTER;
    public static final ViewPropertySetter LAYOUT_DIRECTION_SETTER;
    public static final ViewPropertySetter DISPATCH_SETTER_A;
    public static final ViewPropertySetter MODIFIER_SETTER;
    public static final ViewPropertySetter POINTER_INPUT_SETTER;
    public static final ViewPropertySetter KEYBOARD_SETTER;
    public static final ViewPropertySetter FOCUS_SETTER;
    public static final ViewPropertySetter SEMANTICS_SETTER;
    public static final ViewPropertySetter MESSAGE_SCOPE_CANCEL;
    public static final ViewPropertySetter LIST_MERGE;
    public static final ViewPropertySetter SLOT_MERGE;
    public static final ViewPropertySetter STATE_MERGE;
    public static final ViewPropertySetter UNIT_MERGE_A;
    public static final ViewPropertySetter UNIT_MERGE_B;
    public static final ViewPropertySetter UNMERGEABLE_DIALOG;
    /**
     * Selects the invoke branch; it is fixed per instance and never reassigned.
     */
    public final int mode;

    public ViewPropertySetter(final int n, final int mode) {
        // n is the Lambda arity; every static instance passes 2, matching invoke's two arguments.
        super(n);
        this.mode = mode;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (mode) {
            // Reached by mode 29 and by any mode outside 0 to 28. Both arguments are cast to Unit
            // before the throw, so a non-Unit argument surfaces as ClassCastException rather than
            // this IllegalStateException.
            default: {
                Unit ga = (Unit) o;
                final Unit ga2 = (Unit) o2;
                throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
            }
            // Modes 23 and 25 to 28 each keep the first value and discard the second; the casts
            // still throw ClassCastException if either argument has the wrong type.
            case 28: {
                final Unit ga3 = (Unit) o;
                final Unit ga4 = (Unit) o2;
                return ga3;
            }
            case 27: {
                final Unit ga5 = (Unit) o;
                final Unit ga6 = (Unit) o2;
                return ga5;
            }
            case 26: {
                final androidx.compose.ui.semantics.Role t = (androidx.compose.ui.semantics.Role) o;
                final androidx.compose.ui.semantics.Role t2 = (androidx.compose.ui.semantics.Role) o2;
                return t;
            }
            case 25: {
                final ConfigDefaults2 qa = (ConfigDefaults2) o;
                final ConfigDefaults2 qa2 = (ConfigDefaults2) o2;
                return qa;
            }
            case 24: {
                final List list = (List) o;
                List list2 = (List) o2;
                // A null first list returns the second list as it is; otherwise the second is
                // appended to the ArrayList built from the first. Example: [a] and [b] give [a,
                // b]. A null second list with a non-null first makes addAll throw
                // NullPointerException.
                if (list != null) {
                    final ArrayList list3 = ListUtils.toArrayList(list);
                    list3.addAll(list2);
                    list2 = list3;
                }
                return list2;
            }
            case 23: {
                final AndroidContentDataType w = (AndroidContentDataType) o;
                final AndroidContentDataType w2 = (AndroidContentDataType) o2;
                return w;
            }
            case 22: {
                final List list4 = (List) o;
                // A null first list is replaced by EmptyList, and the second argument is passed to
                // ListUtils.concat ahead of the first.
                return ListUtils.concat((List) o2, list4 == null ? kotlin.collections.EmptyList.INSTANCE : list4);
            }
            case 21: {
                final DataStoreScope dataStoreScope = (DataStoreScope) o;
                final Throwable cause = (Throwable) o2;
                Preconditions2.checkNotNullParameter(dataStoreScope, "msg");
                Throwable t3;
                // Without a cause, a new CancellationException is built, so the continuation
                // resumes exceptionally on both paths.
                if (cause == null) {
                    t3 = new CancellationException("DataStore scope was cancelled before updateData could complete");
                } else {
                    t3 = cause;
                }
                dataStoreScope.continuation.resumeWithException(t3);
                return Unit.INSTANCE;
            }
            // Modes 15 and 17 to 20 pass the second argument straight to a LayoutNodeHolder setter
            // and break to the final return.
            case 20: {
                ((LayoutNodeHolder) o).setPointerInput((androidx.compose.ui.platform.ViewConfiguration) o2);
                break;
            }
            case 19: {
                ((LayoutNodeHolder) o).setDefaults((androidx.compose.runtime.CompositionLocalMap) o2);
                break;
            }
            case 18: {
                ((LayoutNodeHolder) o).setModifier((ColorFilterHolder) o2);
                break;
            }
            case 17: {
                ((LayoutNodeHolder) o).setMeasurePolicy((MeasurePolicyHolder) o2);
                break;
            }
            case 16: {
                final LayoutNodeHolder layoutNodeHolder = (LayoutNodeHolder) o;
                final LayoutDirection layoutDirection2 = (LayoutDirection) o2;
                // Only a real change does any work: the field is assigned before requestRemeasure,
                // the parent (if any) invalidates its children, layers are invalidated, and then
                // each node in the layoutNode chain is told. Passing the current direction does
                // nothing.
                if (layoutNodeHolder.layoutDirection != layoutDirection2) {
                    layoutNodeHolder.layoutDirection = layoutDirection2;
                    layoutNodeHolder.requestRemeasure();
                    final LayoutNodeHolder parentNode = layoutNodeHolder.getParentNode();
                    if (parentNode != null) {
                        parentNode.invalidateChildren();
                    }
                    layoutNodeHolder.invalidateLayers();
                    // Walks from layoutNode through getChild$ui until it reaches null, so a null
                    // layoutNode notifies nothing.
                    for (LayoutNode layoutNode2 = layoutNodeHolder.layoutNode; layoutNode2 != null; layoutNode2 = layoutNode2.getChild$ui()) {
                        layoutNode2.onLayoutDirectionChange();
                    }
                    break;
                }
                break;
            }
            case 15: {
                ((LayoutNodeHolder) o).setDensity((androidx.compose.ui.unit.Density) o2);
                break;
            }
            case 14: {
                // Mode 14 changes nothing; its only effect is a NullPointerException when the node
                // or the number is null.
                final androidx.compose.ui.node.ComposeUiNode uiNode = (androidx.compose.ui.node.ComposeUiNode) o;
                ((Number) o2).intValue();
                uiNode.getClass();
                break;
            }
            case 13: {
                final Composer composer = (Composer) o;
                final int intValue = ((Number) o2).intValue();
                // b is true unless the low two bits equal 2, and n is the low bit. So 2 gives b
                // false and n 0, 3 gives b true and n 1, and 0 gives b true and n 0. When
                // shouldExecute returns false, the composer skips to the end of its group.
                final boolean b = (intValue & 0x3) != 0x2;
                final int n = intValue & 0x1;
                final Composer composerImpl = composer;
                if (!composerImpl.shouldExecute(b, n)) {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Modes 12, 11 and 10 repeat exactly the same skip check as mode 13.
            case 12: {
                final Composer composer2 = (Composer) o;
                final int intValue2 = ((Number) o2).intValue();
                final boolean b2 = (intValue2 & 0x3) != 0x2;
                final int n2 = intValue2 & 0x1;
                final Composer composerImpl2 = composer2;
                if (!composerImpl2.shouldExecute(b2, n2)) {
                    composerImpl2.skipToGroupEnd();
                }
                break;
            }
            case 11: {
                final Composer composer3 = (Composer) o;
                final int intValue3 = ((Number) o2).intValue();
                final boolean b3 = (intValue3 & 0x3) != 0x2;
                final int n3 = intValue3 & 0x1;
                final Composer composerImpl3 = composer3;
                if (!composerImpl3.shouldExecute(b3, n3)) {
                    composerImpl3.skipToGroupEnd();
                }
                break;
            }
            case 10: {
                final Composer composer4 = (Composer) o;
                final int intValue4 = ((Number) o2).intValue();
                final boolean b4 = (intValue4 & 0x3) != 0x2;
                final int n4 = intValue4 & 0x1;
                final Composer composerImpl4 = composer4;
                if (!composerImpl4.shouldExecute(b4, n4)) {
                    composerImpl4.skipToGroupEnd();
                }
                break;
            }
            case 9: {
                final String s = (String) o;
                final ObservableContract an = (ObservableContract) o2;
                String s2;
                // Joins with a comma separator: "" and X give X's toString, while "A" and X give
                // "A, X". A null first string throws NullPointerException.
                if (s.length() == 0) {
                    s2 = an.toString();
                } else {
                    s2 = s + ", " + an;
                }
                return s2;
            }
            case 8: {
                final androidx.compose.animation.EnterExitState exitState = (androidx.compose.animation.EnterExitState) o;
                // True only when both states are the same and that state is PostExit; two equal
                // states other than PostExit give false.
                return exitState == (androidx.compose.animation.EnterExitState)o2 && o2 == androidx.compose.animation.EnterExitState.PostExit;
            }
            case 7: {
                final long packedValue = ((OffsetValue)o).packedValue;
                final long packedValue2 = ((OffsetValue)o2).packedValue;
                // x and y of 1 packed into the high and low 32 bits
                final long one = 1;
                // 1 & 0xFFFFFFFF | 1 << 32 yields 0x0000000100000001.
                final OffsetValue offset = new OffsetValue(one & 0xFFFFFFFFL | one << 32);
                // Returns a new spring with damping ratio 1.0, stiffness 400 and the offset above
                // as its visibility threshold.
                return androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 400.0f, offset);
            }
            case 6: {
                final LayoutNodeHolder layoutNodeHolder3 = (LayoutNodeHolder) o;
                final LayoutDirection layoutDirection3 = (LayoutDirection) o2;
                final View view = Preconditions2.requireViewHolder(layoutNodeHolder3);
                // Compose's Ltr (ordinal 0) maps to View.LAYOUT_DIRECTION_LTR, which is 0, and Rtl
                // (ordinal 1) maps to LAYOUT_DIRECTION_RTL, which is 1; any other ordinal throws
                // ErrorCodeException.
                final int ordinal = layoutDirection3.ordinal();
                int layoutDirection4;
                if (ordinal != 0) {
                    layoutDirection4 = 1;
                    if (ordinal != 1) {
                        throw new ErrorCodeException(false);
                    }
                } else {
                    layoutDirection4 = 0;
                }
                view.setLayoutDirection(layoutDirection4);
                return Unit.INSTANCE;
            }
            // Modes 5 down to 0 each apply the second argument through one setter on the view from
            // requireViewHolder, then return Unit.INSTANCE.
            case 5: {
                Preconditions2.requireViewHolder((LayoutNodeHolder) o).setSavedStateRegistryOwner((SavedStateOwner) o2);
                return Unit.INSTANCE;
            }
            case 4: {
                Preconditions2.requireViewHolder((LayoutNodeHolder) o).setLifecycleOwner((LifecycleOwner) o2);
                return Unit.INSTANCE;
            }
            case 3: {
                Preconditions2.requireViewHolder((LayoutNodeHolder) o).setDensity((androidx.compose.ui.unit.Density) o2);
                return Unit.INSTANCE;
            }
            case 2: {
                Preconditions2.requireViewHolder((LayoutNodeHolder) o).setModifier((ColorFilterHolder) o2);
                return Unit.INSTANCE;
            }
            case 1: {
                Preconditions2.requireViewHolder((LayoutNodeHolder) o).setReleaseBlock((Function1) o2);
                return Unit.INSTANCE;
            }
            case 0: {
                Preconditions2.requireViewHolder((LayoutNodeHolder) o).setUpdateBlock((Function1) o2);
                return Unit.INSTANCE;
            }
        }
        // Shared return for modes 10 to 20, which break out of the switch instead of returning.
        return Unit.INSTANCE;
    }

    static {
        // Modes run from 0 to 29 in declaration order, and each constant is built once with arity
        // 2.
        SET_UPDATE_BLOCK = new ViewPropertySetter(2, 0);
        SET_RELEASE_BLOCK = new ViewPropertySetter(2, 1);
        SET_MODIFIER = new ViewPropertySetter(2, 2);
        SET_DENSITY = new ViewPropertySetter(2, 3);
        SET_LIFECYCLE_OWNER = new ViewPropertySetter(2, 4);
        SET_SAVED_STATE_OWNER = new ViewPropertySetter(2, 5);
        SET_LAYOUT_DIRECTION = new ViewPropertySetter(2, 6);
        SPRING_SPEC = new ViewPropertySetter(2, 7);
        EXIT_STATE_MATCH = new ViewPropertySetter(2, 8);
        MERGE_STRING = new ViewPropertySetter(2, 9);
        INVALIDATE_LAYER = new ViewPropertySetter(2, 10);
        INVALIDATE_DRAW = new ViewPropertySetter(2, 11);
        INVALIDATE_MEASURE = new ViewPropertySetter(2, 12);
        INVALIDATE_SEMANTICS = new ViewPropertySetter(2, 13);
        NO_OP_INT = new ViewPropertySetter(2, 14);
        DENSITY_SETTER = new ViewPropertySetter(2, 15);
        LAYOUT_DIRECTION_SETTER = new ViewPropertySetter(2, 16);
        DISPATCH_SETTER_A = new ViewPropertySetter(2, 17);
        MODIFIER_SETTER = new ViewPropertySetter(2, 18);
        POINTER_INPUT_SETTER = new ViewPropertySetter(2, 19);
        KEYBOARD_SETTER = new ViewPropertySetter(2, 20);
        FOCUS_SETTER = new ViewPropertySetter(2, 21);
        SEMANTICS_SETTER = new ViewPropertySetter(2, 22);
        MESSAGE_SCOPE_CANCEL = new ViewPropertySetter(2, 23);
        LIST_MERGE = new ViewPropertySetter(2, 24);
        SLOT_MERGE = new ViewPropertySetter(2, 25);
        STATE_MERGE = new ViewPropertySetter(2, 26);
        UNIT_MERGE_A = new ViewPropertySetter(2, 27);
        UNIT_MERGE_B = new ViewPropertySetter(2, 28);
        UNMERGEABLE_DIALOG = new ViewPropertySetter(2, 29);
    }
}
