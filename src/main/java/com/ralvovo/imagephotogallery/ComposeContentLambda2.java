/*
 * Compose content lambda with two bodies chosen by index. Index 0 emits one layout node around the
 * content held in the Lazy. Any other index provides ContentLocals.localFlag as true and wraps a
 * new index-0 instance in a remembered composable lambda. Both bodies share the constructor's
 * popupView and Lazy, so the inner lambda sees the same view and content. Index 0 keeps its
 * semantics block, position callback and layout policy in the composer's remembered slots.
 */
package com.ralvovo.imagephotogallery;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Lazy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

public final class ComposeContentLambda2 extends Lambda implements TwoArgFunction {
    public final int index;
    public final PopupLayoutView viewModel;
    public final Lazy state;

    public ComposeContentLambda2(PopupLayoutView viewModel, Lazy state, int index) {
        super(2);
        this.index = index;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Lazy lazy = this.state;
        PopupLayoutView popupView = this.viewModel;
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // When the low two bits of the changed flags equal 2, nothing changed; for
                // example, flags 6 give z false. shouldExecute decides from z and bit 0 whether
                // the body runs, and when it does not, the group is skipped.
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z, i)) {
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    // rememberedValue returns SharedValues.sharedInstance while nothing is stored,
                    // so the semantics lambda is stored once and reused on later recompositions.
                    Object semanticsBlock = composerImpl.rememberedValue();
                    Object empty = SharedValues.sharedInstance;
                    if (semanticsBlock == empty) {
                        semanticsBlock = ModifierLambdas.SEMANTICS_PROPERTIES;
                        composerImpl.updateRememberedValue(semanticsBlock);
                    }
                    Modifier onKeyEvent = SemanticsModifiers.semantics(emptyModifier, false, (Function1) semanticsBlock);
                    boolean viewChanged = composerImpl.changed(popupView);
                    Object positionCallback = composerImpl.rememberedValue();
                    // The position callback captures popupView, so it is rebuilt whenever
                    // composer.changed reports a different view; otherwise the stored one is
                    // reused.
                    if (viewChanged || positionCallback == empty) {
                        positionCallback = new ViewActionFunction(popupView, 1);
                        composerImpl.updateRememberedValue(positionCallback);
                    }
                    // Alpha is 1 when the view can calculate its position and 0 otherwise, so the
                    // content is laid out but drawn invisible until then.
                    Modifier alphaModifier = MathUtils.applyAlpha(LayoutModifiers.onPositioned(onKeyEvent, (Function1) positionCallback), popupView.getCanCalculatePosition() ? 1.0f : 0.0f);
                    MultiProvider multiProvider = ContentLocals.multiProvider;
                    // Lazy.getValue resolves the content lambda on first use and returns that same
                    // instance on later calls.
                    TwoArgFunction twoArgFunction = (TwoArgFunction) lazy.getValue();
                    Object rememberedPolicy = composerImpl.rememberedValue();
                    if (rememberedPolicy == empty) {
                        rememberedPolicy = LayoutPolicies.DEFAULT;
                        composerImpl.updateRememberedValue(rememberedPolicy);
                    }
                    LayoutPolicy layoutPolicy = (LayoutPolicy) rememberedPolicy;
                    int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = BaseObservable.materializeModifier(composerImpl, alphaModifier);
                    LocalDefaultSupplier localDefaultSupplier = NodeSetters.CONSTRUCTOR;
                    // Start the node, then create it on first insertion or reuse the existing one
                    // on recomposition; the setters below apply to this node.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(localDefaultSupplier);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNode.set(composerImpl, NodeSetters.SET_LAYOUT_POLICY, layoutPolicy);
                    ComposeNode.set(composerImpl, NodeSetters.SET_LOCALS, localMap);
                    ComposeNode.setKeyHash(composerImpl, hashCode, NodeSetters.SET_KEY_HASH);
                    ComposeNode.reconcile(composerImpl, NodeSetters.ON_ATTACH);
                    ComposeNode.set(composerImpl, NodeSetters.SET_MODIFIER, materialized);
                    // Content runs after the node's setters and before endNode, so whatever it
                    // emits becomes children of this node.
                    twoArgFunction.invoke(composerImpl, 0);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                boolean z = (intValue2 & 3) != 2;
                int i2 = intValue2 & 1;
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute(z, i2)) {
                    // The number is the key of the remembered lambda across recompositions; the
                    // inner index-0 lambda reuses this instance's popupView and Lazy.
                    CoroutineContextHelpers.provideLocal(ContentLocals.localFlag.provides(Boolean.TRUE), ComposeSupport.rememberComposableLambda(1022273628, new ComposeContentLambda2(popupView, lazy, 0), composerImpl2), composerImpl2, 56);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
