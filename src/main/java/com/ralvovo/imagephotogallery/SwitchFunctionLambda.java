/*
 * Implements one Kotlin Function1 that holds three captured objects and picks its behaviour by
 * kind. The kinds cover drawing an interop view into a Compose canvas, building a listener
 * registration, registering a back-press callback, two drag-and-drop node traversals, setting a
 * graphics layer's alpha, scale and origin, choosing a transform origin per transition phase, a
 * focus-search test, and two image loading state handlers. Each branch casts the captures and the
 * argument to the types it expects, so the captures must match the kind or invoke throws
 * ClassCastException. The two typed constructors fix kind 0 and kind 7, and the general one
 * accepts any kind.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Canvas;
import android.view.View;

import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SwitchFunctionLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object captured1;
    public final Object captured3;
    public final Object captured2;

    public SwitchFunctionLambda(PairItem target, FocusOwner context, Function1 onFound) {
        super(1);
        // This constructor always yields kind 7. onFound is stored as given, as any Function1.
        kind = 7;
        captured1 = target;
        captured2 = context;
        captured3 = onFound;
    }

    public SwitchFunctionLambda(InteropViewHolder host, LayoutNodeHolder layoutNode, InteropViewHolder drawnHost) {
        super(1);
        // Unlike the general constructor, this one puts the second argument in captured3 and the
        // third in captured2. That matches what kind 0 reads: the layout node from captured3 and
        // the view to draw from captured2.
        kind = 0;
        captured1 = host;
        captured3 = layoutNode;
        captured2 = drawnHost;
    }

    /**
     * Stores the three arguments in captured1, captured2 and captured3 in order. Any kind outside
     * 0 to 8, negatives included, runs the default branch.
     */
    public SwitchFunctionLambda(Object first, Object second, Object third, int kind) {
        super(1);
        this.kind = kind;
        captured1 = first;
        captured2 = second;
        captured3 = third;
    }

    /**
     * The packed transform origin of a Compose scale transition. Its getter's JVM name is mangled
     * (not a Java name), so it is called by that name.
     */
    private static long transformOriginOf(androidx.compose.animation.Scale scale) {
        try {
            return (Long) scale.getClass().getMethod("getTransformOrigin-SzJe1aQ").invoke(scale);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, such as the getter not being found, is rethrown unchecked
            // with its cause kept.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final Object invoke(Object p) {
        // Branches that only act return Unit.INSTANCE, the value a Kotlin Function1 returning Unit
        // yields.
        switch (kind) {
            case 0:
                {
                    // Draws the hosted view onto the compose canvas while the drawing flag is set
                    androidx.compose.ui.graphics.Canvas canvas = ((DrawScope) p).getDrawSize().getCanvas();
                    InteropViewHolder photoEditorHost = (InteropViewHolder) captured1;
                    // A GONE view is skipped entirely and the flag is never raised for it.
                    if (photoEditorHost.getView().getVisibility() != View.GONE) {
                        // isDrawing is set for the span of the draw call and cleared after it,
                        // even when there is no compose view to draw through.
                        photoEditorHost.isDrawing = true;
                        ComposeViewImpl composeView = ((LayoutNodeHolder) captured3).composeView;
                        if (composeView != null) {
                            // Unwraps the Compose canvas to the platform Canvas that View.draw
                            // takes.
                            Canvas nativeCanvas = androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas(canvas);
                            composeView.getAndroidViewsHandler$ui();
                            ((InteropViewHolder) captured2).draw(nativeCanvas);
                        }
                        photoEditorHost.isDrawing = false;
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                return new ListenerRegistration((CallbackList) captured1, captured2, (DataSourceAdapter) captured3, 0);
            case 2:
                {
                    androidx.activity.OnBackPressedDispatcher listenerRegistry = (androidx.activity.OnBackPressedDispatcher) captured1;
                    LifecycleOwner host = (LifecycleOwner) captured2;
                    LazyCallbackAction listener = (LazyCallbackAction) captured3;
                    // The lifecycle-aware overload makes the dispatcher consider the callback only
                    // while the owner is started, and drop it once the owner is destroyed.
                    listenerRegistry.addCallback(host, listener);
                    return new Wrapper(listener, 4);
                }
            case 3:
                {
                    // Asks each attached node for a drop target and records the ones that are interested
                    DelegatingNode node = (DelegatingNode) p;
                    TraverseDescendantsAction result;
                    // A detached node has its whole subtree skipped, but traversal goes on with
                    // the remaining nodes.
                    if (!node.isAttached()) {
                        result = TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
                    } else {
                        // secondary holds the target found in this session, so it must be null
                        // when a session begins; a leftover value is rejected with the message
                        // below.
                        if (node.secondary != null) {
                            ThrowHelpersKt.throwIllegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                        }
                        Function1 targetProvider = node.callback;
                        DelegatingNode target;
                        // A node without a target provider counts as not interested.
                        if (targetProvider != null) {
                            target = (DelegatingNode) targetProvider.invoke((TaggedHolder) captured1);
                        } else {
                            target = null;
                        }
                        // The target is stored even when null, so every attached node visited ends
                        // the pass holding this session's answer.
                        node.secondary = target;
                        boolean interested = target != null;
                        if (interested) {
                            // Interested nodes are collected in the drag and drop manager of the
                            // owner reached from captured2, and case 4 later searches that same
                            // set.
                            ComposableFunctions.requireOwner((DelegatingNode) captured2).getDragAndDropManager().interestedNodes.add(node);
                        }
                        kotlin.jvm.internal.Ref.BooleanRef anyInterested = (kotlin.jvm.internal.Ref.BooleanRef) captured3;
                        // The flag is combined with OR, so it ends true when at least one node
                        // offered a target and never goes back to false.
                        anyInterested.element = anyInterested.element || interested;
                        result = TraverseDescendantsAction.ContinueTraversal;
                    }
                    return result;
                }
            case 4:
                {
                    // Stops at the first interested node that contains the event position
                    TraversableNode visited = (TraversableNode) p;
                    DelegatingNode candidate = (DelegatingNode) visited;
                    DelegatingNode rootNode = (DelegatingNode) captured2;
                    TraverseDescendantsAction result;
                    // Both tests must pass: the node was recorded as interested, as case 3 does,
                    // and the position taken from captured3 lies within its bounds. The first
                    // match is written to the captured state and the traversal stops, so later
                    // matches are never seen; with no match the state is left as it was.
                    if (ComposableFunctions.requireOwner(rootNode).getDragAndDropManager().interestedNodes.contains(candidate)
                            && BoundsUtils.containsPosition(candidate, NodeUtils.positionOf((TaggedHolder) captured3))) {
                        ((DrawState) captured1).value = visited;
                        result = TraverseDescendantsAction.CancelTraversal;
                    } else {
                        result = TraverseDescendantsAction.ContinueTraversal;
                    }
                    return result;
                }
            case 5:
                {
                    androidx.compose.runtime.State alphaState = (androidx.compose.runtime.State) captured1;
                    // A null state means that property is not animated and takes its identity
                    // value: alpha 1 here and scale 1 below.
                    float alpha = alphaState != null ? ((Number) alphaState.getValue()).floatValue() : 1.0F;
                    LayerProperties layer = (LayerProperties) p;
                    layer.setAlpha(alpha);
                    androidx.compose.runtime.State scaleState = (androidx.compose.runtime.State) captured2;
                    // One scale state drives both axes, so the layer always scales uniformly.
                    layer.setScaleX(scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0F);
                    layer.setScaleY(scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0F);
                    androidx.compose.runtime.State originState = (androidx.compose.runtime.State) captured3;
                    // Without an origin state the layer uses TransformOrigin.CENTER.
                    layer.setTransformOrigin(originState != null ? ((TransformOrigin) originState.getValue()).packedValue : TransformOrigin.CENTER);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Picks the transform origin for the current transition phase
                    int ordinal = ((androidx.compose.animation.EnterExitState) p).ordinal();
                    TransformOrigin origin = null;
                    androidx.compose.animation.EnterTransition enter = (androidx.compose.animation.EnterTransition) captured2;
                    androidx.compose.animation.ExitTransition exit = (androidx.compose.animation.ExitTransition) captured3;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            // On exit, the exit transition's scale origin wins and the enter
                            // transition's is the fallback; phase 0 below checks them in the
                            // opposite order.
                            androidx.compose.animation.Scale scale = exit.getData$animation().getScale();
                            if (scale != null) {
                                origin = new TransformOrigin(transformOriginOf(scale));
                            } else {
                                androidx.compose.animation.Scale fallback = enter.getData$animation().getScale();
                                if (fallback != null) {
                                    origin = new TransformOrigin(transformOriginOf(fallback));
                                }
                            }
                        } else {
                            // While visible, the origin held in captured1 is used as is.
                            origin = (TransformOrigin) captured1;
                        }
                    } else {
                        androidx.compose.animation.Scale scale = enter.getData$animation().getScale();
                        if (scale != null) {
                            origin = new TransformOrigin(transformOriginOf(scale));
                        } else {
                            androidx.compose.animation.Scale fallback = exit.getData$animation().getScale();
                            if (fallback != null) {
                                origin = new TransformOrigin(transformOriginOf(fallback));
                            }
                        }
                    }
                    // If no scale spec supplies an origin, or captured1 is null in phase 1,
                    // CENTER is used.
                    long packed = origin != null ? origin.packedValue : TransformOrigin.CENTER;
                    return new TransformOrigin(packed);
                }
            case 7:
                {
                    PairItem candidate = (PairItem) p;
                    boolean found;
                    // A candidate equal to captured1 is rejected at once, without consulting
                    // onFound.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(candidate, (PairItem) captured1)) {
                        found = false;
                    } else {
                        // Landing on the focus owner's root is treated as an error, not as a miss.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(candidate, ((FocusOwner) captured2).root)) {
                            throw new IllegalStateException("Focus search landed at the root.");
                        }
                        // Every other candidate is decided by onFound, which must return a Boolean
                        // or the cast throws.
                        found = (Boolean) ((Function1) captured3).invoke(candidate);
                    }
                    return found;
                }
            case 8:
                {
                    // Forwards the state to the matching optional callback
                    ComponentFactory state = (ComponentFactory) p;
                    // Loading, success and error states go to captured1, captured2 and captured3
                    // respectively. A null callback, or a state of any other type, does nothing.
                    if (state instanceof LoadingState) {
                        Function1 callback = (Function1) captured1;
                        if (callback != null) {
                            callback.invoke(state);
                        }
                    } else if (state instanceof SuccessState) {
                        Function1 callback = (Function1) captured2;
                        if (callback != null) {
                            callback.invoke(state);
                        }
                    } else if (state instanceof ErrorState) {
                        Function1 callback = (Function1) captured3;
                        if (callback != null) {
                            callback.invoke(state);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Replaces the painter of loading and error states where one is given
                    ComponentFactory state = (ComponentFactory) p;
                    // Success states and states of any other type are returned unchanged.
                    if (state instanceof LoadingState) {
                        Painter2 placeholder = (Painter2) captured1;
                        if (placeholder != null) {
                            // A new LoadingState is made rather than changing the old one, and
                            // without a placeholder the original state is returned.
                            state = new LoadingState(placeholder);
                        }
                    } else if (state instanceof ErrorState) {
                        ErrorState error = (ErrorState) state;
                        ErrorResult result = error.result;
                        // Errors caused by MissingDataException take their painter from captured2
                        // and all others from captured3, and the original ErrorResult is kept in
                        // both cases. A null painter leaves the error state unchanged.
                        if (result.throwable instanceof MissingDataException) {
                            Painter2 fallback = (Painter2) captured2;
                            if (fallback != null) {
                                state = new ErrorState(fallback, result);
                            }
                        } else {
                            Painter2 errorPainter = (Painter2) captured3;
                            if (errorPainter != null) {
                                state = new ErrorState(errorPainter, result);
                            }
                        }
                    }
                    return state;
                }
        }
    }
}
