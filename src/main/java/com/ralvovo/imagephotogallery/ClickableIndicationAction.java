/*
 * Zero-argument callback bound to a click-handling node, with actionType choosing what it does.
 * Type 0 reads the indication provided to the node and requires it to be an IndicationNodeFactory.
 * It stores that factory on the node and rebuilds the node's indication when the factory has
 * changed. Any other type runs the node's click handler. Each invoke re-reads the node's current
 * state rather than caching it.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickableIndicationAction implements Function0 {
    /**
     * Node whose indication fields and click handler each invocation reads or updates.
     */
    public final ClickHandlingNode owner;
    /**
     * 0 selects the indication refresh; every other value selects click dispatch.
     */
    public final int actionType;

    public ClickableIndicationAction(ClickHandlingNode clickableNode1, int i) {
        this.actionType = i;
        this.owner = clickableNode1;
    }

    @Override
    public final Object invoke() {
        switch (actionType) {
            case 0:
                ClickHandlingNode clickableNode = owner;
                // Looks up the value provided for LocalIndication as seen from this node.
                Object providedIndication = Dimension2.resolve(
                                clickableNode,
                                IndicationLocals.LocalIndication
                        );
                // Any provided value that is not a factory, including null, leaves
                // indicationNodeFactory null and leads to the failure report below.
                IndicationNodeFactory indicationNodeFactory =
                        providedIndication instanceof IndicationNodeFactory
                                ? (IndicationNodeFactory) providedIndication
                                : null;

                if (indicationNodeFactory == null) {
                    ClickableChecks.fail(
                            "clickable only supports IndicationNodeFactory instances provided to LocalIndication, "
                                    + "but Indication was provided instead. Either migrate the Indication "
                                    + "implementation to implement IndicationNodeFactory, or use the other clickable "
                                    + "overload that takes an Indication parameter, and explicitly pass LocalIndication.current "
                                    + "there. The Indication instance provided here was: " + providedIndication
                    );
                }

                // Captured before the overwrite so the old factory can be compared with the new
                // one.
                IndicationNodeFactory oldIndicationNodeFactory = clickableNode.indicationFactory;

                clickableNode.indicationFactory = indicationNodeFactory;

                // A changed factory replaces the current indication node.
                if (oldIndicationNodeFactory != null &&
                        !Intrinsics.areEqual(indicationNodeFactory, oldIndicationNodeFactory)) {

                    IndicationDelegateNode indication = clickableNode.indicationInstance;

                    // Rebuilds only when there is an indication node to detach, or when the node
                    // is not attached; an attached node with no instance just keeps the new
                    // factory.
                    if (indication != null || !clickableNode.attached) {

                        if (indication != null) {
                            clickableNode.detachIndication(indication);
                        }

                        // Clearing the instance first means updateIndication starts with no
                        // indication node.
                        clickableNode.indicationInstance = null;
                        clickableNode.updateIndication();
                    }
                }

                // Unit is the return value for this side-effect-only branch.
                return Unit.INSTANCE;
            default:
                owner.onClick.invoke();
                // Returns the boxed Boolean true rather than Unit after running onClick.
                return true;
        }
    }
}
