/*
 * invoke reads kind once and runs one branch. The branches cover Compose text and selection state
 * updates, a slot-table search that builds a source trace, okhttp HTTP/2 listener callbacks,
 * kotlinx-serialization descriptor lookups, lazy-list item provider construction, a coroutine
 * launch, a text-classification intent and a drag-handle position. Branches that only act return
 * Unit; those that compute something return it directly. Two convenience constructors fix kind to
 * 24 and 12, and the second swaps its parameters so that the connection lands in second and the
 * settings holder in first.
 */
package com.ralvovo.imagephotogallery;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.textclassifier.TextClassification;
import androidx.compose.runtime.Composer;

import com.ralvovo.imagephotogallery.clean.data.model.HomeCategoryCard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Settings;
import okhttp3.internal.platform.Platform;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.serialization.descriptors.SerialKind;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineStart;

/**
 * A single Function0 whose behaviour is picked by kind. first is the receiver and second the
 * argument. The pair must match the kind, or invoke throws ClassCastException. Char case labels
 * are ints: '\t' is 9, '\n' is 10, '\f' is 12 and '\r' is 13.
 */
public final class LambdaDispatcher implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * General form: kind selects the branch in invoke, and first and second must have the types
     * that branch casts them to.
     */
    public LambdaDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 24: on invoke, launches actionFunction in this scope.
     */
    public LambdaDispatcher(kotlinx.coroutines.CoroutineScope coroutineScope2, Function1 actionFunction) {
        this.kind = 24;
        this.first = coroutineScope2;
        this.second = actionFunction;
    }

    /**
     * Fills the fields in the layout case 12 reads: the holder of the new settings as receiver,
     * the connection as argument.
     */
    public LambdaDispatcher(Http2Connection http2Connection, Ref.ObjectRef drawState) {
        this.kind = 12;
        this.second = http2Connection;
        this.first = drawState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Locals shared by several branches: map is the empty map handed to SaveableStateHolder in
        // case 16, i is the loop index of case 4, objectLocation holds the search result of case
        // 5, and unit is the common return value.
        Object arg = this.second;
        Map map = kotlin.collections.MapsKt.emptyMap();
        ObjectLocation objectLocation = null;
        int i = 0;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.first;
        switch (this.kind) {
            case 0:
                // Runs the stored supplier and publishes its result through the shared ObjectRef,
                // where the caller reads it after invoke returns.
                Object invoke = ((Function0) arg).invoke();
                ((Ref.ObjectRef) receiver).element = invoke;
                return unit;
            // Passes arg to the consumer.
            case 1:
                ((ValueConsumer) receiver).accept(arg);
                return unit;
            case 2:
                ImagePainter imagePainter = (ImagePainter) receiver;
                OutlineFactory shape = imagePainter.colorFilter;
                DrawCanvas drawCanvas = (DrawCanvas) arg;
                // Rebuilds the outline for the current draw size and layout direction and stores
                // it in pendingLayer. The shape comes from the painter's colorFilter field.
                imagePainter.pendingLayer = shape.createOutline_Pq9zytI(drawCanvas.getDrawSize().getSize(), drawCanvas.getLayoutDirection(), drawCanvas);
                return unit;
            case 3:
                SelectionChange element2 = (SelectionChange) receiver;
                androidx.compose.runtime.MutableState provider2 = (androidx.compose.runtime.MutableState) arg;
                SelectionChange current = (SelectionChange) provider2.getValue();
                long currentSelection = current.selection;
                // The state is written only when the selection range or the composition differs
                // from the current value, so an equal value triggers no state write.
                if (!TextRange2.rangesEqual(element2.selection, currentSelection) || !Intrinsics.areEqual(element2.composition, ((SelectionChange) provider2.getValue()).composition)) {
                    provider2.setValue(element2);
                }
                return unit;
            case 4: {
                TextTransformer transformer = (TextTransformer) receiver;
                TextState textState;
                // With callbacks registered, each one, in list order, works on a ValueHolder8 that
                // starts from the current state, and the holder's final value becomes the new
                // state. With no callbacks the state is kept as is. A null transformer, or a null
                // resulting state, falls back to arg.
                if (transformer != null) {
                    CallbackList callbackList = transformer.callbacks;
                    if (callbackList.isEmpty()) {
                        textState = transformer.state;
                    } else {
                        TextState initialState = transformer.state;
                        ValueHolder8 valueHolder8 = new ValueHolder8(initialState);
                        int size = callbackList.size();
                        while (i < size) {
                            ((Function1) callbackList.get(i)).invoke(valueHolder8);
                            i++;
                        }
                        textState = valueHolder8.current;
                    }
                    transformer.state = textState;
                    if (textState != null) {
                        return textState;
                    }
                }
                textState = (TextState) arg;
                return textState;
            }
            case 5: {
                // Searches the composition's slot table for arg. A match is either arg itself or a
                // ValueWrapper whose wrapped value is arg. Within each group the node is checked
                // first, then the group's data slots. The first match ends the search, and the
                // reader is closed in finally even if the scan throws.
                Composer composerImpl = ((ValueListElement) receiver).source;
                androidx.compose.runtime.SlotTable slotStore = (androidx.compose.runtime.SlotTable) composerImpl.getCompositionData();
                androidx.compose.runtime.SlotReader reader = slotStore.openReader();
                int group = 0;
                try {
                    int nextGroup;
                    groupSearch:
                    for (; group < slotStore.getGroupsSize(); group = nextGroup) {
                        groupCheck:
                        {
                            // A node match records the group with no slot offset. A non-matching
                            // node, or a group that is not a node, leaves groupCheck and goes on
                            // to scan that group's slots.
                            if (reader.isNode(group)) {
                                Object groupObject = reader.node(group);
                                if (groupObject != arg) {
                                    ValueWrapper wrapper;
                                    if (groupObject instanceof ValueWrapper) {
                                        wrapper = (ValueWrapper) groupObject;
                                    } else {
                                        wrapper = null;
                                    }
                                    if ((wrapper != null ? wrapper.wrapped : null) != arg) {
                                        break groupCheck;
                                    }
                                }
                                objectLocation = new ObjectLocation(group, null);
                                // This unlabeled break leaves the for loop itself, ending the
                                // search.
                                break;
                            }
                        }
                        int[] groups = slotStore.getGroups();
                        // Each group takes five ints in the groups array, and the fifth holds the
                        // index where its slots start. For example, group 2 reads groups[14]. If
                        // group 2 starts at slot 10 and group 3 at slot 13, slotCount is 3 and
                        // slots 10 to 12 are scanned.
                        int dataStart = groups[group * 5 + 4];
                        nextGroup = group + 1;
                        // slots run up to the next group's data start, or to the end for the last group
                        int slotCount = (nextGroup < slotStore.getGroupsSize() ? groups[nextGroup * 5 + 4] : slotStore.getSlotsSize()) - dataStart;
                        int slot = 0;
                        while (slot < slotCount) {
                            Object slotValue = slotStore.getSlots()[dataStart + slot];
                            if (slotValue != arg) {
                                ValueWrapper wrapper;
                                if (slotValue instanceof ValueWrapper) {
                                    wrapper = (ValueWrapper) slotValue;
                                } else {
                                    wrapper = null;
                                }
                                if ((wrapper != null ? wrapper.wrapped : null) != arg) {
                                    slot++;
                                    continue;
                                }
                            }
                            Integer offset = slot;
                            // The offset is relative to the group's data start, not an absolute
                            // slot index.
                            objectLocation = new ObjectLocation(group, offset);
                            break groupSearch;
                        }
                    }
                } finally {
                    reader.close();
                }
                List list;
                // A found location becomes the composer's parent path followed by the path traced
                // down to the group and offset, read with a second reader that is also closed in
                // finally. With no match the trace is empty.
                if (objectLocation != null) {
                    int locatedGroup = objectLocation.group;
                    Integer dataOffset = objectLocation.dataOffset;
                    androidx.compose.runtime.SlotReader pathReader = slotStore.openReader();
                    ArrayList path;
                    try {
                        path = SourceTrace.traceGroupPath(pathReader, locatedGroup, dataOffset);
                    } finally {
                        pathReader.close();
                    }
                    list = kotlin.collections.CollectionsKt.plus((java.util.Collection) SourceTrace.parentPath(composerImpl), (Iterable) path);
                } else {
                    list = EmptyList.INSTANCE;
                }
                return new SourceTrace(list);
            }
            case 6:
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) receiver;
                // -1 means the holder is not bound to an adapter position, and such clicks are
                // dropped. Otherwise the item at that position is passed to the adapter's click
                // callback.
                int bindingAdapterPosition = categoryViewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition != -1) {
                    DashboardCategoryAdapter dashboardCategoryAdapter = (DashboardCategoryAdapter) arg;
                    ItemsCallback itemsCallback = dashboardCategoryAdapter.clickCallback;
                    HomeCategoryCard card = (HomeCategoryCard) dashboardCategoryAdapter.getItemAt(bindingAdapterPosition);
                    Intrinsics.checkNotNullExpressionValue(card, "access$getItem(...)");
                    itemsCallback.invoke(card);
                }
                return unit;
            case 7:
                // The coordinator is fetched through the supplier at call time, so each invoke
                // uses the current one.
                BitTreeNode nodeCoordinator = (BitTreeNode) ((Function0) arg).invoke();
                NodeProvider nodeProvider = (NodeProvider) receiver;
                return new IntOffset(ContentRenderer.toIntOffset(nodeProvider.getNodeId(nodeCoordinator)));
            // Forwards arg to the holder's listener.
            case 8:
                ((ListenerHolder) receiver).listener.invoke(arg);
                return unit;
            case '\t':
                // kotlinx-serialization's enum serializer builds this descriptor itself: an
                // overriding descriptor wins, otherwise one element per constant, named by name()
                // and in the order of the values array.
                return ((kotlinx.serialization.internal.EnumSerializer) receiver).getDescriptor();
            case '\n':
                DelegatingFactory delegatingFactory = FactoryDefaults.DEFAULT;
                // The composition local's current value as seen from the modifier node arg.
                Object resolved = androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf((androidx.compose.ui.node.CompositionLocalConsumerModifierNode) arg, delegatingFactory);
                ((Ref.ObjectRef) receiver).element = resolved;
                return unit;
            case 11: {
                // okhttp's reader task for a new incoming stream: the listener takes it; a failure
                // is logged and the stream closed with a protocol error.
                Http2Connection connection = (Http2Connection) receiver;
                Http2Stream stream = (Http2Stream) arg;
                try {
                    connection.getListener$okhttp().onStream(stream);
                } catch (java.io.IOException e) {
                    Platform.Companion.get().log("Http2Connection.Listener failure for " + connection.getConnectionName$okhttp(), Platform.INFO, e);
                    try {
                        stream.close(ErrorCode.PROTOCOL_ERROR, e);
                    } catch (java.io.IOException ignored) {
                    }
                }
                return unit;
            }
            case '\f': {
                // okhttp's settings task: the listener is told the peer's new settings.
                Http2Connection connection = (Http2Connection) arg;
                connection.getListener$okhttp().onSettings(connection, (Settings) ((Ref.ObjectRef) receiver).element);
                return unit;
            }
            case '\r':
                // Maps each alternative name to the index of its element: kotlinx-serialization's
                // JSON names map of the descriptor (JsonNames entries, and lower-cased element
                // names for enums when case-insensitive enums are on), cached per Json.
                return kotlinx.serialization.json.internal.JsonNamesMapKt.deserializationNamesMap((kotlinx.serialization.json.Json) arg, (kotlinx.serialization.descriptors.SerialDescriptor) receiver);
            case 14:
                // The item content is read from the State at call time, and the new index map is
                // keyed to the layout's current nearest range. Each invoke therefore builds a
                // fresh provider from current values.
                ListItemContent listItemContent = (ListItemContent) ((androidx.compose.runtime.State) receiver).getValue();
                GalleryLayout galleryLayout = (GalleryLayout) arg;
                NearestRangeKeyIndexMap nodeList = new NearestRangeKeyIndexMap(galleryLayout.nearestRange.getValue(), listItemContent);
                return new ItemProvider(galleryLayout, listItemContent, nodeList);
            case 15:
                // Same construction as case 14, but for the paged data source and its nearest
                // range.
                PageItemContent pageItemContent = (PageItemContent) ((androidx.compose.runtime.State) receiver).getValue();
                DataSource3 dataSource3 = (DataSource3) arg;
                return new LazyItemProvider2(dataSource3, pageItemContent, new NearestRangeKeyIndexMap(dataSource3.nearestRange.getValue(), pageItemContent));
            case 16:
                // The holder starts from the empty map created at the top of invoke.
                return new SaveableStateHolder((SaveStateRegistry) receiver, map, (SaveableStateProvider) arg);
            case 17:
                // The action runs only while the host's counter reads zero; otherwise this call
                // does nothing with it.
                if (((PendingActionHost) receiver).counter.get() == 0) {
                    ((PendingAction) arg).perform();
                }
                return unit;
            case 18:
                // Builds a descriptor named by receiver with no type parameters, whose element
                // builder is SwitchLambda kind 29 over the serializer.
                return DescriptorBuilder.build((String) receiver, SizeSpec.SIZE_XLARGE, new Descriptor[0], new SwitchLambda((AnnotatedSerializer) arg, 29));
            // Hands arg, wrapped as TaskRunner kind 0, to the context's runOnUiThread.
            case 19:
                ((PaywallHost) receiver).context.runOnUiThread(new TaskRunner((Runnable) arg, 0));
                return unit;
            case 20: {
                // Calls recordWriteOf for each live element of the ScatterSet by walking its
                // metadata words directly. Each long holds one control byte for each of eight
                // slots, and a byte below 128 marks a full slot.
                androidx.collection.ScatterSet identityMap = (androidx.collection.ScatterSet) receiver;
                Object[] elements = identityMap.elements;
                long[] metadata = identityMap.metadata;
                // lastGroup is the index of the last word scanned. With fewer than two words
                // nothing is scanned.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int groupIndex = 0;
                    while (true) {
                        long word = metadata[groupIndex];
                        // skip groups whose eight slots are all empty or deleted
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Before lastGroup the difference is negative, its complement is
                            // non-negative, and the shift gives 0, so all 8 slots are scanned. At
                            // lastGroup the difference is 0, ~0 is -1 and the shift gives 1, so 7
                            // slots are scanned, after which the walk returns.
                            int slotCount = 8 - ((~(groupIndex - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((255 & word) < 128) {
                                    // groupIndex << 3 is the group's first slot. For example,
                                    // group 2 slot 5 is element 21.
                                    Object element = elements[(groupIndex << 3) + slot];
                                    ((androidx.compose.runtime.ControlledComposition) arg).recordWriteOf(element);
                                }
                                // Moves the next slot's control byte into the low eight bits.
                                word >>= 8;
                            }
                            if (slotCount != 8) {
                                return unit;
                            }
                        }
                        if (groupIndex == lastGroup) {
                            return unit;
                        }
                        groupIndex++;
                    }
                }
                return unit;
            }
            case 21:
                // Builds a descriptor named by receiver with no type parameters, whose element
                // builder is DescriptorInitializer kind 0 over the codec.
                return DescriptorBuilder.build((String) receiver, FixedSizeToken.sharedTokenB, new Descriptor[0], new DescriptorInitializer((PolymorphicCodec) arg, 0));
            case 22: {
                IconAnimSpec markerTracker = (IconAnimSpec) arg;
                Object currentMarker = markerTracker.current;
                Marker22 marker = (Marker22) receiver;
                // If the marker is not the tracker's current one, every equal entry is removed
                // from the markers list and the recompose scope, if any, is invalidated. For the
                // current marker nothing changes.
                if (!Intrinsics.areEqual(marker, currentMarker)) {
                    ArrayList markers = markerTracker.markers;
                    kotlin.collections.CollectionsKt.removeAll((List) markers, (Function1) item -> Intrinsics.areEqual(item, marker));
                    androidx.compose.runtime.RecomposeScopeImpl scopeHandle = markerTracker.scopeHandle;
                    if (scopeHandle != null) {
                        // invalidate asks the scope's owner, when it has one, to invalidate it.
                        scopeHandle.invalidate();
                    }
                }
                return unit;
            }
            case 23:
                TextClassification textClassification = (TextClassification) arg;
                String text = textClassification.getText();
                // The text's hash serves as the PendingIntent request code, 0 when there is no
                // text, so different texts usually get separate PendingIntents.
                int hashCode = text != null ? text.hashCode() : 0;
                Intent intent = textClassification.getIntent();
                Context context = (Context) receiver;
                PendingIntent activity = PendingIntent.getActivity(context, hashCode, intent, 201326592);
                // From API 34 the intent is sent with options that UiCompat builds from
                // ActivityOptions.makeBasic(), and a cancellation is caught there. Below API 34 it
                // is sent without options, and a cancellation propagates.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        activity.send(UiCompat.allowPendingIntentBackgroundStart(ActivityOptions.makeBasic()).toBundle());
                    } catch (PendingIntent.CanceledException e) {
                        Objects.toString(activity);
                        e.toString();
                    }
                } else {
                    try {
                        activity.send();
                    } catch (PendingIntent.CanceledException e) {
                        // passed on unchanged although invoke() declares no checked exceptions
                        throw sneakyThrow(e);
                    }
                }
                return unit;
            case 24:
                // UNDISPATCHED starts the block on the calling thread and runs it until its first
                // suspension. EmptyCoroutineContext adds nothing to the scope's context.
                CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
                // The launched block runs the suspending action with the coroutine's continuation.
                kotlin.jvm.functions.Function2 launchBlock = (scope, continuation) -> ((Function1) arg).invoke(continuation);
                kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) receiver, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, coroutineStart, launchBlock);
                return unit;
            case 25: {
                // Returns a packed position: x is the drag x clamped to the line that holds the
                // dragged handle's offset, and y is that line's vertical centre. It stays the NaN
                // default when there is no drag, the text is empty, no handle is dragged, or the
                // controller, layout or layout text is missing.
                long handleSize = ((OffsetValue) ((Provider2) arg).getValue()).packedValue;
                SelectionHandler selectionHandler = (SelectionHandler) receiver;
                // both coordinates NaN: no position
                long position = 9205357640488583168L;
                EventData timeValue = selectionHandler.getDragPosition();
                if (timeValue != null) {
                    androidx.compose.ui.text.AnnotatedString handlerText = selectionHandler.currentValue().annotatedString;
                    if (handlerText != null && handlerText.length() != 0) {
                        HandleKind selectionSide = (HandleKind) selectionHandler.draggingHandle.getValue();
                        // side is 1 plus the handle's ordinal, or -1 when no handle is dragged.
                        // Sides 1 and 2 take the high 32 bits of the selection and side 3 the low
                        // 32 bits; any other side throws.
                        int side = selectionSide == null ? -1 : selectionSide.ordinal() + 1;
                        if (side != -1) {
                            long handleOffset;
                            if (side != 1 && side != 2) {
                                if (side != 3) {
                                    throw new ErrorCodeException(false);
                                }
                                long selection = selectionHandler.currentValue().selection;
                                long zero = TextRange2.ZERO;
                                handleOffset = selection & 4294967295L;
                            } else {
                                long selection = selectionHandler.currentValue().selection;
                                long zero = TextRange2.ZERO;
                                handleOffset = selection >> 32;
                            }
                            int offset = (int) handleOffset;
                            PlayerController playerController = selectionHandler.controller;
                            if (playerController != null) {
                                TextLayout textLayout = playerController.getLayoutResult();
                                if (textLayout != null) {
                                    PlayerController currentController = selectionHandler.controller;
                                    if (currentController != null) {
                                        androidx.compose.ui.text.AnnotatedString layoutText = currentController.textRenderer.text;
                                        if (layoutText != null) {
                                            // The offset is mapped into the transformed text and
                                            // clamped to 0..length, so getLineForOffset gets an
                                            // index in range.
                                            int transformedOffset = kotlin.ranges.RangesKt.coerceIn(selectionHandler.positionMapper.originalToTransformed(offset), 0, layoutText.length());
                                            float intBitsToFloat = Float.intBitsToFloat((int) (textLayout.translateToLayout(timeValue.packedValue) >> 32));
                                            androidx.compose.ui.text.TextLayoutResult textLayoutResult = textLayout.value;
                                            androidx.compose.ui.text.MultiParagraph multiLineLayout = textLayoutResult.getMultiParagraph();
                                            int line = multiLineLayout.getLineForOffset(transformedOffset);
                                            float lineLeft = textLayoutResult.getLineLeft(line);
                                            float lineRight = textLayoutResult.getLineRight(line);
                                            // Using min and max lets the clamp work whichever of
                                            // lineLeft and lineRight is larger.
                                            float clampedX = kotlin.ranges.RangesKt.coerceIn(intBitsToFloat, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                            // The position is set only when the packed size is
                                            // zero, or when the drag x lies within half the size's
                                            // high 32 bits (read as an int) of the clamped x. For
                                            // example, with a high half of 40, drag x 130 and the
                                            // line ending at 100, the gap of 30 exceeds 20, so the
                                            // NaN default is kept.
                                            if (OffsetValue.equalsPacked(handleSize, 0L) || !(Math.abs(intBitsToFloat - clampedX) > ((int) (handleSize >> 32)) / 2)) {
                                                float lineTop = multiLineLayout.getLineTop(line);
                                                float centerY = (multiLineLayout.getLineBottom(line) - lineTop) / 2 + lineTop;
                                                // Packs clampedX's bits into the high half and
                                                // centerY's into the low half, the same layout as
                                                // the default value.
                                                position = ((long) Float.floatToRawIntBits(clampedX) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new OffsetValue(position);
            }
            // Any kind above 25, and any negative kind, hands arg to the holder's delegate.
            default:
                ((EventReceiver) ((HandlerHolder) receiver).delegate).onEvent(arg);
                return unit;
        }
    }

    /**
     * The cast to T is erased at run time, so the original checked exception is thrown as is. The
     * RuntimeException return type lets callers write throw at the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
