/*
 * Runs one of nine three-argument lambda bodies, chosen by dpType, with op as the captured object
 * that each body casts to its own type. The bodies are error and completion callbacks, a text
 * selection request, pointer position recording, two measure-and-place steps, and two Compose
 * modifier factories built from remembered slots. Case 7 builds a layout cache entry and wraps a
 * new DispatchLambda3 of kind 8 around it, so the default branch later measures children from the
 * size stored in that entry. Cases 0, 2 and 4 return Unit; the others return their own results.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.foundation.text.HandleState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Composer;

public final class DispatchLambda3 implements ThreeArgFunction {
    public final int dpType;
    public final Object op;

    public DispatchLambda3(Object obj, int i) {
        this.dpType = i;
        this.op = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object obj4 = this.op;
        // Sentinel compared with rememberedValue() results in cases 6 and 7 to detect a slot that
        // has not been filled yet.
        Object emptyMarker9 = SharedValues.sharedInstance;
        EmptyMapping emptyMapping = EmptyMapping.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Starts true so case 1 acts by default; case 1 clears it only when the requested range
        // equals the current selection.
        boolean z2 = true;
        // dpType selects which lambda body this instance runs
        switch (dpType) {
            // Passes only the throwable to the captured handler and falls through to return Unit.
            case 0:
                Throwable th = (Throwable) obj;
                CoroutineContext coroutineContext = (CoroutineContext) obj3;
                ((ExceptionHandlerCallback) obj4).invoke(th);
                break;
            // Returns true only when a new range was dispatched through onValueChange. A disabled
            // controller, an unchanged range or an out-of-range request returns false.
            case 1:
                int intValue = ((Integer) obj).intValue();
                int intValue2 = ((Integer) obj2).intValue();
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                SelectionController selectionController = (SelectionController) obj4;
                // When the boolean is true, the offsets are taken as relative to the original text.
                // Otherwise both are mapped through offsetMapping first.
                int start = booleanValue ? intValue : selectionController.offsetMapping.transformedToOriginal(intValue);
                int end = booleanValue ? intValue2 : selectionController.offsetMapping.transformedToOriginal(intValue2);
                int i = 0;
                if (selectionController.enabled) {
                    // The current selection is packed with start in the high 32 bits and end in
                    // the low 32 bits. For example, start 3 and end 7 is read back as 3 and 7 by
                    // the shift and mask below.
                    long j = selectionController.value.selection;
                    int i2 = TextRange2.ZERO_INDEX;
                    if (start == ((int) (j >> 32))) {
                        if (end == ((int) (j & 4294967295L))) {
                            z2 = false;
                        }
                    }
                    // Any offset that is negative or past the text length hides the toolbar and
                    // handles and returns false. For example, 0 and 12 on a 10-character text does
                    // this, and onValueChange is never called.
                    if (z2) {
                        if (Math.min(start, end) < 0 || Math.max(start, end) > selectionController.value.annotatedString.text.length()) {
                            SelectionHandler selectionHandler = selectionController.selectionHandler;
                            selectionHandler.setShowFloatingToolbar(false);
                            selectionHandler.setHandleState(HandleState.None);
                        } else {
                            // A collapsed range, or a request with original-text offsets, hides
                            // the handles. Any other range enters selection mode.
                            if (booleanValue || start == end) {
                                SelectionHandler selectionHandler2 = selectionController.selectionHandler;
                                selectionHandler2.setShowFloatingToolbar(false);
                                selectionHandler2.setHandleState(HandleState.None);
                            } else {
                                selectionController.selectionHandler.enterSelectionMode(true);
                            }
                            // Reports the new range with the current annotated string; setting i
                            // to 1 makes the method return true.
                            selectionController.state.onValueChange.invoke(new SelectionChange(selectionController.value.annotatedString, GalleryMediaUtils.packRange(start, end), null));
                            i = 1;
                        }
                    }
                }
                // i is only ever 0 or 1, so this converts it to the boolean result.
                return Boolean.valueOf(i != 0);
            case 2:
                // Records the second change's position under the default tag; the first change and
                // the event data are not read.
                PointInputChange pointInputChange = (PointInputChange) obj;
                PointInputChange pointInputChange2 = (PointInputChange) obj2;
                PointerEventData pointerEventData = (PointerEventData) obj3;
                long position = pointInputChange2.position;
                ActionDispatcher actionDispatcher = (ActionDispatcher) obj4;
                EventTag eventTag = Base64Encoder.DEFAULT_TAG;
                actionDispatcher.target.record(position, eventTag);
                break;
            // Builds a Pair3 of the constant 2, the captured receiver and the second argument; the
            // pointer is not read.
            case 3:
                Pointer pointer = (Pointer) obj;
                ContentReceiver contentReceiver = (ContentReceiver) obj4;
                return new Pair3(2, contentReceiver, obj2);
            // Completes the captured action group whatever throwable or value arrives.
            case 4:
                Throwable th2 = (Throwable) obj;
                Unit unit2 = (Unit) obj2;
                CoroutineContext coroutineContext2 = (CoroutineContext) obj3;
                ((NextStateActionGroup) obj4).complete();
                break;
            // Measures the child with a height taken from the Dp supplier in op and clamped to the
            // incoming constraints. It then reports a layout of exactly the child's measured width
            // and height, placed by a PlacementLambda of kind 7.
            case 5:
                RequestFactory requestFactory = (RequestFactory) obj;
                Measurable measurable = (Measurable) obj2;
                long constraints = ((Constraints) obj3).value;
                float dpValue = ((FloatWrapper2) ((Function0) obj4).invoke()).value;
                // A NaN Dp becomes 0 before clamping; any other value is rounded to pixels by the
                // RequestFactory.
                int coerceHeight = ConstraintsFactory.coerceHeight(FloatWrapper2.equalsValue(dpValue, Float.NaN) ? 0 : requestFactory.roundToPx(dpValue), constraints);
                HostRef hostRef = measurable.measure(Constraints.copy(constraints, 0, 0, coerceHeight, 0, 11));
                return requestFactory.createRequest(hostRef.width, hostRef.height, emptyMapping, new PlacementLambda(hostRef, 7));
            // Returns the incoming modifier chained with a supplier and a callback that share one
            // remembered offset state. startReplaceableGroup here and endReplaceGroup below must
            // stay paired, so no return may be added between them.
            case 6:
                Modifier modifier = (Modifier) obj;
                Composer composerImpl = (Composer) ((Composer) obj2);
                composerImpl.startReplaceableGroup(1980580247);
                Density density = (Density) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
                // Remembered slots are read in a fixed order (offset state, dispatcher, callback).
                // Reordering or skipping a read would hand each step another step's stored object
                // on the next composition.
                Object remembered = composerImpl.rememberedValue();
                if (remembered == emptyMarker9) {
                    remembered = ComposeRestart.mutableStateOf(new OffsetValue(0L));
                    composerImpl.updateRememberedValue(remembered);
                }
                Provider2 provider2 = (Provider2) remembered;
                SelectionHandler selectionHandler3 = (SelectionHandler) obj4;
                boolean handlerChanged = composerImpl.changedInstance(selectionHandler3);
                Object remembered2 = composerImpl.rememberedValue();
                // The dispatcher is rebuilt when the SelectionHandler instance changes, so it
                // never keeps an old handler.
                if (handlerChanged || remembered2 == emptyMarker9) {
                    remembered2 = new LambdaDispatcher(25, selectionHandler3, provider2);
                    composerImpl.updateRememberedValue(remembered2);
                }
                Function0 supplier2 = (Function0) remembered2;
                boolean densityChanged = composerImpl.changed(density);
                Object remembered3 = composerImpl.rememberedValue();
                // The callback is rebuilt when density changes, since it converts using that
                // density.
                if (densityChanged || remembered3 == emptyMarker9) {
                    remembered3 = new MagnifierCallback(density, provider2, 0);
                    composerImpl.updateRememberedValue(remembered3);
                }
                Function1 actionFunction = (Function1) remembered3;
                DispatcherProvider dispatcherProvider = DefaultSpecs.EMPTY_SIZE;
                // Both remembered functions travel together in one Pair3 element of the chain.
                Modifier chained = ModifierChains.chain(new Pair3(supplier2, actionFunction), modifier);
                composerImpl.endReplaceGroup();
                return chained;
            // Builds a layout modifier that sizes content from a cached measurement. The result
            // depends on the paragraph in op, density, font resolver and layout direction, each
            // read from composition locals.
            case 7:
                Modifier modifier2 = (Modifier) obj;
                Composer composerImpl2 = (Composer) ((Composer) obj2);
                composerImpl2.startReplaceableGroup(1582736677);
                Density density2 = (Density) composerImpl2.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
                FontFamilyResolver resolver = (FontFamilyResolver) composerImpl2.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalFontFamilyResolver());
                LayoutDirection layoutDirection = (LayoutDirection) composerImpl2.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
                Paragraph paragraph = (Paragraph) this.op;
                // Default values are resolved again only when the paragraph or the layout
                // direction's ordinal changes.
                boolean styleChanged = composerImpl2.changed(paragraph) | composerImpl2.changed(layoutDirection.ordinal());
                Object remembered4 = composerImpl2.rememberedValue();
                if (styleChanged || remembered4 == emptyMarker9) {
                    remembered4 = ParagraphFactory.resolveDefaults(paragraph, layoutDirection);
                    composerImpl2.updateRememberedValue(remembered4);
                }
                Paragraph paragraph2 = (Paragraph) remembered4;
                boolean fontChanged = composerImpl2.changed(resolver) | composerImpl2.changed(paragraph2);
                Object remembered5 = composerImpl2.rememberedValue();
                // Resolves the typeface from the resolved paragraph's span style. A missing weight
                // becomes FontWeight.NORMAL, a missing style becomes 0 and a missing synthesis
                // becomes 65535 before the resolver is called.
                if (fontChanged || remembered5 == emptyMarker9) {
                    FontFamily fontFamily = paragraph2.spanStyle.fontFamily;
                    FontWeight fontWeight = paragraph2.spanStyle.fontWeight;
                    if (fontWeight == null) {
                        fontWeight = FontWeight.NORMAL;
                    }
                    FontStyle fontStyle = paragraph2.spanStyle.fontStyle;
                    int i3 = fontStyle != null ? fontStyle.value : 0;
                    FontSynthesis fontSynthesis = paragraph2.spanStyle.fontSynthesis;
                    remembered5 = ((TypefaceResolver) resolver).resolve(fontFamily, fontWeight, i3, fontSynthesis != null ? fontSynthesis.value : 65535);
                    composerImpl2.updateRememberedValue(remembered5);
                }
                ValueState displayValue = (ValueState) remembered5;
                Object remembered6 = composerImpl2.rememberedValue();
                // On the first composition the cache entry is created, filled with the current
                // inputs and given the computed size. That size sits in the timestamp field.
                if (remembered6 == emptyMarker9) {
                    Object value = displayValue.getValue();
                    LayoutCacheEntry layoutCacheEntry = new LayoutCacheEntry();
                    layoutCacheEntry.layoutInput = layoutDirection;
                    layoutCacheEntry.multiParagraph = density2;
                    layoutCacheEntry.constraints = resolver;
                    layoutCacheEntry.firstBaseline = paragraph;
                    layoutCacheEntry.owner = value;
                    layoutCacheEntry.timestamp = HashUtils.computeSize(paragraph, density2, resolver);
                    composerImpl2.updateRememberedValue(layoutCacheEntry);
                    remembered6 = layoutCacheEntry;
                }
                LayoutCacheEntry layoutCacheEntry2 = (LayoutCacheEntry) remembered6;
                Object value2 = displayValue.getValue();
                // On later compositions, any change among direction, density, resolver, resolved
                // paragraph or typeface value overwrites every field and recomputes the size in
                // place. The entry object stays the same.
                if (layoutDirection != layoutCacheEntry2.layoutInput || !Intrinsics.areEqual(density2, layoutCacheEntry2.multiParagraph) || !Intrinsics.areEqual(resolver, layoutCacheEntry2.constraints) || !Intrinsics.areEqual(paragraph2, layoutCacheEntry2.firstBaseline) || !Intrinsics.areEqual(value2, layoutCacheEntry2.owner)) {
                    layoutCacheEntry2.layoutInput = layoutDirection;
                    layoutCacheEntry2.multiParagraph = density2;
                    layoutCacheEntry2.constraints = resolver;
                    layoutCacheEntry2.firstBaseline = paragraph2;
                    layoutCacheEntry2.owner = value2;
                    layoutCacheEntry2.timestamp = HashUtils.computeSize(paragraph2, density2, resolver);
                }
                ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
                // Because the entry is mutated in place, its instance normally stays the same, so
                // the kind-8 lambda is created once and reused.
                boolean entryChanged = composerImpl2.changedInstance(layoutCacheEntry2);
                Object remembered7 = composerImpl2.rememberedValue();
                if (entryChanged || remembered7 == emptyMarker9) {
                    remembered7 = new DispatchLambda3(layoutCacheEntry2, 8);
                    composerImpl2.updateRememberedValue(remembered7);
                }
                Modifier layoutModifier = ArrayIterators.layout((ThreeArgFunction) remembered7, modifierRoot);
                composerImpl2.endReplaceGroup();
                return layoutModifier;
            // Reads the width from the high 32 bits and the height from the low 32 bits of the
            // stored size, and clamps each into the incoming min and max. For example, width 500
            // with a maximum of 300 becomes 300. The child is then measured with those values and
            // reported at its measured size.
            default:
                RequestFactory requestFactory2 = (RequestFactory) obj;
                Measurable measurable2 = (Measurable) obj2;
                long constraints2 = ((Constraints) obj3).value;
                long j2 = ((LayoutCacheEntry) obj4).timestamp;
                long childConstraints = Constraints.copy(constraints2, kotlin.ranges.RangesKt.coerceIn((int) (j2 >> 32), Constraints.minWidth(constraints2), Constraints.maxWidth(constraints2)), 0, kotlin.ranges.RangesKt.coerceIn((int) (j2 & 4294967295L), Constraints.minHeight(constraints2), Constraints.maxHeight(constraints2)), 0, 10);
                HostRef hostRef2 = measurable2.measure(childConstraints);
                return requestFactory2.createRequest(hostRef2.width, hostRef2.height, emptyMapping, new PlacementLambda(hostRef2, 8));
        }
        // Reached only by cases 0, 2 and 4, which break instead of returning.
        return unit;
    }
}
