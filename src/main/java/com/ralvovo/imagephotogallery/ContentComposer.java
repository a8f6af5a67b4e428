/*
 * Composes a text field's scrollable content for one recomposition: when the Compose change flags
 * allow, it builds a modifier chain and passes it, with a remembered content lambda, to
 * FrameUtils.compose; otherwise it skips the group. The chain starts with a minimum-height size
 * modifier and a width measurement over startIndex to endIndex. A remembered callback and a scroll
 * modifier chosen by the tracker's orientation follow, then the supplied prefix, content, suffix
 * and trailing modifiers in that order. Between invocations the ScrollTracker keeps the last
 * selection in startTime, and the next call compares against it to choose the offset to scroll to.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * Invoked as a composable body, with the Composer and the changed-flags integer as its two
 * arguments.
 */
public final class ContentComposer implements TwoArgFunction {
    public final Paragraph semantics;
    public final PlayerController stateHolder;
    public final ScrollTracker snapshotHolder;
    public final SelectionChange sizeRange;
    public final DensityHolder density;
    public final ColorFilterHolder prefixModifier;
    public final ColorFilterHolder contentModifier;
    public final ColorFilterHolder suffixModifier;
    public final ColorFilterHolder trailingModifier;
    public final SignalSource measureContext;
    public final SelectionViewModel focusState;
    public final boolean reverseLayout;
    public final boolean enabled;
    public final Function1 callback;
    public final OffsetMapping lookup;
    public final Density scrollProvider;
    public final int startIndex;
    public final int endIndex;

    public ContentComposer(
            PlayerController stateHolder,
            Paragraph semantics,
            int startIndex,
            int endIndex,
            ScrollTracker snapshotHolder,
            SelectionChange sizeRange,
            DensityHolder density,
            ColorFilterHolder prefixModifier,
            ColorFilterHolder contentModifier,
            ColorFilterHolder suffixModifier,
            ColorFilterHolder trailingModifier,
            SignalSource measureContext,
            SelectionViewModel focusState,
            boolean reverseLayout,
            boolean enabled,
            Function1 callback,
            OffsetMapping lookup,
            Density scrollProvider) {
        this.stateHolder = stateHolder;
        this.semantics = semantics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.snapshotHolder = snapshotHolder;
        this.sizeRange = sizeRange;
        this.density = density;
        this.prefixModifier = prefixModifier;
        this.contentModifier = contentModifier;
        this.suffixModifier = suffixModifier;
        this.trailingModifier = trailingModifier;
        this.measureContext = measureContext;
        this.focusState = focusState;
        this.reverseLayout = reverseLayout;
        this.enabled = enabled;
        this.callback = callback;
        this.lookup = lookup;
        this.scrollProvider = scrollProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer iNum = (Integer) obj2;

        int changed = iNum.intValue();
        // In the Compose convention, low two bits equal to 2 mean the inputs are unchanged;
        // shouldExecute decides from this and bit 0 whether to run the body, and skipToGroupEnd
        // below covers the case where it declines.
        boolean hasChanges = (changed & 3) != 2;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(hasChanges, changed & 1)) {
            DefaultDispatcher defaultDispatcher = DefaultDispatcher.INSTANCE;
            PlayerController state = this.stateHolder;
            // The minimum height is read from the controller's minHeight state on every run, and
            // NaN is passed as the other bound.
            ColorFilterHolder sizeModifier =
                    ModifierFactory.sizeModifier(
                            defaultDispatcher, ((FloatWrapper2) state.minHeight.getValue()).value, Float.NaN);
            int start = this.startIndex;
            int end = this.endIndex;
            Paragraph textMeasurer = this.semantics;
            // Measures the text between startIndex and endIndex with the paragraph and attaches
            // the result to the chain as data.
            RangeWidthMeasure measurement = new RangeWidthMeasure(start, end, textMeasurer);
            ColorFilterHolder withData = sizeModifier.then(new DataHolder(measurement));

            // The callback is remembered across recompositions and rebuilt only when the
            // controller instance changed or nothing was stored yet, so the scroll modifiers
            // receive a stable function.
            boolean stateChanged = composerImpl.changed(state);
            Object next = composerImpl.rememberedValue();
            if (stateChanged || next == EmptyMarker.sharedInstance) {
                next = new SwitchRunnable(state, 8);
                composerImpl.updateRememberedValue(next);
            }
            Function0 onMeasured = (Function0) next;

            ScrollTracker state2 = this.snapshotHolder;
            Orientation motion = (Orientation) state2.motion.getValue();

            SelectionChange range = this.sizeRange;
            long range2 = range.packed;

            // Use the start if it moved, else the end if it moved, else the minimum of both
            int offset = (int) (range2 >> 32);
            // The selection packs its start in the high 32 bits and its end in the low 32.
            // Example: previous (3, 5), current (3, 8): the starts match and the ends differ, so
            // offset is 8; if current is (3, 5) again, offset is the smaller value, 3.
            long j = state2.startTime;
            if (offset == (int) (j >> 32)) {
                offset = (int) (4294967295L & range2);
                if (offset == (int) (4294967295L & j)) {
                    offset = TextRange2.getMin(range2);
                }
            }
            // Saved so the next composition compares against this selection; it has to come after
            // the comparison above, or the comparison would always see the current value.
            state2.startTime = range2;

            TextState cursorState = range.text;
            TransformedTextHolder selected = Preconditions2.selectionFor(this.density, cursorState);

            // Ordinal 0 selects the vertical scroll modifier and ordinal 1 selects ScrollContent;
            // any other ordinal throws.
            int ordinal = motion.ordinal();
            if (ordinal == 0) {
                next = new VerticalScrollLayoutModifier(state2, offset, selected, onMeasured);
            } else {
                if (ordinal != 1) {
                    throw new ErrorCodeException(false);
                }
                next = new ScrollContent(state2, offset, selected, onMeasured);
            }

            // Order matters: the scroll modifier comes after the size and measurement modifiers
            // and before the prefix and content modifiers.
            ColorFilterHolder combined = Preconditions2.wrapModifier(withData).then((ColorFilterHolder) next);
            ColorFilterHolder withPrefix = combined.then(this.prefixModifier);
            ColorFilterHolder withContent = withPrefix.then(this.contentModifier);

            ParagraphAction factory = new ParagraphAction(textMeasurer, 7);
            // The chain built so far is wrapped in an observer made from the paragraph before the
            // suffix and trailing modifiers are added.
            ColorFilterHolder forwarded = BaseObservable.observed(factory, withContent);

            ColorFilterHolder surrounded = forwarded.then(this.suffixModifier);
            ColorFilterHolder trailing = surrounded.then(this.trailingModifier);
            ColorFilterHolder finalized = BaseComponent.attach(trailing, this.measureContext);

            SelectionViewModel viewModel = this.focusState;
            OffsetMapping mapper = this.lookup;
            Density provider = this.scrollProvider;
            boolean reverse = this.reverseLayout;
            boolean isEnabled = this.enabled;
            Function1 action = this.callback;

            // The content lambda is remembered under a fixed key and captures the same range and
            // end index used for the chain, so the inner content works from the same selection.
            FrameUtils.compose(
                    finalized,
                    ComposeSupport.rememberComposableLambda(
                            1412697320,
                            new CursorContentLambda(
                                    viewModel, state, reverse, isEnabled, action, range, mapper, provider, end),
                            composerImpl),
                    composerImpl,
                    48);

            return Unit.INSTANCE;
        }
        // Skip path: nothing is rebuilt and the previously composed content stays in place.
        composerImpl.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
