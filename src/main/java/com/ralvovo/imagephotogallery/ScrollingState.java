/*
 * A composable three-argument function that turns two flags, a widget type and a change callback
 * into a SelectionElement modifier. It reads an IndicationSource from composition locals, and when
 * none is provided it remembers an emitter across recompositions.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class ScrollingState implements ThreeArgFunction {
    public final boolean flagA;
    public final boolean flagB;
    public final WidgetType config;
    public final Function0 onChange;

    public ScrollingState(boolean z, boolean z2, WidgetType widgetType, Function0 supplier2) {
        this.flagA = z;
        this.flagB = z2;
        this.config = widgetType;
        this.onChange = supplier2;
    }

    @Override // com.ralvovo.imagephotogallery.ThreeArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColorFilterHolder PhotoContainer;
        ColorFilterHolder colorFilterHolder = (ColorFilterHolder) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Composer composer2 = (Composer) composer;
        // This outer replace group must stay balanced by the endReplaceGroup just before the
        // return.
        composer2.startReplaceGroup(-2124609672);
        IndicationSource indication = (IndicationSource) composer2.consume(IndicationLocals.KEY);
        SharedFlowEmitter sharedFlowEmitter = null;
        // Each branch opens its own replace group with a distinct key, so the composer can tell
        // the two paths apart between compositions.
        if (indication != null) {
            composer2.startReplaceGroup(686451247);
            composer2.endReplaceGroup();
        } else {
            composer2.startReplaceGroup(686583865);
            Object rememberedValue = composer2.rememberedValue();
            // SharedValues.sharedInstance marks an empty remembered slot. The emitter is therefore
            // created once and reused on later recompositions.
            if (rememberedValue == SharedValues.sharedInstance) {
                SharedFlowEmitterImpl sharedFlowEmitterImpl = new SharedFlowEmitterImpl();
                composer2.updateRememberedValue(sharedFlowEmitterImpl);
                rememberedValue = sharedFlowEmitterImpl;
            }
            sharedFlowEmitter = (SharedFlowEmitter) rememberedValue;
            composer2.endReplaceGroup();
        }
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        boolean z = this.flagA;
        if (indication != null) {
            // With an indication, the element receives that indication and a null emitter, because
            // no emitter was remembered on this path.
            PhotoContainer = new SelectionElement(z, sharedFlowEmitter, indication, this.flagB, this.config, this.onChange);
        } else {
            boolean z2 = this.flagB;
            WidgetType widgetType = this.config;
            Function0 supplier2 = this.onChange;
            if (indication == null) {
                // Without an indication, the element receives the remembered emitter and a null
                // indication.
                PhotoContainer = new SelectionElement(z, sharedFlowEmitter, null, z2, widgetType, supplier2);
            } else if (sharedFlowEmitter != null) {
                PhotoContainer = IndicationLocals.create(emptyModifier, sharedFlowEmitter, indication).then(new SelectionElement(z, sharedFlowEmitter, null, z2, widgetType, supplier2));
            } else {
                PhotoContainer = ComposedModifiers.wrap(new DeferredComposable(indication, z, z2, widgetType, supplier2), emptyModifier);
            }
        }
        composer2.endReplaceGroup();
        return PhotoContainer;
    }
}
